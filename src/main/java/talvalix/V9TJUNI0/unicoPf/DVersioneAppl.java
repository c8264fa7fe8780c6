/*
 * Shows a modal dialog with the application's version, Java runtime, operating system and install
 * directory. Its button bar offers help, details, log viewing and closing, and a checkbox toggles
 * debug logging. Every widget and panel is built lazily by its own getter and cached in a field,
 * so initialize() assembles the layout and initConnections() attaches listeners to those same
 * instances. show() refreshes the labels and builds stringaTesto, which selDettagli() later
 * extends with the document list read from codaut.txt. The log is always opened as a PDF through
 * an external command, while details become a PDF only on AIX-configured Linux and are otherwise
 * shown as text in an FVisual dialog.
 */
package talvalix.V9TJUNI0.unicoPf;

import java.awt.Button;
import java.awt.Checkbox;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Label;
import java.awt.Panel;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import talvalix.V9TJU000.utility.LogError;
import talvalix.V9TJU000.utility.ScriviPDF;

/**
 * Listens to its own window events and to its buttons and checkbox; each handler picks its action
 * by comparing the event source with the cached component returned by the matching getter.
 */
public class DVersioneAppl extends Dialog implements ActionListener,ItemListener, java.awt.event.WindowListener {
	private static String FS=java.io.File.separator;
	private Button ivjButton2 = null;
	private Img ivjImg1 = null;
	private Label ivjLabel2 = null;
	private Label ivjLabel21 = null;
	private Label ivjLabel6 = null;
	private Label ivjLabel7 = null;
	private Label ivjLabel71 = null;
	private Label ivjLabelTesto1 = null;
	private Label ivjLabelTesto2 = null;
	private Label ivjLabelTesto3 = null;
	private Label ivjLabelTesto4 = null;
	private Label ivjLabelTesto5 = null;
	private Label ivjLabelTesto6 = null;
	private Label ivjLabelTesto7 = null;
	private Panel ivjPanel1 = null;
	private java.awt.GridLayout ivjPanel1GridLayout = null;
	private Panel ivjPanel2 = null;
	private Panel ivjPanel3 = null;
	private java.awt.FlowLayout ivjPanel3FlowLayout = null;
	private Panel ivjPanel4 = null;
	private Panel ivjPanel7 = null;
	private java.awt.GridLayout ivjPanel7GridLayout = null;
	private java.awt.FlowLayout ivjPanel2FlowLayout = null;
	/**
	 * Text viewer reused by selDettagli; created once on first use and kept for later calls.
	 */
	private FVisual ivjFVisual1 = null;
	/**
	 * Plain-text copy of the dialog's labels; reset and rebuilt by every show() and extended with
	 * the document list by selDettagli before it goes to the viewer.
	 */
	private String stringaTesto = "";
	/**
	 * Resolved from the working directory when the dialog is constructed; setHelp can replace it,
	 * and help() skips display when it is empty.
	 */
	private String paginaHelp = System.getProperty("user.dir") + FS +  "help" + FS + "versione.html";
	private java.awt.Button ivjDettagli1 = null;
	private java.awt.Button ivjBHelp = null;
	private java.awt.Label ivjLabel121 = null;
	private java.awt.Checkbox ivjCheckLog = null;
	private java.awt.Button ivjBLog = null;
	private java.awt.Label ivjLabel1211 = null;
	/**
	 * Error dialog shared by selDettagli and selLog to report PDF creation or viewer failures.
	 */
	private DErrore ivjDErrore1 = null;

	/**
	 * Every constructor runs initialize(), so the layout and listeners exist before the caller
	 * shows the dialog.
	 */
	public DVersioneAppl(Frame parent) {
		super(parent);
		initialize();
	}

	public DVersioneAppl(Frame parent, boolean modal) {
		super(parent, modal);
		initialize();
	}

	public DVersioneAppl(Frame parent,  String title, boolean modal) {
		super(parent, title, modal);
		initialize();
	}

