/*
 * Shows a large text file in an AWT dialog one section at a time, each section holding up to 10000
 * lines, with 25 lines visible at once in a grid of labels moved by a scrollbar. show resets
 * state, opens the file and calls read, which loads section 1 and starts a background thread (run)
 * that counts the rest of the file on the same reader to get the section total. The forward and
 * back handlers refill the shared line vector by reading the file again. Each load writes the raw
 * lines to a section file named fgig plus its number when that file does not exist yet, and that
 * file is handed to the print dialog. Lines are stripped of formatting markers before display, and
 * the buttons and window closing store a return code.
 */
package talvalix.V9TJUNI0.unicoPf;

import java.awt.Button;
import java.awt.Component;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Panel;
import java.awt.Scrollbar;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.Vector;

/**
 * Finestra di visualizzazione di file di grandi dimensioni, suddivisi in sezioni
 * da 10000 righe.
 */
public class DFileGiganti extends Dialog implements ActionListener, AdjustmentListener, WindowListener, Runnable {
	/**
	 * Relative path of the help page passed to Help.visualiza by help(). FS is declared further
	 * down but is static, so it is already set when this instance field is built.
	 */
	String fieldHelp = "help" + FS + "visualizza1.html";
	/**
	 * Path of the file being viewed. show opens it once; handleNext (on the first forward move)
	 * and handlePrevious reopen it by this name to read from the start again.
	 */
	String fieldNomeFile = "";
	/**
	 * Name of the section file for the current section, always "fgig" plus the section number
	 * after setFileNameSezione. It is a bare relative name, so it resolves against the process
	 * working directory.
	 */
	private String fileNameSezione = "";
	/**
	 * Reader under the BufferedReader in. It is replaced each time the file is reopened and is
	 * closed by chiudi, by run once counting ends, and by handlePrevious before it reopens the
	 * file.
	 */
	private FileReader fr = null;
	// VAR: separatore di file della piattaforma
	private static String FS = File.separator;
	// VAR: oggetto BufferedReader che permette la gestione standard del file
	private BufferedReader in = null;
	/**
	 * Forward button: it starts disabled and is enabled by run only when the file has more than
	 * one section.
	 */
	private Button ivjBAvanti = null;
	private Button ivjBHelp = null;
	/**
	 * Back button: it starts disabled and is enabled only after a move to a section greater than
	 * 1.
	 */
	private Button ivjBIndietro = null;
	/**
	 * "Chiudi" button: it stores return code 2 and closes the dialog, and it takes focus on the
	 * first activation.
	 */
	private Button ivjButton1 = null;
	/**
	 * "Stampa..." button: it stores return code 1 and opens the print dialog on the current
	 * section file.
	 */
	private Button ivjButton2 = null;
	/**
	 * Shows "current/total" for sections. It holds "1/.." while run is still counting.
	 */
	private Label ivjCounter = null;
	private DErrore ivjDErrore1 = null;
	private DStampaParziale ivjDStampaParziale1 = null;
	/**
	 * Label1 to Label25 are the 25 text rows of the viewer, filled by scroll from linee starting
	 * at index valore.
	 */
	private Label ivjLabel1 = null;
	private Label ivjLabel10 = null;
	private Label ivjLabel11 = null;
	private Label ivjLabel12 = null;
	private Label ivjLabel121 = null;
	private Label ivjLabel13 = null;
	private Label ivjLabel14 = null;
	private Label ivjLabel15 = null;
	private Label ivjLabel16 = null;
	private Label ivjLabel17 = null;
	private Label ivjLabel18 = null;
	private Label ivjLabel19 = null;
	private Label ivjLabel2 = null;
	private Label ivjLabel20 = null;
	private Label ivjLabel21 = null;
	private Label ivjLabel22 = null;
	private Label ivjLabel23 = null;
	private Label ivjLabel24 = null;
	private Label ivjLabel25 = null;
	private Label ivjLabel26 = null;
	private Label ivjLabel3 = null;
	private Label ivjLabel4 = null;
	private Label ivjLabel5 = null;
	private Label ivjLabel6 = null;
	private Label ivjLabel7 = null;
	private Label ivjLabel8 = null;
	private Label ivjLabel9 = null;
	/**
	 * Shows "Sezione x di y" only when there is more than one section.
	 */
	private Label ivjLabNumeroBlocchi = null;
	/**
	 * Shows the line count of the current section, or of the whole document when there is a single
	 * section.
	 */
	private Label ivjLabNumeroPagine = null;
	private Label ivjLPadding = null;
	/**
	 * Text area: a 25-by-1 grid holding Label1 to Label25 in order.
	 */
	private Panel ivjPanel1 = null;
	private GridLayout ivjPanel1GridLayout = null;
	private Panel ivjPanel2 = null;
	private FlowLayout ivjPanel2FlowLayout = null;
	/**
	 * Viewer panel that joins the text grid, navigation row, scrollbar and left padding.
	 */
	private Panel ivjPanel3 = null;
	private Panel ivjPanel4 = null;
	private GridLayout ivjPanel4GridLayout = null;
	private Panel ivjPanel5 = null;
	private GridLayout ivjPanel5GridLayout = null;
	private Panel ivjPanel7 = null;
	private FlowLayout ivjPanel7FlowLayout = null;
	private Panel ivjPanel9 = null;
	/**
	 * Scrollbar whose value is the index in linee of the first visible row.
	 */
	private Scrollbar ivjScrollbar1 = null;
	// memorizza le linee (ripulite) della sezione corrente
	private Vector linee = new Vector();
	// VAR: numero massimo di righe di una sezione
	private static final int MAXLINEE = 10000;
	private String nomeFileDiStampa = "";
	// VAR: sezione corrente
	private int pagina = 1;
	// VAR: totale delle sezioni del documento aperto - calcolato come totali / 10000 + 1
	private int pagineTotali = 1;
	// VAR: numero di righe lette nella prima sezione
	private int parziali = 0;
	// VAR: il primo focus della finestra va sul pulsante Chiudi
	private boolean primoFocus = true;
	// VAR: valore logico - riporto
	private boolean riporta = false;
	// VAR: thread che conta le righe totali del file
	public Thread runner = null;
	// VAR: true dopo la prima lettura: il passaggio alla sezione successiva riapre il file
	private boolean secondo = false;
	/**
	 * run only counts lines when this is 1. read sets it to 1 just before starting the thread.
	 */
	private int seq = 1;
	/**
	 * Set to true by disabilitaStampa and cleared by abilitaStampa and by inizializza.
	 */
	private boolean stampa = false;
	// VAR: tipo di funzione
	private String tipoFunz = "";
	// VAR: numero di righe della sezione corrente
	private int TotaleRighe = 0;
	// VAR: numero di righe totali del file
	private int totali = 0;
	// VAR: ultima riga letta dal file, da riportare all'inizio della sezione successiva
	private String ultimaLetta = null;
	// VAR: valore dello scrollbar (indice della prima riga visualizzata)
	private int valore = 0;
	/**
	 * Return code read through getRitorno: 1 after Stampa, 2 after Chiudi, 3 after the window is
	 * closed. It stays 0 until one of these fires, and inizializza does not reset it.
	 */
	private int ritorno = 0;

	/**
	 * Variabili Globali per la gestione della versione stampa.
	 *
	 */

