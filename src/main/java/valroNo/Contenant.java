package valroNo;

import java.util.ArrayList;

/**
 * A table or a chest, and the list of what lies in it. The flags, the second tile and the sounds
 * belong to the game around this library; nothing here reads them.
 */
public class Contenant extends Entite {
	
	ArrayList contenuAL = new ArrayList();
	
	public Contenant(Monde monde, boolean b1, boolean b2, boolean b3, int valeur, boolean b4, boolean b5, String espece, String nom, String nomE, boolean visible, String tile, String tile2, String sonOuvrir, String sonFermer) {
		super(103, espece, nom, nomE, tile, "=");
	}
	
	/** c owns what lies inside, since the buildings' ownership scans only see the grid. */
	public void setProprioContenantContenu(Creature c) {
		for (int i=0;i<contenuAL.size();i++)
			c.getPossessionsHM().put(((Entite)contenuAL.get(i)).getId()," ");
	}
}
