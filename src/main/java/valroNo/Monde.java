package valroNo;

import java.util.ArrayList;

/**
 * The world: a square grid of cells, each an ArrayList of Entite. Messages go to standard output,
 * which stands in for the game's message panel, in the world's language only.
 */
public class Monde {
	
	// Taille de la grille. Static because Nettoyeur.notOutOfBounds takes no world.
	static final int TG = 100;
		public int getTG() { return TG; }
	
	public ArrayList[][] grille = new ArrayList[TG][TG];
	public ArrayList creaturesActivesAR = new ArrayList();
	public Creature perso;
	
	// true: the player reads English; false: French
	private boolean anglais;
	
	public Monde(boolean anglais) {
		this.anglais = anglais;
		for (int x=0;x<TG;x++)
			for (int y=0;y<TG;y++)
				grille[x][y] = new ArrayList();
	}
	
	/** Every event is sent twice, in French (anglais false) and in English (anglais true). */
	public void message(String texte, boolean anglais, String couleur) {
		if (anglais==this.anglais) System.out.println(texte);
	}
	
	/**
	 * Lists every creature on the grid as active, sets its cell, and fills what it sees with the
	 * other entities within getVue() cells of it. The player is refreshed like any creature.
	 */
	public void miseAJourVision() {
		creaturesActivesAR.clear();
		for (int x=0;x<TG;x++)
			for (int y=0;y<TG;y++)
				for (int i=0;i<grille[x][y].size();i++) {
					if (grille[x][y].get(i) instanceof Creature) {
						Creature cre = (Creature)grille[x][y].get(i);
						cre.setCooX(x); cre.setCooY(y);
						creaturesActivesAR.add(cre);
					}
				}
		for (int i=0;i<creaturesActivesAR.size();i++) {
			Creature cre = (Creature)creaturesActivesAR.get(i);
			cre.entitesVuesAR.clear();
			for (int x=cre.getCooX()-cre.getVue();x<=cre.getCooX()+cre.getVue();x++)
				for (int y=cre.getCooY()-cre.getVue();y<=cre.getCooY()+cre.getVue();y++) {
					if (!Nettoyeur.notOutOfBounds(x,y)) continue;
					for (int j=0;j<grille[x][y].size();j++) {
						if (grille[x][y].get(j)!=cre) cre.entitesVuesAR.add(grille[x][y].get(j));
					}
				}
		}
	}
}
