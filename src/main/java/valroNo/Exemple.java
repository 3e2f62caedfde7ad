package valroNo;

/**
 * Does what the game around the library would do: makes a world and the player, builds a town,
 * prints it as a text map (the console stands in for the renderer), then lets the player take a
 * trader's chest. Arguments: [naturalType] [fr|en].
 */
public class Exemple {
	
	public static void main(String[] args) {
		int naturalType = args.length>0 ? Integer.parseInt(args[0]) : 1;
		Monde monde = null;
		City city = null;
		Human_Category marchand = null;
		// City's counts may run out before a shop is built: the game then makes another town.
		while (marchand==null) {
			monde = new Monde(args.length>1 && args[1].equals("en"));
			monde.perso = new Human_Category(monde,false,"humain","Vous","You",false,"Creature",true,"./images/creatures/humans/player.gif","./images/creatures/corpse.gif","./sons/deathscream.wav");
			city = new City(naturalType, monde);
			for (int i=0;i<city.liste_des_Habitants.size();i++) {
				Human_Category hab = (Human_Category)city.liste_des_Habitants.get(i);
				if (hab.getCoffreCommerce()!=null) marchand = hab;
			}
		}
		
		// The zone City clears: 74 cells centred in the grid.
		for (int y=(monde.getTG()-74)/2;y<=(monde.getTG()+74)/2;y++) {
			StringBuilder ligne = new StringBuilder();
			for (int x=(monde.getTG()-74)/2;x<=(monde.getTG()+74)/2;x++) {
				int n = monde.grille[x][y].size();
				ligne.append(n==0 ? " " : ((Entite)monde.grille[x][y].get(n-1)).getCharAscii());
			}
			System.out.println(ligne);
		}
		System.out.println("Habitants: "+city.liste_des_Habitants.size()+"  Gardes: "+city.liste_des_Gardes.size());
		
		// The player stands next to the trader's chest, the world is refreshed, and he takes it.
		monde.grille[marchand.getCooX()+1][marchand.getCooY()+1].add(monde.perso);
		monde.miseAJourVision();
		CasusBelli.testPossession(monde, marchand.getCoffreCommerce(), monde.perso, false);
		System.out.println("Marchand hostile: "+marchand.estUnEnnemi(monde.perso,false));
	}
}
