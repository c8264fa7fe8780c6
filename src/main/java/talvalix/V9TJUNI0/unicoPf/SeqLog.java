/*
 * A modal dialog that lists the records of the log file "flogaut" in sections of 200 lines and
 * shows a readable report for the record the user picks. avvio counts the file's lines through
 * leggiLog, works out the number of sections, then costruisciLista loads one section into the riga
 * array and setLista fills the list and shows the dialog modally. The navigation buttons change
 * sezioneCorrente and rebuild the list through the same two methods. OK passes the selected raw
 * line through testoLogAutentica, writes the text to the print file and hands it to visualizza,
 * which opens it either as a PDF in a configured viewer or in a DFileGiganti dialog. The section
 * counters, riga and the print file are state shared by all of these steps.
 */
package talvalix.V9TJUNI0.unicoPf;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Toolkit;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.Vector;

public class SeqLog extends java.awt.Dialog implements java.awt.event.ActionListener, java.awt.event.WindowListener 
{

/**
 * Relative help path built with the platform separator; setLista replaces it with an absolute path
 * under user.dir each time the list is shown.
 */
private String fieldHelp ="help"+FS+"visualizza1.html";
private static String FS=File.separator;

private   java.awt.Button ivjBAnnulla1 = null;
private   java.awt.Button ivjBHelp1 = null;
private   java.awt.Button ivjBOK1 = null;
private   DErrore ivjDErrore1 = null;
private   DFileGiganti ivjDFileGiganti1 = null;
private   java.awt.Label ivjLabel21 = null;
private   java.awt.Label ivjLabel3111211 = null;
private   java.awt.Label ivjLabel3111212 = null;
private   java.awt.Label ivjLabelA = null;
private   java.awt.List ivjList1 = null;
private   java.awt.Label ivjLList1 = null;

private   java.awt.Label ivjLList3 = null;
private   java.awt.Label ivjLTotElementi = null;
private   java.awt.Panel ivjPanel1 = null;
private   java.awt.Panel ivjPanel10111 = null;
private   java.awt.FlowLayout ivjPanel10111FlowLayout = null;
private   java.awt.Panel ivjPanel6 = null;
private   java.awt.GridLayout ivjPanel6GridLayout = null;
private   java.awt.Panel ivjPanel7 = null;
private   java.awt.Panel ivjPDati1 = null;
private   java.awt.GridLayout ivjPDati1GridLayout = null;

/**
 * Only read and written through getNomeFile and setNomeFile; the list itself is read from
 * nomeFileFiltrato.
 */
private  String nomeFile  ="" ;
/**
 * Set by leggiLog to the log file name, then reopened by costruisciLista on every section change
 * and by getRicevutaSelezionata.
 */
private  String nomeFileFiltrato ="";
private String primoRecord;
/**
 * Relative name, so the report file is created in the working directory; visualizza deletes it
 * before writing and again after display.
 */
private final String printFileName = "ricsel";
private boolean stampa=false;
private int  subTipoOperazione= 0 ;  
private int  tipoOperazione= 0 ;   
private int  numElementi=0;
private String funzioneSelezionata = "" ;
private java.util.Vector VHeader =null;
private  java.util.Vector  VPage =null;
private   java.awt.Button ivjBAvanti1 = null;
private   java.awt.Button ivjBIndietro1 = null;
private   java.awt.Label ivjLabel2112 = null;
private   java.awt.Panel ivjPanel2 = null;
private   java.awt.GridLayout ivjPanel2GridLayout = null;
private   java.awt.Panel ivjPanel3 = null;
/**
 * Rows per section; it also sizes riga when the object is built, so changing it later would not
 * resize that array.
 */
private   int lunghezzaSezione=200;
/**
 * 1-based number of the section on screen, kept between 1 and sezioniTotali by the navigation code
 * and the disabled end buttons.
 */
private int sezioneCorrente=1;
/**
 * Set once by avvio from numElementi; stays 1 when the log has 200 lines or fewer.
 */
private int sezioniTotali=1;
private int tastiSezione=0;/*1-->tasti apprati0-->tasti spenti*/
/**
 * Byte offset of the current section, moved by whole bytesSezione steps; costruisciLista finds
 * sections by skipping lines, and uses posizione only when it first measures bytesSezione.
 */
private long posizione=0;
/**
 * Byte length of the first section as measured by the first costruisciLista call; zero until then.
 */
private long bytesSezione=0;
/**
 * Raw lines of the section on screen, with empty strings padding the slots past the end of the
 * file. setLista adds one item for each non-empty slot in order, and selezioneOk maps the selected
 * list index straight back to riga[i], so the two stay aligned as long as empty slots sit only at
 * the tail.
 */
private String riga[]= new String[lunghezzaSezione];
private   java.awt.Button ivjBSezione1 = null;
private   java.awt.Label ivjLabel21121 = null;
private   java.awt.Label ivjLSezione = null;
private   java.awt.TextField ivjTSezione = null;
private   java.awt.Label ivjLabel1 = null;
/**
 * Set by testoLogAutentica from field 3 of the record, then read by leggiProfile2 to find the
 * matching line in codaut.txt, so it must be assigned before that call.
 */
private String codForn="";


/**
 * Caches the java.awt.Window Class for the reflective lookup in main.
 */
static Class cachedWindowClass;


/**
 * Each constructor calls the matching Dialog constructor and then initialize, so components and
 * listeners exist before any other method runs.
 */
public SeqLog(java.awt.Frame owner) {
	super(owner);
	initialize();
}


public SeqLog(java.awt.Frame owner, String title) {
	super(owner, title);
	initialize();
}


public SeqLog(java.awt.Frame owner, String title, boolean modal) {
	super(owner, title, modal);
	initialize();
}


public SeqLog(java.awt.Frame owner, boolean modal) {
	super(owner, modal);
	initialize();
}

/**
 * abilitaStampa method comment.
 */
private void abilitaStampa() {

	// Turns the help, OK and cancel buttons back on and clears the stampa flag.
	getBAnnulla1().setEnabled( true );
	getBHelp1().setEnabled( true );
	getBOK1().setEnabled( true );
	stampa=false;
}

/**
 * actionPerformed method comment.
 */

public void actionPerformed(java.awt.event.ActionEvent e) {

	// Buttons are compared by identity; the lazy getters return the same instance after the first
	// call, so each source matches at most one branch and the action commands play no part.
	if (e.getSource() == getBOK1()) 
		conn1(e);
	if (e.getSource() == getBAnnulla1()) 
		conn4(e);
	if (e.getSource() == getBHelp1()) 
		connEtoC1(e);
	if ( e.getSource() == getBAvanti1())
			connEtoC2( e );
	if ( e.getSource() == getBIndietro1() )
			connEtoC3( e );
	if ( e.getSource() == getBSezione1() )
			connEtoC4( e );
}

/**
 * Moves one section forward: posizione grows by one section's byte length, back is enabled,
 * forward is disabled on reaching the last section, and the list is reloaded.
 */
private void avanti (){
	try{
		tastiSezione=1;
		// No upper bound is checked here; the forward button is disabled on the last section,
		// which keeps this from passing sezioniTotali.
		sezioneCorrente++;
		
		posizione=posizione+bytesSezione;
		
		getBIndietro1().setEnabled(true);
		if (sezioneCorrente==sezioniTotali)
				getBAvanti1().setEnabled(false);
		
		costruisciLista(sezioneCorrente);
	}catch (IOException io){
	}

}

/**
 * Entry point once the dialog is built: loads the log, sizes the sections and shows the first one;
 * when leggiLog reports no data, an error is shown and the list dialog is never displayed.
 */
public void  avvio() {
	try{
		// The empty statement is the success branch; only a false result (file missing, empty or
		// unreadable) goes to the error message.
		if(leggiLog());
		else{
			getDErrore1().cancellaRighe();
			getDErrore1().setRiga2("Non risulta alcuna registrazione");
			getDErrore1().setRiga3("sul file di log.  ");
			getDErrore1().show();
			return;
		}
		// Ceiling division of the line count by the section length: 450 lines gives 450/200 = 2
		// with remainder 50, so 3 sections; 400 lines gives exactly 2; 200 lines or fewer take the
		// else and give 1.
		if (getNumElementi()> lunghezzaSezione){
			sezioniTotali =getNumElementi()/lunghezzaSezione;
			if (getNumElementi()%lunghezzaSezione>0)
				sezioniTotali++;
		}
		else sezioniTotali =1;
		// Reads section 1 and, through setLista, shows the dialog; being modal, this call blocks
		// until the dialog is hidden or disposed.
		costruisciLista(sezioneCorrente);
	}
	catch (IOException e){
		// Reached when leggiLog cannot open the file; the error dialog shows code LOG - 01.
		e.printStackTrace();
	     getDErrore1().cancellaRighe();
		 getDErrore1().setRiga2("Errore nell'elaborazione ");
		 getDErrore1().setRiga3("del file di log.  ");
		 getDErrore1().setRiga4("Errore: LOG - 01.");
		 getDErrore1().show();
	}
	
}


/**
 * Centro il componente/finestra  in base alle dimensioni.
 * @param c  Component.
 */
public void centra(Component c,int variazioneX, int variazioneY) {
	// Centra il componente c.
	Dimension screenSize =
	Toolkit.getDefaultToolkit().getScreenSize();
	// Width stays as is; only the height is reduced and then used for vertical centring.
	Dimension labelSize = c.getSize();
	int nuovaAltezzaApplicazione=labelSize.height;
	// The preferred size marks a size already reduced here: if it was never set, or differs from
	// the current size, the height is cut by the fraction CostantiGlobali.riduzione, otherwise the
	// current height is kept, so calling again on the same size does not shrink it twice.
	if (!c.isPreferredSizeSet() || !labelSize.equals(c.getPreferredSize()))	// dimensione non ancora ridotta da centra
	nuovaAltezzaApplicazione=(int)(nuovaAltezzaApplicazione*(1-CostantiGlobali.riduzione));
	c.setSize(labelSize.width, nuovaAltezzaApplicazione);
	// Storing the reduced size as preferred is what the check above relies on in later calls.
	c.setPreferredSize(c.getSize());	// ricorda la dimensione ridotta
	// Plain centring plus the given offsets: on a 1920-wide screen an 800-wide window with
	// variazioneX 30 gets x = (1920-800)/2+30 = 590.
	c.setLocation((screenSize.width-labelSize.width)/2
	+variazioneX,
	(screenSize.height-nuovaAltezzaApplicazione)/2
	+variazioneY);
}

/**
 * conn0:  (SeqLog.windowClosing(java.awt.event.WindowEvent) --> SeqLog.dispose()V)
 * @param arg1 java.awt.event.WindowEvent
 */

private void conn0(java.awt.event.WindowEvent arg1) {
	try {
		// Invoked from windowClosing; the dialog is released, and a blocking modal show returns.
		this.dispose();
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}

/**
 * conn1:  (BOK1.action.actionPerformed(java.awt.event.ActionEvent) --> SeqLog.selezioneOk()V)
 * @param arg1 java.awt.event.ActionEvent
 */

private void conn1(java.awt.event.ActionEvent arg1) {
	try {
		// Any Throwable from selezioneOk, including runtime errors from parsing a record, ends up
		// in handleException.
		this.selezioneOk();
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}

/**
 * conn3:  (SeqLog.windowActivated(java.awt.event.WindowEvent) --> SeqLog.getBOK1().requestFocus()V)
 * @param arg1 java.awt.event.WindowEvent
 */

private void conn3(java.awt.event.WindowEvent arg1) {
	try {
		// Puts the keyboard focus on OK each time the dialog is activated.
		getBOK1().requestFocus();
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}

/**
 * conn4:  (BAnnulla1.action.actionPerformed(java.awt.event.ActionEvent) --> SeqLog.dispose()V)
 * @param arg1 java.awt.event.ActionEvent
 */

private void conn4(java.awt.event.ActionEvent arg1) {
	try {
			// Cancel closes the dialog without showing any record.
			this.dispose();
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}

/**
 * connEtoC1:  (BHelp1.action.actionPerformed(java.awt.event.ActionEvent) --> SeqLog.help()V)
 * @param arg1 java.awt.event.ActionEvent
 */

private void connEtoC1(java.awt.event.ActionEvent arg1) {
	try {
		// Opens the help page whose path getHelp returns, which setLista sets.
		help();
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}

/**
 * connEtoC2:  (BAvanti1.action.actionPerformed(java.awt.event.ActionEvent) --> SeqLog.avanti()V)
 * @param arg1 java.awt.event.ActionEvent
 */
private void connEtoC2(java.awt.event.ActionEvent arg1) {
	try {
		// Forward button handler.
		avanti();
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}

/**
 * connEtoC3:  (BIndietro1.action.actionPerformed(java.awt.event.ActionEvent) --> SeqLog.indietro()V)
 * @param arg1 java.awt.event.ActionEvent
 */
private void connEtoC3(java.awt.event.ActionEvent arg1) {
	try {
		// Back button handler.
		indietro();
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}


/**
 * connEtoC4:  (BSezione1.action.actionPerformed(java.awt.event.ActionEvent) --> SeqLog.selezionaSezione()V)
 * @param arg1 java.awt.event.ActionEvent
 */
private void connEtoC4(java.awt.event.ActionEvent arg1) {
	try {
		// Go-to-section button handler, using the number typed in TSezione.
		selezionaSezione();
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}


/**
 * controllaSezione method comment.
 */
private int controllaSezione() {
	// Returns the typed section number when it lies in 1..sezioniTotali, else -1.
	int sezione=0;
	
	try{
		String sezioneS=getTSezione().getText().trim();
		// Blank or non-numeric text throws NumberFormatException, caught below as -1; with 3
		// sections, "3" returns 3 while "0" or "4" return -1.
		sezione=Integer.parseInt(sezioneS);
		if (sezione<1 || sezione>sezioniTotali)
			return -1;
		else return sezione;
	}
	catch (Throwable e){
		return -1;
	}
}

/**
 * controlloElaborazione method comment.
 */
public int controlloElaborazione() 
{
	// Always 0; nothing in this class depends on the value.
	return 0;
}

/**
 * Legge dal file filtrato, a partire dalla posizione corrente, le righe
 * della sezione e aggiorna la lista.
 */
private void costruisciLista(int numSezione) throws IOException {

	// Count of rows filled so far in riga for the requested section.
	int j=0;
	
	try{
		// A new reader each call, starting at the first byte, so the skip below always counts from
		// the first line.
		RandomAccessFile in = new RandomAccessFile (getNomeFileFiltrato(),"r");
		// salta le righe delle sezioni precedenti (le righe hanno lunghezze diverse)
		for (int k=0; k<(numSezione-1)*lunghezzaSezione; k++)
			in.readLine();
		// Fills at most lunghezzaSezione slots; at end of file the rest are set to "" and j is
		// pushed to the limit to leave the loop.
		while (j<lunghezzaSezione ){
			String line = in.readLine();
			if (line == null){
				for (int k  = j; k< lunghezzaSezione ; k++)
					riga[k]="";
				j=lunghezzaSezione ;	
			}
			else{
				riga[j] = line;
				j++;
			}
		}
		// Measured only once, while still zero: on the first call (section 1, posizione 0) this is
		// the byte count of the first 200 lines, or of the whole file if it is shorter.
		if (bytesSezione==0)
			bytesSezione=in.getFilePointer()-posizione;
		in.close();
	}		catch (Throwable ivjExc){
			System.out.println(ivjExc);	
			ivjExc.printStackTrace();
	}
	// Always runs, showing the section that was loaded; the dialog is displayed from here, not by
	// the callers.
	setLista();
}

private void deleteFile(){
	// The name is relative, so this targets the working directory; a missing file is simply not
	// deleted and no error follows.
	File file = new File(getPrintFile()); 
	file.delete();
}

/**
 * Builds one list row from a raw record: fiscal code column, field 8, field 3 and field 7 checked
 * against 30 by VerificaLunghezzaNome.
 */
private String descrizioneAutentica (String rigaLog ){
	String descrizione="";
	String[]stringa=null;
	String codiceFiscale="",cfChiAppone="",codiceFornitura="",nomeFile="",data="";		

	// Fields are numbered as in estrai, so a record with fewer separators yields empty strings
	// rather than an exception.
	stringa=estrai(rigaLog);

	data=stringa[8];
	nomeFile=stringa[7];
	codiceFornitura=stringa[3];
	codiceFiscale =stringa[4].trim();
	cfChiAppone =stringa[5].trim();
	// An 11-character code is padded with 5 spaces to 16, the width of the longer form, keeping
	// the columns aligned in the monospaced list; an empty code falls back to field 5.
	if (codiceFiscale.length()!=0){
		if(codiceFiscale.length()==11)
			codiceFiscale=codiceFiscale+"     ";
	}
	else codiceFiscale =cfChiAppone;
	// For a field 3 starting with "LOC", field 5 is shown whatever field 4 holds.
	if (codiceFornitura.startsWith("LOC"))
		codiceFiscale =cfChiAppone;
	VerificaLunghezzaNome verNome= new VerificaLunghezzaNome ();  
	// The leading space and two-space gaps keep the columns apart in the list's monospaced font.
	descrizione=" "+codiceFiscale+"  "+ data+"  "+ codiceFornitura+"  "+ verNome.controllaLunghezza(nomeFile,30);

	return descrizione;
}

/**
 * deselezionaItem method comment.
 */
private void deselezionaItem() {
	// Clears every selection in the list, one index at a time.
	int indice=0;
	int i=0;
	
	indice=getList1().getItemCount();
	for (i=0;i<indice;i++)
		getList1().deselect(i);
}

/**
 * Divide la riga nei 14 campi separati da '@'; i campi mancanti restano vuoti.
 */
private String []estrai(String rigaLog){
	// Splits a record into 14 fields by the '@' separator, padding unfilled slots with "".
	int i=0;
	int fine=0;
	int inizio=0;
	int j=0;
	String stringa[]= new String[14];
		// A field is kept only when a '@' follows it, so text after the last '@' is dropped:
		// "a@b@c" gives "a", "b" and twelve empty strings; separators past the 14th field are
		// ignored.
		while (i<14 && fine==0){
			j = rigaLog.indexOf("@",inizio);
			if (j!=-1){
				
				stringa[i]=rigaLog.substring(inizio,j);
				i++;
				inizio=j+1;
			}
			else
				fine=1;
		}
		// Padding here makes every slot non-null, which the callers depend on when they call trim
		// and equals.
		for (int k=i;k<14;k++){
				stringa[k]="";
		}
	return stringa;
}

/**
 * Return the BAnnulla1 property value.
 * @return java.awt.Button
 */
private java.awt.Button getBAnnulla1() {
	// Each getter builds its component on first use and returns the same object afterwards;
	// actionPerformed relies on that identity.
	if (ivjBAnnulla1 == null) {
		try {
			ivjBAnnulla1 = new java.awt.Button();
			ivjBAnnulla1.setName("BAnnulla1");
			// Font style 0 is plain and 1 is bold.
			ivjBAnnulla1.setFont(new java.awt.Font("dialog", 0, 12));
			ivjBAnnulla1.setActionCommand("Annulla");
			ivjBAnnulla1.setLabel("Annulla");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjBAnnulla1;
}

/**
 * Return the BAvanti1 property value.
 * @return java.awt.Button
 */
private java.awt.Button getBAvanti1() {
	if (ivjBAvanti1 == null) {
		try {
			ivjBAvanti1 = new java.awt.Button();
			ivjBAvanti1.setName("BAvanti1");
			ivjBAvanti1.setFont(new java.awt.Font("dialog", 1, 10));
			// The action command copies the OK button's text, but dispatch is by source identity,
			// so it has no effect on which handler runs.
			ivjBAvanti1.setActionCommand("    OK    ");
			ivjBAvanti1.setLabel(">>");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjBAvanti1;
}

/**
 * Return the BHelp1 property value.
 * @return java.awt.Button
 */
private java.awt.Button getBHelp1() {
	if (ivjBHelp1 == null) {
		try {
			ivjBHelp1 = new java.awt.Button();
			ivjBHelp1.setName("BHelp1");
			ivjBHelp1.setFont(new java.awt.Font("dialog", 0, 20));
			ivjBHelp1.setLabel("?");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjBHelp1;
}

/**
 * Return the BIndietro1 property value.
 * @return java.awt.Button
 */
private java.awt.Button getBIndietro1() {
	if (ivjBIndietro1 == null) {
		try {
			ivjBIndietro1 = new java.awt.Button();
			ivjBIndietro1.setName("BIndietro1");
			ivjBIndietro1.setFont(new java.awt.Font("dialog", 1, 10));
			ivjBIndietro1.setActionCommand("    OK    ");
			ivjBIndietro1.setLabel("<<");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjBIndietro1;
}

/**
 * Return the BOK1 property value.
 * @return java.awt.Button
 */
private java.awt.Button getBOK1() {
	if (ivjBOK1 == null) {
		try {
			ivjBOK1 = new java.awt.Button();
			ivjBOK1.setName("BOK1");
			ivjBOK1.setFont(new java.awt.Font("dialog", 0, 12));
			ivjBOK1.setActionCommand("    OK    ");
			ivjBOK1.setLabel("     OK     ");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjBOK1;
}
/**
 * Return the BSezione1 property value.
 * @return java.awt.Button
 */
private java.awt.Button getBSezione1() {
	if (ivjBSezione1 == null) {
		try {
			ivjBSezione1 = new java.awt.Button();
			ivjBSezione1.setName("BSezione1");
			ivjBSezione1.setFont(new java.awt.Font("dialog", 1, 10));
			ivjBSezione1.setActionCommand("    OK    ");
			ivjBSezione1.setLabel("Vai");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjBSezione1;
}
/**
 * Return the DErrore1 property value.
 * @return DErrore
 */
private DErrore getDErrore1() {
	if (ivjDErrore1 == null) {
		try {
			// A dialog with its own new Frame is built first; on systems whose os.name starts with
			// "win", ignoring case, it is replaced by one owned by this dialog's parent.
			ivjDErrore1 = new DErrore(new java.awt.Frame());
			ivjDErrore1.setName("DErrore1");
			String sistemaOperativo = System.getProperty("os.name");
	if (sistemaOperativo.regionMatches(true, 0, "win", 0, 3)) {
			// The cast holds because every constructor takes a Frame owner.
			ivjDErrore1 = new DErrore((Frame) getParent());
			ivjDErrore1.setName("DErrore1");
	}
			// Modal, so show on the error dialog blocks until it is closed.
			ivjDErrore1.setModal(true);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjDErrore1;
}

/**
 * Restituisce la descrizione della riga da mostrare nella lista.
 */
public String getDescrizioneElementoLista(String line) 
{
	// Turns a raw record into the text shown for it in the list.
	return descrizioneAutentica(line);

}

/**
 * Return the DFileGiganti1 property value.
 * @return DFileGiganti
 */
private DFileGiganti getDFileGiganti1() {
	if (ivjDFileGiganti1 == null) {
		try {
			// The first instance with a new Frame is replaced at once by one owned by this
			// dialog's parent, which is the one kept.
			ivjDFileGiganti1 = new DFileGiganti(new java.awt.Frame());
			ivjDFileGiganti1.setName("DFileGiganti1");
			ivjDFileGiganti1 = new DFileGiganti((Frame) getParent());
			ivjDFileGiganti1.setName("DFileGiganti1");
			ivjDFileGiganti1.setModal(true);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjDFileGiganti1;
}

/**
 * @return funzioneSelezionata
 */
private String getFunzioneSelezionata() {

	return funzioneSelezionata;
}

/**
 * @return java.lang.String
 */
public String getHelp() 
{
	// fieldHelp starts non-null, so this branch runs only after setHelp(null).
	if(fieldHelp == null)
		try
		{
			fieldHelp = "";
		}
		catch(Throwable e)
		{
			System.err.println("Exception creating help property.");
			System.out.println("E' stata lanciata un eccezione in SeqLog.getHelp()");
		}

	// The path is printed to standard output on every call.
	System.out.println("La help e' : " + fieldHelp);
	return fieldHelp;
}

/**
 * Return the Label1 property value.
 * @return java.awt.Label
 */
private java.awt.Label getLabel1() {
	if (ivjLabel1 == null) {
		try {
			ivjLabel1 = new java.awt.Label();
			ivjLabel1.setName("Label1");
			ivjLabel1.setText("");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel1;
}

/**
 * Return the Label21 property value.
 * @return java.awt.Label
 */
private java.awt.Label getLabel21() {
	if (ivjLabel21 == null) {
		try {
			ivjLabel21 = new java.awt.Label();
			ivjLabel21.setName("Label21");
			ivjLabel21.setText("");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel21;
}

/**
 * Return the Label2112 property value.
 * @return java.awt.Label
 */
private java.awt.Label getLabel2112() {
	if (ivjLabel2112 == null) {
		// Shows the section as "current/total"; setLista updates it and hides it when there is
		// only one section.
		try {
			ivjLabel2112 = new java.awt.Label();
			ivjLabel2112.setName("Label2112");
			ivjLabel2112.setFont(new java.awt.Font("dialog", 0, 10));
			ivjLabel2112.setAlignment(1);
			ivjLabel2112.setText("1/1");
			ivjLabel2112.setBackground(new java.awt.Color(221,221,221));
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel2112;
}
/**
 * Return the Label21121 property value.
 * @return java.awt.Label
 */
private java.awt.Label getLabel21121() {
	if (ivjLabel21121 == null) {
		try {
			ivjLabel21121 = new java.awt.Label();
			ivjLabel21121.setName("Label21121");
			ivjLabel21121.setFont(new java.awt.Font("dialog", 0, 10));
			ivjLabel21121.setAlignment(1);
			ivjLabel21121.setText("   ");
			ivjLabel21121.setBackground(java.awt.Color.lightGray);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel21121;
}

/**
 * Return the Label3111211 property value.
 * @return java.awt.Label
 */
private java.awt.Label getLabel3111211() {
	if (ivjLabel3111211 == null) {
		try {
			ivjLabel3111211 = new java.awt.Label();
			ivjLabel3111211.setName("Label3111211");
			ivjLabel3111211.setAlignment(1);
			ivjLabel3111211.setFont(new java.awt.Font("dialog", 1, 15));
			ivjLabel3111211.setText("");
			ivjLabel3111211.setBackground(java.awt.Color.lightGray);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel3111211;
}

/**
 * Return the Label3111212 property value.
 * @return java.awt.Label
 */
private java.awt.Label getLabel3111212() {
	if (ivjLabel3111212 == null) {
		try {
			ivjLabel3111212 = new java.awt.Label();
			ivjLabel3111212.setName("Label3111212");
			ivjLabel3111212.setAlignment(1);
			ivjLabel3111212.setFont(new java.awt.Font("dialog", 1, 15));
			ivjLabel3111212.setText("");
			ivjLabel3111212.setBackground(java.awt.Color.lightGray);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel3111212;
}
/**
 * Return the LabelA property value.
 * @return java.awt.Label
 */
private java.awt.Label getLabelA() {
	if (ivjLabelA == null) {
		try {
			ivjLabelA = new java.awt.Label();
			ivjLabelA.setName("LabelA");
			ivjLabelA.setAlignment(1);
			ivjLabelA.setFont(new java.awt.Font("dialog", 1, 15));
			ivjLabelA.setText("");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabelA;
}

/**
 * Return the List1 property value.
 * @return java.awt.List
 */
private java.awt.List getList1() {
	
	if (ivjList1 == null) {

		try {
			// Shows 15 rows at a time; the monospaced font keeps the padded columns of
			// descriptionAutentica aligned.
			ivjList1 = new java.awt.List(15);
			ivjList1.setName("List1");
			ivjList1.setFont(new java.awt.Font("monospaced", 0, 14));
			ivjList1.setBackground(java.awt.Color.white);
			// One selection at a time, since selezioneOk reads a single index.
			ivjList1.setMultipleMode(false);
		} catch (java.lang.Throwable ivjExc) {

			handleException(ivjExc);
		}
	}
	return ivjList1;
}

/**
 * Return the LList1 property value.
 * @return java.awt.Label
 */
private java.awt.Label getLList1() {
	if (ivjLList1 == null) {
		try {
			ivjLList1 = new java.awt.Label();
			ivjLList1.setName("LList1");
			ivjLList1.setAlignment(0);
			ivjLList1.setFont(new java.awt.Font("dialog", 0, 14));
			ivjLList1.setText("");
			ivjLList1.setFont(new java.awt.Font("dialog", 0, 14));
			// The second setText replaces the empty text above; setTitoloFinestra can change it
			// later.
			ivjLList1.setText("     Di seguito sono elencate le operazioni di \"Prepara file\" effettuate.");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLList1;
}

/**
 * Return the LList3 property value.
 * @return java.awt.Label
 */
private java.awt.Label getLList3() {
	if (ivjLList3 == null) {
		try {
			ivjLList3 = new java.awt.Label();
			ivjLList3.setName("LList3");
			ivjLList3.setAlignment(0);
			ivjLList3.setFont(new java.awt.Font("dialog", 0, 15));
			ivjLList3.setText("     E' possibile selezionare una riga per volta. ");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLList3;
}
/**
 * Return the LSezione property value.
 * @return java.awt.Label
 */
private java.awt.Label getLSezione() {
	if (ivjLSezione == null) {
		try {
			ivjLSezione = new java.awt.Label();
			ivjLSezione.setName("LSezione");
			ivjLSezione.setFont(new java.awt.Font("dialog", 0, 10));
			ivjLSezione.setAlignment(2);
			ivjLSezione.setText("Sezione n.");
			ivjLSezione.setBackground(java.awt.Color.lightGray);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLSezione;
}



/**
 * Return the LTotElementi property value.
 * @return java.awt.Label
 */
private java.awt.Label getLTotElementi() {
	if (ivjLTotElementi == null) {
		try {
			ivjLTotElementi = new java.awt.Label();
			ivjLTotElementi.setName("LTotElementi");
			ivjLTotElementi.setAlignment(0);
			ivjLTotElementi.setFont(new java.awt.Font("dialog", 0, 12));
			ivjLTotElementi.setText("");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLTotElementi;
}

/**
 * Restituisce il nome del file dei log caricati originari.
 * @return String
 */
public String getNomeFile() {
	return nomeFile;
}

/**
 * @return nomeFileFiltrato
 */
private String getNomeFileFiltrato() {
	return nomeFileFiltrato;
}



/**
 * Restituisce il numero degli elementi della lista.
 * @return int
 */
public int getNumElementi() 
{
	return (numElementi);
}

/**
 * Return the Panel1 property value.
 * @return java.awt.Panel
 */
private java.awt.Panel getPanel1() {
	if (ivjPanel1 == null) {
		try {
			ivjPanel1 = new java.awt.Panel();
			ivjPanel1.setName("Panel1");
			ivjPanel1.setLayout(new BorderLayout());
			ivjPanel1.setBackground(java.awt.Color.lightGray);
			// BorderLayout: buttons on the right, the element-count label on the left.
			getPanel1().add(getPanel10111(), "East");
			getPanel1().add(getLTotElementi(), "West");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPanel1;
}

/**
 * Return the Panel10111 property value.
 * @return java.awt.Panel
 */
private java.awt.Panel getPanel10111() {
	if (ivjPanel10111 == null) {
		try {
			ivjPanel10111 = new java.awt.Panel();
			ivjPanel10111.setName("Panel10111");
			// A right-aligned flow holding help, a spacer label, OK and cancel in that order.
			ivjPanel10111.setLayout(getPanel10111FlowLayout());
			getPanel10111().add(getBHelp1(), getBHelp1().getName());
			getPanel10111().add(getLabel21(), getLabel21().getName());
			getPanel10111().add(getBOK1(), getBOK1().getName());
			getPanel10111().add(getBAnnulla1(), getBAnnulla1().getName());
			getPanel10111().setBackground(java.awt.Color.lightGray);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPanel10111;
}

/**
 * Return the Panel10111FlowLayout property value.
 * @return java.awt.FlowLayout
 */
private java.awt.FlowLayout getPanel10111FlowLayout() {
	// A new layout is built on each call; this local hides the field of the same name, which stays
	// null.
	java.awt.FlowLayout ivjPanel10111FlowLayout = null;
	try {
		ivjPanel10111FlowLayout = new java.awt.FlowLayout();
		ivjPanel10111FlowLayout.setAlignment(2);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	};
	return ivjPanel10111FlowLayout;
}
/**
 * Return the Panel2 property value.
 * @return java.awt.Panel
 */
private java.awt.Panel getPanel2() {
	if (ivjPanel2 == null) {
		try {
			ivjPanel2 = new java.awt.Panel();
			ivjPanel2.setName("Panel2");
			ivjPanel2.setLayout(getPanel2GridLayout());
			// A 1x1 grid so the navigation panel fills its cell.
			getPanel2().add(getPanel3(), getPanel3().getName());
			getPanel2().setBackground(java.awt.Color.lightGray);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPanel2;
}

/**
 * Return the Panel2GridLayout property value.
 * @return java.awt.GridLayout
 */
private java.awt.GridLayout getPanel2GridLayout() {
	java.awt.GridLayout ivjPanel2GridLayout = null;
	try {
		ivjPanel2GridLayout = new java.awt.GridLayout(1,1);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	};
	return ivjPanel2GridLayout;
}
/**
 * Return the Panel3 property value.
 * @return java.awt.Panel
 */
private java.awt.Panel getPanel3() {
	if (ivjPanel3 == null) {
		try {
			ivjPanel3 = new java.awt.Panel();
			ivjPanel3.setName("Panel3");
			ivjPanel3.setLayout(new java.awt.FlowLayout());
			// Navigation row left to right: section label, number field, go button, spacer, back,
			// "n/m" indicator, forward.
			getPanel3().add(getLSezione(), getLSezione().getName());
			getPanel3().add(getTSezione(), getTSezione().getName());
			getPanel3().add(getBSezione1(), getBSezione1().getName());
			getPanel3().add(getLabel21121(), getLabel21121().getName());
			getPanel3().add(getBIndietro1(), getBIndietro1().getName());
			getPanel3().add(getLabel2112(), getLabel2112().getName());
			getPanel3().add(getBAvanti1(), getBAvanti1().getName());
			getPanel3().setBackground(java.awt.Color.lightGray);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPanel3;
}

/**
 * Return the Panel6 property value.
 * @return java.awt.Panel
 */
private java.awt.Panel getPanel6() {
	if (ivjPanel6 == null) {
		try {
			ivjPanel6 = new java.awt.Panel();
			ivjPanel6.setName("Panel6");
			ivjPanel6.setFont(new java.awt.Font("dialog", 0, 14));
			ivjPanel6.setLayout(getPanel6GridLayout());
			// Two equal rows: label plus navigation above, element count plus buttons below.
			getPanel6().add(getPanel7(), getPanel7().getName());
			getPanel6().add(getPanel1(), getPanel1().getName());
			getPanel6().setBackground(java.awt.Color.lightGray);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPanel6;
}

/**
 * Creates and returns the Panel6 layout
 * @return the grid layout
 */
private java.awt.GridLayout getPanel6GridLayout()
{
	
	java.awt.GridLayout ivjPanel6GridLayout=null;
	
	try
	{
		ivjPanel6GridLayout=new java.awt.GridLayout(2,1);
	}
	catch(Throwable ivjExc)
	{
		handleException(ivjExc);
	}
	
	return ivjPanel6GridLayout;
	
}

/**
 * Return the Panel7 property value.
 * @return java.awt.Panel
 */
private java.awt.Panel getPanel7() {
	if (ivjPanel7 == null) {
		try {
			ivjPanel7 = new java.awt.Panel();
			ivjPanel7.setName("Panel7");
			ivjPanel7.setFont(new java.awt.Font("dialog", 0, 14));
			ivjPanel7.setLayout(new BorderLayout());
			ivjPanel7.setBackground(java.awt.Color.lightGray);
			getPanel7().add(getLabelA(), "West");
			getPanel7().add(getPanel2(), "East");
			getPanel7().setBackground(java.awt.Color.lightGray);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPanel7;
}

/**
 * Return the PDati1 property value.
 * @return java.awt.Panel
 */
private java.awt.Panel getPDati1() {
	if (ivjPDati1 == null) {
		try {
			ivjPDati1 = new java.awt.Panel();
			ivjPDati1.setName("PDati1");
			ivjPDati1.setLayout(getPDati1GridLayout());
			// Three header rows: an empty spacer, the title text and the selection hint.
			getPDati1().add(getLabel1(), getLabel1().getName());
			getPDati1().add(getLList1(), getLList1().getName());
			getPDati1().add(getLList3(), getLList3().getName());
			getPDati1().setBackground(java.awt.Color.lightGray);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPDati1;
}

/**
 * Return the PDati1GridLayout property value.
 * @return java.awt.GridLayout
 */
private java.awt.GridLayout getPDati1GridLayout() {
	java.awt.GridLayout ivjPDati1GridLayout = null;
	try {
		ivjPDati1GridLayout = new java.awt.GridLayout(3,1);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	};
	return ivjPDati1GridLayout;
}
/**
 * @return primoRecord
 */
public String getPrimoRecord() {
	return primoRecord;
}



/**
 * Restituisce il nome del file di stampa.
 * @return String  Nome file di stampa.
 */
private String getPrintFile() {
	// Relative name, resolved against the working directory by File and RandomAccessFile.
	return printFileName;
}


/**
 * Questo metodo legge il file associato all'indice dei Log Selezionato e
 * ritorna la ricevuta selezionata.
 */
private String getRicevutaSelezionata(int indice) throws IOException
{
	// Returns the line at a 0-based index of the log file, or "" when the index is past the end or
	// the file cannot be read: index 0 gives the first line.
	int numRecord=0;
	String ricevuta = "";
	String line="";
	boolean trovato=false;
	try
	{
		RandomAccessFile in = new RandomAccessFile (getNomeFileFiltrato(),"r");
		// The line is read before trovato is tested, so one more line is consumed after the match
		// before the loop ends.
		while(((line = in.readLine()) != null) && !trovato)
		{
			if (numRecord==indice)
			{
				ricevuta=line;
				trovato=true;
			}
			else
				numRecord++;
		} 
		in.close();
	}
	catch (IOException ioexc)
	{
	}
return ricevuta;
}
/**
 * @return testoLog
 */
private String getTestoLog(String rigaLog) 
{
	// Builds the full report text for one raw record.
	return testoLogAutentica(rigaLog);

}
/**
 * Return the TSezione property value.
 * @return java.awt.TextField
 */
private java.awt.TextField getTSezione() {
	if (ivjTSezione == null) {
		try {
			ivjTSezione = new java.awt.TextField();
			ivjTSezione.setName("TSezione");
			ivjTSezione.setFont(new java.awt.Font("dialog", 0, 10));
			ivjTSezione.setBackground(java.awt.Color.white);
			// Three columns, enough for section numbers up to 999.
			ivjTSezione.setColumns(3);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjTSezione;
}

/**
 * Ignores the exception it receives; the conn methods and component getters route their failures
 * here, so they produce no output.
 */
private void handleException(java.lang.Throwable exception) {

}

private void help() 
{
		// Uses the current help path, which setLista points at storico.html.
		Help.visualizza (getHelp());
}
/**
 * Moves one section back, the mirror of avanti: posizione drops by bytesSezione, back is disabled
 * at section 1, forward is enabled again.
 */
private void indietro (){
	try{
		tastiSezione=1;
		// No lower bound is checked here; the back button is disabled at section 1, which keeps
		// this from going below 1.
		sezioneCorrente--;
		posizione=posizione-bytesSezione;
		if (sezioneCorrente==1)
			getBIndietro1().setEnabled(false);
		getBAvanti1().setEnabled(true);
		costruisciLista(sezioneCorrente);
	}
	catch (java.io.IOException io){
	}
}
/**
 * initConnections method comment.
 */
private void initConnections() {
	/* Registra gli eventi degli oggetti grafici. */
	this.addWindowListener(this);
	// The buttons are created by these getters on their first call, if the layout code has not
	// already done so.
	getBOK1().addActionListener(this);
	getBAnnulla1().addActionListener(this);
	getBHelp1().addActionListener(this);
	getBAvanti1().addActionListener(this);
	getBIndietro1().addActionListener(this);
	getBSezione1().addActionListener(this);
}


/**
 * Builds the layout, registers listeners, then sizes the window from the screen.
 */
private void initialize() {
	setName("GenRicevute");
	setLayout(new java.awt.BorderLayout());
	setBackground(java.awt.Color.lightGray);
	// Replaced below by the screen-based size.
	setSize(500, 316);
	setModal(true);
	add(getPDati1(), "North");
	add(getList1(), "Center");
	add(getLabel3111211(), "East");
	add(getPanel6(), "South");
	add(getLabel3111212(), "West");
	// Runs after the components are added, so the listeners attach to the same button instances
	// the layout holds.
	initConnections();
	java.awt.Dimension dim= Toolkit.getDefaultToolkit().getScreenSize();
	
	//  Dimensioni di default per ogni tipo di finestra.
	setSize((int)dim.getWidth()-150, (int)dim.getHeight()-200);
	// On a 1920x1080 screen the window starts at 1770x880; centra then shortens the height and
	// centres it shifted by 30 and 10 pixels.
	centra(this,30,10);
}

private boolean leggiLog() throws IOException{
	// A fixed relative name, read from the working directory.
	String nomeLog="flogaut";
	
	File file = new File(nomeLog); 
	// A missing or zero-length file returns false, which avvio turns into the "no registration"
	// message.
	if (!file.exists())
		return false;
	if (file.length()== 0)
		return false;
	setNomeFileFiltrato( nomeLog );
	// An opening failure is not caught here and reaches avvio as an IOException.
	RandomAccessFile input = new RandomAccessFile (file,"r");
	numElementi=0;

	try{
		// One element per line, counted by reading to end of file.
		while (input.readLine() != null) {
			numElementi++;
		}
		input.close();
		setNumElementi(numElementi);
	}
	
	catch(IOException ioex) {
		// A read error closes the file and reports no data, so avvio shows the empty-log message
		// rather than LOG - 01.
		input.close();
		ioex.printStackTrace();
		return false;
	}
return true;
}

/**
 * Looks up codForn in prog/codaut.txt under the application root and returns the text between the
 * first '*' and the first "##" on the matching line, or "" when there is no match; a later match
 * replaces an earlier one.
 */
private String leggiProfile2(){
	String riga="";
	String risultato ="";
	File file = new File(CurrentDirectory.getRoot()+"prog"+FS+"codaut.txt");
	if(!file.exists())
		return risultato;
	BufferedReader in;
	try{
		in =null;
		in = new BufferedReader( new FileReader(CurrentDirectory.getRoot()+"prog"+FS+"codaut.txt"));
		riga=in.readLine();
		if (riga==null)
			return risultato;
		while (riga !=null){
			// The key is the first 5 characters, trimmed: a line "AB1  *Descr##" matches codForn
			// "AB1" and yields "Descr". A line shorter than 5 characters throws, and the result
			// found so far is returned from the catch.
			if ((riga.substring(0,5).trim()).equals(codForn)){
				risultato=riga.substring(riga.indexOf("*")+1,riga.indexOf("##"));
				risultato=risultato.trim();
			}
			riga= in.readLine();
		}	
	in.close();
	return   risultato;
	}/*try*/
	catch ( Throwable ivjExc){
	}/*catch*/
		return   risultato;
}

/**
 * Starts the application.
 * @param args an array of command-line arguments
 */

public static void main(java.lang.String[] args) {
	// Stand-alone launch: shows an empty dialog without calling avvio, so no log is loaded.
	try {
		SeqLog aDialog;
		aDialog = new SeqLog(new java.awt.Frame());
		aDialog.setModal(true);
		try {
			// Optional helper looked up by name; if it is missing, the exception is ignored and
			// the dialog still opens.
			Class aCloserClass = Class.forName("com.ibm.uvm.abt.edit.WindowCloser");
			Class[] parmTypes = { (cachedWindowClass != null) ? cachedWindowClass : (cachedWindowClass = Class.forName("java.awt.Window")) };
			java.lang.reflect.Constructor aCtor = aCloserClass.getConstructor(parmTypes);
			Object[] args2 = { aDialog };
			aCtor.newInstance(args2);
		} catch (Throwable exc) {
		};
		aDialog.setVisible(true);
	} catch (Throwable exception) {
		System.err.println("Exception occurred in main() of java.awt.Dialog");
		exception.printStackTrace(System.out);
	}
}


/**
 * selezionaSezione method comment.
 */
private void selezionaSezione() {
	// Jumps to the section typed in TSezione after checking it with controllaSezione.
	int sezione=0;
	
	try {
		if ((sezione=controllaSezione())==-1) {
				getDErrore1().cancellaRighe();
				getDErrore1().setRiga2("Indicare correttamente il");
				getDErrore1().setRiga3("numero della sezione.");
				getDErrore1().show();
				return;
		}
		else{
			sezioneCorrente=sezione;
			// With 3 sections, choosing 3 sets posizione to 2*bytesSezione and disables forward;
			// choosing 1 sets it to 0 and disables back.
			posizione=bytesSezione*(sezioneCorrente-1);
			// Both buttons are enabled first and the ends are turned off afterwards, so a jump
			// from an end section re-enables the other direction.
			getBIndietro1().setEnabled(true);
			getBAvanti1().setEnabled(true);
			if (sezioneCorrente==sezioniTotali)
				getBAvanti1().setEnabled(false);
			if (sezioneCorrente==1)
				getBIndietro1().setEnabled(false);
			costruisciLista(sezioneCorrente);
			}
		}
	catch (java.io.IOException io){};
}

/**
 * selezioneOk method comment.
 */
private void selezioneOk() {
	// Shows the report for the selected row of the current section.
	int i=0;
	String testoLog="";
	
	try{
		i= getList1().getSelectedIndex();
		// getSelectedIndex returns -1 when nothing is selected, which gives an error message and
		// no report.
		if (i==-1){
			// tocca dare errore
			getDErrore1().cancellaRighe();
			getDErrore1().setRiga2("Non è stato selezionato");
			getDErrore1().setRiga3("alcun elemento.");
	    	getDErrore1().show();
			return;
		}
		// The index is relative to the current section, as is riga, so no section offset is added.
		testoLog= getTestoLog(riga[i]);
		visualizza(testoLog);
		return;
	}
	catch (IOException ioException){
	     // IOException can only come from visualizza here; the error shows code LOG - 02.
	     getDErrore1().cancellaRighe();
		 getDErrore1().setRiga2("Errore nella visualizzazione");
		 getDErrore1().setRiga3("del file di log. ");
		 getDErrore1().setRiga4("Errore: LOG - 02.");

		 getDErrore1().show();
		return;
	}
}

/**
 * @param funzione Stringa indicante la funzione selzionata
 */
private void setFunzioneSelezionata(String funzione) {
	funzioneSelezionata=funzione;
}
	public void setHelp(String help) {
	// setLista overwrites this on every list rebuild.
	fieldHelp = help;
}


/**
 * Rebuilds the list from riga, updates labels and navigation, and shows the dialog modally.
 */
public void setLista(){
	getList1().removeAll();
	setHelp(System.getProperty("user.dir")+FS+"help"+FS+"storico.html");
	setTitle("Storico " );
	// With a single section all navigation controls are hidden; otherwise the indicator shows e.g.
	// "2/3".
	if (sezioniTotali<2){
		getBSezione1().setVisible(false);
		getLSezione().setVisible(false);
		getTSezione().setVisible(false);
		getBAvanti1().setVisible(false);
		getBIndietro1().setVisible(false);
		getLabel2112().setVisible(false);
	}
	else{
		getLabel2112().setText(""+sezioneCorrente+"/"+sezioniTotali);
		if (sezioneCorrente==1)
				getBIndietro1().setEnabled(false);
	}
	// Every riga slot must be non-null here; costruisciLista ensures this by setting each slot
	// after the last line to "".
	for (int i=0;i<riga.length;i++){
		if (!riga[i].equals(""))
			getList1().addItem(getDescrizioneElementoLista(riga[i]));
	}
	if (sezioniTotali<2){
		// One element or fewer uses the singular message; avvio has already returned for an empty
		// log.
		if(getNumElementi()<2)	
			getLTotElementi().setText("    E' stato trovato 1 elemento");
		else getLTotElementi().setText("    Sono stati trovati " + getNumElementi()+" elementi");
	}
	else getLTotElementi().setText("    Sono stati trovati " + getNumElementi()+" elementi suddivisi in "+sezioniTotali+" sezioni da "+lunghezzaSezione+" elementi ciascuna");	
	getList1().setMultipleMode(false);	
	// Uses the field directly, which is non-null because initialize builds the OK button through
	// the panel getters.
	ivjBOK1.setLabel("    OK    ");
	setModal(true);
	// For a modal dialog this blocks until the dialog is hidden or disposed, so every navigation
	// handler returns only after that.
	super.show();
}

/**
 * Imposta il nome del file dei log caricati originari.
 * @param String
 */
public void setNomeFile(String nomeFile) {
	this.nomeFile = nomeFile;
}
/**
 * @param fileName nome del file filtrato
 */
private void setNomeFileFiltrato(String fileName) {
	nomeFileFiltrato = fileName;
}

/**
 * Imposta il numero degli elementi della lista
 * @param int
 */
public void setNumElementi( int num ) {
	numElementi  = num;
}


/**
 * @param rec
 */
public void setPrimoRecord(String rec) {
	primoRecord = rec;
}
/**
 * Imposta Riga
 */
public void setRiga( String text ) {
	// Replaces the selection hint in the third header row.
	getLList3().setText( text );
}


/**
 * @param vPage,vHeader  vettori intestazioni per i sottoheader.
 */
public void setSubHeader(Vector vPage,Vector vHeader) {
	// Stored only to be passed to DFileGiganti in visualizza.
	VPage = vPage;
	VHeader = vHeader;
}

/**
 * @param tipoOper
 */
public void setTipoOp(int tipoOper) {
	tipoOperazione= tipoOper;
}

/**
 * Imposta il testo dell'intestazione della lista.
 */
public void setTitoloFinestra( String titolo ) {
	// Replaces the header line above the list.
	getLList1().setText( titolo );
}
/**
 * Costruisce il testo descrittivo della registrazione di log.
 */
private String testoLogAutentica (String rigaLog ){
	String visualizza="";
	String[]stringa=null;
	String nomeOriginale="",dataSelezionazione="",dimensioneFile="",codiceRiscontro="";
	String tipoFile="",titoloFinestra="",contenuto="";
	String filePacchetto="",messaFine=""; 
	String cfChiAppone="",insieme="";
	String nomeFile="",data="",dimensione="";	
	String verPrep="";
	String verRipar="";
	String separatore="\n -------\n";
	// Reset, then set from field 3 before leggiProfile2, which reads it.
	codForn="";
	String cfContribuente="";
	String profilo="";
	
	// Field layout read below: 0 name, 1 date, 2 size, 3 supply code, 4 and 5 fiscal codes, 6
	// type, 7 created file name, 8 selection date, 9 created file size, 10 check code, 11 and 12
	// check version and date, 13 preparation version and date.
	stringa=estrai(rigaLog);
	nomeFile=      stringa[0];
	data=          stringa[1];
	dimensione=    stringa[2];
	codForn=     stringa[3];
	cfContribuente=stringa[4];
	cfChiAppone =  stringa[5];
	tipoFile=      stringa[6];
	nomeOriginale =stringa[7];
	dataSelezionazione= stringa[8];
	dimensioneFile= stringa[9];
	codiceRiscontro=stringa[10];	
	profilo= leggiProfile2();		
	// The looked-up description is wrapped in double quotes, so an empty result shows as "".
	profilo = "\""+profilo+"\"";	
	titoloFinestra="";
	contenuto=("\n In data "+dataSelezionazione +" e' stato selezionato il file:\n");
	 filePacchetto=("\n              "+nomeFile+ "\n");
	 messaFine=(" \n del "+data+", di dimensione "+dimensione+", contenente documenti\n");
	 insieme=contenuto+filePacchetto+messaFine;
	 
	filePacchetto=(" di tipo "+profilo+".\n\n");
	 insieme=insieme+filePacchetto;
	
	filePacchetto=(" Il codice fiscale di chi ha apposto il codice di riscontro e': "+cfChiAppone+".\n");
	insieme=insieme+filePacchetto;
	
	// The contributor's code line appears only when field 4 is not blank and field 3 does not
	// start with "LOC"; otherwise a blank line takes its place.
	if (!cfContribuente.trim().equals("") && !codForn.startsWith("LOC")){
		filePacchetto=(" Il codice fiscale del contribuente e': "+cfContribuente+".\n");
	}
	 else filePacchetto="\n";
	insieme=insieme+filePacchetto;

	// Field 11 is read as three numbers from chars 0-2, 2-4 and 4 to end, so "010203" prints
	// 1.2.3; field 12 is split as 2/2/rest. Shorter or non-numeric values throw a runtime
	// exception that conn1 hands to handleException, so nothing is shown.
	if (!stringa[11].equals("")){
		verPrep=" Il file e' stato controllato con la versione "+Integer.valueOf(stringa[11].substring(0,2)).intValue()+"."+Integer.valueOf(stringa[11].substring(2,4)).intValue()+"."+Integer.valueOf(stringa[11].substring(4)).intValue()+" del "+stringa[12].substring(0,2)+"/"+stringa[12].substring(2,4)+"/"+stringa[12].substring(4)+".\n";
	}
	// The separator is added even when no version line was built.
	insieme=insieme+verPrep+separatore;

	contenuto=("\n E' stato creato il corrispondente file: \n");
	filePacchetto=("\n              "+nomeOriginale+ "\n");
	messaFine=("\n di dimensione "+dimensioneFile+".\n\n");
	insieme=insieme+contenuto+filePacchetto+messaFine;
	
	if (!stringa[13].equals("")){
		// Field 13 skips its first two characters, takes the version from chars 2-4, 4-6 and 6-8
		// and the date from 8-10, 10-12 and 12 onward: "xx010203ddmmyyyy" prints 1.2.3 with date
		// dd/mm/yyyy.
		verRipar=" Il file e' stato predisposto con l'applicazione \"File Internet\"  versione "+Integer.valueOf(stringa[13].substring(2,4)).intValue()+"."+Integer.valueOf(stringa[13].substring(4,6)).intValue()+"."+Integer.valueOf(stringa[13].substring(6,8)).intValue()+"\n del "+stringa[13].substring(8,10)+"/"+stringa[13].substring(10,12)+"/"+stringa[13].substring(12)+".\n";
	}
	insieme=insieme+verRipar+separatore;
	 
	 filePacchetto=("\n Codice di riscontro del documento: "+codiceRiscontro+".\n");
	 insieme=insieme+filePacchetto; 
	
	 filePacchetto=("\n Tipo file: "+tipoFile+".");
	insieme=insieme+filePacchetto;	
	
	return insieme;
}


/**
 * @param testo gestisce la visualizzazione del file
 */
public void visualizza(String testo) throws IOException{
	
	// writeFile appends to an existing file, so the old report is removed first to leave only this
	// text.
	deleteFile();

	writeFile(testo);
	if( testo.length() !=0 ) 
	{
		// The PDF path runs only when CostantiGlobali.SistemaOp is "AIX" and os.name starts with
		// "linux", ignoring case; any other platform uses DFileGiganti.
		if (CostantiGlobali.SistemaOp.equals(   "AIX")  
			&& System.getProperty("os.name").regionMatches(true, 0, "linux", 0, 5) )
		{
			// The converter is built from the print file and the target name; the checks below
			// look at the output file and at getRitorno.
			talvalix.V9TJU000.utility.ScriviPDF convertitorePDF=new talvalix.V9TJU000.utility.ScriviPDF(printFileName,"ricpdf.pdf");
			File filePDF=new File ("ricpdf.pdf");
			// A missing or empty PDF is reported with code -2 before the converter's own return
			// code is looked at.
			if (!filePDF.exists() || filePDF.length()==0){
				System.out.println("filePDF: ricpdf.pdf");
				System.out.println("il file  in formato PDF non e' stato creato");
				getDErrore1().setTitle("Errore");
				getDErrore1().cancellaRighe();
				getDErrore1().setRiga2("Errore durante  la  creazione  del");
				getDErrore1().setRiga3("file in formato PDF.");
				getDErrore1().setRiga4("Errore: "+"-2"+".");
				centra(this.getDErrore1(),120,30);
				getDErrore1().show();
				 return;
			}
			// Any non-zero return code from the converter is shown as the error number.
			if(convertitorePDF.getRitorno()!=0){
				getDErrore1().setTitle("Errore");
				getDErrore1().cancellaRighe();
				getDErrore1().setRiga2("Errore durante  la  creazione  del");
				getDErrore1().setRiga3("file in formato PDF.");
				getDErrore1().setRiga4("Errore: "+convertitorePDF.getRitorno()+".");
				centra(this.getDErrore1(),120,30);
				getDErrore1().show();
				return;
			}
			else{
			// Each line of linuxPDF.cfg holds a viewer command before its first '@'; the commands
			// are tried in order until Help.handleExt returns 0 for one.
			File linuxPDF= new File(CurrentDirectory.getRoot()+"prog"+FS+"linuxPDF.cfg");
			String comando="";
			String file="";
			int k=0;
			file="ricpdf.pdf";
			BufferedReader in=null;
			try{
				 in = new BufferedReader(new FileReader(linuxPDF));
				String riga="";
				riga = in.readLine();
				// An empty configuration file leaves riga null, so this throws and the catch
				// reports that no viewer was found.
				comando=riga.substring(0,riga.indexOf("@"));
				// prova i visualizzatori configurati finche' uno non va a buon fine
				while (riga!=null && k==0){
					System.out.println("comando PDF: "+comando+" "+file);	
					if (Help.handleExt(comando.trim()+" "+file)==0)
						k=1;
					riga = in.readLine();
					// After the last line, riga is null and this throws, so the loop often ends in
					// the catch; the k flag there decides whether that counts as an error.
					comando=riga.substring(0,riga.indexOf("@"));
				}
				in.close();
				in=null;
			}
			catch (Exception e){
				try{
					e.printStackTrace();
					in.close();
					in=null;
				}
				catch (Exception ex){
					ex.printStackTrace();
				}
				// Only when no command succeeded is the error shown; with k set to 1 the method
				// goes on to delete the print file.
				if (k==0){
					File filetemp = new File("filetemp");
					filetemp.delete();
					file="filepdf.pdf";
					System.out.println("Non è stato trovato nessun visualizzatore PDF nel file di configurzione linuxPDF.cfg");
					getDErrore1().cancellaRighe();
					getDErrore1().setRiga2("Non è stato trovato alcun");
					getDErrore1().setRiga3("visualizzatore PDF nel file");
					getDErrore1().setRiga4("di configurzione linuxPDF.cfg.");
					getDErrore1().setModal(true);
					centra(this.getDErrore1(),120,30);
					getDErrore1().show();
					return;
				}
			}
		}
	} 
	else{
			// Non-PDF path: this dialog is closed and the print file is shown in DFileGiganti,
			// whose modal show blocks; a return value of 2 reopens this list, any other closes it.
			this.dispose();
			this.getDFileGiganti1().setNomeFile(getPrintFile());
			this.getDFileGiganti1().setFunzione("rdo");
			this.getDFileGiganti1().setTitle(this.getTitle());
			this.getDFileGiganti1().setHelp(getHelp());
			this.getDFileGiganti1().setSubHeader(VPage, VHeader);
			this.getDFileGiganti1().show();
		if (this.getDFileGiganti1().getRitorno()==2)
			this.show();
		else this.dispose();
	}
	}
	
	else{
		// getDErrore1 is called first so the field used directly on the next lines already holds a
		// dialog; an empty text shows LOG - 03 and closes the list.
		getDErrore1().setTitle("Errore");
		ivjDErrore1.cancellaRighe();
		ivjDErrore1.setRiga2("Errore nella visualizzazione");
		ivjDErrore1.setRiga3("del file di log.");
		ivjDErrore1.setRiga4("Errore: LOG - 03.   ");
  		centra(this.ivjDErrore1,120,30);
		ivjDErrore1.show();
		this.dispose();
	}
	// The print file is removed after display; the early returns on PDF errors leave before this
	// line.
	deleteFile();
	}  
	
/**
 * windowActivated method comment.
 */
public void windowActivated(java.awt.event.WindowEvent e) 
{
	// Only events from this dialog move the focus to OK.
	if (e.getSource() == this) 
		conn3(e);
}

/**
 * windowClosed method comment.
 */
public void windowClosed(java.awt.event.WindowEvent e) {
	 
}

/**
 * windowClosing method comment.
 */
public void windowClosing(java.awt.event.WindowEvent e)
{

	// Closing the window disposes the dialog.
	if (e.getSource() == this)  
		conn0(e);
}

/**
 * windowDeactivated method comment.
 */
public void windowDeactivated(java.awt.event.WindowEvent e) {
	 
}

/**
 * windowDeiconified method comment.
 */
public void windowDeiconified(java.awt.event.WindowEvent e) {
	 
}

/**
 * windowIconified method comment.
 */
public void windowIconified(java.awt.event.WindowEvent e) {
	 
}

/**
 * windowOpened method comment.
 */
public void windowOpened(java.awt.event.WindowEvent e) {
	 
}

/**
 * Scrive su file
 */
private void writeFile(String input) throws IOException {
	// Opens the print file for writing, creating it if absent; an IOException is swallowed, so
	// visualizza goes on whatever happened.
	try {
		// apertura file in modalita' scrittura
		RandomAccessFile out = new RandomAccessFile (getPrintFile(), "rw");
		// Existing content is kept and the text goes after it; visualizza deletes the file first,
		// so normally the file is new.
		if (out.length() != 0)
			out.seek(out.length());
		// writeBytes writes only the low eight bits of each char, so characters outside that range
		// do not keep their value in the file.
		out.writeBytes(input);
		out.close();
	} catch (IOException e){
	}
}
}
