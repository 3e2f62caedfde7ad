/*
 * Checks how CasusBelli reacts when the player or another creature takes or harms something. Each
 * test builds a small Monde by hand, puts creatures at known cells and runs miseAJourVision so
 * that every seen-list is current. It then calls CasusBelli and checks the hostility that follows
 * along with the text captured from standard output. Whether a creature reacts depends on the
 * default vue of 5: an owner at x = 53 sees the object at 51, and one at x = 60 does not.
 */
package valroNo;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;

public class CasusBelliTest {
	
	/** What the world prints while r runs. */
	static String sortie(Runnable r) {
		// The finally restores the real stream even if r throws, so later tests do not print into
		// a stale buffer.
		PrintStream ancienne = System.out;
		ByteArrayOutputStream tampon = new ByteArrayOutputStream();
		// Autoflush plus UTF-8 on both the write and the read side keep accented text such as
		// "volé" equal to the expected literal.
		System.setOut(new PrintStream(tampon, true, StandardCharsets.UTF_8));
		try { r.run(); } finally { System.setOut(ancienne); }
		return tampon.toString(StandardCharsets.UTF_8);
	}
	
	/**
	 * This adds the creature to the cell but does not set its coordinates; miseAJourVision must
	 * run before CasusBelli reads them.
	 */
	static Human_Category humain(Monde monde, String espece, int x, int y) {
		Human_Category h = new Human_Category(monde,false,espece,"Un "+espece,"A "+espece,false,"Creature",true,"t","tm","c");
		monde.grille[x][y].add(h);
		return h;
	}
	
	Monde monde;
	Entite objet;
	
	/** The player at (50,50) and an object at (51,50), owned by a farmer at (x,50). */
	Human_Category proprio(boolean anglais, int x) {
		// Each call replaces the monde and objet fields, so a second call in the same test starts
		// from a fresh world with fresh ids.
		monde = new Monde(anglais);
		monde.perso = humain(monde, "humain", 50, 50);
		objet = new Entite(103, "coffre", "Un coffre", "A chest", "t", "=");
		monde.grille[51][50].add(objet);
		Human_Category fermier = humain(monde, "fermier", x, 50);
		// Ownership is recorded only by the object's id in the farmer's possessions map.
		fermier.getPossessionsHM().put(objet.getId()," ");
		// This must come after every placement, or the owner's seen-list misses the object or the
		// player.
		monde.miseAJourVision();
		return fermier;
	}
	
	@Test
	public void unVolVuRendLeProprietaireHostile() {
		Human_Category fermier = proprio(false, 53);
		String s = sortie(() -> CasusBelli.testPossession(monde, objet, monde.perso, false));
		assertTrue(fermier.estUnEnnemi(monde.perso,false));
		// A French world prints only the French line, with println's trailing newline.
		assertEquals("Un fermier cri Un humain : Vous avez volé ce qui m'appartient !! Vous allez le regretter !\n", s);
		
		proprio(true, 53);
		s = sortie(() -> CasusBelli.testPossession(monde, objet, monde.perso, true));
		assertEquals("A fermier shouts to A humain : You destroy my property !! You will regret that !\n", s);
	}
	
	@Test
	public void unVolQueNulNaVuNeChangeRien() {
		// At x = 60 the farmer is 9 cells from the object, beyond vue 5, so nothing changes.
		Human_Category fermier = proprio(false, 60);
		String s = sortie(() -> CasusBelli.testPossession(monde, objet, monde.perso, false));
		assertFalse(fermier.estUnEnnemi(monde.perso,false));
		assertEquals("", s);
	}
	
	@Test
	public void unProprietaireDejaHostileNeCriePas() {
		Human_Category fermier = proprio(false, 53);
		// When the owner is already hostile, no shout is printed.
		fermier.devientEnnemiDe(monde.perso, monde);
		assertEquals("", sortie(() -> CasusBelli.testPossession(monde, objet, monde.perso, false)));
		assertTrue(fermier.estUnEnnemi(monde.perso,false));
	}
	
	@Test
	public void unProprietaireMuetNAccusePasLeJoueurDuFaitDUnAutre() {
		// The owner at 60 sees nothing. The rat at 52, which also owns the object, sees the thief
		// at 53 and turns on that thief alone, printing nothing in either language.
		proprio(false, 60);
		CritterCategory rat = new CritterCategory(monde,false,"rat","Un rat","A rat",false,"Creature",true,"t","tm","c");
		monde.grille[52][50].add(rat);
		rat.getPossessionsHM().put(objet.getId()," ");
		Human_Category voleur = humain(monde, "fermier", 53, 50);
		monde.miseAJourVision();
		assertEquals("", sortie(() -> CasusBelli.testPossession(monde, objet, voleur, false)));
		assertEquals("", sortie(() -> CasusBelli.testPossession(monde, objet, voleur, true)));
		assertTrue(rat.estUnEnnemi(voleur,false));
		assertFalse(rat.estUnEnnemi(monde.perso,false));
	}
	
	@Test
	public void amisEspeceEtGardesReagissent() {
		monde = new Monde(false);
		monde.perso = humain(monde, "humain", 50, 50);
		CritterCategory rat = new CritterCategory(monde,false,"rat","Un rat","A rat",false,"Creature",true,"t","tm","c");
		monde.grille[51][50].add(rat);
		CritterCategory autreRat = new CritterCategory(monde,false,"rat","Un autre rat","Another rat",false,"Creature",true,"t","tm","c");
		monde.grille[51][51].add(autreRat);
		Human_Category ami = humain(monde, "fermier", 52, 50);
		ami.getAmisHM().put(rat.getId()," ");
		Human_Category garde = humain(monde, "garde", 52, 51);
		garde.getEntitesAGarderHM().put(rat.getId()," ");
		Human_Category passant = humain(monde, "marchand", 49, 50);
		Human_Category amiLoin = humain(monde, "fermier", 80, 80);
		amiLoin.getAmisHM().put(rat.getId()," ");
		// ami and autreRat are meant to react through friendship and species, and garde through
		// guarding. passant is a human with no tie to the rat, and amiLoin is a friend standing at
		// (80,80), out of sight.
		monde.miseAJourVision();
		
		String s = sortie(() -> CasusBelli.test_amitie_espece_garde(monde, rat, monde.perso));
		assertTrue(ami.estUnEnnemi(monde.perso,false));
		assertTrue(autreRat.estUnEnnemi(monde.perso,false));
		assertTrue(garde.estUnEnnemi(monde.perso,false));
		assertFalse(passant.estUnEnnemi(monde.perso,false));
		assertFalse(amiLoin.estUnEnnemi(monde.perso,false));
		assertTrue(s.contains("Un fermier cri :Un rat est mon ami !"));
		assertTrue(s.contains("Un autre rat vous est maintenant hostile"));
		assertTrue(s.contains("Un garde cri :Un rat est sous ma protection !"));
		
		// a culprit of the same species is spared by its kin
		CritterCategory ratVoleur = new CritterCategory(monde,false,"rat","Un rat voleur","A thief rat",false,"Creature",true,"t","tm","c");
		monde.grille[51][49].add(ratVoleur);
		monde.miseAJourVision();
		// This call is not wrapped in sortie, so its lines go to the real console.
		CasusBelli.test_amitie_espece_garde(monde, rat, ratVoleur);
		assertFalse(autreRat.estUnEnnemi(ratVoleur,false));
		assertTrue(ami.estUnEnnemi(ratVoleur,false));
	}
}
