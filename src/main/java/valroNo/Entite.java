/*
 * Gives every grid occupant its identity, names, tile, glyph and the shared bookkeeping that the
 * game reads: ownership, friendship, guarding, position, hunger and poison. The constructor stamps
 * the id through Serialiseur from the class id it is given. As a result, id / 1,000,000 gives back
 * that class id only until setClassId changes it without a fresh setId.
 */
package valroNo;

import java.awt.Color;
import java.util.HashMap;

/**
 * Anything that stands in a cell of Monde.grille. The three maps are keyed by entity id.
 */
public class Entite {
	
	/**
	 * id encodes the class id at the moment it was drawn. After setClassId, the id keeps the old
	 * class id until setId draws a new one, which is why Human_Category calls setId after setting
	 * 150.
	 */
	private int classId;
	private int id;
		public int getClassId() { return classId; }
		public void setClassId(int c) { classId = c; }
		public int getId() { return id; }
		public void setId(int i) { id = i; }
	private String espece, nom, nomE, tileStr;
		public String getEspece() { return espece; }
		public void setEspece(String s) { espece = s; }
		public String getNom() { return nom; }
		public void setNom(String s) { nom = s; }
		public String getNomE() { return nomE; }
		public void setNomE(String s) { nomE = s; }
		public String getTileStr() { return tileStr; }
		public void setTileStr(String s) { tileStr = s; }
	/**
	 * These maps are used as sets of entity ids with the value " ". There is no setter, and the
	 * getters hand out the live maps for others to fill.
	 */
	private HashMap amisHM = new HashMap();
	private HashMap possessionsHM = new HashMap();
	private HashMap entitesAGarderHM = new HashMap();
		public HashMap getAmisHM() { return amisHM; }
		public HashMap getPossessionsHM() { return possessionsHM; }
		public HashMap getEntitesAGarderHM() { return entitesAGarderHM; }
	/**
	 * Both start at 0. Monde.miseAJourVision writes them for creatures only; moving an entity to
	 * another cell does not update them.
	 */
	private int cooX, cooY;
		public int getCooX() { return cooX; }
		public void setCooX(int x) { cooX = x; }
		public int getCooY() { return cooY; }
		public void setCooY(int y) { cooY = y; }
	/**
	 * All of these start at 0 or false; a category's effetNourriture changes them on the eater.
	 */
	private int faim;
		public int getFaim() { return faim; }
		public void setFaim(int f) { faim = f; }
	private boolean poisonned;
	private int degatPoisonned, dureeEffetPoisonned;
		public boolean getPoisonned() { return poisonned; }
		public void setPoisonned(boolean b) { poisonned = b; }
		public int getDegatPoisonned() { return degatPoisonned; }
		public void setDegatPoisonned(int d) { degatPoisonned = d; }
		public int getDureeEffetPoisonned() { return dureeEffetPoisonned; }
		public void setDureeEffetPoisonned(int d) { dureeEffetPoisonned = d; }
	private String charAscii;
	private Color colAscii = Color.white;
		public String getCharAscii() { return charAscii; }
		public void setCharAscii(String s) { charAscii = s; }
		public Color getColAscii() { return colAscii; }
		public void setColAscii(Color c) { colAscii = c; }
	
	/**
	 * Each construction advances the run's counter. For example, class 101 drawn when the counter
	 * reaches 7 gets id 101000007. A class id above 2147 overflows int.
	 */
	public Entite(int classId, String espece, String nom, String nomE, String tileStr, String charAscii) {
		setClassId(classId);
		setId(Serialiseur.get_new_ID(classId));
		setEspece(espece); setNom(nom); setNomE(nomE); setTileStr(tileStr); setCharAscii(charAscii);
	}
	
	/** Class ids 150 to 199 are creatures. */
	public boolean isCreatureId() {
		// The bounds are inclusive. Human_Category's 150 counts as a creature, while the wall 100,
		// floor 101, door 102 and container 103 do not.
		return classId>=150 && classId<=199;
	}
	
	/** What eating this entity does to the eater: nothing, unless a category says otherwise. */
	public void effetNourriture(Entite mangeur,Monde monde) {
	}
}
