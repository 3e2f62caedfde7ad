package valroNo;

import java.awt.Point;

public class Nettoyeur
{
    
    /** Empties every cell from a to b, both included. */
    public static void nettoyerZone(Monde monde, Point a, Point b)
    {
        for(int x=(int)a.getX();x<=(int)b.getX();x++)
            for(int y=(int)a.getY();y<=(int)b.getY();y++)
                monde.grille[x][y].clear();
    }
    
    public static boolean notOutOfBounds(int x, int y)
    {
        return x>=0 && y>=0 && x<Monde.TG && y<Monde.TG;
    }
}
