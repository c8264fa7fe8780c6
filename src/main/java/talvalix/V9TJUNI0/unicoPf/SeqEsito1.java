package talvalix.V9TJUNI0.unicoPf;

import java.awt.Cursor;
import java.awt.Frame;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.RandomAccessFile;
import java.io.UnsupportedEncodingException;

import talvalix.V9TJU000.utility.LogError;
import talvalix.V9TJU000.utility.ScriviPDF;

/**
 * File dialog whose show() does nothing. Callers open a diagnostic file through showDiretta, which
 * checks the file and then hands it to the viewer chain in chiamaVisual. Runnable runs the slow
 * class invocation off the calling thread while a wait dialog is up.
 */
public class SeqEsito1 extends java.awt.FileDialog implements java.awt.event.WindowListener, Runnable{

	private int APag;
	private String areaTesto;
	private int DaPag;
	private String estensione;
	public static  String FS = File.separator; 
	private talvalix.V9TJUNI0.unicoPf.DErrore ivjDErrore1 = null;
	private talvalix.V9TJUNI0.unicoPf.DStampaParziale ivjDStampaParziale1 = null;
	private talvalix.V9TJUNI0.unicoPf.FVisual ivjFVisual1 = null;
	private LocalClassLoader loader = new LocalClassLoader (".");
	private long lungFile;
	private String nomeF;
	public  String nomeFile;
	private String nomeWri;
	private int numRighe;
	private int tipoShow = 0;
	private int TotalePagine;
	private String codiceFornitura = "";
	private String classe = "";
	private String nomeGestoreClasse = ""; 
	private DElaborazioneInCorso ivjDElaborazioneInCorso1 = null;
	private int seq = 0;
	private ClassRunner CRdesc = null;
	private boolean errorInvoke = false;
	private boolean errEsito = false;
	private DFileGiganti ivjDFileGiganti1 = null;
/**
 * @param parent java.awt.Frame
 */
public SeqEsito1( java.awt.Frame parent ) {
	super( parent );
	initialize();
}

/**
 * @param parent java.awt.Frame
 * @param title java.lang.String
 */
public SeqEsito1( java.awt.Frame parent, String title ) {
	super( parent, title );
	initialize();
}

/**
 * @param parent java.awt.Frame
 * @param title java.lang.String
 * @param mode int
 */
public SeqEsito1( java.awt.Frame parent, String title, int mode ) {
	super( parent, title, mode );
	initialize();
}

/**
 * Centres comp on screen, shifted by x and y, shrinking its height by CostantiGlobali.riduzione
 * once.
 */
private void centra(java.awt.Component comp, int x, int y) {
	// centra la finestra di dialogo
	java.awt.Dimension dimensioneSchermo = java.awt.Toolkit.getDefaultToolkit().getScreenSize(); // determina la grandezza dello schermo
	java.awt.Dimension aDim = comp.getSize();
	// The reduced size is stored as the preferred size, so centring the same dialog again does not
	// shrink it a second time.
	if (!comp.isPreferredSizeSet() || !aDim.equals(comp.getPreferredSize()))	// dimensione non ancora ridotta da centra
		aDim.height *= 1.0-CostantiGlobali.riduzione; //riduco l'altezza
	comp.setSize(aDim.width,aDim.height);
	comp.setPreferredSize(aDim);	// ricorda la dimensione ridotta
	// Example: a 1024x768 screen, a 400x300 dialog and offsets 120,30 give location (432,264).
	comp.setLocation((dimensioneSchermo.width - aDim.width)/2+x,(dimensioneSchermo.height - aDim.height)/2+y);
	// fine centramento finestra di dialogo
}

/**
 * The LOC00 and CAT00 supply codes skip visualisation entirely. On every other path the parent
 * screen is disabled first and re-enabled before each return, error dialog or exception exit.
 */
private void chiamaVisual() {
	Schermo1 sopra = (Schermo1)getParent(); 
	try{
		if (!(codiceFornitura.equals("LOC00")) && !(codiceFornitura.equals("CAT00")))
		{
			sopra.abilitaSchermo1(false);
			nomeGestoreClasse = "";	
			codiceFornitura = leggiPrimoRecord(nomeFile);	
			CercaClasse cerca = new CercaClasse();
			classe = cerca.getClasse(codiceFornitura, "D");
			nomeGestoreClasse = cerca.getNomeGestoreClasse();	
			CRdesc = new ClassRunner(loader, classe, "main");
			CRdesc.setNumArgConstructor(0);
			CRdesc.createInstance();
			CRdesc.setNumberOfArguments(1);
			// The method is told it gets one argument, and that argument is this whole array: file
			// name plus "1".
			String argmnt[] = new String[2]; 
			argmnt[0] = nomeFile;
			argmnt[1] = "1";
			CRdesc.addArgument(argmnt);
			//visualizza la finetsra di dialogo che segnala all'utnete di 
			//attedere
			getDElaborazioneInCorso1().setTitle("Attendere ...");
			getDElaborazioneInCorso1().setLabel3Text("Preparazione del");
			getDElaborazioneInCorso1().setLabel4Text("file diagnostico.");
			// seq per far partire il thread
			seq = 1;	
			new Thread(this).start();
			getDElaborazioneInCorso1().setCursor(new Cursor(Cursor.WAIT_CURSOR));
			// This call is expected to block until run() disposes the dialog. errorInvoke is read
			// only after it returns.
			getDElaborazioneInCorso1().show();
			// Drops the disposed dialog so the next call builds a fresh one.
			ivjDElaborazioneInCorso1 = null;
			
			
			
			// Swaps the extension for .wri, e.g. "esito.dgn" gives "esito.wri". A name with no dot
			// just gets ".wri" appended.
			int lunghezza = nomeFile.length();
			int posPunto = nomeFile.lastIndexOf(".");
			if(posPunto ==-1)
				posPunto = lunghezza;
					
			nomeWri = nomeFile.substring(0, posPunto) + ".wri";
			String percorso1 = "temp_esito"+".txt";
					
			if(errorInvoke) { 
				sopra.abilitaSchermo1(true);
				getDErrore1();
				ivjDErrore1.cancellaRighe();
				ivjDErrore1.setRiga2("Errore nella visualizzazione");
				ivjDErrore1.setRiga3("dell'esito del controllo del file.");
				ivjDErrore1.setRiga4("Errore: ESI - 01.");
				//settaggio variabile a TRUE perche' la finestra DErrore passi il focus
				//alla finestra chiamante (sopra)
				ivjDErrore1.setModal(true);
				centra(ivjDErrore1, 120,30); 
				getDErrore1().show(); 
				
				//rimuove il file WRI
				try
				{
					File fp = new File(nomeWri);
					fp.delete();
				}
				catch (Throwable th) {}
				
				return ;
			} 
		
			// This branch runs only when SistemaOp is "AIX" and os.name starts with "linux" in any
			// case. Other combinations take the wordpad/open branch below.
			if ((CostantiGlobali.SistemaOp.equals("AIX")) && (System.getProperty("os.name").regionMatches(true,0,"linux",0,5))) 
			{
				//dentro il blocco di Linux 
				LogError.getLogError().debug("Dentro il blocco di Linux..");
						
				String fileTemporaneo = "temporaneoPDF";
				
				//conversione da Win1252 alla codifica del sistema
				convertiCodificaFile(nomeWri,fileTemporaneo);
				
				ScriviPDF convertitorePDF = new ScriviPDF(fileTemporaneo,"wripdf.pdf"); 
				File filePDF = new File("wripdf.pdf");
				// A missing or empty PDF is reported as -2 before the converter's own return code
				// is looked at.
				if(! (filePDF.exists()) || (filePDF.length() == 0)) 
				{ //controllo esistenza/lunghezza del PDF
						
					System.out.println("filePDF: wripdf.pdf");
					System.out.println("il file  in formato PDF non e' stato creato");
					
					sopra.abilitaSchermo1(true);
					getDErrore1().setTitle("Errore");
					getDErrore1().cancellaRighe();
					getDErrore1().setRiga2("Errore durante  la  creazione  del");
					getDErrore1().setRiga3("file in formato PDF.");
					getDErrore1().setRiga4("Errore: "+ -2+".");
					centra(getDErrore1(), 120, 30 );
					getDErrore1().show();
					
					return ;
				} //fine controllo esistenza/lunghezza del PDF
				
				if(!(convertitorePDF.getRitorno() == 0))
				{
					//errore nella creazione del PDF
					sopra.abilitaSchermo1(true);
					getDErrore1().setTitle("Errore");
					getDErrore1().cancellaRighe();
					getDErrore1().setRiga2("Errore durante  la  creazione  del");
					getDErrore1().setRiga3("file in formato PDF.");
					getDErrore1().setRiga4("Errore: "+convertitorePDF.getRitorno()+".");
					centra(getDErrore1(), 120, 30 );
					getDErrore1().show();
					
					return;
				}
				
					
				// Legge dal file di configurazione linuxPDF.cfg il comando del
				// visualizzatore PDF (il comando precede il carattere @)
				// ---------------------------------------------------------------------------
				File configurazionePDF = new File(CurrentDirectory.getRoot()+"prog"+FS+"linuxPDF.cfg");
				boolean trovato = false;
				String nomBrow;
				String pdf = "wripdf.pdf";
				BufferedReader in = null;
				
				try
				{
					
					String str = "";
					
					in = new BufferedReader(new FileReader(configurazionePDF));
					str = in.readLine();
					// A line without '@' or the end of the file (null) throws here, and the catch
					// below handles it. If a viewer already succeeded, that catch shows nothing
					// and execution goes on to the cleanup.
					nomBrow = str.substring(0,str.indexOf("@"));
					
					while ((str != null) && (!trovato))
					{
						
						System.out.println("comando PDF: "+nomBrow+" "+pdf);
						
						// handleExt waits for the viewer process to exit, so the .wri and
						// temporary files are deleted only after the user closes it.
						if (( Help.handleExt(nomBrow.trim() + " " + pdf)) == 0) 
						{	
						// il visualizzatore e' terminato correttamente
						trovato = true;
						}
						str = in.readLine();
						nomBrow = str.substring(0,str.indexOf("@"));
					}
					in.close();
					in = null;
				}
				catch (Exception ex1)
				{
					try
					{			
						ex1.printStackTrace();
						in.close();
						in = null;
					}
					catch (Exception ex2)
					{
						ex2.printStackTrace();	
					}
					if (!trovato)
					{
						new File("filetemp").delete();
						new File("filepdf.pdf");
						System.out.println("Non \u00e8 stato trovato nessun visualizzatore PDF nel file di configurzione linuxPDF.cfg");
						sopra.abilitaSchermo1(true);
						getDErrore1().cancellaRighe();
						getDErrore1().setRiga2("Non \u00e8 stato trovato alcun");
						getDErrore1().setRiga3("visualizzatore PDF nel file");
						getDErrore1().setRiga4("di configurzione linuxPDF.cfg.");
						//settaggio variabile a TRUE perche' la finestra DErrore passi il focus
						//alla finestra chiamante (sopra)
						getDErrore1().setModal(true);
						centra(ivjDErrore1, 120,30); 
						getDErrore1().show();
					
						return;
				}
				
				}
			
				// fine lettura del visualizzatore PDF
				// ---------------------------------------------------------------------------
				
				//rimuovo il file WRI
				new File(nomeWri).delete();
				//rimuovo il file temporaneo con dati intermedi per la conversione
				new File(fileTemporaneo).delete();
				
				//rende attive tutte le funzionalita' disattivate 
				//dalla pressione del bottone
				sopra.abilitaSchermo1(true);
			}
		else  
		{
			//dentro il blocco delle altre piattaforme
			
			File fileEsito = new File(percorso1);
			
			try {
				
					// Clears any earlier temp_esito.txt so the copy starts from an empty file.
					if(fileEsito.exists())
						fileEsito.delete();
					
					// copia del file WRI nel file temporaneo
					
					FileCopy copia = new FileCopy(nomeWri);
					int res = copia.copyInto(percorso1);				
					if (res == -1)
					{
						sopra.abilitaSchermo1(true);
						getDErrore1();
						centra(getDErrore1(), 120, 30 );
						ivjDErrore1.setRiga2("Attenzione! Errore nella preparazione");
						ivjDErrore1.setRiga3("del file di diagnostico.");
						getDErrore1().setTitle("Errore");
						getDErrore1().show();						
						dispose();
						return;
					}
					//visualizza percorso1
					
					executeCommand(percorso1);
					sopra.abilitaSchermo1(true);
								
					//cancella le tracce che restano del file WRI creato
					File fp = new File(nomeWri);
					fp.delete();			

				} //fine try
				catch ( Throwable ex ) {
					//cancella le tracce che restano del file WRI creato
					File fp = new File(nomeWri);
					fp.delete();
					//cancella il file temporaneo
					fileEsito.delete();
					// Rethrown so the outer catch reports ESI - 02.
					throw ex;
				}
			}
		}
		}
		catch (Throwable ex1)
		{
			LogError.getLogError().debug("************ Eccezione 2 in chiamaVisual() .."+ex1.toString());
			ex1.printStackTrace();
			sopra.abilitaSchermo1(true);
			getDErrore1();
			ivjDErrore1.cancellaRighe();
			ivjDErrore1.setRiga2("Errore nella visualizzazione");
			ivjDErrore1.setRiga3("dell'esito del controllo del file.");
			ivjDErrore1.setRiga4("Errore: ESI - 02.");
			
			//settaggio variabile a TRUE perche' la finestra DErrore passi il focus
			//alla finestra chiamante (sopra)
			ivjDErrore1.setModal(true);
		
			centra(ivjDErrore1, 120,30); 
			getDErrore1().show(); 
					
			//cancella le tracce che restano del file WRI creato
			try
			{
				File fp1 = new File(nomeWri);
				fp1.delete();
			}
			catch (Throwable th){}
		}



} //fine chiamaVisual

/**
 *	traduce l'evento di cancellazione della finestra di chiamata in uscita
 *
 */
private void conn0(java.awt.event.WindowEvent arg1) {

	try {
		dispose();	
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}

/**
 * True only for a non-empty file whose length is a multiple of 100: 300 gives true, 0 or 250 gives
 * false.
 */
private boolean controllaLunghezza() {
	
  File file = new File(nomeFile);
  long lunghezzaFile = file.length();

  if( (lunghezzaFile % 100L) == 0 && lunghezzaFile > 0L )
  	return true;
  else
  	return false;
}

/**
 * Checks that the file length is a non-zero multiple of the record length. With no handler class
 * the length is 66: 1320 bytes (20 records) passes, 1321 or 0 fails.
 */
private boolean controllaLunghezza2() {
	LogError.getLogError().debug("SeqEsito.controllaLunghezza2() ..");
  File file = new File(nomeFile);
  long lunghezzaFile = file.length();
LogError.getLogError().debug("La lunghezza del file e': "+lunghezzaFile);
  	//chiama classe specifica per ottenere lungheza record
  	int lunghezzaRecord;
  	Integer lunghezzaLetta = new Integer(0);
  	int cur = lunghezzaRecord = 0;
  	ClassRunner invoker;
		LogError.getLogError().debug("Gestore classe e': "+nomeGestoreClasse);
 	 if (nomeGestoreClasse.equals(""))
 	  lunghezzaRecord = 66;
 	 else {
  	try {
	  	invoker = new ClassRunner(loader, nomeGestoreClasse, "getLunghezza");
		invoker.setNumArgConstructor(2); // due argomenti per il costruttore
		invoker.addArgConstructor(codiceFornitura);
		invoker.addArgConstructor("D");
		invoker.createInstance();
		invoker.setNumberOfArguments(0); // nessun argomento per il metodo
		// If the handler call fails, lunghezzaLetta stays 0 and the method returns false.
		lunghezzaLetta = (Integer)invoker.invokeMethod();
	}
	catch( Throwable exc ) {
		LogError.getLogError().debug("Eccezione in Throwable :"+exc.toString());
		exc.printStackTrace();
	}
	cur = lunghezzaLetta.intValue();
		LogError.getLogError().debug("lunghezzaRecord: "+lunghezzaLetta);
	 if(cur == 0)
		   	return false;
		else
			lunghezzaRecord = cur;	
  }	
  if( (lunghezzaFile % lunghezzaRecord) == 0 && lunghezzaFile > 0L )
  	return true;
  else
  	return false;
} // fine controllaLunghezza2

/**
 * Rewrites the input from windows-1252 into the platform default charset, ending every line with
 * CRLF. On any I/O error it logs and returns, possibly leaving no output file.
 */
private void convertiCodificaFile(String nomeFileInput, String nomeFileOutput) {
	
	BufferedReader in = null;
	BufferedWriter out = null;
	File ff = null;
	File tmp = null;
	
	try
		{
			//input
			ff = new File(nomeFileInput);
			in =  new BufferedReader (new InputStreamReader(new FileInputStream(ff),"windows-1252"));
			
		} catch (IOException ex)
		{
			LogError.getLogError().debug("Errore nella lettura del file di input nella convertiCodifica() ..");
			LogError.getLogError().debug(ex.toString());
			return ;
		}
		
		try
		{
			// output
			tmp = new File (nomeFileOutput);
			// An existing output file is removed first, so the output never holds text from an
			// earlier run.
			if(tmp.exists())
			{
				tmp.delete();
				tmp = null;
			}
			tmp = new File (nomeFileOutput);
			out = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(tmp)));
		
			String riga = in.readLine();
			while (riga != null)
			{
				out.write(riga);
				out.write("\r\n");
				out.flush();
				riga = in.readLine();
			}
		} catch (IOException ex1)
		{
			LogError.getLogError().debug("Errore nel ciclo di lettura dal file ..");
			LogError.getLogError().debug(ex1.toString());
			return;
		}
	   try
	   {
		try
		{
			in.close();
			out.close();
		} catch(IOException ex3)
		{
			LogError.getLogError().debug("Errore nella chiusura degli stream ..");
			LogError.getLogError().debug(ex3.toString());
			return;
		}
	   } finally
	   {
		try
		{
			in.close();
			out.close();
		} catch (IOException ex4)
		{
			LogError.getLogError().debug("Eccezione nella chiusura degli stream..");
			LogError.getLogError().debug(ex4.toString());
		}
	   }
		
} //fine convertiCodificaFile()

