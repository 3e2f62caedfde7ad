/*
 * Holds the minimum size of each known building type and uses it to pick buildings that fit a town
 * block and to construct them with tiles suited to the terrain. It also links inhabitants and
 * guards together. Selection and creation both work from the batimentsHM table filled in the
 * constructor. definirAmitieHabitants scans the grid for creatures, stores them in
 * liste_des_Habitants and makes random pairs friends. placer_des_gardes must run after it, because
 * it reads that list to tell each new guard whom to protect.
 */
package valroNo;

import java.awt.Point;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.NoSuchElementException;

public class Cultural_Architecture
{
	
	private HashMap hmOccupePts = new HashMap(); 
		public HashMap getHmOccupePts() { return hmOccupePts; }
		public void setHmOccupePts(HashMap h) { hmOccupePts = h; }
	
	// nom du batiment -> dimension minimale
	private HashMap batimentsHM = new HashMap();
	
	/**
	 * Null until definirAmitieHabitants fills it; placer_des_gardes reads it.
	 */
	ArrayList liste_des_Habitants;
	
	public Cultural_Architecture(int naturalType,Monde monde) {
		batimentsHM.put("auberge",new Integer(15));
		batimentsHM.put("taverne",new Integer(10));
		batimentsHM.put("maisonP",new Integer(6));
		batimentsHM.put("ecurie",new Integer(7));
		batimentsHM.put("cabane",new Integer(5));
		batimentsHM.put("manoir",new Integer(17));
		batimentsHM.put("commerce",new Integer(7));
		batimentsHM.put("maisonR",new Integer(7));
		batimentsHM.put("ferme",new Integer(7)); //ne vaut pas vraiement ici mais ne change rien a la generation ici
		batimentsHM.put("garde_poste",new Integer(4)); //ne vaut pas vraiement ici mais ne change rien a la generation ici
		batimentsHM.put("palais",new Integer(30)); //ne vaut pas vraiement ici mais ne change rien a la generation ici
		batimentsHM.put("chateau",new Integer(40)); //ne vaut pas vraiement ici mais ne change rien a la generation ici
		batimentsHM.put("cimetierre",new Integer(10)); //ne vaut pas vraiement ici mais ne change rien a la generation ici		
	}
	
	/**
	 * Only the seven names from auberge to commerce create a building; the other names in the
	 * table, and any unknown name, create nothing. The wall, ground and open or closed window
	 * tiles come from the natural type, and the new Building object is not kept here.
	 */
	public void creationBuilding(String nomBatiment,Monde monde,int naturalType,int x, int y,int tailleBatX,int tailleBatY) {
		String tileMur = TypesStratMap.getDefaultWallStr(naturalType); String tileSol = TypesStratMap.getDefaultGroundStr(naturalType); 
		String tileFenOuvert = TypesStratMap.getDefaultWindowOStr(naturalType);
		String tileFenFerme = TypesStratMap.getDefaultWindowCStr(naturalType);
			
		if (nomBatiment.compareTo("auberge")==0) { new Building_Auberge(monde, x, y, tailleBatX, tailleBatY, tileMur, tileSol,tileFenOuvert,tileFenFerme); }
		if (nomBatiment.compareTo("taverne")==0) { new Building_Taverne(monde, x, y, tailleBatX, tailleBatY, tileMur, tileSol,tileFenOuvert,tileFenFerme); }
		if (nomBatiment.compareTo("maisonP")==0) { new Building_MaisonP(monde, x, y, tailleBatX, tailleBatY, tileMur, tileSol,tileFenOuvert,tileFenFerme); }
		if (nomBatiment.compareTo("ecurie")==0) { new Building_Ecurie(monde, x, y, tailleBatX, tailleBatY, tileMur, tileSol,tileFenOuvert,tileFenFerme); }
		if (nomBatiment.compareTo("cabane")==0) { new Building_Cabane(monde, x, y, tailleBatX, tailleBatY, tileMur, tileSol,tileFenOuvert,tileFenFerme); }
		if (nomBatiment.compareTo("manoir")==0) { new Building_Manoir(monde, x, y, tailleBatX, tailleBatY, tileMur, tileSol,tileFenOuvert,tileFenFerme); }
		if (nomBatiment.compareTo("commerce")==0) { new Building_Commerce(monde, x, y, tailleBatX, tailleBatY, tileMur, tileSol,tileFenOuvert,tileFenFerme); }
			
	}
	
