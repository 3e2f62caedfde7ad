package valroNo;

import java.awt.Point;
import java.util.ArrayList;

/**
 * Walls on the outline x = locX..locX+sizeX, y = locY..locY+sizeY (both ends included), a floor
 * (class id 101) on each inside cell, and a door on one outline cell other than a corner.
 */
public class Building_Patron_Rectangle
{
    Gate porte;
    Point portePt;
    
    public Building_Patron_Rectangle(Monde monde, int locX, int locY, int sizeX, int sizeY, String tileMur, String tileSol)
    {
        ArrayList ptsMurs = new ArrayList();
        for(int x=locX;x<=locX+sizeX;x++)
            for(int y=locY;y<=locY+sizeY;y++)
            {
                boolean bordX = (x==locX || x==locX+sizeX);
                boolean bordY = (y==locY || y==locY+sizeY);
                if(bordX && bordY)
                    monde.grille[x][y].add(new Entite(100,"mur","Un mur","A wall",tileMur,"#"));
                else if(bordX || bordY)
                    ptsMurs.add(new Point(x,y));
                else
                    monde.grille[x][y].add(new Entite(101,"sol","Le sol","The floor",tileSol,"."));
            }
        // The door is drawn among the outline cells that are not corners.
        portePt = (Point)ptsMurs.get((int)(Math.random()*ptsMurs.size()));
        porte = new Gate("Une porte","A door",false,100,false,false,"standarddoor",true,"./images/mobiliers/porte_fermee.gif","./images/mobiliers/porte_ouverte.gif",tileMur,"./sons/door_open.wav","./sons/door_close.wav");
        for(int i=0;i<ptsMurs.size();i++)
        {
            Point p = (Point)ptsMurs.get(i);
            if(p.equals(portePt))
                monde.grille[p.x][p.y].add(porte);
            else
                monde.grille[p.x][p.y].add(new Entite(100,"mur","Un mur","A wall",tileMur,"#"));
        }
    }
}
