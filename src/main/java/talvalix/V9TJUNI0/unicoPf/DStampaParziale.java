/*
 * Shows a print dialog that lets the user print a paginated text document whole or as a page
 * range, either to a printer or to a file. show() first counts the pages with CounterPages, after
 * running SectionSeparator when section printing is on. In "vis" mode it then prints everything at
 * once without showing the dialog; otherwise it resets and displays the controls. The Stampa
 * button runs verificaPagine, which validates the range into DaPag/APag, and then stampa, which
 * either hands off to the file-name dialog or to stampaContenuto, which gets a job through
 * PrinterInfo and streams the pages with PagesPrinter. Callers set the document path with
 * setFileName, plus any header settings, before show; dispose cancels the job and deletes that
 * document file.
 */
package talvalix.V9TJUNI0.unicoPf;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Checkbox;
import java.awt.CheckboxGroup;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.PrintWriter;
import java.lang.reflect.Constructor;
import java.util.Vector;

/**
 * Acts as its own action, item and window listener, so every button, radio and window event
 * arrives here and is routed by comparing the event source with the lazily built controls.
 */
public class DStampaParziale extends Dialog implements ActionListener, ItemListener, WindowListener, Runnable {
	/**
	 * Code last stored by tastoPremuto and read through getRitorno: 1 when printing was requested,
	 * 2 on cancel or failure, 3 when the window was closed.
	 */
	private int risultato = 0;
	/**
	 * Inclusive, 1-based page range; a value of 0 means no range has been chosen yet, and show
	 * resets it to 0 before displaying the controls.
	 */
	private int APag = 0;
	private int DaPag = 0;
	private String dati1 = "";
	private Frame f;
	/**
	 * Path of the text document that is counted, printed and finally deleted by dispose.
	 */
	private String fileNamePrint;
	/**
	 * One-shot flag set by inizializza so that the first window activation moves focus to the
	 * Stampa button.
	 */
	private boolean focus;
	public static String FS = File.separator;
	/**
	 * Current print job, either taken from PrinterInfo or opened by openPrintJob; it is cleared
	 * after a cancel and at the end of stampa.
	 */
	private Stampa hw;
	private Button ivjBAnnulla1;
	private Button ivjBHelp11;
	private Button ivjBstampaPag;
	private Checkbox ivjCheckbox1;
	private Checkbox ivjCheckbox2;
	private Checkbox ivjCheckbox3;
	private CheckboxGroup ivjCheckboxGroup1;
	private DassegnaNomeFile ivjDassegnaNomeFile1;
	private DErrore ivjDErrore1;
	private Label ivjLabel21;
	private Label ivjLabel27;
	private Label ivjLabel3;
	private Label ivjLabel41;
	private Label ivjLabel51;
	private Label ivjLabel6;
	private Panel ivjPanel1;
	private Panel ivjPanel11;
	private FlowLayout ivjPanel11FlowLayout;
	private Panel ivjPanel22;
	private FlowLayout ivjPanel22FlowLayout;
	private Panel ivjPanel31;
	private GridLayout ivjPanel31GridLayout;
	private Panel ivjPanel41;
	private FlowLayout ivjPanel41FlowLayout;
	private Panel ivjPanel6;
	private GridLayout ivjPanel6GridLayout;
	private TextField ivjTxtAPag1;
	private TextField ivjTxtDaPag1;
	private String nomeFileDiStampa;
	private PrintWriter pWriter;
	private int ritorno;
	private Thread runner1;
	private Thread runner2;
	/**
	 * True while a print is running; controls are locked, a second show() refuses to open and
	 * closing the window does not dispose.
	 */
	private boolean stampa;
	/**
	 * Mode string: "vis" prints the whole document immediately from show, and "gig" disables the
	 * print-to-file option.
	 */
	private String tipoFunz;
	/**
	 * Page count computed in show from the document and the rows per page; it bounds the accepted
	 * range.
	 */
	private int TotalePagine;
	private int TotaleRighe;
	/**
	 * Sub-header data passed unchanged to CounterPages, PagesPrinter, SectionSeparator and
	 * DassegnaNomeFile, so the count and the output paginate the same way.
	 */
	private Vector daPagH2;
	private Vector secondaryHeader;
	/**
	 * Header lines handed to the print job; the constructors create it before initialize, because
	 * setDefaultHeader clears it.
	 */
	private Vector VHeader;
	/**
	 * Flags for page numbers and the header separator line, applied to the job in getStampa.
	 */
	private boolean printPage;
	private boolean printBreak;
	private OptionManager OM;
	/**
	 * When true, show runs SectionSeparator on the document before counting pages.
	 */
	private boolean printSection;

	public DStampaParziale(Frame owner) {
		super(owner);
		hw = null;
		ivjBAnnulla1 = null;
		ivjBHelp11 = null;
		ivjBstampaPag = null;
		ivjCheckbox1 = null;
		ivjCheckbox2 = null;
		ivjCheckbox3 = null;
		ivjCheckboxGroup1 = null;
		ivjDassegnaNomeFile1 = null;
		ivjDErrore1 = null;
		ivjLabel21 = null;
		ivjLabel27 = null;
		ivjLabel3 = null;
		ivjLabel41 = null;
		ivjLabel51 = null;
		ivjLabel6 = null;
		ivjPanel1 = null;
		ivjPanel11 = null;
		ivjPanel11FlowLayout = null;
		ivjPanel22 = null;
		ivjPanel22FlowLayout = null;
		ivjPanel31 = null;
		ivjPanel31GridLayout = null;
		ivjPanel41 = null;
		ivjPanel41FlowLayout = null;
		ivjPanel6 = null;
		ivjPanel6GridLayout = null;
		ivjTxtAPag1 = null;
		ivjTxtDaPag1 = null;
		nomeFileDiStampa = "";
		pWriter = null;
		ritorno = 0;
		tipoFunz = "";
		TotalePagine = 0;
		TotaleRighe = 0;
		daPagH2 = null;
		secondaryHeader = null;
		// VHeader must exist before initialize, since initialize calls setDefaultHeader, which
		// empties and refills it.
		VHeader = new Vector();
		printPage = true;
		printBreak = true;
		OM = null;
		printSection = false;
		// Builds the layout, wires listeners and installs the default header; the other
		// constructors repeat the same field setup and differ only in the super call.
		initialize();
	}

	public DStampaParziale(Frame owner, String title) {
		super(owner, title);
		hw = null;
		ivjBAnnulla1 = null;
		ivjBHelp11 = null;
		ivjBstampaPag = null;
		ivjCheckbox1 = null;
		ivjCheckbox2 = null;
		ivjCheckbox3 = null;
		ivjCheckboxGroup1 = null;
		ivjDassegnaNomeFile1 = null;
		ivjDErrore1 = null;
		ivjLabel21 = null;
		ivjLabel27 = null;
		ivjLabel3 = null;
		ivjLabel41 = null;
		ivjLabel51 = null;
		ivjLabel6 = null;
		ivjPanel1 = null;
		ivjPanel11 = null;
		ivjPanel11FlowLayout = null;
		ivjPanel22 = null;
		ivjPanel22FlowLayout = null;
		ivjPanel31 = null;
		ivjPanel31GridLayout = null;
		ivjPanel41 = null;
		ivjPanel41FlowLayout = null;
		ivjPanel6 = null;
		ivjPanel6GridLayout = null;
		ivjTxtAPag1 = null;
		ivjTxtDaPag1 = null;
		nomeFileDiStampa = "";
		pWriter = null;
		ritorno = 0;
		tipoFunz = "";
		TotalePagine = 0;
		TotaleRighe = 0;
		daPagH2 = null;
		secondaryHeader = null;
		VHeader = new Vector();
		printPage = true;
		printBreak = true;
		OM = null;
		printSection = false;
		initialize();
	}

