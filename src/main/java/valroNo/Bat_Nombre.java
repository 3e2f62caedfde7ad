package valroNo;

/**
 * A building name and how many of it may still be built.
 */
public class Bat_Nombre
{
    String bat;
    int nombre;
    
    public Bat_Nombre(String bat, int nombre)
    {
        this.bat = bat;
        this.nombre = nombre;
    }
}
