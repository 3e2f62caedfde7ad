/*
 * Holds a living being's state as private fields with get/set pairs, plus the lists and maps that
 * other code fills in. The constructor sets the defaults first and then calls miseAJourCREATURE,
 * so baseAtk and baseDef start out derived from level, force and dexterite. Those values are not
 * kept in step later: after changing a characteristic, call miseAJourCREATURE again. estUnEnnemi
 * answers from two sources: ids recorded by devientEnnemiDe, and class ids in
 * ennemiHereditairesAL. Monde.miseAJourVision writes the creature's cell coordinates and its
 * entitesVuesAR. The clone methods return null unless a subclass overrides them.
 */
package valroNo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Vector;

/**
 * A living being of the world. The constructor gives the defaults that a species matching no block
 * of a category keeps: level 1, each characteristic 10, constitution × 20 hit points, vue 5.
 */
public class Creature extends Entite {
	
	Monde monde;
	
	/**
	 * These are plain fields filled straight from the constructor's arguments, with no checks, so
	 * any value is kept as given, null strings included.
	 */
	private boolean mort, hostilite, visible;
	private String typeObjet, tileStrMort, cri;
		public boolean getMort() { return mort; }
		public void setMort(boolean b) { mort = b; }
		public boolean getHostilite() { return hostilite; }
		public void setHostilite(boolean b) { hostilite = b; }
		public boolean getVisible() { return visible; }
		public void setVisible(boolean b) { visible = b; }
		public String getTypeObjet() { return typeObjet; }
		public void setTypeObjet(String s) { typeObjet = s; }
		public String getTileStrMort() { return tileStrMort; }
		public void setTileStrMort(String s) { tileStrMort = s; }
		public String getCri() { return cri; }
		public void setCri(String s) { cri = s; }
	/**
	 * All three are false after the Creature constructor; Human_Category sets all three to true.
	 */
	private boolean peutManipuler, peutParler, sapiens;
		public boolean getPeutManipuler() { return peutManipuler; }
		public void setPeutManipuler(boolean b) { peutManipuler = b; }
		public boolean getPeutParler() { return peutParler; }
		public void setPeutParler(boolean b) { peutParler = b; }
		public boolean getSapiens() { return sapiens; }
		public void setSapiens(boolean b) { sapiens = b; }
	/**
	 * Each flag starts false, since the Creature constructor sets none of them; a species must
	 * turn on the ones it needs, such as volant for a bat.
	 */
	private boolean volant, passeMuraille, regenere, nightvision, aquatique, terrien;
		public boolean getVolant() { return volant; }
		public void setVolant(boolean b) { volant = b; }
		public boolean getPasseMuraille() { return passeMuraille; }
		public void setPasseMuraille(boolean b) { passeMuraille = b; }
		public boolean getRegenere() { return regenere; }
		public void setRegenere(boolean b) { regenere = b; }
		public boolean getNightvision() { return nightvision; }
		public void setNightvision(boolean b) { nightvision = b; }
		public boolean getAquatique() { return aquatique; }
		public void setAquatique(boolean b) { aquatique = b; }
		public boolean getTerrien() { return terrien; }
		public void setTerrien(boolean b) { terrien = b; }
	/**
	 * The setters only store the value. baseAtk, baseDef and maxHitPts are not recomputed here, so
	 * a changed force, dexterite or niveau has no effect until miseAJourCREATURE runs.
	 */
	private int niveau, force, dexterite, intelligence, constitution;
		public int getNiveau() { return niveau; }
		public void setNiveau(int v) { niveau = v; }
		public int getForce() { return force; }
		public void setForce(int v) { force = v; }
		public int getDexterite() { return dexterite; }
		public void setDexterite(int v) { dexterite = v; }
		public int getIntelligence() { return intelligence; }
		public void setIntelligence(int v) { intelligence = v; }
		public int getConstitution() { return constitution; }
		public void setConstitution(int v) { constitution = v; }
	/**
	 * maxHitPts is set once in the constructor from constitution (10 × 20 = 200). Raising
	 * constitution later leaves it at 200. maxPower and currentPower keep the int default of 0
	 * unless a subclass sets them, and currentHitPts is never clamped to maxHitPts.
	 */
	private int baseAtk, baseDef, maxHitPts, currentHitPts, maxPower, currentPower;
		public int getBaseAtk() { return baseAtk; }
		public void setBaseAtk(int v) { baseAtk = v; }
		public int getBaseDef() { return baseDef; }
		public void setBaseDef(int v) { baseDef = v; }
		public int getMaxHitPts() { return maxHitPts; }
		public void setMaxHitPts(int v) { maxHitPts = v; }
		public int getCurrentHitPts() { return currentHitPts; }
		public void setCurrentHitPts(int v) { currentHitPts = v; }
		public int getMaxPower() { return maxPower; }
		public void setMaxPower(int v) { maxPower = v; }
		public int getCurrentPower() { return currentPower; }
		public void setCurrentPower(int v) { currentPower = v; }
	/**
	 * vue is the radius Monde.miseAJourVision scans around the creature's cell: a square of side 2
	 * × vue + 1, so the default 5 covers 11 × 11 = 121 cells, clipped at the grid's edges.
	 */
	private int vue, rapidite, poids, prioriteInitiale, priorite;
		public int getVue() { return vue; }
		public void setVue(int v) { vue = v; }
		public int getRapidite() { return rapidite; }
		public void setRapidite(int v) { rapidite = v; }
		public int getPoids() { return poids; }
		public void setPoids(int v) { poids = v; }
		public int getPrioriteInitiale() { return prioriteInitiale; }
		public void setPrioriteInitiale(int v) { prioriteInitiale = v; }
		public int getPriorite() { return priorite; }
		public void setPriorite(int v) { priorite = v; }
	/**
	 * estUnEnnemi calls contains with an autoboxed Integer, so this list must hold Integer values;
	 * a Long or a String with the same digits never matches.
	 */
	private ArrayList ennemiHereditairesAL = new ArrayList(); // class ids
	private ArrayList racesHereditairesAL = new ArrayList();
	private ArrayList naturalEnvironnement = new ArrayList(); // natural types, see TypesStratMap
	private ArrayList memSorts = new ArrayList(); // Spell
	private ArrayList zoneAGarder = new ArrayList();
		/**
		 * Each getter returns the live list, so callers change this creature's state directly.
		 * Each setter replaces the reference; passing null to setEnnemiHereditairesAL would make
		 * estUnEnnemi throw a NullPointerException.
		 */
		public ArrayList getEnnemiHereditairesAL() { return ennemiHereditairesAL; }
		public void setEnnemiHereditairesAL(ArrayList a) { ennemiHereditairesAL = a; }
		public ArrayList getRacesHereditairesAL() { return racesHereditairesAL; }
		public void setRacesHereditairesAL(ArrayList a) { racesHereditairesAL = a; }
		public ArrayList getNaturalEnvironnement() { return naturalEnvironnement; }
		public void setNaturalEnvironnement(ArrayList a) { naturalEnvironnement = a; }
		public ArrayList getMemSorts() { return memSorts; }
		public void setMemSorts(ArrayList a) { memSorts = a; }
		public ArrayList getZoneAGarder() { return zoneAGarder; }
		public void setZoneAGarder(ArrayList a) { zoneAGarder = a; }
	/**
	 * Human_Category puts a trader's trade chest into this Vector when it builds one.
	 */
	private Vector equipementVect = new Vector();
	private Entite armureEquipe, armeEquipe;
		public Vector getEquipementVect() { return equipementVect; }
		public void setEquipementVect(Vector v) { equipementVect = v; }
		public Entite getArmureEquipe() { return armureEquipe; }
		public void setArmureEquipe(Entite e) { armureEquipe = e; }
		public Entite getArmeEquipe() { return armeEquipe; }
		public void setArmeEquipe(Entite e) { armeEquipe = e; }
	
