package valroNo;

/**
 * A spell a creature knows: its id, names, sound and image, kept as given.
 */
public class Spell {
	
	String id, nom, nomE, son, image;
	
	public Spell(String id, String nom, String nomE, String son, String image) {
		this.id = id; this.nom = nom; this.nomE = nomE; this.son = son; this.image = image;
	}
}
