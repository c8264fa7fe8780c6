/*
 * Builds and runs the application's main AWT window. On the left are an image and three stacked
 * buttons (prepare file, go to website, exit); in the centre are a logo and up to five lines of
 * instructions; the menu bar holds operations, applications and help menus. Panels, controls and
 * dialogs are created lazily by their get methods and cached in ivj fields, so initialize can
 * assemble the layout by calling getters. The frame is the only listener for its controls:
 * actionPerformed routes each source to one or more connEto wrappers, which call the real action
 * and pass any Throwable to handleException. Showing the window goes through the overridden show,
 * which fills the instruction text, removes leftover viewer files and runs CheckTree. Each of the
 * three close paths deletes a temporary file through DAutenticaFile1 and then calls dispose, which
 * ends the JVM.
 */
package talvalix.V9TJUNI0.unicoPf;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Menu;
import java.awt.MenuBar;
import java.awt.MenuItem;
import java.awt.Panel;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.io.File;

import talvalix.V9TJU000.utility.LogError;
import talvalix.V9TJU001.visualizzatore1.VisDocumenti;

/**
 * L'applicazione talvalix.V9TJUNI0.unicoPf.Schermo1 è la classe principale del sistema.
 * Essa gestisce l'interfaccia grafica della finestra iniziale.
 * @see java.awt.Frame
 */

