package valroNo;

/**
 * Hands out entity ids. An id is classId × 1,000,000 + a counter for the run, so the class id can
 * be read back as id / 1,000,000.
 */
public class Serialiseur {
	
	private static int compteur = 0;
	
	public static int get_new_ID(int classId) {
		compteur++;
		return classId*1000000+compteur;
	}
}