	/**
	 * For an unknown name get returns null, and unboxing it throws NullPointerException.
	 */
	public int getMinDimension(String nomBatiment) {
		Integer valI = (Integer)batimentsHM.get(nomBatiment);
		return valI;
	}
	/**
	 * Définit la liste de batiments possibles dans la liste proposée, compte tenu des dimensions du bloc
	 * @return Liste de batiments possibles compatibles
	 */	
	public ArrayList getListBatimentsPossibles(ArrayList listProposee,int tX,int tY) {
	
		// Only the larger block side is compared, and each entry is picked at most once per call.
		// For an 8 by 11 block the size is 11, so taverne fits (minimum 10, upper bound (int)12.5
		// = 12) while maisonP does not (minimum 6, bound 7). Picking an entry decrements its count
		// in the caller's Bat_Nombre, so repeated calls use up the counts.
		int tailleDemandee = Math.max(tX,tY);
		ArrayList selection = new ArrayList();		
		for (int i=0;i<listProposee.size();i++) {			
			
			Bat_Nombre bnP = (Bat_Nombre)listProposee.get(i);
			String sP = bnP.bat;
			Integer valI = (Integer)batimentsHM.get(sP);			
			if (valI!=null) {
				int val = valI;
				// la taille du bloc doit etre entre la dimension minimale et 125% de celle-ci
				if ((tailleDemandee>=val)&&(tailleDemandee<=(int)(val*1.25))&&(bnP.nombre>0)) { selection.add(sP); bnP.nombre--;  }				
			}
			else {
				System.out.println("ERREUR Cultural_Architecture inconnue: "+sP); 
			}
		}
		return selection;
	}
	
	public ArrayList recupListe_Des_Habitants(Monde monde) {
		ArrayList lH = new ArrayList();		
		// Only cells 10 to 89 inclusive on both axes are scanned, and every object found is cast
		// to Entite; creatures are collected in grid order.
		for (int x=10;x<=89;x++) {
			for (int y=10;y<=89;y++) {
				if (!monde.grille[x][y].isEmpty())
				for (int i=0;i<monde.grille[x][y].size();i++) {
					try {
						Entite objet = (Entite) monde.grille[x][y].get(i);
						if (objet.isCreatureId()) {
							lH.add(objet);																				
						}
					}					
					catch (NoSuchElementException exc) { };
				}
			}
		}		
		return lH;
	}
	
	public void definirAmitieHabitants(Monde monde) {
		liste_des_Habitants = recupListe_Des_Habitants(monde);		
		for (int i=0;i<liste_des_Habitants.size();i++) {
			Entite hab = (Entite)liste_des_Habitants.get(i);			
			for (int j=0;j<liste_des_Habitants.size();j++) {
				Entite prochain = (Entite)liste_des_Habitants.get(j);
				// Each unordered pair is tried twice, as (i,j) and as (j,i), and either success
				// links both ways. A pair therefore ends up as friends with probability 1 -
				// 0.33*0.33, about 89%.
				if ((prochain!=hab)&&(Math.random()*100 > 33.)) { //66% de chance d'etre avec un autre habitant
					hab.getAmisHM().put(prochain.getId()," ");
					prochain.getAmisHM().put(hab.getId()," ");		
				}
			}
		}		
	}
	/**
	 * The list grows across calls and is never cleared, so each call also processes the guards
	 * placed by earlier calls.
	 */
	ArrayList liste_des_Gardes = new ArrayList();
	public void placer_des_gardes(Point pt1,Point pt2,int nb,Monde monde) {		
		int pt1X =(int) pt1.getX();
		int pt1Y =(int) pt1.getY();
		int pt2X =(int) pt2.getX();
		int pt2Y =(int) pt2.getY();
		
		// The bound is inclusive, so nb+1 guards are stacked on each point: nb = 2 puts 3 on pt1
		// and 3 on pt2.
		for (int i=0;i<=nb;i++) {
			Human_Category g = new Human_Category(monde,false,"garde","Un garde","A guard",false,"Creature",true,"./images/creatures/humans/humanGuard.gif","./images/creatures/corpse.gif","./sons/deathscream.wav");
			monde.grille[pt1X][pt1Y].add(g);
			liste_des_Gardes.add(g);			
		}
		for (int i=0;i<=nb;i++) {
			Human_Category g = new Human_Category(monde,false,"garde","Un garde","A guard",false,"Creature",true,"./images/creatures/humans/humanGuard.gif","./images/creatures/corpse.gif","./sons/deathscream.wav");
			monde.grille[pt2X][pt2Y].add(g);
			liste_des_Gardes.add(g);			
		}
		for (int i=0;i<liste_des_Gardes.size();i++) {
			Entite g = (Entite)liste_des_Gardes.get(i);
			// Needs definirAmitieHabitants to have run first; otherwise liste_des_Habitants is
			// null.
			for (int j=0;j<liste_des_Habitants.size();j++) {
				Entite h = (Entite)liste_des_Habitants.get(j);
				g.getEntitesAGarderHM().put(h.getId()," ");
			}
			// Every guard becomes a mutual friend of every guard in the list, itself included.
			for (int j=0;j<liste_des_Gardes.size();j++) {
				Entite g2 = (Entite)liste_des_Gardes.get(j);
				g.getAmisHM().put(g2.getId()," ");
				g2.getAmisHM().put(g.getId()," ");
			}
		}
	}
}