public class Schermo1 extends Frame implements ActionListener, WindowListener, Runnable {
	/**
	 * Platform path separator used when building the relative file paths below.
	 */
	public static String FS=File.separator;
	/**
	 * Buttons, menus, panels, labels and dialogs declared here start as null and are set once by
	 * their get methods.
	 */
	private Button ivjBottoneCollegamento = null;
	private Button ivjBottoneSicurezza = null;
	/**
	 * One error dialog is shared by help and visualizzaFile. Each use clears its rows with
	 * cancellaRighe before writing new ones.
	 */
	private DErrore ivjDErrore51 = null;  //  @jve:visual-info  decl-index=0 visual-constraint="514,20"
	private DMessaggioChiusura ivjDMessaggioChiusura1 = null;  //  @jve:visual-info  decl-index=0 visual-constraint="531,30"
	private MenuItem ivjMenuItem111 = null;
	private MenuItem ivjMenuItem2121 = null;
	private MenuItem ivjMenuItem31 = null;
	private MenuItem ivjMSommario = null;
	private Panel ivjPanel1 = null;
	private GridLayout ivjPanel1GridLayout = null;
	private Panel ivjPanel2 = null;
	private Panel ivjPanel21 = null;
	private FlowLayout ivjPanel21FlowLayout = null;
	private Panel ivjPanel24 = null;
	private FlowLayout ivjPanel24FlowLayout = null;
	private Panel ivjPanel3 = null;
	private Menu ivjVoceAiuto = null;
	private Menu ivjVoceOperazioniServizio = null;
	public String modo="everything";
	/**
	 * Set to 1 by initialize just before the frame is shown; run does nothing unless it holds 1.
	 */
	private int seq=0;
	public static boolean continua=false;
	private MenuItem ivjMenuItem11 = null;
	private Panel ivjPanel211 = null;
	private FlowLayout ivjPanel211FlowLayout = null;
	private int righe=0;
	private int colonne=0;
	private DVersioneAppl ivjDVersioneAppl1 = null;  //  @jve:visual-info  decl-index=0 visual-constraint="566,4"
	private MenuItem ivjMenuItem4 = null;
	private Img ivjImg18 = null;
	private Button ivjBottoneUscita1 = null;
	private SeqLog ivjSeqLog1 = null;  //  @jve:visual-info  decl-index=0 visual-constraint="556,20"
	private Panel ivjPanel22 = null;
	private FlowLayout ivjPanel22FlowLayout = null;
	private Panel ivjPanel411 = null;
	private FlowLayout ivjPanel411FlowLayout = null;
	private Panel ivjPanel5 = null;
	private GridLayout ivjPanel5GridLayout = null;
	private Img ivjImg131 = null;
	private DVersione ivjDVersione1 = null;  //  @jve:visual-info  decl-index=0 visual-constraint="539,11"
	private Menu ivjMenu1 = null;
	private MenuItem ivjMenuItem2 = null;
	private MenuItem ivjMenuItem3 = null;
	private MenuItem ivjMenuItem12 = null;
	private Menu ivjVoceStrumenti = null;
	private DVersioneUtilita ivjDVersioneUtilita1 = null;  //  @jve:visual-info  decl-index=0 visual-constraint="559,30"
	private Label ivjLabel1 = null;
	private Label ivjLabel11 = null;
	private DAutenticaFile1 ivjDAutenticaFile11 = null;  //  @jve:visual-info  decl-index=0 visual-constraint="548,1"
	private Label ivjLabel21 = null;
	private Label ivjLabel211 = null;
	private Panel ivjPanel7 = null;
	private GridLayout ivjPanel7GridLayout = null;
	private Label ivjLabel2111 = null;
	private Label ivjLabel2112 = null;
	private Label ivjLabel2113 = null;
/**
 * Istanza la classe talvalix.V9TJUNI0.unicoPf.Schermo1.
 */


public Schermo1() {
	// initialize builds the full layout and makes the frame visible, so a new Schermo1 is already
	// on screen when the constructor returns.
	super();
	initialize();
}


/**
 * Istanza la classe talvalix.V9TJUNI0.unicoPf.Schermo1.
 * @param s java.lang.String
 */
public Schermo1(String s) {
	// The title passed to Frame is replaced by the fixed title that initialize sets.
	super(s); 
	initialize();

}


/**
 * Abilita il menù Operazioni di servizio.
 */


private void abilitaFunzioni() {
	// Turns all four action controls back on, whatever disabilitaFunzioni switched off. The action
	// handlers call it after the action itself has returned.
	getBottoneSicurezza().setEnabled(true);
	getMenuItem31().setEnabled(true);
	getBottoneCollegamento().setEnabled(true);
	getMenuItem111().setEnabled(true);
}


/**
 * Abilita le funzioni del programma principale.
 * @param abilita boolean Indica se abilitare il programma principale o no.
 */

public void abilitaSchermo1(boolean abilita) {
	// Disabling a whole Menu greys out every item in it, so these six calls lock or unlock the
	// buttons and menus together. run uses this to enable the screen after its delay.
	getBottoneSicurezza().setEnabled(abilita);
	getBottoneCollegamento().setEnabled(abilita);
	getBottoneUscita1().setEnabled(abilita);
	getVoceAiuto().setEnabled(abilita);
	getVoceOperazioniServizio().setEnabled(abilita);
	getVoceStrumenti().setEnabled(abilita);
}


/**
 * Gestisce le operazioni relative agli eventi dei componenti dell'interfaccia.
 * @param event java.awt.ActionEvent Evento.
 */


public void actionPerformed(ActionEvent event) {
	// Handlers for the same source run in the order written here. For each action button and its
	// matching menu item the order is disable, act, re-enable. For example, a click on Prepara
	// file calls disabilitaFunzioni("P"), then preparaFile, whose modal dialog blocks until it is
	// closed, then abilitaFunzioni. The prepare controls are therefore off only while the dialog
	// is open, and all four controls end enabled.
	if (event.getSource() == this.getMenuItem3()) 
		connEtoM2(event);
	if (event.getSource() == this.getBottoneCollegamento()) 
		connEtoC1(event);
	if (event.getSource() == this.getMSommario()) 
		connEtoC3(event);
	if (event.getSource() == this.getMenuItem11()) 
		connEtoC4(event);
	if (event.getSource() == this.getMenuItem31()) 
		connEtoC6(event);
	if (event.getSource() == this.getMenuItem111()) 
		connEtoC7(event);
	if (event.getSource() == this.getMenuItem31()) 
		connEtoC14(event);
	if (event.getSource() == this.getMenuItem31()) 
		connEtoC8(event);
	if (event.getSource() == this.getMenuItem111()) 
		connEtoC10(event);
	if (event.getSource() == this.getMenuItem111()) 
		connEtoC9(event);
	if (event.getSource() == this.getBottoneCollegamento()) 
		connEtoC12(event);
	if (event.getSource() == this.getBottoneCollegamento()) 
		connEtoC11(event);
	if (event.getSource() == this.getMenuItem4()) 
		connEtoM5(event);
	if (event.getSource() == this.getMenuItem2()) 
		connEtoM6(event);
	if (event.getSource() == this.getBottoneSicurezza()) 
		connEtoC2(event);
	if (event.getSource() == this.getBottoneSicurezza()) 
		connEtoC13(event);
	if (event.getSource() == this.getBottoneSicurezza()) 
		connEtoC5(event);
	if (event.getSource() == this.getMenuItem12()) 
		connEtoC15(event);
	// For the exit button the temporary file is deleted first. dispose ends the JVM, so a handler
	// placed after it would never run.
	if (event.getSource() == this.getBottoneUscita1()) 
		connEtoM4(event);
	if (event.getSource() == this.getBottoneUscita1()) 
		connEtoM1(event);
	// Same delete-then-exit order as the exit button, for the Esci menu item.
	if (event.getSource() == this.getMenuItem2121()) 
		connEtoM7(event);
	if (event.getSource() == this.getMenuItem2121()) 
		conn47(event);
}


/**
 * Posiziona il componente.
 * @param componente java.awt.Component Componente da posizionare.
 * @param scostamentoX int Offset del componente rispetto all'asse x dello schermo.
 * @param scostamentoY int Offset del componente rispetto all'asse y dello schermo.
 */

private void centra(Component componente, int scostamentoX, int scostamentoY) {
	// Reduces the component's height once, then centres it on the screen and shifts it by the
	// given offsets. The preferred size stored at the end marks the component as already reduced.
	// A second call with an unchanged size skips the reduction, so a reused dialog does not shrink
	// each time it is shown.
	Toolkit tk = Toolkit.getDefaultToolkit();
	Dimension screenSize = tk.getScreenSize();
	Dimension dimensione = componente.getSize();
	// height is an int, so the compound multiply truncates. If riduzione were 0.1, a height of 205
	// would become 184.
	if (!componente.isPreferredSizeSet() || !dimensione.equals(componente.getPreferredSize()))	// dimensione non ancora ridotta da centra
		dimensione.height *= 1-CostantiGlobali.riduzione;
	componente.setSize(dimensione.width,dimensione.height);
	componente.setPreferredSize(dimensione);	// ricorda la dimensione ridotta
	// Take a 1024x768 screen and a dialog whose reduced size is 400x200: x=312 and y=284. With the
	// offsets 120 and 30 that the callers pass, the dialog lands at 432,314.
	int x=(screenSize.width -  dimensione.width)/2;
	int y=(screenSize.height -  dimensione.height)/2;
	componente.setLocation(x+scostamentoX,y+scostamentoY);
}


/**
 * Esci menu item: runs after connEtoM7 has deleted the temporary file, and dispose then exits the
 * JVM.
 */
private void conn47(ActionEvent arg1) {
	try {
		this.dispose();
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}


/**
 * Each connEto wrapper catches any Throwable from its action and passes it to handleException,
 * which only prints it. A failing action therefore leaves the window running and lets the next
 * handler for the same source still run.
 */
private void connEtoC1(ActionEvent arg1) {
	try {
		// Website button: "C" switches off the website controls and switches on the prepare
		// controls, until connEtoC11 re-enables everything.
		this.disabilitaFunzioni("C");
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}


private void connEtoC10(ActionEvent arg1) {
	try {
		this.inviaFile();
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}


private void connEtoC11(ActionEvent arg1) {
	try {
		this.abilitaFunzioni();
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}


private void connEtoC12(ActionEvent arg1) {
	try {
		this.inviaFile();
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}


private void connEtoC13(ActionEvent arg1) {
	try {
		this.preparaFile();
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}


private void connEtoC14(ActionEvent arg1) {
	try {
		this.preparaFile();
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}


private void connEtoC15(ActionEvent arg1) {
	try {
		this.visualizzaFile();
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}


private void connEtoC16(WindowEvent arg1) {
	try {
		this.dispose();
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}


private void connEtoC2(ActionEvent arg1) {
	try {
		// Prepara file button, first step: switches off the prepare controls while preparaFile
		// runs.
		this.disabilitaFunzioni("P");
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}


private void connEtoC3(ActionEvent arg1) {
	try {
		// Sommario menu item opens help topic 1.
		this.help(1);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}


private void connEtoC4(ActionEvent arg1) {
	try {
		// Cosa fare se... menu item opens help topic 2.
		this.help(2);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}


private void connEtoC5(ActionEvent arg1) {
	try {
		this.abilitaFunzioni();
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}


private void connEtoC6(ActionEvent arg1) {
	try {
		this.disabilitaFunzioni("P");
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}


private void connEtoC7(ActionEvent arg1) {
	try {
		this.disabilitaFunzioni("C");
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}


private void connEtoC8(ActionEvent arg1) {
	try {
		this.abilitaFunzioni();
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}


private void connEtoC9(ActionEvent arg1) {
	try {
		this.abilitaFunzioni();
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}


private void connEtoM1(ActionEvent arg1) {
	try {
		this.dispose();
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}


private void connEtoM2(ActionEvent arg1) {
	try {
		// The version dialog is not modal, so this call returns at once.
		this.getDVersioneAppl1().show();
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}


private void connEtoM4(ActionEvent arg1) {
	try {
		// Exit button: deletes the temporary file before connEtoM1 ends the JVM.
		this.getDAutenticaFile11().deleteFileTempUff();
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}


private void connEtoM5(ActionEvent arg1) {
	try {
		// Storico menu item.
		this.getSeqLog1().avvio();
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}


private void connEtoM6(ActionEvent arg1) {
	try {
		this.getDVersione1().show();
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}


private void connEtoM7(ActionEvent arg1) {
	try {
		this.getDAutenticaFile11().deleteFileTempUff();
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}


private void connEtoM8(WindowEvent arg1) {
	try {
		// Window close box: deletes the temporary file before connEtoC16 exits.
		this.getDAutenticaFile11().deleteFileTempUff();
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
private void controllaRipristina() {
}
/**
 * Verifica la presenza della archivio chiavi.
 * @return boolean Indica se i file dell'archivio sono presenti o no.
 */

private boolean controllaStruttura() {
	// The three archive files are looked up in prog/exe under the installation root.
	String archivio1=CurrentDirectory.getRoot() + "prog" + FS + "exe" + FS + "kpriute.att";
	String archivio2=CurrentDirectory.getRoot() + "prog" + FS + "exe" + FS + "kcerute.att";
	String archivio3=CurrentDirectory.getRoot() + "prog" + FS + "exe" + FS + "kceramm.att";
	boolean ok=true;
	File fArchivio1 = new File(archivio1);
	File fArchivio2 = new File(archivio2);
	File fArchivio3 = new File(archivio3);
	// Returns false only when none of the three files exists; any one of them being present is
	// enough for true.
	if ( !fArchivio1.exists()  && !fArchivio2.exists() && !fArchivio3.exists() )
		ok=false;
	else
		ok=true;
	return ok;
}


/**
 * Disabilita le funzioni del programma principale.
 * @param uffAut java.lang.String Modalità di funzionamento dell'applicazione.
 */

private void disabilitaFunzioni(String uffAut) {
	// Callers pass only "P" or "C". Any other string changes nothing, and null would throw
	// NullPointerException from equals.
	if (uffAut.equals("P")) {
		getBottoneSicurezza().setEnabled(false);
		getMenuItem31().setEnabled(false);
		getBottoneCollegamento().setEnabled(true);
		getMenuItem111().setEnabled(true);
	} 
	// The two cases mirror each other: "C" switches off the website button and menu item and
	// switches the prepare pair on.
	if (uffAut.equals("C")) {
		getBottoneCollegamento().setEnabled(false);
		getMenuItem111().setEnabled(false);
		getBottoneSicurezza().setEnabled(true);
		getMenuItem31().setEnabled(true);
	}
}


/**
 * Rilascia le risorse e termina l'applicazione.
 */

public void dispose() {
	// System.exit ends the whole JVM, not just this frame. Every close path in this class
	// therefore terminates the application, and no code after a dispose call runs.
	super.dispose();
	System.exit(0);
}


/**
 * Restituisce bottoneCollegamento.
 * @return java.awt.Button Button.
 */

private Button getBottoneCollegamento() {
	// Built on first call and cached, so later calls return the same button. If a setter throws
	// after construction, handleException prints the error and the partly configured button stays
	// cached.
	if (ivjBottoneCollegamento == null) {
		try {
			ivjBottoneCollegamento = new Button();
			ivjBottoneCollegamento.setName("BottoneCollegamento");
			// Font style 0 is plain and 1 is bold. An AWT button is sized to its label, so the
			// padding spaces in the labels set the button width.
			ivjBottoneCollegamento.setFont(new Font("dialog", 0, 14));
			ivjBottoneCollegamento.setEnabled(true);
			ivjBottoneCollegamento.setLabel("      Invia file      ");
			ivjBottoneCollegamento.setLabel("     Vai al sito web     ");
			ivjBottoneCollegamento.setBackground(Color.lightGray);
			ivjBottoneCollegamento.setForeground(Color.black);
			String osName = System.getProperty("os.name");
			// The first characters of os.name are compared without regard to case. On Mac OS X
			// both this branch and the next one match, and the later one wins: a plain monospaced
			// font, the panels' background colour and its own padded label.
			if (osName.regionMatches(true,0,"mac",0,3)) {
				ivjBottoneCollegamento.setFont(new Font("MonoSpaced", 1, 14));
				ivjBottoneCollegamento.setLabel("   Vai al sito web    ");
			}
			osName = System.getProperty("os.name");
			if (osName.regionMatches(true,0,"mac OS X",0,8)) {
				ivjBottoneCollegamento.setBackground(new Color(0,49,99));
				ivjBottoneCollegamento.setFont(new Font("MonoSpaced", 0, 14));
				ivjBottoneCollegamento.setLabel("  Vai al sito web   ");
			}
			osName = System.getProperty("os.name");
			// On Linux the second label set in this branch is the one that stays.
			if (osName.regionMatches(true,0,"linux",0,5)) {
				ivjBottoneCollegamento.setFont(new Font("MonoSpaced", 1, 14));
				ivjBottoneCollegamento.setLabel("Connetti per inviare");
				ivjBottoneCollegamento.setLabel("   Vai al sito web  ");
				ivjBottoneCollegamento.setBackground(Color.lightGray);
			}
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjBottoneCollegamento;
}


/**
 * Restituisce bottoneSicurezza.
 * @return java.awt.Button Button.
 */

private Button getBottoneSicurezza() {
	if (ivjBottoneSicurezza == null) {
		try {
			ivjBottoneSicurezza = new Button();
			ivjBottoneSicurezza.setName("BottoneSicurezza");
			ivjBottoneSicurezza.setBackground(Color.lightGray);
			ivjBottoneSicurezza.setForeground(Color.black);
			ivjBottoneSicurezza.setLabel("   Prepara file   ");
			ivjBottoneSicurezza.setFont(new Font("dialog", 0, 14));
			ivjBottoneSicurezza.setEnabled(true);
			ivjBottoneSicurezza.setLabel("        Prepara file       ");
			String osName = System.getProperty("os.name");
			// Same per-platform styling as the website button: the last matching branch decides
			// the final font, colour and label.
			if (osName.regionMatches(true,0,"mac",0,3)) {
				ivjBottoneSicurezza.setFont(new Font("MonoSpaced", 1, 14));
				ivjBottoneSicurezza.setLabel("     Prepara file     ");
			}
			osName = System.getProperty("os.name");
			if (osName.regionMatches(true,0,"mac OS X",0,8)) {
				ivjBottoneSicurezza.setBackground(new Color(0,49,99));
				ivjBottoneSicurezza.setFont(new Font("MonoSpaced", 0, 14));
				ivjBottoneSicurezza.setLabel("    Prepara file    ");
			}
			osName = System.getProperty("os.name");
			if (osName.regionMatches(true,0,"linux",0,5)) {
				ivjBottoneSicurezza.setFont(new Font("MonoSpaced", 1, 14));
				ivjBottoneSicurezza.setLabel("    Prepara file    ");
				ivjBottoneSicurezza.setBackground(Color.lightGray);
			}
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjBottoneSicurezza;
}


/**
 * Restituisce BottoneUscita1.
 * @return java.awt.Button Button.
 */

private Button getBottoneUscita1() {
	if (ivjBottoneUscita1 == null) {
		try {
			ivjBottoneUscita1 = new Button();
			ivjBottoneUscita1.setName("BottoneUscita1");
			ivjBottoneUscita1.setFont(new Font("dialog", 0, 14));
			ivjBottoneUscita1.setEnabled(true);
			ivjBottoneUscita1.setLabel("         Esci         ");
			ivjBottoneUscita1.setLabel("              Esci             ");
			ivjBottoneUscita1.setBackground(Color.lightGray);
			String osName = System.getProperty("os.name");
			// Per-platform label and font for the exit button; on Mac OS X the following branch
			// overrides this one.
			if (osName.regionMatches(true,0,"mac",0,3)) {
				ivjBottoneUscita1.setFont(new Font("MonoSpaced", 1, 14));
				ivjBottoneUscita1.setLabel("         Esci         ");
			}
			osName = System.getProperty("os.name");
			if (osName.regionMatches(true,0,"mac OS X",0,8)) {
				ivjBottoneUscita1.setBackground(new Color(0,49,99));
				ivjBottoneUscita1.setFont(new Font("MonoSpaced", 0, 14));
				ivjBottoneUscita1.setLabel("        Esci        ");
			}
			osName = System.getProperty("os.name");
			if (osName.regionMatches(true,0,"linux",0,5)) {
				ivjBottoneUscita1.setFont(new Font("MonoSpaced", 1, 14));
				ivjBottoneUscita1.setLabel("        Esci        ");
				ivjBottoneUscita1.setBackground(Color.lightGray);
			}
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjBottoneUscita1;
}


/**
 * Restituisce il riferimento a DAutenticaFile1.
 * @return talvalix.V9TJUNI0.unicoPf.DAutenticaFile1 Riferimento.
 */

private DAutenticaFile1 getDAutenticaFile11() {
	if (ivjDAutenticaFile11 == null) {
		try {
			// Modal authentication dialog owned by this frame, so its show blocks the caller until
			// it is closed. preparaFile and the three close paths all use this one instance.
			ivjDAutenticaFile11 = new DAutenticaFile1(this);
			ivjDAutenticaFile11.setName("DAutenticaFile11");
			ivjDAutenticaFile11.setModal(true);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjDAutenticaFile11;
}


/**
 * Restituisce il riferimento a DErrore51.
 * @return talvalix.V9TJUNI0.unicoPf.DErrore Riferimento.
 */

private DErrore getDErrore51() {
	if (ivjDErrore51 == null) {
		try {
			// Modal, so its show in help and visualizzaFile blocks until the user dismisses the
			// message.
			ivjDErrore51 = new DErrore(this);
			ivjDErrore51.setName("DErrore51");
			ivjDErrore51.setModal(true);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjDErrore51;
}


/**
 * Restituisce dMessaggioChiusura1.
 * @return talvalix.V9TJUNI0.unicoPf.DMessaggioChiusura Riferimento.
 */

private DMessaggioChiusura getDMessaggioChiusura1() {
	if (ivjDMessaggioChiusura1 == null) {
		try {
			ivjDMessaggioChiusura1 = new DMessaggioChiusura(this);
			ivjDMessaggioChiusura1.setName("DMessaggioChiusura1");
			ivjDMessaggioChiusura1.setModal(true);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjDMessaggioChiusura1;
}


/**
 * Restituisce il riferimento a DVersione1.
 * @return talvalix.V9TJUNI0.unicoPf.DVersione Riferimento.
 */

private DVersione getDVersione1() {
	if (ivjDVersione1 == null) {
		try {
			// The version dialogs are not made modal, unlike the error and authentication dialogs.
			ivjDVersione1 = new DVersione(this);
			ivjDVersione1.setName("DVersione1");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjDVersione1;
}


/**
 * Restituisce il riferimento a DVersioneAppl1.
 * @return talvalix.V9TJUNI0.unicoPf.DVersioneAppl Riferimento.
 */

private DVersioneAppl getDVersioneAppl1() {
	if (ivjDVersioneAppl1 == null) {
		try {
			ivjDVersioneAppl1 = new DVersioneAppl(this);
			ivjDVersioneAppl1.setName("DVersioneAppl1");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjDVersioneAppl1;
}


/**
 * Restituisce il riferimento a dVersioneUtilita1.
 * @return talvalix.V9TJUNI0.unicoPf.DVersioneUtilita Riferimento.
 */

private DVersioneUtilita getDVersioneUtilita1() {
	if (ivjDVersioneUtilita1 == null) {
		try {
			ivjDVersioneUtilita1 = new DVersioneUtilita(this);
			ivjDVersioneUtilita1.setName("DVersioneUtilita1");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjDVersioneUtilita1;
}


/**
 * Restituisce il riferimento a Img131.
 * @return talvalix.V9TJUNI0.unicoPf.Img Riferimento.
 */

private Img getImg131() {
	if (ivjImg131 == null) {
		try {
			ivjImg131 = new Img();
			ivjImg131.setName("Img131");
			ivjImg131.setNome("img\" + FS+\"fileint.gif"); 
			ivjImg131.setAltezza(150);
			ivjImg131.setLarghezza(150);
			// The later setNome is the one in effect. inizializza is called only after the name,
			// size and margins are all set.
			ivjImg131.setNome("img" +FS+ "fileint.gif"); 
			ivjImg131.setMargine1(0); 
			ivjImg131.setMargine2(0); 
			ivjImg131.setLayout(null);
			ivjImg131.inizializza();
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjImg131;
}


/**
 * Restituisce il riferimento a Img18.
 * @return talvalix.V9TJUNI0.unicoPf.Img Riferimento.
 */

private Img getImg18() {
	if (ivjImg18 == null) {
		try {
			ivjImg18 = new Img();
			ivjImg18.setName("Img18");

			ivjImg18.setNome("img" +FS+              "logoent.gif");
			ivjImg18.setAltezza(50);
			ivjImg18.setLarghezza(50);

			// These values replace the first name and size, so the panel shows logo_centrale.jpg
			// at 700 by 450.
			ivjImg18.setNome("img" +FS+      "logo_centrale.jpg");
			ivjImg18.setAltezza(450);
			ivjImg18.setLarghezza(700);


			ivjImg18.setLayout(null);
			ivjImg18.inizializza();

		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjImg18;
}


/**
 * Restituisce label1.
 * @return java.awt.Label Label.
 */

private Label getLabel1() {
	if (ivjLabel1 == null) {
		try {
			ivjLabel1 = new Label();
			ivjLabel1.setName("Label1");
			// A blank 3-point label that acts as a thin spacer above the image in Panel2.
			ivjLabel1.setFont(new Font("dialog", 0, 3));
			ivjLabel1.setText(" ");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel1;
}


/**
 * Restituisce label11.
 * @return java.awt.Label Label.
 */

private Label getLabel11() {
	if (ivjLabel11 == null) {
		try {
			ivjLabel11 = new Label();
			ivjLabel11.setName("Label11");
			// Empty 3-point spacer on the west side of Panel2.
			ivjLabel11.setFont(new Font("dialog", 0, 3));
			ivjLabel11.setText("");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel11;
}


/**
 * Restituisce label21.
 * @return java.awt.Label Label.
 */

private Label getLabel21() {
	if (ivjLabel21 == null) {
		try {
			ivjLabel21 = new Label();
			ivjLabel21.setName("Label21");
			ivjLabel21.setText("");
			// The instruction labels start empty; show fills in their text.
			ivjLabel21.setForeground(new Color(0,57,136));
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel21;
}


/**
 * Restituisce label211.
 * @return java.awt.Label Label.
 */

private Label getLabel211() {
	if (ivjLabel211 == null) {
		try {
			ivjLabel211 = new Label();
			ivjLabel211.setName("Label211");
			ivjLabel211.setText("");
			ivjLabel211.setForeground(new Color(0,57,136));
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel211;
}


/**
 * Restituisce label2111.
 * @return java.awt.Label Label.
 */

private Label getLabel2111() {
	if (ivjLabel2111 == null) {
		try {
			ivjLabel2111 = new Label();
			ivjLabel2111.setName("Label2111");
			ivjLabel2111.setFont(new Font("sansserif", 0, 12));
			ivjLabel2111.setText("");
			ivjLabel2111.setForeground(new Color(0,57,136));
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel2111;
}


/**
 * Restituisce label2112.
 * @return java.awt.Label Label.
 */

private Label getLabel2112() {
	if (ivjLabel2112 == null) {
		try {
			ivjLabel2112 = new Label();
			ivjLabel2112.setName("Label2112");
			ivjLabel2112.setText("");
			ivjLabel2112.setForeground(new Color(0,57,136));
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel2112;
}


/**
 * Restituisce label2113.
 * @return java.awt.Label Label.
 */

private Label getLabel2113() {
	if (ivjLabel2113 == null) {
		try {
			ivjLabel2113 = new Label();
			ivjLabel2113.setName("Label2113");
			ivjLabel2113.setText("");
			ivjLabel2113.setForeground(new Color(0,57,136));
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel2113;
}


/**
 * Restituisce il riferimento a menu1.
 * @return java.awt.Menu Riferimento.
 */

private Menu getMenu1() {
	if (ivjMenu1 == null) {
		try {
			ivjMenu1 = new Menu();
			ivjMenu1.setFont(new Font("dialog", 0, 14));
			// Versione submenu, added at the end of the help menu; its two items open the two
			// version dialogs.
			ivjMenu1.setLabel("Versione");
			ivjMenu1.add(this.getMenuItem3());
			ivjMenu1.add(this.getMenuItem2());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjMenu1;
}


/**
 * Restituisce il riferimento a MenuItem11.
 * @return java.awt.MenuItem Riferimento.
 */

private MenuItem getMenuItem11() {
	if (ivjMenuItem11 == null) {
		try {
			ivjMenuItem11 = new MenuItem();
			ivjMenuItem11.setFont(new Font("dialog", 0, 14));
			ivjMenuItem11.setLabel("Cosa fare se...");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjMenuItem11;
}


/**
 * Restituisce MenuItem111.
 * @return java.awt.MenuItem Riferimento.
 */

private MenuItem getMenuItem111() {
	if (ivjMenuItem111 == null) {
		try {
			ivjMenuItem111 = new MenuItem();
			ivjMenuItem111.setFont(new Font("dialog", 0, 14));
			ivjMenuItem111.setEnabled(true);
			ivjMenuItem111.setLabel("Connetti per inviare");
			ivjMenuItem111.setLabel("Vai al sito web");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjMenuItem111;
}


/**
 * Restituisce il riferimento a MenuItem12.
 * @return java.awt.MenuItem Riferimento.
 */

private MenuItem getMenuItem12() {
	if (ivjMenuItem12 == null) {
		try {
			ivjMenuItem12 = new MenuItem();
			ivjMenuItem12.setFont(new Font("dialog", 0, 14));
			ivjMenuItem12.setLabel("Visualizza file");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjMenuItem12;
}


/**
 * Restituisce MenuItem2.
 * @return java.awt.MenuItem Riferimento.
 */

private MenuItem getMenuItem2() {
	if (ivjMenuItem2 == null) {
		try {
			ivjMenuItem2 = new MenuItem();
			ivjMenuItem2.setFont(new Font("dialog", 0, 14));
			ivjMenuItem2.setLabel("Moduli di controllo");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjMenuItem2;
}


/**
 * Restituisce MenuItem2121.
 * @return java.awt.MenuItem Riferimento.
 */

private MenuItem getMenuItem2121() {
	if (ivjMenuItem2121 == null) {
		try {
			ivjMenuItem2121 = new MenuItem();
			ivjMenuItem2121.setFont(new Font("dialog", 0, 14));
			ivjMenuItem2121.setLabel("Esci");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjMenuItem2121;
}


/**
 * Restituisce il riferimento a MenuItem3.
 * @return java.awt.MenuItem Riferimento.
 */

private MenuItem getMenuItem3() {
	if (ivjMenuItem3 == null) {
		try {
			ivjMenuItem3 = new MenuItem();
			ivjMenuItem3.setFont(new Font("dialog", 0, 14));
			ivjMenuItem3.setLabel("Applicazione File Internet");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjMenuItem3;
}


/**
 * Restituisce MenuItem31.
 * @return java.awt.MenuItem Riferimento.
 */

private MenuItem getMenuItem31() {
	if (ivjMenuItem31 == null) {
		try {
			ivjMenuItem31 = new MenuItem();
			ivjMenuItem31.setFont(new Font("dialog", 0, 14));
			ivjMenuItem31.setEnabled(false);
			ivjMenuItem31.setLabel("Prepara file");
			ivjMenuItem31.setEnabled(true);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjMenuItem31;
}


/**
 * Restituisce il riferimento a menuItem4.
 * @return java.awt.MenuItem Riferimento.
 */

private MenuItem getMenuItem4() {
	if (ivjMenuItem4 == null) {
		try {
			ivjMenuItem4 = new MenuItem();
			ivjMenuItem4.setFont(new Font("dialog", 0, 14));
			ivjMenuItem4.setLabel("Storico");
			ivjMenuItem4.setEnabled(true);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjMenuItem4;
}


/**
 * Restituisce MSommario.
 * @return java.awt.MenuItem Riferimento.
 */

private MenuItem getMSommario() {
	if (ivjMSommario == null) {
		try {
			ivjMSommario = new MenuItem();
			ivjMSommario.setFont(new Font("dialog", 0, 14));
			ivjMSommario.setEnabled(true);
			ivjMSommario.setLabel("Sommario");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjMSommario;
}


/**
 * Restituisce il riferimento a Panel1.
 * @return java.awt.Panel Riferimento.
 */

private Panel getPanel1() {
	if (ivjPanel1 == null) {
		try {
			ivjPanel1 = new java.awt.Panel();
			ivjPanel1.setName("Panel1");
			// Three equal-height rows: the image, the three buttons, and an empty panel.
			ivjPanel1.setLayout(this.getPanel1GridLayout());
			ivjPanel1.setBackground(new Color(0,49,99));
			this.getPanel1().add(this.getPanel2(), this.getPanel2().getName());
			this.getPanel1().add(this.getPanel5(), this.getPanel5().getName());
			this.getPanel1().add(this.getPanel22(), this.getPanel22().getName());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPanel1;
}


/**
 * Restituisce panel1GridLayout.
 * @return java.awt.GridLayout Riferimento.
 */

private GridLayout getPanel1GridLayout() {
	GridLayout ivjPanel1GridLayout=null;
	try {
		// Three rows in one column. Each call to this getter builds a new layout object.
		ivjPanel1GridLayout = new java.awt.GridLayout(3, 1);
		ivjPanel1GridLayout.setHgap(0);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return ivjPanel1GridLayout;
}


/**
 * Restituisce il riferimento a Panel2.
 * @return java.awt.Panel Riferimento.
 */

private Panel getPanel2() {
	if (ivjPanel2 == null) {
		try {
			ivjPanel2 = new java.awt.Panel();
			ivjPanel2.setName("Panel2");
			// Image in the centre, with the thin spacer labels to the north and west.
			ivjPanel2.setLayout(new java.awt.BorderLayout());
			ivjPanel2.setBackground(new Color(0,49,99));
			this.getPanel2().add(this.getImg131(), "Center");
			this.getPanel2().add(this.getLabel1(), "North");
			this.getPanel2().add(this.getLabel11(), "West");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPanel2;
}


/**
 * Restituisce Panel21.
 * @return java.awt.Panel Riferimento.
 */

private Panel getPanel21() {
	if (ivjPanel21 == null) {
		try {
			ivjPanel21 = new java.awt.Panel();
			ivjPanel21.setName("Panel21");
			ivjPanel21.setLayout(this.getPanel21FlowLayout());
			ivjPanel21.setBackground(new Color(0,49,99));
			// Each action button sits alone in a centred FlowLayout panel. It keeps its
			// label-based width instead of stretching to fill the grid cell.
			this.getPanel21().add(this.getBottoneSicurezza(), this.getBottoneSicurezza().getName());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPanel21;
}


/**
 * Restituisce Panel211.
 * @return java.awt.Panel Riferimento.
 */

private Panel getPanel211() {
	if (ivjPanel211 == null) {
		try {
			ivjPanel211 = new java.awt.Panel();
			ivjPanel211.setName("Panel211");
			ivjPanel211.setLayout(this.getPanel211FlowLayout());
			ivjPanel211.setBackground(new Color(0,49,99));
			this.getPanel211().add(this.getBottoneUscita1(), this.getBottoneUscita1().getName());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPanel211;
}


/**
 * Restituisce Panel211FlowLayout.
 * @return java.awt.FlowLayout Riferimento.
 */

private FlowLayout getPanel211FlowLayout() {
	FlowLayout ivjPanel211FlowLayout=null;
	try {
		ivjPanel211FlowLayout = new java.awt.FlowLayout();
		ivjPanel211FlowLayout.setAlignment(java.awt.FlowLayout.CENTER);
		// 15-pixel gaps pad the exit button inside its grid cell.
		ivjPanel211FlowLayout.setVgap(15);
		ivjPanel211FlowLayout.setHgap(15);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return ivjPanel211FlowLayout;
}


/**
 * Restituisce Panel21FlowLayout.
 * @return java.awt.FlowLayout Riferimento.
 */

private FlowLayout getPanel21FlowLayout() {
	FlowLayout ivjPanel21FlowLayout=null;
	try {
		ivjPanel21FlowLayout = new java.awt.FlowLayout();
		ivjPanel21FlowLayout.setAlignment(java.awt.FlowLayout.CENTER);
		ivjPanel21FlowLayout.setVgap(15);
		ivjPanel21FlowLayout.setHgap(15);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return ivjPanel21FlowLayout;
}


/**
 * Restituisce il riferimento a panel22.
 * @return java.awt.Panel Riferimento.
 */

private Panel getPanel22() {
	if (ivjPanel22 == null) {
		try {
			ivjPanel22 = new java.awt.Panel();
			ivjPanel22.setName("Panel22");
			// Panel22 holds no components; it only fills the third row of Panel1.
			ivjPanel22.setLayout(this.getPanel22FlowLayout());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPanel22;
}


/**
 * Restituisce il riferimento a panel22FlowLayout.
 * @return java.awt.FlowLayout Riferimento.
 */

private FlowLayout getPanel22FlowLayout() {
	FlowLayout ivjPanel22FlowLayout=null;
	try {
		ivjPanel22FlowLayout = new java.awt.FlowLayout();
		ivjPanel22FlowLayout.setAlignment(java.awt.FlowLayout.CENTER);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return ivjPanel22FlowLayout;
}


/**
 * Restituisce il Panel24.
 * @return java.awt.Panel Riferimento.
 */

private Panel getPanel24() {
	if (ivjPanel24 == null) {
		try {
			ivjPanel24 = new java.awt.Panel();
			ivjPanel24.setName("Panel24");
			ivjPanel24.setLayout(this.getPanel24FlowLayout());
			// The website button, alone in its own centred panel, forms the middle row of Panel5.
			this.getPanel24().add(this.getBottoneCollegamento(), this.getBottoneCollegamento().getName());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPanel24;
}


/**
 * Restituisce Panel24FlowLayout.
 * @return java.awt.FlowLayout Riferimento.
 */

private FlowLayout getPanel24FlowLayout() {
	FlowLayout ivjPanel24FlowLayout=null;
	try {
		ivjPanel24FlowLayout = new java.awt.FlowLayout();
		ivjPanel24FlowLayout.setAlignment(java.awt.FlowLayout.CENTER);
		ivjPanel24FlowLayout.setVgap(15);
		ivjPanel24FlowLayout.setHgap(15);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return ivjPanel24FlowLayout;
}


/**
 * Restituisce Panel3.
 * @return java.awt.Panel Riferimento.
 */

private Panel getPanel3() {
	if (ivjPanel3 == null) {
		try {
			ivjPanel3 = new java.awt.Panel();
			ivjPanel3.setName("Panel3");
			ivjPanel3.setLayout(new java.awt.BorderLayout());
			// The centre holds the logo and the south edge holds the instruction lines.
			ivjPanel3.setBackground(new Color(60,99,138));
			this.getPanel3().add(this.getPanel411(), "Center");
			this.getPanel3().add(this.getPanel7(), "South");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPanel3;
}


/**
 * Restituisce Panel411.
 * @return java.awt.Panel Riferimento.
 */

private Panel getPanel411() {
	if (ivjPanel411 == null) {
		try {
			ivjPanel411 = new java.awt.Panel();
			ivjPanel411.setName("Panel411");
			ivjPanel411.setLayout(this.getPanel411FlowLayout());
			ivjPanel411.setBackground(new Color(60,99,138));
			// The logo image is the only component of the centre panel.
			this.getPanel411().add(this.getImg18(), this.getImg18().getName());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPanel411;
}


/**
 * Restituisce panel411FlowLayout.
 * @return java.awt.FlowLayout Riferimento.
 */

private FlowLayout getPanel411FlowLayout() {
	FlowLayout ivjPanel411FlowLayout=null;
	try {
		ivjPanel411FlowLayout = new java.awt.FlowLayout();
		ivjPanel411FlowLayout.setAlignment(java.awt.FlowLayout.CENTER);
		// A 50-pixel vertical gap moves the logo down from the top of the centre panel.
		ivjPanel411FlowLayout.setVgap(50);
		ivjPanel411FlowLayout.setHgap(0);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return ivjPanel411FlowLayout;
}


/**
 * Restituisce Panel5.
 * @return java.awt.Panel Riferimento.
 */

private Panel getPanel5() {
	if (ivjPanel5 == null) {
		try {
			ivjPanel5 = new java.awt.Panel();
			ivjPanel5.setName("Panel5");
			// Buttons from top to bottom: prepare file, go to website, exit.
			ivjPanel5.setLayout(this.getPanel5GridLayout());
			this.getPanel5().add(this.getPanel21(), this.getPanel21().getName());
			this.getPanel5().add(this.getPanel24(), this.getPanel24().getName());
			this.getPanel5().add(this.getPanel211(), this.getPanel211().getName());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPanel5;
}


/**
 * Restituisce panel5GridLayout.
 * @return java.awt.GridLayout Riferimento.
 */

private GridLayout getPanel5GridLayout() {
	GridLayout ivjPanel5GridLayout=null;
	try {
		ivjPanel5GridLayout = new java.awt.GridLayout(3, 1);
		ivjPanel5GridLayout.setHgap(0);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return ivjPanel5GridLayout;
}


/**
 * Restituisce il riferimento a Panel7.
 * @return java.awt.Panel Riferimento.
 */

private Panel getPanel7() {
	if (ivjPanel7 == null) {
		try {
			ivjPanel7 = new java.awt.Panel();
			ivjPanel7.setName("Panel7");
			ivjPanel7.setLayout(getPanel7GridLayout());
			ivjPanel7.setBackground(new Color(142,172,202));
			// The order of adding sets the order of the five text rows. Label2113 comes last and
			// gets text only on small screens.
			this.getPanel7().add(getLabel2111(), this.getLabel2111().getName());
			this.getPanel7().add(getLabel2112(), this.getLabel2112().getName());
			this.getPanel7().add(getLabel21(), this.getLabel21().getName());
			this.getPanel7().add(getLabel211(), this.getLabel211().getName());
			this.getPanel7().add(getLabel2113(), this.getLabel2113().getName());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPanel7;
}


/**
 * Restituisce il riferimento a panel7GridLayout.
 * @return java.awt.GridLayout Riferimento.
 */

private GridLayout getPanel7GridLayout() {
	GridLayout ivjPanel7GridLayout=null;
	try {
		// Five rows, one for each instruction label.
		ivjPanel7GridLayout = new java.awt.GridLayout(5, 1);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return ivjPanel7GridLayout;
}


/**
 * Restituisce il riferimento a SeqLog.
 * @return talvalix.V9TJUNI0.unicoPf.SeqLog Riferimento.
 */

private SeqLog getSeqLog1() {
	if (ivjSeqLog1 == null) {
		try {
			// Created with this frame as argument; its avvio is started from the Storico menu
			// item.
			ivjSeqLog1 = new SeqLog(this);
			ivjSeqLog1.setName("SeqLog1");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjSeqLog1;
}


/**
 * Restituisce VoceAiuto.
 * @return java.awt.Menu Menu.
 */

private Menu getVoceAiuto() {
	if (ivjVoceAiuto == null) {
		try {
			ivjVoceAiuto = new Menu();
			ivjVoceAiuto.setFont(new Font("dialog", 0, 14));
			ivjVoceAiuto.setLabel("Aiuto");
			// The items end up as Sommario, Cosa fare se..., Storico and the Versione submenu.
			ivjVoceAiuto.add(this.getMSommario());
			ivjVoceAiuto.add(this.getMenuItem11());
			String osName = System.getProperty("os.name");
			ivjVoceAiuto.add(this.getMenuItem4());
			ivjVoceAiuto.add(getMenu1());
			// On a Mac the menu title becomes a question mark.
			if (osName.regionMatches(true,0,"mac",0,3)) {
				ivjVoceAiuto.setLabel("?     ");
			} else {
				ivjVoceAiuto.setLabel("Aiuto ");
			}
			// Index 2 falls between the two help pages and Storico, so the separator sits just
			// before Storico.
			ivjVoceAiuto.insertSeparator(2);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjVoceAiuto;
}


/**
 * Restituisce il riferimento a voceOperazioniServizio.
 * @return java.awt.Menu Riferimento.
 */

private Menu getVoceOperazioniServizio() {
	if (ivjVoceOperazioniServizio == null) {
		try {
			ivjVoceOperazioniServizio = new java.awt.Menu();
			ivjVoceOperazioniServizio.setFont(new Font("dialog", 0, 14));
			ivjVoceOperazioniServizio.setLabel("Operazioni          ");
			ivjVoceOperazioniServizio.add(this.getMenuItem31());
			ivjVoceOperazioniServizio.add(this.getMenuItem111());
			ivjVoceOperazioniServizio.add(this.getMenuItem2121());
			// The separator at index 2 sets Esci apart from the two file actions.
			ivjVoceOperazioniServizio.insertSeparator(2);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjVoceOperazioniServizio;
}


/**
 * Restituisce VoceStrumenti.
 * @return java.awt.Menu Menu.
 */

private Menu getVoceStrumenti() {
	if (ivjVoceStrumenti == null) {
		try {
			ivjVoceStrumenti = new Menu();
			ivjVoceStrumenti.setFont(new Font("dialog", 0, 14));
			ivjVoceStrumenti.setLabel("Applicazioni          ");
			// The only item is Visualizza file.
			ivjVoceStrumenti.add(this.getMenuItem12());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjVoceStrumenti;
}


/**
 * Gestisce le eccezioni.
 * @param exception java.lang.Throwable Eccezione.
 */

private void handleException(Throwable exception) {
	// Prints to standard output and returns, so every caller continues after a failure. A getter
	// that failed returns whatever its field holds, possibly null.
	System.out.println("--------- UNCAUGHT EXCEPTION ---------");
	exception.printStackTrace(System.out);
}


/**
 * Visualizza il file di help associato all'argomento richiesto.
 * @param argomento int Argomento di cui si richiede l'help.
 */

private void help(int argomento) {
			String paginaHelp="";
			String titolo="";
			int tipoErrore=0;
			// Only topics 1 and 2 are mapped. Any other value leaves the page and title empty, so
			// the path passed on is just the working directory followed by a separator.
			switch (argomento) {
				case 1:					
					paginaHelp="help" +FS+ "sommario.html";
							titolo="Sommario";
					break;
				case 2:
					paginaHelp="help" +FS+ "cosafarese.html";
							titolo="Cosa fare se...";
					break;
			}	

			// The path is built from the working directory (user.dir), not from
			// CurrentDirectory.getRoot. Help.visualizza returns a code: 1 and 2 each open the
			// error dialog with different wording, and any other value shows nothing.
			tipoErrore = Help.visualizza(System.getProperty("user.dir")+FS+paginaHelp);
			
			if (tipoErrore==1) {
			// Called only so that the cached dialog gets created; the field is then used directly.
			// If creation failed, the field is null and the next line throws, which the calling
			// connEto wrapper catches.
			getDErrore51(); 
			ivjDErrore51.cancellaRighe();
			ivjDErrore51.setRiga2("Errore irrecuperabile. ");
			ivjDErrore51.setRiga3("L'opzione \"Aiuto\"> " + titolo);
			ivjDErrore51.setRiga4("non è visualizzabile");
			ivjDErrore51.setModal(true);
			// The offsets move the dialog 120 pixels right and 30 pixels down from the screen
			// centre.
			centra(ivjDErrore51,120,30);
			ivjDErrore51.show();
			} else if (tipoErrore==2) {
			getDErrore51();
			ivjDErrore51.cancellaRighe();
			ivjDErrore51.setRiga2("Errore irrecuperabile. ");
			ivjDErrore51.setRiga3("L'opzione \"Aiuto\" non è visualizzabile");
			ivjDErrore51.setRiga4("Verificare la configurazione del browser.");
			ivjDErrore51.setModal(true);
			centra(ivjDErrore51,120,30);
			ivjDErrore51.show();
			}
	}


/**
 * Inizializza le connessioni.
 */

private void initConnections() {
	// Registers this frame once per control. Every source registered here has a branch in
	// actionPerformed, and registering one twice would run its handlers twice.
	getMenuItem3().addActionListener(this);
	getBottoneCollegamento().addActionListener(this);
	getMSommario().addActionListener(this);
	getMenuItem11().addActionListener(this);
	getMenuItem31().addActionListener(this);
	getMenuItem111().addActionListener(this);
	getMenuItem4().addActionListener(this);
	getMenuItem2().addActionListener(this);
	getBottoneSicurezza().addActionListener(this);
	getMenuItem12().addActionListener(this);
	// Window events reach windowClosing below.
	this.addWindowListener(this);
	getBottoneUscita1().addActionListener(this);
	getMenuItem2121().addActionListener(this);
}


/**
 * Inizializza la schermata.
 */

private void initialize() {
	setName("Schermo1");
	setLayout(new java.awt.BorderLayout());

	setBackground(new Color(60,99,138));
	setFont(new Font("sansserif", 0, 12));
	// Temporary size, replaced below by the full screen size less 25 pixels in height.
	setSize(1170, 367);
	
	setTitle("Agenzia delle Entrate - File Internet ");
	// The logo and instructions fill the centre; the image-and-button column goes to the west.
	add(getPanel3(), "Center");
	add(getPanel1(), "West");
	initConnections();
	
	Dimension dimensioneSchermo = Toolkit.getDefaultToolkit().getScreenSize();
	this.setSize(dimensioneSchermo.width, dimensioneSchermo.height-25);
	
	String nomeIcona = "img"+FS+"Minilgsg.gif";
	//  set the image to be drawn in the top left corner
	java.awt.Image icona = Toolkit.getDefaultToolkit().getImage(nomeIcona);
	// The icon path is relative to the working directory.
	this.setIconImage(icona);
	
	MenuBar menuBar= new MenuBar();
	menuBar.add(getVoceOperazioniServizio());
	menuBar.add(getVoceStrumenti());
	menuBar.add(getVoceAiuto());
	this.setMenuBar(menuBar);
	
	
	
	// Must be set before the frame is shown, so that run finds 1.
	seq=1;
	// In AWT, setVisible(true) goes through the deprecated show(), so the overridden show of this
	// class runs here. It fills the labels, removes leftover files and runs CheckTree before
	// initialize continues.
	this.setVisible(true);

	// A temporary file left under the installation's prog folder is removed at start-up; the close
	// paths remove it through DAutenticaFile1.
	File fileTempUff = new File(
			       	CurrentDirectory.getRoot()+
					FS+"prog"+FS+"tempUff"
					);	
	if (fileTempUff.exists())
		fileTempUff.delete();
	
	
	//Elimina, se presente, il file logerror.txt
	File logError = new File("logerror.txt");
	// Old error logs in the working directory are removed before LogError.getInstance receives the
	// same file name, so each run starts a new log.
	if (logError.exists())
		logError.delete();	
	
	//Elimina, se presente, il file logError.pdf
	File logErrorPdf = new File("logError.pdf");
	if (logErrorPdf.exists())
		logErrorPdf.delete();
	
	LogError.getInstance("logerror.txt");
}


/**
 * Apre la pagina Home.html dell'aiuto.
 */

private void inviaFile() {
		//visualizzo il file di aiuto...
		Help.visualizza(System.getProperty("user.dir")+FS+ "help"+FS+"Home.html");

}


/**
 * Starting point of the application.
 * @param args java.lang.String[] Parametri in ingresso.
 */

public static void main(String args[]) {
	// Constructing the frame is enough to show it, because initialize calls setVisible.
	try {
		Schermo1 aSchermo1;
		aSchermo1 = new Schermo1();
		try {
			// Attaches a window-closer class looked up by name, if it is available. If it cannot
			// be loaded or built, the empty catch ignores the failure and the application runs
			// without it.
			Class aCloserClass = Class.forName("com.ibm.uvm.abt.edit.WindowCloser");
			Class parmTypes[] = { java.awt.Window.class };
			Object parms[] = { aSchermo1 };
			aCloserClass.getConstructor(parmTypes).newInstance(parms);			
		} catch (Throwable exc) {};
	} catch (Throwable exception) {
		// Only errors from constructing the frame reach here; they are printed and main returns.
		System.err.println("Exception occurred in main() of java.awt.Frame");
		exception.printStackTrace(System.out);
	}
}


/**
 * Richiama il gestore delle sessioni autenticate.
 */

private void preparaFile() {
			
// The flag is reset to 0 before each opening of the shared dialog. The dialog is modal, so show
// returns only after it closes, and that is when the caller re-enables the controls.
getDAutenticaFile11().setFlagTestoPin(0);
getDAutenticaFile11().show();
}


/**
 * Dopo una pausa ridimensiona la finestra e abilita le funzioni.
 */

public void run() {
				// Acts only after initialize has set seq to 1. An interrupted sleep is ignored and
				// the resize follows at once.
				if (seq==1) {
					try {
						Thread.sleep(4000);
					}
					catch (InterruptedException e) {
					}
					Toolkit tk = Toolkit.getDefaultToolkit();
					Dimension dimensioneSchermo = tk.getScreenSize();
					// Height is the screen height less 10, slightly taller than the height less 25
					// set in initialize.
					int altezza1=dimensioneSchermo.height-10;
					int larghezza=dimensioneSchermo.width;					
					this.setSize(larghezza,altezza1);
					// As in initialize, this reaches the overridden show again. The label text,
					// file cleanup and CheckTree all repeat before the controls are enabled.
					this.setVisible(true);
					abilitaSchermo1(true);
				}
			}


/**
 * Mostra la finestra principale dopo averne impostato i testi e aver rimosso i file obsoleti.
 */

public void show() {
			CostantiGlobali.getSistemaOp();
			System.out.println("\n");

			// The default wording spreads the instructions over four labels; Label2113 keeps its
			// empty text.
			getLabel2111().setText("    Premi il pulsante \"Prepara file\" per selezionare il documento e sottoscriverlo elettronicamente; poi premi il pulsante \"Vai al sito web\" per connetterti al sito dei servizi telematici dal ");
			getLabel2112().setText("    quale si effettua l'invio del documento usando l'apposita funzione del menù Strumenti. Puoi effettuare l'invio del documento che hai predisposto con \"Prepara file\" anche in un secondo");
			getLabel21().setText(    "     momento, direttamente dal sito web. I file da \"preparare\" per la trasmissione, contenenti le dichiarazioni ed i versamenti predisposti con i prodotti dell'Agenzia delle Entrate, sono");
			getLabel211().setText("    registrati rispettivamente nelle cartelle \"...\\UnicoOnLine\\arc\" (dichiarazioni) e \"...\\UnicoOnLine\\F24\" (versamenti).");
			
			Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
			Dimension dim800 = new Dimension(800,600);
			Dimension dim640 = new Dimension(640,480);
			
			// Dimension.equals needs both width and height to match. Only screens of exactly
			// 800x600 or 640x480 get the 9-point font and the text re-split into five shorter
			// lines; a 1024x768 screen keeps the default.
			if (dim.equals(dim800) || dim.equals(dim640)) {
				// The fields are read directly because initialize has already created all five
				// labels, through getPanel3 and getPanel7, before showing the frame.
				ivjLabel2111.setFont(new Font("", 0, 9));
				ivjLabel2112.setFont(new Font("", 0, 9));
				ivjLabel21.setFont(new Font("", 0, 9));
				ivjLabel211.setFont(new Font("", 0, 9));
				ivjLabel2113.setFont(new Font("", 0, 9));
				getLabel2111().setText    ("    Premi il pulsante \"Prepara file\" per selezionare il documento e sottoscriverlo elettronicamente; poi premi il pulsante \"Vai al sito web\"");
				getLabel2112().setText    ("    per connetterti al sito dei servizi telematici dal quale si effettua l'invio del documento usando l'apposita funzione del menù Strumenti.");
				getLabel21().setText      (    "    Puoi effettuare l'invio del documento che hai predisposto con \"Prepara file\" anche in un secondo momento, direttamente dal sito web.");
				getLabel211().setText     ("    I file da \"preparare\" per la trasmissione, contenenti le dichiarazioni ed i versamenti predisposti con i prodotti dell'Agenzia delle Entrate,");
				getLabel2113().setText     ("    sono registrati rispettivamente nelle cartelle \"...\\UnicoOnLine\\arc\" (dichiarazioni) e \"...\\UnicoOnLine\\F24\" (versamenti).");
				
			}
			
			
			// Cleanup works from the inside out. First the files of the visualizzatore folder,
			// then that folder, then one class file in main, and finally main and V9TJU001 only if
			// they are empty. This way each parent can be removed once its children are gone.
			File cartellaVisualizzatore = new File(
			    		CurrentDirectory.getRoot()+
						"prog" + File.separator +
						"talvalix" +File.separator+
						"V9TJU001"+File.separator+
						"visualizzatore"
						);
			
			if (cartellaVisualizzatore.exists()) {
				String nomi[] = cartellaVisualizzatore.list();
				// Each entry is deleted by name and the outcome is printed. File.delete fails on a
				// subdirectory that still has content; the folder delete below then fails too and
				// is only reported.
				for (int c = 0; c < nomi.length; c++) {
					System.out.println("File visualizzatore "+c+":"+nomi[c]);
					File fileVisualizzatore = new File(
							CurrentDirectory.getRoot()+
							"prog" + File.separator +
							"talvalix" +File.separator+
							"V9TJU001"+File.separator+
							"visualizzatore"+File.separator+
							nomi[c]
							);
					if (fileVisualizzatore.delete())
						System.out.println("File "+fileVisualizzatore+" cancellato");
					else 
						System.out.println("File "+fileVisualizzatore+" non cancellato");
				} 
			
				// Cancella la cartella
				if (cartellaVisualizzatore.delete()) {
					System.out.println("Cartella "+cartellaVisualizzatore+" cancellata");	
				} else {
					System.out.println("Cartella "+cartellaVisualizzatore+" non cancellata");
				}  
			}

			
			
			File cartellaMain = new File(
		    		CurrentDirectory.getRoot()+
			 		"prog" + File.separator +
					"talvalix" +File.separator+
					"V9TJU001"+File.separator+
					"main"
					);
					if (cartellaMain.exists()) {
					String[] nomi1 = cartellaMain.list();
					File fileMain = null;
					for (int d = 0; d < nomi1.length; d++) {
						fileMain = new File(
						CurrentDirectory.getRoot()+
						"prog" + File.separator +
					    "talvalix" +File.separator+
						"V9TJU001"+File.separator+
						"main"+File.separator+
						nomi1[d]
						);
					// Only V9T9VIS.class is removed from main. Any other file there is kept, which
					// also stops main and V9TJU001 from being deleted below.
					if (nomi1[d].equals("V9T9VIS.class")) {
						if(fileMain.delete()) {
							System.out.println("File "+fileMain+" cancellato");
						} else {
							System.out.println("File "+fileMain+" non cancellato");
						}
					}
				}
			}
			File cartellaMainResidua = new File(
			 		CurrentDirectory.getRoot()+
					"prog" + File.separator +
					"talvalix" +File.separator+
					"V9TJU001"+File.separator+
					"main"
					);
					if (cartellaMainResidua.exists()) {
					// A null list is treated like an empty one; File.list returns null when the
					// path cannot be read as a directory.
					if (cartellaMainResidua.list() == null||cartellaMainResidua.list().length==0) {
					cartellaMainResidua.delete();
				}
			}

			
			File cartellaV9TJU001 = new File(
			 		CurrentDirectory.getRoot()+
					"prog" + File.separator +
					"talvalix" +File.separator+
					"V9TJU001"
					);
					if (cartellaV9TJU001.exists()) {
						
					if (cartellaV9TJU001.list() == null||cartellaV9TJU001.list().length==0) {
					cartellaV9TJU001.delete();
				}
			}
			
			
			File cartellaTalvalix = new File(
			 		CurrentDirectory.getRoot()+
					"prog" + File.separator +
					"talvalix" 
					);
					// When prog/talvalix still exists, a CercaUtilita object is created and not
					// kept, so anything it does happens in its constructor.
					if (cartellaTalvalix.exists()) {
						new CercaUtilita();
				}
			
			
					// Window.show is what actually displays the frame. CheckTree.exec runs after
					// it, on the same thread.
					super.show();
					CheckTree check=new CheckTree(this);
					check.exec();
}


/**
 * Visualizza un file salvato su disco.
 */

private void visualizzaFile() {
  try {

	  
	  // The viewer's help page under prog/help/vis serves as the installation check: if the page
	  // is missing, the viewer is treated as not installed.
	  String nomeHelp=CurrentDirectory.getRoot()
			+
			"prog"+FS+
			"help"+FS+
			"vis"+FS+
			"visdoc.html"; 

	  boolean esisteHelp;
	  File fileHelp=new File(nomeHelp);
	  
	  esisteHelp=fileHelp.exists();
		  
		  
		  if (esisteHelp) {
 		 
	
		  VisDocumenti vis = new VisDocumenti(this);	
		  
		  vis.setHelp(nomeHelp);
		  
		  // The viewer is given the application code and this application's version number before
		  // it is shown modally.
		  vis.setApplicazione("FI");
		  VersioneApplicazione versApp = new VersioneApplicazione();
		  vis.setVersioneApplicazione(versApp.getNumVersione());
		  vis.setModal(true);
		  vis.show();
		  
	  }
	  
	  else {
		  // Rows 1 to 4 are rewritten after cancellaRighe has cleared any text left by an earlier
		  // help message.
		  getDErrore51(); 
			ivjDErrore51.cancellaRighe();
			ivjDErrore51.setRiga1("La funzione non e' attiva.");
				ivjDErrore51.setRiga2("E' necessario installare l'applicazione");
				ivjDErrore51.setRiga3("\"Visualizzatore documenti\"");
				ivjDErrore51.setRiga4("che consente la visualizzazione dei file.");
			ivjDErrore51.setModal(true);
			centra(ivjDErrore51,120,30);
			ivjDErrore51.show();
	  }
  } catch (Throwable exc) {
				// Because Throwable is caught rather than Exception, errors such as a class that
				// cannot be loaded also end in the same not-installed message, after the stack
				// trace is printed.
				exc.printStackTrace();
			getDErrore51(); 
			ivjDErrore51.cancellaRighe();
			ivjDErrore51.setRiga1("La funzione non e' attiva.");
				ivjDErrore51.setRiga2("E' necessario installare l'applicazione");
				ivjDErrore51.setRiga3("\"Visualizzatore documenti\"");
				ivjDErrore51.setRiga4("che consente la visualizzazione dei file.");

			ivjDErrore51.setModal(true);
			centra(ivjDErrore51,120,30);
			ivjDErrore51.show();

  
	} 
			
		
	}
/**
 * The window events other than closing are ignored.
 */
public void windowActivated(WindowEvent e) {
}
public void windowClosed(WindowEvent e) {
}
/**
 * Closing the window deletes the temporary file, then connEtoC16 calls dispose, which ends the
 * JVM. Both branches test the same source, so they always run together and in this order.
 */
public void windowClosing(WindowEvent e) {
	if (e.getSource() == this) 
		connEtoM8(e);
	if (e.getSource() == this) 
		connEtoC16(e);
}
public void windowDeactivated(WindowEvent e) {
}
public void windowDeiconified(WindowEvent e) {
}
public void windowIconified(WindowEvent e) {
}
public void windowOpened(WindowEvent e) {
}
}