/**
 * Opens comando with a viewer chosen by os.name and returns without waiting. Returns 0 once a
 * launch succeeds and -1111 when none does.
 */
public int executeCommand(String comando) 
{
	String  command = "";    
	String  percorso = comando;        

	String nomeSistemaSO = System.getProperty("os.name");
	
		if (!(nomeSistemaSO.equalsIgnoreCase("Windows 95") || nomeSistemaSO.equalsIgnoreCase("Windows 98") ||
		   nomeSistemaSO.equalsIgnoreCase("Windows Me"))) 
		 {
		   if (nomeSistemaSO.startsWith("Windows NT") || nomeSistemaSO.equalsIgnoreCase("Windows 2000") || nomeSistemaSO.equalsIgnoreCase("Windows XP")) 
		   {
			// windows NT, 2000, XP
			command = "cmd.exe /C start wordpad \"";
			// The path is wrapped in quotes so "start" keeps a path with spaces as one argument.
			percorso = percorso+"\"";
		   }
		  else if ( (System.getProperty("os.name").toLowerCase()).regionMatches(true,0,"mac os x",0,8) )
		  {// Mac OsX
			command = "open ";
		  }
		 else if (nomeSistemaSO.equalsIgnoreCase("Linux")) 
		   {
		   // linux   
			String nomBrow;
			BufferedReader in = null;
	
			// Each line of linux.cfg names a program between '@' and '*', e.g. "a@b*" gives "b".
			// The first one exec accepts is used.
			File configurazione = new File(CurrentDirectory.getRoot()+"prog"+FS+"linux.cfg");
			boolean trovato = false;
			try
			{
			
				String str = "";
				int posInizio, posFine;
				in = new BufferedReader (new FileReader(configurazione));
				str = in.readLine();
				posInizio = str.indexOf("@")+1;
				posFine = str.indexOf("*");
				nomBrow = str.substring(posInizio,posFine);
				while ((str != null) && (!trovato))
				{
				
					try
					{	
						// Success means only that the process started; its exit status is never
						// read.
						Runtime.getRuntime().exec(nomBrow + " " + percorso);
						//ritorno 0 perche' non so se la funzione ha ottenuto un valore di ritorno!!!
						trovato = true;
						return 0; 	
					}
					catch (Exception e1)
					{
						str = in.readLine();
						posInizio = str.indexOf("@")+1;
						posFine = str.indexOf("*");
						nomBrow = str.substring(posInizio,posFine);
					}
				}
			in.close();
			in = null;
			}
			
			
			catch (Exception e2)
			{	  	
				try
				{
					in.close();
					in = null;
				}
				catch (Exception e3)
				{
				}
				
				if (!trovato)
				{
					int err=-1111;
					return err;
				}
			}
		   }
		  } 
		  else //piattafroma e' WIN98, WIN95 o WIN Me
		  { 
		    // Windows 95, 98 and Me start wordpad directly, without cmd.exe.
		    command = "start wordpad \"";
	        percorso = percorso+"\"";
		  }
	
	try 
		{
			System.out.println("comando apertura PDF: "+command+percorso);
			Runtime.getRuntime().exec(command+percorso);
			return 0; 
	
    } //fine try
    catch (Exception e) 
     {
	  e.printStackTrace();
	  int err=-1111;
	  return err;
     }
} //fine executeCommand




