/*
 * Builds a shop on the world grid. Building_Patron_Rectangle is given the rectangle and tiles, and
 * it supplies the door gate and the door point. Each of the four walls then has an even chance of
 * a window. A trader, his table and his trade chest go in the first inside row. Last, every entity
 * in the rectangle except the trader, class id 101 and the door is entered in the trader's
 * possession map.
 */
package valroNo;

import java.awt.Point;
import java.util.ArrayList;

public class Building_Commerce
{
    
    public Building_Commerce(Monde monde, int locX, int locY, int sizeX, int sizeY, String tileMur, String tileSol, String fenOuvert, String fenFerme)
    {
        Building_Patron_Rectangle bpr = new Building_Patron_Rectangle(monde, locX, locY, sizeX, sizeY, tileMur, tileSol);
        Gate porte = bpr.porte;
        Point portePt = bpr.portePt;
        // Wall lists leave out the corners. With locX 10 and sizeX 5, north and south hold x 11 to
        // 14. sizeX and sizeY must be at least 2, or a list is empty and the random get below
        // throws IndexOutOfBoundsException.
        ArrayList ptsMursN = new ArrayList();
        ArrayList ptsMursS = new ArrayList();
        ArrayList ptsMursW = new ArrayList();
        ArrayList ptsMursE = new ArrayList();
        for(int x=locX+1;x<locX+sizeX;x++)
        {
            ptsMursN.add(new Point(x,locY));
            ptsMursS.add(new Point(x,locY+sizeY));
        }
        for(int y=locY+1;y<locY+sizeY;y++)
        {
            ptsMursW.add(new Point(locX,y));
            ptsMursE.add(new Point(locX+sizeX,y));
        }
        // Une chance sur deux de percer une fenetre dans chaque mur, hors de la porte
        if(Math.random()*100.0 < 50.0)
        {
            // Truncating Math.random()*size gives an index from 0 to size-1. The window is skipped
            // when the pick equals the door point, so no window goes on the door cell.
            Point ps = (Point)ptsMursN.get((int)(Math.random()*ptsMursN.size()));
            if(!portePt.equals(ps))
            {
                int x = (int)ps.getX();
                int y = (int)ps.getY();
                new Foreuse(monde.grille, 101, x, y, 0, 0);
                monde.grille[x][y].add(new Gate("Une fenetre","A window",false,100,false,false,"standardwindow",true,fenFerme,fenOuvert,tileMur,"./sons/door_open.wav","./sons/door_close.wav"));
            }
        }
        if(Math.random()*100.0 < 50.0)
        {
            Point ps = (Point)ptsMursS.get((int)(Math.random()*ptsMursS.size()));
            if(!portePt.equals(ps))
            {
                int x = (int)ps.getX();
                int y = (int)ps.getY();
                new Foreuse(monde.grille, 101, x, y, 0, 0);
                monde.grille[x][y].add(new Gate("Une fenetre","A window",false,100,false,false,"standardwindow",true,fenFerme,fenOuvert,tileMur,"./sons/door_open.wav","./sons/door_close.wav"));
            }
        }
        if(Math.random()*100.0 < 50.0)
        {
            Point ps = (Point)ptsMursW.get((int)(Math.random()*ptsMursW.size()));
            if(!portePt.equals(ps))
            {
                int x = (int)ps.getX();
                int y = (int)ps.getY();
                new Foreuse(monde.grille, 101, x, y, 0, 0);
                monde.grille[x][y].add(new Gate("Une fenetre","A window",false,100,false,false,"standardwindow",true,fenFerme,fenOuvert,tileMur,"./sons/door_open.wav","./sons/door_close.wav"));
            }
        }
        if(Math.random()*100.0 < 50.0)
        {
            Point ps = (Point)ptsMursE.get((int)(Math.random()*ptsMursE.size()));
            if(!portePt.equals(ps))
            {
                int x = (int)ps.getX();
                int y = (int)ps.getY();
                new Foreuse(monde.grille, 101, x, y, 0, 0);
                monde.grille[x][y].add(new Gate("Une fenetre","A window",false,100,false,false,"standardwindow",true,fenFerme,fenOuvert,tileMur,"./sons/door_open.wav","./sons/door_close.wav"));
            }
        }

        
        ///Commerce : marchand   ==> Human_Category
        Human_Category marchand = new Human_Category(monde, false, "marchand", "Un marchand" , "A trader" , false, "Creature", true, "./images/creatures/humans/trader.gif" , "./images/creatures/corpse.gif" , "./sons/deathscream.wav");
        marchand.setCooX(locX+1);
        marchand.setCooY(locY+1);
        monde.grille[locX+1][locY+1].add(marchand);
        
        //Meubles : table , coffre ==> Contenant
        Contenant table = new Contenant(monde,true,false,true,0,true,false,"tradertable","Une table de marchand","A trader's table",true,"./images/mobiliers/table.gif" , "./images/mobiliers/table.gif", "./sons/door_open.wav", "./sons/door_close.wav");
        // The table shares the trader's cell and is entered in his guard map with a blank value.
        // The trader is also set as the owner of the table's contents.
        monde.grille[locX+1][locY+1].add(table);
        marchand.getEntitesAGarderHM().put(table.getId()," ");
        table.setProprioContenantContenu(marchand);
        
        monde.grille[locX+2][locY+1].add(marchand.getCoffreCommerce());
        // The trade chest comes from the trader and goes one cell east of him. It is keyed in the
        // guard map by its position, for example x12y11 when locX and locY are 10. It is then
        // removed from his equipment vector.
        marchand.getEntitesAGarderHM().put(marchand.getCoffreCommerce().getId(),"x"+(locX+2)+"y"+(locY+1));
        marchand.getEquipementVect().remove(marchand.getCoffreCommerce());
        
        
        // The bounds are inclusive, so walls, windows and the door cell are scanned as well as the
        // interior.
        for(int x=locX;x<=locX+sizeX;x++)
            for(int y=locY;y<=locY+sizeY;y++)
            {
                for(int i=0;i<monde.grille[x][y].size();i++)
                {
                    Entite e = (Entite)monde.grille[x][y].get(i);
                    if(e!=marchand && !marchand.getPossessionsHM().containsKey(e.getId()) && e.getClassId() != 101)
                        marchand.getPossessionsHM().put(e.getId()," ");
                }
            }
         // The scan above added the door. Without this removal, CasusBelli.creaturesQuiPossedentCa
         // would list the trader as the door's owner.
         marchand.getPossessionsHM().remove(porte.getId());

    } //constructeur

    
    
}
