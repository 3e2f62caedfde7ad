/*
 * Lays out a town in a 74-cell square at the centre of the world. The area is cleared and every
 * cell is recorded in the zone map. Buildings of random size are then packed row by row; each is
 * checked against occupied cells and the zone, then built and marked occupied. After all rows,
 * inhabitants' friendships are set and guards are placed within the square.
 */
package valroNo;

import java.awt.Point;
import java.util.ArrayList;
import java.util.HashMap;

public class City extends Cultural_Architecture
{
     /**
      * Keys have the form x<x>y<y> with a blank value. A cell is inside the town exactly when its
      * key is present.
      */
     HashMap hmZONEPts;
     
     public City(int naturalType, Monde monde)
     {
         super(naturalType,monde);
         hmZONEPts = new HashMap();
         System.out.println("CULTURALTYPE: "+getClass().getName());
         int size = 74;
         // Integer division centres the square. With getTG() 200, pt1 is (63,63) and pt2 is
         // (137,137), and the clearing extends one cell further on every side.
         Point pt1 = new Point((monde.getTG()-size)/2,(monde.getTG()-size)/2);
         Point pt2 = new Point((monde.getTG()+size)/2,(monde.getTG()+size)/2);
         Nettoyeur.nettoyerZone(monde, new Point((monde.getTG()-size)/2-1,(monde.getTG()-size)/2-1), new Point((monde.getTG()+size)/2+1,(monde.getTG()+size)/2+1));
        for(int x=(int)pt1.getX();x<=(int)pt2.getX();x++)
            for(int y=(int)pt1.getY();y<=(int)pt2.getY();y++)
            {
                hmZONEPts.put("x"+x+"y"+y," ");
            }

        ArrayList batimentsConst = new ArrayList();
        batimentsConst.add(new Bat_Nombre("maisonP",1000));
        batimentsConst.add(new Bat_Nombre("auberge",3));
        batimentsConst.add(new Bat_Nombre("taverne",5));
        batimentsConst.add(new Bat_Nombre("ecurie",3));
        batimentsConst.add(new Bat_Nombre("commerce",5));
        batimentsConst.add(new Bat_Nombre("manoir",2));
        
        //Construction des batiments : ligne par ligne
        int tailleBatX=0;
        int tailleBatY=0;
        int xB=0;
        int yB=0;
        int oldTailleBatY=0;
        // The row step uses tailleBatY as left by the previous row's last attempt. After a failed
        // placement that height is the fallback 2, so the next row starts 3 cells lower.
        for(yB=(int)pt1.getY();yB<=(int)pt2.getY();yB+=tailleBatY+1)
        {
            
            for(xB=(int)pt1.getX();xB<=(int)pt2.getX();xB+=tailleBatX+1)
            {
                boolean impossible = true;
                ArrayList batimentsPossibles=null;
                while(impossible)
                {
                    // Truncating Math.random()*16+4 gives sizes 4 to 19. Sizes are redrawn until
                    // getListBatimentsPossibles returns a non-empty list.
                    tailleBatX=(int)(Math.random()*16.0+4.0);
                    tailleBatY=(int)(Math.random()*16.0+4.0);
                    batimentsPossibles=getListBatimentsPossibles(batimentsConst, tailleBatX, tailleBatY);
                    if(batimentsPossibles.size()>0)
                        impossible = false;
                }
                // pasOccupe starts one cell above and left of the footprint, which keeps a gap
                // from buildings above and to the left. On failure the 2 by 2 size moves xB on by
                // 3.
                if(!(Nettoyeur.notOutOfBounds(xB+tailleBatX,yB+tailleBatY)&& pasOccupe(xB-1,yB-1,xB+tailleBatX,yB+tailleBatY)&& pasHorsZone(xB,yB,xB+tailleBatX,yB+tailleBatY)  ) || impossible)
                {
                    tailleBatX = 2;
                    tailleBatY = 2;
                }
                else
                {
                    String choixStr = (String)batimentsPossibles.get((int)(Math.random()*batimentsPossibles.size()));
                    System.out.println("Choix: "+choixStr);
                    creationBuilding(choixStr,monde,naturalType,xB, yB, tailleBatX, tailleBatY);
                    for(int xH=xB;xH<=xB+tailleBatX;xH++)
                        for(int yH=yB;yH<=yB+tailleBatY;yH++)
                        {
                            getHmOccupePts().put("x"+xH+"y"+yH," ");
                        }
                }
            }
        }
        
        
        definirAmitieHabitants(monde);
        placer_des_gardes(pt1, pt2, 5, monde);


    }
     
     
       public boolean pasOccupe(int x, int y, int x2, int y2)
       {
           for(int xO=x;xO<=x2;xO++)
               for(int yO=y;yO<=y2;yO++)
               {
                    if(getHmOccupePts().get("x"+xO+"y"+yO)!=null)
                        return false;
               }
           return true;
       }

          public boolean pasHorsZone(int x, int y, int x2, int y2)
       {

           for(int xO=x;xO<=x2;xO++)
               for(int yO=y;yO<=y2;yO++)
               {
                    if(hmZONEPts.get("x"+xO+"y"+yO)==null)
                        return false;
               }
           return true;
       }
     
}
