package talvalix.V9TJUNI0.unicoPf;

import java.awt.Frame;
import java.awt.Label;
import java.awt.event.WindowListener;
import java.io.File;
import java.io.FileReader;
import java.lang.reflect.Constructor;
import java.util.Vector;

import talvalix.V9TJU000.utility.LogError;
import talvalix.V9TJUNI1.autentica.AutenticaFile;
import talvalix.V9TJUNI1.autentica.GestoreListaAutentica;
import talvalix.V9TJUNI1.autentica.HashCodeRipemd;

 public class DAutenticaFile1 extends java.awt.Dialog
							  implements 	java.awt.event.ActionListener,
											WindowListener,Runnable
{
 public static String FS = File.separator;


private String fileDaAutenticare = "";
private Label ivjLOk1 = null;
private Label ivjLOk8 = null;
private Label ivjLOk9 = null;
private String tipoDoc = "";
private String codiceFornitura = "";
private String tipoDocumento = "";
private String tipoDocCodaut = "";
private String hashFile40 = "";
private String flagControllato = "";
private GestoreListaAutentica GLA = new GestoreListaAutentica();
private DErroreTesto ivjDErroreTesto1 = null;
private boolean flagSaldoFinale = true;
private Label ivjLOk11 = null;
private int cinForzato=0;
private AutenticaFile Aut = new AutenticaFile();
private boolean CF_personaFisica = true; // e' una PF
private Vector listaDoc;
private boolean classeOK = false;


/**
 * Svuota i campi di input e centra la finestra.
 */
public void inizializza() {
	getTCF11().setText("");
	getTCF21().setText("");
	getTPin().setText("");
	getTConto1().setText("");
	getTAbi().setText("");
	getTCab().setText("");
	getTCin1().setText("");
	setModal(true);
	centra(this, 80, 10);
}


/**
 * Verifica che la stringa contenga solo lettere e spazi.
 */
private boolean isAlfabetico (String stringa){
	boolean esito=false;
	char carattere;
	int i,occorr;
	int len=stringa.length();
	if (len==0) return false;
	String lettere = "qwertyuiopasdfghjklzxcvbnmQWERTYUIOPASDFGHJKLZXCVBNM ";
	for (i=0;i<len;i++){
		carattere=stringa.charAt(i);
		occorr=0;
		for (int j=0;j<53;j++){
			 if (carattere==lettere.charAt(j)) occorr ++;
			}
			// controlla che i caratteri della stringa siano ammessi  
		if (occorr==0){
			esito=false;
			return esito;
		}	
				
	}			// ci e' andata bene
	esito=true;
	return esito;
}


/**
 * Verifica che la stringa contenga solo lettere e cifre.
 * @return boolean
 * @param stringa java.lang.String
 */
private boolean isAlfanumerico (String stringa){
	boolean esito=false;
	char carattere;
	int i,occorr;
	int len=stringa.length();
	if (len==0) return false;
	String lettere = "1234567890qwertyuiopasdfghjklzxcvbnmQWERTYUIOPASDFGHJKLZXCVBNM";
	for (i=0;i<len;i++){
		carattere=stringa.charAt(i);
		occorr=0;
		for (int j=0;j<62;j++){
			 if (carattere==lettere.charAt(j)) occorr ++;
			}
			// controlla che i caratteri della stringa siano ammessi  
		if (occorr==0){
			esito=false;
			return esito;
		}	
				
	}			// ci e' andata bene
	esito=true;
	return esito;
}
/**
 * Verifica che la stringa contenga solo lettere, cifre, '-', '.' e spazi.
 * @return boolean
 * @param stringa java.lang.String
 */
private boolean isContoOk (String stringa){
	boolean esito=false;
	char carattere;
	int i,occorr;
	int len=stringa.length();
	if (len==0) return false;
	String lettere = "1234567890qwertyuiopasdfghjklzxcvbnmQWERTYUIOPASDFGHJKLZXCVBNM-. ";
	for (i=0;i<len;i++){
		carattere=stringa.charAt(i);
		occorr=0;
		for (int j=0;j<65;j++){
			 if (carattere==lettere.charAt(j)) occorr ++;
			}
			// controlla che i caratteri della stringa siano ammessi  
		if (occorr==0){
			esito=false;
			return esito;
		}	
				
	}			// ci e' andata bene
	esito=true;
	return esito;
}
/**
 * Controlla se una stringa e' un numero
 * 
 * @return esito boolean
 * @param s String
 */
private boolean isNumeric(String s) {

	try {
		// se e' un numero
		Long.parseLong(s.trim());
		return true;
	} catch (NumberFormatException e) {
		// se non e' un numero
		return false;
	}
}
/**
 * @return boolean
 */
public boolean isPersonaFisica() {
	return CF_personaFisica;
}

private void lanciacontrollInCorso() {
}


/**
 * Legge il primo record del file e ne estrae il codice fornitura
 */
private String leggiPrimoRecord(String file) {
System.err.println("leggiPrimoRecord "+file);

	
	// legge il primo record del file selezionato
	codiceFornitura = "";
	String ritorno = "";
	String daStampare="";
	java.io.RandomAccessFile  fileApertoPrimo = null;
	try {
		fileApertoPrimo = new java.io.RandomAccessFile (file,"r"); // lettura
		daStampare = new StringBuffer().toString();
		daStampare = fileApertoPrimo.readLine();
		if (!daStampare.equals("")){
			codiceFornitura = daStampare.substring(15,20);
System.err.println("leggiPrimoRecord codiceFornitura: " + codiceFornitura);
			int inizio = GLA.getStart(codiceFornitura,4);
			int fine = GLA.getEnd(codiceFornitura,4);
			if (GLA.getCodiceFornitura(codiceFornitura)) {
				flagControllato = daStampare.substring(inizio,fine);
			} 
		}
		fileApertoPrimo.close(); // chiude il file
	}
		catch (Throwable li){
			System.err.println("errore " + li);
			try {	
				if (fileApertoPrimo != null) {
					fileApertoPrimo.close();
				}
			}
	catch (java.io.IOException er){
		li.printStackTrace();
	}
	li.printStackTrace();

	getDErrore1().cancellaRighe();
	getDErrore1().setRiga2("Errore nella lettura");
	getDErrore1().setRiga3("del file selezionato.");
	getDErrore1().show();
	}
		
			return codiceFornitura;
}

/**
 * Legge il file tipodic.txt e carica la lista dei tipi documento nel choice
 */
private boolean leggiProfile() {

	
	// apre il file contenente i profili contenenti i tipi di file di cui richiedere
	// l'autenticazione
	boolean ritorno = false;
	String daStampare="";
	if (new File(CurrentDirectory.getRoot()+"prog"+FS+"tipodic.txt").exists()==false){
		
		return ritorno;
	}
	int occorr=0;
	java.io.BufferedReader  fileApertoPrimo = null;
	try {
		getChoice1().removeAll();
		fileApertoPrimo = null;
		listaDoc = new Vector();
		fileApertoPrimo = new java.io.BufferedReader (new FileReader(CurrentDirectory.getRoot()+"prog"+FS+"tipodic.txt"));
		 daStampare = new StringBuffer().toString();
		 daStampare = fileApertoPrimo.readLine();
		if(daStampare == null) return ritorno;
			
			getChoice1().setSize(200,50);
			getChoice1().addItem("                                                                              ");
			// inizia ad analizzare il file - passa fino a trovare il tipo document 
			// di cui e' stata richiesta l'autenticazione; poi conta quanti sono 
			// in modo da sapere quale selezionare del choice
			while (daStampare!=null) {
				if ((daStampare.substring(daStampare.indexOf("##") + 2)).equals(tipoDocCodaut)){
					 occorr = getChoice1().getItemCount();
				}
				getChoice1().addItem(daStampare.substring(16, daStampare.indexOf("##")).trim());
				listaDoc.addElement(daStampare.trim());
				daStampare = fileApertoPrimo.readLine();
			}
			getChoice1().select(occorr);

		fileApertoPrimo.close(); // chiude il file
	}
		catch (Throwable li){
			li.printStackTrace();
	}
	return ritorno;
}


/**
 * Legge dal file codaut.txt il valore tra '*' e '##' relativo al codiceFornitura
 */
private String leggiProfile2() {

	
	// apre il file contenente i profili
	String ritorno = "";
	String daStampare="";
	if (new File(CurrentDirectory.getRoot()+"prog"+FS+"codaut.txt").exists()==false){
		
		return ritorno;
	}
	java.io.BufferedReader  fileApertoPrimo = null;
	try {
		fileApertoPrimo = null;
		fileApertoPrimo = new java.io.BufferedReader (new FileReader(CurrentDirectory.getRoot()+"prog"+FS+"codaut.txt"));
		 daStampare = new StringBuffer().toString();
		 daStampare = fileApertoPrimo.readLine();
		if(daStampare == null) return ritorno;
			

			while (daStampare!=null) {
				if ((daStampare.substring(0,5)).trim().equals(codiceFornitura)){
					 ritorno = daStampare.substring((daStampare.indexOf("*")+1),daStampare.indexOf("##")).trim();
				}
				daStampare = fileApertoPrimo.readLine();
			}

		fileApertoPrimo.close(); // chiude il file
	}
		catch (Throwable li){System.err.println("errore " + li);
		li.printStackTrace();
	}
	return ritorno;
}


/**
 * Legge dal file codaut.txt il valore dopo '##' relativo al codiceFornitura
 */
private String leggiProfile3() {

	
	// apre il file contenente i profili
	String ritorno = "";
	String daStampare="";
	if (new File(CurrentDirectory.getRoot()+"prog"+FS+"codaut.txt").exists()==false){
		
		return ritorno;
	}
	java.io.BufferedReader  fileApertoPrimo = null;
	try {
		fileApertoPrimo = null;
		fileApertoPrimo = new java.io.BufferedReader (new FileReader(CurrentDirectory.getRoot()+"prog"+FS+"codaut.txt"));
		 daStampare = new StringBuffer().toString();
		 daStampare = fileApertoPrimo.readLine();
		if(daStampare == null) return ritorno;
			while (daStampare!=null) {
				if ((daStampare.substring(0,5)).trim().equals(codiceFornitura)){
					 ritorno = daStampare.substring((daStampare.indexOf("##")+2)).trim();
				}
				daStampare = fileApertoPrimo.readLine();
			}

		fileApertoPrimo.close(); // chiude il file
	}
		catch (Throwable li){
						}
	return ritorno;
}


/**
 * Legge il file tipodic.txt e carica la lista dei tipi documento nel choice
 */
private boolean leggiProfileOld() {

	
	// apre il file contenente i profili contenenti i tipi di file di cui richiedere
	// l'autenticazione
	boolean ritorno = false;
	String daStampare="";
	if (new File(CurrentDirectory.getRoot()+"prog"+FS+"tipodic.txt").exists()==false){
		
		return ritorno;
	}
	int occorr=0;
	java.io.BufferedReader  fileApertoPrimo = null;
	try {
		getChoice1().removeAll();
		fileApertoPrimo = null;
		listaDoc = new Vector();
		fileApertoPrimo = new java.io.BufferedReader (new FileReader(CurrentDirectory.getRoot()+"prog"+FS+"tipodic.txt"));
		 daStampare = new StringBuffer().toString();
		 daStampare = fileApertoPrimo.readLine();
		if(daStampare == null) return ritorno;
			
			getChoice1().setSize(200,50);
			getChoice1().addItem("");
			// inizia ad analizzare il file - passa fino a trovare il tipo document 
			// di cui e' stata richiesta l'autenticazione; poi conta quanti sono 
			// in modo da sapere quale selezionare del choice
			while (daStampare!=null) {
				listaDoc.addElement(daStampare.trim());
				if ((daStampare.substring(0,2)).equals(tipoDocCodaut)){
					 occorr = getChoice1().getItemCount();
				}
				getChoice1().addItem(daStampare.substring(16).trim());
				daStampare = fileApertoPrimo.readLine();
			}
			getChoice1().select(occorr);

		fileApertoPrimo.close(); // chiude il file
	}
		catch (Throwable li){
			li.printStackTrace();
	}
	return ritorno;
}


/**
 * Metodo lanciato da command line
 */
 public static void main(String args[]) {
	try {
		DAutenticaFile1 aDDialog;
		
		aDDialog = new DAutenticaFile1(new Frame());
		aDDialog.setModal(true);

		// se disponibile, collega il WindowCloser di VisualAge per la chiusura della finestra
		try {
			Class classWindowCloser = Class.forName("com.ibm.uvm.abt.edit.WindowCloser");
			Class windowClassParm[] = new Class[1];
			windowClassParm[0] = java.awt.Window.class;
			Object windowObjectP[] = {aDDialog};
			Constructor ctorWindowCloser =
				classWindowCloser.getConstructor(windowClassParm);
			ctorWindowCloser.newInstance(windowObjectP);
		} catch (Throwable exc) {
		}

		aDDialog.setVisible(true);
	} catch (Throwable exception) {
		System.err.println("Exception occurred in main() of java.awt.Dialog");
		exception.printStackTrace(System.out);
	}
}

/**
     * Prepara il file. Viene calcolato il codice di riscontro.
     */

    private void preparaAutentica() {
    	LogError.getLogError().debug("Prepara file - preparaAutentica: inizio");
        hashFile40 = "";
        int cifra=0;
        String aux = "";
        String aux1 = "";
        String stringaCinForzato="";
        String padding= "                                     ";
        String stringaDatiVers ="";
        
        
        try {

			if(!getCodFornituraFinale(fileDaAutenticare)){
				 return;
			}

			if(! controllaAreaRiservata(fileDaAutenticare)){
				return;	
			}

			if (Aut.getFlagUff().equals("U")){
				// file di ufficio: sovrascrive il CF nel record A
				Aut.writeCF_recA(getTCF21().getText().trim().toUpperCase());
				LogError.getLogError().debug("Prepara file - preparaAutentica: sovrascritto CF ufficio ");
			}

			
			HashCodeRipemd SspRipemd;
			SspRipemd = new HashCodeRipemd(fileDaAutenticare);
			try{

				SspRipemd.writePIN(getTPin().getText().trim());
			}
			catch (Throwable alfa){
	            getDElaborazioneInCorso1().dispose();
			    getDElaborazioneInCorso1().setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));

				// messaggio di cifratura interrotta
								getDErroreTesto1();
								centra(ivjDErroreTesto1,120,30);
								getDErroreTesto1().setTipoErrore(0);
					getDErroreTesto1().setTesto("La preparazione del file e' stata interrotta.\n\n E' stato rilevato un errore durante\n "+
												"il calcolo del codice di riscontro.\n"+
												" Errore n. 2001 -"+" Scrittura PIN.");

								getDErroreTesto1().setTitle("Errore");
								ivjDErroreTesto1.show();
								deleteFileTempAut();
								return;
			}
			
			// Il CIN forzato e i dati di versamento vengono scritti solo per documenti
			// di tipo "L" o di tipo "V" con saldo finale
			if(tipoDoc.startsWith("L") || tipoDoc.startsWith("V") && flagSaldoFinale){
					stringaCinForzato = Integer.toString(cinForzato);
					try{
						Aut.writeCinForzato(stringaCinForzato);
					}
				   catch (Throwable linea_1){
					    getDElaborazioneInCorso1().dispose();
					    getDElaborazioneInCorso1().setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));

					    // messaggio di cifratura interrotta
									  getDErroreTesto1();
									  centra(ivjDErroreTesto1,120,30);
									  getDErroreTesto1().setTipoErrore(0);
									  getDErroreTesto1().setTesto("La preparazione del file e' stata interrotta.\n\n E' stato rilevato un errore durante\n "+
																  "il calcolo del codice di riscontro.\n"+
																  " Errore n. 2001 -"+" Scrittura CIN forzato.");

									  getDErroreTesto1().setTitle("Errore");
									  ivjDErroreTesto1.show();
									  deleteFileTempAut();
									  return;
					   }
					   
					   stringaDatiVers = "";
						// Prepara la stringa dei dati di versamento
						if(getTCin1().getText().trim().toUpperCase().equals("")){
						 aux = " ";
						}
						else{
							aux = getTCin1().getText().trim().toUpperCase();
						}
						aux1 = getTConto1().getText().trim();
						stringaDatiVers = getTAbi().getText().trim()+getTCab().getText().trim()+
							(aux1+padding.substring(0,12-aux1.length())).toUpperCase()+aux;

					try{
						Aut.writeDatiVers_recA(stringaDatiVers);
					}
				   catch (Throwable linea_1){
					    getDElaborazioneInCorso1().dispose();
					    getDElaborazioneInCorso1().setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));

					    // messaggio di cifratura interrotta
									  getDErroreTesto1();
									  centra(ivjDErroreTesto1,120,30);
									  getDErroreTesto1().setTipoErrore(0);
									  getDErroreTesto1().setTesto("La preparazione del file e' stata interrotta.\n\n E' stato rilevato un errore durante\n "+
																  "il calcolo del codice di riscontro.\n"+
																  " Errore n. 2001 -"+" Scrittura coordinate bancarie.");

									  getDErroreTesto1().setTitle("Errore");
									  ivjDErroreTesto1.show();
									  deleteFileTempAut();
									  return;
					   }

			}
		
			VersioneApplicazione vers = new VersioneApplicazione();
			if (classeOK==false){

				LogError.getLogError().debug("Prepara file - preparaAutentica: l'hash non torna ed il controllo non e' installato");

				HashCodeManager HA = new HashCodeManager(fileDaAutenticare);
				HA.setHashFlag(false);
				HA.finalize();
			}

			// Calcolo del codice di riscontro
			try {

			hashFile40 = SspRipemd.computeHash();
			} 
			catch (Throwable alfaB){
	            getDElaborazioneInCorso1().dispose();
			    getDElaborazioneInCorso1().setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));

				// messaggio di cifratura interrotta
								getDErroreTesto1();
								centra(ivjDErroreTesto1,120,30);
								getDErroreTesto1().setTipoErrore(0);
					getDErroreTesto1().setTesto("La preparazione del file e' stata interrotta.\n\n E' stato rilevato un errore durante\n "+
												"il calcolo del codice di riscontro.\n"+
												" Errore n. 2001 -"+" Scrittura hash40.");

								getDErroreTesto1().setTitle("Errore");
								ivjDErroreTesto1.show();
								deleteFileTempAut();
								return;
			}
		
			LogError.getLogError().debug("Prepara file - preparaAutentica: Versione applicazione <"+VersioneApplicazione.getVersioneData()+">");

			// verifica correttezza del hashFile40 (codice di riscontro)
			if ((hashFile40.trim().equals("")) || (hashFile40.trim().length()!=40)){
	            getDElaborazioneInCorso1().dispose();
			    getDElaborazioneInCorso1().setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));

				// messaggio di cifratura interrotta
								getDErroreTesto1();
								centra(ivjDErroreTesto1,120,30);
								getDErroreTesto1().setTipoErrore(0);
					getDErroreTesto1().setTesto("La preparazione del file e' stata interrotta.\n\n E' stato rilevato un errore durante\n "+
												"il calcolo del codice di riscontro.\n"+
												" Errore n. 2001 -"+" Codice di riscontro assente.");

								getDErroreTesto1().setTitle("Errore");
								ivjDErroreTesto1.show();
								deleteFileTempAut();
								return;
			}

			try{
				SspRipemd.writeHash(hashFile40);
			} 
			catch (Throwable alfaC){
	            getDElaborazioneInCorso1().dispose();
			    getDElaborazioneInCorso1().setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));

				// messaggio di cifratura interrotta
								getDErroreTesto1();
								centra(ivjDErroreTesto1,120,30);
								getDErroreTesto1().setTipoErrore(0);
					getDErroreTesto1().setTesto("La preparazione del file e' stata interrotta.\n\n E' stato rilevato un errore durante\n "+
												"il calcolo del codice di riscontro.\n"+
												" Errore n. 2001 -"+" Scrittura HASH.");

								getDErroreTesto1().setTitle("Errore");
								ivjDErroreTesto1.show();
								deleteFileTempAut();
								return;
			}
			
			// Scrive la versione dell'applicazione che ha preparato il file
			try{
				Aut.writeVersioneFI(VersioneApplicazione.getVersioneData());
			} 
			catch (Throwable alfaC){
	            getDElaborazioneInCorso1().dispose();
			    getDElaborazioneInCorso1().setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));

				// messaggio di cifratura interrotta
								getDErroreTesto1();
								centra(ivjDErroreTesto1,120,30);
								getDErroreTesto1().setTipoErrore(0);
					getDErroreTesto1().setTesto("La preparazione del file e' stata interrotta.\n\n E' stato rilevato un errore durante\n "+
												"il calcolo del codice di riscontro.\n"+
												" Errore n. 2001 -"+" Scrittura versione applicazione.");

								getDErroreTesto1().setTitle("Errore");
								ivjDErroreTesto1.show();
								deleteFileTempAut();
								return;
			}
			
        }
        catch (Throwable po){
           LogError.getLogError().debug("Prepara file - preparaAutentica: eccezione Throwable 1 "+po.toString());

						System.out.println("eccezione : "+po.toString());
						po.printStackTrace();

	            getDElaborazioneInCorso1().dispose();
			    getDElaborazioneInCorso1().setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));

				// messaggio di cifratura interrotta
								getDErroreTesto1();
								centra(ivjDErroreTesto1,120,30);
								getDErroreTesto1().setTipoErrore(0);
					getDErroreTesto1().setTesto("La preparazione del file e' stata interrotta.\n\n E' stato rilevato un errore durante\n "+
												"il calcolo del codice di riscontro.\n"+
												" Errore n. 2001.");

								getDErroreTesto1().setTitle("Errore");
								ivjDErroreTesto1.show();
								deleteFileTempAut();
								return;
        }
        try{

			cifra = cifra();

			// ripristina il cursore normale
			getDElaborazioneInCorso1().dispose();
		    getDElaborazioneInCorso1().setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
			
			
			if ((tipoDoc.equals("V1")) || (tipoDocumento.equals("V2")) || tipoDoc.startsWith("L")){
				getDialog11().dispose();
			}
			deleteFileTempAut();

			// esito diverso dallo zero indica un esito negativo della cifratura
			if (cifra!=0){

				LogError.getLogError().debug("Prepara file - preparaAutentica: cifratura NON EFFETTUATA esito <"+cifra+">");

				getDElaborazioneInCorso1().dispose();
		    	getDElaborazioneInCorso1().setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));

				// messaggio di cifratura interrotta
								getDErroreTesto1();
								centra(ivjDErroreTesto1,120,30);
								getDErroreTesto1().setTipoErrore(0);
					getDErroreTesto1().setTesto("La preparazione del file e' stata interrotta.\n\n E' stato rilevato un errore durante\n "+
												"il calcolo del codice di riscontro.\n"+
												" Errore n. "+""+cifra+".");

								getDErroreTesto1().setTitle("Errore");
								ivjDErroreTesto1.show();
								// esco per segnalare che la cifratura e' fallita
				return;
			}
			else{

				LogError.getLogError().debug("Prepara file - preparaAutentica: cifratura effettuata con successo");

				// messaggio di cifratura completata
				impostaMessaggioFinale();
			}
		}//end try
		catch(Throwable Mv) {
			
			LogError.getLogError().debug("Prepara file - preparaAutentica: eccezione Throwable 2");

					Mv.printStackTrace();
					deleteFileTempAut();
					getDElaborazioneInCorso1().dispose();
		    		getDElaborazioneInCorso1().setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));

					// messaggio di cifratura interrotta
									getDErroreTesto1();

									centra(ivjDErroreTesto1,120,30);

									getDErroreTesto1().setTipoErrore(0);
					getDErroreTesto1().setTesto("La preparazione del file e' stata interrotta.\n\n E' stato rilevato un errore durante\n "+
												"il calcolo del codice di riscontro.\n"+
												" Errore n. 2002.");

									getDErroreTesto1().setTitle("Errore");
									ivjDErroreTesto1.show();
									// esco per segnalare che la cifratura e' fallita
				return;

		}}



/* Prepara la stringa dei dati di versamento (ABI, CAB, conto, CIN) */
private String preparaStringa(){
		String aux = "";
		String aux1="";
		String stringa="";
        String padding= "                                     ";
		aux1 = getTConto1().getText().trim();
							aux1 = aux1+padding.substring(0,12-aux1.length());
							if(getTCin1().getText().trim().toUpperCase().equals("")){
								aux = " ";
							}
							else{
								aux = getTCin1().getText().trim().toUpperCase();
							}
							stringa = getTAbi().getText().trim()+getTCab().getText().trim()+
									 aux1.toUpperCase()+aux;
		return stringa;
	}

private void pulisciRighe() {
	
	ivjLOk1.setText("");
	ivjLOk11.setText("");
	ivjLOk8.setText("");
	ivjLOk9.setText("");
	
}


}
