package valroNo;

/**
 * An inn is built in the form of a tavern: walls, a door, and a farmer who owns what stands inside.
 */
public class Building_Auberge extends Building_Taverne
{
    
    public Building_Auberge(Monde monde, int locX, int locY, int sizeX, int sizeY, String tileMur, String tileSol, String fenOuvert, String fenFerme)
    {
        super(monde, locX, locY, sizeX, sizeY, tileMur, tileSol, fenOuvert, fenFerme);
    }
}
