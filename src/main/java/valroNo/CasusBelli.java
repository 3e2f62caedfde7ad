/*
 * Decides which creatures turn hostile when a culprit takes or destroys an entity. testPossession
 * finds the owners through creaturesQuiPossedentCa, makes hostile each owner that sees the culprit
 * and reports it. It then always calls test_amitie_espece_garde, which runs the same check for
 * active creatures that count the entity as a friend, as one of their species, or as something
 * they guard. Every reaction needs the creature's seen-objects list to contain the culprit. Each
 * message is sent twice, English with true and French with false.
 */
package valroNo;

import java.util.ArrayList;

public class CasusBelli
{
    
    /**
     * Linear scan of monde.creaturesActivesAR. It returns a new list of the creatures whose
     * possession map holds the object's id, or an empty list when none does.
     */
    public static ArrayList creaturesQuiPossedentCa(Monde monde, Entite objet)
    {
        ArrayList arrayPossesseurs = new ArrayList();
        for(int i=0;i<monde.creaturesActivesAR.size();i++)
        {
            Creature cre = (Creature)monde.creaturesActivesAR.get(i);
            if(cre.getPossessionsHM().containsKey(objet.getId()))
            {
                arrayPossesseurs.add(cre);
            }
        }
        return arrayPossesseurs;
    }
    
    
    
    
    /**
     * casse only selects the wording, destroyed when true and stolen when false. Hostility does
     * not depend on it.
     */
    public static void testPossession(Monde monde, Entite laSelection,Entite coupable, boolean casse)
    {
        ArrayList arCreatPossess = creaturesQuiPossedentCa(monde, laSelection);
        boolean vu = false;
        String nomCreat = "";
        String nomCreatE = "";
        boolean persoVoitCreat = false;
        boolean creatEtaitEnnemiDePerso = false;
        boolean peutParler = false;
        
        for(int i=0;i<arCreatPossess.size();i++)
        {
            // Flags are reset for each owner so one owner's sight or speech does not carry into
            // the next owner's messages.
            persoVoitCreat = false;
            creatEtaitEnnemiDePerso=false;
            peutParler = false;
            vu = false;
            Creature creat = (Creature)arCreatPossess.get(i);
            // Prior hostility is read before devientEnnemiDe below, so messages fire only for
            // owners not already hostile to the player. For any other culprit this flag stays
            // false.
            if(coupable==monde.perso)
            {
                if(creat.estUnEnnemi(monde.perso, false))
                    creatEtaitEnnemiDePerso=true;
            }
            // Only owners whose seen-objects list holds the culprit react. The others keep their
            // stance and stay silent.
            if(creat.getObjetsVusParCreature().contains(coupable))
            {
                creat.devientEnnemiDe(coupable,monde);
                vu = true;
                nomCreatE = creat.getNomE();
                nomCreat = creat.getNom();
                // Messages also need the player to see the owner, judged from the player's
                // entitesVuesAR.
                if(monde.perso.entitesVuesAR.contains(creat))
                    persoVoitCreat=true;
                peutParler = creat.getPeutParler();
                
            }
            if(vu && casse)
            {
                
                if(persoVoitCreat && !creatEtaitEnnemiDePerso && peutParler)
                {
                    monde.message(nomCreatE+" shouts to "+coupable.getNomE()+" : You destroy my property !! You will regret that !",true,"blue");
                    monde.message(nomCreat+" cri à l'adresse de "+coupable.getNom()+" : Vous détruisez ce qui m'appartient !! Vous allez le regretter !",false,"blue");
                }
                else if(persoVoitCreat && !creatEtaitEnnemiDePerso && !peutParler && coupable==monde.perso)
                {
                    monde.message(nomCreatE+" is now hostile to you because you touch his property!",true,"blue");
                    monde.message(nomCreat+" vous est maintenant hostile car vous avez touché ce qu'il estime lui appartenir",false,"blue");
                }
            }
            if(vu && !casse)
            {
                if(persoVoitCreat && !creatEtaitEnnemiDePerso && peutParler)
                {
                    monde.message(nomCreatE+" shouts to "+coupable.getNomE()+" : You stole my property !! You will regret that !",true,"blue");
                    monde.message(nomCreat+" cri "+coupable.getNom()+" : Vous avez volé ce qui m'appartient !! Vous allez le regretter !",false,"blue");
                }
                else if(persoVoitCreat && !creatEtaitEnnemiDePerso && !peutParler && coupable==monde.perso)
                {
                    monde.message(nomCreatE+" is now hostile to you because you stole his property !",true,"blue");
                    monde.message(nomCreat+" vous est maintenant hostile car vous avez pri ce qu'il estime lui appartenir",false,"blue");
                }
            }
        }
        // Runs even when there are no owners, so friends, kin and guards are checked on every
        // call.
        test_amitie_espece_garde(monde, laSelection, coupable) ;
        
    }
    