	public DStampaParziale(Frame owner, String title, boolean modal) {
		super(owner, title, modal);
		hw = null;
		ivjBAnnulla1 = null;
		ivjBHelp11 = null;
		ivjBstampaPag = null;
		ivjCheckbox1 = null;
		ivjCheckbox2 = null;
		ivjCheckbox3 = null;
		ivjCheckboxGroup1 = null;
		ivjDassegnaNomeFile1 = null;
		ivjDErrore1 = null;
		ivjLabel21 = null;
		ivjLabel27 = null;
		ivjLabel3 = null;
		ivjLabel41 = null;
		ivjLabel51 = null;
		ivjLabel6 = null;
		ivjPanel1 = null;
		ivjPanel11 = null;
		ivjPanel11FlowLayout = null;
		ivjPanel22 = null;
		ivjPanel22FlowLayout = null;
		ivjPanel31 = null;
		ivjPanel31GridLayout = null;
		ivjPanel41 = null;
		ivjPanel41FlowLayout = null;
		ivjPanel6 = null;
		ivjPanel6GridLayout = null;
		ivjTxtAPag1 = null;
		ivjTxtDaPag1 = null;
		nomeFileDiStampa = "";
		pWriter = null;
		ritorno = 0;
		tipoFunz = "";
		TotalePagine = 0;
		TotaleRighe = 0;
		daPagH2 = null;
		secondaryHeader = null;
		VHeader = new Vector();
		printPage = true;
		printBreak = true;
		OM = null;
		printSection = false;
		initialize();
	}

	public DStampaParziale(Frame owner, boolean modal) {
		super(owner, modal);
		hw = null;
		ivjBAnnulla1 = null;
		ivjBHelp11 = null;
		ivjBstampaPag = null;
		ivjCheckbox1 = null;
		ivjCheckbox2 = null;
		ivjCheckbox3 = null;
		ivjCheckboxGroup1 = null;
		ivjDassegnaNomeFile1 = null;
		ivjDErrore1 = null;
		ivjLabel21 = null;
		ivjLabel27 = null;
		ivjLabel3 = null;
		ivjLabel41 = null;
		ivjLabel51 = null;
		ivjLabel6 = null;
		ivjPanel1 = null;
		ivjPanel11 = null;
		ivjPanel11FlowLayout = null;
		ivjPanel22 = null;
		ivjPanel22FlowLayout = null;
		ivjPanel31 = null;
		ivjPanel31GridLayout = null;
		ivjPanel41 = null;
		ivjPanel41FlowLayout = null;
		ivjPanel6 = null;
		ivjPanel6GridLayout = null;
		ivjTxtAPag1 = null;
		ivjTxtDaPag1 = null;
		nomeFileDiStampa = "";
		pWriter = null;
		ritorno = 0;
		tipoFunz = "";
		TotalePagine = 0;
		TotaleRighe = 0;
		daPagH2 = null;
		secondaryHeader = null;
		VHeader = new Vector();
		printPage = true;
		printBreak = true;
		OM = null;
		printSection = false;
		initialize();
	}

	/**
	 * Counterpart of disabilitaStampa: unlocks the buttons, radios and range fields and clears the
	 * printing flag so the dialog can be shown again.
	 */
	private void abilitaStampa() {
		getBHelp11().setEnabled(true);
		getBstampaPag().setEnabled(true);
		getBAnnulla1().setEnabled(true);
		getCheckbox1().setEnabled(true);
		getCheckbox2().setEnabled(true);
		getTxtDaPag1().setEditable(true);
		getTxtAPag1().setEditable(true);
		stampa = false;
	}

	/**
	 * For the Stampa button the result code is set to 1 before stampa runs, so a failure inside
	 * stampa can overwrite it with 2. Annulla sets 2 and then disposes.
	 */
	public void actionPerformed(ActionEvent event) {
		if (event.getSource() == getBAnnulla1()) {
			conn12(event);
		}
		if (event.getSource() == getBAnnulla1()) {
			conn9(event);
		}
		if (event.getSource() == getBstampaPag()) {
			conn13(event);
		}
		if (event.getSource() == getBHelp11()) {
			conn14(event);
		}
		if (event.getSource() == getBstampaPag()) {
			conn24(event);
		}
	}

	/**
	 * Cancels this dialog's own job, if any, and also drops the job shared through PrinterInfo, so
	 * the next print opens a fresh one even when hw was already null.
	 */
	private void cancelPrintJob() {
		if (hw != null) {
			hw.cancelJob();
			hw = null;
		}
		PrinterInfo.deletePrintJob();
	}

	/**
	 * Centres comp on the screen, shifted by x and y, and shrinks its height by
	 * CostantiGlobali.riduzione only once. The reduced size is stored as the preferred size, so a
	 * later call, where size equals preferred size, keeps it. For example, with a 1024x768 screen,
	 * a 426x240 dialog and riduzione 0.1, the height becomes 216 and the location is (299+x,
	 * 276+y).
	 */
	public void centra(Component comp, int x, int y) {
		Dimension d = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension d1 = comp.getSize();
		if (!comp.isPreferredSizeSet() || !d1.equals(comp.getPreferredSize()))	// dimensione non ancora ridotta da centra
			d1.height *= 1.0D - CostantiGlobali.riduzione;
		comp.setSize(d1.width, d1.height);
		comp.setPreferredSize(d1);	// ricorda la dimensione ridotta
		comp.setLocation((d.width - d1.width) / 2 + x, (d.height - d1.height) / 2 + y);
	}

	/**
	 * Closing the window records code 3 but disposes only when no print is running, so the window
	 * stays open mid-print.
	 */
	private void conn0(WindowEvent windowevent) {
		try {
			tastoPremuto(3);
			if (!stampa) {
				dispose();
			}
		}
		catch (Throwable exception) {
			handleException(exception);
		}
	}

	/**
	 * After "Tutto" is chosen there is nothing to type, so focus jumps to the Stampa button.
	 */
	private void conn10(ItemEvent event) {
		try {
			getBstampaPag().requestFocus();
		}
		catch (Throwable exception) {
			handleException(exception);
		}
	}

