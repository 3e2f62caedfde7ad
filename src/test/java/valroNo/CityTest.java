/*
 * Checks, with JUnit, how a city and its buildings are laid out on a fresh Monde grid. The
 * cellules helper scans the whole grid once and maps every entity id to its cell, so possessions
 * held only as ids can be located. The tests cover four things: the houses and guards of a City,
 * one Building_Commerce with its merchant, chest and windows, the choice of building types by size
 * and remaining count, and creationBuilding for each accepted name.
 */
package valroNo;

import static org.junit.Assert.*;

import java.awt.Point;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.HashMap;

import org.junit.Test;

public class CityTest {
	
	/** Cell of every entity on the grid, by id. */
	static HashMap cellules(Monde monde) {
		HashMap hm = new HashMap();
		// The scan goes by x, then y, so an id found in several cells keeps the last cell scanned.
		for (int x=0;x<monde.getTG();x++)
			for (int y=0;y<monde.getTG();y++)
				for (Object o : monde.grille[x][y]) hm.put(((Entite)o).getId(), new Point(x,y));
		return hm;
	}
	
	@Test
	public void laVilleSeConstruitDansLaZone() {
		Monde monde = new Monde(false);
		City city = new City(1, monde);
		HashMap cellules = cellules(monde);
		ArrayList batiments = new ArrayList();
		assertTrue(city.liste_des_Habitants.size()>10);
		for (Object o : city.liste_des_Habitants) {
			Creature hab = (Creature)o;
			// The building is the box around what the inhabitant owns: its walls.
			Rectangle bat = null;
			for (Object id : hab.getPossessionsHM().keySet()) {
				Point p = (Point)cellules.get(id);
				// A Rectangle built from a Point has zero size, and add stretches it to the
				// outermost wall cells, so the far wall lies at bat.x+bat.width inclusive: walls
				// at x 20 to 26 give width 6.
				if (bat==null) bat = new Rectangle(p); else bat.add(p);
			}
			assertTrue(bat.x>=13 && bat.y>=13 && bat.x+bat.width<=87 && bat.y+bat.height<=87);
			// The inhabitant must stand one cell in from the top-left wall corner.
			assertEquals(new Point(bat.x+1,bat.y+1), new Point(hab.getCooX(),hab.getCooY()));
			// Adding one to each side turns the inclusive wall span into an area, so walls at 20
			// to 26 cover 20 to 27 and two houses overlap only if they share a cell.
			Rectangle surface = new Rectangle(bat.x,bat.y,bat.width+1,bat.height+1);
			for (Object b : batiments) assertFalse(((Rectangle)b).intersects(surface));
			batiments.add(surface);
			int portes = 0;
			for (int x=bat.x;x<=bat.x+bat.width;x++)
				for (int y=bat.y;y<=bat.y+bat.height;y++)
					for (Object c : monde.grille[x][y]) {
						Entite e = (Entite)c;
						if (e instanceof Creature) continue;
						// Floor (class id 101) and doors must not be owned, and every other
						// non-creature in the box must be owned, so walls and furniture belong to
						// the inhabitant.
						boolean porteOuSol = e.getClassId()==101 || e.getEspece().equals("standarddoor");
						if (e.getEspece().equals("standarddoor")) portes++;
						assertEquals(!porteOuSol, hab.getPossessionsHM().containsKey(e.getId()));
					}
			assertEquals(1, portes);
		}
		// Six guards on each corner of the zone, friends of each other, guarding every inhabitant.
		assertEquals(6, monde.grille[13][13].stream().filter(e -> ((Entite)e).getEspece().equals("garde")).count());
		assertEquals(6, monde.grille[87][87].stream().filter(e -> ((Entite)e).getEspece().equals("garde")).count());
		for (Object o : city.liste_des_Gardes) {
			Entite g = (Entite)o;
			for (Object g2 : city.liste_des_Gardes) assertTrue(g.getAmisHM().containsKey(((Entite)g2).getId()));
			for (Object h : city.liste_des_Habitants) assertTrue(g.getEntitesAGarderHM().containsKey(((Entite)h).getId()));
		}
	}
	
