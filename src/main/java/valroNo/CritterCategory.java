/*
 * Builds small animal creatures (bats, rats, bugs, giant bats, giant snails) from a species
 * string, copies them, and applies their effect when eaten. The constructor lets Creature store
 * the common fields and fills species stats in one of five if-branches keyed on getEspece(). It
 * then derives power and gets a new id from Serialiseur under class id 152. The copy method
 * rebuilds a creature through that constructor and overwrites its fields, and effetNourriture
 * lowers the eater's hunger according to the creature's weight.
 */
package valroNo;

import java.awt.Color;

public class CritterCategory extends Creature{
			
	/**
	 * Each branch sets level, stats, sight, speed, weight and priority, then calls
	 * miseAJourCREATURE before choosing the ASCII glyph. A species that matches none of the five
	 * exact, case-sensitive strings gets no stats here but still gets power and an id below.
	 */
	public CritterCategory(Monde world, boolean mort, String espece, String nom,String nomE, boolean hostiliteBol, String typeObjet, boolean visible, String tileStr,String tileStrMort,String cri) {
		super(world, mort, espece, nom, nomE, hostiliteBol, typeObjet, visible,tileStr, tileStrMort,cri);
		
		setClassId(152);
				
		setPeutManipuler(false);
		setPeutParler(false);
		setSapiens(false);
		
		// Hostile critters get 150 added to their hereditary enemy list, and non-hostile ones get
		// nothing added here.
		if (hostiliteBol) getEnnemiHereditairesAL().add(150);
		
//		 Définir ici vos competences de départ
		if (getEspece().compareTo("bat")==0) {
			getNaturalEnvironnement().add(1);getNaturalEnvironnement().add(2);getNaturalEnvironnement().add(3);getNaturalEnvironnement().add(5);getNaturalEnvironnement().add(7);
			setNiveau(1);setForce(2);		
			// Hit points are constitution times 20 and start full: a bat with constitution 2 gets
			// 40, and the giant snail with 13 gets 260.
			setDexterite(7);setIntelligence(1);setConstitution(2);setMaxHitPts(getConstitution()*20);setCurrentHitPts(getMaxHitPts());setVue(6);
			setRapidite(2);setPoids(3);setPrioriteInitiale(1);setPriorite(getPrioriteInitiale());
			setVolant(true);
			// Runs once all of the branch's stats are set, so it works on their final values.
			miseAJourCREATURE();
			
			setCharAscii("b");setColAscii(Color.white);
		}
		
		if (getEspece().compareTo("rat")==0) {
			getNaturalEnvironnement().add(1);getNaturalEnvironnement().add(2);getNaturalEnvironnement().add(4);getNaturalEnvironnement().add(3);getNaturalEnvironnement().add(5);getNaturalEnvironnement().add(7);
			setNiveau(1);setForce(2);		
			setDexterite(7);setIntelligence(1);setConstitution(2);setMaxHitPts(getConstitution()*20);setCurrentHitPts(getMaxHitPts());setVue(3);
			setRapidite(1);setPoids(3);setPrioriteInitiale(1);setPriorite(getPrioriteInitiale());
			miseAJourCREATURE();
			
			setCharAscii("r");setColAscii(Color.white);
		}
		
		if (getEspece().compareTo("bug")==0) {
			getNaturalEnvironnement().add(1);getNaturalEnvironnement().add(2);getNaturalEnvironnement().add(4);getNaturalEnvironnement().add(3);getNaturalEnvironnement().add(5);getNaturalEnvironnement().add(7);
			setNiveau(1);setForce(1);		
			setDexterite(5);setIntelligence(1);setConstitution(2);setMaxHitPts(getConstitution()*20);setCurrentHitPts(getMaxHitPts());setVue(2);
			setRapidite(1);setPoids(1);setPrioriteInitiale(1);setPriorite(getPrioriteInitiale());
			miseAJourCREATURE();
			
			setCharAscii("b");setColAscii(Color.white);
		}
		
		if (getEspece().compareTo("giantbat")==0) {
			getNaturalEnvironnement().add(1);getNaturalEnvironnement().add(2);getNaturalEnvironnement().add(3);getNaturalEnvironnement().add(5);getNaturalEnvironnement().add(7);
			setNiveau(7);setForce(7);		
			setDexterite(8);setIntelligence(3);setConstitution(8);setMaxHitPts(getConstitution()*20);setCurrentHitPts(getMaxHitPts());setVue(3);
			setRapidite(2);setPoids(25);setPrioriteInitiale(1);setPriorite(getPrioriteInitiale());
			setVolant(true);
			miseAJourCREATURE();
			
			setCharAscii("B");setColAscii(Color.white);
		}
		
		if (getEspece().compareTo("escargotgeant")==0) {
			getNaturalEnvironnement().add(1);getNaturalEnvironnement().add(2);getNaturalEnvironnement().add(5);getNaturalEnvironnement().add(7);
			setNiveau(10);setForce(10);		
			setDexterite(5);setIntelligence(1);setConstitution(13);setMaxHitPts(getConstitution()*20);setCurrentHitPts(getMaxHitPts());setVue(5);
			setRapidite(1);setPoids(200);setPrioriteInitiale(1);setPriorite(getPrioriteInitiale());
			miseAJourCREATURE();
			
			setCharAscii("S");setColAscii(Color.white);
		}
		
		
		// Power is twice the intelligence chosen in the branch above, and current power starts at
		// the maximum: 2 for bats, rats and bugs, and 6 for the giant bat.
		setMaxPower(getIntelligence()*2);
		setCurrentPower(getMaxPower());		
		setId(Serialiseur.get_new_ID(getClassId()));
	}
	