private DElaborazioneInCorso getDElaborazioneInCorso1() {
	if (ivjDElaborazioneInCorso1 == null) {
			try {
				// Built first with a throwaway Frame as owner, then rebuilt on Windows with this
				// dialog's parent as owner.
				ivjDElaborazioneInCorso1 = new talvalix.V9TJUNI0.unicoPf.DElaborazioneInCorso(new Frame());
				ivjDElaborazioneInCorso1.setName("DElaborazioneInCorso1");
				
				// Codice di impostazione del padre in caso di Windows
				// ---------------------------------------------------
				if (System.getProperty("os.name").regionMatches(true,0,"win",0,3))
				{
					ivjDElaborazioneInCorso1 = new talvalix.V9TJUNI0.unicoPf.DElaborazioneInCorso((java.awt.Frame)getParent());
					ivjDElaborazioneInCorso1.setName("DElaborazioneInCorso1");
				}
				
				// Fine codice di impostazione del padre in caso di Windows
				// --------------------------------------------------------
			}
			catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
	return ivjDElaborazioneInCorso1;
}

/**
 * Return the DErrore1 property value.
 * @return talvalix.V9TJUNI0.unicoPf.DErrore
 */
private talvalix.V9TJUNI0.unicoPf.DErrore getDErrore1() {
	if (ivjDErrore1 == null) {
			try {
				// Same owner rule as getDElaborazioneInCorso1. Modal, so the calling window gets
				// no events while it is up.
				ivjDErrore1 = new talvalix.V9TJUNI0.unicoPf.DErrore(new Frame());
				ivjDErrore1.setName("DErrore1");
				
				// impostazione del padre in caso di Windows
				// --------------------------
				if (System.getProperty("os.name").regionMatches(true,0,"win",0,3))
				{
					
					ivjDErrore1 = new talvalix.V9TJUNI0.unicoPf.DErrore((java.awt.Frame)getParent());
					ivjDErrore1.setName("DErrore1");
				}
				// fine impostazione del padre in caso di Windows
				// -------------------------------
				
				// imposta la variabile MODAL a vero per
				// disabilitare eventi sulla finestra di chiamata
				ivjDErrore1.setModal(true);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
	return ivjDErrore1;
}

/**
 * Return the DFileGiganti1 property value.
 * @return talvalix.V9TJU000.utility.DFileGiganti
 */
private DFileGiganti getDFileGiganti1() {
	if (ivjDFileGiganti1 == null) {
			try {
				// Unlike the Windows-only dialogs, this one is always rebuilt with the parent as
				// owner.
				ivjDFileGiganti1 = new DFileGiganti(new Frame());
				ivjDFileGiganti1.setName("DFileGiganti1");
				
				// impostazione del padre
				// --------------------------
				ivjDFileGiganti1 = new DFileGiganti((java.awt.Frame)getParent());
				ivjDFileGiganti1.setName("DFileGiganti1");
				// -------------------------------
				
				// settaggio variabile a TRUE perche' la finestra DFileGiganti passi il focus alla finestra chiamante (schermo1)
				ivjDFileGiganti1.setModal(true);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
	return ivjDFileGiganti1;
}

/**
 * Return the DStampaParziale1 property value.
 * @return talvalix.V9TJUNI0.unicoPf.DStampaParziale
 */
private talvalix.V9TJUNI0.unicoPf.DStampaParziale getDStampaParziale1() {
	if (ivjDStampaParziale1 == null) {
			try {
				ivjDStampaParziale1 = new talvalix.V9TJUNI0.unicoPf.DStampaParziale(new Frame());
				ivjDStampaParziale1.setName("DStampaParziale1");
				
				// impostazione del padre
				// --------------------------
				ivjDStampaParziale1 = new talvalix.V9TJUNI0.unicoPf.DStampaParziale((java.awt.Frame)getParent());
				ivjDStampaParziale1.setName("DStampaParziale1");
				// -------------------------------
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
	return ivjDStampaParziale1;
}

public boolean getErrore() {
	return errEsito;
}

/**
 * Return the FVisual1 property value.
 * @return talvalix.V9TJUNI0.unicoPf.FVisual
 */
private talvalix.V9TJUNI0.unicoPf.FVisual getFVisual1() {
	if (ivjFVisual1 == null) {
			try {
				ivjFVisual1 = new talvalix.V9TJUNI0.unicoPf.FVisual(new Frame());
				ivjFVisual1.setName("FVisual1");
				// impostazione del padre
				// --------------------------
				ivjFVisual1 = new talvalix.V9TJUNI0.unicoPf.FVisual((java.awt.Frame)getParent());
				ivjFVisual1.setName("FVisual1");
				// -------------------------------
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
	return ivjFVisual1;
}

private void handleException(Throwable throwable) { }

/**
 * Runs comando and waits for it to end, returning its exit status, or -1111 if it could not start.
 * An interrupted wait returns 0, which callers read as success.
 */
public static int handleExt( String comando ) 
{
Process prs = null;
boolean ok = true;
int valore_di_ritorno = 0;
	
  try 
  { prs = Runtime.getRuntime().exec(comando);  }
  catch (IOException ex) { ok = false;valore_di_ritorno=-1111; }

  if ( ok == true )
    try 
    {
      valore_di_ritorno=prs.waitFor();
      prs.destroy();
    }
    catch (InterruptedException ex2)
    { ex2.printStackTrace(); }
    
	return valore_di_ritorno; 
}

private void help() {

  String cp = System.getProperty("user.dir")+FS+"help"+FS+"documenti2.html";
  int ritorno = Help.visualizza(cp);
  if ( ritorno != 0 )
  {
  	getDErrore1();
  	ivjDErrore1.cancellaRighe();
  	ivjDErrore1.setRiga2("Errore irrecuperabile ");
  	ivjDErrore1.setRiga3("Aiuto non visualizzabile");
  	ivjDErrore1.setModal(true);
  	centra(ivjDErrore1, 120,30); 
  	getDErrore1().show();
  }

}

private void help1() {

  String cp = System.getProperty("user.dir")+FS+"help"+FS+"stampa.html";
  int ritorno = Help.visualizza(cp);
  if ( ritorno != 0 )
  {
  	getDErrore1();
	ivjDErrore1.cancellaRighe();
  	ivjDErrore1.setRiga2("Errore irrecuperabile ");
  	ivjDErrore1.setRiga3("Aiuto non visualizzabile");
  	ivjDErrore1.setModal(true);
  	centra(ivjDErrore1, 120,30); 
  	getDErrore1().show();
  }

}

private void impostaErrore( boolean b ) {
	errEsito = b;
}

/**
 * Fills classe and nomeGestoreClasse from the first-record supply code. An empty classe makes
 * showDiretta stop with ES-10.
 */
private void impostaNomeClasse() {
	if( !(codiceFornitura=="LOC00") ) { 
		nomeGestoreClasse = "";
		codiceFornitura = leggiPrimoRecord(nomeFile);
		CercaClasse cerca = new CercaClasse();
		classe = cerca.getClasse(codiceFornitura, "D");
		nomeGestoreClasse =  cerca.getNomeGestoreClasse(); 
	}
}

/**
 * Initializes connections
 */
private void initConnections() {
	addWindowListener(this);
}

/**
 * Initialize the class.
 */
private void initialize() {
	setName("SeqEsito1");
	setLayout(null);
	initConnections();
}

/**
 * Builds a summary: a "----" separator each time the first-column type changes, and one line per
 * type-0 record. tipoPrec starts at "0", so leading type-0 records get no separator.
 */
private String leggiFiledgn() {
	String testo = "";
  String riga = "";
  File filedgn = new File(nomeFile);
  System.out.println("nomeFile: "+nomeFile);
  if(!filedgn.exists())
    return testo;
  	try {
  	BufferedReader in = null;
  	in = new BufferedReader (new FileReader(nomeFile));
    riga = in.readLine();
    if(riga == null)
    	return testo;
    String tipoPrec = "0";
    for(; riga != null; riga = in.readLine())
    {
    	String tipo = riga.substring(0, 1).trim();
        if(!tipo.equals(tipoPrec))
        {
          testo = testo + "\n                            ----";
          tipoPrec = riga.substring(0, 1).trim();
        }
        if(riga.substring(0, 1).trim().equals("0"))
           testo = testo + "\n       " + riga.substring(2, 7).trim() + " -  versione: " + riga.substring(59, 64).trim() + " -  data: " + riga.substring(67, 77).trim();
        
    }

	testo += "\n";
	in.close();

	}
   	catch( Throwable excp ) {
			System.err.println( "errore "  + excp);
	}
   
    return testo;
}


/**
 * Legge il codice fornitura (caratteri da 3 a 7) dal primo record del file.
 */
private String leggiPrimoRecord(String nomeFileorig) {

  String codice = "";
  String firstRecord = "";
  
  
  try {

    RandomAccessFile in= new RandomAccessFile(nomeFileorig,"r");
    // An empty file makes readLine return null, so the catch shows ESI - 03 and "" is returned. So
    // does a first line shorter than 7 characters.
    firstRecord = in .readLine();
                
	if (!(firstRecord.equals(""))) {
		codice = firstRecord.substring(2,7);
    }
   	in.close();
	}
    catch( Throwable excp ) {
	
		getDErrore1().cancellaRighe();
		ivjDErrore1.setRiga2("Errore  nella  lettura");
		ivjDErrore1.setRiga3("del file di diagnostico.");
		ivjDErrore1.setRiga4("Errore: ESI - 03.");
		getDErrore1().show();
	
	}

  return codice;

}

public static void main(java.lang.String[] args) {
	try {	
		SeqEsito1 aSeqEsito1;
		aSeqEsito1 = new SeqEsito1(new Frame());
		aSeqEsito1.setModal(true);
		try {
			// Optional window-closing helper, loaded by name. If the class is absent, the error is
			// ignored.
			Class cs = Class.forName("uvm.abt.edit.WindowCloser");
			Class params[] = {java.awt.Window.class};
			Object args1[] = {aSeqEsito1};
			java.lang.reflect.Constructor cons = cs.getConstructor(params);
			Object o = cons.newInstance(args1);
		} catch (Throwable e) {}
		aSeqEsito1.setVisible(true);
	} catch (Throwable exception) {
		System.err.println("Exception occurred in main() of java.awt.FileDialog");
	}
}

/**
 * Background half of chiamaVisual: invokes the prepared class method and closes the wait dialog.
 */
public void run() {

	if (seq == 1) {
		// Reset on every run, so a failure from an earlier call is not reported again.
		errorInvoke = false;
		try {
			// Delays the call so the wait dialog has time to appear before it is disposed below.
			Thread.sleep(1000);
			CRdesc.invokeMethod();
		} catch (Throwable e) {
			errorInvoke = true;
			LogError.getLogError().debug("E'stato modificato il valore di errorInvoke nella funzione SeqEsito.run()");
		}

		// faccio scomparire la finestra d attesa
		getDElaborazioneInCorso1().dispose();
		// riposizione il cursore normale sulla finestra chiamante
		getDElaborazioneInCorso1().setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
	}

}

/**
 * Non visualizza la finestra di dialogo di sistema.
 */
public void show() {
  // Keeps the system file chooser from ever appearing; showDiretta is the real entry point.
  return ;
}

/**
 * Order matters: open the file as windows-1252, read one line, resolve the class from the first
 * record, check the length, then visualise. Each failed step shows DErrore and stops before the
 * next one.
 */
public void showDiretta(String fileDaVisu) {

	boolean lunghezzaCorretta;
	
	//memorizza nome file nell' attributo di schermo
	nomeFile = fileDaVisu;
	nomeF = fileDaVisu;
	//reimposta errore a FALSE
	impostaErrore(false);
	BufferedReader diagFile = null;
	try {
		FileInputStream dgn = new FileInputStream(fileDaVisu);
		InputStreamReader dgn1 = new InputStreamReader(dgn,"windows-1252");
		diagFile =  new BufferedReader (dgn1);
	} catch (FileNotFoundException ex) {
			ex.printStackTrace();
			getDErrore1().setTitle("Errore");
			ivjDErrore1.cancellaRighe();
			ivjDErrore1.setRiga2("Errore nella apertura");
			ivjDErrore1.setRiga3("del file diagnostici");
			centra(ivjDErrore1, 0,0);
			ivjDErrore1.show();
			impostaErrore(true);
			dispose();
			return;
	}catch (UnsupportedEncodingException x)
	{
		LogError.getLogError().debug("UnsupportedEncodingException");
	}

	// provo a fare una lettura sul file se c'e' l'errore produco l'uscita
	
	try
	{
		diagFile.readLine();
		diagFile.close();
	} catch (IOException excep3)
	{
		LogError.getLogError().debug("********* E' stata lanciata un eccezione in seqEsito."+
				 							        "showDiretta() ********");
		LogError.getLogError().debug(excep3.toString());
		getDErrore1().setTitle("Errore");
		ivjDErrore1.cancellaRighe();
		ivjDErrore1.setRiga2("Errore nella lettura");
		ivjDErrore1.setRiga3("del file diagnostici");
		centra(ivjDErrore1, 0,0);
		ivjDErrore1.show();
		impostaErrore(true);
		dispose();
		return;
	}
	
	// verifica quale classe deve essere chiamata per determinare la lunghezza del record
	impostaNomeClasse();
	if (classe.equals("")){
		getDErrore1().setTitle("Errore");
		ivjDErrore1.cancellaRighe();
		ivjDErrore1.setRiga2("Errore nella lettura");
		ivjDErrore1.setRiga3("del file diagnostici");
		ivjDErrore1.setRiga4("Errore n. : ES-10");
		centra(ivjDErrore1, 120,30); 
		ivjDErrore1.show();
		return;
	}

	// A zero or unreadable record length also lands here as an incorrect length.
	lunghezzaCorretta = controllaLunghezza2();
	
	// errore file lungezza incompatibile
	if(!lunghezzaCorretta)
	{
		getDErrore1().setTitle("Errore");
	  	ivjDErrore1.cancellaRighe();
	  	ivjDErrore1.setRiga2("La lunghezza del  file diagnostico");
	  	ivjDErrore1.setRiga3("risulta errata : il file  non puo'");
	  	ivjDErrore1.setRiga4("essere visualizzato.");
	  	centra(ivjDErrore1, 120,30);
	  	ivjDErrore1.show();
		impostaErrore(true);
		return;
	}


	chiamaVisual();	
	
} // fine showDiretta


/**
 * Metodo dell'interfaccia WindowListener.
 * L'evento e' ignorato.
 */
public void windowActivated(java.awt.event.WindowEvent e) {

}

/**
 * Metodo dell'interfaccia WindowListener.
 * L'evento e' ignorato.
 */
public void windowClosed(java.awt.event.WindowEvent e) {

	return;

}

/**
 * Metodo dell'interfaccia WindowListener.
 * Intercetta il tentato abbandono della finestra attraverso
 * la barra di sistema e chiude la finestra.
 */
public void windowClosing(java.awt.event.WindowEvent e) {
	// Only this window's own close request disposes it.
	if (e.getSource() == this) 
		conn0(e);
}

/**
 * Metodo dell'interfaccia WindowListener.
 * L'evento e' ignorato.
 */
public void windowDeactivated(java.awt.event.WindowEvent e) {

}

/**
 * Metodo dell'interfaccia WindowListener.
 * L'evento e' ignorato.
 */
public void windowDeiconified(java.awt.event.WindowEvent e) {
}

/**
 * Metodo dell'interfaccia WindowListener.
 * L'evento e' ignorato.
 */
public void windowIconified(java.awt.event.WindowEvent e) {
}

/**
 * Metodo dell'interfaccia WindowListener.
 * L'evento e' ignorato.
 */
public void windowOpened(java.awt.event.WindowEvent e) {
}
}
