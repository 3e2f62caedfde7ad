/*
 * Builds tentacled, sapient creatures from a species string and poisons whoever eats one. The
 * constructor passes the common fields to Creature, marks the creature as able to speak, and gives
 * it every natural environment type. It then sets stats for one of two species before deriving
 * power and an id from Serialiseur under class id 153. The copy method rebuilds a creature through
 * the constructor and setters, and effetNourriture adds poison to the eater.
 */
package valroNo;

import java.awt.Color;

public class CthulianCategory extends Creature{
			
	public CthulianCategory(Monde world, boolean mort, String espece, String nom,String nomE, boolean hostiliteBol, String typeObjet, boolean visible, String tileStr,String tileStrMort,String cri) {
		super(world,mort,espece,nom,nomE,hostiliteBol,typeObjet,visible,tileStr,tileStrMort,cri);
		
		setClassId(153);
				
		// Besides 150 for hostile ones, four class ids are added in every case. 152 is the id
		// CritterCategory gives itself, so critters are always on this list.
		if (hostiliteBol) getEnnemiHereditairesAL().add(150);
		getEnnemiHereditairesAL().add(157); getEnnemiHereditairesAL().add(151); 
		getEnnemiHereditairesAL().add(152); getEnnemiHereditairesAL().add(158); 
		
		setPeutManipuler(false);
		setPeutParler(true);
		setSapiens(true);
		setNaturalEnvironnement(TypesStratMap.tousLesTypesNat());
//		 Définir ici vos competences de départ
		if (getEspece().compareTo("tentaclesphere")==0) {
			setNiveau(30);setForce(14);		
			setDexterite(14);setIntelligence(7);setConstitution(14);setMaxHitPts(getConstitution()*20);setCurrentHitPts(getMaxHitPts());setVue(6);
			setRapidite(2);setPoids(300);setPrioriteInitiale(2);setPriorite(getPrioriteInitiale());
			miseAJourCREATURE();
			
			setCharAscii("C");setColAscii(Color.green);
		}
		
		// The stellar larva has constitution 37, which gives 740 hit points, and intelligence 10,
		// which gives 20 power below. It is the only species here that starts with spells.
		if (getEspece().compareTo("stellarlarva")==0) {
			setNiveau(75);setForce(37);		
			setDexterite(10);setIntelligence(10);setConstitution(37);setMaxHitPts(getConstitution()*20);setCurrentHitPts(getMaxHitPts());setVue(6);
			setRapidite(3);setPoids(5000);setPrioriteInitiale(2);setPriorite(getPrioriteInitiale());
			miseAJourCREATURE();
			
			setCharAscii("C");setColAscii(Color.black);
			
			getMemSorts().add(new Spell("healing", "Soin","Healing", "./sons/magic_spell_casting.wav","./imagesGUI/sorts/soin.gif"));
			getMemSorts().add(new Spell("firebolt", "Trait de feu","Firebolt", "./sons/magic_spell_casting.wav","./images/sorts/fire2.gif"));
		}		
				
		// A tentacle sphere ends with 14 power. A species matching neither branch derives its
		// power from the intelligence the superclass left.
		setMaxPower(getIntelligence()*2);
		setCurrentPower(getMaxPower());		
		setId(Serialiseur.get_new_ID(getClassId()));
	}
	
	/**
	 * The constructor call obtains a fresh id, which the copy keeps because setId is not called.
	 * Every other listed field is then overwritten from this creature, so the fixed constructor
	 * arguments do not survive.
	 */
	@Override
	public CthulianCategory cloneCthulianCategory() {
		CthulianCategory leClone = new CthulianCategory(monde, false,"lesser skeleton","Un squelette","A skeleton",true,"Creature",true,"./images/creatures/undead/funkysquelette.gif","./images/creatures/bones.gif","./sons/gravel.wav");				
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
	 * Eating one always poisons the eater, whether or not it is the player. Damage grows by 5 and
	 * the duration by a random 1 to 100, because Math.random()*100 truncates to 0..99 before the
	 * +1. Math.abs changes nothing, since the product is never negative.
	 */
	@Override
	public void effetNourriture(Entite mangeur,Monde monde) {		
		
		if (mangeur==monde.perso) {
			monde.message("C est immonde, vous vous sentez mal",false,"red");
			monde.message("Awful taste, you fell sick",true,"red");
		}
		mangeur.setDegatPoisonned((mangeur.getDegatPoisonned()+5)); mangeur.setPoisonned(true); 
		mangeur.setDureeEffetPoisonned((mangeur.getDureeEffetPoisonned()+((int)Math.abs(Math.random()*100)+1)));			
	}
}