	public DVersioneAppl(Frame parent, String title) {
		super(parent, title);
		initialize();
	}

/**
 * metodo per abilitare il log
 */
private void abilitaLog(){
	// Toggles debug logging. If LogError is active it writes a closing timestamp and turns logging
	// off; otherwise it turns logging on and writes a header with the date, OS, Java runtime,
	// application version and directory. The header is written after switching on and the closing
	// lines before switching off.
	String SistemaOperativo = System.getProperty("os.name");
	String VersioneJRE = System.getProperty("java.runtime.version");
	VersioneJRE = "java.runtime.version: " + VersioneJRE;
	String appl_dir = System.getProperty("user.dir");
	// impostazione del fuso orario Europe/Rome
	if (SistemaOperativo.startsWith("Win")){
		// setDefault changes the time zone for the whole JVM, so every later date formatted
		// anywhere in the program uses Europe/Rome; on other systems the existing default is kept.
		TimeZone fusoOrario=TimeZone.getTimeZone("Europe/Rome");
		TimeZone.setDefault(fusoOrario);
	}
	Date oggi = new Date();
	SimpleDateFormat formattaData = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
	String stringaData = formattaData.format(oggi);
	LogError logE = LogError.getLogError();
	if (logE.getAttivaLog()){
		LogError.getLogError().debug("Cessazione debug in data: " + stringaData);
		LogError.getLogError().debug("----------------------------------------------");
		logE.setAttivaLog(false);
		}
	else {
		logE.setAttivaLog(true);	
		LogError.getLogError().debug("Abilitazione debug in data: " + stringaData);
		LogError.getLogError().debug("-----------------------------------------------\n");
		LogError.getLogError().debug("Sistema Operativo: " + SistemaOperativo + "\n");
		LogError.getLogError().debug(VersioneJRE + "\n");
		// substring(2) drops the first two characters of the version string; a string shorter than
		// two would throw, and the caller's catch then ends the method.
		LogError.getLogError().debug(VersioneApplicazione.getVersione().substring(2) + "\n");
		// On Windows the directory is passed through CurrentDirectory.convertiPath before logging;
		// elsewhere it is logged as returned by user.dir.
		if (SistemaOperativo.startsWith("Win"))
			LogError.getLogError().debug("Directory dell'applicazione: " 
				+ CurrentDirectory.convertiPath(appl_dir) + "\n");
		else
			LogError.getLogError().debug("Directory dell'applicazione: " 
				+ appl_dir + "\n");
		}
	}
/**
 * Metodo per gestire gli eventi.
 */
public void actionPerformed(ActionEvent evt) {
	// The checks are independent ifs rather than else-if; since each source is a distinct button,
	// at most one matches. Checkbox changes arrive through itemStateChanged instead.
	if (evt.getSource() == getButton2()) 
		conn2(evt);
	if (evt.getSource() == getDettagli1()) 
		connEtoC1(evt);
	if (evt.getSource() == getBHelp()) 
		connEtoC2(evt);

	//Visualizza il log
	if (evt.getSource() == getBLog()) 
		connEtoC4(evt);
	}
/**
 * Metodo per centrare la finestra.
 * @param comp java.awt.Component
 * @param hPos int
 * @param vPos int
 */
private void centra(Component comp,int hPos, int vPos){
	// Shrinks the component's height once and centres it on screen, offset by hPos and vPos. The
	// preferred size acts as a marker: after a reduction it equals the current size, so a second
	// call without a resize does not shrink again. show() resets the size to 520x400 first, so
	// each showing reduces from the same starting size.
	Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
	Dimension sizeDialog = comp.getSize();
	if (!comp.isPreferredSizeSet() || !sizeDialog.equals(comp.getPreferredSize())) {	// dimensione non ancora ridotta da centra
	// With tipoBrowser 1 the height becomes 85 percent, so 400 becomes 340; otherwise it is cut by
	// the riduzione fraction. Both results are truncated to int.
	if (CostantiGlobali.tipoBrowser == 1){
		sizeDialog.height = (int)(sizeDialog.height * 0.85);
	}
	else{
		sizeDialog.height = (int)(sizeDialog.height * (1 - CostantiGlobali.riduzione));
	}
	}
	comp.setSize(sizeDialog.width, sizeDialog.height);
	comp.setPreferredSize(sizeDialog);	// ricorda la dimensione ridotta
	// Example: a 1280x1024 screen and a 520x340 dialog with offsets 60,15 give x = (1280-520)/2+60
	// = 440 and y = (1024-340)/2+15 = 357. Positive offsets move the window right and down from
	// the exact centre.
	comp.setLocation((dim.width-sizeDialog.width)/2+hPos,(dim.height-sizeDialog.height)/2+vPos);
}
/**
 * Connessione dell'evento Close per terminare l'istanza
 */
private void conn0(java.awt.event.WindowEvent arg1) {
	// Closing the window only disposes it; the cached components stay in their fields, so show()
	// can display the same dialog again.
	try {
		// Termina quando si esce.
		dispose();
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
		}
	}
/**
 * Connessione dell'evento Activate
 */
private void conn1(java.awt.event.WindowEvent arg1) {
	// Runs on every activation, so keyboard focus returns to the Close button whenever the dialog
	// comes to the front.
	try {
		// Richiede "fuoco" sul pulsante "Chiudi"
		getButton2().requestFocus();
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
/**
 * chiama il metodo dispose() quando si preme il bottone "Chiudi" 
 */
private void conn2(java.awt.event.ActionEvent arg1) {
	try {
		dispose();
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
/**
 * chiama il metodo help(); 
 */
private void conn3(java.awt.event.ActionEvent arg1) {
	try {
		help();
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
/**
 * chiama il metodo selDettagli(); 
 */
private void connEtoC1(java.awt.event.ActionEvent arg1) {
	try {
		selDettagli();
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
/**
 * chiama il metodo help(); 
 */
private void connEtoC2(java.awt.event.ActionEvent arg1) {
	try {
	    help();
	    } catch (java.lang.Throwable ivjExc) {
		    handleException(ivjExc);
		}
	}
	
/**
 * chiama il metodo abilitaLog(); 
 */
private void connEtoC3(java.awt.event.ItemEvent arg1) {
	try {
		abilitaLog();
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);}
	}
 
/**
 * chiama il metodo selLog() 
 */
private void connEtoC4(java.awt.event.ActionEvent arg1) {
	try {
		selLog();
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);}
	}
/**
 * Restituisce il bottone di Help
 * @return java.awt.Button
 */
private Button getBHelp() {
	// Like every component getter here, builds the component on the first call and caches it in
	// its field. If construction throws, handleException does nothing and the getter returns null.
	if (ivjBHelp==null){
		try{
			ivjBHelp = new Button();
			ivjBHelp.setName("BHelp");
			ivjBHelp.setFont(new java.awt.Font("dialog", Font.PLAIN, 20));
			ivjBHelp.setLabel("?");
			}
		catch(Throwable ivjExc){
			handleException(ivjExc);
			}
		}
	return ivjBHelp;
	}

/**
 * Restituisce il pulsante del Log; 
 * @return java.awt.Button
 */
private Button getBLog() {
	if (ivjBLog==null){
		try{
			ivjBLog = new Button();
			ivjBLog.setName("BLog");
			ivjBLog.setLabel("   Log   ");
			}
		catch(Throwable ivjExc){
			handleException(ivjExc);
			}
		}
	return ivjBLog;
	}
/**
 * Restituisce il bottone Button2.
 * @return java.awt.Button
 */
private Button getButton2() {
	if (ivjButton2==null){
		try{
			ivjButton2 = new Button();
			ivjButton2.setName("Button2");
			ivjButton2.setLabel(" Chiudi ");
			}
		catch(Throwable ivjExc){
			handleException(ivjExc);
			}
		}
	return ivjButton2;
	}
/**
 * Restituisce il bottone CheckLog; 
 * @return java.awt.Checkbox
 */
private Checkbox getCheckLog() {
	if (ivjCheckLog==null){
		try{
			ivjCheckLog = new Checkbox();
			ivjCheckLog.setName("CheckLog");
			ivjCheckLog.setFont(new java.awt.Font("Dialog", Font.PLAIN, 12));
			ivjCheckLog.setLabel("Abilita log");
			}
		catch(Throwable ivjExc){
			handleException(ivjExc);
			}
		}
	return ivjCheckLog;
	}
/**
 * Restituisce la finestra di errore DErrore1.
 * @return DErrore
 */
private DErrore getDErrore1() {
	if (ivjDErrore1 == null) {
		try {
			// A dialog owned by a new standalone Frame is made first; on Windows (os.name starting
			// with win, any case) it is replaced by one owned by this dialog's parent frame. Both
			// paths end with a modal dialog.
			ivjDErrore1 = new DErrore(new Frame());
			ivjDErrore1.setName("DErrore1");
			ivjDErrore1.setModal(true);
			if (System.getProperty("os.name").regionMatches(true,0,"win",0,3)){
				ivjDErrore1 = new DErrore((Frame)getParent());
				ivjDErrore1.setName("DErrore1");
				}
			ivjDErrore1.setModal(true);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);	}
	}
	return ivjDErrore1;
}
/**
 * Restituisce il pulsante Dettagli1.
 * @return pulsante Dettagli1
 */
private java.awt.Button getDettagli1() {
	if (ivjDettagli1 == null) {
		try{
			ivjDettagli1 = new java.awt.Button();
			ivjDettagli1.setName("Dettagli1");
			ivjDettagli1.setLabel("Dettagli");
			}
		catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);}
	}
	return ivjDettagli1;
}
/**
 * Restituisce FVisual1
 * @return un'istanza di Fvisual
 */
private FVisual getFVisual1() {
	if (ivjFVisual1==null){
		try{
			// The instance kept is the second one, owned by this dialog's parent; the first, owned
			// by a new Frame, is discarded.
			ivjFVisual1 = new FVisual(new Frame());
			ivjFVisual1.setName("FVisual1");
			ivjFVisual1 = new FVisual((Frame)getParent());
			ivjFVisual1.setName("FVisual1");
			ivjFVisual1.setModal(true);
			Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
			// Sized to the screen minus 100 pixels wide and 200 high, then centred through
			// FVisual's own centra with offsets 30,10.
			ivjFVisual1.setSize(dim.width-100,dim.height-200);
			ivjFVisual1.centra(ivjFVisual1,30,10);
			}
		catch(java.lang.Throwable ivjExc){
			handleException(ivjExc);	}
		}
	return ivjFVisual1;
	}
/**
 * restituisce l' URL della pagina di Help.
 * @return java.lang.String
 */
public String getHelp() {
	return paginaHelp;
	}

/**
 * Restituisce Img1
 * @return immagine Img1 
 */
private Img getImg1() {
	if (ivjImg1==null){
		try{
			ivjImg1 = new Img();
			ivjImg1.setName("Img1");
			// The path is relative to the working directory. The size setters run twice; the later
			// values win, so the image is 50 high and 200 wide when inizializza() is called.
			ivjImg1.setNome("img" + FS + "Minilgsg2.gif");
			ivjImg1.setAltezza(50);
			ivjImg1.setLarghezza(150);
			ivjImg1.setAltezza(50);
			ivjImg1.setLarghezza(200);
			ivjImg1.inizializza();
			}
		catch(java.lang.Throwable ivjExc){
			handleException(ivjExc);
			}
		}
	return ivjImg1;
	}
	
/**
 * Restituisce il Label121
 * @return java.awt.Label
 */
private Label getLabel121() {
	if (ivjLabel121 == null) {
		try {
			ivjLabel121 = new Label();
			ivjLabel121.setName("Label121");
			// Three blank spaces act as a spacer between the Help button and the log checkbox in
			// Panel2's flow.
			ivjLabel121.setText("   ");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);	}
	}
	return ivjLabel121;
	}
/**
 * Restituisce il Label1211
 * @return java.awt.Label
 */
private Label getLabel1211() {
	if (ivjLabel1211 == null) {
		try {
			ivjLabel1211 = new Label();
			ivjLabel1211.setName("Label1211");
			// Spacer between the Log button and the Dettagli button in the button bar.
			ivjLabel1211.setText("   ");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);}
	}
	return ivjLabel1211;
	}
/**
 * Restituisce Label2
 * @return java.awt.Label
 */
private Label getLabel2() {
	if (ivjLabel2==null){
		try{
			ivjLabel2 = new Label();
			ivjLabel2.setName("Label2");
			ivjLabel2.setFont(new java.awt.Font("dialog", Font.BOLD, 16));
			ivjLabel2.setAlignment(java.awt.Label.CENTER);
			ivjLabel2.setText("File Internet");
			}
		catch(java.lang.Throwable ivjExc){
			handleException(ivjExc);}
		}
	return ivjLabel2;
	}
/**
 * Restituisce Label21
 * @return java.awt.Label
 */
private Label getLabel21() {
	if (ivjLabel21==null){
		try{
			ivjLabel21 = new Label();
			ivjLabel21.setName("Label21");
			ivjLabel21.setFont(new java.awt.Font("dialog", Font.BOLD, 16));
			ivjLabel21.setAlignment(java.awt.Label.CENTER);
			ivjLabel21.setText("Agenzia  delle  Entrate");
			}
		catch(java.lang.Throwable ivjExc){
			handleException(ivjExc);
			}
		}
	return ivjLabel21;
	}
/**
 * Restituisce Label6
 * @return java.awt.Label
 */
private Label getLabel6() {
	if (ivjLabel6==null){
		try{
			ivjLabel6 = new Label();
			ivjLabel6.setName("Label6");
			ivjLabel6.setText("   ");
			// These blank gray labels fill the North, East and West borders of the dialog, framing
			// the central panel.
			ivjLabel6.setBackground(Color.lightGray);
			}
		catch(java.lang.Throwable ivjExc){
			handleException(ivjExc);}
		}
	return ivjLabel6;
	}
/**
 * Restituisce Label7
 * @return java.awt.Label
 */
private Label getLabel7() {
	if (ivjLabel7==null){
		try{
			ivjLabel7 = new Label();
			ivjLabel7.setName("Label7");
			ivjLabel7.setText("   ");
			ivjLabel7.setBackground(Color.lightGray);
			}
		catch(java.lang.Throwable ivjExc){
			handleException(ivjExc);}
		}
	return ivjLabel7;
	}
/**
 * Restituisce Label71
 * @return java.awt.Label
 */
private Label getLabel71() {
	if (ivjLabel71 == null) {
		try {
			ivjLabel71 = new Label();
			ivjLabel71.setName("Label71");
			ivjLabel71.setText("   ");
			ivjLabel71.setBackground(Color.lightGray);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
				}
		}
	return ivjLabel71;
	}
/**
 * Restituisce LabelTesto1
 * @return java.awt.Label
 */
private Label getLabelTesto1() {
	if (ivjLabelTesto1==null){
		try{
			ivjLabelTesto1 = new Label();
			ivjLabelTesto1.setName("LabelTesto1");
			ivjLabelTesto1.setFont(new java.awt.Font("dialog", Font.PLAIN, 14));
			// The texts of LabelTesto1 to LabelTesto7 are overwritten by show() each time the
			// dialog appears; the values set here matter only before that.
			ivjLabelTesto1.setText("");
			}
		catch(java.lang.Throwable ivjExc){
			handleException(ivjExc);}
		}
	return ivjLabelTesto1;
	}
/**
 * Restituisce LabelTesto2
 * @return java.awt.Label
 */
private Label getLabelTesto2() {
	if (ivjLabelTesto2==null){
		try{
			ivjLabelTesto2 = new Label();
			ivjLabelTesto2.setName("LabelTesto2");
			ivjLabelTesto2.setFont(new java.awt.Font("dialog", Font.PLAIN, 14));
			ivjLabelTesto2.setText("  ");
			}
		catch(java.lang.Throwable ivjExc){
			handleException(ivjExc);}
		}
	return ivjLabelTesto2;
	}
/**
 * Restituisce LabelTesto3
 * @return java.awt.Label
 */
private Label getLabelTesto3() {
	if (ivjLabelTesto3==null){
		try{
			ivjLabelTesto3 = new Label();
			ivjLabelTesto3.setName("LabelTesto3");
			ivjLabelTesto3.setFont(new java.awt.Font("dialog", Font.PLAIN, 14));
			ivjLabelTesto3.setText("  ");
			}
		catch(java.lang.Throwable ivjExc){
			handleException(ivjExc);
			}
		}
	return ivjLabelTesto3;
	}
/**
 * Restituisce LabelTesto4
 * @return java.awt.Label
 */
private Label getLabelTesto4() {
	if (ivjLabelTesto4==null){
		try{
			ivjLabelTesto4 = new Label();
			ivjLabelTesto4.setName("LabelTesto4");
			ivjLabelTesto4.setFont(new java.awt.Font("dialog", Font.PLAIN, 14));
			ivjLabelTesto4.setText("  ");
			}
		catch(java.lang.Throwable ivjExc){
			handleException(ivjExc);}
		}
	return ivjLabelTesto4;
	}
/**
 * Restituisce LabelTesto5
 * @return java.awt.Label
 */
private Label getLabelTesto5() {
	if (ivjLabelTesto5==null){
		try{
			ivjLabelTesto5 = new Label();
			ivjLabelTesto5.setName("LabelTesto5");
			ivjLabelTesto5.setFont(new java.awt.Font("dialog", Font.PLAIN, 14));
			ivjLabelTesto5.setText("  ");
			}
		catch(java.lang.Throwable ivjExc){
			handleException(ivjExc);}
		}
	return ivjLabelTesto5;
	}
/**
 * Restituisce LabelTesto6
 * @return java.awt.Label
 */
private Label getLabelTesto6() {
	if (ivjLabelTesto6==null){
		try{
			ivjLabelTesto6 = new Label();
			ivjLabelTesto6.setName("LabelTesto6");
			ivjLabelTesto6.setFont(new java.awt.Font("dialog", Font.PLAIN, 14));
			ivjLabelTesto6.setText("  ");
			}
		catch(java.lang.Throwable ivjExc){
			handleException(ivjExc);}
		}
	return ivjLabelTesto6;
	}
/**
 * Restituisce LabelTesto7
 * @return java.awt.Label
 */
private Label getLabelTesto7() {
	if (ivjLabelTesto7==null){
		try{
			ivjLabelTesto7 = new Label();
			ivjLabelTesto7.setName("LabelTesto7");
			ivjLabelTesto7.setFont(new java.awt.Font("dialog", Font.PLAIN, 14));
			ivjLabelTesto7.setText("  ");
			}
		catch(java.lang.Throwable ivjExc){
			handleException(ivjExc);}
		}
	return ivjLabelTesto7;
	}
/**
 * Restituisce Panel1
 * @return java.awt.Panel
 */
private Panel getPanel1() {
	if (ivjPanel1==null){
		try{
			ivjPanel1 = new Panel();
			ivjPanel1.setName("Panel1");
			ivjPanel1.setLayout(getPanel1GridLayout());
			ivjPanel1.setBackground(new Color(221,221,221));
			// The grid has three rows but only two labels are added, so the bottom row stays empty
			// as spacing under the titles.
			getPanel1().add(getLabel21(), getLabel21().getName());
			getPanel1().add(getLabel2(), getLabel2().getName());
			}
		catch(java.lang.Throwable ivjExc){
			handleException(ivjExc);}
		}
	return ivjPanel1;
	}
/**
 * Restituisce Panel1GridLayout
 * @return java.awt.GridLayout
 */
private java.awt.GridLayout getPanel1GridLayout() {
	java.awt.GridLayout ivjPanel1GridLayout=null;
	try{
		// Layouts are built fresh on each call rather than cached; getPanel1 calls this once, when
		// the panel is first created.
		ivjPanel1GridLayout = new java.awt.GridLayout(3, 1);
		}
	catch(java.lang.Throwable anException){
		handleException(anException);}
	return ivjPanel1GridLayout;
	}
/**
 * Restituisce Panel2
 * @return java.awt.Panel
 */
private Panel getPanel2() {
	if (ivjPanel2==null){
		try{
			ivjPanel2 = new Panel();
			ivjPanel2.setName("Panel2");
			ivjPanel2.setLayout(getPanel2FlowLayout());
			ivjPanel2.setBackground(Color.lightGray);
			// The order of adds is the left-to-right order of the button bar, pushed right by the
			// flow layout: Help, spacer, log checkbox, Log, spacer, Dettagli, Chiudi.
			getPanel2().add(getBHelp(), getBHelp().getName());
			getPanel2().add(getLabel121(), getLabel121().getName());
			getPanel2().add(getCheckLog(), getCheckLog().getName());
			getPanel2().add(getBLog(), getBLog().getName());
			getPanel2().add(getLabel1211(), getLabel1211().getName());
			getPanel2().add(getDettagli1(), getDettagli1().getName());
			getPanel2().add(getButton2(), getButton2().getName());
			}
		catch(java.lang.Throwable ivjExc){
			handleException(ivjExc);
			}
		}
	return ivjPanel2;
	}
/**
 * Restituisce Panel2FlowLayout
 * @return java.awt.FlowLayout
 */
private java.awt.FlowLayout getPanel2FlowLayout() {
	java.awt.FlowLayout ivjPanel2FlowLayout = null;
	try {
		ivjPanel2FlowLayout = new java.awt.FlowLayout();
		ivjPanel2FlowLayout.setAlignment(java.awt.FlowLayout.RIGHT);
		} 
	catch(java.lang.Throwable anException){
		handleException(anException);}
	return ivjPanel2FlowLayout;
}
/**
 * Restituisce Panel3
 * @return java.awt.Panel
 */
private Panel getPanel3() {
	if (ivjPanel3==null){
		try{
			ivjPanel3 = new Panel();
			ivjPanel3.setName("Panel3");
			ivjPanel3.setLayout(getPanel3FlowLayout());
			getPanel3().add(getImg1(), getImg1().getName());
			}
		catch(java.lang.Throwable ivjExc){
			handleException(ivjExc);
			}
		}
	return ivjPanel3;
	}
/**
 * Restituisce Panel3FlowLayout
 * @return java.awt.FlowLayout
 */
private java.awt.FlowLayout getPanel3FlowLayout() {
	java.awt.FlowLayout ivjPanel3FlowLayout = null;
	try {
		ivjPanel3FlowLayout = new java.awt.FlowLayout();
		ivjPanel3FlowLayout.setAlignment(java.awt.FlowLayout.LEFT);
		} 
	catch(java.lang.Throwable anException){
		handleException(anException);}
	finally{
			// Returning from finally yields the layout, or null if its construction failed.
			return ivjPanel3FlowLayout;
			}
}
/**
 * Restituisce Panel4
 * @return java.awt.Panel
 */
private Panel getPanel4() {
	if (ivjPanel4==null){
		try{
			ivjPanel4 = new Panel();
			ivjPanel4.setName("Panel4");
			ivjPanel4.setLayout(new java.awt.BorderLayout());
			ivjPanel4.setBackground(new Color(221,221,221));
			// Titles go on top, the seven text rows in the centre and the logo at the bottom.
			getPanel4().add(getPanel1(), "North");
			getPanel4().add(getPanel7(), "Center");
			getPanel4().add(getPanel3(), "South");
			}
		catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);}
	}
	return ivjPanel4;
}
/**
 * Restituisce Panel7
 * @return java.awt.Panel
 */
