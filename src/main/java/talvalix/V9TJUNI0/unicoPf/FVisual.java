/*
 * Shows read-only monospaced text in an AWT dialog and lets the user close it, open help or print
 * it. setTesto keeps the raw text in textFull and displays a copy with the "~1".."~4" markers
 * removed and form feeds blanked. The Stampa... button writes textFull to a temporary file and
 * hands it to DStampaParziale, deleting the file once that modal dialog returns. InvioTesto and
 * InvioTestoRidotto instead print the displayed text on a new thread through run(), choosing full
 * or page-range output via the shared seq, DaPag and APag fields. While a print runs, the stampa
 * flag disables the buttons and makes dispose a no-op; getParam reports how the dialog was closed.
 */
package talvalix.V9TJUNI0.unicoPf;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.RandomAccessFile;
import java.util.Vector;

public class FVisual extends Dialog
implements ActionListener, WindowListener,Runnable {
   /*
     *  Variables
     */
       private int APag = 0   ;
       /**
        * DaPag and APag hold the first and last page for partial printing; InvioTestoRidotto sets
        * them before starting the thread that reads them in run().
        */
       private int DaPag = 0   ;
       /**
        * Help key passed to Help.visualizza; help() does nothing while it is empty.
        */
       String  fieldHelp ="";
       public static String FS = File.separator   ;
       /**
        * Print target, created anew on each run() call.
        */
       private Stampa hw  ;
       private java.awt.Button ivjBHelp = null;
       private java.awt.Button ivjButton1 = null;
       private java.awt.Button ivjButton2 = null;
       private talvalix.V9TJUNI0.unicoPf.DErrore ivjDErrore1 = null;
       private talvalix.V9TJUNI0.unicoPf.DStampaParziale ivjDStampaParziale1 = null;
       private java.awt.Label ivjLabel12 = null;
       private java.awt.Label ivjLabel2 = null;
       private java.awt.Label ivjLabNumeroPagine = null;
       private java.awt.Panel ivjPanel1 = null;
       private java.awt.FlowLayout ivjPanel1FlowLayout = null;
       private java.awt.Panel ivjPanel2 = null;
       private java.awt.Panel ivjPanel21 = null;
       private java.awt.Panel ivjPanel3 = null;
       private java.awt.Panel ivjPanel4 = null;
       private java.awt.TextArea ivjTextArea1 = null;
       /**
        * Close code returned by getParam: 0 after the Chiudi button or show(), 3 after the
        * window's close box.
        */
       private int param1 = 0;
       /**
        * Static, so every FVisual instance writes and deletes the same file, resolved against the
        * working directory.
        */
       private static String printFileName = "fvisual";
       public Thread runner1 = null  ;
       public Thread runner2 = null  ;
       /**
        * Print mode read by run(): 1 prints the whole displayed text, any other value prints only
        * pages DaPag..APag.
        */
       private int seq = 1   ;
       /**
        * True between disabilitaStampa and abilitaStampa; while set, dispose() is ignored so the
        * dialog cannot close mid-print.
        */
       private boolean stampa = false;
       private int TotalePagine = 0    ;
       private int TotaleRighe = 0   ;
       /**
        * Text exactly as given to setTesto, markers included; this, not the displayed text, is
        * what scriviFile writes.
        */
       private String textFull = "";
       protected String fontIndicator = "~";
       /**
        * The header and the two flags below are only stored here and forwarded to DStampaParziale
        * in chiamaStampaParz.
        */
       private Vector VPrintHeader = null;
       private boolean printPage = true;
       private boolean printLine = true;
/**
 * fvisual constructor comment.
 * @param Par1 java.awt.Frame
 */
public FVisual(Frame Par1) {
	// Each constructor passes its arguments to Dialog and then builds the same layout through
	// initialize().
	super(Par1);
	initialize();
}
/**
 * fvisual constructor comment.
 * @param Par1 java.awt.Frame
 * @param Par2 java.lang.String
 */
public FVisual(Frame Par1, String Par2) {
	super(Par1, Par2);
	initialize();
}
/**
 * fvisual constructor comment.
 * @param Par1 java.awt.Frame
 * @param Par2 java.lang.String
 * @param Par3 boolean
 */
public FVisual(Frame Par1, String Par2, boolean Par3) {
	super(Par1, Par2, Par3);
	initialize();
}
/**
 * fvisual constructor comment.
 * @param Par1 java.awt.Frame
 * @param Par2 boolean
 */
public FVisual(Frame Par1, boolean Par2) {
	super(Par1, Par2);
	initialize();
}
  /**
  * abilita al termine della stampa
  */
  private void abilitaStampa(){
    // Clears stampa so dispose() works again; both print paths end with this call.
    getBHelp().setEnabled(true);
    getButton1().setEnabled(true);
    getButton2().setEnabled(true);
    stampa = false;
    }
/**
 * Three independent checks route each button: Chiudi closes with code 0, ? opens help, Stampa...
 * starts the DStampaParziale print flow.
 */
public void actionPerformed(ActionEvent evt) {
	if (evt.getSource() == getButton1())
		conn1(evt);
	if (evt.getSource() == getBHelp())
		conn2(evt);
	if (evt.getSource() == getButton2())
		conn4(evt);
}
public void centra(Component x, int xPos, int yPos){
     Dimension dimSchermo = Toolkit.getDefaultToolkit().getScreenSize();
     Dimension dimWindow = x.getSize();
     // The height is shrunk only when the stored preferred size differs from the current size, so
     // a second call on a dialog already reduced here keeps its height. For example, with height
     // 250 and a riduzione of 0.2 the height becomes 200; on a 1080-pixel-high screen with yPos 10
     // the top edge lands at (1080-200)/2+10 = 450.
     if (!x.isPreferredSizeSet() || !dimWindow.equals(x.getPreferredSize()))	// dimensione non ancora ridotta da centra
          dimWindow.height = (int)(dimWindow.height * (1-CostantiGlobali.riduzione));
     x.setSize(dimWindow.width,dimWindow.height);
     // The size stored here is what the check above compares against on the next call.
     x.setPreferredSize(dimWindow);	// ricorda la dimensione ridotta
     x.setLocation((dimSchermo.width-dimWindow.width)/2+xPos,(dimSchermo.height-dimWindow.height)/2+yPos);
}
  /**
   * Order matters: buttons are disabled, the file is written from textFull, and show() blocks
   * because the dialog is made modal, so deleteFile and abilitaStampa run only after the user
   * closes it.
   */
  private void chiamaStampaParz()
    {
    disabilitaStampa();
    scriviFile();
    getDStampaParziale1().setModal(true);
    getDStampaParziale1().setFunzione("vis");
    getDStampaParziale1().setFileName(getPrintFileName());
    getDStampaParziale1().setPrintPar(VPrintHeader,printPage,printLine);
    getDStampaParziale1().show();
    // Dropping the reference makes the next print build a fresh DStampaParziale through the
    // getter.
    ivjDStampaParziale1 = null;                     //l'oggetto e' recuperato dal GC
    deleteFile();
    abilitaStampa();
    getButton1().requestFocus();
    }
/**
 * Window-close path: records code 3, then tries to dispose; during printing dispose() does nothing
 * and the dialog stays open.
 */
private void conn0(WindowEvent evt) {
	try {
		impostaParam(3);
		dispose();
	} catch (Throwable e) {
		handleException(e);
	}
}
/**
 * Chiudi path with code 0; like conn0, it does not close while stampa is true.
 */
private void conn1(ActionEvent evt) {
	try {
		impostaParam(0);
		dispose();
	} catch (Throwable e) {
		handleException(e);
	}
}
/**
 * Runs on every activation so keyboard focus returns to Chiudi.
 */
private void conn16(WindowEvent evt) {
	try {
		getButton1().requestFocus();
	} catch (Throwable e) {
		handleException(e);
	}
}
private void conn2(ActionEvent evt) {
	try {
		help();
	} catch (Throwable e) {
		handleException(e);
	}
}
private void conn3(ActionEvent evt) {
	try {
		InvioTesto();
	} catch (Throwable e) {
		handleException(e);
	}
}
private void conn4(ActionEvent evt) {
	try {
    chiamaStampaParz();
	} catch (Throwable e) {
		handleException(e);
	}
}
/**
 * Disabilita il bottone di stampa se il testo e' vuoto
 */
private void conn4SetTarget() {
	try {
     // Enables Stampa... when the text area exists, then turns it off if its text is empty, so an
     // empty dialog cannot be printed.
     getButton2().setEnabled(getTextArea1()!=null);
     if (ivjTextArea1.getText().equals("")) getButton2().setEnabled(false);
	} catch (Throwable e) {
		handleException(e);
	}
}
/**
 * Returns the code it stored; windowClosing ignores the value.
 */
private int conn5(WindowEvent evt) {
	int retorno = 0;
	try {
		retorno = impostaParam(3);
	} catch (Throwable e) {
		handleException(e);
	}
	return retorno;
}
  /**
   * The boolean result of delete is not checked, so a missing file is passed over without notice.
   */
  private void deleteFile() {
  File f = new File(getPrintFileName());
  f.delete();
  }
  /**
  * disattiva al momento dell'invio alla stampa
  */
  private void disabilitaStampa(){
    // stampa is set before the buttons change, so dispose() is already blocked from the start of
    // the print.
    stampa =  true;
    getBHelp().setEnabled(false);
    getButton1().setEnabled(false);
    getButton2().setEnabled(false);
    }
/**
 * Metodo ridefinito per impedire la chiusura della video in fase di stampa
*/
   public void dispose() {
   // When stampa is true the call is dropped, not queued; closing afterwards needs a new request.
   if (!stampa)
      super.dispose();
   }
/**
 * Return the BHelp property value.
 * @return java.awt.Button
 */
private java.awt.Button getBHelp() {
	// The lazy getters create each component once on first use and return the same instance
	// afterwards; a failure goes to handleException and leaves the field null.
	if (ivjBHelp == null) {
		try {
			ivjBHelp = new java.awt.Button();
			ivjBHelp.setName("BHelp");
			ivjBHelp.setFont(new java.awt.Font("dialog", 0, 20));
			ivjBHelp.setLabel("?");
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjBHelp;
}
/**
 * Return the Button1 property value.
 * @return java.awt.Button
 */
private java.awt.Button getButton1() {
	if (ivjButton1 == null) {
		try {
			ivjButton1 = new java.awt.Button();
			ivjButton1.setName("Button1");
			ivjButton1.setFont(new java.awt.Font("dialog", 0, 12));
			ivjButton1.setLabel(" Chiudi ");
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjButton1;
}
/**
 * Return the Button2 property value.
 * @return java.awt.Button
 */
private java.awt.Button getButton2() {
	if (ivjButton2 == null) {
		try {
			ivjButton2 = new java.awt.Button();
			ivjButton2.setName("Button2");
			ivjButton2.setFont(new java.awt.Font("dialog", 0, 12));
			ivjButton2.setEnabled(true);
			ivjButton2.setLabel("Stampa...");
			if (ivjTextArea1.getText() != "")
				ivjButton2.setEnabled(true);
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjButton2;
}
/**
 * Return the DErrore1 property value.
 * @return talvalix.V9TJUNI0.unicoPf.DErrore
 */
private talvalix.V9TJUNI0.unicoPf.DErrore getDErrore1() {
	if (ivjDErrore1 == null) {
		try {
			ivjDErrore1 = new talvalix.V9TJUNI0.unicoPf.DErrore(new Frame());
			ivjDErrore1.setName("DErrore1");
     // The dialog first gets a new hidden Frame as owner; on WIN, or on AIX when the os.name
     // property starts with "linux" (case-insensitive), it is replaced by one owned by this
     // dialog's parent.
     if (CostantiGlobali.SistemaOp.equals("WIN") || (CostantiGlobali.SistemaOp.equals("AIX")&& System.getProperty("os.name").regionMatches(true,0,"linux",0,5))){
        ivjDErrore1 = new talvalix.V9TJUNI0.unicoPf.DErrore((Frame) getParent());
        ivjDErrore1.setName("DErrore1");
        }
     ivjDErrore1.setModal(true);
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjDErrore1;
}
private talvalix.V9TJUNI0.unicoPf.DStampaParziale getDStampaParziale1() {
	if (ivjDStampaParziale1 == null) {
		try {
			ivjDStampaParziale1 = new talvalix.V9TJUNI0.unicoPf.DStampaParziale(new Frame());
			ivjDStampaParziale1.setName("DStampaParziale1");
      // The instance kept is the one owned by this dialog's parent frame; the one created just
      // above with a new Frame is replaced.
      ivjDStampaParziale1 = new talvalix.V9TJUNI0.unicoPf.DStampaParziale((Frame) getParent());
			ivjDStampaParziale1.setName("DStampaParziale1");
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjDStampaParziale1;
}
/**
 * Parametro esterno help
 */
public String getHelp() {
	// Turns a null help key into an empty string so callers can use equals without a null check.
	if (fieldHelp == null) {
		try {
			fieldHelp = new String();
		} catch (Throwable t) {
			System.err.println("Exception creating help property.");
		}
	}
	return fieldHelp;
}
  // ================= GET METHOD =========================================== */
private java.awt.Label getLabel12() {
	if (ivjLabel12 == null) {
		try {
			ivjLabel12 = new java.awt.Label();
			ivjLabel12.setName("Label12");
			ivjLabel12.setText("   ");
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel12;
}
/**
 * Return the Label2 property value.
 * @return java.awt.Label
 */
private java.awt.Label getLabel2() {
	if (ivjLabel2 == null) {
		try {
			ivjLabel2 = new java.awt.Label();
			ivjLabel2.setName("Label2");
			// Alignment 1 is Label.CENTER.
			ivjLabel2.setAlignment(1);
			ivjLabel2.setText("");
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel2;
}
private java.awt.Label getLabNumeroPagine() {
	if (ivjLabNumeroPagine == null) {
		try {
			ivjLabNumeroPagine = new java.awt.Label();
			ivjLabNumeroPagine.setName("LabNumeroPagine");
			ivjLabNumeroPagine.setText("");
			ivjLabNumeroPagine.setForeground(java.awt.Color.blue);
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabNumeroPagine;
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
			ivjPanel1.setLayout(getPanel1FlowLayout());
			getPanel1().add(getLabel2(), getLabel2().getName());
			getPanel1().add(getBHelp(), getBHelp().getName());
			getPanel1().add(getLabel12(), getLabel12().getName());
			getPanel1().add(getButton2(), getButton2().getName());
			getPanel1().add(getButton1(), getButton1().getName());
			getPanel1().setBackground(Color.lightGray);
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPanel1;
}
/**
 * Return the Panel1FlowLayout property value.
 * @return java.awt.FlowLayout
 */
private java.awt.FlowLayout getPanel1FlowLayout() {
	// The local variable shadows the field, so each call returns a new layout; alignment 2 is
	// FlowLayout.RIGHT, pushing the buttons to the right edge.
	java.awt.FlowLayout ivjPanel1FlowLayout = null;
	try {
		ivjPanel1FlowLayout = new java.awt.FlowLayout();
		ivjPanel1FlowLayout.setAlignment(2);
	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	}
	return ivjPanel1FlowLayout;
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
			// Panel2, Panel21 and Panel3 have no children and act as light-gray margins around the
			// text area.
			ivjPanel2.setLayout(null);
			getPanel2().setBackground(Color.lightGray);
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPanel2;
}
/**
 * Return the Panel21 property value.
 * @return java.awt.Panel
 */
private java.awt.Panel getPanel21() {
	if (ivjPanel21 == null) {
		try {
			ivjPanel21 = new java.awt.Panel();
			ivjPanel21.setName("Panel21");
			ivjPanel21.setLayout(null);
			getPanel21().setBackground(Color.lightGray);
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPanel21;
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
			ivjPanel3.setLayout(null);
			getPanel3().setBackground(Color.lightGray);
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPanel3;
}
private java.awt.Panel getPanel4() {
	if (ivjPanel4 == null) {
		try {
			ivjPanel4 = new java.awt.Panel();
			ivjPanel4.setName("Panel4");
			ivjPanel4.setLayout(new java.awt.BorderLayout());
			getPanel4().setBackground(Color.lightGray);
			// Bottom bar: page-count label on the left, button row on the right.
			getPanel4().add(getLabNumeroPagine(), "West");
			getPanel4().add(getPanel1(), "East");
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPanel4;
}
/**
 * Parametro esterno
 * 0  bottone chiudi premuto
 * 3  press x chiude finestra
 */
public int getParam() {
	return param1;
}
/**
 * Relative name, resolved against the process working directory.
 */
private String getPrintFileName() {
	return printFileName;
}
/**
 * Returns the displayed text, with markers already removed by setTesto.
 */
public String getTesto() { return getTextArea1().getText(); }
/**
 * Return the TextArea1 property value.
 * @return java.awt.TextArea
 */
private java.awt.TextArea getTextArea1() {
	if (ivjTextArea1 == null) {
		try {
			ivjTextArea1 = new java.awt.TextArea();
			ivjTextArea1.setName("TextArea1");
			ivjTextArea1.setText("");
			ivjTextArea1.setBackground(Color.white);
			ivjTextArea1.setFont(new java.awt.Font("dialog", 0, 14));
			ivjTextArea1.setRows(0);
			ivjTextArea1.setEditable(false);
			// This Monospaced font replaces the one set above, so columns of the text line up on
			// screen.
			ivjTextArea1.setFont(new java.awt.Font("Monospaced", 0, 12));
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjTextArea1;
}
/**
 * Every Throwable caught by the getters and connection methods ends here and is discarded.
 */
private void handleException(Throwable exception) {
}
  private void help(){
    // A null key never reaches here because getHelp replaces it with an empty string.
    if (!getHelp().equals("")) Help.visualizza(getHelp());
    }
/**
 * Parametro esterno
 * 0  bottone chiudi premuto
 * 3  press x chiude finestra
 */
public int impostaParam(int par) {
	// Stores and echoes the code so conn5 can return it.
	param1 = par;
	return param1;
}
/**
 * initConnections method comment.
 */
private void initConnections() {
	// Each getter call here returns the instance already placed by initialize, so the listeners
	// attach to the visible buttons.
	this.addWindowListener(this);
	getButton1().addActionListener(this);
	getBHelp().addActionListener(this);
	getButton2().addActionListener(this);
}
/**
 * Initializes the layout and the connections
 */
private void initialize() {
	setName("FVisual");
	setLayout(new java.awt.BorderLayout());
	setBackground(Color.lightGray);
	// Starting size; centra then shrinks the height by the configured ratio and centers the dialog
	// shifted 80 pixels right and 10 down.
	setSize(460, 250);
	add(getPanel2(), "East");
	add(getPanel21(), "West");
	add(getPanel3(), "North");
	add(getTextArea1(), "Center");
	add(getPanel4(), "South");
	initConnections();
	centra(this, 80, 10);
}
  // ================= SETTORE RUN ============================================
  //
  public void InvioTesto() {
  //  Inizio settore visualizza
  seq = 1;
  // Each call starts a new thread running run() with seq 1; the field keeps only the latest
  // thread.
  runner1 = new Thread (this);
  runner1.start();
  }
  public void InvioTestoRidotto(int daPagina, int aPagina) {
  //  Inizio settore visualizza parziale
  DaPag = daPagina;
  // Range and mode are set before start(), so the new thread sees them when it reads the fields.
  APag = aPagina;
  seq = 2;
  runner2 = new Thread (this);
  runner2.start();
  }
/** ****************************************************************************
* il main consente di testare la classe anche in stand-alone
* ****************************************************************************
*/
/**
 * Starts the application.
 * @param args an array of command-line arguments
 */
	public static void main(java.lang.String[] args) {
		try {
			FVisual aFVisual;
			// Standalone test: shows an empty modal dialog owned by a new Frame.
			aFVisual = new FVisual(new Frame());
			aFVisual.setModal(true);
			try {
				// Loading the closer class by name lets the program run when it is absent; its
				// constructor receives the dialog as its window.
				Class classe = Class.forName("com.ibm.uvm.abt.edit.WindowCloser");
				Class args1[] = new Class[1];
				args1[0] = java.awt.Window.class;

				Object args2[] = new Object[1];
				args2[0] = aFVisual;
				classe.getConstructor(args1).newInstance(args2);
			} catch (Throwable exception) {
				// il WindowCloser e' facoltativo: gli errori sono ignorati
			}
			aFVisual.setVisible(true);
		} catch (Throwable exception) {
			System.err.println("Exception occurred in main() of java.awt.Dialog");
			exception.printStackTrace(System.out);
		}
	}
/**
 * Stampa il testo completo (seq == 1) oppure solo le pagine selezionate.
 * 
 * @see java.lang.Runnable#run()
 */
	public void run() {
		try {
			// If creating Stampa throws PrintCanceledException the method returns before touching
			// the buttons, so nothing needs re-enabling.
			hw = new Stampa((Frame) getParent(), "Stampa Telematico", 10, 0.3, 0.3, 1.0, 0.6);
		} catch (PrintCanceledException e) {
			return;		// stampa annullata dall'utente
		}
		if (seq == 1) {
			    // Reads the displayed text, so markers are already gone and form feeds are spaces.
			    String visual = ivjTextArea1.getText(); 
			    disabilitaStampa();         // parte perche terminato scrive visual
			    PrintWriter pw = new PrintWriter(hw);  

			    hw.setFontStyle(Font.BOLD);

			    pw.print(visual);
			    // Closing the PrintWriter flushes the text into hw and closes it too.
			    pw.close();  
			    abilitaStampa();

		}
		else {
			    disabilitaStampa();         // parte perche terminato scrive visual parziale
			    ExtractorPages estrattore = new ExtractorPages();
			    // ExtractorPages cuts the text using the printer's lines per page, keeping pages
			    // DaPag through APag.
			    String visual = estrattore.getTextExtracted(ivjTextArea1.getText(),hw.getLinesPerPage(),DaPag,APag);

			    PrintWriter pw = new PrintWriter(hw);  
			    hw.setFontStyle(Font.BOLD);
			    hw.setInitialPage(DaPag);
			    pw.print(visual);
			    pw.close();  
			    abilitaStampa();
		}
	}
  /**
  * scrive textFull sul file identificato da printFileName
  */
  private void scriviFile(){
    try {
      RandomAccessFile ra = new RandomAccessFile(getPrintFileName(), "rw");
      // writeBytes keeps only the low byte of each char, and "rw" mode does not truncate, so bytes
      // of a longer earlier file would remain after the new text.
      ra.writeBytes(textFull);
      ra.close();
      }
    catch (IOException x) {
      // non scrive il file
      }
    }
/**
 * Parametro esterno Help
 */
public void setHelp(String help_par) {
	fieldHelp = help_par;
}
  public void setPrintPar(Vector header, boolean printPage_par, boolean printLine_par) {
    // Stored only; consumed in chiamaStampaParz.
    VPrintHeader = header;
    printPage = printPage_par;
    printLine = printLine_par;
    }
/**
 * Imposta il testo eliminando gli indicatori di font (~1 .. ~4)
 */
  public void setTesto(String textPar){
  // Raw text kept for the file-based print path before markers are stripped.
  textFull = textPar;
  int form = 0;
  String Testo = "";
  String StrApp = textPar;
  //  inizio serie di modifiche al testo originale
  while ((form = StrApp.indexOf(fontIndicator)) != -1 && form < StrApp.length() - 1)
    {
    // Each "~" with a following char is checked: a digit 1-4 drops both chars, anything else keeps
    // the "~" and resumes after it. Example: "A~1B~5C" gives Testo "A", rest "B~5C", then Testo
    // "AB~", rest "5C", final "AB~5C". A "~" as last char ends the loop and is appended unchanged.
    if ((StrApp.substring(form+1, form+2).equals("1")) ||
        (StrApp.substring(form+1, form+2).equals("2")) ||
        (StrApp.substring(form+1, form+2).equals("3")) ||
        (StrApp.substring(form+1, form+2).equals("4"))) {
      //  caratteri eliminati
      Testo = Testo + StrApp.substring(0, form);
      StrApp = StrApp.substring(form+2);
      }
    else {
      //  rimane dove e
      Testo = Testo + StrApp.substring(0, form+1);
      // Advancing past only the "~" lets the next char start a new match, so "~~1" yields "~".
      StrApp = StrApp.substring(form+1);
      }
    }    //chiuse serie di modifiche
  Testo = Testo + StrApp;
      // Form feeds become spaces before display.
      Testo = Testo.replace('\f',' ');
      getTextArea1().setText(Testo);
  }
  public void show() {
  // Resets the close code to 0 on each show, so a value from an earlier use does not carry over.
  impostaParam(0);
  super.show();
  }
  // ================= EVENT METHOD ============================================
  public void windowActivated(WindowEvent e) {
  if (e.getSource() == this)
    conn16(e);
  }
  // ================= EVENT METHOD ============================================
  public void windowClosed(WindowEvent e) {
  }
  // ================= EVENT METHOD ============================================
  public void windowClosing(WindowEvent e) {
  // Both handlers run: conn5 records code 3, then conn0 records it again and calls dispose.
  if (e.getSource() == this)
    conn5(e);
  if (e.getSource() == this)
    conn0(e);
  }
  // ================= EVENT METHOD ============================================
  public void windowDeactivated(WindowEvent e) {
  }
  // ================= EVENT METHOD ============================================
  public void windowDeiconified(WindowEvent e) {
  }
  // ================= EVENT METHOD ============================================
  public void windowIconified(WindowEvent e) {
  }
  // ================= EVENT METHOD ============================================
  public void windowOpened(WindowEvent e) {
  // Refreshes the print button when the window opens, after any setTesto call made before showing.
  conn4SetTarget();
  }
} // fine della classe fvisual