	private int conn11(ActionEvent event) {
		int esito = 0;
		try {
			ivjBstampaPag.setEnabled(false);
			ivjBAnnulla1.setEnabled(false);
			esito = controllaInserimentoPagine();
			if (esito == 1) {
				getDErrore1();
				ivjDErrore1.setRiga1("");
				ivjDErrore1.setRiga2("Inserire i numeri delle");
				ivjDErrore1.setRiga3("pagine da stampare.     ");
				ivjDErrore1.setRiga4("");
				ivjDErrore1.setModal(true);
				centra(ivjDErrore1, 120, 30);
				getDErrore1().show();
				ivjTxtDaPag1.selectAll();
				ivjTxtAPag1.selectAll();
				ivjTxtDaPag1.requestFocus();
				ivjBstampaPag.setEnabled(true);
				ivjBAnnulla1.setEnabled(true);
				return 1;
			}
			if (esito == 2) {
				getDErrore1();
				ivjDErrore1.setRiga1("");
				ivjDErrore1.setRiga2("Inserire correttamente i numeri");
				ivjDErrore1.setRiga3("delle pagine da stampare.     ");
				ivjDErrore1.setRiga4("");
				ivjDErrore1.setModal(true);
				centra(ivjDErrore1, 120, 30);
				getDErrore1().show();
				ivjTxtDaPag1.selectAll();
				ivjTxtAPag1.selectAll();
				ivjTxtDaPag1.requestFocus();
				ivjBstampaPag.setEnabled(true);
				ivjBAnnulla1.setEnabled(true);
				return 1;
			}
			if (esito == 4) {
				getDErrore1();
				ivjDErrore1.setRiga1("");
				ivjDErrore1.setRiga2("Non  \350  possibile stampare");
				ivjDErrore1.setRiga3("pi\371 di 50 pagine per volta.");
				ivjDErrore1.setRiga4("");
				ivjDErrore1.setModal(true);
				centra(ivjDErrore1, 120, 30);
				getDErrore1().show();
				ivjTxtDaPag1.requestFocus();
				ivjTxtDaPag1.selectAll();
				ivjTxtAPag1.selectAll();
				ivjBstampaPag.setEnabled(true);
				ivjBAnnulla1.setEnabled(true);
				return 1;
			}
			if (esito == 5) {
				getDErrore1();
				ivjDErrore1.setRiga1("");
				ivjDErrore1.setRiga2("Inserire un numero di pagine che");
				ivjDErrore1.setRiga3("sia all'interno del documento.    ");
				ivjDErrore1.setRiga4("");
				ivjDErrore1.setModal(true);
				centra(ivjDErrore1, 120, 30);
				getDErrore1().show();
				ivjTxtDaPag1.requestFocus();
				ivjTxtDaPag1.selectAll();
				ivjTxtAPag1.selectAll();
				ivjBstampaPag.setEnabled(true);
				ivjBAnnulla1.setEnabled(true);
				return 1;
			}
			if (esito == 0) {
				ivjTxtDaPag1.requestFocus();
				ivjTxtDaPag1.selectAll();
				ivjTxtAPag1.selectAll();
			}
			if (esito == 9) {
				esito = 0;
				dispose();
			}
		}
		catch (Throwable exception) {
			handleException(exception);
		}
		return esito;
	}

	/**
	 * Annulla handler; it only records code 2, and the dispose happens in conn9, which
	 * actionPerformed calls right after.
	 */
	private int conn12(ActionEvent event) {
		int esito = 0;
		try {
			esito = tastoPremuto(2);
		}
		catch (Throwable exception) {
			handleException(exception);
		}
		return esito;
	}

	/**
	 * Stampa handler; it only records code 1, and the printing itself is started by conn24.
	 */
	private int conn13(ActionEvent event) {
		int esito = 0;
		try {
			esito = tastoPremuto(1);
		}
		catch (Throwable exception) {
			handleException(exception);
		}
		return esito;
	}

	private void conn14(ActionEvent event) {
		try {
			help();
		}
		catch (Throwable exception) {
			handleException(exception);
		}
	}

	private void conn15(WindowEvent windowevent) {
		try {
			focus();
		}
		catch (Throwable exception) {
			handleException(exception);
		}
	}

	/**
	 * Putting both radios into one CheckboxGroup makes "Tutto" and "Pagine" mutually exclusive.
	 */
	private void conn1SetTarget() {
		try {
			getCheckbox1().setCheckboxGroup(getCheckboxGroup1());
		}
		catch (Throwable exception) {
			handleException(exception);
		}
	}

	private void conn24(ActionEvent event) {
		try {
			stampa();
		}
		catch (Throwable exception) {
			handleException(exception);
		}
	}

	private void conn2SetTarget() {
		try {
			getCheckbox2().setCheckboxGroup(getCheckboxGroup1());
		}
		catch (Throwable exception) {
			handleException(exception);
		}
	}

	/**
	 * "Tutto" selected: the From field becomes read-only and its selection is collapsed, while its
	 * text is left as is.
	 */
	private void conn3(ItemEvent event) {
		try {
			getTxtDaPag1().setEditable(false);
			getTxtDaPag1().setSelectionStart(0);
			getTxtDaPag1().setSelectionEnd(0);
		}
		catch (Throwable exception) {
			handleException(exception);
		}
	}

	/**
	 * "Tutto" selected: the To field becomes read-only and is emptied, so a stale end page cannot
	 * carry over.
	 */
	private void conn4(ItemEvent event) {
		try {
			getTxtAPag1().setEditable(false);
			getTxtAPag1().setText("");
			getTxtAPag1().setSelectionStart(0);
			getTxtAPag1().setSelectionEnd(0);
		}
		catch (Throwable exception) {
			handleException(exception);
		}
	}

	/**
	 * "Pagine" selected: the From field is reopened, preset to "1" and fully selected so typing
	 * replaces it.
	 */
	private void conn5(ItemEvent event) {
		try {
			getTxtDaPag1().setEditable(true);
			getTxtDaPag1().setText("1");
			getTxtDaPag1().requestFocus();
			getTxtDaPag1().selectAll();
		}
		catch (Throwable exception) {
			handleException(exception);
		}
	}

	/**
	 * "Pagine" selected: the To field is reopened empty, so the user must type an end page before
	 * validation passes.
	 */
	private void conn6(ItemEvent event) {
		try {
			getTxtAPag1().setEditable(true);
			getTxtAPag1().setText("");
		}
		catch (Throwable exception) {
			handleException(exception);
		}
	}

	private void conn7(ItemEvent event) {
		try {
			getTxtDaPag1().requestFocus();
		}
		catch (Throwable exception) {
			handleException(exception);
		}
	}

	private void conn9(ActionEvent event) {
		try {
			dispose();
		}
		catch (Throwable exception) {
			handleException(exception);
		}
	}

	// 0 = intervallo valido, 1 = campi vuoti, 2 = intervallo errato,
	// 5 = pagine fuori dal documento, 9 = stampa di tutto il documento
	private int controllaInserimentoPagine() {
		// Checks run in order and later ones overwrite earlier results. With 10 pages: "7" to "3"
		// gives 2; "8" to "12" gives 5; "" to "3" first gives 1, but DaPag stays 0, so the final
		// check returns 5. Non-numeric text returns 2 at once through NumberFormatException, and
		// "-1" parses but fails DaPag < 1, giving 5.
		boolean tutto = getCheckbox1().getState();
		int esito = 0;
		String ps = "";
		String pe = "";
		// Whole-document mode ignores the fields and fills the range as 1..TotalePagine.
		if (tutto) {
			DaPag = 1;
			APag = TotalePagine;
			esito = 9;
		} else {
			ps = getTxtDaPag1().getText();
			pe = getTxtAPag1().getText();
			// Resetting to 0 means an empty field leaves 0, which is what makes the DaPag < 1
			// check catch an empty From field.
			DaPag = 0;
			APag = 0;
			try {
				if (!ps.equals(""))
					DaPag = Integer.valueOf(ps).intValue();
				if (!pe.equals(""))
					APag = Integer.valueOf(pe).intValue();
			}
			catch (NumberFormatException nfe) {
				return 2;
			}
			int numeroPagine = (APag - DaPag) + 1;
			if (ps.equals("") || pe.equals(""))
				esito = 1;
			if (DaPag > APag)
				esito = 2;
			if (DaPag > TotalePagine || APag > TotalePagine || DaPag < 1)
				esito = 5;
		}
		return esito;
	}