private Panel getPanel7() {
	if (ivjPanel7==null){
		try{
			ivjPanel7 = new Panel();
			ivjPanel7.setName("Panel7");
			ivjPanel7.setLayout(getPanel7GridLayout());
			getPanel7().add(getLabelTesto1(), getLabelTesto1().getName());
			getPanel7().add(getLabelTesto2(), getLabelTesto2().getName());
			getPanel7().add(getLabelTesto3(), getLabelTesto3().getName());
			getPanel7().add(getLabelTesto4(), getLabelTesto4().getName());
			getPanel7().add(getLabelTesto5(), getLabelTesto5().getName());
			getPanel7().add(getLabelTesto6(), getLabelTesto6().getName());
			getPanel7().add(getLabelTesto7(), getLabelTesto7().getName());
			}
		catch(java.lang.Throwable ivjExc){
			handleException(ivjExc);
			}
		}
	return ivjPanel7;
	}
/**
 * Restituisce Panel7GridLayout
 * @return java.awt.GridLayout
 */
private java.awt.GridLayout getPanel7GridLayout() {
	java.awt.GridLayout ivjPanel7GridLayout = null;
	try {
		// Seven rows, one per LabelTesto label added in getPanel7.
		ivjPanel7GridLayout = new java.awt.GridLayout(7,1);
		}
	catch(java.lang.Throwable anException){
		handleException(anException);}
	return ivjPanel7GridLayout;
}
/**
 * Metodo per gestire le eccezioni scatenate dall'esecuzione del programma.
 * @param e Le eccezioni scatenate durante l'esecuzione del programma
 */