	// ids of the entities this creature has turned hostile to
	private HashMap ennemisHM = new HashMap();
	
	// What the creature sees, filled by Monde.miseAJourVision; read under both names.
	ArrayList entitesVuesAR = new ArrayList();
		/**
		 * Returns the same list object that miseAJourVision clears and refills, not a snapshot, so
		 * a caller holding it sees the next refresh.
		 */
		public ArrayList getObjetsVusParCreature() { return entitesVuesAR; }
	
	/**
	 * super gives class id 0 and the glyph "?", and the id is drawn for class 0. A subclass that
	 * changes the class id must draw a new id, as Human_Category does, or id / 1,000,000 keeps
	 * reading 0.
	 */
	public Creature(Monde world, boolean mort, String espece, String nom,String nomE, boolean hostiliteBol, String typeObjet, boolean visible, String tileStr,String tileStrMort,String cri) {
		super(0, espece, nom, nomE, tileStr, "?");
		monde = world;
		setMort(mort); setHostilite(hostiliteBol); setTypeObjet(typeObjet); setVisible(visible);
		setTileStrMort(tileStrMort); setCri(cri);
		setNiveau(1);setForce(10);setDexterite(10);setIntelligence(10);setConstitution(10);
		// This must follow setConstitution, because it reads constitution: 10 × 20 = 200 hit
		// points, and the creature starts at full health.
		setMaxHitPts(getConstitution()*20);setCurrentHitPts(getMaxHitPts());setVue(5);
		miseAJourCREATURE();
	}
	
	/** Recomputes what derives from the level and characteristics. */
	public void miseAJourCREATURE() {
		// Integer division drops the half: at level 1 with force 10 this gives 1 + 5 = 6, and
		// force 11 also gives 6.
		setBaseAtk(getNiveau()+getForce()/2);
		setBaseDef(getNiveau()+getDexterite()/2);
	}
	
	public void devientEnnemiDe(Entite e, Monde monde) {
		// The map is used as a set keyed by the autoboxed id, and " " is only a placeholder value.
		// A repeated call keeps a single entry.
		ennemisHM.put(e.getId()," ");
	}
	
	/** True for an entity this creature turned hostile to, or one of a hereditary enemy class. */
	public boolean estUnEnnemi(Entite e, boolean b) {
		// A null e throws a NullPointerException here. Either source alone is enough to make the
		// result true.
		return ennemisHM.containsKey(e.getId()) || ennemiHereditairesAL.contains(e.getClassId());
	}
	
	/** A creature of another category has no critter clone. */
	public CritterCategory cloneCritterCategory() {
		// CritterCategory overrides this to return a copy with a fresh id.
		return null;
	}
	
	/** A creature of another category has no cthulian clone. */
	public CthulianCategory cloneCthulianCategory() {
		// CthulianCategory overrides this to return a copy with a fresh id.
		return null;
	}
}