	/**
	 * Raises the printing flag first, then locks every input for the length of stampaContenuto.
	 */
	private void disabilitaStampa() {
		stampa = true;
		getBHelp11().setEnabled(false);
		getBstampaPag().setEnabled(false);
		getBAnnulla1().setEnabled(false);
		getCheckbox1().setEnabled(false);
		getCheckbox2().setEnabled(false);
		getTxtDaPag1().setEditable(false);
		getTxtAPag1().setEditable(false);
	}

	/**
	 * Cancels any pending job and deletes the document file before closing the window. If
	 * setFileName was never called, new File(null) throws NullPointerException, which is caught
	 * and printed, and the window still closes.
	 */
	public void dispose() {
		cancelPrintJob();
		try {
			File nomeFile = new File(fileNamePrint);
			if (nomeFile.exists()) {
				nomeFile.delete();
			}
		}
		catch (Exception e) {
			System.out.println(e);
			System.out.println("File da cancellare " + fileNamePrint);
		}
		super.dispose();
	}

	/**
	 * Runs on every activation but acts only the first time after inizializza, so later
	 * reactivations do not steal focus.
	 */
	private void focus() {
		if (focus) {
			getBstampaPag().requestFocus();
			focus = false;
		}
	}

	/**
	 * Each control getter builds its component on first call and returns the same instance
	 * afterwards; the other button, checkbox, label, text field and panel getters follow this
	 * pattern.
	 */
	private Button getBAnnulla1() {
		if (ivjBAnnulla1 == null) {
			try {
				ivjBAnnulla1 = new Button();
				ivjBAnnulla1.setName("BAnnulla1");
				ivjBAnnulla1.setLabel("Annulla");
			}
			catch (Throwable exception) {
				handleException(exception);
			}
		}
		return ivjBAnnulla1;
	}

	private Button getBHelp11() {
		if (ivjBHelp11 == null) {
			try {
				ivjBHelp11 = new Button();
				ivjBHelp11.setName("BHelp11");
				// Font style 0 is Font.PLAIN; the large size makes the one-character "?" label
				// readable.
				ivjBHelp11.setFont(new Font("dialog", 0, 20));
				ivjBHelp11.setLabel("?");
			}
			catch (Throwable exception) {
				handleException(exception);
			}
		}
		return ivjBHelp11;
	}

	private Button getBstampaPag() {
		if (ivjBstampaPag == null) {
			try {
				ivjBstampaPag = new Button();
				ivjBstampaPag.setName("BstampaPag");
				ivjBstampaPag.setLabel("Stampa...");
			}
			catch (Throwable exception) {
				handleException(exception);
			}
		}
		return ivjBstampaPag;
	}

	private Checkbox getCheckbox1() {
		if (ivjCheckbox1 == null) {
			try {
				ivjCheckbox1 = new Checkbox();
				ivjCheckbox1.setName("Checkbox1");
				ivjCheckbox1.setFont(new Font("dialog", 0, 14));
				// This label is replaced in show with the page count, for example "Tutto (12
				// pagine)".
				ivjCheckbox1.setLabel("Tutto ");
			}
			catch (Throwable exception) {
				handleException(exception);
			}
		}
		return ivjCheckbox1;
	}

	private Checkbox getCheckbox2() {
		if (ivjCheckbox2 == null) {
			try {
				ivjCheckbox2 = new Checkbox();
				ivjCheckbox2.setName("Checkbox2");
				ivjCheckbox2.setFont(new Font("dialog", 0, 14));
				ivjCheckbox2.setLabel("Pagine");
			}
			catch (Throwable exception) {
				handleException(exception);
			}
		}
		return ivjCheckbox2;
	}

	/**
	 * Not part of the radio group, so it toggles independently; when it is ticked, stampa writes
	 * to a file instead of the printer.
	 */
	private Checkbox getCheckbox3() {
		if (ivjCheckbox3 == null) {
			try {
				ivjCheckbox3 = new Checkbox();
				ivjCheckbox3.setName("Checkbox3");
				ivjCheckbox3.setFont(new Font("dialog", 0, 12));
				ivjCheckbox3.setLabel("Stampa su file");
			}
			catch (Throwable exception) {
				handleException(exception);
			}
		}
		return ivjCheckbox3;
	}

	private CheckboxGroup getCheckboxGroup1() {
		if (ivjCheckboxGroup1 == null) {
			try {
				ivjCheckboxGroup1 = new CheckboxGroup();
			}
			catch (Throwable exception) {
				handleException(exception);
			}
		}
		return ivjCheckboxGroup1;
	}

	private DassegnaNomeFile getDassegnaNomeFile1() {
		if (ivjDassegnaNomeFile1 == null) {
			try {
				ivjDassegnaNomeFile1 = new DassegnaNomeFile(new Frame());
				ivjDassegnaNomeFile1.setName("DassegnaNomeFile1");
				// The dialog that is kept is owned by this dialog's parent frame and is modal, so
				// stampaSuFile blocks until the user finishes with it.
				ivjDassegnaNomeFile1 = new DassegnaNomeFile((Frame) getParent());
				ivjDassegnaNomeFile1.setName("DassegnaNomeFile1");
				ivjDassegnaNomeFile1.setModal(true);
			}
			catch (Throwable exception) {
				handleException(exception);
			}
		}
		return ivjDassegnaNomeFile1;
	}

	private DErrore getDErrore1() {
		if (ivjDErrore1 == null) {
			try {
				ivjDErrore1 = new DErrore(new Frame());
				ivjDErrore1.setName("DErrore1");
				ivjDErrore1.setModal(true);
				// On systems whose os.name starts with "win" (case-insensitive), the error dialog
				// is owned by the parent frame; elsewhere it keeps the hidden new Frame as owner.
				if (System.getProperty("os.name").regionMatches(true, 0, "win", 0, 3)) {
					ivjDErrore1 = new DErrore((Frame) getParent());
					ivjDErrore1.setName("DErrore1");
				}
				ivjDErrore1.setModal(true);
			}
			catch (Throwable exception) {
				handleException(exception);
			}
		}
		return ivjDErrore1;
	}

	public String getFunzione() {
		return tipoFunz;
	}

	private Label getLabel21() {
		if (ivjLabel21 == null) {
			try {
				ivjLabel21 = new Label();
				ivjLabel21.setName("Label21");
				ivjLabel21.setText("");
			}
			catch (Throwable exception) {
				handleException(exception);
			}
		}
		return ivjLabel21;
	}

	private Label getLabel27() {
		if (ivjLabel27 == null) {
			try {
				ivjLabel27 = new Label();
				ivjLabel27.setName("Label27");
				ivjLabel27.setText("");
			}
			catch (Throwable exception) {
				handleException(exception);
			}
		}
		return ivjLabel27;
	}