private void handleException(Throwable e) {
	}
/**
 * verifica che esista una pagina di help e la visualizza con Help.visualizza();
 */
private void help(){
	// An empty page path disables help; otherwise Help.visualizza receives the path built from
	// user.dir or the one given to setHelp.
	if (!(getHelp().equals("")))
		Help.visualizza(getHelp());
	}
/**
 * Metodo per inizializzare le connessioni.
 */
private void initConnections() {
	// The getters return the cached instances created while initialize() built the panels, so the
	// listeners land on the displayed components. The dialog itself handles every event.
	this.addWindowListener(this);
	getButton2().addActionListener(this);
	getDettagli1().addActionListener(this);
	getBHelp().addActionListener(this);
	getCheckLog().addItemListener(this);
	getBLog().addActionListener(this);
	}
/**
 * Metodo per inizializzare la finestra
 */
private void initialize() {
	setName("DVersioneAppl");
	setLayout(new java.awt.BorderLayout());
	setBackground(Color.lightGray);
	// This 569x340 size is replaced by show(), which sets 520x400 and then lets centra shrink it.
	setSize(569, 340);
	setModal(true);
	setTitle("Versione applicazione File Internet");
	// Fetching Panel2 and Panel4 here creates every button, label and panel, which initConnections
	// then wires; listeners must be attached after this point.
	add(getPanel2(), "South");
	add(getPanel4(), "Center");
	add(getLabel6(), "North");
	add(getLabel7(), "East");
	add(getLabel71(), "West");
	initConnections();
	}