	/**
	 * Creates a new instance through the constructor with fixed arguments, then overwrites
	 * species, names, stats, spells, equipment and flags from this creature. Because "lesser
	 * skeleton" matches no branch, the setters supply all the stats. The id is not copied, so the
	 * copy keeps the new one its own constructor obtained.
	 */
	@Override
	public CritterCategory cloneCritterCategory() {
		CritterCategory leClone = new CritterCategory(monde, false,"lesser skeleton","Un squelette","A skeleton",true,"Creature",true,"./images/creatures/undead/funkysquelette.gif","./images/creatures/bones.gif","./sons/gravel.wav");				
		leClone.setNaturalEnvironnement(getNaturalEnvironnement());	
		leClone.setPeutManipuler(getPeutManipuler());leClone.setPeutParler(getPeutParler());leClone.setSapiens(getSapiens());
		leClone.setMemSorts(getMemSorts());
		leClone.setArmureEquipe(getArmureEquipe());leClone.setArmeEquipe(getArmeEquipe());
		leClone.setEquipementVect(getEquipementVect());
		
		leClone.setPasseMuraille(getPasseMuraille());leClone.setRegenere(getRegenere());leClone.setNightvision(getNightvision());
		
		leClone.setMaxPower(getMaxPower());leClone.setCurrentPower(getCurrentPower());
		
		leClone.setMort(getMort()); 
		leClone.setEspece(getEspece()); 
		leClone.setNom(getNom()); 
		leClone.setNomE(getNomE());
		leClone.setHostilite(getHostilite());
		leClone.setTypeObjet(getTypeObjet());
		leClone.setVisible(getVisible());
		leClone.setTileStr(getTileStr());
		leClone.setTileStrMort(getTileStrMort());
		leClone.setCri(getCri());
		leClone.setNiveau(getNiveau());
		leClone.setForce(getForce());
		leClone.setDexterite(getDexterite());
		leClone.setIntelligence(getIntelligence());
		leClone.setConstitution(getConstitution()); 
		leClone.setBaseAtk(getBaseAtk());
		leClone.setBaseDef(getBaseDef());
		leClone.setMaxHitPts(getMaxHitPts());
		leClone.setCurrentHitPts(getCurrentHitPts());
		leClone.setVue(getVue());		
		leClone.setRapidite(getRapidite());
		leClone.setVolant(getVolant());
		leClone.setPoids(getPoids());
		leClone.setPrioriteInitiale(getPrioriteInitiale());
		leClone.setPriorite(getPriorite());
		leClone.setEnnemiHereditairesAL(getEnnemiHereditairesAL());
		leClone.setZoneAGarder(getZoneAGarder());
		leClone.setRacesHereditairesAL(getRacesHereditairesAL());
		leClone.setAquatique(getAquatique());
		leClone.setTerrien(getTerrien());
		leClone.setColAscii(getColAscii());
		leClone.setCharAscii(getCharAscii());
		
		return leClone;
	}
	
	/**
	 * Lowers the eater's hunger by weight times 20, clamped at zero: eating a rat of weight 3
	 * removes 60, so an eater at 50 ends at 0 and one at 100 ends at 40.
	 */
	@Override
	public void effetNourriture(Entite mangeur,Monde monde) {		
			if ((mangeur.getFaim()-this.getPoids()*20)>=0) { mangeur.setFaim(mangeur.getFaim()-this.getPoids()*20) ;}
			else { mangeur.setFaim(0);} 
			// Only the player character gets the two messages, one French and one English, sent
			// with the flag false and true respectively.
			if (mangeur==monde.perso) {
				monde.message("Ca a un gout bizarre..."+"(diminution de "+this.getPoids()*20+" points de faim)",false,"green");
				monde.message("Strange taste..."+"(you lose "+this.getPoids()*20+" hunger points)",true,"green");}
	}
}