	private Label getLabel3() {
		if (ivjLabel3 == null) {
			try {
				ivjLabel3 = new Label();
				ivjLabel3.setName("Label3");
				ivjLabel3.setFont(new Font("dialog", 0, 14));
				ivjLabel3.setText("da");
			}
			catch (Throwable exception) {
				handleException(exception);
			}
		}
		return ivjLabel3;
	}

	private Label getLabel41() {
		if (ivjLabel41 == null) {
			try {
				ivjLabel41 = new Label();
				ivjLabel41.setName("Label41");
				ivjLabel41.setFont(new Font("dialog", 0, 14));
				ivjLabel41.setText(" a");
			}
			catch (Throwable exception) {
				handleException(exception);
			}
		}
		return ivjLabel41;
	}

	private Label getLabel51() {
		if (ivjLabel51 == null) {
			try {
				ivjLabel51 = new Label();
				ivjLabel51.setName("Label51");
				ivjLabel51.setFont(new Font("dialog", 0, 14));
				ivjLabel51.setText("");
			}
			catch (Throwable exception) {
				handleException(exception);
			}
		}
		return ivjLabel51;
	}

	private Label getLabel6() {
		if (ivjLabel6 == null) {
			try {
				ivjLabel6 = new Label();
				ivjLabel6.setName("Label6");
				ivjLabel6.setAlignment(0);
				ivjLabel6.setFont(new Font("dialog", 0, 14));
				ivjLabel6.setText("   Selezionare l'intervallo di stampa ");
			}
			catch (Throwable exception) {
				handleException(exception);
			}
		}
		return ivjLabel6;
	}

	/**
	 * Bottom band: the print-to-file checkbox in the centre and the button row on the east side.
	 */
	private Panel getPanel1() {
		if (ivjPanel1 == null) {
			try {
				ivjPanel1 = new Panel();
				ivjPanel1.setName("Panel1");
				ivjPanel1.setLayout(new BorderLayout());
				ivjPanel1.setBackground(Color.lightGray);
				getPanel1().add(getPanel22(), "East");
				getPanel1().add(getCheckbox3(), "Center");
				getPanel1().add(getLabel27(), "West");
			}
			catch (Throwable exception) {
				handleException(exception);
			}
		}
		return ivjPanel1;
	}

	/**
	 * Row holding the "Pagine" radio followed by the "da" field and the "a" field.
	 */
	private Panel getPanel11() {
		if (ivjPanel11 == null) {
			try {
				ivjPanel11 = new Panel();
				ivjPanel11.setName("Panel11");
				ivjPanel11.setLayout(getPanel11FlowLayout());
				getPanel11().add(getCheckbox2(), getCheckbox2().getName());
				getPanel11().add(getLabel3(), getLabel3().getName());
				getPanel11().add(getTxtDaPag1(), getTxtDaPag1().getName());
				getPanel11().add(getLabel41(), getLabel41().getName());
				getPanel11().add(getTxtAPag1(), getTxtAPag1().getName());
				getPanel11().setBackground(Color.lightGray);
			}
			catch (Throwable exception) {
				handleException(exception);
			}
		}
		return ivjPanel11;
	}

	/**
	 * Layout getters create a new layout on every call rather than caching it in the field; each
	 * is called once from its panel getter.
	 */
	private FlowLayout getPanel11FlowLayout() {
		FlowLayout ivjPanel11FlowLayout_ = null;
		try {
			ivjPanel11FlowLayout_ = new FlowLayout();
			// FlowLayout alignment 0 is LEFT.
			ivjPanel11FlowLayout_.setAlignment(0);
			ivjPanel11FlowLayout_.setVgap(5);
		}
		catch (Throwable exception) {
			handleException(exception);
		}
		return ivjPanel11FlowLayout_;
	}

	private Panel getPanel22() {
		if (ivjPanel22 == null) {
			try {
				ivjPanel22 = new Panel();
				ivjPanel22.setName("Panel22");
				ivjPanel22.setLayout(getPanel22FlowLayout());
				getPanel22().add(getBHelp11(), getBHelp11().getName());
				getPanel22().add(getLabel21(), getLabel21().getName());
				getPanel22().add(getBstampaPag(), getBstampaPag().getName());
				getPanel22().add(getBAnnulla1(), getBAnnulla1().getName());
				getPanel22().setBackground(Color.lightGray);
			}
			catch (Throwable exception) {
				handleException(exception);
			}
		}
		return ivjPanel22;
	}

	private FlowLayout getPanel22FlowLayout() {
		FlowLayout ivjPanel22FlowLayout_ = null;
		try {
			ivjPanel22FlowLayout_ = new FlowLayout();
			// FlowLayout alignment 2 is RIGHT, so the buttons sit at the right edge.
			ivjPanel22FlowLayout_.setAlignment(2);
		}
		catch (Throwable exception) {
			handleException(exception);
		}
		return ivjPanel22FlowLayout_;
	}

	private Panel getPanel31() {
		if (ivjPanel31 == null) {
			try {
				ivjPanel31 = new Panel();
				ivjPanel31.setName("Panel31");
				ivjPanel31.setLayout(getPanel31GridLayout());
				getPanel31().add(getPanel41(), getPanel41().getName());
				getPanel31().add(getPanel11(), getPanel11().getName());
				getPanel31().setBackground(Color.lightGray);
			}
			catch (Throwable exception) {
				handleException(exception);
			}
		}
		return ivjPanel31;
	}

	private GridLayout getPanel31GridLayout() {
		GridLayout ivjPanel31GridLayout_ = null;
		try {
			// Two rows with as many columns as needed: the "Tutto" row above the range row.
			ivjPanel31GridLayout_ = new GridLayout(2, 0);
		}
		catch (Throwable exception) {
			handleException(exception);
		}
		return ivjPanel31GridLayout_;
	}

	private Panel getPanel41() {
		if (ivjPanel41 == null) {
			try {
				ivjPanel41 = new Panel();
				ivjPanel41.setName("Panel41");
				ivjPanel41.setLayout(getPanel41FlowLayout());
				getPanel41().add(getCheckbox1(), getCheckbox1().getName());
				getPanel41().setBackground(Color.lightGray);
			}
			catch (Throwable exception) {
				handleException(exception);
			}
		}
		return ivjPanel41;
	}

	private FlowLayout getPanel41FlowLayout() {
		FlowLayout ivjPanel41FlowLayout_ = null;
		try {
			ivjPanel41FlowLayout_ = new FlowLayout();
			ivjPanel41FlowLayout_.setAlignment(0);
		}
		catch (Throwable exception) {
			handleException(exception);
		}
		return ivjPanel41FlowLayout_;
	}

	private Panel getPanel6() {
		if (ivjPanel6 == null) {
			try {
				ivjPanel6 = new Panel();
				ivjPanel6.setName("Panel6");
				ivjPanel6.setLayout(getPanel6GridLayout());
				getPanel6().add(getLabel51(), getLabel51().getName());
				getPanel6().add(getLabel6(), getLabel6().getName());
				getPanel6().setBackground(Color.lightGray);
			}
			catch (Throwable exception) {
				handleException(exception);
			}
		}
		return ivjPanel6;
	}

	private GridLayout getPanel6GridLayout() {
		GridLayout ivjPanel6GridLayout_ = null;
		try {
			// Three rows and one column: a blank label, the prompt, and an empty third row that
			// adds spacing.
			ivjPanel6GridLayout_ = new GridLayout(3, 1);
		}
		catch (Throwable exception) {
			handleException(exception);
		}
		return ivjPanel6GridLayout_;
	}