/**
 * metodo per gestire gli eventi sul check Log.
 */
public void itemStateChanged(ItemEvent evt) {
	if (evt.getSource() == getCheckLog())
		connEtoC3(evt);
	}

private String leggiProfile () {

	// Builds the indented list of manageable documents from prog/codaut.txt under the application
	// root; a missing or empty file gives an empty string. A line shorter than five characters, or
	// whose '##' is missing or comes before the '*', throws; the catch prints the error to stderr
	// and returns the text built so far.
	String profilo = "";
 	File F = new File (CurrentDirectory.getRoot() + "prog" + FS + "codaut.txt");
 	if (!F.exists())
 		return profilo;
 	try {
 		String codice = "";
		String gruppo = "";
		BufferedReader in = null;
	        in = new BufferedReader(new FileReader(CurrentDirectory.getRoot() + "prog" + FS + "codaut.txt"));
		codice= in.readLine();
		if (codice == null){
			return profilo;
		}
		// Group starts at "0", so leading lines of group 0 get no separator; each change of the
		// fifth character inserts a dashed line. Example: "AB011*Modello##" has group "1", so a
		// separator is added, then "AB011 - Modello" on its own indented line.
		gruppo = "0";
		while (codice!= null){
			// separatore al cambio di gruppo (quinto carattere del codice)
			if (!(codice.substring(4,5).trim().equals(gruppo))){
					profilo += ("\n                            ----");
					gruppo = codice.substring(4,5).trim();
			}
			profilo += ("\n       " + codice.substring(0, 5).trim()
				+ " - " + codice.substring(codice.indexOf("*") + 1, codice.indexOf("##")).trim());
			codice= in.readLine();
		}
		profilo += "\n";
		in.close();
	}
	catch (Throwable ex) {
		System.err.println("errore " + ex);
	}
	return profilo;
}
/**
 * metodo principale/
 */
