package valroNo;

/**
 * A door or a window. The flags, the open tile, the wall tile and the sounds belong to the game
 * around this library; nothing here reads them.
 */
public class Gate extends Entite {
	
	public Gate(String nom, String nomE, boolean b1, int valeur, boolean b2, boolean b3, String espece, boolean visible, String tileFerme, String tileOuvert, String tileMur, String sonOuvrir, String sonFermer) {
		super(102, espece, nom, nomE, tileFerme, "+");
	}
}