	private Vector daPagH2 = null;
	/**
	 * This field, the one above and the three below are stored by setSubHeader and setPrintPar.
	 * conn28 forwards them unchanged to the print dialog.
	 */
	private Vector secondaryHeader = null;
	private Vector VPrintHeader = null;
	private boolean printPage = true;
	private boolean printBreak = true;
	/**
	 * Descrizione del bottone opzionale.
	 */
	private String buttonDescription = "";
	/**
	 * Classe da istanziare al click del bottone.
	 */
	private String classToInstance = "";
	/**
	 * Optional button. inizializza shows it and sets its label only when setOpzione has set
	 * flagOpzione.
	 */
	private Button ivjBOpzioni = null;
	/**
	 * Flag che attesta la presenza del bottone Opzioni.
	 */
	private boolean flagOpzione = false;
	/**
	 * Passed as the single argument to the show method of the class started by doOpzione.
	 */
	private Vector paramV = new Vector();
	/**
	 * Istanza del ClassLoader.
	 */
	private LocalClassLoader loader;
	/**
	 * Indicatore del formato del testo.
	 */
	protected String fontIndicator = "~";
	/**
	 * Becomes true when clearLine meets a "~S" marker in any line read. show resets it, and conn28
	 * passes it to the print dialog.
	 */
	private boolean stampaConSezioni = false;
/**
 * DFileGiganti constructor comment.
 */
public DFileGiganti(Frame parent) {
	// Each constructor builds the component tree through initialize right after the Dialog
	// superclass is set up. No file is read until show.
	super(parent);
	initialize();
}
/**
 * DFileGiganti constructor comment.
 */
public DFileGiganti(Frame parent, String title) {
	// Same as the other constructors, with a dialog title.
	super(parent, title);
	initialize();
}
/**
 * DFileGiganti constructor comment.
 */
public DFileGiganti(Frame parent, String title, boolean modal) {
	// Same as the other constructors, with a title and a modality flag.
	super(parent, title, modal);
	initialize();
}
/**
 * DFileGiganti constructor comment.
 */
public DFileGiganti(Frame parent, boolean modal) {
	// Same as the other constructors, with a modality flag only.
	super(parent, modal);
	initialize();
}
/**
 * Riabilita i pulsanti help, chiudi e stampa.
 */
private void abilitaStampa() {

    // Reverses disabilitaStampa: help, Chiudi and Stampa are enabled again and stampa is cleared.
    getBHelp().setEnabled(true);
    getButton1().setEnabled(true);
    getButton2().setEnabled(true);
    stampa = false;

}
/**
 * Gestisce gli eventi dei pulsanti.
 * @param e java.awt.event.ActionEvent
 */
public void actionPerformed(ActionEvent e) {
    // Each getter returns the same lazily built instance after its first call, so comparing
    // references here identifies the button that fired.
    if (e.getSource() == getBAvanti()) {
        conn2(e);
    }
    if (e.getSource() == getBIndietro()) {
        conn3(e);
    }
    if (e.getSource() == getBHelp()) {
        conn7(e);
    }
    // Chiudi fires two handlers in order: conn8 stores return code 2 first, then conn26 closes the
    // dialog. A caller reading getRitorno after show returns therefore sees 2.
    if (e.getSource() == getButton1()) {
        conn8(e);
    }
    if (e.getSource() == getButton1()) {
        conn26(e);
    }
    // Stampa also fires two handlers: conn10 stores return code 1, then conn28 further down opens
    // the print dialog and reloads the section.
    if (e.getSource() == getButton2()) {
        conn10(e);
    }
    if (e.getSource() == getBOpzioni()) {
        connEtoC1(e);
    }
    if (e.getSource() == getButton2()) {
        conn28(e);
    }
}
/**
 * Gestisce gli eventi dello scrollbar.
 * @param e java.awt.event.AdjustmentEvent
 */
public void adjustmentValueChanged(AdjustmentEvent e) {
	// Only the viewer scrollbar is registered, so this check matches every adjustment this dialog
	// receives.
	if (e.getSource() == getScrollbar1()) {
		conn1(e);
	}
}
/**
 * Aggiorna le etichette con il numero di righe e di sezioni.
 *
 */
private void calcolaTotali() {
    // The count comes from the vector of the section in memory, not from the file. desinenza picks
    // the Italian ending: 1 line gives "riga", 2 or more give "righe", and 0 also gives "riga".
    TotaleRighe = linee.size();
    String desinenza = "a";
    if (TotaleRighe > 1) {
        desinenza = "he";
    }
    this.getLabNumeroPagine().setText("     La sezione corrente contiene " + TotaleRighe + " rig" + desinenza);
    // pagineTotali stays 1 until run finishes counting, so read first shows the whole-document
    // wording. When run calls this again with, say, 3 sections, it shows "Sezione 1 di 3" and the
    // per-section wording.
    if (pagineTotali>1) {
        this.getLabNumeroBlocchi().setText("     Sezione " + pagina + " di " + pagineTotali);
        this.getLabNumeroPagine().setText("     La sezione corrente contiene " + TotaleRighe + " rig" + desinenza);
    } else {
        this.getLabNumeroPagine().setText("     Il documento contiene " + TotaleRighe + " rig" + desinenza);
    }
}
/**
 * Centra il componente sullo schermo con lo spostamento x/y indicato,
 * riducendone l'altezza.
 */
public void centra(Component c, int offsetX, int offsetY) {
    // The height is reduced by the fraction CostantiGlobali.riduzione only once. The reduced size
    // is stored as the preferred size, and a later call that finds the current size equal to it
    // skips the reduction. If riduzione were 0.1, a height of 450 would become 405 and stay 405 on
    // later calls.
    Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
    Dimension dimFrame = c.getSize();
    if (!c.isPreferredSizeSet() || !dimFrame.equals(c.getPreferredSize())) // dimensione non ancora ridotta da centra
        dimFrame.height = (int) (dimFrame.height * (1 - CostantiGlobali.riduzione));
    c.setSize(dimFrame.width, dimFrame.height);
    c.setPreferredSize(dimFrame); // ricorda la dimensione ridotta

    // Places the component in the middle of the screen, then applies the offsets. With a 1024-wide
    // screen and a 620-wide dialog, x = (1024 - 620) / 2 + offsetX = 202 + offsetX. show passes
    // -10 to raise the dialog slightly.
    c.setLocation((dim.width - dimFrame.width) / 2 + offsetX, (dim.height - dimFrame.height) / 2 + offsetY);

}
/**
 * Metodo che gestisce la chiusura della finestra
 */
public void chiudi() {
    // The reader is closed before disposing. An IOException is ignored so that closing the dialog
    // still goes ahead.
    try {
        fr.close();
    } catch (IOException ex) {
    }
    // Resetting this lets the next activation after a new show move focus to Chiudi again.
    primoFocus = true;
    // dispose is overridden here to delete the fgig section files and clear the options flag.
    dispose();
    // run may have hidden the navigation controls for a single-section file. Making them visible
    // again means a later show starts with them shown, and run hides them again if needed.
    this.getBIndietro().setVisible(true);
    this.getCounter().setVisible(true);
    this.getBAvanti().setVisible(true);
    this.doLayout();
}
/**
 * Metodo che effettua la pulizia dei codici di formattazione di stampa e restituisce
 * una stringa senza formattazione di stampa.
 *
 */
private String clearLine(String line) {
    // Removes formatting markers in three passes: two-character tilde codes, then every "@#" pair,
    // then the first form feed.
    int posizione;
    String pulita = "";

    // Each pass finds the next fontIndicator that is not the last character. If the character
    // after it is 1, 2, 3, 4 or S, both characters are dropped. Otherwise the tilde is kept and
    // the scan resumes after it. Example: "ab~2cd~x" gives "ab", then "cd~", then "x", so the
    // result is "abcd~x". A tilde at the very end of the line is kept.
    while ((posizione = line.indexOf(fontIndicator)) != -1 && posizione < line.length() - 1) {
        if (line.substring(posizione + 1, posizione + 2).equals("1") || line.substring(posizione + 1, posizione + 2).equals("2") || line.substring(posizione + 1, posizione + 2).equals("3") || line.substring(posizione + 1, posizione + 2).equals("4") || line.substring(posizione + 1, posizione + 2).equals("S")) {
            // "~S" is removed like the others, but it also sets stampaConSezioni. The flag stays
            // set for the rest of this show, because only show resets it.
            if (line.substring(posizione + 1, posizione + 2).equals("S")) {
                stampaConSezioni = true;
            }

            pulita = pulita + line.substring(0, posizione);
            line = line.substring(posizione + 2);

        } else {
            pulita = pulita + line.substring(0, posizione + 1);
            line = line.substring(posizione + 1);

        };

    }

    // Whatever follows the last marker, or the whole line if there was none, is appended after the
    // loop.
    pulita = pulita + line;
    String pulita2 = "";

    // Every "@#" pair is dropped wherever it appears: "a@#b@#" becomes "ab". The text around each
    // pair is kept in order.
    while ((posizione = pulita.indexOf("@#")) != -1) {

        pulita2 = pulita2 + pulita.substring(0, posizione);
        pulita = pulita.substring(posizione + 2);

    }

    pulita2 = pulita2 + pulita;
    // Only the first form feed is removed. For example "\fTitle" becomes "Title".
    if ((posizione = pulita2.indexOf("\f")) != -1) {
        String tmp = pulita2.substring(0, posizione);
        tmp = tmp + pulita2.substring(posizione + 1);
        return tmp;
    } else {
        return pulita2;
    }
}
/**
 * Scrollbar: aggiorna le righe visualizzate.
 */
private void conn1(AdjustmentEvent e) {
    try {
        // The scrollbar value becomes the index of the first visible line, and scroll redraws the
        // 25 rows from it. Like every conn wrapper, any Throwable goes to handleException, which
        // does nothing with it.
        this.valore = e.getValue();
        this.scroll();
    } catch (java.lang.Throwable ivjExc) {
        handleException(ivjExc);
    }
}
/**
 * Stampa: imposta il codice di ritorno 1.
 */
private void conn10(ActionEvent ae) {
    try {
        // Code 1 is stored before conn28 runs for the same click, because actionPerformed checks
        // conn10 first.
        this.impostaParametro(1);
    } catch (java.lang.Throwable ivjExc) {
        handleException(ivjExc);
    }
}
/**
 * Chiusura finestra: chiude il dialogo.
 */
private void conn17(WindowEvent e) {
    try {
        // Triggered from windowClosing right after conn9 has stored code 3.
        this.chiudi();
    } catch (java.lang.Throwable ivjExc) {
        handleException(ivjExc);
    }
}
/**
 * Avanti: passa alla sezione successiva.
 */
private void conn2(ActionEvent ae) {
    try {
        // A failure inside handleNext that is not caught there is swallowed by handleException.
        this.handleNext();
    } catch (java.lang.Throwable ivjExc) {
        handleException(ivjExc);
    }
}
/**
 * Chiudi: chiude il dialogo.
 */
private void conn26(ActionEvent ae) {
    try {
        // Runs after conn8 for the same click, so the return code is already 2 when the dialog is
        // disposed.
        this.chiudi();
    } catch (java.lang.Throwable ivjExc) {
        handleException(ivjExc);
    }
}
/**
 * Stampa: apre il dialogo di stampa della sezione corrente e la ricarica.
 */
private void conn28(ActionEvent ae) {
    try {
        // The header vector, page and break flags, and the "~S" flag taken from clearLine all go
        // to the lazily built print dialog.
        this.getDStampaParziale1().setPrintPar(VPrintHeader, printPage, printBreak,stampaConSezioni);
        this.getDStampaParziale1().setModal(true);
        this.getDStampaParziale1().setTitle(this.getTitle());
        // The print dialog gets the function tag "gig" and the current section file name. That
        // file was written by read, handleNext or handlePrevious when the section was loaded.
        this.getDStampaParziale1().setFunzione("gig");
        this.getDStampaParziale1().setFileName(this.getFileNameSezione());
        this.getDStampaParziale1().setSubHeader(daPagH2, secondaryHeader);
        // The dialog was just made modal, so this call blocks until the user closes the print
        // dialog.
        this.getDStampaParziale1().show();
        // il conteggio delle righe legge dallo stesso file: deve essere finito
        if (runner != null)
            runner.join();
        this.pagina++;
        this.handlePrevious();
    } catch (java.lang.Throwable ivjExc) {
        handleException(ivjExc);
    }
}
/**
 * Indietro: passa alla sezione precedente.
 */
private void conn3(ActionEvent ae) {
    try {
        // Exceptions not caught inside handlePrevious are swallowed by handleException.
        this.handlePrevious();
    } catch (java.lang.Throwable ivjExc) {
        handleException(ivjExc);
    }
}
/**
 * Attivazione finestra: imposta il focus iniziale.
 */
private void conn37(WindowEvent e) {
    try {
        // Called on every activation of this dialog. focus acts only on the first one.
        this.focus();
    } catch (java.lang.Throwable ivjExc) {
        handleException(ivjExc);
    }
}
/**
 * Help: visualizza la pagina di help.
 */
private void conn7(ActionEvent ae) {
    try {
        // help does nothing when no help page is set.
        this.help();
    } catch (java.lang.Throwable ivjExc) {
        handleException(ivjExc);
    }
}
/**
 * Chiudi: imposta il codice di ritorno 2.
 */
private void conn8(ActionEvent ae) {
    try {
        // Stores return code 2 only; conn26 does the closing.
        this.impostaParametro(2);
    } catch (java.lang.Throwable ivjExc) {
        handleException(ivjExc);
    }
}
/**
 * Chiusura finestra: imposta il codice di ritorno 3.
 */
private void conn9(WindowEvent e) {
    try {
        // Stores return code 3 before conn17 closes the dialog.
        this.impostaParametro(3);
    } catch (java.lang.Throwable ivjExc) {
        handleException(ivjExc);
    }
}
/**
 * Opzioni: esegue la funzione associata al bottone.
 */
private void connEtoC1(ActionEvent ae) {
    try {
        // Any Throwable that escapes doOpzione is swallowed. doOpzione already catches failures of
        // the invoked class itself and shows an error.
        this.doOpzione();
    } catch (java.lang.Throwable ivjExc) {
        handleException(ivjExc);
    }
}
/**
 * Restituisce il numero di pagine da 60 righe necessarie per il numero di righe indicato.
 */
public int Contapagine(int fileSize) {
	// Counts 60-line pages, rounding up: 120 lines give 2, 125 lines give 2 plus 1 for the
	// remainder of 5, so 3, and 0 lines give 0.
	int pg = 0;

	pg = fileSize / 60;
	if (fileSize % 60 > 0) {
		pg++;
	}
	return pg;
}
/**
 * Cancella i file sezione (fgig*).
 */
private void deleteSectionFiles() {
    // A CurrentDirectory instance is created before the static getRoot is read. The instance
    // itself is not kept.
    new CurrentDirectory();
    File currentD = new File(CurrentDirectory.getRoot() + FS + "prog");
    // Lists the entry names of the prog directory under the root.
    String[] lista = currentD.list();
    for (int i = 0; i < lista.length; i++) {
        // Matches any name that contains "fgig" anywhere, such as "fgig12", not only names that
        // start with it.
        if (lista[i].indexOf("fgig") != -1) {
            // The File is built from the bare name, so it resolves against the process working
            // directory. That is also where setFileNameSezione's relative names are created.
            File sez = new File(lista[i]);
            sez.delete();
        }
    }
}
/**
 * Disabilita i pulsanti help, chiudi e stampa.
 *
 */
private void disabilitaStampa() {

    // Sets stampa and turns off help, Chiudi and Stampa. abilitaStampa undoes each of these steps.
    stampa = true;
    getBHelp().setEnabled(false);
    getButton1().setEnabled(false);
    getButton2().setEnabled(false);

}
/**
 * Metodo che effettua l'overriding di dispose.
 */
public void dispose() {
    // cancello i file sezione
    deleteSectionFiles();
    // Clearing the flag means the next inizializza hides the Options button unless setOpzione is
    // called again before show.
    flagOpzione = false;
    super.dispose();
}
/**
 * Gestisce l'attivazione del bottone Opzioni.
 */
private void doOpzione() {
    // A new loader rooted at "." is created on each click.
    loader = new LocalClassLoader(".");
    // The section files are removed before the other class runs.
    deleteSectionFiles();
    // Hidden while the other class runs, and shown again below whether or not it succeeded.
    this.setVisible(false);
    try {
        // Configures the runner to build classToInstance with one constructor argument, the parent
        // window, and then to invoke its "show" method with paramV as the one argument.
        ClassRunner cr = new ClassRunner(loader, classToInstance, "show");
        cr.setNumArgConstructor(1);
        cr.addArgConstructor(this.getParent());
        cr.createInstance();
        cr.setNumberOfArguments(1);
        cr.addArgument(paramV);
        cr.invokeMethod();
    } catch (java.lang.Throwable e) {
        getDErrore1().setTitle("Errore");
        ivjDErrore1.cancellaRighe();
        ivjDErrore1.setRiga2("La funzione richiesta non è");
        ivjDErrore1.setRiga3("disponibile da questo punto.");
        this.centra(ivjDErrore1, 0, 0);
        ivjDErrore1.show();
    }
    this.setVisible(true);

}
/**
 * Metodo che effettua il focus del pulsante chiudi
 */
private void focus() {

    // Only the first activation after show or chiudi moves focus to Chiudi. Later activations,
    // such as returning from the print or error dialog, leave focus where it is.
    if (primoFocus) {
        this.getButton1().requestFocus();
        primoFocus = false;

    }

}
/**
 * Return the BAvanti property value.
 * @return java.awt.Button
 */
private Button getBAvanti() {
	// Built once on first call. Font style 0 is plain. It starts disabled until run knows there is
	// more than one section.
	if (ivjBAvanti == null) {
		try {
			ivjBAvanti = new java.awt.Button();
			ivjBAvanti.setName("BAvanti");
			ivjBAvanti.setFont(new java.awt.Font("dialog", 0, 10));
			ivjBAvanti.setEnabled(false);
			ivjBAvanti.setLabel(">");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjBAvanti;
}
/**
 * Return the BHelp property value.
 * @return java.awt.Button
 */
private Button getBHelp() {
	// Built once on first call, with a larger font for the single "?" character.
	if (ivjBHelp == null) {
		try {
			ivjBHelp = new java.awt.Button();
			ivjBHelp.setName("BHelp");
			ivjBHelp.setFont(new java.awt.Font("dialog", 0, 20));
			ivjBHelp.setLabel("?");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjBHelp;
}
/**
 * Return the BIndietro property value.
 * @return java.awt.Button
 */
private Button getBIndietro() {
	// Built once on first call. It starts disabled because section 1 has no previous section.
	if (ivjBIndietro == null) {
		try {
			ivjBIndietro = new java.awt.Button();
			ivjBIndietro.setName("BIndietro");
			ivjBIndietro.setFont(new java.awt.Font("dialog", 0, 10));
			ivjBIndietro.setEnabled(false);
			ivjBIndietro.setLabel("<");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjBIndietro;
}
/**
 * Metodo get di accesso a BOpzione.
 * @return java.awt.Button
 */
private Button getBOpzioni() {
	// Built with an empty label. inizializza sets its visibility and text from setOpzione's
	// values.
	if (ivjBOpzioni == null) {
		try {
			ivjBOpzioni = new java.awt.Button();
			ivjBOpzioni.setName("BOpzioni");
			ivjBOpzioni.setFont(new java.awt.Font("dialog", 0, 12));
			ivjBOpzioni.setVisible(true);
			ivjBOpzioni.setLabel("");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjBOpzioni;
}
/**
 * Return the Button1 property value.
 * @return java.awt.Button
 */
private Button getButton1() {
	// Built once on first call. The padded label text widens the button.
	if (ivjButton1 == null) {
		try {
			ivjButton1 = new java.awt.Button();
			ivjButton1.setName("Button1");
			ivjButton1.setFont(new java.awt.Font("dialog", 0, 12));
			ivjButton1.setLabel("  Chiudi  ");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjButton1;
}
/**
 * Return the Button2 property value.
 * @return java.awt.Button
 */
private Button getButton2() {
	// Built once on first call and enabled from the start, since section 1 is on disk as soon as
	// read finishes.
	if (ivjButton2 == null) {
		try {
			ivjButton2 = new java.awt.Button();
			ivjButton2.setName("Button2");
			ivjButton2.setFont(new java.awt.Font("dialog", 0, 12));
			ivjButton2.setEnabled(true);
			ivjButton2.setLabel("Stampa...");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjButton2;
}
/**
 * Return the Counter property value.
 * @return java.awt.Label
 */
private Label getCounter() {
	// Built once on first call. "1/1" is replaced by read with "1/.." and by run with the real
	// total.
	if (ivjCounter == null) {
		try {
			ivjCounter = new java.awt.Label();
			ivjCounter.setName("Counter");
			ivjCounter.setFont(new java.awt.Font("dialog", 0, 10));
			ivjCounter.setAlignment(java.awt.Label.CENTER);
			ivjCounter.setText("1/1");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjCounter;
}
/**
 * Return the DErrore1 property value.
 * @return DErrore
 */
private DErrore getDErrore1() {
	// Built once, first with a new Frame as owner. When os.name starts with "win" in any case, it
	// is rebuilt with this dialog's parent as owner. The cast holds because every constructor
	// takes a Frame parent.
	if (ivjDErrore1 == null) {
		try {
			ivjDErrore1 = new DErrore(new Frame());
			ivjDErrore1.setName("DErrore1");
			ivjDErrore1.setModal(true);
			if (System.getProperty("os.name").regionMatches(true, 0, "win", 0, 3))

			{
				ivjDErrore1 = new DErrore((Frame) this.getParent());
				ivjDErrore1.setName("DErrore1");
			};

			ivjDErrore1.setModal(true);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjDErrore1;
}
/**
 * Return the DStampaParziale1 property value.
 * @return DStampaParziale
 */
private DStampaParziale getDStampaParziale1() {
	// The first instance is replaced at once by one owned by the parent Frame. Only the second one
	// is kept and reused for every print.
	if (ivjDStampaParziale1 == null) {
		try {
			ivjDStampaParziale1 = new DStampaParziale(new Frame());
			ivjDStampaParziale1.setName("DStampaParziale1");
			ivjDStampaParziale1 = new DStampaParziale((Frame) this.getParent());
			ivjDStampaParziale1.setName("DStampaParziale1");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjDStampaParziale1;
}
/**
 * Restituisce il nome del file della sezione corrente.
 * @return java.lang.String
 */
private String getFileNameSezione() {
    // Returns the "fgig" name set by setFileNameSezione, or an empty string before any section is
    // read.
    return fileNameSezione;
}
/**
 * Restituisce il tipo di funzione.
 */
public String getFunzione() {
    return tipoFunz;
}
/**
 * Gets the help property (java.lang.String) value.
 * @return The help property value.
 * @see #setHelp
 */
public String getHelp() {
	// A null help value set by setHelp(null) is turned into an empty string, so help() can call
	// equals on it.
	if (fieldHelp == null) {
		try {
			fieldHelp = new String();
		} catch (java.lang.Throwable ivjExc) {
			System.err.println("Exception creating help property.");
		}
	}
	return fieldHelp;
}
/**
 * Return the Label1 property value.
 * @return java.awt.Label
 */
private Label getLabel1() {
	// Each text row uses a monospaced 12-point font so columns in the file line up. The
	// placeholder text is overwritten by the first scroll.
	if (ivjLabel1 == null) {
		try {
			ivjLabel1 = new java.awt.Label();
			ivjLabel1.setName("Label1");
			ivjLabel1.setFont(new java.awt.Font("monospaced", 0, 12));
			ivjLabel1.setText("Label1");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel1;
}
/**
 * Return the Label10 property value.
 * @return java.awt.Label
 */
private Label getLabel10() {
	if (ivjLabel10 == null) {
		try {
			ivjLabel10 = new java.awt.Label();
			ivjLabel10.setName("Label10");
			ivjLabel10.setFont(new java.awt.Font("monospaced", 0, 12));
			ivjLabel10.setText("Label10");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel10;
}
/**
 * Return the Label11 property value.
 * @return java.awt.Label
 */
private Label getLabel11() {
	if (ivjLabel11 == null) {
		try {
			ivjLabel11 = new java.awt.Label();
			ivjLabel11.setName("Label11");
			ivjLabel11.setFont(new java.awt.Font("monospaced", 0, 12));
			ivjLabel11.setText("Label11");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel11;
}
/**
 * Return the Label12 property value.
 * @return java.awt.Label
 */
private Label getLabel12() {
	if (ivjLabel12 == null) {
		try {
			ivjLabel12 = new java.awt.Label();
			ivjLabel12.setName("Label12");
			ivjLabel12.setFont(new java.awt.Font("monospaced", 0, 12));
			ivjLabel12.setText("Label12");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel12;
}
/**
 * Return the Label121 property value.
 * @return java.awt.Label
 */
private Label getLabel121() {
	// Unlike the text rows, this label has no font and holds only blanks. It adds a gap between
	// the help and Options buttons.
	if (ivjLabel121 == null) {
		try {
			ivjLabel121 = new java.awt.Label();
			ivjLabel121.setName("Label121");
			ivjLabel121.setText("   ");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel121;
}
/**
 * Return the Label13 property value.
 * @return java.awt.Label
 */
private Label getLabel13() {
	if (ivjLabel13 == null) {
		try {
			ivjLabel13 = new java.awt.Label();
			ivjLabel13.setName("Label13");
			ivjLabel13.setFont(new java.awt.Font("monospaced", 0, 12));
			ivjLabel13.setText("Label13");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel13;
}
/**
 * Return the Label14 property value.
 * @return java.awt.Label
 */
private Label getLabel14() {
	if (ivjLabel14 == null) {
		try {
			ivjLabel14 = new java.awt.Label();
			ivjLabel14.setName("Label14");
			ivjLabel14.setFont(new java.awt.Font("monospaced", 0, 12));
			ivjLabel14.setText("Label14");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel14;
}
/**
 * Return the Label15 property value.
 * @return java.awt.Label
 */
private Label getLabel15() {
	if (ivjLabel15 == null) {
		try {
			ivjLabel15 = new java.awt.Label();
			ivjLabel15.setName("Label15");
			ivjLabel15.setFont(new java.awt.Font("monospaced", 0, 12));
			ivjLabel15.setText("Label15");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel15;
}
/**
 * Return the Label16 property value.
 * @return java.awt.Label
 */
private Label getLabel16() {
	if (ivjLabel16 == null) {
		try {
			ivjLabel16 = new java.awt.Label();
			ivjLabel16.setName("Label16");
			ivjLabel16.setFont(new java.awt.Font("monospaced", 0, 12));
			ivjLabel16.setText("Label16");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel16;
}
/**
 * Return the Label17 property value.
 * @return java.awt.Label
 */
private Label getLabel17() {
	if (ivjLabel17 == null) {
		try {
			ivjLabel17 = new java.awt.Label();
			ivjLabel17.setName("Label17");
			ivjLabel17.setFont(new java.awt.Font("monospaced", 0, 12));
			ivjLabel17.setText("Label17");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel17;
}
/**
 * Return the Label18 property value.
 * @return java.awt.Label
 */
private Label getLabel18() {
	if (ivjLabel18 == null) {
		try {
			ivjLabel18 = new java.awt.Label();
			ivjLabel18.setName("Label18");
			ivjLabel18.setFont(new java.awt.Font("monospaced", 0, 12));
			ivjLabel18.setText("Label18");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel18;
}
/**
 * Return the Label19 property value.
 * @return java.awt.Label
 */
private Label getLabel19() {
	if (ivjLabel19 == null) {
		try {
			ivjLabel19 = new java.awt.Label();
			ivjLabel19.setName("Label19");
			ivjLabel19.setFont(new java.awt.Font("monospaced", 0, 12));
			ivjLabel19.setText("Label19");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel19;
}
/**
 * Return the Label2 property value.
 * @return java.awt.Label
 */
private Label getLabel2() {
	if (ivjLabel2 == null) {
		try {
			ivjLabel2 = new java.awt.Label();
			ivjLabel2.setName("Label2");
			ivjLabel2.setFont(new java.awt.Font("monospaced", 0, 12));
			ivjLabel2.setText("Label2");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel2;
}
/**
 * Return the Label20 property value.
 * @return java.awt.Label
 */
private Label getLabel20() {
	if (ivjLabel20 == null) {
		try {
			ivjLabel20 = new java.awt.Label();
			ivjLabel20.setName("Label20");
			ivjLabel20.setFont(new java.awt.Font("monospaced", 0, 12));
			ivjLabel20.setText("Label20");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel20;
}
/**
 * Return the Label21 property value.
 * @return java.awt.Label
 */
private Label getLabel21() {
	if (ivjLabel21 == null) {
		try {
			ivjLabel21 = new java.awt.Label();
			ivjLabel21.setName("Label21");
			ivjLabel21.setFont(new java.awt.Font("monospaced", 0, 12));
			ivjLabel21.setText("Label21");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel21;
}
/**
 * Return the Label22 property value.
 * @return java.awt.Label
 */
private Label getLabel22() {
	if (ivjLabel22 == null) {
		try {
			ivjLabel22 = new java.awt.Label();
			ivjLabel22.setName("Label22");
			ivjLabel22.setFont(new java.awt.Font("monospaced", 0, 12));
			ivjLabel22.setText("Label22");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel22;
}
/**
 * Return the Label23 property value.
 * @return java.awt.Label
 */
private Label getLabel23() {
	if (ivjLabel23 == null) {
		try {
			ivjLabel23 = new java.awt.Label();
			ivjLabel23.setName("Label23");
			ivjLabel23.setFont(new java.awt.Font("monospaced", 0, 12));
			ivjLabel23.setText("Label23");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel23;
}
/**
 * Return the Label24 property value.
 * @return java.awt.Label
 */
private Label getLabel24() {
	if (ivjLabel24 == null) {
		try {
			ivjLabel24 = new java.awt.Label();
			ivjLabel24.setName("Label24");
			ivjLabel24.setFont(new java.awt.Font("monospaced", 0, 12));
			ivjLabel24.setText("Label24");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel24;
}
/**
 * Return the Label25 property value.
 * @return java.awt.Label
 */
private Label getLabel25() {
	if (ivjLabel25 == null) {
		try {
			ivjLabel25 = new java.awt.Label();
			ivjLabel25.setName("Label25");
			ivjLabel25.setFont(new java.awt.Font("monospaced", 0, 12));
			ivjLabel25.setText("Label25");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel25;
}
/**
 * Return the Label26 property value.
 * @return java.awt.Label
 */
private Label getLabel26() {
	// Empty centered label that leads the button row.
	if (ivjLabel26 == null) {
		try {
			ivjLabel26 = new java.awt.Label();
			ivjLabel26.setName("Label26");
			ivjLabel26.setAlignment(java.awt.Label.CENTER);
			ivjLabel26.setText("");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel26;
}
/**
 * Return the Label3 property value.
 * @return java.awt.Label
 */
private Label getLabel3() {
	if (ivjLabel3 == null) {
		try {
			ivjLabel3 = new java.awt.Label();
			ivjLabel3.setName("Label3");
			ivjLabel3.setFont(new java.awt.Font("monospaced", 0, 12));
			ivjLabel3.setText("Label3");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel3;
}
/**
 * Return the Label4 property value.
 * @return java.awt.Label
 */
private Label getLabel4() {
	if (ivjLabel4 == null) {
		try {
			ivjLabel4 = new java.awt.Label();
			ivjLabel4.setName("Label4");
			ivjLabel4.setFont(new java.awt.Font("monospaced", 0, 12));
			ivjLabel4.setText("Label4");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel4;
}
/**
 * Return the Label5 property value.
 * @return java.awt.Label
 */
private Label getLabel5() {
	if (ivjLabel5 == null) {
		try {
			ivjLabel5 = new java.awt.Label();
			ivjLabel5.setName("Label5");
			ivjLabel5.setFont(new java.awt.Font("monospaced", 0, 12));
			ivjLabel5.setText("Label5");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel5;
}
/**
 * Return the Label6 property value.
 * @return java.awt.Label
 */
private Label getLabel6() {
	if (ivjLabel6 == null) {
		try {
			ivjLabel6 = new java.awt.Label();
			ivjLabel6.setName("Label6");
			ivjLabel6.setFont(new java.awt.Font("monospaced", 0, 12));
			ivjLabel6.setText("Label6");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel6;
}
/**
 * Return the Label7 property value.
 * @return java.awt.Label
 */
private Label getLabel7() {
	if (ivjLabel7 == null) {
		try {
			ivjLabel7 = new java.awt.Label();
			ivjLabel7.setName("Label7");
			ivjLabel7.setFont(new java.awt.Font("monospaced", 0, 12));
			ivjLabel7.setText("Label7");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel7;
}
/**
 * Return the Label8 property value.
 * @return java.awt.Label
 */
private Label getLabel8() {
	if (ivjLabel8 == null) {
		try {
			ivjLabel8 = new java.awt.Label();
			ivjLabel8.setName("Label8");
			ivjLabel8.setFont(new java.awt.Font("monospaced", 0, 12));
			ivjLabel8.setText("Label8");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel8;
}
/**
 * Return the Label9 property value.
 * @return java.awt.Label
 */
private Label getLabel9() {
	if (ivjLabel9 == null) {
		try {
			ivjLabel9 = new java.awt.Label();
			ivjLabel9.setName("Label9");
			ivjLabel9.setFont(new java.awt.Font("monospaced", 0, 12));
			ivjLabel9.setText("Label9");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel9;
}
/**
 * Return the LabNumeroBlocchi property value.
 * @return java.awt.Label
 */
private Label getLabNumeroBlocchi() {
	// Empty until calcolaTotali or run writes the section position.
	if (ivjLabNumeroBlocchi == null) {
		try {
			ivjLabNumeroBlocchi = new java.awt.Label();
			ivjLabNumeroBlocchi.setName("LabNumeroBlocchi");
			ivjLabNumeroBlocchi.setText("");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabNumeroBlocchi;
}
/**
 * Return the LabNumeroPagine property value.
 * @return java.awt.Label
 */
private Label getLabNumeroPagine() {
	// Blue status line, set by calcolaTotali after every load.
	if (ivjLabNumeroPagine == null) {
		try {
			ivjLabNumeroPagine = new java.awt.Label();
			ivjLabNumeroPagine.setName("LabNumeroPagine");
			ivjLabNumeroPagine.setText("");
			ivjLabNumeroPagine.setForeground(java.awt.Color.blue);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabNumeroPagine;
}
/**
 * Return the LPadding property value.
 * @return java.awt.Label
 */
private Label getLPadding() {
	// White label west of the text grid that gives a left margin in the same colour as the text
	// background.
	if (ivjLPadding == null) {
		try {
			ivjLPadding = new java.awt.Label();
			ivjLPadding.setName("LPadding");
			ivjLPadding.setText("");
			ivjLPadding.setBackground(java.awt.Color.white);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLPadding;
}
/**
 * Gets the nomeFile property (java.lang.String) value.
 * @return The nomeFile property value.
 * @see #setNomeFile
 */
public String getNomeFile() {
	// An empty path here makes show fail with FileNotFoundException and show the error dialog.
	if (fieldNomeFile == null) {
		try {
			fieldNomeFile = new String();
		} catch (java.lang.Throwable ivjExc) {
			System.err.println("Exception creating nomeFile property.");
		}
	}
	return fieldNomeFile;
}
/**
 * Return the Panel1 property value.
 * @return java.awt.Panel
 */
private Panel getPanel1() {
	// Labels are added in order 1 to 25, so grid row n shows linee[valore + n - 1].
	if (ivjPanel1 == null) {
		try {
			ivjPanel1 = new java.awt.Panel();
			ivjPanel1.setName("Panel1");
			ivjPanel1.setLayout(getPanel1GridLayout());
			ivjPanel1.setBackground(java.awt.Color.white);
			ivjPanel1.add(getLabel1());
			getPanel1().add(getLabel2(), getLabel2().getName());
			getPanel1().add(getLabel3(), getLabel3().getName());
			getPanel1().add(getLabel4(), getLabel4().getName());
			getPanel1().add(getLabel5(), getLabel5().getName());
			getPanel1().add(getLabel6(), getLabel6().getName());
			getPanel1().add(getLabel7(), getLabel7().getName());
			getPanel1().add(getLabel8(), getLabel8().getName());
			getPanel1().add(getLabel9(), getLabel9().getName());
			getPanel1().add(getLabel10(), getLabel10().getName());
			getPanel1().add(getLabel11(), getLabel11().getName());
			getPanel1().add(getLabel12(), getLabel12().getName());
			getPanel1().add(getLabel13(), getLabel13().getName());
			getPanel1().add(getLabel14(), getLabel14().getName());
			getPanel1().add(getLabel15(), getLabel15().getName());
			getPanel1().add(getLabel16(), getLabel16().getName());
			getPanel1().add(getLabel17(), getLabel17().getName());
			getPanel1().add(getLabel18(), getLabel18().getName());
			getPanel1().add(getLabel19(), getLabel19().getName());
			getPanel1().add(getLabel20(), getLabel20().getName());
			getPanel1().add(getLabel21(), getLabel21().getName());
			getPanel1().add(getLabel22(), getLabel22().getName());
			getPanel1().add(getLabel23(), getLabel23().getName());
			getPanel1().add(getLabel24(), getLabel24().getName());
			getPanel1().add(getLabel25(), getLabel25().getName());

		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPanel1;
}
/**
 * Return the Panel1GridLayout property value.
 * @return java.awt.GridLayout
 */
private GridLayout getPanel1GridLayout() {
	// Returns a new 25-row, 1-column grid on each call, matching the 25 labels and the 25-line
	// window in scroll and refresh.
	java.awt.GridLayout ivjPanel1GridLayout = null;
	try {
		/* Create part */
		ivjPanel1GridLayout = new java.awt.GridLayout(25, 1);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	};
	return ivjPanel1GridLayout;
}
/**
 * Return the Panel2 property value.
 * @return java.awt.Panel
 */
private Panel getPanel2() {
	// Back button, counter and forward button, right-aligned under the text.
	if (ivjPanel2 == null) {
		try {
			ivjPanel2 = new java.awt.Panel();
			ivjPanel2.setName("Panel2");
			ivjPanel2.setLayout(getPanel2FlowLayout());
			ivjPanel2.setBackground(java.awt.Color.white);
			getPanel2().add(getBIndietro(), getBIndietro().getName());
			getPanel2().add(getCounter(), getCounter().getName());
			getPanel2().add(getBAvanti(), getBAvanti().getName());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPanel2;
}
/**
 * Return the Panel2FlowLayout property value.
 * @return java.awt.FlowLayout
 */
private FlowLayout getPanel2FlowLayout() {
	FlowLayout ivjPanel2FlowLayout = null;
	try {
		/* Create part */
		ivjPanel2FlowLayout = new java.awt.FlowLayout();
		ivjPanel2FlowLayout.setAlignment(java.awt.FlowLayout.RIGHT);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	};
	return ivjPanel2FlowLayout;
}
/**
 * Return the Panel3 property value.
 * @return java.awt.Panel
 */
private Panel getPanel3() {
	// Text grid in the center, navigation row below it, scrollbar on the right and padding on the
	// left.
	if (ivjPanel3 == null) {
		try {
			ivjPanel3 = new java.awt.Panel();
			ivjPanel3.setName("Panel3");
			ivjPanel3.setLayout(new java.awt.BorderLayout());
			ivjPanel3.setBackground(java.awt.Color.lightGray);
			getPanel3().add(getPanel1(), "Center");
			getPanel3().add(getPanel2(), "South");
			getPanel3().add(getScrollbar1(), "East");
			getPanel3().add(getLPadding(), "West");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPanel3;
}
/**
 * Return the Panel4 property value.
 * @return java.awt.Panel
 */
private Panel getPanel4() {
	// Bottom strip split in two equal columns: status labels on the left, buttons on the right.
	if (ivjPanel4 == null) {
		try {
			ivjPanel4 = new java.awt.Panel();
			ivjPanel4.setName("Panel4");
			ivjPanel4.setLayout(getPanel4GridLayout());
			getPanel4().add(getPanel5(), getPanel5().getName());
			getPanel4().add(getPanel9(), getPanel9().getName());
			getPanel4().setBackground(java.awt.Color.lightGray);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPanel4;
}
/**
 * Return the Panel4GridLayout property value.
 * @return java.awt.GridLayout
 */
private GridLayout getPanel4GridLayout() {
	java.awt.GridLayout ivjPanel4GridLayout = null;
	try {
		/* Create part */
		ivjPanel4GridLayout = new java.awt.GridLayout(1, 2);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	};
	return ivjPanel4GridLayout;
}
/**
 * Return the Panel5 property value.
 * @return java.awt.Panel
 */
private Panel getPanel5() {
	// Two rows: the line count above the section position.
	if (ivjPanel5 == null) {
		try {
			ivjPanel5 = new java.awt.Panel();
			ivjPanel5.setName("Panel5");
			ivjPanel5.setLayout(getPanel5GridLayout());
			getPanel5().add(getLabNumeroPagine(), getLabNumeroPagine().getName());
			getPanel5().add(getLabNumeroBlocchi(), getLabNumeroBlocchi().getName());
			getPanel5().setBackground(java.awt.Color.lightGray);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPanel5;
}
/**
 * Return the Panel5GridLayout property value.
 * @return java.awt.GridLayout
 */
private GridLayout getPanel5GridLayout() {
	java.awt.GridLayout ivjPanel5GridLayout = null;
	try {
		/* Create part */
		ivjPanel5GridLayout = new java.awt.GridLayout(2, 1);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	};
	return ivjPanel5GridLayout;
}
/**
 * Return the Panel7 property value.
 * @return java.awt.Panel
 */
private Panel getPanel7() {
	// Left to right: spacer, help, spacer, Options, Stampa, Chiudi.
	if (ivjPanel7 == null) {
		try {
			ivjPanel7 = new java.awt.Panel();
			ivjPanel7.setName("Panel7");
			ivjPanel7.setLayout(getPanel7FlowLayout());
			getPanel7().add(getLabel26(), getLabel26().getName());
			getPanel7().add(getBHelp(), getBHelp().getName());
			getPanel7().add(getLabel121(), getLabel121().getName());
			getPanel7().add(getBOpzioni(), getBOpzioni().getName());
			getPanel7().add(getButton2(), getButton2().getName());
			getPanel7().add(getButton1(), getButton1().getName());

			getPanel7().setBackground(java.awt.Color.lightGray);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPanel7;
}
/**
 * Return the Panel7FlowLayout property value.
 * @return java.awt.FlowLayout
 */
private FlowLayout getPanel7FlowLayout() {
	FlowLayout ivjPanel7FlowLayout = null;
	try {
		/* Create part */
		ivjPanel7FlowLayout = new java.awt.FlowLayout();
		ivjPanel7FlowLayout.setAlignment(java.awt.FlowLayout.RIGHT);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	};
	return ivjPanel7FlowLayout;
}
/**
 * Return the Panel9 property value.
 * @return java.awt.Panel
 */
private Panel getPanel9() {
	// Keeps the button row on the right edge of its half of the bottom strip.
	if (ivjPanel9 == null) {
		try {
			ivjPanel9 = new java.awt.Panel();
			ivjPanel9.setName("Panel9");
			ivjPanel9.setLayout(new java.awt.BorderLayout());

			getPanel9().add(getPanel7(), "East");
			getPanel9().setBackground(java.awt.Color.lightGray);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPanel9;
}
/**
 * Restituisce il codice di ritorno.
 * @return int
 */
public int getRitorno() {
	// Valid after the modal show returns. It holds the code of the last button or window close, or
	// 0 if none fired since construction.
	return ritorno;
}
/**
 * Return the Scrollbar1 property value.
 * @return java.awt.Scrollbar
 */
private Scrollbar getScrollbar1() {
	if (ivjScrollbar1 == null) {
		try {
			// Visible amount 25 matches the 25 rows. The maximum is set here from an empty vector
			// and set again by refresh every time a section is loaded.
			ivjScrollbar1 = new java.awt.Scrollbar();
			ivjScrollbar1.setName("Scrollbar1");
			ivjScrollbar1.setVisibleAmount(25);
			ivjScrollbar1.setMaximum(linee.size() - 1);

		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjScrollbar1;
}
/**
 * Le eccezioni dei componenti vengono ignorate.
 */
private void handleException(java.lang.Throwable exception) {}
/**
 * Passa alla sezione successiva del file.
 *
 */
private void handleNext() {
	// Spengo i pulsanti fino a che la pagina non viene rescritta
	getBIndietro().setEnabled(false);
	// Both navigation buttons stay off until the new section is in place, so a second click cannot
	// start another load meanwhile.
	getBAvanti().setEnabled(false);
	//focus
	this.requestFocus();
	// elimino la memoria delle linee appartenenti alla pagina precedente		
	linee.removeAllElements();
	// Holds each line read, and at the end of a load, the line read past the section, if any.
	String line = null;
	int i = 0;
	// proseguo nel passaggio della pagina
	pagina++;
	// setto il nome della sezione
	setFileNameSezione(String.valueOf(pagina));
	File fileSezione = new File(getFileNameSezione());
	// se il file non esiste devo creare le sezioni
	int creaSezione = 0;
	// creaSezione is 1 only when the fgig file is missing. An existing file from an earlier visit
	// is opened "rw" but not written, so its content stays as it was.
	if (!fileSezione.exists()) {
		creaSezione = 1;
	}
	RandomAccessFile out = null;
	// primo passaggio dopo la lettura iniziale: il file va riaperto
	if (secondo) {
		try {
			// secondo is true only right after read. run has read the rest of in while counting
			// and then closed fr, so the first forward move cannot continue from in and must
			// reopen the file.
			out = new RandomAccessFile(fileNameSezione, "rw");
			// riapro il file dall'inizio
			fr = new FileReader(getNomeFile());
			in = new BufferedReader(fr);
			// salto le righe della prima sezione
			while ((line = in.readLine()) != null) {
				i++;
				if (i == (MAXLINEE + 1)) {
					break;
				}
			}
			i = 0;
			while (line != null && i < MAXLINEE) {
				if (creaSezione != 0)
				    out.writeBytes(line + '\n');
				linee.addElement(clearLine(line));
				line = in.readLine();
				i++;

			}
			// The line read past the section is kept in ultimaLetta with riporta set. The next
			// forward move starts the section with it without reading it again from in.
			if (line != null) {
				riporta = true;
				ultimaLetta = line;

			} else {
				riporta = false;
			}
			this.refresh();
			// From now on forward moves use the else branch and keep reading from the reopened in.
			secondo = false;
			// Forward is disabled on the last section. For example, page 3 of 3 disables it and
			// moves focus to back.
			if (pagina == pagineTotali) {
				getBAvanti().setEnabled(false);
				getBIndietro().requestFocus();
			} else {
				getBAvanti().setEnabled(true);
				getBAvanti().requestFocus();

			}
			getCounter().setText(pagina + "/" + pagineTotali);
		} catch (Exception e) {
			try {
				if (out != null)
					out.close();
			} catch (IOException e1) {
			}
			// On failure the section number goes back by one, so the counter and labels keep the
			// previous number.
			pagina--;
			// gestisco la console dell'errore
			e.printStackTrace();
		}

	}
	else {
		try {
			i = 0;
			// This branch continues reading in from where the previous load left it.
			out = new RandomAccessFile(fileNameSezione, "rw");
			// The carried line counts as the first line of the section, so i starts at 1 and only
			// 9999 more lines are read.
			if (riporta) {
				// riporto in memoria l'ultima riga letta
				if (creaSezione != 0)
				    out.writeBytes(ultimaLetta + '\n');
				linee.addElement(clearLine(ultimaLetta));
				i++;
			} // fine riporta
			while (true) { // riempio la pagina
				line = in.readLine();
				if (line != null) {
					if (creaSezione != 0)
					    out.writeBytes(line + '\n');
					linee.addElement(clearLine(line));
				}
				i++;
				if (line == null || i >= MAXLINEE) {
					break;
				}
			}
			// This branch does not read past the section, so there is nothing to carry. The next
			// forward move reads its first line straight from in.
			riporta = false;
			this.refresh();
			if (pagina == pagineTotali) {
				getBAvanti().setEnabled(false);
				getBIndietro().requestFocus();
			} else {
				getBAvanti().setEnabled(true);
				getBAvanti().requestFocus();
			}
			getCounter().setText(pagina + "/" + pagineTotali);
		} catch (Exception e) {
			try {
				if (out != null)
					out.close();
			} catch (IOException e1) {
			}
			// gestisco la console dell'errore
			e.printStackTrace();
			pagina--;
		}

	}
	// The labels are refreshed even after a failure. Back is enabled because any section reached
	// by moving forward has one before it.
	calcolaTotali();
	getBIndietro().setEnabled(true);
	// Closes the section file in every path. Closing a RandomAccessFile that is already closed has
	// no effect.
	try {
		if (out != null)
			out.close();
	} catch (IOException e) {
	}

}
/**
 * Passa alla sezione precedente del file.
 *
 */
private void handlePrevious() {
	// Both buttons are disabled while the previous section is rebuilt. They are enabled again
	// below.
	getBIndietro().setEnabled(false);
	getBAvanti().setEnabled(false);
	//focus
	this.requestFocus();
	// elimino la memoria delle linee appartenenti alla pagina precedente		
	linee.removeAllElements();
	String line = null;
	int i = 0;
	// torno alla sezione precedente
	pagina--;
	// setto il nome della sezione
	setFileNameSezione(String.valueOf(pagina));
	// Same rule as in handleNext: the section file is written only if it does not exist yet.
	File fileSezione = new File(getFileNameSezione());
	// se il file non esiste devo creare le sezioni
	int creaSezione = 0;
	if (!fileSezione.exists()) {
		creaSezione = 1;
	}
	RandomAccessFile out = null;

	try {
		out = new RandomAccessFile(fileNameSezione, "rw");
		// riapro il file dall'inizio
		fr.close();
		// in is already past the current section and cannot move back, so the file is read again
		// from the start with a new reader.
		fr = new FileReader(this.getNomeFile());
		in = new BufferedReader(fr);
		// salto le righe delle sezioni precedenti
		while ((line = in.readLine()) != null) {
			i++;
			if (i == (((pagina - 1) * MAXLINEE) + 1)) {
				break;
			};
		}

		i = 0;
		// Fills up to 10000 lines. After the loop, line holds the next line of the file or null.
		while (line != null && i < MAXLINEE) { // riempio la pagina
			linee.addElement(clearLine(line));
			if (creaSezione != 0)
			    out.writeBytes(line + '\n');
			line = in.readLine();
			i++;

		}

		// The line read past the section is carried. A following handleNext, in its else branch,
		// starts the next section with it while in stays just after it.
		if (line != null) {
			riporta = true;
			ultimaLetta = line;
		} else {
			riporta = false;

		}
		this.refresh();
		// focus
		if (pagina == 1) {
			// Section 1 has no previous section, so back is disabled and focus goes to forward.
			getBIndietro().setEnabled(false);
			getBAvanti().requestFocus();
		} else {
			getBIndietro().setEnabled(true);
			getBIndietro().requestFocus();
		}
		// The counter shows the new position, for example "2/3".
		getCounter().setText(pagina + "/" + pagineTotali);
		out.close();
	} catch (Exception e) {
		try {
			if (out != null)
				out.close();
		} catch (IOException e1) {
		}
		// On failure the section number is restored to where it was before the move.
		pagina++;
		// gestisco la console dell'errore
		e.printStackTrace();
	}
	calcolaTotali();
	// Forward is enabled again without checking the section number.
	getBAvanti().setEnabled(true);

}
/**
 * Visualizza la pagina di help, se impostata.
 */
private void help() {
	// With an empty help path nothing is shown.
	if (!getHelp().equals("")) {
		Help.visualizza(getHelp());
	}
}
/**
 * Metodo che setta il codice di ritorno.
 * @param r int
 */
private void impostaParametro(int r) {
	// Only stores the code. The caller reads it through getRitorno after the dialog closes.
	ritorno = r;
}
/**
 * Inizialize the connections.
 */
private void initConnections() {
	// This dialog is the listener for every control and for its own window events. The methods
	// above dispatch on the event source.
	this.getScrollbar1().addAdjustmentListener(this);
	this.getBAvanti().addActionListener(this);
	this.getBIndietro().addActionListener(this);
	this.getBHelp().addActionListener(this);
	this.getButton1().addActionListener(this);
	this.addWindowListener(this);
	this.getButton2().addActionListener(this);
	this.getBOpzioni().addActionListener(this);
}
/**
 * Initialize the class.
 */
private void initialize() {
	// Builds the fixed layout once per instance: viewer in the center, status and buttons at the
	// bottom, and a non-resizable window so the 25-row grid keeps its size.
	setName("DFileGiganti");
	setLayout(new java.awt.BorderLayout());
	setBackground(java.awt.Color.lightGray);
	setSize(600, 450);
	setResizable(false);
	add(getPanel3(), "Center");
	add(getPanel4(), "South");
	initConnections();

	// The final size is 620 by 450. centra later reduces the height when show runs.
	setSize(620, 450);

}
/**
 * Metodo di inizializzazione delle variabili di istanza.
 */
public void inizializza() {
	// Resets per-view state at each show: a new empty vector, section 1 of 1, no carried line, the
	// scroll at the top and stampa cleared.
	linee = new Vector();
	pagina = 1;
	pagineTotali = 1;
	parziali = 0;
	riporta = false;
	runner = null;
	secondo = false;
	TotaleRighe = 0;
	totali = 0;
	ultimaLetta = null;
	valore = 0;
	stampa = false;
	// pulsante focus attivo sul Close (Chiudi)
	primoFocus = true;
	// i pulsanti di navigazione restano spenti finche' non si conosce il numero di sezioni
	getBAvanti().setEnabled(false);
	getBIndietro().setEnabled(false);

	// Controllo se visualizzare il pulsante opzioni e in caso in quale nome.
	getBOpzioni().setVisible(flagOpzione);
	// The label is set only when the button is shown.
	if (flagOpzione) {
		getBOpzioni().setLabel(buttonDescription);
	}

}
/**
 * Creates this class and displays it.
 */
public static void main(String[] args) {
	try {
		DFileGiganti aDFileGiganti;
		// Builds the dialog on a new Frame and makes it modal. No file name is set before it is
		// shown.
		aDFileGiganti = new DFileGiganti(new java.awt.Frame());
		aDFileGiganti.setModal(true);
		try {
			// Looks up a window-closer helper by class name through reflection and builds it with
			// this dialog. Any failure, such as the class being absent, is ignored.
			java.lang.Class aCloserClass = java.lang.Class.forName("com.ibm.uvm.abt.edit.WindowCloser");
			Class[] fArgTypes = {java.awt.Window.class};
			java.lang.Object[] fArgs = {aDFileGiganti};
			aCloserClass.getConstructor(fArgTypes).newInstance(fArgs);
		} catch (java.lang.Throwable exc) {}
		// Failures while showing are printed, with the stack trace going to standard output.
		aDFileGiganti.setVisible(true);
	} catch (java.lang.Throwable exception) {
		System.err.println("Exception occurred in main() of java.awt.Dialog");
		exception.printStackTrace(System.out);
	}
}
/**
 * Legge la prima sezione del file (al massimo 10000 righe) e avvia il thread
 * che conta le righe totali.
 *
 */
public void read() {
    // stabilisco il nome della prima sezione
    setFileNameSezione(String.valueOf(pagina));
    // At this point pagina is 1, so the file name is "fgig1".
    File fileSezione = new File(getFileNameSezione());
    // se il file non esiste devo creare le sezioni
    int creaSezione = 0;
    // As in the navigation handlers, the section file is written only when it does not exist yet.
    if (!fileSezione.exists()) {
        creaSezione = 1;
    }
    RandomAccessFile out = null;
    try {
        // The section file is opened "rw" even when it will not be written.
        out = new RandomAccessFile(fileNameSezione, "rw");

        String line = null;
        int i = 0;
        // Reads from the in prepared by show. The loop stops after the 10000th line, so at most
        // 10000 lines are added and line still holds the last one added.
        while ((line = in.readLine()) != null) {
            linee.addElement(clearLine(line));
            if (creaSezione != 0) {
                out.writeBytes(line + '\n');
            }
            i++;
            // la prima sezione e' piena
            if ((i >= MAXLINEE)) {
                break;
            }

        }
        // The total number of sections is unknown until run finishes, so the counter shows "1/.."
        // meanwhile.
        this.getCounter().setText("1/..");
        // ultimaLetta is the 10000th line when the section filled up, or null when the file ended
        // sooner. It is not carried into section 2, because the first forward move reopens the
        // file. It only tells run whether there is more to count.
        ultimaLetta = line;
        // run starts counting from this value.
        parziali = i;

        refresh();
        out.close();
        // Marks that the next forward move must reopen the file, because run will use up in.
        secondo = true;
        // numero delle pagine
        calcolaTotali();
        // seq must be 1 for run to count, so it is set just before the thread starts.
        seq = 1;
        // run counts on the same in in the background and read returns right away. conn28 joins
        // this thread before it reloads the section.
        runner = new Thread(this);
        runner.start();

    } catch (Exception e) {
        try {
            if (out != null)
                out.close();
        } catch (IOException eff) {
        }
        // Any read failure shows a modal error dialog naming the file instead of propagating.
        getDErrore1().setTitle("Errore");
        ivjDErrore1.cancellaRighe();
        ivjDErrore1.setRiga2("Problemi nella lettura");
        ivjDErrore1.setRiga3("del file : " + getNomeFile());
        centra(ivjDErrore1, 0, 0);
        ivjDErrore1.show();

    }
}
/**
 * Riattiva lo scroll bar, riazzerandolo.
 */
private void refresh() {

	// Moves back to the top of the section. The maximum is the size minus 24, so 10000 lines give
	// 9976. Fewer than 25 lines give 0, and there is nothing to scroll.
	valore = 0;
	getScrollbar1().setValue(0);
	if (linee.size() >= 25) {
		ivjScrollbar1.setMaximum(linee.size() - 24);

	} else {
		ivjScrollbar1.setMaximum(0);
	}
	// Redraws the 25 rows from index 0.
	scroll();
}
/**
 * Conta le righe rimanenti del file e calcola il numero di sezioni.
 */
public void run() {
    if (seq == 1) {
        try {
            // Continues from the count read already left, up to 10000.
            int i = parziali;
            String tmp = ultimaLetta;
            // A null here means read reached the end of the file, so parziali is already the
            // total.
            if (tmp != null) { // controllo che la lettura sia riuscita
                while (tmp != null) {
                    tmp = in.readLine();
                    // Each readLine, including the last one that returns null, raises i. The
                    // decrement below removes that final null read. For a 25000-line file, i goes
                    // from 10000 to 25001 and ends at 25000.
                    i++;
                }
                i--; // l'ultima lettura (null) non e' una riga
            }
            totali = i;
            // Rounds up to whole sections, worked through: 25000 gives 24999 / 10000 + 1 = 3,
            // 10000 gives 1, 10001 gives 2, and an empty file gives -1 / 10000 + 1 = 1, because
            // integer division truncates toward zero.
            pagineTotali = (totali - 1) / (MAXLINEE) + 1;
            // With a single section the navigation controls are hidden. Otherwise they are shown
            // and forward is enabled.
            if (pagineTotali == 1) {
                this.getBAvanti().setVisible(false);
                this.getBIndietro().setVisible(false);
                this.getCounter().setVisible(false);
                this.getBAvanti().setEnabled(false);
            } else {
                this.getBAvanti().setVisible(true);
                this.getBIndietro().setVisible(true);
                this.getCounter().setVisible(true);
                this.getBAvanti().setEnabled(true);
            }
            // Laying out again lets the hidden or shown controls take effect in the navigation
            // row.
            this.doLayout();
            // focus
            getBIndietro().setEnabled(false);
            // Now that pagineTotali is known, the status lines switch to the per-section wording
            // when there are several sections.
            calcolaTotali();
            getCounter().setText("1/" + pagineTotali);
            if (pagineTotali>1) {
                this.getLabNumeroBlocchi().setText("     Sezione " + pagina + " di " + pagineTotali);
            } else {
                this.getLabNumeroBlocchi().setText("");
            }
            // in is at end of file, so its reader is closed. The first forward move reopens the
            // file because read set secondo.
            fr.close();

        } catch (IOException ex) {
            ex.printStackTrace();
        }

    }
}
/**
 * Mostra nelle 25 etichette le righe della sezione a partire da valore.
 */
private void scroll() {
    // Fills the 25 row labels from linee starting at valore. The branch is chosen by how many
    // lines remain from valore: the first one needs 25, and each later one shows one fewer line
    // and blanks the rest. Example: 30 lines with valore 10 reaches the branch for valore + 20 <=
    // 30 and shows indices 10 to 29, with rows 21 to 25 blank.
    int lunghezza = linee.size();

    // At least 25 lines remain from valore, so every row gets a line. This is the normal case
    // inside a full section.
    if (valore + 25 <= lunghezza) {
        this.getLabel1().setText((String) linee.elementAt(valore));
        this.getLabel2().setText((String) linee.elementAt(valore + 1));
        this.getLabel3().setText((String) linee.elementAt(valore + 2));
        this.getLabel4().setText((String) linee.elementAt(valore + 3));
        this.getLabel5().setText((String) linee.elementAt(valore + 4));
        this.getLabel6().setText((String) linee.elementAt(valore + 5));
        this.getLabel7().setText((String) linee.elementAt(valore + 6));
        this.getLabel8().setText((String) linee.elementAt(valore + 7));
        this.getLabel9().setText((String) linee.elementAt(valore + 8));
        this.getLabel10().setText((String) linee.elementAt(valore + 9));
        this.getLabel11().setText((String) linee.elementAt(valore + 10));
        this.getLabel12().setText((String) linee.elementAt(valore + 11));
        this.getLabel13().setText((String) linee.elementAt(valore + 12));
        this.getLabel14().setText((String) linee.elementAt(valore + 13));
        this.getLabel15().setText((String) linee.elementAt(valore + 14));
        this.getLabel16().setText((String) linee.elementAt(valore + 15));
        this.getLabel17().setText((String) linee.elementAt(valore + 16));
        this.getLabel18().setText((String) linee.elementAt(valore + 17));
        this.getLabel19().setText((String) linee.elementAt(valore + 18));
        this.getLabel20().setText((String) linee.elementAt(valore + 19));
        this.getLabel21().setText((String) linee.elementAt(valore + 20));
        this.getLabel22().setText((String) linee.elementAt(valore + 21));
        this.getLabel23().setText((String) linee.elementAt(valore + 22));
        this.getLabel24().setText((String) linee.elementAt(valore + 23));
        this.getLabel25().setText((String) linee.elementAt(valore + 24));

    } else if (valore + 24 <= lunghezza) {
        this.getLabel1().setText((String) linee.elementAt(valore));
        this.getLabel2().setText((String) linee.elementAt(valore + 1));
        this.getLabel3().setText((String) linee.elementAt(valore + 2));
        this.getLabel4().setText((String) linee.elementAt(valore + 3));
        this.getLabel5().setText((String) linee.elementAt(valore + 4));
        this.getLabel6().setText((String) linee.elementAt(valore + 5));
        this.getLabel7().setText((String) linee.elementAt(valore + 6));
        this.getLabel8().setText((String) linee.elementAt(valore + 7));
        this.getLabel9().setText((String) linee.elementAt(valore + 8));
        this.getLabel10().setText((String) linee.elementAt(valore + 9));
        this.getLabel11().setText((String) linee.elementAt(valore + 10));
        this.getLabel12().setText((String) linee.elementAt(valore + 11));
        this.getLabel13().setText((String) linee.elementAt(valore + 12));
        this.getLabel14().setText((String) linee.elementAt(valore + 13));
        this.getLabel15().setText((String) linee.elementAt(valore + 14));
        this.getLabel16().setText((String) linee.elementAt(valore + 15));
        this.getLabel17().setText((String) linee.elementAt(valore + 16));
        this.getLabel18().setText((String) linee.elementAt(valore + 17));
        this.getLabel19().setText((String) linee.elementAt(valore + 18));
        this.getLabel20().setText((String) linee.elementAt(valore + 19));
        this.getLabel21().setText((String) linee.elementAt(valore + 20));
        this.getLabel22().setText((String) linee.elementAt(valore + 21));
        this.getLabel23().setText((String) linee.elementAt(valore + 22));
        this.getLabel24().setText((String) linee.elementAt(valore + 23));
        this.getLabel25().setText("");

    } else if (valore + 23 <= lunghezza) {
        this.getLabel1().setText((String) linee.elementAt(valore));
        this.getLabel2().setText((String) linee.elementAt(valore + 1));
        this.getLabel3().setText((String) linee.elementAt(valore + 2));
        this.getLabel4().setText((String) linee.elementAt(valore + 3));
        this.getLabel5().setText((String) linee.elementAt(valore + 4));
        this.getLabel6().setText((String) linee.elementAt(valore + 5));
        this.getLabel7().setText((String) linee.elementAt(valore + 6));
        this.getLabel8().setText((String) linee.elementAt(valore + 7));
        this.getLabel9().setText((String) linee.elementAt(valore + 8));
        this.getLabel10().setText((String) linee.elementAt(valore + 9));
        this.getLabel11().setText((String) linee.elementAt(valore + 10));
        this.getLabel12().setText((String) linee.elementAt(valore + 11));
        this.getLabel13().setText((String) linee.elementAt(valore + 12));
        this.getLabel14().setText((String) linee.elementAt(valore + 13));
        this.getLabel15().setText((String) linee.elementAt(valore + 14));
        this.getLabel16().setText((String) linee.elementAt(valore + 15));
        this.getLabel17().setText((String) linee.elementAt(valore + 16));
        this.getLabel18().setText((String) linee.elementAt(valore + 17));
        this.getLabel19().setText((String) linee.elementAt(valore + 18));
        this.getLabel20().setText((String) linee.elementAt(valore + 19));
        this.getLabel21().setText((String) linee.elementAt(valore + 20));
        this.getLabel22().setText((String) linee.elementAt(valore + 21));
        this.getLabel23().setText((String) linee.elementAt(valore + 22));
        this.getLabel24().setText("");
        this.getLabel25().setText("");

    } else if (valore + 22 <= lunghezza) {
        this.getLabel1().setText((String) linee.elementAt(valore));
        this.getLabel2().setText((String) linee.elementAt(valore + 1));
        this.getLabel3().setText((String) linee.elementAt(valore + 2));
        this.getLabel4().setText((String) linee.elementAt(valore + 3));
        this.getLabel5().setText((String) linee.elementAt(valore + 4));
        this.getLabel6().setText((String) linee.elementAt(valore + 5));
        this.getLabel7().setText((String) linee.elementAt(valore + 6));
        this.getLabel8().setText((String) linee.elementAt(valore + 7));
        this.getLabel9().setText((String) linee.elementAt(valore + 8));
        this.getLabel10().setText((String) linee.elementAt(valore + 9));
        this.getLabel11().setText((String) linee.elementAt(valore + 10));
        this.getLabel12().setText((String) linee.elementAt(valore + 11));
        this.getLabel13().setText((String) linee.elementAt(valore + 12));
        this.getLabel14().setText((String) linee.elementAt(valore + 13));
        this.getLabel15().setText((String) linee.elementAt(valore + 14));
        this.getLabel16().setText((String) linee.elementAt(valore + 15));
        this.getLabel17().setText((String) linee.elementAt(valore + 16));
        this.getLabel18().setText((String) linee.elementAt(valore + 17));
        this.getLabel19().setText((String) linee.elementAt(valore + 18));
        this.getLabel20().setText((String) linee.elementAt(valore + 19));
        this.getLabel21().setText((String) linee.elementAt(valore + 20));
        this.getLabel22().setText((String) linee.elementAt(valore + 21));
        this.getLabel23().setText("");
        this.getLabel24().setText("");
        this.getLabel25().setText("");

    } else if (valore + 21 <= lunghezza) {
        this.getLabel1().setText((String) linee.elementAt(valore));
        this.getLabel2().setText((String) linee.elementAt(valore + 1));
        this.getLabel3().setText((String) linee.elementAt(valore + 2));
        this.getLabel4().setText((String) linee.elementAt(valore + 3));
        this.getLabel5().setText((String) linee.elementAt(valore + 4));
        this.getLabel6().setText((String) linee.elementAt(valore + 5));
        this.getLabel7().setText((String) linee.elementAt(valore + 6));
        this.getLabel8().setText((String) linee.elementAt(valore + 7));
        this.getLabel9().setText((String) linee.elementAt(valore + 8));
        this.getLabel10().setText((String) linee.elementAt(valore + 9));
        this.getLabel11().setText((String) linee.elementAt(valore + 10));
        this.getLabel12().setText((String) linee.elementAt(valore + 11));
        this.getLabel13().setText((String) linee.elementAt(valore + 12));
        this.getLabel14().setText((String) linee.elementAt(valore + 13));
        this.getLabel15().setText((String) linee.elementAt(valore + 14));
        this.getLabel16().setText((String) linee.elementAt(valore + 15));
        this.getLabel17().setText((String) linee.elementAt(valore + 16));
        this.getLabel18().setText((String) linee.elementAt(valore + 17));
        this.getLabel19().setText((String) linee.elementAt(valore + 18));
        this.getLabel20().setText((String) linee.elementAt(valore + 19));
        this.getLabel21().setText((String) linee.elementAt(valore + 20));
        this.getLabel22().setText("");
        this.getLabel23().setText("");
        this.getLabel24().setText("");
        this.getLabel25().setText("");

    } else if (valore + 20 <= lunghezza) {
        this.getLabel1().setText((String) linee.elementAt(valore));
        this.getLabel2().setText((String) linee.elementAt(valore + 1));
        this.getLabel3().setText((String) linee.elementAt(valore + 2));
        this.getLabel4().setText((String) linee.elementAt(valore + 3));
        this.getLabel5().setText((String) linee.elementAt(valore + 4));
        this.getLabel6().setText((String) linee.elementAt(valore + 5));
        this.getLabel7().setText((String) linee.elementAt(valore + 6));
        this.getLabel8().setText((String) linee.elementAt(valore + 7));
        this.getLabel9().setText((String) linee.elementAt(valore + 8));
        this.getLabel10().setText((String) linee.elementAt(valore + 9));
        this.getLabel11().setText((String) linee.elementAt(valore + 10));
        this.getLabel12().setText((String) linee.elementAt(valore + 11));
        this.getLabel13().setText((String) linee.elementAt(valore + 12));
        this.getLabel14().setText((String) linee.elementAt(valore + 13));
        this.getLabel15().setText((String) linee.elementAt(valore + 14));
        this.getLabel16().setText((String) linee.elementAt(valore + 15));
        this.getLabel17().setText((String) linee.elementAt(valore + 16));
        this.getLabel18().setText((String) linee.elementAt(valore + 17));
        this.getLabel19().setText((String) linee.elementAt(valore + 18));
        this.getLabel20().setText((String) linee.elementAt(valore + 19));
        this.getLabel21().setText("");
        this.getLabel22().setText("");
        this.getLabel23().setText("");
        this.getLabel24().setText("");
        this.getLabel25().setText("");

    } else if (valore + 19 <= lunghezza) {
        this.getLabel1().setText((String) linee.elementAt(valore));
        this.getLabel2().setText((String) linee.elementAt(valore + 1));
        this.getLabel3().setText((String) linee.elementAt(valore + 2));
        this.getLabel4().setText((String) linee.elementAt(valore + 3));
        this.getLabel5().setText((String) linee.elementAt(valore + 4));
        this.getLabel6().setText((String) linee.elementAt(valore + 5));
        this.getLabel7().setText((String) linee.elementAt(valore + 6));
        this.getLabel8().setText((String) linee.elementAt(valore + 7));
        this.getLabel9().setText((String) linee.elementAt(valore + 8));
        this.getLabel10().setText((String) linee.elementAt(valore + 9));
        this.getLabel11().setText((String) linee.elementAt(valore + 10));
        this.getLabel12().setText((String) linee.elementAt(valore + 11));
        this.getLabel13().setText((String) linee.elementAt(valore + 12));
        this.getLabel14().setText((String) linee.elementAt(valore + 13));
        this.getLabel15().setText((String) linee.elementAt(valore + 14));
        this.getLabel16().setText((String) linee.elementAt(valore + 15));
        this.getLabel17().setText((String) linee.elementAt(valore + 16));
        this.getLabel18().setText((String) linee.elementAt(valore + 17));
        this.getLabel19().setText((String) linee.elementAt(valore + 18));
        this.getLabel20().setText("");
        this.getLabel21().setText("");
        this.getLabel22().setText("");
        this.getLabel23().setText("");
        this.getLabel24().setText("");
        this.getLabel25().setText("");

    } else if (valore + 18 <= lunghezza) {
        this.getLabel1().setText((String) linee.elementAt(valore));
        this.getLabel2().setText((String) linee.elementAt(valore + 1));
        this.getLabel3().setText((String) linee.elementAt(valore + 2));
        this.getLabel4().setText((String) linee.elementAt(valore + 3));
        this.getLabel5().setText((String) linee.elementAt(valore + 4));
        this.getLabel6().setText((String) linee.elementAt(valore + 5));
        this.getLabel7().setText((String) linee.elementAt(valore + 6));
        this.getLabel8().setText((String) linee.elementAt(valore + 7));
        this.getLabel9().setText((String) linee.elementAt(valore + 8));
        this.getLabel10().setText((String) linee.elementAt(valore + 9));
        this.getLabel11().setText((String) linee.elementAt(valore + 10));
        this.getLabel12().setText((String) linee.elementAt(valore + 11));
        this.getLabel13().setText((String) linee.elementAt(valore + 12));
        this.getLabel14().setText((String) linee.elementAt(valore + 13));
        this.getLabel15().setText((String) linee.elementAt(valore + 14));
        this.getLabel16().setText((String) linee.elementAt(valore + 15));
        this.getLabel17().setText((String) linee.elementAt(valore + 16));
        this.getLabel18().setText((String) linee.elementAt(valore + 17));
        this.getLabel19().setText("");
        this.getLabel20().setText("");
        this.getLabel21().setText("");
        this.getLabel22().setText("");
        this.getLabel23().setText("");
        this.getLabel24().setText("");
        this.getLabel25().setText("");

    } else if (valore + 17 <= lunghezza) {
        this.getLabel1().setText((String) linee.elementAt(valore));
        this.getLabel2().setText((String) linee.elementAt(valore + 1));
        this.getLabel3().setText((String) linee.elementAt(valore + 2));
        this.getLabel4().setText((String) linee.elementAt(valore + 3));
        this.getLabel5().setText((String) linee.elementAt(valore + 4));
        this.getLabel6().setText((String) linee.elementAt(valore + 5));
        this.getLabel7().setText((String) linee.elementAt(valore + 6));
        this.getLabel8().setText((String) linee.elementAt(valore + 7));
        this.getLabel9().setText((String) linee.elementAt(valore + 8));
        this.getLabel10().setText((String) linee.elementAt(valore + 9));
        this.getLabel11().setText((String) linee.elementAt(valore + 10));
        this.getLabel12().setText((String) linee.elementAt(valore + 11));
        this.getLabel13().setText((String) linee.elementAt(valore + 12));
        this.getLabel14().setText((String) linee.elementAt(valore + 13));
        this.getLabel15().setText((String) linee.elementAt(valore + 14));
        this.getLabel16().setText((String) linee.elementAt(valore + 15));
        this.getLabel17().setText((String) linee.elementAt(valore + 16));
        this.getLabel18().setText("");
        this.getLabel19().setText("");
        this.getLabel20().setText("");
        this.getLabel21().setText("");
        this.getLabel22().setText("");
        this.getLabel23().setText("");
        this.getLabel24().setText("");
        this.getLabel25().setText("");

    } else if (valore + 16 <= lunghezza) {
        this.getLabel1().setText((String) linee.elementAt(valore));
        this.getLabel2().setText((String) linee.elementAt(valore + 1));
        this.getLabel3().setText((String) linee.elementAt(valore + 2));
        this.getLabel4().setText((String) linee.elementAt(valore + 3));
        this.getLabel5().setText((String) linee.elementAt(valore + 4));
        this.getLabel6().setText((String) linee.elementAt(valore + 5));
        this.getLabel7().setText((String) linee.elementAt(valore + 6));
        this.getLabel8().setText((String) linee.elementAt(valore + 7));
        this.getLabel9().setText((String) linee.elementAt(valore + 8));
        this.getLabel10().setText((String) linee.elementAt(valore + 9));
        this.getLabel11().setText((String) linee.elementAt(valore + 10));
        this.getLabel12().setText((String) linee.elementAt(valore + 11));
        this.getLabel13().setText((String) linee.elementAt(valore + 12));
        this.getLabel14().setText((String) linee.elementAt(valore + 13));
        this.getLabel15().setText((String) linee.elementAt(valore + 14));
        this.getLabel16().setText((String) linee.elementAt(valore + 15));
        this.getLabel17().setText("");
        this.getLabel18().setText("");
        this.getLabel19().setText("");
        this.getLabel20().setText("");
        this.getLabel21().setText("");
        this.getLabel22().setText("");
        this.getLabel23().setText("");
        this.getLabel24().setText("");
        this.getLabel25().setText("");

    } else if (valore + 15 <= lunghezza) {
        this.getLabel1().setText((String) linee.elementAt(valore));
        this.getLabel2().setText((String) linee.elementAt(valore + 1));
        this.getLabel3().setText((String) linee.elementAt(valore + 2));
        this.getLabel4().setText((String) linee.elementAt(valore + 3));
        this.getLabel5().setText((String) linee.elementAt(valore + 4));
        this.getLabel6().setText((String) linee.elementAt(valore + 5));
        this.getLabel7().setText((String) linee.elementAt(valore + 6));
        this.getLabel8().setText((String) linee.elementAt(valore + 7));
        this.getLabel9().setText((String) linee.elementAt(valore + 8));
        this.getLabel10().setText((String) linee.elementAt(valore + 9));
        this.getLabel11().setText((String) linee.elementAt(valore + 10));
        this.getLabel12().setText((String) linee.elementAt(valore + 11));
        this.getLabel13().setText((String) linee.elementAt(valore + 12));
        this.getLabel14().setText((String) linee.elementAt(valore + 13));
        this.getLabel15().setText((String) linee.elementAt(valore + 14));
        this.getLabel16().setText("");
        this.getLabel17().setText("");
        this.getLabel18().setText("");
        this.getLabel19().setText("");
        this.getLabel20().setText("");
        this.getLabel21().setText("");
        this.getLabel22().setText("");
        this.getLabel23().setText("");
        this.getLabel24().setText("");
        this.getLabel25().setText("");

    } else if (valore + 14 <= lunghezza) {
        this.getLabel1().setText((String) linee.elementAt(valore));
        this.getLabel2().setText((String) linee.elementAt(valore + 1));
        this.getLabel3().setText((String) linee.elementAt(valore + 2));
        this.getLabel4().setText((String) linee.elementAt(valore + 3));
        this.getLabel5().setText((String) linee.elementAt(valore + 4));
        this.getLabel6().setText((String) linee.elementAt(valore + 5));
        this.getLabel7().setText((String) linee.elementAt(valore + 6));
        this.getLabel8().setText((String) linee.elementAt(valore + 7));
        this.getLabel9().setText((String) linee.elementAt(valore + 8));
        this.getLabel10().setText((String) linee.elementAt(valore + 9));
        this.getLabel11().setText((String) linee.elementAt(valore + 10));
        this.getLabel12().setText((String) linee.elementAt(valore + 11));
        this.getLabel13().setText((String) linee.elementAt(valore + 12));
        this.getLabel14().setText((String) linee.elementAt(valore + 13));
        this.getLabel15().setText("");
        this.getLabel16().setText("");
        this.getLabel17().setText("");
        this.getLabel18().setText("");
        this.getLabel19().setText("");
        this.getLabel20().setText("");
        this.getLabel21().setText("");
        this.getLabel22().setText("");
        this.getLabel23().setText("");
        this.getLabel24().setText("");
        this.getLabel25().setText("");

    } else if (valore + 13 <= lunghezza) {
        this.getLabel1().setText((String) linee.elementAt(valore));
        this.getLabel2().setText((String) linee.elementAt(valore + 1));
        this.getLabel3().setText((String) linee.elementAt(valore + 2));
        this.getLabel4().setText((String) linee.elementAt(valore + 3));
        this.getLabel5().setText((String) linee.elementAt(valore + 4));
        this.getLabel6().setText((String) linee.elementAt(valore + 5));
        this.getLabel7().setText((String) linee.elementAt(valore + 6));
        this.getLabel8().setText((String) linee.elementAt(valore + 7));
        this.getLabel9().setText((String) linee.elementAt(valore + 8));
        this.getLabel10().setText((String) linee.elementAt(valore + 9));
        this.getLabel11().setText((String) linee.elementAt(valore + 10));
        this.getLabel12().setText((String) linee.elementAt(valore + 11));
        this.getLabel13().setText((String) linee.elementAt(valore + 12));
        this.getLabel14().setText("");
        this.getLabel15().setText("");
        this.getLabel16().setText("");
        this.getLabel17().setText("");
        this.getLabel18().setText("");
        this.getLabel19().setText("");
        this.getLabel20().setText("");
        this.getLabel21().setText("");
        this.getLabel22().setText("");
        this.getLabel23().setText("");
        this.getLabel24().setText("");
        this.getLabel25().setText("");

    } else if (valore + 12 <= lunghezza) {
        this.getLabel1().setText((String) linee.elementAt(valore));
        this.getLabel2().setText((String) linee.elementAt(valore + 1));
        this.getLabel3().setText((String) linee.elementAt(valore + 2));
        this.getLabel4().setText((String) linee.elementAt(valore + 3));
        this.getLabel5().setText((String) linee.elementAt(valore + 4));
        this.getLabel6().setText((String) linee.elementAt(valore + 5));
        this.getLabel7().setText((String) linee.elementAt(valore + 6));
        this.getLabel8().setText((String) linee.elementAt(valore + 7));
        this.getLabel9().setText((String) linee.elementAt(valore + 8));
        this.getLabel10().setText((String) linee.elementAt(valore + 9));
        this.getLabel11().setText((String) linee.elementAt(valore + 10));
        this.getLabel12().setText((String) linee.elementAt(valore + 11));
        this.getLabel13().setText("");
        this.getLabel14().setText("");
        this.getLabel15().setText("");
        this.getLabel16().setText("");
        this.getLabel17().setText("");
        this.getLabel18().setText("");
        this.getLabel19().setText("");
        this.getLabel20().setText("");
        this.getLabel21().setText("");
        this.getLabel22().setText("");
        this.getLabel23().setText("");
        this.getLabel24().setText("");
        this.getLabel25().setText("");

    } else if (valore + 11 <= lunghezza) {
        this.getLabel1().setText((String) linee.elementAt(valore));
        this.getLabel2().setText((String) linee.elementAt(valore + 1));
        this.getLabel3().setText((String) linee.elementAt(valore + 2));
        this.getLabel4().setText((String) linee.elementAt(valore + 3));
        this.getLabel5().setText((String) linee.elementAt(valore + 4));
        this.getLabel6().setText((String) linee.elementAt(valore + 5));
        this.getLabel7().setText((String) linee.elementAt(valore + 6));
        this.getLabel8().setText((String) linee.elementAt(valore + 7));
        this.getLabel9().setText((String) linee.elementAt(valore + 8));
        this.getLabel10().setText((String) linee.elementAt(valore + 9));
        this.getLabel11().setText((String) linee.elementAt(valore + 10));
        this.getLabel12().setText("");
        this.getLabel13().setText("");
        this.getLabel14().setText("");
        this.getLabel15().setText("");
        this.getLabel16().setText("");
        this.getLabel17().setText("");
        this.getLabel18().setText("");
        this.getLabel19().setText("");
        this.getLabel20().setText("");
        this.getLabel21().setText("");
        this.getLabel22().setText("");
        this.getLabel23().setText("");
        this.getLabel24().setText("");
        this.getLabel25().setText("");

    } else if (valore + 10 <= lunghezza) {
        this.getLabel1().setText((String) linee.elementAt(valore));
        this.getLabel2().setText((String) linee.elementAt(valore + 1));
        this.getLabel3().setText((String) linee.elementAt(valore + 2));
        this.getLabel4().setText((String) linee.elementAt(valore + 3));
        this.getLabel5().setText((String) linee.elementAt(valore + 4));
        this.getLabel6().setText((String) linee.elementAt(valore + 5));
        this.getLabel7().setText((String) linee.elementAt(valore + 6));
        this.getLabel8().setText((String) linee.elementAt(valore + 7));
        this.getLabel9().setText((String) linee.elementAt(valore + 8));
        this.getLabel10().setText((String) linee.elementAt(valore + 9));
        this.getLabel11().setText("");
        this.getLabel12().setText("");
        this.getLabel13().setText("");
        this.getLabel14().setText("");
        this.getLabel15().setText("");
        this.getLabel16().setText("");
        this.getLabel17().setText("");
        this.getLabel18().setText("");
        this.getLabel19().setText("");
        this.getLabel20().setText("");
        this.getLabel21().setText("");
        this.getLabel22().setText("");
        this.getLabel23().setText("");
        this.getLabel24().setText("");
        this.getLabel25().setText("");

    } else if (valore + 9 <= lunghezza) {
        this.getLabel1().setText((String) linee.elementAt(valore));
        this.getLabel2().setText((String) linee.elementAt(valore + 1));
        this.getLabel3().setText((String) linee.elementAt(valore + 2));
        this.getLabel4().setText((String) linee.elementAt(valore + 3));
        this.getLabel5().setText((String) linee.elementAt(valore + 4));
        this.getLabel6().setText((String) linee.elementAt(valore + 5));
        this.getLabel7().setText((String) linee.elementAt(valore + 6));
        this.getLabel8().setText((String) linee.elementAt(valore + 7));
        this.getLabel9().setText((String) linee.elementAt(valore + 8));
        this.getLabel10().setText("");
        this.getLabel11().setText("");
        this.getLabel12().setText("");
        this.getLabel13().setText("");
        this.getLabel14().setText("");
        this.getLabel15().setText("");
        this.getLabel16().setText("");
        this.getLabel17().setText("");
        this.getLabel18().setText("");
        this.getLabel19().setText("");
        this.getLabel20().setText("");
        this.getLabel21().setText("");
        this.getLabel22().setText("");
        this.getLabel23().setText("");
        this.getLabel24().setText("");
        this.getLabel25().setText("");

    } else if (valore + 8 <= lunghezza) {
        this.getLabel1().setText((String) linee.elementAt(valore));
        this.getLabel2().setText((String) linee.elementAt(valore + 1));
        this.getLabel3().setText((String) linee.elementAt(valore + 2));
        this.getLabel4().setText((String) linee.elementAt(valore + 3));
        this.getLabel5().setText((String) linee.elementAt(valore + 4));
        this.getLabel6().setText((String) linee.elementAt(valore + 5));
        this.getLabel7().setText((String) linee.elementAt(valore + 6));
        this.getLabel8().setText((String) linee.elementAt(valore + 7));
        this.getLabel9().setText("");
        this.getLabel10().setText("");
        this.getLabel11().setText("");
        this.getLabel12().setText("");
        this.getLabel13().setText("");
        this.getLabel14().setText("");
        this.getLabel15().setText("");
        this.getLabel16().setText("");
        this.getLabel17().setText("");
        this.getLabel18().setText("");
        this.getLabel19().setText("");
        this.getLabel20().setText("");
        this.getLabel21().setText("");
        this.getLabel22().setText("");
        this.getLabel23().setText("");
        this.getLabel24().setText("");
        this.getLabel25().setText("");

    } else if (valore + 8 <= lunghezza) {
        this.getLabel1().setText((String) linee.elementAt(valore));
        this.getLabel2().setText((String) linee.elementAt(valore + 1));
        this.getLabel3().setText((String) linee.elementAt(valore + 2));
        this.getLabel4().setText((String) linee.elementAt(valore + 3));
        this.getLabel5().setText((String) linee.elementAt(valore + 4));
        this.getLabel6().setText((String) linee.elementAt(valore + 5));
        this.getLabel7().setText((String) linee.elementAt(valore + 6));
        this.getLabel8().setText((String) linee.elementAt(valore + 7));
        this.getLabel9().setText("");
        this.getLabel10().setText("");
        this.getLabel11().setText("");
        this.getLabel12().setText("");
        this.getLabel13().setText("");
        this.getLabel14().setText("");
        this.getLabel15().setText("");
        this.getLabel16().setText("");
        this.getLabel17().setText("");
        this.getLabel18().setText("");
        this.getLabel19().setText("");
        this.getLabel20().setText("");
        this.getLabel21().setText("");
        this.getLabel22().setText("");
        this.getLabel23().setText("");
        this.getLabel24().setText("");
        this.getLabel25().setText("");

    } else if (valore + 7 <= lunghezza) {
        this.getLabel1().setText((String) linee.elementAt(valore));
        this.getLabel2().setText((String) linee.elementAt(valore + 1));
        this.getLabel3().setText((String) linee.elementAt(valore + 2));
        this.getLabel4().setText((String) linee.elementAt(valore + 3));
        this.getLabel5().setText((String) linee.elementAt(valore + 4));
        this.getLabel6().setText((String) linee.elementAt(valore + 5));
        this.getLabel7().setText((String) linee.elementAt(valore + 6));
        this.getLabel8().setText("");
        this.getLabel9().setText("");
        this.getLabel10().setText("");
        this.getLabel11().setText("");
        this.getLabel12().setText("");
        this.getLabel13().setText("");
        this.getLabel14().setText("");
        this.getLabel15().setText("");
        this.getLabel16().setText("");
        this.getLabel17().setText("");
        this.getLabel18().setText("");
        this.getLabel19().setText("");
        this.getLabel20().setText("");
        this.getLabel21().setText("");
        this.getLabel22().setText("");
        this.getLabel23().setText("");
        this.getLabel24().setText("");
        this.getLabel25().setText("");

    } else if (valore + 6 <= lunghezza) {
        this.getLabel1().setText((String) linee.elementAt(valore));
        this.getLabel2().setText((String) linee.elementAt(valore + 1));
        this.getLabel3().setText((String) linee.elementAt(valore + 2));
        this.getLabel4().setText((String) linee.elementAt(valore + 3));
        this.getLabel5().setText((String) linee.elementAt(valore + 4));
        this.getLabel6().setText((String) linee.elementAt(valore + 5));
        this.getLabel7().setText("");
        this.getLabel8().setText("");
        this.getLabel9().setText("");
        this.getLabel10().setText("");
        this.getLabel11().setText("");
        this.getLabel12().setText("");
        this.getLabel13().setText("");
        this.getLabel14().setText("");
        this.getLabel15().setText("");
        this.getLabel16().setText("");
        this.getLabel17().setText("");
        this.getLabel18().setText("");
        this.getLabel19().setText("");
        this.getLabel20().setText("");
        this.getLabel21().setText("");
        this.getLabel22().setText("");
        this.getLabel23().setText("");
        this.getLabel24().setText("");
        this.getLabel25().setText("");

    } else if (valore + 5 <= lunghezza) {
        this.getLabel1().setText((String) linee.elementAt(valore));
        this.getLabel2().setText((String) linee.elementAt(valore + 1));
        this.getLabel3().setText((String) linee.elementAt(valore + 2));
        this.getLabel4().setText((String) linee.elementAt(valore + 3));
        this.getLabel5().setText((String) linee.elementAt(valore + 4));
        this.getLabel6().setText("");
        this.getLabel7().setText("");
        this.getLabel8().setText("");
        this.getLabel9().setText("");
        this.getLabel10().setText("");
        this.getLabel11().setText("");
        this.getLabel12().setText("");
        this.getLabel13().setText("");
        this.getLabel14().setText("");
        this.getLabel15().setText("");
        this.getLabel16().setText("");
        this.getLabel17().setText("");
        this.getLabel18().setText("");
        this.getLabel19().setText("");
        this.getLabel20().setText("");
        this.getLabel21().setText("");
        this.getLabel22().setText("");
        this.getLabel23().setText("");
        this.getLabel24().setText("");
        this.getLabel25().setText("");

    } else if (valore + 4 <= lunghezza) {
        this.getLabel1().setText((String) linee.elementAt(valore));
        this.getLabel2().setText((String) linee.elementAt(valore + 1));
        this.getLabel3().setText((String) linee.elementAt(valore + 2));
        this.getLabel4().setText((String) linee.elementAt(valore + 3));
        this.getLabel5().setText("");
        this.getLabel6().setText("");
        this.getLabel7().setText("");
        this.getLabel8().setText("");
        this.getLabel9().setText("");
        this.getLabel10().setText("");
        this.getLabel11().setText("");
        this.getLabel12().setText("");
        this.getLabel13().setText("");
        this.getLabel14().setText("");
        this.getLabel15().setText("");
        this.getLabel16().setText("");
        this.getLabel17().setText("");
        this.getLabel18().setText("");
        this.getLabel19().setText("");
        this.getLabel20().setText("");
        this.getLabel21().setText("");
        this.getLabel22().setText("");
        this.getLabel23().setText("");
        this.getLabel24().setText("");
        this.getLabel25().setText("");

    } else if (valore + 3 <= lunghezza) {
        this.getLabel1().setText((String) linee.elementAt(valore));
        this.getLabel2().setText((String) linee.elementAt(valore + 1));
        this.getLabel3().setText((String) linee.elementAt(valore + 2));
        this.getLabel4().setText("");
        this.getLabel5().setText("");
        this.getLabel6().setText("");
        this.getLabel7().setText("");
        this.getLabel8().setText("");
        this.getLabel9().setText("");
        this.getLabel10().setText("");
        this.getLabel11().setText("");
        this.getLabel12().setText("");
        this.getLabel13().setText("");
        this.getLabel14().setText("");
        this.getLabel15().setText("");
        this.getLabel16().setText("");
        this.getLabel17().setText("");
        this.getLabel18().setText("");
        this.getLabel19().setText("");
        this.getLabel20().setText("");
        this.getLabel21().setText("");
        this.getLabel22().setText("");
        this.getLabel23().setText("");
        this.getLabel24().setText("");
        this.getLabel25().setText("");

    } else if (valore + 2 <= lunghezza) {
        this.getLabel1().setText((String) linee.elementAt(valore));
        this.getLabel2().setText((String) linee.elementAt(valore + 1));
        this.getLabel3().setText("");
        this.getLabel4().setText("");
        this.getLabel5().setText("");
        this.getLabel6().setText("");
        this.getLabel7().setText("");
        this.getLabel8().setText("");
        this.getLabel9().setText("");
        this.getLabel10().setText("");
        this.getLabel11().setText("");
        this.getLabel12().setText("");
        this.getLabel13().setText("");
        this.getLabel14().setText("");
        this.getLabel15().setText("");
        this.getLabel16().setText("");
        this.getLabel17().setText("");
        this.getLabel18().setText("");
        this.getLabel19().setText("");
        this.getLabel20().setText("");
        this.getLabel21().setText("");
        this.getLabel22().setText("");
        this.getLabel23().setText("");
        this.getLabel24().setText("");
        this.getLabel25().setText("");

    } else {
        // At most one line remains. For an empty section, where both lunghezza and valore are 0,
        // the check gives an empty first row and all other rows are cleared.
        this.getLabel1().setText(valore < lunghezza ? (String) linee.elementAt(valore) : "");
        this.getLabel2().setText("");
        this.getLabel3().setText("");
        this.getLabel4().setText("");
        this.getLabel5().setText("");
        this.getLabel6().setText("");
        this.getLabel7().setText("");
        this.getLabel8().setText("");
        this.getLabel9().setText("");
        this.getLabel10().setText("");
        this.getLabel11().setText("");
        this.getLabel12().setText("");
        this.getLabel13().setText("");
        this.getLabel14().setText("");
        this.getLabel15().setText("");
        this.getLabel16().setText("");
        this.getLabel17().setText("");
        this.getLabel18().setText("");
        this.getLabel19().setText("");
        this.getLabel20().setText("");
        this.getLabel21().setText("");
        this.getLabel22().setText("");
        this.getLabel23().setText("");
        this.getLabel24().setText("");
        this.getLabel25().setText("");
    }
}
/**
 * Imposta il nome del file della sezione ("fgig" seguito dal numero).
 * @param newFileNameSezione
 */
private void setFileNameSezione(String newFileNameSezione) {
    // Builds a bare relative name, for example section 3 becomes "fgig3". It is the same pattern
    // deleteSectionFiles searches for.
    fileNameSezione = "fgig" + newFileNameSezione;
}
/**
 * Imposta il tipo di funzione.
 * @param newFunzione
 */
public void setFunzione(String newFunzione) {
    // Stored only. getFunzione returns it, and no other method here reads it.
    tipoFunz = newFunzione;
}
/**
 * Sets the help property (java.lang.String) value.
 * @param help The new value for the property.
 * @see #getHelp
 */
public void setHelp(String help) {
	// A value of null is turned into an empty string by getHelp.
	fieldHelp = help;
}
/**
 * Sets the nomeFile property (java.lang.String) value.
 * @param nomeFile The new value for the property.
 * @see #getNomeFile
 */
public void setNomeFile(String nomeFile) {
	// Must be set before show, which opens this path at once. The navigation handlers reopen it by
	// the same name later.
	fieldNomeFile = nomeFile;
}
/**
 * Setta i dati aggiuntivi per la gestione del bottone opzioni.
 * @param bDescription java.lang.String
 * @param className java.lang.String
 * @param parameters java.util.Vector
 */
public void setOpzione(String bDescription, String className, Vector parameters) {
	// Stores the label, the class name and the argument vector for doOpzione. Setting the flag
	// makes the next inizializza show the button, and dispose clears it again.
	buttonDescription = bDescription;
	classToInstance = className;
	paramV = parameters;

	flagOpzione = true;

}
/**
 * Imposta i parametri di stampa.
 */
public void setPrintPar(Vector VPrint, boolean stPage, boolean stBreak) {
    // Stored only and forwarded to the print dialog by conn28 together with the "~S" flag.
    VPrintHeader = VPrint;
    printPage = stPage;
    printBreak = stBreak;
}
/**
 * Imposta le intestazioni secondarie di stampa.
 */
public void setSubHeader(Vector daPagH2, Vector secondaryHeader) {
    // Stored only and forwarded to the print dialog by conn28.
    this.daPagH2 = daPagH2;
    this.secondaryHeader = secondaryHeader;
}
/**
 * Inizialize and show the class.
 */
public void show() {
    // The order matters: state is reset first, the "~S" flag is cleared before any line is
    // cleaned, the file is opened, and read loads section 1 and starts counting, all before the
    // dialog is centered and shown.
    try {
        inizializza();
        stampaConSezioni=false;
        // A missing file ends here with FileNotFoundException. The error dialog is shown and this
        // dialog is not.
        fr = new FileReader(this.getNomeFile());
        in = new BufferedReader(fr); // BufferedReader diventa variabile globale di istanza
        // legge la prima sezione e avvia il conteggio delle sezioni
        this.read();
        // Reduces the height once and centers the dialog 10 pixels above the screen middle.
        this.centra(this, 0, -10);
        this.getButton1().requestFocus();

        // If the dialog is modal, this call returns only after the dialog is closed.
        super.show();
    } catch (FileNotFoundException e) {
        getDErrore1().setTitle("Errore");
        ivjDErrore1.cancellaRighe();
        ivjDErrore1.setRiga2("Problemi nella lettura");
        ivjDErrore1.setRiga3("del file : " + getNomeFile());
        centra(ivjDErrore1, 0, 0);
        ivjDErrore1.show();
    }

}
/**
 * Metodo che effettua il focus del pulsante chiudi
 */
public void windowActivated(WindowEvent e) {

	// Every activation goes through focus. It acts only while primoFocus is set.
	if (e.getSource() == this) {
		conn37(e);
	}
}
/**
 * windowClosed method comment.
 */
public void windowClosed(WindowEvent e) {}
/**
 * windowClosing method comment.
 */
public void windowClosing(WindowEvent e) {
	// The return code 3 is stored first, and the dialog is then closed through chiudi.
	if (e.getSource() == this) {
		conn9(e);
	}
	if (e.getSource() == this) {
		conn17(e);
	}
}
/**
 * windowDeactivated method comment.
 */
public void windowDeactivated(WindowEvent e) {}
/**
 * windowDeiconified method comment.
 */
public void windowDeiconified(WindowEvent e) {}
/**
 * windowIconified method comment.
 */
public void windowIconified(WindowEvent e) {}
/**
 * windowOpened method comment.
 */
public void windowOpened(WindowEvent e) {}
}