public static void main(String[] args) {
	try {
		// Stand-alone launch with a throwaway parent Frame.
		DVersioneAppl DVersioneAppl1 = new DVersioneAppl(new Frame());
		DVersioneAppl1.setModal(true);
		// registra un WindowCloser, se disponibile
		try {
			// Looks up the WindowCloser class by reflection and constructs it with the dialog; if
			// the class is absent or construction fails, the throwable is ignored and the dialog
			// still opens.
			Class c = Class.forName("com.ibm.uvm.abt.edit.WindowCloser");
			Class[] param = new Class[] { 
				Window.class };
			java.lang.reflect.Constructor constructor = c.getConstructor(param);
			Object[] obj = new Object[] { DVersioneAppl1 };
			constructor.newInstance(obj);
			}
		catch (Throwable t) {
			}
		// setVisible(true) reaches the overridden show(), so the labels are filled and the size
		// set before display.
		DVersioneAppl1.setVisible(true);
		}
	catch (Throwable exception) {
		System.err.println("Exception occurred in main() of java.awt.Dialog");
		exception.printStackTrace(System.out);
		}
	}
/**
 *scrive nel file filetemp l'elenco dei documenti che il programma puo' trattare.
 */
public void scriviFileTemp() {
	   try {		
			String profilo = leggiProfile();
			// filetemp is opened in the working directory and truncated to zero length, so text
			// from an earlier run cannot remain past the new end. writeBytes keeps only the low
			// byte of each char. I/O errors are ignored, leaving whatever was written.
			RandomAccessFile FileTemp = new RandomAccessFile("filetemp","rw");
			FileTemp.setLength(0);
			FileTemp.writeBytes("\n\n    La versione corrente dell'applicazione consente di gestire i " 
				+ "seguenti documenti:\n" + profilo);
			FileTemp.close();
		}catch(IOException ex){}
		
	}

/**
 * Visualizza i dettagli sulle funzionalita' dell'applicazione 
 */
