package valroNo;

import java.util.ArrayList;

/**
 * The natural types of the map, 1 to 7, and their default tiles. No art ships, so one default
 * path each serves every type.
 */
public class TypesStratMap {
	
	public static ArrayList tousLesTypesNat() {
		ArrayList types = new ArrayList();
		for (int i=1;i<=7;i++) types.add(i);
		return types;
	}
	
	public static String getDefaultWallStr(int naturalType) { return "./images/murs/mur.gif"; }
	public static String getDefaultGroundStr(int naturalType) { return "./images/sols/sol.gif"; }
	public static String getDefaultWindowOStr(int naturalType) { return "./images/murs/fenetre_ouverte.gif"; }
	public static String getDefaultWindowCStr(int naturalType) { return "./images/murs/fenetre_fermee.gif"; }
}
