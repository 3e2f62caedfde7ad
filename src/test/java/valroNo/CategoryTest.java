/*
 * Checks the species tables of CritterCategory and CthulianCategory through their public getters:
 * stats, glyphs, environments, hereditary enemies, spells, clones and the effect of being eaten.
 * JUnit 4 builds a new instance for each test method, so the French world in the monde field is
 * fresh every time; the poison test replaces it with an English one.
 */
package valroNo;

import static org.junit.Assert.*;

import java.util.Arrays;

import org.junit.Test;

public class CategoryTest {
	
	Monde monde = new Monde(false);
	
	CritterCategory critter(String espece, boolean hostile) {
		return new CritterCategory(monde,false,espece,"Un "+espece,"A "+espece,hostile,"Creature",true,"t","tm","c");
	}
	
	CthulianCategory cthulian(String espece, boolean hostile) {
		return new CthulianCategory(monde,false,espece,"Un "+espece,"A "+espece,hostile,"Creature",true,"t","tm","c");
	}
	
	@Test
	public void lesEspecesDeCritters() {
		// espece, hit points, vue, glyph, power, environments
		Object[][] table = {
			{"bat", 40, 6, "b", 2, "[1, 2, 3, 5, 7]"},
			{"rat", 40, 3, "r", 2, "[1, 2, 4, 3, 5, 7]"},
			{"bug", 40, 2, "b", 2, "[1, 2, 4, 3, 5, 7]"},
			{"giantbat", 160, 3, "B", 6, "[1, 2, 3, 5, 7]"},
			{"escargotgeant", 260, 5, "S", 2, "[1, 2, 5, 7]"},
			{"inconnu", 200, 5, "?", 20, "[]"},
		};
		// The whole row is compared as one list: the boxed Integer literals equal the boxed getter
		// values, and environments are compared through toString. The "inconnu" row expects 200
		// hit points, vue 5 and "?", which are the Creature defaults, but power 20.
		for (Object[] ligne : table) {
			CritterCategory c = critter((String)ligne[0], false);
			assertEquals(Arrays.asList(ligne), Arrays.asList(c.getEspece(), c.getCurrentHitPts(), c.getVue(), c.getCharAscii(), c.getCurrentPower(), c.getNaturalEnvironnement().toString()));
			// This reads the class id back from the id: 152 for each critter species.
			assertEquals(152, c.getId()/1000000);
			assertFalse(c.getPeutParler());
		}
		assertTrue(critter("bat", false).getVolant());
		assertEquals(200, critter("escargotgeant", false).getPoids());
		assertFalse(critter("rat", false).estUnEnnemi(new Human_Category(monde,false,"humain","Vous","You",false,"Creature",true,"t","tm","c"), false));
		// The same species counts a new human as an enemy only when it was built with the hostile
		// flag set.
		assertTrue(critter("rat", true).estUnEnnemi(new Human_Category(monde,false,"humain","Vous","You",false,"Creature",true,"t","tm","c"), false));
	}
	
	@Test
	public void lesEspecesDeCthulians() {
		CthulianCategory sphere = cthulian("tentaclesphere", false);
		assertEquals(280, sphere.getMaxHitPts());
		assertEquals(14, sphere.getMaxPower());
		assertEquals(0, sphere.getMemSorts().size());
		// Order matters because the lists are compared through toString. The rat counts as an
		// enemy because its class id 152 is in this list.
		assertEquals("[157, 151, 152, 158]", sphere.getEnnemiHereditairesAL().toString());
		assertEquals("[1, 2, 3, 4, 5, 6, 7]", sphere.getNaturalEnvironnement().toString());
		assertTrue(sphere.estUnEnnemi(critter("rat", false), false));
		CthulianCategory larve = cthulian("stellarlarva", true);
		assertEquals(740, larve.getMaxHitPts());
		assertEquals(20, larve.getMaxPower());
		// The larva's list carries 150 first, the class id Human_Category sets.
		assertEquals("[150, 157, 151, 152, 158]", larve.getEnnemiHereditairesAL().toString());
		assertEquals("healing", ((Spell)larve.getMemSorts().get(0)).id);
		assertEquals("firebolt", ((Spell)larve.getMemSorts().get(1)).id);
		assertEquals(153, larve.getId()/1000000);
	}
	
