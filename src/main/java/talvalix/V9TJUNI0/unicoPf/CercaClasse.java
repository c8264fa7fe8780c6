package talvalix.V9TJUNI0.unicoPf;

import java.io.File;
import java.util.Vector;

/**
 * Cerca, nelle cartelle "generale", il GestoreClasse che fornisce un owner.
 */

public class CercaClasse
{
    private LocalClassLoader loader;
    private static String FS =  File.separator;
    private String nomeGestoreClasse = "";
    private String path ="";
    
    public CercaClasse()
    {
    }
    
  /**
   * Cerca il GestoreClasse che restituisce un owner non vuoto
   * @param percorso primo argomento del costruttore del GestoreClasse
   * @param utente secondo argomento del costruttore del GestoreClasse
   * @return il valore restituito da getOwner
   */  
    public String getClasse(String percorso,String utente)
    {
        int i;
        int numeroUtilita = 0;
        CercaDir cercaDirectory = new CercaDir();
        
        String percorsoSorgenti =  CurrentDirectory.getRoot();
        System.out.println("root 1: " + percorsoSorgenti);
        // "prog" is added only when the root contains it nowhere.
        if (percorsoSorgenti.lastIndexOf("prog") == -1)
            percorsoSorgenti += "prog";
        System.out.println("root 2: " + percorsoSorgenti);
        //Ricerco sotto la root le cartelle "generale" che contengono il gestore classi
        Vector listaDir = cercaDirectory.controllaDir(percorsoSorgenti,"generale");
        String classe = "";
        String nomePackage = "";
        String nomeClasse   = "";
        String valore    = "";
        loader       = new LocalClassLoader(".");
        //Lo invoco su tutte le cartelle che trova
        for (i=0; i<listaDir.size(); i++)
        {
            // Found paths start with percorsoSorgenti plus a separator, e.g.
            // ".../prog/talvalix/x/generale" gives "talvalix.x.generale.GestoreClasse".
            nomePackage = listaDir.elementAt(i).toString().substring(percorsoSorgenti.length()+1);
            nomePackage = nomePackage.replace(FS.charAt(0), '.');
            classe = nomePackage + "." + "GestoreClasse";
            // Any failure to load, build or invoke skips this folder silently.
            try
            {
            	ClassRunner caller = new ClassRunner(loader,classe,"getOwner");
            	caller.setNumArgConstructor(2);
            	caller.addArgConstructor(percorso);
            	caller.addArgConstructor(utente);
            	caller.createInstance();
            	caller.setNumberOfArguments(0);
            	         	    
            	valore = (String)caller.invokeMethod();
	            if (valore != null && !valore.trim().equals(""))
	            { 
	                	setNomeGestoreClasse(classe);
    	                // Ends the loop at the first non-blank owner.
    	                i = listaDir.size();
    	             
    	        }	                
            }
            catch (Throwable e)
            {
                
            }
        }                  
        return valore;
    }

    public String getNomeGestoreClasse() 
    {
        return nomeGestoreClasse;
    }

    
    private void setNomeGestoreClasse(String string) 
    {
        nomeGestoreClasse = string;
    }

    
    private void setPath(String string)
    {
        path = string;
    }

}
