package valroNo;

public class Building_Auberge
{
    
    public Building_Auberge(Monde monde, int locX, int locY, int sizeX, int sizeY, String tileMur, String tileSol, String fenOuvert, String fenFerme)
    {
        Building_Patron_Rectangle bpr = new Building_Patron_Rectangle(monde, locX, locY, sizeX, sizeY, tileMur, tileSol);
        
        
        
        ///Habitant : fermier   ==> Human_Category
        Human_Category hab = new Human_Category(monde, false, "fermier", "Un fermier" , "A farmer" , false, "Creature", true, "./images/creatures/humans/farmer.gif" , "./images/creatures/corpse.gif" , "./sons/deathscream.wav");
        // The farmer must be on the grid before the scan, which skips him by identity so he is
        // never listed as his own possession.
        hab.setCooX(locX+1);
        hab.setCooY(locY+1);
        monde.grille[locX+1][locY+1].add(hab);
        
        
        for(int x=locX;x<=locX+sizeX;x++)
            for(int y=locY;y<=locY+sizeY;y++)
            {
                for(int i=0;i<monde.grille[x][y].size();i++)
                {
                    Entite e = (Entite)monde.grille[x][y].get(i);
                    if(e!=hab && !hab.getPossessionsHM().containsKey(e.getId()) && e.getClassId() != 101)
                        hab.getPossessionsHM().put(e.getId()," ");
                }
            }
         // The door is dropped after the inclusive scan claimed it, so using it never makes the
         // farmer hostile.
         Gate porte = bpr.porte;
         hab.getPossessionsHM().remove(porte.getId());

    } //constructeur

    
    
}