	/**
	 * Returns the code stored by tastoPremuto, not the value given to setRitorno.
	 */
	public int getRitorno() {
		return risultato;
	}

	/**
	 * Reuses the job already shared through PrinterInfo when there is one; otherwise it opens a
	 * new one owned by the parent frame. A cancelled print dialog surfaces as
	 * PrintCanceledException, which stampaContenuto catches. Header text, page numbering and the
	 * separator line are reapplied to the job on every call.
	 */
	private void getStampa() throws PrintCanceledException {
		if (PrinterInfo.getPrintJob() == null) {
			f = (Frame) getParent();
			try {
				openPrintJob();
			}
			catch (PrintCanceledException pce) {
				throw pce;
			}
		} else {
			hw = PrinterInfo.getPrintJob();
		}
		hw.setHeader(VHeader);
		hw.printPageNumber(printPage);
		hw.setHeaderLine(printBreak);
	}

	private TextField getTxtAPag1() {
		if (ivjTxtAPag1 == null) {
			try {
				ivjTxtAPag1 = new TextField();
				ivjTxtAPag1.setName("TxtAPag1");
				ivjTxtAPag1.setFont(new Font("monospaced", 0, 12));
				// Three columns in a monospaced font leave room for page numbers up to three
				// digits.
				ivjTxtAPag1.setColumns(3);
			}
			catch (Throwable exception) {
				handleException(exception);
			}
		}
		return ivjTxtAPag1;
	}

	private TextField getTxtDaPag1() {
		if (ivjTxtDaPag1 == null) {
			try {
				ivjTxtDaPag1 = new TextField();
				ivjTxtDaPag1.setName("TxtDaPag1");
				ivjTxtDaPag1.setFont(new Font("monospaced", 0, 12));
				ivjTxtDaPag1.setColumns(3);
			}
			catch (Throwable exception) {
				handleException(exception);
			}
		}
		return ivjTxtDaPag1;
	}

	private void handleException(Throwable exception) {
	}

	private void help() {
		// Opens user.dir/help/stampa.html; a nonzero result from Help.visualizza is treated as
		// failure and reported in the modal error dialog, after which the buttons are re-enabled.
		if (Help.visualizza(System.getProperty("user.dir") + FS + "help" + FS + "stampa.html") != 0) {
			getDErrore1();
			ivjDErrore1.cancellaRighe();
			ivjDErrore1.setRiga2("Errore irrecuperabile. ");
			ivjDErrore1.setRiga3("L'opzione \"Aiuto\" non \350 visualizzabile");
			ivjDErrore1.setModal(true);
			centra(ivjDErrore1, 120, 30);
			ivjDErrore1.show();
			ivjBAnnulla1.setEnabled(true);
			ivjBstampaPag.setEnabled(true);
			ivjBHelp11.setEnabled(true);
		}
	}

	/**
	 * Registers this dialog for all of its own events, then joins the two radios into one group.
	 */
	private void initConnections() {
		addWindowListener(this);
		getCheckbox1().addItemListener(this);
		getCheckbox2().addItemListener(this);
		getBAnnulla1().addActionListener(this);
		getBstampaPag().addActionListener(this);
		getBHelp11().addActionListener(this);
		conn1SetTarget();
		conn2SetTarget();
	}

	private void initialize() {
		setName("DStampaParziale");
		setLayout(new BorderLayout());
		setBackground(Color.lightGray);
		// Starting size; centra later trims the height once when the dialog is shown.
		setSize(426, 240);
		add(getPanel6(), "North");
		add(getPanel31(), "Center");
		add(getPanel1(), "South");
		initConnections();
		setDefaultHeader();
	}

	/**
	 * Re-arms the one-shot focus move and unlocks the controls; show calls it before every
	 * display.
	 */
	public void inizializza() {
		focus = true;
		abilitaStampa();
	}

	/**
	 * Dispatch order matters. For "Tutto", both fields are locked and then focus goes to Stampa.
	 * For "Pagine", the From field is reopened, preset and focused, the To field is cleared, and
	 * focus returns to the From field.
	 */
	public void itemStateChanged(ItemEvent event) {
		if (event.getSource() == getCheckbox1()) {
			conn3(event);
		}
		if (event.getSource() == getCheckbox1()) {
			conn4(event);
		}
		if (event.getSource() == getCheckbox2()) {
			conn5(event);
		}
		if (event.getSource() == getCheckbox2()) {
			conn6(event);
		}
		if (event.getSource() == getCheckbox2()) {
			conn7(event);
		}
		if (event.getSource() == getCheckbox1()) {
			conn10(event);
		}
	}

	private byte[] leggiFileStampa1() throws IOException {
		byte b1[] = new byte[65335];
		File nomeFile = new File("stampa");
		int lunghezza = (int) nomeFile.length();
		FileInputStream inputstream = null;
		byte b[] = new byte[lunghezza];
		try {
			inputstream = new FileInputStream(nomeFile);
		}
		catch (IOException e) {
			throw e;
		}
		int i = 0;
		int read;
		try {
			while (i < lunghezza) {
				read = inputstream.read(b1, 0, 65335);
				for (int j = 0; j < read; j++) {
					b[i + j] = b1[j];
				}
				i += read;
			}
			inputstream.close();
		}
		catch (IOException e) {
			throw e;
		}
		return b;
	}

	private void leggiStampa() {
		String riga = "";
		int l = 0;
		int i = 0;
		int h = 0;
		try {
			FileReader fileinputstream = null;
			BufferedReader reader = null;
			reader = new BufferedReader(new FileReader("stampa"));
			StringBuffer sb = new StringBuffer();
			h++;
			riga = reader.readLine();
			while (riga != null) {
				riga = reader.readLine();
				int k = riga.length();
				h++;
				for (; l < k; l++) {
					char carattere = riga.charAt(l);
					if (carattere == '\f')
						continue;
					sb.append(riga + "\n");
				}

			}

			reader.close();
		}
		catch (OutOfMemoryError e) {
			System.err.println("errore " + e);
			e.printStackTrace();
		}
		catch (Throwable throwable) {
		}
	}

	/**
	 * Standalone launch with a blank owner frame. It tries to attach an optional window-closer
	 * helper loaded by name and silently continues if that class is not present.
	 */
	public static void main(String args[]) {
		try {
			DStampaParziale aDialog = new DStampaParziale(new Frame());
			aDialog.setModal(true);
			// chiusura della finestra tramite la classe di supporto dell'ambiente di sviluppo, se presente
			try {
				Class ivjCloserClass = Class.forName("com.ibm.uvm.abt.edit.WindowCloser");
				Class aCloserClasses[] = new Class[1];
				Class cls = java.awt.Window.class;
				aCloserClasses[0] = cls;
				Class ivjCloserParmclasses[] = aCloserClasses;
				Object ivjCloserArgs[] = { aDialog };
				Constructor ivjCloserConstructor = ivjCloserClass.getConstructor(ivjCloserParmclasses);
				ivjCloserConstructor.newInstance(ivjCloserArgs);
			}
			catch (Throwable throwable) {
			}
			aDialog.setVisible(true);
		}
		catch (Throwable exception) {
			System.err.println("Exception occurred in main() of java.awt.Dialog");
			exception.printStackTrace(System.out);
		}
	}