	@Test
	public void leCommerce() {
		for (int essai=0;essai<20;essai++) {
			Monde monde = new Monde(false);
			new Building_Commerce(monde, 10, 10, 7, 8, "mur", "sol", "fo", "ff");
			// A shop placed at 10,10 puts its merchant at 11,11, and the chest must sit one cell
			// to the right at 12,11.
			Human_Category marchand = (Human_Category)monde.grille[11][11].stream().filter(e -> e instanceof Human_Category).findFirst().get();
			Contenant coffre = marchand.getCoffreCommerce();
			assertTrue(monde.grille[12][11].contains(coffre));
			assertFalse(marchand.getEquipementVect().contains(coffre));
			// The guard entry records the chest's cell as text in the form x then column, y then
			// row.
			assertEquals("x12y11", marchand.getEntitesAGarderHM().get(coffre.getId()));
			assertTrue(marchand.getPossessionsHM().containsKey(coffre.getId()));
			for (int x=0;x<monde.getTG();x++)
				for (int y=0;y<monde.getTG();y++)
					for (Object o : monde.grille[x][y]) {
						Entite e = (Entite)o;
						if (!e.getEspece().equals("standardwindow")) continue;
						// With width 7 and height 8 the walls run from x 10 to 17 and y 10 to 18.
						// The XOR keeps windows off the four corners, and each window must be
						// alone in its cell.
						boolean bordX = x==10 || x==17, bordY = y==10 || y==18;
						assertTrue(bordX ^ bordY);
						assertTrue(y>=10 && y<=18 && x>=10 && x<=17);
						assertEquals(1, monde.grille[x][y].size());
						assertTrue(marchand.getPossessionsHM().containsKey(e.getId()));
					}
		}
	}
	
	@Test
	public void leChoixDesBatiments() {
		Cultural_Architecture ca = new Cultural_Architecture(1, new Monde(false));
		ArrayList liste = new ArrayList();
		Bat_Nombre taverne = new Bat_Nombre("taverne",2);
		liste.add(taverne); liste.add(new Bat_Nombre("commerce",0)); liste.add(new Bat_Nombre("inconnu",1));
		// taverne (10) fits a larger side from 10 to 12 only
		assertEquals(0, ca.getListBatimentsPossibles(liste, 4, 9).size());
		assertEquals(0, ca.getListBatimentsPossibles(liste, 13, 4).size());
		// The two matches here use up taverne's count of 2.
		assertEquals("[taverne]", ca.getListBatimentsPossibles(liste, 4, 10).toString());
		assertEquals("[taverne]", ca.getListBatimentsPossibles(liste, 12, 7).toString());
		// its count is used up, and a shop with none left is never offered
		assertEquals(0, taverne.nombre);
		assertEquals(0, ca.getListBatimentsPossibles(liste, 10, 10).size());
		assertEquals(0, ca.getListBatimentsPossibles(liste, 7, 7).size());
	}
	
	@Test
	public void creationBuildingConstruitSesSeptNoms() {
		for (String nom : new String[] {"auberge","taverne","maisonP","ecurie","cabane","manoir","commerce"}) {
			Monde monde = new Monde(false);
			new Cultural_Architecture(1, monde).creationBuilding(nom, monde, 1, 20, 20, 7, 7);
			// For every accepted name, a human stands one cell inside the corner and a wall is the
			// first entity at the corner.
			assertTrue(nom, monde.grille[21][21].stream().anyMatch(e -> e instanceof Human_Category));
			assertEquals(nom, "mur", ((Entite)monde.grille[20][20].get(0)).getEspece());
		}
		Monde monde = new Monde(false);
		new Cultural_Architecture(1, monde).creationBuilding("palais", monde, 1, 20, 20, 7, 7);
		// An unknown name puts nothing at all on the grid.
		assertEquals(0, cellules(monde).size());
	}
}