	@Test
	public void leClonePorteLEspeceEtLesStats() {
		CritterCategory bat = critter("giantbat", true);
		CritterCategory clone = bat.cloneCritterCategory();
		assertNotSame(bat, clone);
		assertNotEquals(bat.getId(), clone.getId());
		assertEquals(152, clone.getId()/1000000);
		assertEquals(Arrays.asList("giantbat", "Un giantbat", "A giantbat", "B"), Arrays.asList(clone.getEspece(), clone.getNom(), clone.getNomE(), clone.getCharAscii()));
		// The clone gets a new id in class 152 but the same stats; its baseAtk and baseDef must
		// equal the original's.
		assertEquals(Arrays.asList(160, 3, 7, 6, bat.getBaseAtk(), bat.getBaseDef()), Arrays.asList(clone.getMaxHitPts(), clone.getVue(), clone.getNiveau(), clone.getMaxPower(), clone.getBaseAtk(), clone.getBaseDef()));
		assertTrue(clone.getVolant());
		
		CthulianCategory larve = cthulian("stellarlarva", false);
		CthulianCategory cloneC = larve.cloneCthulianCategory();
		assertNotEquals(larve.getId(), cloneC.getId());
		assertEquals("stellarlarva", cloneC.getEspece());
		assertEquals(Arrays.asList(740, 75, 20, 2), Arrays.asList(cloneC.getMaxHitPts(), cloneC.getNiveau(), cloneC.getMaxPower(), cloneC.getMemSorts().size()));
	}
	
	@Test
	public void mangerUnCritter() {
		monde.perso = new Human_Category(monde,false,"humain","Vous","You",false,"Creature",true,"t","tm","c");
		CritterCategory rat = critter("rat", false);
		monde.perso.setFaim(100);
		String s = CasusBelliTest.sortie(() -> rat.effetNourriture(monde.perso, monde));
		// Eating a rat takes 60 from the eater's hunger: 100 becomes 40.
		assertEquals(40, monde.perso.getFaim());
		// The world is French, so only the French line prints.
		assertEquals("Ca a un gout bizarre...(diminution de 60 points de faim)\n", s);
		monde.perso.setFaim(30);
		CasusBelliTest.sortie(() -> rat.effetNourriture(monde.perso, monde));
		// 30 − 60 stops at 0 rather than going negative.
		assertEquals(0, monde.perso.getFaim());
		CritterCategory autre = critter("bat", false);
		autre.setFaim(100);
		// A creature that is not the player prints nothing but still loses 60 hunger points.
		assertEquals("", CasusBelliTest.sortie(() -> rat.effetNourriture(autre, monde)));
		assertEquals(40, autre.getFaim());
	}
	
	@Test
	public void mangerUnCthulianEmpoisonne() {
		monde = new Monde(true);
		monde.perso = new Human_Category(monde,false,"humain","Vous","You",false,"Creature",true,"t","tm","c");
		CthulianCategory sphere = cthulian("tentaclesphere", false);
		monde.perso.setDegatPoisonned(2);
		monde.perso.setDureeEffetPoisonned(10);
		String s = CasusBelliTest.sortie(() -> sphere.effetNourriture(monde.perso, monde));
		assertEquals("Awful taste, you fell sick\n", s);
		assertTrue(monde.perso.getPoisonned());
		assertEquals(7, monde.perso.getDegatPoisonned());
		// The damage of 2 becomes 7, and the duration, which was 10, must land anywhere from 11 to
		// 110, since the value is drawn at random.
		assertTrue(monde.perso.getDureeEffetPoisonned()>=11 && monde.perso.getDureeEffetPoisonned()<=110);
		CritterCategory rat = critter("rat", false);
		assertEquals("", CasusBelliTest.sortie(() -> sphere.effetNourriture(rat, monde)));
		// A rat eater gets no message but is still poisoned.
		assertTrue(rat.getPoisonned());
	}
}