	private void openPrintJob() throws PrintCanceledException {
		// Page margins and per-size offsets passed to Stampa; on systems whose os.name starts with
		// "mac", smaller values are used: 0.1, 0.1 and 0.4, with offset 0.6.
		double marginTop = 0.3D;
		double marginLeft = 0.3D;
		double marginBottom = 0.6D;
		double grandeOffset = 1.0D;
		double medioOffset = 1.0D;
		double piccoloOffset = 1.0D;
		if (System.getProperty("os.name").regionMatches(true, 0, "mac", 0, 3)) {
			marginTop = 0.1D;
			marginLeft = 0.1D;
			marginBottom = 0.4D;
			grandeOffset = 0.6D;
			medioOffset = 0.6D;
			piccoloOffset = 0.6D;
		}
		try {
			OM = new OptionManager();
			// The font setting is compared case-insensitively through toUpperCase: GRANDE selects
			// size 10, MEDIO selects 8 and PICCOLO selects 6.
			if (OM.getPrintFont().toUpperCase().equals("GRANDE")) {
				hw = new Stampa(f, "Stampa Telematico", 10, marginTop, marginLeft, grandeOffset, marginBottom);
			} else if (OM.getPrintFont().toUpperCase().equals("MEDIO")) {
				hw = new Stampa(f, "Stampa Telematico", 8, marginTop, marginLeft, medioOffset, marginBottom);
			} else if (OM.getPrintFont().toUpperCase().equals("PICCOLO")) {
				hw = new Stampa(f, "Stampa Telematico", 6, marginTop, marginLeft, piccoloOffset, marginBottom);
			}
		}
		catch (PrintCanceledException e) {
			throw e;
		}
	}

	public void run() {
	}

	/**
	 * Restores a single header line and turns page numbers and the separator line back on.
	 */
	private void setDefaultHeader() {
		VHeader.removeAllElements();
		VHeader.addElement("                  AGENZIA DELLE ENTRATE - SERVIZIO TELEMATICO INTERNET");
		printPage = true;
		printBreak = true;
	}

	public void setFileName(String n) {
		fileNamePrint = n;
	}

	public void setFunzione(String tipo) {
		tipoFunz = tipo;
	}

	/**
	 * A null header falls back to the default header, but the two flags are then overwritten by
	 * the arguments anyway. A non-null header Vector is kept by reference here. This overload
	 * always turns section separation off.
	 */
	public void setPrintPar(Vector header, boolean numeroPagina, boolean separatore) {
		if (header == null) {
			setDefaultHeader();
		} else {
			VHeader = header;
		}
		printPage = numeroPagina;
		printBreak = separatore;
		printSection = false;
	}

	/**
	 * Same as the three-argument overload, but lets the caller enable the SectionSeparator pass
	 * that show runs before counting pages.
	 */
	public void setPrintPar(Vector header, boolean numeroPagina, boolean separatore, boolean sezioni) {
		if (header == null) {
			setDefaultHeader();
		} else {
			VHeader = header;
		}
		printPage = numeroPagina;
		printBreak = separatore;
		printSection = sezioni;
	}

	public void setRitorno(int codice) {
		ritorno = codice;
	}

	/**
	 * Both vectors are stored by reference and later passed to every component that paginates the
	 * document.
	 */
	public void setSubHeader(Vector daPag, Vector intestazioni) {
		daPagH2 = daPag;
		secondaryHeader = intestazioni;
	}

	/**
	 * AWT's setVisible(true) reaches this override through show(), so every re-display recounts
	 * the pages and resets the controls.
	 */
	public void show() {
		// Refuses to open while a print is in progress: it shows a warning and disposes instead.
		if (stampa) {
			getDErrore1().cancellaRighe();
			ivjDErrore1.setRiga1("");
			ivjDErrore1.setRiga2("Attenzione! E' già in corso");
			ivjDErrore1.setRiga3("una stampa.  Terminare  la");
			ivjDErrore1.setRiga4("stampa precedente.          ");
			ivjDErrore1.setModal(true);
			centra(ivjDErrore1, 120, 30);
			getDErrore1().show();
			dispose();
			return;
		}
		inizializza();
		try {
			int pagine = PrinterInfo.getRowsForPage();
			if (printSection) {
				new SectionSeparator(fileNamePrint, daPagH2, secondaryHeader, true).exec();
			}
			CounterPages CP = new CounterPages();
			CP.setSubHeader(daPagH2, secondaryHeader);
			TotalePagine = CP.getNumberPages(fileNamePrint, PrinterInfo.getRowsForPage());
		}
		catch (Throwable e) {
			tastoPremuto(2);
			return;
		}
		// "vis" mode never displays the dialog: it prints pages 1..TotalePagine straight away,
		// sets code 2 if printing fails, and drops the shared job afterwards.
		if (getFunzione().equals("vis")) {
			tastoPremuto(1);
			DaPag = 1;
			APag = TotalePagine;
			if (stampaOk() == -1)
				tastoPremuto(2);
			PrinterInfo.deletePrintJob();
		} else {
			DaPag = 0;
			APag = 0;
			if (getFunzione().equals("gig")) {
				getCheckbox3().setEnabled(false);
			} else {
				getCheckbox3().setState(false);
			}
			// Every display starts in whole-document mode, with the From field preset to "1" and
			// both fields read-only until "Pagine" is chosen.
			getCheckboxGroup1().setSelectedCheckbox(getCheckbox1());
			getTxtDaPag1().setText("1");
			getTxtAPag1().setText("");
			getTxtDaPag1().setSelectionStart(0);
			getTxtDaPag1().setSelectionEnd(0);
			ivjTxtDaPag1.setEditable(false);
			ivjTxtAPag1.setEditable(false);
			// The label gives the count in singular or plural form, for example "Tutto (1 pagina)"
			// or "Tutto (12 pagine)".
			if (TotalePagine > 1) {
				getCheckbox1().setLabel("Tutto (" + TotalePagine + " pagine)");
			} else {
				getCheckbox1().setLabel("Tutto (1 pagina)");
			}
			centra(this, 80, 10);
			super.show();
		}
	}

	/**
	 * Invoked from the Stampa button after the result code is set to 1; it stops early when
	 * validation fails, since verificaPagine has already shown the error.
	 */
	private void stampa() {
		int esito = 0;
		if (verificaPagine() != 0) {
			return;
		}
		if (getCheckbox3().getState()) {
			if (stampaSuFile() == -1) {
				tastoPremuto(2);
				return;
			}
			// After the file dialog returns, any print job is dropped. The dialog closes when the
			// name dialog reports 3, or reports 1 while the whole document was chosen; otherwise
			// it is shown again, which goes through show and resets it.
			cancelPrintJob();
			if ((ivjDassegnaNomeFile1.getParam() == 1 && getCheckbox1().getState())
					|| ivjDassegnaNomeFile1.getParam() == 3) {
				dispose();
			} else {
				setVisible(true);
			}
		} else {
			// On systems whose os.name starts with "mac", any shared job is dropped first so that
			// stampaContenuto opens a new one.
			if (System.getProperty("os.name").regionMatches(true, 0, "mac", 0, 3))
				cancelPrintJob();
			if (stampaOk() == -1) {
				tastoPremuto(2);
			}
			// A whole-document print closes the dialog, while a range print leaves it open for
			// another range.
			if (getCheckbox1().getState())
				dispose();
		}
		hw = null;
	}

