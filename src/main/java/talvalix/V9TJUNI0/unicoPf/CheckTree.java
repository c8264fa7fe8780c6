/*
 * Checks that the application's expected folders and files exist and reports any that are missing
 * in a modal error dialog. Construction fills dirList through inizializza with paths built from
 * CurrentDirectory.getRoot(). exec then walks that list in order, writing one line per entry with
 * its status into a text report. Only when some entry is missing does it create the dialog lazily
 * through getDErroreControllo1 and show it.
 */
package talvalix.V9TJUNI0.unicoPf;

import java.awt.Frame;
import java.io.File;
import java.util.Vector;

public class CheckTree {
	private static String FS = File.separator;
	/**
	 * Ordered list of paths to check; an empty string marks a blank separator line in the report
	 * and is never checked on disk.
	 */
	private Vector dirList = new Vector();
	/**
	 * Owner of the error dialog on Windows; it stays null when the no-argument constructor is
	 * used.
	 */
	private Frame parentFrame = null;
	private VerificaLunghezzaNome VLN = new VerificaLunghezzaNome();
	private talvalix.V9TJUNI0.unicoPf.DErroreControllo ivjDErroreControllo1 = null;
	public CheckTree() {
		super();
		initialize();
	}
	public CheckTree(Frame parent) {
		super();
		parentFrame = parent;
		initialize();
	}
	/**
	 * Verifica la presenza dei file e delle cartelle elencati; in caso di errore mostra il report.
	 * @return boolean <code>true</code> se tutti gli elementi sono presenti
	 */
	public boolean exec()
	{
	   boolean tutto_ok = true;
	   String Malfunzionamenti = "";
	   // Width that each report line is padded to before its status text, so the statuses line up
	   // in one column.
	   int lunghezza_colonna = 60;
	   Malfunzionamenti += "\n  E' stato eseguito un controllo sulla struttura relativa all'applicazione";
	   Malfunzionamenti += "\n  File Internet, rilevando dei problemi che potrebbero causare dei MALFUNZIONAMENTI.";
	   Malfunzionamenti += "\n  Verificare nell'elenco di seguito riportato i file o le cartelle inesistenti.\n\n";
	   for (int indice = 0; indice < dirList.size(); indice++)
	   {
		     // For example, a 40-character path leaves 20 spaces of padding; a path of 60
		     // characters or more gives zero or less and falls to the else branch.
		     int spazi_riempitivi = lunghezza_colonna-((String)dirList.elementAt(indice)).length();
		     if (spazi_riempitivi > 0){
		         Malfunzionamenti += "\n  "+dirList.elementAt(indice);
		     }else{
		         // Long paths are first passed through controllaLunghezza with a limit of 55, and
		         // the padding is measured again from the returned name.
		         String Nome = VLN.controllaLunghezza((String)dirList.elementAt(indice),55);
		     	 spazi_riempitivi = lunghezza_colonna-Nome.length();
		         Malfunzionamenti += "\n  "+Nome;
		     }
		 // Se l'elemento non e' vuoto ==> fa padding e ne verifica l'esistenza
			 if (!((String)dirList.elementAt(indice)).equals("")){
			 	// Reached only for non-empty entries, so separators add a bare newline and never
			 	// affect tutto_ok.
			 	char[] Spazi = new char[spazi_riempitivi];
				for (int ijk = 0;ijk < spazi_riempitivi; ijk++)
					 	Spazi[ijk] = ' ';
			 	Malfunzionamenti += new String(Spazi);
			   File fil = new File((String)dirList.elementAt(indice));
			   // A single missing entry is enough to make exec return false and show the dialog,
			   // but the loop still goes on so that every entry is reported.
			   if (fil.exists() == false){           // controlla l'esistenza del file
				  tutto_ok = false;
				  Malfunzionamenti += "->> INESISTENTE <<-";  }
			   else {                                // file presente
				 // An entry that exists but is neither a file nor a directory gets no status text
				 // after its padding.
				 if (fil.isFile() == true)           // Se Object è File
					  Malfunzionamenti += "- File presente";
				 else				                 // else Object è una Directory
				 if (fil.isDirectory() == true)
					  Malfunzionamenti += "- Cartella presente"; }       
			                          }
			                  }                      // controlla via via tutti gli object del Vector dirList
	   // When every entry is present, no dialog is created and nothing is shown.
	   if (tutto_ok == false)
	   {
		   getDErroreControllo1().setTipoErrore(1);
		   // The help page is looked for under the JVM working directory, not under
		   // CurrentDirectory.getRoot().
		   ivjDErroreControllo1.setHelp(System.getProperty("user.dir")+FS+"help"+FS+"checktree.html");
		   ivjDErroreControllo1.setRiga1Text("ATTENZIONE");
		   ivjDErroreControllo1.setRiga2Text("   E' stato  riscontrato un errore durante il controllo");
		   ivjDErroreControllo1.setRiga3Text("   della struttura di File Internet, che potrebbe causare un");
		   ivjDErroreControllo1.setRiga4Text("   MALFUNZIONAMENTO dell'applicazione. La struttura e'");
		   ivjDErroreControllo1.setRiga5Text("   ripristinabile con la reinstallazione di File Internet.");
		   ivjDErroreControllo1.setRiga6Text("   Per visualizzare e/o stampare  il  report  dell' errore");
		   ivjDErroreControllo1.setRiga7Text("   premere \"Dettagli\", altrimenti premere \"Chiudi\".");
		   ivjDErroreControllo1.setTesto(Malfunzionamenti);
		   ivjDErroreControllo1.show();	  
	   }
	   return tutto_ok;
	}
	/**
	 * Return the DErroreControllo1 property value.
	 * @return talvalix.V9TJUNI0.unicoPf.DErroreControllo
	 */
	private talvalix.V9TJUNI0.unicoPf.DErroreControllo getDErroreControllo1() {
		// The dialog is built on first use and then reused by later calls to exec.
		if (ivjDErroreControllo1 == null) {
			try {
				ivjDErroreControllo1 = new talvalix.V9TJUNI0.unicoPf.DErroreControllo(new Frame());
				ivjDErroreControllo1.setName("DErroreControllo1");
				String OSid = System.getProperty("os.name");
				// The os.name match is case-insensitive on the first three letters only, so any
				// name starting with "win" rebuilds the dialog with parentFrame as owner instead
				// of the new Frame created above.
				if (OSid.regionMatches(true,0,"win",0,3))
					{
					ivjDErroreControllo1 = new talvalix.V9TJUNI0.unicoPf.DErroreControllo(parentFrame);
					ivjDErroreControllo1.setName("DErroreControllo1");					
					}
				ivjDErroreControllo1.setModal(true);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjDErroreControllo1;
	}
	private void handleException(Throwable t){
	}
	private void initialize() {
		this.inizializza();
	}
	/**
	 * Costruisce l'elenco dei file e delle cartelle da controllare.
	 */
	public void inizializza() {
	// The list is cleared first so that calling inizializza again rebuilds it rather than adding
	// duplicate entries.
	dirList.removeAllElements();
    // controlla la directory invio
    dirList.addElement(CurrentDirectory.getRoot()+"invio");
    dirList.addElement(CurrentDirectory.getRoot()+"invio"+FS+"Unico");
    dirList.addElement(CurrentDirectory.getRoot()+"invio"+FS+"F24");
    // Blank entry used as a group separator in the report.
    dirList.addElement("");	
    // controlla la directory prog e le sottodirectory help e img
    dirList.addElement(CurrentDirectory.getRoot()+"prog");
    dirList.addElement(CurrentDirectory.getRoot()+"prog"+FS+"help");
    dirList.addElement(CurrentDirectory.getRoot()+"prog"+FS+"img");
    dirList.addElement("");
    // controlla la directory exe e i file .att
    dirList.addElement(CurrentDirectory.getRoot()+"prog"+FS+"exe");
    dirList.addElement(CurrentDirectory.getRoot()+"prog"+FS+"exe"+FS+"kceramm.att");
    dirList.addElement(CurrentDirectory.getRoot()+"prog"+FS+"exe"+FS+"kcerute.att");
    dirList.addElement(CurrentDirectory.getRoot()+"prog"+FS+"exe"+FS+"kpriute.att");
    // controlla le librerie e gli eseguibili propri del sistema operativo
    String OSid = System.getProperty("os.name");
    // Adds the native files for the detected platform; if os.name starts with none of "win", "mac"
    // or "lin", this group is empty and only the separator below follows.
    if (OSid.regionMatches(true,0,"win",0,3)){
        dirList.addElement(CurrentDirectory.getRoot()+"prog"+FS+"exe"+FS+"browse.exe");
        dirList.addElement(CurrentDirectory.getRoot()+"prog"+FS+"exe"+FS+"macro.exe");
        dirList.addElement(CurrentDirectory.getRoot()+"prog"+FS+"exe"+FS+"Mbmwin32.dll");
    }
   else{
    if (OSid.regionMatches(true,0,"mac",0,3)){
        dirList.addElement(CurrentDirectory.getRoot()+"prog"+FS+"libmbm.sl");
        dirList.addElement(CurrentDirectory.getRoot()+"prog"+FS+"exe"+FS+"libmbm.sl");
        dirList.addElement(CurrentDirectory.getRoot()+"prog"+FS+"exe"+FS+"macro");
    }
    else{
     if (OSid.regionMatches(true,0,"lin",0,3)){
        dirList.addElement(CurrentDirectory.getRoot()+"prog"+FS+"exe"+FS+"libmbm.a");
        dirList.addElement(CurrentDirectory.getRoot()+"prog"+FS+"exe"+FS+"macro.o");
        dirList.addElement(CurrentDirectory.getRoot()+"prog"+FS+"linux.cfg");
        }
    }
    }
    // Separator after the platform-specific group.
    dirList.addElement("");
    // controlla i moduli .jar e i file di configurazione
    dirList.addElement(CurrentDirectory.getRoot()+"prog"+FS+"V9TJUNI0.jar");
    dirList.addElement(CurrentDirectory.getRoot()+"prog"+FS+"V9TJUNI1.jar");
    dirList.addElement(CurrentDirectory.getRoot()+"prog"+FS+"V9TJUNI2.jar");
    dirList.addElement(CurrentDirectory.getRoot()+"prog"+FS+"tipodic.txt");
    dirList.addElement(CurrentDirectory.getRoot()+"prog"+FS+"codaut.txt");
    // controlla i file spec?.tpl
    dirList.addElement(CurrentDirectory.getRoot()+"prog"+FS+"spec.tpl");
    dirList.addElement(CurrentDirectory.getRoot()+"prog"+FS+"spec99.tpl");
    dirList.addElement(CurrentDirectory.getRoot()+"prog"+FS+"spec00.tpl");
    dirList.addElement(CurrentDirectory.getRoot()+"prog"+FS+"spec01.tpl");
    dirList.addElement(CurrentDirectory.getRoot()+"prog"+FS+"spec02.tpl");
    dirList.addElement(CurrentDirectory.getRoot()+"prog"+FS+"spec03.tpl");
    dirList.addElement(CurrentDirectory.getRoot()+"prog"+FS+"spec04.tpl");
    dirList.addElement(CurrentDirectory.getRoot()+"prog"+FS+"spec05.tpl");
    dirList.addElement(CurrentDirectory.getRoot()+"prog"+FS+"spec06.tpl");
    dirList.addElement(CurrentDirectory.getRoot()+"prog"+FS+"spec07.tpl");
    // Closing separator, so the report ends with a blank line.
    dirList.addElement("");
    
	}
	/**
	 * Starts the application.
	 * @param args an array of command-line arguments
	 */
	public static void main(java.lang.String[] args) {
		try {
			// Building the object only fills the path list; exec is never called here, so nothing
			// is checked and no dialog is shown.
			new CheckTree();
		} catch (Throwable exception) {
			System.err.println("Exception occurred in main() of java.lang.Object");
			exception.printStackTrace(System.out);
		}
	}
}
