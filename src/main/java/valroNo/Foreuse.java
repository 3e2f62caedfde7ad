package valroNo;

import java.util.ArrayList;

/**
 * Drills the cells x..x+dx, y..y+dy: every entity whose class id is not classIdGarde is removed.
 */
public class Foreuse
{
    
    public Foreuse(ArrayList[][] grille, int classIdGarde, int x, int y, int dx, int dy)
    {
        for(int xF=x;xF<=x+dx;xF++)
            for(int yF=y;yF<=y+dy;yF++)
            {
                for(int i=grille[xF][yF].size()-1;i>=0;i--)
                {
                    if(((Entite)grille[xF][yF].get(i)).getClassId() != classIdGarde)
                        grille[xF][yF].remove(i);
                }
            }
    }
}