public int selDettagli() {
	// Returns -1 after showing an error and 0 otherwise. Only when the configured system is AIX
	// and the JVM reports Linux are details turned into a PDF and opened with an external viewer;
	// every other case shows them as text in the FVisual dialog.
	String filePDF = "filepdf.pdf";
	if (CostantiGlobali.SistemaOp.equals("AIX") && System.getProperty("os.name").
			regionMatches(true,0,"linux",0,5)){
		scriviFileTemp();
		File file = null;
		// ScriviPDF converts filetemp into filepdf.pdf. Success is judged first by the file
		// existing with non-zero length, reported as error -2 if not, then by getRitorno() being
		// 0.
		ScriviPDF convFile = new ScriviPDF("filetemp", filePDF);
	  	file = new File(filePDF);
		if(!file.exists() || file.length() == 0) { // file PDF non creato
			System.out.println("filePDF: " + filePDF);
			System.out.println("il file  in formato PDF non e' stato creato");
			getDErrore1().setTitle("Errore");
			getDErrore1().cancellaRighe();
			getDErrore1().setRiga2("Errore durante  la  creazione  del");
			getDErrore1().setRiga3("file in formato PDF.");
			getDErrore1().setRiga4("Errore: " + (-2) + ".");
			centra(getDErrore1(), 120, 30);
			getDErrore1().show();
		  	return -1;
		}
		if (convFile.getRitorno() != 0){
			getDErrore1().setTitle("Errore");
			getDErrore1().cancellaRighe();
			getDErrore1().setRiga2("Errore durante  la  creazione  del");
			getDErrore1().setRiga3("file in formato PDF.");
			getDErrore1().setRiga4("Errore: " + convFile.getRitorno() + ".");
			centra(getDErrore1(), 120, 30);
			getDErrore1().show();
		  	return -1;
		}
		File F = new File(CurrentDirectory.getRoot() + "prog" + FS +  "linuxPDF.cfg");
		LogError.getLogError().debug("siamo in DVersioneAppl() 3");
		boolean fatto = false;
		BufferedReader brV = null;
		try{ 
			String stringa = "";
			String comando = "";
			brV = new BufferedReader(new FileReader(F));
			stringa = brV.readLine();
			// Each line of prog/linuxPDF.cfg holds a viewer command before an '@'; the commands
			// are tried in order until Help.handleExt returns 0 for the command plus the file
			// name. Reading past the last line makes substring throw, which ends the loop inside
			// the catch below; a line without '@' throws as well.
			comando = stringa.substring(0,stringa.indexOf("@"));
			LogError.getLogError().debug("siamo in DVersioneAppl() 4: " + comando);
			while (stringa != null && !fatto){
				System.out.println("comando PDF: " + comando + " " + filePDF);
				if (Help.handleExt(comando.trim() + " " + filePDF) == 0)
					fatto = true;
				stringa = brV.readLine();
				comando = stringa.substring(0,stringa.indexOf("@"));
			}
			LogError.getLogError().debug("siamo in DVersioneAppl() 5 ");
			brV.close();
			brV = null;
		}
	    catch (Exception ex){
			try{
				ex.printStackTrace();
				brV.close();
				brV = null;
			}
		    catch (Exception exc){
		    	exc.printStackTrace();
		    }
		   // Reached on any exception. With fatto still false no viewer started, so filetemp is
		   // deleted and an error is shown; with fatto true control falls through to the normal
		   // cleanup.
		   if (!fatto){
				new File("filetemp").delete();
				new File(filePDF);
				System.out.println("Non \u00e8 stato trovato nessun visualizzatore PDF nel file di configurzione linuxPDF.cfg");
				getDErrore1().cancellaRighe();
				getDErrore1().setRiga2("Non \u00e8 stato trovato alcun");
				getDErrore1().setRiga3("visualizzatore PDF nel file");
				getDErrore1().setRiga4("di configurzione linuxPDF.cfg.");
				getDErrore1().setModal(true);
				centra(getDErrore1(),120,30);
				getDErrore1().show();
			  	return -1;
		   }
		}
		// filetemp is removed once a viewer has started; filepdf.pdf is left on disk for the
		// viewer.
		new File("filetemp").delete();
		new File(filePDF);
	}
	else{
		scriviFileTemp();
	    String profilo = leggiProfile();
		// This dialog is hidden while the viewer is up. stringaTesto must already hold the summary
		// built by show(); the document list is appended to it.
		dispose();
		stringaTesto += "\n\n    La versione corrente dell'applicazione consente di gestire i " 
			+ "seguenti documenti:\n" + profilo;		
		getFVisual1().setTitle("Visualizza dettagli");
		getFVisual1().setTesto(stringaTesto);
		getFVisual1().setHelp(getHelp());
		getFVisual1().setModal(true);
		getFVisual1().show();
		// After the modal viewer closes, a getParam() of 3 closes this dialog too; any other value
		// brings it back through show(), which rebuilds stringaTesto so the list is not appended
		// twice.
		if (getFVisual1().getParam() == 3)
			dispose();
		else
			show();
	}
	return 0;
}

/**
 * permette di visualizzare il log.
 */
private void selLog(){
	// Hides this dialog, converts logerror.txt from the working directory into logerror.pdf and
	// opens it with a command chosen from os.name. Failure to create a non-empty PDF shows error
	// -2; a non-zero getRitorno() shows that code instead.
	dispose();
	String comando = null;
	String fPDF = "logerror.txt";
	String filePDF = "logerror.pdf";
	String osName = System.getProperty("os.name");
	ScriviPDF errPDF = null;
	errPDF = new ScriviPDF(fPDF, filePDF);
	File file = null;
	file = new File(filePDF);
	if (!file.exists() || file.length() == 0){// file PDF non creato
		LogError.getLogError().debug("il file  in formato PDF non e' stato creato");
		LogError.getLogError().debug("lunghezza del file PDF: " + file.length());
		System.out.println("filePDF: " + filePDF);
		System.out.println("il file  in formato PDF non e' stato creato");
		getDErrore1().setTitle("Errore");
		getDErrore1().cancellaRighe();
		getDErrore1().setRiga2("Errore durante  la  creazione  del");
		getDErrore1().setRiga3("file in formato PDF.");
		getDErrore1().setRiga4("Errore: " + (-2) + ".");
		centra(getDErrore1(), 120, 30);
		getDErrore1().show();
		return;
	}
	if (errPDF.getRitorno() != 0){
		getDErrore1().setTitle("Errore");
		getDErrore1().cancellaRighe();
		getDErrore1().setRiga2("Errore durante  la  creazione  del");
		getDErrore1().setRiga3("file in formato PDF.");
		getDErrore1().setRiga4("Errore: " + errPDF.getRitorno() + ".");
		centra(getDErrore1(), 120, 30);
		getDErrore1().show();
	  	return;
	}
	else {
		// Windows 95, 98 and Me use start directly; NT-family names and any other name starting
		// with Win go through cmd.exe /C start, which hands the PDF to the program registered for
		// it.
		if (osName.equalsIgnoreCase("Windows 95") || osName.equalsIgnoreCase("Windows 98")
				|| osName.equalsIgnoreCase("Windows Me")){
			comando = "start " + filePDF + " \"";
		}
		else if (osName.equalsIgnoreCase("Windows NT")  || osName.startsWith("Windows Vista") 
				|| osName.equalsIgnoreCase("Windows 2000")
		      || osName.equalsIgnoreCase("Windows 2003") || osName.equalsIgnoreCase("Windows XP")){
			comando = "cmd.exe /C start " + filePDF + " \"";}
		else if (osName.startsWith("Win")){
			comando = "cmd.exe /C start " + filePDF + " \"";
		}
		else if(CostantiGlobali.SistemaOp.equals("AIX") && System.getProperty("os.name").
				regionMatches(true,0,"linux",0,5)){
			File F = new File(CurrentDirectory.getRoot() + "prog" + FS + "linux.cfg");
			boolean fatto2 = false;
			BufferedReader brV = null;
			try{ 
				String stringa = "";
				brV = new BufferedReader(new FileReader(F));
				stringa = brV.readLine();
				// Each line of prog/linux.cfg holds the command between '@' and '*'. The first
				// line whose exec does not throw sets fatto2 and stops the loop; reading past the
				// end throws in substring and lands in the catch, which returns if a viewer was
				// started.
				comando = stringa.substring(stringa.indexOf("@") + 1,stringa.indexOf("*"));
				while (stringa != null && !fatto2){
					try{
						Runtime.getRuntime().exec(comando + " " + filePDF);
						fatto2 = true;
					}
					catch (Exception exc){}
					stringa = brV.readLine();
					comando = stringa.substring(stringa.indexOf("@") + 1,stringa.indexOf("*"));
				}
				brV.close();
				brV = null;
				return;
			}
		    catch (Exception exc){
				try{
					brV.close();
					brV = null;	
				}
			    catch (Exception exc2){}
				// visualizzatore gia' avviato: fine del file di configurazione
				if (fatto2)
					return;
			}
		}
		else if (System.getProperty("os.name").toLowerCase().
			    regionMatches(true,0,"mac os x",0,8)) 
			comando = "open " + filePDF;
		// Reached by the Windows and Mac branches, and by the Linux branch when no configured
		// command started; there comando holds the last command parsed, or null if none was. If no
		// branch matched, comando is null and exec throws; every failure is printed and the method
		// returns.
		try {
			Runtime.getRuntime().exec(comando); 
			return;
		}
		catch(Exception ex) {ex.printStackTrace(); return;}
	}
}