	/**
	 * Locks the controls, obtains a job and writes pages DaPag..APag from the document through a
	 * PrintWriter wrapped around the job. The initial page is set to DaPag so numbering continues
	 * from the first printed page. Returns -1 after undoing everything when no job can be
	 * obtained, and 0 otherwise.
	 */
	private int stampaContenuto() {
		disabilitaStampa();
		try {
			getStampa();
		}
		catch (Exception e) {	// stampa annullata o non disponibile
			cancelPrintJob();
			abilitaStampa();
			return -1;
		}
		pWriter = new PrintWriter(hw);
		hw.setFontStyle(0);
		hw.setInitialPage(DaPag);
		PagesPrinter PP = new PagesPrinter();
		PP.setSubHeader(daPagH2, secondaryHeader);
		PP.printPages(fileNamePrint, "", pWriter, hw, DaPag, APag);
		pWriter.close();
		// lavoro di stampa terminato: la prossima stampa ne apre uno nuovo
		PrinterInfo.deletePrintJob();
		abilitaStampa();
		return 0;
	}

	/**
	 * Clears the stored output file name, then prints to the printer.
	 */
	private int stampaOk() {
		nomeFileDiStampa = "";
		return stampaContenuto();
	}

	private int stampaSuFile() {
		// Builds the suggested file name from the text after the last "- " in the title, with its
		// dot replaced by "_" and upper-cased. For example, "Stampa - modello.txt" gives
		// "MODELLO_TXT". The title is expected to have a dot after that point.
		int inizio = getTitle().lastIndexOf("-");
		String tit = getTitle().substring(inizio + 2);
		int punto = tit.lastIndexOf(".");
		String completo = tit.substring(0, punto) + "_" + tit.substring(punto + 1);
		String direc = CurrentDirectory.getRoot();
		// Suggests the parent of the root directory; for example, "/home/u/dati" becomes
		// "/home/u", and a root without a separator is used as is.
		int posSep = direc.lastIndexOf(FS);
		if (posSep != -1)
			direc = direc.substring(0, posSep);
		// This dialog is hidden while the modal file-name dialog, which receives the job, the
		// range and the sub-headers, blocks until the user finishes.
		setVisible(false);
		getDassegnaNomeFile1();
		ivjDassegnaNomeFile1.setHelp(System.getProperty("user.dir") + FS + "help" + FS + "stampasufile.html");
		ivjDassegnaNomeFile1.setTitle(getTitle());
		ivjDassegnaNomeFile1.setEstensione(getFunzione());
		ivjDassegnaNomeFile1.impostaParam(0);
		ivjDassegnaNomeFile1.setParametriStampa(fileNamePrint, null, hw, DaPag, APag);
		ivjDassegnaNomeFile1.setNomeFile(direc + FS + completo.toUpperCase());
		ivjDassegnaNomeFile1.setModal(true);
		ivjDassegnaNomeFile1.setSubHeader(daPagH2, secondaryHeader);
		ivjDassegnaNomeFile1.show();
		return 0;
	}

	/**
	 * Records the outcome code for getRitorno and returns it, so handlers can store and read it in
	 * one step.
	 */
	public int tastoPremuto(int tasto) {
		risultato = tasto;
		return risultato;
	}

	private int verificaPagine() {
		// The buttons stay disabled on success; stampaContenuto re-enables them through
		// abilitaStampa, and the file path does so when show runs again. Each error path shows its
		// message and re-enables them itself.
		ivjBstampaPag.setEnabled(false);
		ivjBAnnulla1.setEnabled(false);
		int esito = controllaInserimentoPagine();
		if (esito == 1) {
			getDErrore1();
			ivjDErrore1.setRiga1("");
			ivjDErrore1.setRiga2("Inserire i numeri delle");
			ivjDErrore1.setRiga3("pagine da stampare.     ");
			ivjDErrore1.setRiga4("");
			ivjDErrore1.setModal(true);
			centra(ivjDErrore1, 120, 30);
			getDErrore1().show();
			ivjTxtDaPag1.selectAll();
			ivjTxtAPag1.selectAll();
			ivjTxtDaPag1.requestFocus();
			ivjBstampaPag.setEnabled(true);
			ivjBAnnulla1.setEnabled(true);
			return 1;
		}
		if (esito == 2) {
			getDErrore1();
			ivjDErrore1.setRiga1("");
			ivjDErrore1.setRiga2("Inserire correttamente i numeri");
			ivjDErrore1.setRiga3("delle pagine da stampare.     ");
			ivjDErrore1.setRiga4("");
			ivjDErrore1.setModal(true);
			centra(ivjDErrore1, 120, 30);
			getDErrore1().show();
			ivjTxtDaPag1.selectAll();
			ivjTxtAPag1.selectAll();
			ivjTxtDaPag1.requestFocus();
			ivjBstampaPag.setEnabled(true);
			ivjBAnnulla1.setEnabled(true);
			return 1;
		}
		if (esito == 4) {
			getDErrore1();
			ivjDErrore1.setRiga1("");
			ivjDErrore1.setRiga2("Non  \350  possibile stampare");
			ivjDErrore1.setRiga3("pi\371 di 50 pagine per volta.");
			ivjDErrore1.setRiga4("");
			ivjDErrore1.setModal(true);
			centra(ivjDErrore1, 120, 30);
			getDErrore1().show();
			ivjTxtDaPag1.requestFocus();
			ivjTxtDaPag1.selectAll();
			ivjTxtAPag1.selectAll();
			ivjBstampaPag.setEnabled(true);
			ivjBAnnulla1.setEnabled(true);
			setVisible(true);
			return 1;
		}
		if (esito == 5) {
			getDErrore1();
			ivjDErrore1.setRiga1("");
			ivjDErrore1.setRiga2("Inserire un numero di pagine che");
			ivjDErrore1.setRiga3("sia all'interno del documento.    ");
			ivjDErrore1.setRiga4("");
			ivjDErrore1.setModal(true);
			centra(ivjDErrore1, 120, 30);
			getDErrore1().show();
			ivjTxtDaPag1.requestFocus();
			ivjTxtDaPag1.selectAll();
			ivjTxtAPag1.selectAll();
			ivjBstampaPag.setEnabled(true);
			ivjBAnnulla1.setEnabled(true);
			return 1;
		}
		// Whole-document mode (9) counts as valid, so stampa treats it like a correct range.
		if (esito == 9)
			esito = 0;
		return esito;
	}

	/**
	 * Every activation calls focus(), but only the first one after inizializza moves focus to the
	 * Stampa button.
	 */
	public void windowActivated(WindowEvent windowevent) {
		if (windowevent.getSource() == this) {
			conn15(windowevent);
		}
	}

	public void windowClosed(WindowEvent windowevent) {
	}

	/**
	 * Routes the close button to conn0, which respects the printing flag.
	 */
	public void windowClosing(WindowEvent windowevent) {
		if (windowevent.getSource() == this) {
			conn0(windowevent);
		}
	}

	public void windowDeactivated(WindowEvent windowevent) {
	}

	public void windowDeiconified(WindowEvent windowevent) {
	}

	public void windowIconified(WindowEvent windowevent) {
	}

	public void windowOpened(WindowEvent windowevent) {
	}

}