     /**
      * Runs three independent tests on each active creature: friend of the victim, same species as
      * the victim, and guardian of the victim. Each test needs the creature to see the culprit and
      * estUnEnnemi(coupable,false) to be false before devientEnnemiDe is called.
      */
     public static void test_amitie_espece_garde(Monde monde, Entite laSelection,Entite coupable)
    {
         boolean peutParler = false;
         for(int i=0;i<monde.creaturesActivesAR.size();i++)
         {
            Creature cre = (Creature)monde.creaturesActivesAR.get(i);
            // Speech ability is read once per creature and selects the message branch in all three
            // tests.
            peutParler = cre.getPeutParler();
            if(cre.getAmisHM().containsKey(laSelection.getId()) && cre.getObjetsVusParCreature().contains(coupable) && !cre.estUnEnnemi(coupable,false))
            {
                cre.devientEnnemiDe(coupable,monde);
                // Branches are tried in order: speaking with the player as culprit, speaking while
                // naming another culprit, mute with the player in red, mute with another culprit
                // in green. Each needs the player to see the creature; otherwise hostility is set
                // silently.
                if(peutParler && coupable==monde.perso && monde.perso.entitesVuesAR.contains(cre))
                {
                    monde.message(cre.getNomE()+" shouts :"+laSelection.getNomE()+" is my friend ! I will punish you !",true,"blue");
                    monde.message(cre.getNom()+" cri :"+laSelection.getNom()+" est mon ami ! Je vais te saigner comme un porc !",false,"blue");
                }
                else if(peutParler  && monde.perso.entitesVuesAR.contains(cre))
                {
                    monde.message(cre.getNomE()+" shouts to "+coupable.getNomE()+" : "+laSelection.getNomE()+" is my friend ! I will punish you !",true,"blue");
                    monde.message(cre.getNom()+" cri à l'adresse de "+coupable.getNom()+" : "+laSelection.getNom()+" est mon ami ! Je vais te saigner comme un porc !",false,"blue");
                }
                else if(!peutParler && coupable==monde.perso  && monde.perso.entitesVuesAR.contains(cre))
                {
                    monde.message(cre.getNomE()+" is now hostile to you !",true,"red");
                    monde.message(cre.getNom()+" vous est maintenant hostile",false,"red");
                }
                else if(!peutParler && monde.perso.entitesVuesAR.contains(cre))
                {
                    monde.message(cre.getNomE()+" is now hostile to "+coupable.getNomE()+"",true,"green");
                    monde.message(cre.getNom()+" est maintenant hostile envers "+coupable.getNom()+"",false,"green");
                }
            }
            // Species match means compareTo returns 0. The culprit must also be of another species
            // and share no friend, possession or guard link with the creature in either direction.
            // A culprit of the victim's own species never triggers this test.
            if(cre.getEspece().compareTo(laSelection.getEspece())==0  && cre.getObjetsVusParCreature().contains(coupable)&& !cre.estUnEnnemi(coupable,false)&& !cre.getAmisHM().containsKey(coupable.getId()) && !cre.getPossessionsHM().containsKey(coupable.getId())&& !cre.getEntitesAGarderHM().containsKey(coupable.getId())
                                                                                            && !coupable.getAmisHM().containsKey(cre.getId())   && ! coupable.getPossessionsHM().containsKey(cre.getId())&& !coupable.getEntitesAGarderHM().containsKey(cre.getId())
                                                                                            && coupable.getEspece().compareTo(cre.getEspece())!=0)
            {
                cre.devientEnnemiDe(coupable,monde);
                if(peutParler && coupable==monde.perso && monde.perso.entitesVuesAR.contains(cre))
                {
                    monde.message(cre.getNomE()+" shouts :"+laSelection.getNomE()+" is from my kind ! I will punish you !",true,"blue");
                    monde.message(cre.getNom()+" cri :"+laSelection.getNom()+" est un des miens ! Je vais te saigner comme un porc !",false,"blue");
                }
                else if(peutParler && monde.perso.entitesVuesAR.contains(cre))
                {
                    monde.message(cre.getNomE()+" shouts to "+coupable.getNomE()+" : "+laSelection.getNomE()+" is from my kind ! I will punish you !",true,"blue");
                    monde.message(cre.getNom()+" cri à l'adresse de "+coupable.getNom()+" : "+laSelection.getNom()+" est un des miens ! Je vais te saigner comme un porc !",false,"blue");
                }
                else if(!peutParler && coupable==monde.perso  && monde.perso.entitesVuesAR.contains(cre))
                {
                    monde.message(cre.getNomE()+" is now hostile to you !",true,"red");
                    monde.message(cre.getNom()+" vous est maintenant hostile",false,"red");
                }
                else if(!peutParler && monde.perso.entitesVuesAR.contains(cre))
                {
                    monde.message(cre.getNomE()+" is now hostile to "+coupable.getNomE()+"",true,"green");
                    monde.message(cre.getNom()+" est maintenant hostile envers "+coupable.getNom()+"",false,"green");
                }
            }
            // The guard map is the one Building_Commerce fills with the trader's table and trade
            // chest.
            if(cre.getEntitesAGarderHM().containsKey(laSelection.getId()) && cre.getObjetsVusParCreature().contains(coupable) && !cre.estUnEnnemi(coupable,false) )
            {
                cre.devientEnnemiDe(coupable,monde);
                if(peutParler && coupable==monde.perso  && monde.perso.entitesVuesAR.contains(cre))
                {
                    monde.message(cre.getNomE()+" shouts :"+laSelection.getNomE()+" is under my protection ! I will punish you !",true,"blue");
                    monde.message(cre.getNom()+" cri :"+laSelection.getNom()+" est sous ma protection ! Je vais te saigner comme un porc !",false,"blue");
                }
                else if(peutParler && monde.perso.entitesVuesAR.contains(cre))
                {
                    monde.message(cre.getNomE()+" shouts to "+coupable.getNomE()+" : "+laSelection.getNomE()+" is under my protection ! I will punish you !",true,"blue");
                    monde.message(cre.getNom()+" cri à l'adresse de "+coupable.getNom()+" : "+laSelection.getNom()+" est sous ma protection ! Je vais te saigner comme un porc !",false,"blue");
                }
                else if(!peutParler && coupable==monde.perso  && monde.perso.entitesVuesAR.contains(cre))
                {
                    monde.message(cre.getNomE()+" is now hostile to you !",true,"red");
                    monde.message(cre.getNom()+" vous est maintenant hostile",false,"red");
                }
                else if(!peutParler && monde.perso.entitesVuesAR.contains(cre))
                {
                    monde.message(cre.getNomE()+" is now hostile to "+coupable.getNomE()+"",true,"green");
                    monde.message(cre.getNom()+" est maintenant hostile envers "+coupable.getNom()+"",false,"green");
                }
            }
            
        }
        
    }
    
}