/**
 * metodo vuoto.
 */
public void setHelp() {
	}
/**
 * setta l'URL della pagina di Help.
 * permette di modificare l'URL della pagina di Help.
 */
public void setHelp(String help) {
	// Replaces the page used by help() and passed to FVisual; an empty string disables help.
	this.paginaHelp = help;
	}
/**
 * Metodo per mostrare la finestra
 */
public void show() {
	// Resets stringaTesto and sets 520x400 before centra, so each showing starts from the same
	// size and is shrunk exactly once.
	stringaTesto = "";
	setModal(true);
	setSize(520,400);
	centra(this, 60, 15);
	// il pulsante Log e' visibile solo se il file di log non e' vuoto
	getBLog().setVisible(false);
	// logerror.txt is looked up in the working directory; the Log button, hidden just above, is
	// shown only when that file exists with at least one byte.
	File file = new File("logerror.txt");
	if (file.exists() && file.length() > 0)
		getBLog().setVisible(true);
	String appl_dir = CurrentDirectory.getRoot();
	getLabelTesto1().setText(VersioneApplicazione.getVersione());
	getLabelTesto2().setText("  Run Time Java  ( vers. " +
		System.getProperty("java.version") + " )");
	getLabelTesto3().setText("  Sistema operativo ( " +
		System.getProperty("os.name") + "  " +
		System.getProperty("os.version") + " )");
	getLabelTesto4().setText("");
	getLabelTesto5().setText("");
	getLabelTesto6().setText("  La  directory  di  installazione " +
		" dell'applicazione  \u00e9  la seguente:");
	// Drops the last character of the root path and appends a period; an empty root would throw
	// here.
	getLabelTesto7().setText(appl_dir.substring(0,appl_dir.length() - 1) + ".");
	getLabelTesto7().setFont(new java.awt.Font("dialog", Font.BOLD, 14));
	getLabelTesto7().setAlignment(java.awt.Label.CENTER);
	// Plain-text version of the labels for selDettagli; LabelTesto4 is left out and the empty
	// LabelTesto5 only adds a blank line.
	stringaTesto = "\n\n  " + getLabelTesto1().getText() + "\n  "
		+ getLabelTesto2().getText() + "\n  " + getLabelTesto3().getText() + 
		"\n\n  " + getLabelTesto5().getText() + "\n  " + getLabelTesto6().getText()
		+ "\n          " + getLabelTesto7().getText() + "\n  ";

	// On Mac OS the size is changed after centra, so the window keeps the position computed for
	// the smaller size.
	if (System.getProperty("os.name").regionMatches(true,0,"mac",0,3)){
		setSize(565,340);}
	// super.show() displays the modal dialog and blocks the caller until it is hidden or disposed.
	super.show();
	}
/**
 * Connessione dell'evento Window Activated
 */
public void windowActivated(java.awt.event.WindowEvent e) {
	// Only activation of this dialog is forwarded; conn1 then moves focus to the Close button.
	if (e.getSource() == this) 
		conn1(e);
	}
/**
 * Connessione dell'evento windowClosed.
 */
public void windowClosed(java.awt.event.WindowEvent e){}
/**
 * Connessione dell'evento Window Closing
 */
public void windowClosing(java.awt.event.WindowEvent e) {
	// Closing through the window frame disposes the dialog, the same as pressing Chiudi.
	if (e.getSource() == this) 
		conn0(e);
	}
/**
 * Connessione dell'evento windowDeactivated.
 */
public void windowDeactivated(java.awt.event.WindowEvent e){}
/**
 * Connessione dell'evento windowDeiconified.
 */
public void windowDeiconified(java.awt.event.WindowEvent e){}
/**
 * Connessione dell'evento windowIconified.
 */
public void windowIconified(java.awt.event.WindowEvent e){}
/**
 * Connessione dell'evento windowOpened.
 */
public void windowOpened(java.awt.event.WindowEvent e) {}
}
