/*
 * Builds a list of utilities by scanning every "main" folder under the talvalix tree for .class
 * files, loading each by its package-qualified name and calling its descriptive getters
 * reflectively. The results go into parallel vectors, one entry per class, that must stay
 * index-aligned. The vectors are then handed to a UtilitaInfo. Classes whose getters cannot be
 * called are skipped silently.
 */
package talvalix.V9TJUNI0.unicoPf;

import java.io.File;
import java.util.Vector;

/**
 * Cerca le classi di utilita nelle cartelle "main" e ne raccoglie le informazioni in UtilitaInfo.
 */
public class CercaUtilita

{
    /**
    * Classloader locale
    */
    private LocalClassLoader loader = new LocalClassLoader(".");
    
    /**
    * File separator
    */
    private static String FS = File.separator;
    
    /**
     * Vettore dei nomi delle classi delle utilita
     */
    private Vector vClassi = new Vector();

    /**
     * Vettore delle icone delle utilita
     */
    private Vector vIcone = new Vector();
    
    /**
     * Vettore delle descrizioni delle utilita
     */
    private Vector vDescrizione = new Vector();

    /**
     * Vettore delle descrizioni menu delle utilita
     */
    private Vector vDescrizioneMenu = new Vector();
    
    /**
     * Vettore per i readme
     */
    private Vector vReadMe = new Vector();
    
    /**
     * Vettore per il nome file da aprire per il readme
     */
    private Vector vFileReadMe = new Vector();

    /**
     * All the work happens in the constructor, so each new instance rescans the disk.
     */
    public CercaUtilita()
    {
        String classe = "";
        String nomePackage = "";
        String descrizione = "";
        String descrizioneMenu = "";
        String icona = "";
        String readMe = "";
        String fileReadMe = "";
        // Records whether the class has already been added to the first four vectors, so a later
        // failure knows to pad the readme vectors.
        boolean errore = false;
        
        // Only used to strip the leading part of each folder path, so every folder returned must
        // start with this prefix plus one separator.
        String percorsoSorgenti = CurrentDirectory.getRoot() + "prog";
        
        CercaDir cercaDirectory = new CercaDir();
        Vector cartelle = cercaDirectory.controllaDir(CurrentDirectory.getRoot() + "prog" + FS + "talvalix", "main");
        UtilitaInfo utilitaInfo = new UtilitaInfo();
        
        for (int i=0; i<cartelle.size(); i++)
        {
            //Ripeto il controllo su tutti i percorsi
            String path = cartelle.elementAt(i).toString();            
            // list() yields null when the path is not a readable directory, which the next check
            // skips.
            String listaNomiFile [] = new File(path).list();
            
            if (listaNomiFile != null)
                for (int j=0; j<listaNomiFile.length; j++)
                {
                    //Ricavo dal nome del file, il nome della classe (nome file = nome classe)
                    if (listaNomiFile[j].endsWith(".class") )
                    {                                
		        	                // A folder such as root/prog/talvalix/x/main becomes the
		        	                // package talvalix.x.main.
		        	                nomePackage = cartelle.elementAt(i).toString().substring(percorsoSorgenti.length()+1);
		        	                nomePackage = nomePackage.replace(FS.charAt(0), '.');
		        	                // Dropping the six characters of ".class" turns Foo.class into
		        	                // talvalix.x.main.Foo.
		        	                classe = nomePackage + "." + listaNomiFile[j].substring(0,listaNomiFile[j].length()-6);
		        	                try
		        	                {
		            	                // Reset for each class: if any of the first three calls
		            	                // throws, nothing is added for that class.
		            	                errore = false;
		            	                // Each getter runs on a fresh instance made with the
		            	                // no-argument constructor, so a class without that
		            	                // constructor or method is skipped by the catch.
		            	                ClassRunner caller = new ClassRunner(loader,classe,"getDescrizione");
		            	                caller.setNumArgConstructor(0);
		            	                caller.createInstance();
		            	                caller.setNumberOfArguments(0);
		            	 	                           	    
		            	                descrizione = (String)caller.invokeMethod();
		            	                caller = new ClassRunner(loader,classe,"getDescrizioneMenu");
		            	                caller.setNumArgConstructor(0);
		            	                caller.createInstance();
		            	                caller.setNumberOfArguments(0);            	    
		            	                descrizioneMenu = (String)caller.invokeMethod();

		            	                caller = new ClassRunner(loader,classe,"getIcona");
		            	                caller.setNumArgConstructor(0);
		            	                caller.createInstance();
		            	                caller.setNumberOfArguments(0);            	    
		            	                icona = (String)caller.invokeMethod();
		            	                
	    	                            // These four vectors grow together only after all three
	    	                            // calls have succeeded.
	    	                            vClassi.addElement(classe);
	    	                            vDescrizione.addElement(descrizione);	    	                            
	    	                            vDescrizioneMenu.addElement(descrizioneMenu);
	    	                            vIcone.addElement(icona);
	    	                            // Set before the readme calls so that a failure in either
	    	                            // of them still leaves one entry in each readme vector.
	    	                            errore = true;
	    	                            caller = new ClassRunner(loader,classe,"getReadMe");
	    	                            caller.setNumArgConstructor(0);
	    	                            caller.createInstance();
	    	                            caller.setNumberOfArguments(0);
	    	                            readMe = (String)caller.invokeMethod();
                               
	    	                            caller = new ClassRunner(loader,classe,"getFileReadMe");
	    	                            caller.setNumArgConstructor(0);
	    	                            caller.createInstance();
	    	                            caller.setNumberOfArguments(0);
	    	                            fileReadMe = (String)caller.invokeMethod();
	    	                            
	    	                            // Both entries are added only when both calls succeed; if
	    	                            // getFileReadMe fails, even a readme already read is
	    	                            // replaced by empty strings.
	    	                            vReadMe.addElement(readMe);
	    	                            vFileReadMe.addElement(fileReadMe);
		        	                }
			        	        	catch (Throwable e)
			        	        	{
			        	        	    //Utilita gia registrata ma senza readme: mantengo allineati i vettori
			        	        	    if (errore)
			        	        	    {
			        	        	        vReadMe.addElement("");
			        	        	        vFileReadMe.addElement("");
			        	        	    }	        	        	    
			                    	}	        	        	        	            
                    }            
               }
            
            // Runs after every folder with the cumulative vectors, so the last pass reflects all
            // folders and the count equals the number of classes added.
            utilitaInfo.setClassi(vClassi);
            utilitaInfo.setNumUtilita(vClassi.size());
            utilitaInfo.setDescrizioni(vDescrizione);
            utilitaInfo.setDescrizioniMenu(vDescrizioneMenu);
            utilitaInfo.setIcone(vIcone);
            utilitaInfo.setReadMe(vReadMe);
            utilitaInfo.setFileReadMe(vFileReadMe);        
        }                  
    }
}
