package valroNo;

/**
 * Humans, the player among them: they handle things, speak and are sapient. A trader
 * ("marchand") carries a trade chest, which Building_Commerce puts on the grid.
 */
public class Human_Category extends Creature{
	
	private Contenant coffreCommerce;
		public Contenant getCoffreCommerce() { return coffreCommerce; }
	
	public Human_Category(Monde world, boolean mort, String espece, String nom,String nomE, boolean hostiliteBol, String typeObjet, boolean visible, String tileStr,String tileStrMort,String cri) {
		super(world, mort, espece, nom, nomE, hostiliteBol, typeObjet, visible,tileStr, tileStrMort,cri);
		
		setClassId(150);
		
		setPeutManipuler(true);
		setPeutParler(true);
		setSapiens(true);
		setCharAscii("@");
		
		if (getEspece().compareTo("marchand")==0) {
			coffreCommerce = new Contenant(world,true,false,true,0,true,false,"tradechest","Un coffre de marchand","A trader's chest",true,"./images/mobiliers/chest.gif" , "./images/mobiliers/chest.gif", "./sons/door_open.wav", "./sons/door_close.wav");
			getEquipementVect().add(coffreCommerce);
		}
		
		setId(Serialiseur.get_new_ID(getClassId()));
	}
}
