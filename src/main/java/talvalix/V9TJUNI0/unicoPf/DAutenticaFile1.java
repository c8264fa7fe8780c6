/*
 * Drives, through a chain of modal AWT dialogs, the preparation of one user-chosen file for
 * sending. show() asks for the file and loads the document types. controlloDatiInput and
 * controlloDatiInput2 check the PIN, the type and the tax codes; controlloDatiVersamenti later
 * checks bank coordinates for the types that need them. selAvanti copies the file to a work copy
 * and starts a thread whose run() invokes an external control module by reflection and then
 * chiamaAutentica. preparaAutentica writes the PIN, bank data and a 40-character hash into the
 * copy, and cifra encrypts it into the invio folder; shared fields carry state between steps, so
 * their order matters.
 */
package talvalix.V9TJUNI0.unicoPf;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.CardLayout;
import java.awt.Choice;
import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.FileDialog;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextArea;
import java.awt.TextField;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.lang.reflect.Constructor;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;
import java.util.Vector;
import talvalix.V9TJU000.utility.LogError;
import talvalix.V9TJU000.utility.U1CheckDigit;
import talvalix.V9TJUNI1.autentica.AutenticaFile;
import talvalix.V9TJUNI1.autentica.CriptExecutor;
import talvalix.V9TJUNI1.autentica.GestoreListaAutentica;
import talvalix.V9TJUNI1.autentica.HashCodeRipemd;

/**
 * DAutenticaFile1.java
 * Pagina di Autenticazione singoli file
 *
 *
 * @see java.awt.Dialog
 * @see java.awt.event.ActionListener
 * @see java.lang.Runnable
 */
public class DAutenticaFile1 extends Dialog implements ActionListener, WindowListener,
		Runnable {
	private Thread controllo;
	private File diagnostici;

	/**
	 * Platform path separator (backslash on Windows, slash elsewhere). It is joined into every
	 * path this class builds, e.g. root + "prog" + FS + "tempAut".
	 */
	public static String FS = File.separator;

	/**
	 * Path of the working copy that is checked, hashed and encrypted. After selAvanti it is
	 * root/prog/tempAut; during showMessaggio for L, C, IN and X types it is dirNameFileIn +
	 * "tempAut". deleteFileTempAut removes whatever this names, so it must be set before any abort
	 * path calls that method.
	 */
	private String fileDaAutenticare = "";
	private String fileDaControllare = "";
	/**
	 * Copy of nameFileIn taken at the start of showMessaggio. For L, C, IN and X types nameFileIn
	 * is then replaced by the control module's result file, and cifra, selAvanti and
	 * annullaDatiVers read this field to get the user's own file name back.
	 */
	private String originale = "";
	/**
	 * Holds either "" or "esci". showMessaggio sets "esci" when the control module rejects an L,
	 * C, IN or X file. showRiepilogo and verificaFlagInternet compare it with == and !=, which
	 * gives the right answer only as long as it is assigned these same string literals, because
	 * equal literals share one interned object.
	 */
	private String controlloXML = "";
	/**
	 * Set to 1 once chiamaControllo has run the control module. showRiepilogo hides the "Continua"
	 * button for V types whenever this is non-zero.
	 */
	private int esitoControllo = 0;
	/**
	 * Directory returned by the file dialog in showFD. showMessaggio appends "tempAut" to it with
	 * no separator in between, so the work copy lands beside the chosen file.
	 */
	private String dirNameFileIn = "";
	/**
	 * Multi-line report built by creaLogAutentica and handed to the final DInvia1 dialog as its
	 * details text. It stays empty until a file has been encrypted.
	 */
	private String testoDettagli = "";
	private int flagAnnulla = 0;
	private String path = "";
	/**
	 * Base name and extension (dot included) of the last path split by elaboraNomeFile. cifra
	 * names the encrypted output after nFile8.
	 */
	private String nFile8 = "";
	private String est4 = "";
	
  /**
   * Passed to Aut.scriviHeader in cifra and so written into the output header. It is "S" once a
   * control module or the stored hash check accepted the file, and "N" otherwise. Several steps
   * reset it to "N" before their own check, so the last check that ran decides the value.
   */
  private String f_appl =   "N";
  /**
   * Replaced by Aut.getFlagUff() in cifra just before the header is built, so the initial "I" is
   * only a default.
   */
  private String f_uff  =    "I";
  private Thread gauge;
  
	private File handleFile = null;

	/**
	 * The ivj* fields below cache AWT components and layouts. Each is built lazily by its get*
	 * method on the first call and reused afterwards. initialize() and initConnections() call most
	 * getters, so the whole component tree, secondary dialogs included, exists once the
	 * constructor returns.
	 */
	private Button ivjBChiudi11 = null;

	private Button ivjBHelp = null;

	private Button ivjBHelp111 = null;

	private Button ivjButton1 = null;

	private Button ivjButton111 = null;

	private Button ivjButton2 = null;

	private Dialog ivjDControk11 = null;

	private DErrore ivjDErrore1 = null;

	private DErrore ivjDErrore51 = null;

	private FileDialog ivjFileDialog1 = null;

	private Img ivjImg11 = null;

	private Label ivjLabel121 = null;

	private Label ivjLabel12121 = null;

	private Label ivjLOk1 = null;

	private Label ivjLOk8 = null;

	private Label ivjLOk9 = null;

	private Panel ivjPanel12 = null;

	private GridLayout ivjPanel12GridLayout = null;

	private Panel ivjPanel2 = null;

	private FlowLayout ivjPanel2FlowLayout = null;

	private Panel ivjPanel411 = null;

	private FlowLayout ivjPanel411FlowLayout = null;

	private Panel ivjPanel51 = null;

	private GridLayout ivjPanel51GridLayout = null;

	/**
	 * Class loader rooted at "." and created anew by show() on every run. ClassRunner loads the
	 * control modules through it, so chiamaControllo, showMessaggio and showRiepilogo work only
	 * after show() has run.
	 */
	private LocalClassLoader loader;

	private String nomeClasse;

	/**
	 * Diagnostic output of the control module, root/prog/temp<supply code>.dgn. deleteFileTemp,
	 * chiamaVisualizzazione and showVersamenti all act on this path.
	 */
	protected String nomedgn;

	protected String nomeout;

	private int parmThread = 0;

	/**
	 * Stays 0 until show() clears the PIN field once while no office data is kept; later shows
	 * leave the field as typed. setFlagTestoPin lets callers set it back.
	 */
	private int flagTestoPin = 0;

	private File scrivo;

	private boolean stop = true;

	private String totDich;

	/**
	 * Same two-letter code as tipoDocumento, copied by setTipoDoc right after tipoDocumento is
	 * assigned in controlloDatiInput. From that point the two fields always hold equal values,
	 * which is why the methods below test either one.
	 */
	private String tipoDoc = "";

	private String codiceFornitura = "";

	/**
	 * Two-letter document-type code: the first two characters of the tipodic.txt line chosen in
	 * the Choice. Its value, mostly its first letter, selects the prompts, the folders, the checks
	 * and whether bank data is asked.
	 */
	private String tipoDocumento = "";

	/**
	 * Text found after "##" in the codaut.txt line for the current supply code. leggiProfile
	 * preselects the Choice item whose tipodic.txt line ends with the same text.
	 */
	private String tipoDocCodaut = "";

	private String tempUff = "";

	/**
	 * Office data kept in memory between runs, built by scriviTempUff as PIN + " " + access key.
	 * With a 10-digit PIN and a 16-character key it is 27 characters: show() reads characters 0-9
	 * back as the PIN and controlloDatiInput reads 11-26 as the key.
	 */
	private String datiUff = "";

	private boolean messaggio = true;

	/**
	 * Characters 3-14 of the selected tipodic.txt line, trimmed. Its first character must be "U"
	 * for office PINs, and a second character "1" selects the shorter not-controlled warning in
	 * chiamaAutentica.
	 */
	private String paramDocumento = "";

	private String classe = "";

	private String nomeGestoreClasse = "";

	/**
	 * Header text from Aut.scriviHeader, built in cifra and passed to the encryptor.
	 * creaLogAutentica also writes it to the log line and shows it as the file type.
	 */
	private String header = "";

	/**
	 * Check code computed by preparaAutentica over the work copy. Anything other than exactly 40
	 * characters stops preparation. It is also written to the log line and to the details text.
	 */
	private String hashFile40 = "";

	/**
	 * Slice of the first record between the GestoreListaAutentica start and end positions for
	 * FLAG_CONTROLLATO. selAvanti refuses V1, V2, I1 and X types when Aut.controlloHash succeeds
	 * but this slice is not "1".
	 */
	private String flagControllato = "";

	/**
	 * Lookup of valid supply codes and record positions (reserved area, flag fields), shared by
	 * every first-record reader in this class.
	 */
	private GestoreListaAutentica GLA = new GestoreListaAutentica();
	private TextArea ivjTextArea1 = null;
	private Panel ivjPanel9 = null;
	private BorderLayout ivjPanel9BorderLayout = null;
	private Panel ivjPanel10 = null;
	private CardLayout ivjPanel10CardLayout = null;
	private Panel ivjPanel13 = null;
	private Panel ivjPanel15 = null;
	private Panel ivjPanel16 = null;
	private GridLayout ivjPanel16GridLayout = null;
	private Panel ivjPanel18 = null;
	/**
	 * Shortens file names for display. Callers ask for 46 characters in dialogs and 50 in the
	 * final message.
	 */
	private VerificaLunghezzaNome VLN = new VerificaLunghezzaNome();

	private int nextProg = 0;

	private String pathFileIn = "";
	private String nameFileIn = "";
	private String nameFileGauge = "";
	private String nomeFileProposto = "";
	private String nomeFileTitolo = "";
	
	private boolean tipoControllo = false;
    private Vector fileList = new Vector();
    private Vector resultList = new Vector();
	private String nomeFileOutMulti = System.getProperty(
			"user.dir") + FS + "fomulti"; // file per multiautentica
	private String nomeFileLista = System.getProperty(
			"user.dir") + FS + "flista"; // file per multiautentica
  
	private boolean flagGestioneNumFile = false;
	
	  private Label ivjLCF11 = null;
	  private Label ivjLCF3 = null;
	  private Label ivjLCF3a = null;

	private Panel ivjPanel52 = null;
    private GridLayout ivjPanel52GridLayout = null;
    private Panel ivjPPin = null;
    private TextField ivjTPin = null;
	  private Button ivjBHelp1 = null;
	  private Button ivjButton11 = null;
	  private Button ivjButton21 = null;
	  private Panel ivjContentsPane = null;
	  private GridLayout ivjContentsPaneGridLayout = null;
	  private Dialog ivjDialog1 = null;
	  private Label ivjLabel1211 = null;
	  private Label ivjLM1 = null;
	  private Label ivjLM2 = null;
	  private Label ivjLM3 = null;
	  private Label ivjLM4 = null;
	  private Label ivjLM5 = null;
	  private Label ivjLM6 = null;
	  private Panel ivjPanel21 = null;
	  private FlowLayout ivjPanel21FlowLayout = null;
	  private Label ivjLM10 = null;
	  private Label ivjLM11 = null;
	  private Label ivjLM7 = null;
	  private Label ivjLM8 = null;
	  private Label ivjLM9 = null;
	  private Button ivjBHelp2 = null;
	  private Button ivjButton12 = null;
	  private Button ivjButton22 = null;
	  private Dialog ivjDialog2 = null;
	  private Label ivjLabel1212 = null;
	  private Label ivjLabel22 = null;
	  private Label ivjLabel23 = null;
	  private Label ivjLabel24 = null;
	  private Panel ivjPanel121 = null;
	  private Panel ivjPanel22 = null;
	  private FlowLayout ivjPanel22FlowLayout = null;
	  private Panel ivjPanel3 = null;
	  private GridLayout ivjPanel3GridLayout = null;
	  private Panel ivjPanel41 = null;
	  private GridLayout ivjPanel41GridLayout = null;
	  private Panel ivjPanel53 = null;
	  private GridLayout ivjPanel53GridLayout = null;
	  private Panel ivjPanel6 = null;
	  private GridLayout ivjPanel6GridLayout = null;
	  private Panel ivjPanel71 = null;
	  private FlowLayout ivjPanel71FlowLayout = null;
	  private Panel ivjPanel72 = null;
	  private FlowLayout ivjPanel72FlowLayout = null;
	  private Panel ivjPanel731 = null;
	  private FlowLayout ivjPanel731FlowLayout = null;
	  private TextField ivjTAbi = null;
	  private TextField ivjTCab = null;
	  private TextField ivjTConto1 = null;
	  private Label ivjLabel3 = null;
	  private Label ivjLabel52 = null;
	  private Panel ivjPanel11 = null;
	  private Panel ivjPanel8 = null;
	  private DErroreTesto ivjDErroreTesto1 = null;
	  private DInvia ivjDInvia1 = null;
	  private DAttenzioneContinua ivjDAttenzioneContinua1 = null;

	  private Button ivjBHelp11 = null;
	  private Button ivjButton112 = null;
	  private Button ivjButton211 = null;
	  private Panel ivjContentsPane1 = null;
	  private GridLayout ivjContentsPane1GridLayout = null;
	  private Dialog ivjDialog11 = null;
	  private Label ivjLabel12111 = null;
	  private Label ivjLM101 = null;
	  private Label ivjLM12 = null;
	  private Label ivjLM21 = null;
	  private Label ivjLM61 = null;
	  private Label ivjLM71 = null;
	  private Label ivjLM81 = null;
	  private Label ivjLM91 = null;
	  private Panel ivjPanel211 = null;
	  private FlowLayout ivjPanel211FlowLayout = null;
      private java.awt.Label ivjLM121 = null;
      private Panel ivjPanel1 = null;
      private FlowLayout ivjPanel11FlowLayout = null;
      private FlowLayout ivjPanel1FlowLayout = null;
      private java.awt.Label ivjLabel231 = null;
      private Panel ivjPanel111 = null;
      private FlowLayout ivjPanel111FlowLayout = null;
      private java.awt.Panel ivjPanel7311 = null;
      private FlowLayout ivjPanel7311FlowLayout = null;
      private TextField ivjTCin1 = null;
	  
	  private DElaborazioneInCorso ivjDElaborazioneInCorso1 = null;
	  private SeqEsito1 ivjSeqEsito11 = null;
	  /**
	   * Step at which run() starts. With 1, run() calls verificaControllo and then
	   * chiamaAutentica; with 2 it goes straight to chiamaAutentica. selAvanti sets it before
	   * starting the thread.
	   */
	  private int seq = 0;
	  /**
	   * Set when showRiepilogo or showVersamenti fail. Callers that find it true show error DOC -
	   * 01 instead of continuing. run() and chiamaControllo clear it at their start.
	   */
	  private boolean errorInvoke = false;
	  /**
	   * Stop flag shared between the dialog methods and the worker thread. Once it is true, run()
	   * skips chiamaAutentica and showMessaggio disposes this dialog instead of showing the
	   * summary. run(), chiamaControllo and showMessaggio clear it on entry, and showMessaggio
	   * clears it again after acting on it.
	   */
	  private boolean fine = false;
	  /**
	   * True unless Aut.getFlagSaldo() returns "1". For V types it decides both whether bank
	   * coordinates are asked for and whether they are written into the file.
	   */
	  private boolean flagSaldoFinale = true;
	  private DFileGiganti ivjDFileGiganti1 = null;
      private Label ivjLabel2 = null;
      private GridLayout ivjPanel13GridLayout = null;
      private Label ivjLOk11 = null;
      /**
       * 0 normally, 2 when the user accepted a CIN that Check_Cin reported as forceable. It is
       * written to the file as text and repeated as a warning in stampaDettagli.
       */
      private int cinForzato = 0;

	private FlowLayout ivjPanel8FlowLayout = null;

	/**
	 * Holds the file-level checks and record writers. selAvanti hands it the file names, codes and
	 * PIN through setParametriComuni before any of the checks or write methods are called.
	 */
	private AutenticaFile Aut = new AutenticaFile();
	/**
	 * Never reassigned in this class; controlloDatiInput passes it to Aut.setPersonaFisica and
	 * isPersonaFisica exposes it.
	 */
	private boolean CF_personaFisica = true;

	private FlowLayout ivjPanel18FlowLayout = null;

	private Choice ivjChoice1 = null;
	/**
	 * Raw tipodic.txt lines in file order. Entry i-1 matches Choice item i, because item 0 is a
	 * blank filler.
	 */
	private java.util.Vector listaDoc;
	/**
	 * True when the file is known to be controlled: set by selAvanti when Aut.controlloHash
	 * succeeds, or by verificaControllo from chiamaControllo's result. When it is false,
	 * chiamaAutentica warns the user and preparaAutentica clears the hash flag through
	 * HashCodeManager before hashing.
	 */
	private boolean classeOK = false;

	private Button ivjBChiudi111 = null;
	private Button ivjBHelp3 = null;
	private Button ivjButton13 = null;

	private Button ivjButton23 = null;
	private Dialog ivjFAutentica1 = null;

	
	private Label ivjLabel11 = null;
	private Label ivjLabel1213 = null;
	private Label ivjLCF1121 = null;
	private Label ivjLCF11212 = null;
  private Label ivjLCF1122 = null;
	private Label ivjLCF12 = null;
	private Label ivjLCF21 = null;
	private Label ivjLCF2a1 = null;
	private Panel ivjPanel122 = null;
	private GridLayout ivjPanel122GridLayout = null;
	private Panel ivjPanel23 = null;
	private FlowLayout ivjPanel23FlowLayout = null;
	private Panel ivjPanel42 = null;
	private GridLayout ivjPanel42GridLayout = null;
	private Panel ivjPanel54 = null;
	private GridLayout ivjPanel54GridLayout = null;
	private Panel ivjPCF11 = null;
	private Panel ivjPCF21 = null;
	private TextField ivjTCF11 = null;
	private TextField ivjTCF21 = null;
	private Button ivjButton1121 = null;
  private FVisual ivjFVisual1 = null;
  private Label ivjLabel1 = null;
  private Label ivjLabel4 = null;
  private GridLayout ivjPanel121GridLayout = null;
  private Panel ivjPanel4 = null;
  private GridLayout ivjPanel4GridLayout = null;
  private Panel ivjPanel5 = null;
  private TextArea ivjTextArea2 = null;
  private TextArea ivjTextArea3 = null;
  private Panel ivjPanel14 = null;
  private FlowLayout ivjPanel14FlowLayout = null;
  private Panel ivjPanel17 = null;
  private FlowLayout ivjPanel17FlowLayout = null;
  private Panel ivjPanel7 = null;
  private Panel ivjPanel19 = null;
  private Panel ivjPanel20 = null;
  private FlowLayout ivjPanel20FlowLayout = null;
  private Panel ivjPanel24 = null;
  private FlowLayout ivjPanel24FlowLayout = null;
  private java.awt.Panel ivjPanel25 = null;
  private java.awt.GridLayout ivjPanel25GridLayout = null;
  private java.awt.Panel ivjPanel26 = null;
  private java.awt.Panel ivjPanel27 = null;
  private java.awt.GridLayout ivjPanel27GridLayout = null;
  private java.awt.Panel ivjPanel28 = null;
  private java.awt.Panel ivjPanel29 = null;
  private java.awt.GridLayout ivjPanel29GridLayout = null;
  private java.awt.Label ivjLMTitolo = null;
  /**
   * Set by annulla() so that the next show() skips the file chooser and reuses the file already
   * selected; show() clears it again.
   */
  private boolean annulla = false;
  private DMessaggio2 ivjDMessaggio21 = null;
/**
 * @param owner java.awt.Frame
 */
public DAutenticaFile1(Frame owner) {
	// Each constructor passes its arguments to the Dialog superclass and then calls initialize(),
	// which builds the whole component tree and registers listeners. The flow itself starts only
	// when show() is called.
	super(owner);
	initialize();
}
/**
 * @param owner java.awt.Frame
 * @param title java.lang.String
 */
public DAutenticaFile1(Frame owner, String title) {
	super(owner, title);
	initialize();
}
/**
 * @param owner java.awt.Frame
 * @param title java.lang.String
 * @param modal boolean
 */
public DAutenticaFile1(Frame owner, String title, boolean modal) {
	super(owner, title, modal);
	initialize();
}
/**
 * @param owner java.awt.Frame
 * @param modal boolean
 */
public DAutenticaFile1(Frame owner, boolean modal) {
	super(owner, modal);
	initialize();
}
/**
 * Dispatches clicks by comparing the event source with each cached button. The tests are not
 * exclusive, so a button wired to several handlers runs them in the order written here. Moving a
 * test changes the order of side effects, such as deleting the diagnostic file before the results
 * dialog is closed.
 */
public void actionPerformed(java.awt.event.ActionEvent e) {
	// Results dialog "Visualizza": first hides the results dialog, then chiamaVisualizzazione
	// shows the diagnostics and reopens the results dialog unless the viewer reported an error.
	if (e.getSource() == getBChiudi11()) {
		connEtoM11(e);
	}
	if (e.getSource() == getBChiudi11()) {
		conn42(e);
	}
	// Results dialog "Annulla": deletes the diagnostic files, closes the dialog early for C types
	// (setting fine), then disposes it.
	if (e.getSource() == getButton111()) {
		connEtoC6(e);
	}
	if (e.getSource() == getButton111()) {
		connEtoC20();
	}
	if (e.getSource() == getButton111()) {
		conn40(e);
	}
	// Main dialog "Avanti": validates the PIN and document type, then opens the tax-code dialog.
	if (e.getSource() == getButton1()) {
		connEtoC1(e);
	}
	// File summary "Annulla": closes the summary, then reopens the tax-code dialog so the codes
	// can be changed.
	if (e.getSource() == getButton21()) {
		connEtoM2(e);
	}
	if (e.getSource() == getButton21()) {
		connEtoM1(e);
	}
	// Bank-data dialog "Avanti": validates ABI, CAB, account and CIN.
	if (e.getSource() == getButton12()) {
		connEtoC5(e);
	}
	// Bank summary "Annulla": closes the summary and reopens the bank-data dialog with its values
	// still filled in.
	if (e.getSource() == getButton211()) {
		connEtoM5(e);
	}
	if (e.getSource() == getButton211()) {
		connEtoM4(e);
	}
	// Bank summary "Avanti": goes straight to preparaAutentica.
	if (e.getSource() == getButton112()) {
		connEtoC7(e);
	}
	// Every "?" button calls help(), so they all open the same page.
	if (e.getSource() == getBHelp1()) {
		connEtoC8(e);
	}
	if (e.getSource() == getBHelp()) {
		connEtoC9(e);
	}
	if (e.getSource() == getBHelp11()) {
		connEtoC10(e);
	}
	if (e.getSource() == getBHelp2()) {
		connEtoC11(e);
	}
	// Bank-data dialog "Annulla": returns to the file summary by re-running showMessaggio.
	if (e.getSource() == getButton22()) {
		connEtoC12(e);
	}
	if (e.getSource() == getBHelp111()) {
		connEtoC14(e);
	}
	// Results dialog "Continua": its three handlers are spread through this method and run in
	// order: delete the diagnostics, close the dialog, then verificaFlagInternet, which may go on
	// to chiamaAutentica.
	if (e.getSource() == getBChiudi111()) {
		connEtoC16(e);
	}
	if (e.getSource() == getBChiudi111()) {
		connEtoM13(e);
	}
	if (e.getSource() == getBHelp3()) {
		connEtoC17(e);
	}
	// Tax-code dialog "Annulla": closes it, and the later handler for the same button calls
	// annulla(), which shows the main dialog again for the same file.
	if (e.getSource() == getButton23()) {
		connEtoM15(e);
	}
	// Tax-code dialog "Avanti": validates the codes and opens the file summary.
	if (e.getSource() == getButton13()) {
		connEtoC18(e);
	}
	if (e.getSource() == getBChiudi111()) {
		connEtoC15(e);
	}
	// Bank summary "Dettagli": shows the printable recap.
	if (e.getSource() == getButton1121()) {
		connEtoC19(e);
	}
	// File summary "Avanti": shows the UNI00 warning if needed, then selAvanti.
	if (e.getSource() == getButton11()) {
		connEtoC3(e);
	}
	// Main dialog "Annulla": disposes it, and the second handler below calls show() again, so the
	// file chooser reappears.
	if (e.getSource() == getButton2()) {
		connEtoM18(e);
	}
	if (e.getSource() == getButton23()) {
		connEtoC21(e);
	}
	if (e.getSource() == getButton2()) {
		connEtoC2(e);
	}
}
/**
 * usata per costruire l'importo correttamente allineato
 * @return java.lang.String
 * @param importo java.lang.String
 */
private String aggiustaImporti(String importo) {
	// Formats a non-negative whole number as 21 characters, right-aligned, with '.' between groups
	// of three digits. Long.valueOf first drops leading zeros and throws NumberFormatException on
	// non-numeric text. Example: "1234567" fills slots 20 down to 12 with 1.234.567 and leaves 12
	// leading spaces; creaLogAutentica trims that and appends " bytes".
	String segno = " ";
	String cifre = Long.valueOf(importo.trim()).toString();
	char[] caratteri = new char[21];

	int a = cifre.length();
	int k = 0;
	
	// Walks the slots right to left. k counts digits since the last separator; after the third
	// one, if digits remain, the next slot to the left takes '.'. Sixteen digits with five dots
	// fill all 21 slots exactly.
	for (int i = 20; i >= 0; i--) {
		if (a > 0) {
			caratteri[i] = cifre.substring(a - 1, a).charAt(0);
			a--;
			k++;
			if (k == 3) {
				if (a > 0) {
					i--;
					caratteri[i] = ('.');
					k = 0;
				}
			}
		} else {
			if (segno.equals("-")) {
				caratteri[i] = ('-');
				segno = " ";
			} else
				caratteri[i] = (' ');
		}
	}
	return new String(caratteri);
	
}
private void annulla() {
	// Marks the next show() as a return from cancel and reopens this dialog. AWT's
	// setVisible(true) goes through show(), so the override below runs and skips the file chooser.
	annulla = true;
	setVisible(true);
}
/**
* Annullamento dei dati versamento
*/
private void annullaDatiVers() {
    // Leaves the bank-data dialog and rebuilds the file summary. For L types showMessaggio has
    // replaced nameFileIn with the control module's result file, so the user's file is restored
    // from originale first; showMessaggio then copies and checks that file again.
    getDialog2().dispose();
    if(tipoDocumento.startsWith("L")) {
    	nameFileIn = originale;
    }
    showMessaggio(nameFileIn);
}
/**
* Centra Window in mezzo allo schermo
* @param window da centrare
* @param xx increm. ascissa
* @param yy increm. ordinata
*/
private void centra(Component window, int xx, int yy) {

	// Reduces the window height by the fraction CostantiGlobali.riduzione once, then centres it on
	// screen shifted by (xx, yy). Example: a 580x300 window with riduzione 0.1 becomes 580x270; on
	// a 1280x1024 screen with xx=80 and yy=10 it lands at x=(1280-580)/2+80=430,
	// y=(1024-270)/2+10=387.
	Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
	
	Dimension ds = window.getSize();
	// The preferred size acts as a marker. Once it has been set to the reduced size, a later call
	// finds size and preferred size equal and does not shrink the window again.
	if (!window.isPreferredSizeSet() || !ds.equals(window.getPreferredSize()))	// dimensione non ancora ridotta da centra
		ds.height = (int)(ds.height*(1-CostantiGlobali.riduzione));

	window.setSize(ds.width, ds.height);
	window.setPreferredSize(ds);	// ricorda la dimensione ridotta

	/** Centro la finestra sullo schermo */
	window.setLocation(
		(screenSize.width - ds.width) / 2 + xx,
		(screenSize.height - ds.height) / 2 + yy);

}

/**
 * @return java.lang.String
 */
private String cercaFile() {
	// Chooses a folder under the root by document type (arc for D, L and C types, f24 for V1 and
	// V2) and lists the names that start with the upper-cased taxpayer code. It then closes the
	// tax-code dialog and builds the summary for the file the user already picked, returning
	// nameFileIn as it stands after showMessaggio.
	String ritornaFile = "";
	path = "";
	int numeroTrovati = 0;

	String codiceFiscale = getTCF11().getText().trim().toUpperCase();

	// Default when no type-specific folder applies: the part of the root before its first
	// separator.
	path = (CurrentDirectory.getRoot()).substring(0, (CurrentDirectory.getRoot()).indexOf(FS));
	// directory dei file in base al tipo di documento
	 if  (tipoDocumento.startsWith("D") ||
	 		(tipoDocumento.startsWith("L") ||
	 		 tipoDocumento.startsWith("C"))) {
	   path = CurrentDirectory.getRoot()+"arc";
	 } else if (tipoDocumento.equals("V1") || tipoDocumento.equals("V2")) {
	   path = CurrentDirectory.getRoot()+"f24"; 
	 }

	// A missing folder sends path back to the root prefix. Names are compared after upper-casing
	// both name and code, so letter case in the folder does not matter.
	File dirTemp = new File(path);
	if (dirTemp.exists()) {
		String[] nomiFile = dirTemp.list();
		if (nomiFile.length == 0) {
			ritornaFile = "";
		} else {
			for (int i=0;i<nomiFile.length;i++) {
				String nomeFile = nomiFile[i].toUpperCase();
				if (nomeFile.trim().startsWith(codiceFiscale)) {
					ritornaFile = nomeFile.trim();
					numeroTrovati++;
				}
			}
		} 
	} else {
		path = (CurrentDirectory.getRoot()).substring(0, (CurrentDirectory.getRoot()).indexOf(FS));
	}

	// The tax-code dialog is disposed before the summary is shown, so the two modal dialogs are
	// never open together.
	getFAutentica1().dispose();
	showMessaggio(nameFileIn);

	return nameFileIn;
}
/**
 * Check if a file already exists in the list.
 *
 * @param file The file to be checked.
 *
 * @return <code>true</code> if the file exists in the list,
 * <code>false</code> otherwise.
 **/
private boolean checkFileExists(String file) {
    // Linear scan using equals. fileList starts empty, so the result is false until entries are
    // added.
    for (int i = 0; i < this.fileList.size(); ++i) {
        if (file.equals(this.fileList.elementAt(i))) {
            return true;
        }
    }
    return false;
}

	/**
	 * Esegue i controlli sul file e ne propone la cifratura. L'utente viene
	 * avvertito se il file non risulta controllato o se esiste gia' un file
	 * con lo stesso nome.
	 * 
	 */
	private void chiamaAutentica() {
		// Runs on the worker thread after the control step. Aut.controlli() returns a code string:
		// "000" for success, or a code whose first letter "E" marks a blocking error, with the
		// message from the fourth character on. The user may then have to confirm a not-controlled
		// file and an overwrite warning; each dialog's getRitorno() gives 1 to continue, 2 to go
		// back to the summary and 3 to abandon. Finally it either asks for bank data or prepares
		// directly.
		int esito;
		esito = 1;
		// Reset on every run; only a balance flag of "1" turns it off further down.
		flagSaldoFinale = true;

		String errori = Aut.controlli();
		// Any result other than "000", error or not, first removes the progress dialog.
		if (!errori.trim().startsWith("000")) {
			getDElaborazioneInCorso1().dispose();
			getDElaborazioneInCorso1().setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
		}

		// Blocking error: shows it, re-enables the summary buttons, deletes the work copy and
		// closes this dialog. Nothing further runs.
		if (errori.trim().startsWith("E")) {
			getDialog1().dispose();

			getDErroreTesto1();
			centra(ivjDErroreTesto1, 120, 30);
			getDErroreTesto1().setTipoErrore(0);
			getDErroreTesto1().setTesto(errori.trim().substring(3));
			getDErroreTesto1().setTitle("Errore");
			ivjDErroreTesto1.show();

			getBHelp1().setEnabled(true);
			getButton11().setEnabled(true);
			getButton21().setEnabled(true);

			deleteFileTempAut();

			dispose();
			return;
		} else if (errori.trim().equals("000") && !classeOK) {
			getDialog1().setVisible(false);
			f_appl = "N";
			getDElaborazioneInCorso1().dispose();

			// Clearing the field makes the getter build a fresh warning dialog, so texts and fonts
			// left by an earlier warning do not carry over.
			ivjDAttenzioneContinua1 = null;
			getDAttenzioneContinua1();

			centra(ivjDAttenzioneContinua1, 60, 30);
			getDAttenzioneContinua1().setTitle("Attenzione");

			// The second character of paramDocumento selects the text: "1" gives the short
			// warning, anything else adds the note that the matching control module is not
			// installed.
			if (!paramDocumento.substring(1, 2).equals("1")) {
				getDAttenzioneContinua1()
						.setLabel11Text(
								"   Attenzione! Il file selezionato non risulta controllato ed il");
				getDAttenzioneContinua1()
						.setLabel12Text(
								"   corrispondente modulo di controllo, disponibile nella sezione ");
				getDAttenzioneContinua1()
						.setLabel13Text(
								"   \"Software\" del Sito Internet \"http://telematici.agenziaentrate.gov.it\",");
				getDAttenzioneContinua1().setFontLabel13(
						new Font("dialog", Font.PLAIN, 14));
				getDAttenzioneContinua1()
						.setLabel14Text(
								"   non risulta installato.  Se inviato, il file  sara' oggetto  di");
				getDAttenzioneContinua1()
						.setLabel15Text(
								"   successivi controlli che potrebbero comportare lo scarto dei");
				getDAttenzioneContinua1().setLabel16Text(
						"   documenti in esso contenuti.");
				getDAttenzioneContinua1()
						.setLabel17Text(
								"   Per procedere comunque alla predisposizione del file premere");
				getDAttenzioneContinua1().setLabel18Text(
						"   \"Continua\", altrimenti premere \"Annulla\".");
			} else {
				getDAttenzioneContinua1().setLabel11Text(
						"   Attenzione! Il file selezionato non risulta controllato.");
				getDAttenzioneContinua1().setLabel12Text("   ");
				getDAttenzioneContinua1().setFontLabel13(
						new Font("dialog", Font.PLAIN, 14));
				getDAttenzioneContinua1()
						.setLabel13Text(
								"   Se inviato, il file  sara' oggetto  di successivi controlli");
				getDAttenzioneContinua1().setLabel14Text(
						"   che potrebbero comportare lo scarto dei documenti in esso");
				getDAttenzioneContinua1().setLabel15Text(
						"   contenuti.");
				getDAttenzioneContinua1().setLabel16Text(
						"  ");
				getDAttenzioneContinua1()
						.setLabel17Text(
								"   Per procedere comunque alla predisposizione del file premere");
				getDAttenzioneContinua1().setLabel18Text(
						"   \"Continua\", altrimenti premere \"Annulla\".");
			}

			// Width fitted to the longer text, widened on installs configured as AIX that run on
			// Linux.
			getDAttenzioneContinua1().setSize(590, 240);
			if (CostantiGlobali.SistemaOp.equals("AIX")) {
				if (System.getProperty("os.name").regionMatches(true, 0,
						"linux", 0, 5)) {
					getDAttenzioneContinua1().setSize(620, 240);
				}
			}

			getDAttenzioneContinua1().setHelp(
					System.getProperty("user.dir") + FS + "help" + FS
							+ "prepara1.html");
			getDAttenzioneContinua1().show();

			getButton11().setEnabled(true);
			getButton21().setEnabled(true);
			getBHelp1().setEnabled(true);

			// Any value other than 1 stops here. 3 deletes the work copy and closes everything, 2
			// reopens the summary, and any other value ends the method through the esito == 0
			// return below.
			if (getDAttenzioneContinua1().getRitorno() != 1) {

				esito = 0;
				if (getDAttenzioneContinua1().getRitorno() == 3) {
					deleteFileTempAut();

					getDAttenzioneContinua1().dispose();

					dispose();
					return;

				} else if (getDAttenzioneContinua1().getRitorno() == 2) {
					getDAttenzioneContinua1().dispose();
					getDialog1().setVisible(true);
					return;
				}
			} else {
				getDAttenzioneContinua1().dispose();
			}

		}
		// Warnings are asked for only when the user has continued. A result starting with "W"
		// carries the name of an existing output file from its fifth character.
		String warning = "";
		if (esito != 0)
			warning = Aut.controlliWarning();

		if (warning.trim().startsWith("W")) {
			if (esito != 0) {
				getDElaborazioneInCorso1().dispose();
				getDialog1().setVisible(false);
				getDAttenzioneContinua1();
				centra(ivjDAttenzioneContinua1, 60, 30);
				getDAttenzioneContinua1().setTitle("Attenzione");
				getDAttenzioneContinua1().setLabel11Text("");
				getDAttenzioneContinua1().setLabel12Text(
						"      Attenzione!    Esiste  già  un  file  con il nome :");
				// The existing file name is cut to 46 characters to fit the label. After the
				// dialog closes the bold font is set back to plain, so the next warning starts
				// plain.
				getDAttenzioneContinua1().setLabel13Text(
						"      "
								+ VLN.controllaLunghezza(
										warning.trim().substring(4), 46)
								+ ".");
				getDAttenzioneContinua1().setFontLabel13(
						new Font("dialog", Font.BOLD, 14));
				getDAttenzioneContinua1().setLabel14Text(
						"      Se  si procede nella elaborazione il file che verrà");
				getDAttenzioneContinua1().setLabel15Text(
						"      generato andrà a sovrascrivere  quello  precedente.");
				getDAttenzioneContinua1().setLabel16Text("");
				getDAttenzioneContinua1().setLabel17Text("");
				getDAttenzioneContinua1().setLabel18Text("");
				getDAttenzioneContinua1().setSize(480, 240);
				if (CostantiGlobali.SistemaOp.equals("AIX")) {
					if (System.getProperty("os.name").regionMatches(true, 0,
							"linux", 0, 5)) {
						getDAttenzioneContinua1().setSize(530, 240);
					}
				}

				getDAttenzioneContinua1().setHelp(
						System.getProperty("user.dir") + FS + "help" + FS
								+ "prepara1.html");
				getDAttenzioneContinua1().show();
				getDAttenzioneContinua1().setFontLabel13(
						new Font("dialog", Font.PLAIN, 14));
				getButton11().setEnabled(true);
				getButton21().setEnabled(true);
				getBHelp1().setEnabled(true);
				// Same return codes as above: 3 deletes the work copy and closes this dialog, 2
				// reopens the summary. Either way esito becomes 0 and the method ends just below.
				if (getDAttenzioneContinua1().getRitorno() != 1) {
					esito = 0;
					if (getDAttenzioneContinua1().getRitorno() == 3) {
						deleteFileTempAut();

						dispose();

					} else if (getDAttenzioneContinua1().getRitorno() == 2) {
						getDialog1().setVisible(true);
					}
				}
			}
		}
		// Abandoned or sent back: the summary buttons stay usable and nothing is prepared.
		if (esito == 0) {
			getBHelp1().setEnabled(true);
			getButton11().setEnabled(true);
			getButton21().setEnabled(true);
			return;
		}

		if (errori.trim().equals("000") 
				|| esito != 0) {
			// Aut.getFlagSaldo() "1" clears flagSaldoFinale, so V types skip the bank-data step
			// and preparaAutentica writes no bank data for them.
			if (Aut.getFlagSaldo().equals("1"))
				flagSaldoFinale = false;
			// Precedence reads (V and flagSaldoFinale) or L: L types always go through bank data,
			// V types only with the flag set. The bank dialogs then lead to preparaAutentica
			// through their own buttons.
			if (tipoDoc.startsWith("V") && flagSaldoFinale
					|| tipoDoc.startsWith("L")) {
				getBHelp1().setEnabled(true);
				getButton11().setEnabled(true);
				getButton21().setEnabled(true);
				getDElaborazioneInCorso1().dispose();
				getDElaborazioneInCorso1().setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
				showDialog2();

			} else {
				// All other types go straight to hashing and encryption on this thread.
				preparaAutentica();

				getBHelp1().setEnabled(true);
				getButton11().setEnabled(true);
				getButton21().setEnabled(true);
			}
		}

	}

	/**
	 * Esegue il modulo di controllo del file tramite reflection; restituisce
	 * true se il controllo e' stato eseguito.
	 * 
	 */
	public boolean chiamaControllo() {
		// Runs the external control module for the file's supply code by reflection and reports
		// whether it ran, not whether the file passed. It first probes the module with
		// setAutentica(true); a failure there means the module is absent, and false is returned
		// without a message. Otherwise it calls main, then reads getPercentuale and getEsito: 100
		// and 0 is a clean pass, anything else shows the results dialog and sets fine so run()
		// stops.
		LogError.getLogError().debug("Prepara file - chiamaControllo: inizio");
		boolean esito = false;
		fine = false;
		// Reads the supply code from nameFileIn rather than the work copy, refreshing
		// flagControllato at the same time.
		codiceFornitura = leggiPrimoRecord(nameFileIn);

		CercaClasse cercaClasse = new CercaClasse();

		// esegue la ricerca delle classi
		String classeControllo = cercaClasse.getClasse(codiceFornitura, "C");
		// A local that hides the field of the same name; it is only logged.
		String nomeGestoreClasse = cercaClasse.getNomeGestoreClasse();
		LogError.getLogError().debug(
				"Prepara file - chiamaControllo: classe <" + classeControllo
						+ ">");
		LogError.getLogError().debug(
				"Prepara file - chiamaControllo: nomeGestoreClasse <"
						+ nomeGestoreClasse + ">");

		// file di esito del controllo
		nomedgn = CurrentDirectory.getRoot() + "prog" + FS + "temp"
				+ codiceFornitura + ".dgn";
		// main receives one String[]: the work copy and the diagnostic file
		// root/prog/temp<code>.dgn, e.g. tempABCDE.dgn for code ABCDE. An old diagnostic file is
		// removed first by deleteFileTemp.
		String[] args = new String[2];
		args[0] = fileDaAutenticare;
		args[1] = nomedgn;

		deleteFileTemp();

		errorInvoke = false;

		// verifica che il pacchetto di controllo sia installato
		try {
			// Probe call: it only shows whether the module class can be found, instantiated and
			// called. Each call below uses a new ClassRunner and calls createInstance() again.
			ClassRunner runner = new ClassRunner(loader, classeControllo,
					"setAutentica");

			runner.setNumberOfArguments(1);
			runner.setNumArgConstructor(0);

			runner.createInstance();

			runner.addArgument(new Boolean(true));

			runner.invokeMethod();
		} catch (Throwable e) {
			LogError.getLogError()
					.debug(
							"Prepara file - chiamaControllo: la classe non e' stata trovata : il pacchetto di \ncontrollo non risulta installato");
			e.printStackTrace();

			getDElaborazioneInCorso1().dispose();
			getDElaborazioneInCorso1().setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
			return esito;
		}
		try {
			// Runs the actual check on the work copy; the module writes its findings to the
			// diagnostic file.
			ClassRunner runner = new ClassRunner(loader, classeControllo, "main");

			runner.setNumberOfArguments(1);
			runner.setNumArgConstructor(0);

			runner.createInstance();

			runner.addArgument(args);

			runner.invokeMethod();

			// recupera la percentuale di esecuzione del controllo
			Integer percentuale = null;
			// The two getters report progress and outcome; the Integer casts fail with
			// ClassCastException if the module returns another type, which the catch below
			// reports.
			runner = new ClassRunner(loader, classeControllo,
					"getPercentuale");

			runner.setNumberOfArguments(0);
			runner.setNumArgConstructor(0);

			runner.createInstance();

			percentuale = (Integer) runner.invokeMethod();

			Integer esitoInvoke = null;
			runner = new ClassRunner(loader, classeControllo, "getEsito");

			runner.setNumberOfArguments(0);
			runner.setNumArgConstructor(0);

			runner.createInstance();

			esitoInvoke = (Integer) runner.invokeMethod();

			// From here true means the module ran; esitoControllo records that for showRiepilogo.
			esito = true;
			esitoControllo = 1;
			LogError.getLogError().debug(
					"Prepara file - chiamaControllo: esito del controllo <"
							+ esitoInvoke.intValue() + ">  percentuale <"
							+ percentuale.intValue() + ">");
			// Clean pass: the diagnostics are no longer needed and the header flag becomes "S". A
			// file that may not go over the Internet still stops the run through
			// controllaFlagInternet with case 2.
			if (percentuale.intValue() == 100 && esitoInvoke.intValue() == 0) {
				deleteFileTemp();
				LogError.getLogError().debug(
						"Prepara file - chiamaControllo: controllo OK");
				f_appl = "S";

				if (!controllaFlagInternet(2)) {
					fine = true;
					return esito;
				}

			} else {
				// The module ran but found errors or did not reach 100%: the modal results dialog
				// is shown, and fine stops the worker after the user closes it.
				LogError.getLogError().debug(
						"Prepara file - chiamaControllo: controllo non OK");
				getDElaborazioneInCorso1().dispose();
				getDElaborazioneInCorso1().setCursor(new Cursor(Cursor.DEFAULT_CURSOR));

				f_appl = "N";
				showRiepilogo();

				if (errorInvoke) {
					getDErrore51();
					ivjDErrore51.cancellaRighe();
					ivjDErrore51.setRiga2("Errore nella visualizzazione");
					ivjDErrore51.setRiga3("dell'esito del controllo del file.");
					ivjDErrore51.setRiga4("Errore: DOC - 01.");
					ivjDErrore51.setModal(true);
					centra(ivjDErrore51, 120, 30);
					getDErrore51().show();
				}
				fine = true;
			}

			esitoInvoke = null;
			percentuale = null;
		}
		catch (Throwable e) {
			// Any failure in main, the getters or showRiepilogo is reported as DOC - 02. esito
			// keeps its value at the point of failure, so a throw from showRiepilogo still returns
			// true.
			LogError.getLogError().debug(
					"Prepara file - chiamaControllo: riscontrata  eccezione  "
							+ "nel pacchetto di controllo");
			e.printStackTrace();

			getDElaborazioneInCorso1().dispose();
			getDElaborazioneInCorso1().setCursor(new Cursor(Cursor.DEFAULT_CURSOR));

			getDErrore51();
			ivjDErrore51.cancellaRighe();
			ivjDErrore51.setRiga2("Errore nella procedura ");
			ivjDErrore51.setRiga3("di controllo  del file.");
			ivjDErrore51.setRiga4("Errore: DOC - 02.");
			ivjDErrore51.setModal(true);
			centra(ivjDErrore51, 120, 30);
			getDErrore51().show();

			fine = true;
		} // end catch

		LogError.getLogError().debug(
				"Prepara file - chiamaControllo: fine esito <" + esito + ">");
		return esito;
	}

	/**
	 * Visualizza l'esito del controllo contenuto nel file nomedgn.
	 * 
	 */
	private void chiamaVisualizzazione() {
		// Opens the diagnostic viewer on nomedgn. When the viewer reports an error the results
		// dialog is closed; otherwise the results dialog, hidden by the same click, is shown
		// again.
		try {

			getSeqEsito11().showDiretta(nomedgn);

			if (getSeqEsito11().getErrore()) {
				getDControk11().dispose();
			} else {
				getDControk11().setVisible(true);
			}

		} catch (Throwable e) {
			e.printStackTrace();

		}
	}

	private void chiusuraAlternativa() {

		// Only C types: closes the results dialog and sets fine, so the flow that opened it stops
		// instead of showing the summary.
		if (tipoDocumento.startsWith("C")) {

			getDControk11().dispose();

			fine = true;
		}

	}

	/**
	 * Cifra il file da autenticare nella cartella di invio; restituisce
	 * l'esito della cifratura.
	 * 
	 */
	private int cifra() {
		// Encrypts the work copy into root/invio/<folder>/<name><extension> and returns the
		// encryptor's result, 0 meaning success. V types go to f24 (F24 on Linux) with .fcf, every
		// other type to unico (Unico on Linux) with .ccf. Example: user file
		// "/home/u/arc/ABCDEF.txt", type D1, on Linux gives root + "invio/Unico/ABCDEF.ccf".
		LogError.getLogError().debug("Prepara file - cifra: inizio");

		int esito = 0;
		String attivazione = "";
		String giornata = "";

		String cartella = "";
		String estensione1 = "";

		if (tipoDoc.startsWith("V")) {
			estensione1 = ".fcf";
			cartella = "f24";
			// The capitalised folder name is used only when the OS name starts with "lin", in any
			// letter case.
			if (System.getProperty("os.name").regionMatches(true, 0, "lin", 0, 3)) {
				cartella = "F24";
			}
		} else {
			estensione1 = ".ccf";
			cartella = "unico";
			if (System.getProperty("os.name").regionMatches(true, 0, "lin", 0, 3)) {
				cartella = "Unico";
			}
		}

		// For these types nameFileIn points at the control module's result file, so the output is
		// named after the user's original file instead.
		if (tipoDocumento.startsWith("L") || tipoDoc.startsWith("C")
				|| tipoDoc.startsWith("IN") || tipoDoc.startsWith("X")) {
			nameFileIn = originale;
		}

		elaboraNomeFile(nameFileIn);

		header = "";
		// Both header inputs must be final here: f_uff comes from the file itself, f_appl from the
		// control step.
		f_uff = Aut.getFlagUff();
		String path = CurrentDirectory.getRoot() + "invio" + FS + cartella + FS
				+ nFile8 + estensione1;
		CriptExecutor cripto = new CriptExecutor();
		// The header is built once and reused by creaLogAutentica through the field.
		header = Aut.scriviHeader(f_uff, f_appl);
		System.out.println("header: "+header);
		cripto.setHeader(header);
		cripto.setFilesName(fileDaAutenticare, path);
		// Non-zero means failure; preparaAutentica shows the number to the user.
		esito = cripto.start();

		LogError.getLogError().debug(
				"Prepara file - cifra: fine esito <" + esito + ">");

		return esito;
	}

	private void clearTesto() {
	}

	/**
	 * Main dialog closing: disposes it; the second handler for the same event deletes the
	 * diagnostics.
	 */
	private void conn0(WindowEvent e) {
		try {

			dispose();

		} catch (Throwable exc) {
			handleException(exc);
		}
	}

	/**
	 * Results dialog closing: disposes it after connEtoC13 has deleted the diagnostics.
	 */
	private void conn23(WindowEvent e) {
		try {

			getDControk11().dispose();

		} catch (Throwable exc) {
			handleException(exc);
		}
	}

	private void conn40(ActionEvent e) {

		try {

			getDControk11().dispose();

		} catch (Throwable exc) {
			handleException(exc);
		}
	}

	/**
	 * "Visualizza" handler; chiamaVisualizzazione already catches its own failures.
	 */
	private void conn42(ActionEvent e) {// Visualizza

		try {

			chiamaVisualizzazione();

		} catch (Throwable exc) {
			handleException(exc);
		}
	}

	/**
	 * Results dialog activated: focus goes to "Visualizza".
	 */
	private void conn55(WindowEvent e) {
		try {

			getBChiudi11().requestFocus();

		} catch (Throwable exc) {
			handleException(exc);
		}
	}

	/**
	 * Each conn* wrapper forwards one event to a worker method inside try/catch and passes any
	 * Throwable to handleException.
	 */
	private void connEtoC1(ActionEvent e) {
		try {
			controlloDatiInput();
		} catch (Throwable exc) {
			handleException(exc);
		}
	}// end connEtoC1

	private void connEtoC10(ActionEvent e) {
		try {
			help();
		} catch (Throwable exc) {
			handleException(exc);
		}
	}

	private void connEtoC11(ActionEvent e) {
		try {
			help();
		} catch (Throwable exc) {
			handleException(exc);
		}
	}// end connEtoC11

	/**
	 * Bank-data "Annulla": back to the file summary.
	 */
	private void connEtoC12(ActionEvent e) {

		try {
			annullaDatiVers();
		} catch (Throwable exc) {
			handleException(exc);
		}

	}

	private void connEtoC13(WindowEvent e) {
		try {
			deleteFileTemp();
		} catch (Throwable exc) {
			handleException(exc);
		}
	}

	private void connEtoC14(ActionEvent e) {

		try {
			help();
		} catch (Throwable exc) {
			handleException(exc);
		}

	}

	/**
	 * Last of the "Continua" handlers; it may start chiamaAutentica on the event thread.
	 */
	private void connEtoC15(ActionEvent e) {
		try {
			verificaFlagInternet();
		} catch (Throwable exc) {
			handleException(exc);
		}
	}

	private void connEtoC16(ActionEvent e) {
		try {
			deleteFileTemp();
		} catch (Throwable exc) {
			handleException(exc);
		}
	}

	private void connEtoC17(ActionEvent e) {
		try {
			help();
		} catch (Throwable exc) {
			handleException(exc);
		}
	}

	private void connEtoC18(ActionEvent e) {
		try {
			controlloDatiInput2();
		} catch (Throwable exc) {
			handleException(exc);
		}
	}

	private void connEtoC19(ActionEvent e) {// stampa i dettagli

		try {

			stampaDettagli();

		} catch (Throwable exc) {
			handleException(exc);
		}
	}

	/**
	 * Second handler of the main "Annulla": re-enters the overridden show(), which opens the file
	 * chooser again.
	 */
	private void connEtoC2(ActionEvent e) {
		try {
			show();

		} catch (Throwable exc) {
			handleException(exc);
		}
	}

	private void connEtoC20() {
		try {

			chiusuraAlternativa();

		} catch (Throwable exc) {
			handleException(exc);
		}
	}

	/**
	 * Tax-code "Annulla", run after the dialog has been disposed.
	 */
	private void connEtoC21(ActionEvent e) {
		try {
			annulla();
		} catch (Throwable exc) {
			handleException(exc);
		}

	}

	private void connEtoC3(ActionEvent e) {// forward per selAvanti1()

		try {
			selAvanti1();
		} catch (Throwable exc) {
			handleException(exc);
		}
	}

	private void connEtoC4(WindowEvent e) {

		try {
			deleteFileTemp();
		} catch (Throwable exc) {
			handleException(exc);
		}
	}

	private void connEtoC5(ActionEvent e) {
		try {
			controlloDatiVersamenti();
		} catch (Throwable exc) {
			handleException(exc);
		}
	}

	private void connEtoC6(ActionEvent e) {

		try {
			deleteFileTemp();
		} catch (Throwable exc) {
			handleException(exc);
		}
	}

	private void connEtoC7(ActionEvent e) {// forward per selAvanti2()

		try {
			selAvanti2();
		} catch (Throwable exc) {
			handleException(exc);
		}
	}

	private void connEtoC8(ActionEvent e) {
		try {

			help();

		} catch (Throwable exc) {
			handleException(exc);
		}
	}

	private void connEtoC9(ActionEvent e) {
		try {
			help();
		} catch (Throwable exc) {
			handleException(exc);
		}
	}

	/**
	 * Second handler of the summary "Annulla": reopens the tax-code dialog; its modal show()
	 * blocks here until it closes.
	 */
	private void connEtoM1(ActionEvent e) {
		try {

			getFAutentica1().show();

		} catch (Throwable exc) {
			handleException(exc);
		}
	}

	/**
	 * Bank-data dialog opened: focus on ABI.
	 */
	private void connEtoM10(WindowEvent e) {
		try {

			getTAbi().requestFocus();

		} catch (Throwable exc) {
			handleException(exc);
		}
	}

	private void connEtoM11(ActionEvent e) {
		try {

			getDControk11().setVisible(false);

		} catch (Throwable exc) {
			handleException(exc);
		}
	}

	/**
	 * Main dialog opened: focus on the PIN.
	 */
	private void connEtoM12(WindowEvent e) {
		try {

			getTPin().requestFocus();

		} catch (Throwable exc) {
			handleException(exc);
		}
	}

	private void connEtoM13(ActionEvent e) {
		try {

			getDControk11().dispose();

		} catch (Throwable exc) {
			handleException(exc);

		}
	}

	private void connEtoM14(WindowEvent e) {
		try {

			getFAutentica1().dispose();

		} catch (Throwable exc) {
			handleException(exc);
		}
	}

	private void connEtoM15(ActionEvent e) {
		try {

			getFAutentica1().dispose();

		} catch (Throwable exc) {
			handleException(exc);
		}
	}

	private void connEtoM18(ActionEvent e) {
		try {

			dispose();

		} catch (Throwable exc) {
			handleException(exc);
		}
	}

	private void connEtoM2(ActionEvent e) {
		try {

			getDialog1().dispose();

		} catch (Throwable exc) {
			handleException(exc);
		}
	}

	private void connEtoM3(WindowEvent e) {
		try {

			getDialog1().dispose();

		} catch (Throwable exc) {
			handleException(exc);
		}
	}

	/**
	 * Bank summary "Annulla": reopens the bank-data dialog.
	 */
	private void connEtoM4(ActionEvent e) {
		try {

			getDialog2().show();

		} catch (Throwable exc) {
			handleException(exc);
		}
	}

	private void connEtoM5(ActionEvent e) {
		try {

			getDialog11().dispose();

		} catch (Throwable exc) {
			handleException(exc);
		}
	}
	
	/**
	 * Bank summary opened: focus on its "Avanti".
	 */
	private void connEtoM6(WindowEvent arg1) {
		try {
			getButton112().requestFocus();
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	
	private void connEtoM7(WindowEvent arg1) {
		try {
			getButton11().requestFocus();
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	private void connEtoM8(WindowEvent arg1) {
		try {
			getDialog11().dispose();
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	private void connEtoM9(WindowEvent arg1) {
		try {
			getDialog2().dispose();
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	/**
	 * Accepts the file only when its first line is non-empty and the reserved area, between
	 * GestoreListaAutentica.INIZIO_AREA_RISERVATA and FINE_AREA_RISERVATA, is all blanks. A filled
	 * area, a line too short for the substring, a missing file or an empty file (readLine returns
	 * null) all show AREA RISERVATA ERRATA and give false. An empty first line gives false with no
	 * message.
	 */
	private boolean controllaAreaRiservata(String nomeFile){
		LogError.getLogError().debug("Prepara file - controllaAreaRiservata: inizio");
		
		String areaRiservata = "";
		String riga = "";
		RandomAccessFile inputStream = null;
		boolean  esito = false;
		
		try{
			inputStream = new RandomAccessFile(nomeFile,"r");
			
			riga = inputStream.readLine();
			
			if (!riga.equals(""))
			{
				// The slice is taken from the work copy's first record, which preparaAutentica
				// passes in before any record is rewritten.
				areaRiservata = riga.substring(GestoreListaAutentica.INIZIO_AREA_RISERVATA,GestoreListaAutentica.FINE_AREA_RISERVATA);
				esito = true;
				if (!areaRiservata.trim().equals(""))
				{
					LogError.getLogError().debug("Prepara file - controllaAreaRiservata: area riservata <" + areaRiservata + ">");
					
					esito = false;
					getDErrore1().cancellaRighe();
					getDErrore1().setRiga1("Errore nella lettura");
					getDErrore1().setRiga2("del file selezionato.");
					getDErrore1().setRiga3(nomeFile);
					getDErrore1().setRiga4("Errore: AREA RISERVATA ERRATA");
					getDErrore1().show();
				}
			}
			
			inputStream.close();

		}
		catch(Throwable e)
		{
			esito = false;
			try{ if (inputStream != null) inputStream.close(); } catch (IOException ie) {}
			System.out.println("nomeFile <" + nomeFile + ">"); 
			System.out.println("area riservata <" + areaRiservata + ">"); 
			
			e.printStackTrace();
			
			getDErrore1().cancellaRighe();
			getDErrore1().setRiga1("Errore nella lettura");
			getDErrore1().setRiga2("del file selezionato.");
			getDErrore1().setRiga3(nomeFile);
			getDErrore1().setRiga4("Errore: AREA RISERVATA ERRATA");
			getDErrore1().show();
		}
		
		LogError.getLogError().debug("Prepara file - controllaAreaRiservata: fine esito " + esito);
		return esito;
	}
	
	/**
	 * Rejects a missing or zero-length file with a modal message; showFD then re-enters show() so
	 * another file can be picked.
	 */
	private boolean controllaFile(){
		boolean esito = true;
		File in = new File(nameFileIn);
		
		if (!in.exists())
		{
			getDErrore51().cancellaRighe();
			getDErrore51().setRiga2("Il file selezionato non esiste");
			getDErrore51().setModal(true);
			centra(ivjDErrore51,120,30);
			getDErrore51().show();
			return false;
		}

		if (in.length()==0)
		{
			getDErrore51().cancellaRighe();
			getDErrore51().setRiga2("Il file selezionato è vuoto");
			getDErrore51().setModal(true);
			centra(ivjDErrore51,120,30);
			getDErrore51().show();
			return false;
		}
	
		return esito;
	}
	
	/**
	 * Asks Aut whether the file may be sent over the Internet: "1" means it may not, which shows
	 * error E - 27, deletes the work copy and returns false. tipoChiamata says which dialog to
	 * tidy first: 1 when called from selAvanti with the summary still open (re-enable its buttons
	 * and close it), 2 from the worker path with the progress dialog showing.
	 */
	private boolean controllaFlagInternet(int tipoChiamata) {
		
		String flagInternet = "";
		boolean esitoFlag = false;
		
		flagInternet = Aut.controlloFlagInternet();
		System.out.println("flafinternet: " + flagInternet);
		
		// Any value other than "1", including an empty one, allows sending.
		if (flagInternet.trim().equals("1"))
		{
			if (tipoChiamata == 1)
			{
				getButton11().setEnabled(true);
				getButton21().setEnabled(true);
				getDialog1().dispose();
			}
			else if (tipoChiamata == 2)
			{
				getDElaborazioneInCorso1().dispose();
				getDElaborazioneInCorso1().setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
			}
			
			// Il file non puo' essere trasmesso via Internet: errore E - 27
			getDErroreTesto1();
			String messaggio = " La preparazione del file e' stata interrotta.\n" +
			" Errore: E - 27 \n\n" +
			" Il file  selezionato non puo' essere trasmesso\n via Internet.";
			
			centra(ivjDErroreTesto1,120,30);
			getDErroreTesto1().setTipoErrore(0);
			getDErroreTesto1().setTesto(messaggio);
			getDErroreTesto1().setTitle("Errore");
			ivjDErroreTesto1.show();
			deleteFileTempAut();
		}
		else
			esitoFlag = true;
		
		return esitoFlag;
	}
	
	/**
	 * Validates the main dialog and lays out the tax-code dialog for the chosen type, then shows
	 * that dialog modally. Every check that fails shows a modal error and leaves the main dialog
	 * open for correction.
	 */
	private void controlloDatiInput()
	{
		LogError.getLogError().debug("Prepara file - controlloDatiInput: inizio");
		
        int indice = 0;
        
        // The PIN must be exactly 10 characters and not ten zeros; the field's length listener is
        // also set to 10.
        if (getTPin().getText().trim().length() != 10 || getTPin().getText().trim().equals("0000000000"))
        {
            getDErrore1().setTitle("Errore");
            ivjDErrore1.cancellaRighe();
            ivjDErrore1.setRiga1("E' necessario inserire ");
            ivjDErrore1.setRiga2("correttamente il PIN.");
            ivjDErrore1.setRiga3("Il PINCODE e' composto");
            ivjDErrore1.setRiga4("da 10 numeri.");
            ivjDErrore1.show();
	    	return;
        }
        
        // isNumeric uses Long.parseLong, so a leading sign passes: "-123456789" is 10 characters
        // and numeric, and goes on to ControllaPin.
        if (isNumeric(getTPin().getText().trim()) == false)
        {
            getDErrore1().setTitle("Errore");
            ivjDErrore1.cancellaRighe();
            ivjDErrore1.setRiga1("E' necessario inserire ");
            ivjDErrore1.setRiga2("correttamente il PIN.");
            ivjDErrore1.setRiga3("Il PINCODE e' composto");
            ivjDErrore1.setRiga4("da 10 numeri.");
            ivjDErrore1.show();
	    	return;
        }

        // ***** Controllo PIN
        ControllaPin Pin = new ControllaPin();
        // ControllaPin decides whether the PIN itself is valid.
        boolean esito = Pin.Controlla(getTPin().getText().trim());
        if (!esito)
        {   
	        getDErrore1().setTitle("Errore");
	        ivjDErrore1.cancellaRighe();
	        ivjDErrore1.setRiga2("Errore nella verifica");
	        ivjDErrore1.setRiga3("del PINCODE: ");
	        ivjDErrore1.setRiga4("");

	    	ivjDErrore1.show();
	    	return;
        }
        
        //*** Controllo selezione tipo DOCUMENTO
        if (getChoice1().getSelectedItem().trim().equals(""))
        {
            getDErrore1().setTitle("Errore");
            ivjDErrore1.cancellaRighe();
            ivjDErrore1.setRiga2("E' necessario selezionare il");
            ivjDErrore1.setRiga3("tipo di documento da predisporre.");
            ivjDErrore1.show();
	    	return;
        }

		Aut.setPersonaFisica(CF_personaFisica);

		// Item 0 of the Choice is a blank filler, so item i maps to listaDoc entry i-1. Line
		// layout: type code in characters 0-1, parameters in 3-14, description from 16 up to "##".
		indice = getChoice1().getSelectedIndex();
		tipoDocumento = ((String)listaDoc.elementAt(indice-1)).substring(0,2);
		paramDocumento = ((String)listaDoc.elementAt(indice-1)).substring(3,15).trim();
		// tipoDoc gets the same code; the two fields stay equal from here on.
		setTipoDoc(tipoDocumento);

		LogError.getLogError().debug("Prepara file - controlloDatiInput: tipoDocumento <" + tipoDocumento + ">");

		// Da un ufficio si possono preparare solo i documenti di tipo "U"
		if ((getTPin().getText().trim().substring(4,5)).equals("0") && !paramDocumento.substring(0,1).equals("U"))
		{
			// Reached when the fifth PIN character is "0", which this code treats as an office
			// PIN, and the type's parameters do not start with "U".
			getDErrore1().setTitle("Errore");
			ivjDErrore1.cancellaRighe();
			ivjDErrore1.setRiga2("Il tipo di documento selezionato");
			ivjDErrore1.setRiga3("non puo' essere preparato per la");
			ivjDErrore1.setRiga4("trasmissione da un ufficio.");
			ivjDErrore1.show();
			return;
		}
		
		// From here the tax-code dialog is laid out for the chosen type. The blocks below run in
		// sequence and later ones overwrite texts and rows set by earlier ones: an office PIN with
		// type D3, for example, first gets the access-key prompt, which the D3 block then replaces
		// with the single-code prompt.
		getLabel11().setText("");
		getLCF12().setText("      Indicare il CODICE FISCALE del contribuente (persona fisica, societa', etc.).");
		getTCF11().setText("");
		getTCF21().setVisible(true);
		getTCF11().requestFocus();

		getLCF21().setAlignment(Label.LEFT);
		// Second-line prompts for types that accept an optional signer code; the rows themselves
		// are arranged further down.
		if (tipoDocumento.equals("A1") || 
				    tipoDocumento.equals("DB") ) 
		{
			getLCF21().setText("      Indicare il CODICE FISCALE di chi, in qualita' di  erede o tutore di persona");
			getLCF2a1().setText("      fisica, firma eventualmente la dichiarazione per conto del contribuente.");
		} else if (tipoDocumento.equals("V1")) {
			getLCF21().setText("      Indicare il CODICE FISCALE di chi, in qualita' di  erede, tutore di persona fisica o ");
			getLCF2a1().setText("      garante/terzo datore, effettua eventualmente il versamento per conto del contribuente.");
		} else if (tipoDocumento.equals("D1")) {
		    
			getLCF21().setText("      Indicare il CODICE FISCALE di chi, in qualita' di  erede  o  tutore di persona");
			getLCF2a1().setText("      fisica, firma eventualmente la dichiarazione per conto del contribuente.");
		    
				} else if (tipoDocumento.equals("S1") || 
						    tipoDocumento.equals("DV") ) 
			{
				
				getLCF21().setText("      Indicare il CODICE FISCALE di chi, in qualita' di  erede, tutore di persona"); 
				getLCF2a1().setText("      fisica, etc. firma la dichiarazione per conto del contribuente."); 
				
			}
		else if (tipoDocumento.equals("D0") || 
										    tipoDocumento.equals("IR") || 
										    tipoDocumento.equals("D4") || 
										    tipoDocumento.equals("D6") ||
										    tipoDocumento.equals("D8"))
										{
					getLCF21().setText("      Indicare il CODICE FISCALE di chi, in qualita' di erede, firma eventualmente");
					getLCF2a1().setText("      la dichiarazione per conto del contribuente.");
		} else if (tipoDocumento.equals("DS") || 
				     tipoDocumento.equals("AS") || 
				     tipoDocumento.equals("II")) 
				{
					getLCF21().setText("      Indicare il CODICE FISCALE di chi, in qualita' di  erede, tutore di persona");
					getLCF2a1().setText("      fisica, etc. firma eventualmente il documento per conto del contribuente.");
				} 
				
		getTCF21().setText("");
		
		// Types that show both fields. Precedence makes the last test (DC and office PIN) a single
		// term, so DC with a non-office PIN is handled by the single-field branch further down.
		if (tipoDocumento.equals("AS") || tipoDocumento.equals("II")
				|| tipoDocumento.equals("DS") || tipoDocumento.equals("V1")		    		    				  
				|| tipoDocumento.equals("DB") 
				|| tipoDocumento.equals("D0")
				|| tipoDocumento.equals("D4")
				|| tipoDocumento.equals("IR")
				|| tipoDocumento.equals("D1")
				|| tipoDocumento.equals("DV")
				|| tipoDocumento.equals("D6")
				|| tipoDocumento.equals("D8")
				|| tipoDocumento.equals("A1")
				|| tipoDocumento.equals("DC") && (getTPin().getText().trim().substring(4,5)).equals("0") 
				) 
				{
					// Rows of the 4x1 grid, top to bottom: taxpayer prompt, taxpayer field, signer
					// prompt, signer field. Removing all four first lets the re-adds fix the order
					// from scratch.
					rimuoviPannelli();
					getPanel122().add(getPanel54(), getPanel54().getName());
					getPanel122().add(getPCF11(), getPCF11().getName());
					getPanel122().add(getPanel42(), getPanel42().getName());
					getPanel122().add(getPCF21(), getPCF21().getName());
					
				}

		// RF: a non-office PIN gets one field under a centred prompt; an office PIN keeps both
		// fields, the second for the access key.
		if (tipoDocumento.equals("RF"))
		{
		    rimuoviPannelli();
			getLCF2a1().setText("");
			getLCF21().setText("");
			getLCF12().setText("");

			if (!(getTPin().getText().trim().substring(4,5)).equals("0"))
			{
				getLCF21().setText("Indicare  il  CODICE FISCALE  del  contribuente  (persona fisica).");
				getLCF21().setAlignment(Label.CENTER);
				getPanel122().add(getPanel54(), getPanel54().getName());
				getPanel122().add(getPanel42(), getPanel42().getName());
				getPanel122().add(getPCF11(), getPCF11().getName());
				
				getTCF21().setVisible(false);
				getTCF11().requestFocus();
				getLabel11().setText("");
			}
			else
			{	
				getLCF12().setText("Indicare  il  CODICE FISCALE  del  contribuente  (persona fisica).");
				getLCF12().setAlignment(Label.CENTER);
				getPanel122().add(getPanel54(), getPanel54().getName());
				getPanel122().add(getPCF11(), getPCF11().getName());
				getPanel122().add(getPanel42(), getPanel42().getName());
				getPanel122().add(getPCF21(), getPCF21().getName());
			    getTCF21().setVisible(true);
			}
		}
		
		// Office PIN: the second field becomes the office access key whatever the type, although
		// later type blocks may still replace this prompt.
		if ((getTPin().getText().trim().substring(4,5)).equals("0"))
		{
			getLCF21().setText("Indicare  la CHIAVE  DI ACCESSO dell' ufficio.");
			getLCF21().setAlignment(Label.CENTER);
			getLCF2a1().setText("");
		}
		
		// D2: a single field, for the code of the withholding agent named in the prompt.
		if (tipoDocumento.equals("D2"))
		{
		    rimuoviPannelli();
			getPanel122().add(getPanel54(), getPanel54().getName());
			getPanel122().add(getPanel42(), getPanel42().getName());
			getPanel122().add(getPCF11(), getPCF11().getName());
				
			getTCF21().setVisible(false);
			getTCF11().requestFocus();
			getLabel11().setText("");
			getLCF12().setText("      Indicare il CODICE FISCALE del sostituto d'imposta che ha predisposto le");
			getLCF21().setText("      dichiarazioni  dei  propri dipendenti.");
			getLCF2a1().setText("");
		}
		else 	if (tipoDocumento.equals("D3")	|| 
					tipoDocumento.equals("DA")	||
				    tipoDocumento.startsWith("L")	||
				    tipoDocumento.startsWith("C")	||
					tipoDocumento.equals("IN")	||
					tipoDocumento.equals("F1")	||
					tipoDocumento.equals("A2") || 
					tipoDocumento.equals("A3") || 
					tipoDocumento.equals("B1") || 
					tipoDocumento.equals("D7")  ||
					tipoDocumento.equals("D9")  ||
					tipoDocumento.equals("DC") && !(getTPin().getText().trim().substring(4,5)).equals("0") ||
					tipoDocumento.equals("DD") || 
					tipoDocumento.equals("DE") || 				
					tipoDocumento.equals("MS") || 				
					tipoDocumento.equals("F2") ||		
					tipoDocumento.equals("F3")
					) {
		    // Single-field layout: two prompt rows, then the code field, with the signer field
		    // hidden. The prompt names a supplier for L, C, IN and F1 (a VAT number for CI) and
		    // the taxpayer otherwise.
		    rimuoviPannelli();
			getPanel122().add(getPanel54(), getPanel54().getName());
			getPanel122().add(getPanel42(), getPanel42().getName());
			getPanel122().add(getPCF11(), getPCF11().getName());
			getLCF2a1().setText("");
			getLCF21().setText("");
			getTCF21().setVisible(false);
			getTCF11().requestFocus();
			getLabel11().setText("");
			
			if (tipoDocumento.startsWith("L")	||
				tipoDocumento.startsWith("C")	||
				tipoDocumento.equals("IN")	||
				tipoDocumento.equals("F1")){
				if (tipoDocumento.equals("CI"))
					getLCF21().setText("Indicare  la  PARTITA IVA  del  fornitore.");
				else	
					getLCF21().setText("Indicare  il  CODICE FISCALE  del  fornitore.");
				getLCF21().setAlignment(Label.CENTER);
			}
			else if (tipoDocumento.equals("B1") || 
					tipoDocumento.equals("D7") ||
					tipoDocumento.equals("D9") ||
					tipoDocumento.equals("MS") || 
					tipoDocumento.startsWith("X")){
				getLCF21().setText("    Indicare il CODICE FISCALE del contribuente (persona fisica, societa', etc.).");

			}
			else
				getLCF21().setText("             Indicare  il  CODICE FISCALE  del  contribuente  (societa', ente, etc.).");
			getLCF12().setText("             ");
			getLCF2a1().setText("");
		} else if (tipoDocumento.equals("D1") || tipoDocumento.equals("S1"))
		  getLCF12().setText("      Indicare  il  CODICE FISCALE  del  contribuente  (persona fisica).");
		
		
		// D5 and SC: a single field for a natural person's code.
		if (tipoDocumento.equals("D5") || tipoDocumento.equals("SC"))
		{
		    rimuoviPannelli();
			getPanel122().add(getPanel54(), getPanel54().getName());
			getPanel122().add(getPanel42(), getPanel42().getName());
			getPanel122().add(getPCF11(), getPCF11().getName());
			getLCF2a1().setText("");
			getLCF21().setText("");
			getTCF21().setVisible(false);
			getTCF11().requestFocus();
			getLabel11().setText("");
			getLCF21().setText("             Indicare  il  CODICE FISCALE  del  contribuente  (persona fisica).");
			getLCF12().setText("             ");
			getLCF2a1().setText("");
		}
		
		if ( (tipoDocumento.equals("Q1")) || (tipoDocumento.equals("ST")) ||
		     (tipoDocumento.equals("SU")))
		{
		    rimuoviPannelli();
			getPanel122().add(getPanel54(), getPanel54().getName());
			getPanel122().add(getPanel42(), getPanel42().getName());
			getPanel122().add(getPCF11(), getPCF11().getName());
			getLCF2a1().setText("");
			getLCF21().setText("");
			getTCF21().setVisible(false);
			getTCF11().requestFocus();
			getLabel11().setText("");
			getLCF21().setText("      Indicare il CODICE FISCALE del contribuente (persona fisica, societa', etc.).");
			getLCF12().setText("             ");
			getLCF2a1().setText("");
		}
		
		if (tipoDocumento.equals("FL"))
		{
		    rimuoviPannelli();
			getPanel122().add(getPanel54(), getPanel54().getName());
			getPanel122().add(getPanel42(), getPanel42().getName());
			getPanel122().add(getPCF11(), getPCF11().getName());
			getLCF2a1().setText("");
			getLCF21().setText("");
			getTCF21().setVisible(false);
			getTCF11().requestFocus();
			getLabel11().setText("");
			getLCF21().setText("                         Indicare il CODICE FISCALE dell'associazione");
			getLCF12().setText("             ");
			getLCF2a1().setText("");

		}
		
		if (tipoDocumento.equals("V2"))
		{
		    rimuoviPannelli();
			getPanel122().add(getPanel54(), getPanel54().getName());
			getPanel122().add(getPanel42(), getPanel42().getName());
			getPanel122().add(getPCF11(), getPCF11().getName());
			getLCF2a1().setText("");
			getLCF21().setText("");
			getTCF21().setVisible(false);
			getTCF11().requestFocus();
			getLabel11().setText("");
			getLCF21().setText("                         Indicare il CODICE FISCALE dell'Ente Pubblico");
			getLCF12().setText("             ");
			getLCF2a1().setText("");
		}
		
		// I1 and RB: office PINs get the access-key field as the last row; other PINs get only the
		// code field.
		if (tipoDocumento.equals("I1")	|| 
				tipoDocumento.equals("RB")	) 
		{
			rimuoviPannelli();
			if ((getTPin().getText().trim().substring(4,5)).equals("0"))
			{
				getPanel122().add(getPanel54(), getPanel54().getName());
				getPanel122().add(getPCF11(), getPCF11().getName());
				getPanel122().add(getPanel42(), getPanel42().getName());
				getPanel122().add(getPCF21(), getPCF21().getName());
				
			}
			else {
				
				getPanel122().add(getPanel54(), getPanel54().getName());
				getPanel122().add(getPanel42(), getPanel42().getName());
				getPanel122().add(getPCF11(), getPCF11().getName());
			}
			getLCF2a1().setText("");
			getLCF21().setText("");
			getTCF21().setVisible(false);
			getTCF11().requestFocus();
			getLabel11().setText("");
			if (tipoDocumento.equals("RB")){
				getLCF21().setText("                 Indicare  il  CODICE FISCALE  del  contribuente  o del sostituto");
			} else {
				getLCF21().setText("             Indicare  il  CODICE FISCALE  del  contribuente  (societa', ente, etc.).");
			}
			getLCF12().setText("             ");
			getLCF2a1().setText("");
			
			if ((getTPin().getText().trim().substring(4,5)).equals("0"))
			{
				getTCF21().setVisible(true);
				getLCF12().setText("             Indicare  il  CODICE FISCALE  del  contribuente  (societa', ente, etc.).");
				getLCF21().setText("Indicare  la CHIAVE  DI ACCESSO dell' ufficio.");
				getLCF21().setAlignment(Label.CENTER);
			    getLCF2a1().setText("");
									
			}
		}
		
		// X types: single code field, plus the access-key rows for office PINs. Panel42 is already
		// in the grid, so adding it again moves it to the end, giving prompt, code, prompt, key.
		if (tipoDocumento.startsWith("X"))	 		
		{
			rimuoviPannelli();
			getPanel122().add(getPanel54(), getPanel54().getName());
			getPanel122().add(getPanel42(), getPanel42().getName());
			getPanel122().add(getPCF11(), getPCF11().getName());
				
			getTCF11().setVisible(true);
			getLCF12().setText("    Indicare il CODICE FISCALE del contribuente (persona fisica, societa', etc.).");
			getLCF2a1().setText("");
			getLCF21().setText("");
			if ((getTPin().getText().trim().substring(4,5)).equals("0"))
			{
				getPanel122().add(getPanel42(), getPanel42().getName());
				getPanel122().add(getPCF21(), getPCF21().getName());
				getTCF21().setVisible(true);
				getLCF21().setText("Indicare  la CHIAVE  DI ACCESSO dell' ufficio.");
				getLCF21().setAlignment(Label.CENTER);
			    getLCF2a1().setText("");
								
			}

		}
		
		
		// Hides the main dialog before the tax-code dialog is shown modally.
		setVisible(false);
		

		// Office PINs pre-fill the taxpayer field from record B of the chosen file; if reading
		// fails, the returned error text lands in the field.
		if ((getTPin().getText().trim().substring(4,5)).equals("0"))
			getTCF11().setText(getCF_Uff());
		
		// datiUff holds PIN, a blank and the key (see scriviTempUff); characters 11-26 are the
		// 16-character key typed in the previous office run.
		if ((!datiUff.equals("")) && (((getTPin().getText().trim()).substring(4,5)).equals("0")))
			getTCF21().setText(datiUff.substring(11,27));

		/*** Correzione specifica AIX ********/
		
		if ((CostantiGlobali.SistemaOp.equals("AIX")) && (System.getProperty("os.name").regionMatches(true,0,"linux",0,5)) )
		{
			getFAutentica1().setSize(600,300);
		}

		LogError.getLogError().debug("Prepara file - controlloDatiInput: fine");
		
		// Modal: returns only after the tax-code dialog closes; its "Avanti" handler does the
		// rest.
		getFAutentica1().show();
		
		return;

	}

	/**
	 * Validates the tax-code dialog, then moves on through cercaFile to the file summary. The
	 * first field takes a 16-character personal code or an 11-character VAT number (only 11 for
	 * CI). The second is optional for normal PINs and holds the office access key for office PINs,
	 * which must be 16 characters starting with "2000". The two fields must differ.
	 */
	private void controlloDatiInput2(){
		//CONTROLLI SUI DATI INSERITI
		LogError.getLogError().debug("Prepara file - controlloDatiInput2: inizio");
		//CONTROLLO DEL CAMPO CODICE FISCALE DEL CONTRIBUENTE
		if (getTCF11().getText().trim().equals("")) {
			getDErrore1().setTitle("Errore");
			ivjDErrore1.cancellaRighe();
			ivjDErrore1.setRiga1("");
			ivjDErrore1.setRiga2("E' necessario impostare il codice");
			ivjDErrore1.setRiga3("fiscale del contribuente.");
			ivjDErrore1.setRiga4("");
			if(tipoDocumento.equals("D2")){
				ivjDErrore1.setRiga2("E' necessario impostare il codice");
				ivjDErrore1.setRiga3("fiscale del sostituto d'imposta.");
				ivjDErrore1.setRiga4("");
			}
			if(tipoDocumento.equals("CI")){
				ivjDErrore1.setRiga2("E' necessario impostare la partita");
				ivjDErrore1.setRiga3("IVA del fornitore.");
				ivjDErrore1.setRiga4("");
			}
			ivjDErrore1.show();
			return;
		}
		// Only lengths 16 and 11 are accepted; an empty field was rejected just above.
		if ((getTCF11().getText().trim().length() != 16) &&
				(getTCF11().getText().trim().length() != 11) &&
				(getTCF11().getText().trim().length()!= 0) ) {
			getDErrore1().setTitle("Errore");
			ivjDErrore1.cancellaRighe();
			ivjDErrore1.setRiga1("");
			ivjDErrore1.setRiga2("E' necessario inserire  correttamente il");
			ivjDErrore1.setRiga3("codice fiscale della persona che firma il");
			ivjDErrore1.setRiga4("documento  o effettua  il versamento.");
			if(tipoDocumento.equals("D2")){
				ivjDErrore1.setRiga3("codice fiscale del sostituto di");
				ivjDErrore1.setRiga4("imposta.");
			}
			if ((getTCF11().getText().trim().length() != 11) &&
					(getTCF11().getText().trim().length()!= 0) &&
					(tipoDocumento.equals("CI")) ) {
				ivjDErrore1.setRiga2("E' necessario inserire  correttamente la");
				ivjDErrore1.setRiga3("partita IVA del fornitore.");
				ivjDErrore1.setRiga4("");
			}
			ivjDErrore1.show();
			return;
		}
		//CONTROLLO DELLA CORRETTEZZA DEL CODICE FISCALE NEL CASO SIA STATO INSERITO
		if(!getTCF11().getText().trim().equals("")){
			// 16 characters: a personal code, checked by U1CheckDigit.controllaCorrettezza. CI
			// types need a VAT number, so 16 characters are refused for them.
			if (getTCF11().getText().trim().length() == 16){
				if(tipoDocumento.equals("CI")){
					ivjDErrore1.setRiga2("E' necessario inserire  correttamente la");
					ivjDErrore1.setRiga3("partita IVA del fornitore.");
					ivjDErrore1.setRiga4("");
					ivjDErrore1.show();
					return;
				}
				else{
					U1CheckDigit cd = new U1CheckDigit(getTCF11().getText().trim().toUpperCase());
					if(!cd.controllaCorrettezza()){
						getDErrore1().setTitle("Errore");
						ivjDErrore1.cancellaRighe();
						ivjDErrore1.setRiga1("");
						ivjDErrore1.setRiga2("Errore nella verifica del codice");
						ivjDErrore1.setRiga3("fiscale del contribuente.");
						ivjDErrore1.setRiga4("");
						if(tipoDocumento.equals("D2")){
							ivjDErrore1.setRiga3("fiscale del sostituto di");
							ivjDErrore1.setRiga4("imposta.");
						}
						ivjDErrore1.show();
						return;
					}
				}
			}else{
				// 11 characters: validated as a VAT number by CkPartitaIva.
				CkPartitaIva par = new CkPartitaIva();
				if(!par.controlPartIva(getTCF11().getText().trim().toUpperCase())){
					getDErrore1().setTitle("Errore");
					ivjDErrore1.cancellaRighe();
					ivjDErrore1.setRiga1("");
					ivjDErrore1.setRiga2("Errore nella verifica del codice");
					ivjDErrore1.setRiga3("fiscale del contribuente.");
					ivjDErrore1.setRiga4("");
					if(tipoDocumento.equals("D2")){
						ivjDErrore1.setRiga3("fiscale del sostituto di");
						ivjDErrore1.setRiga4("imposta.");
					}
					if(tipoDocumento.equals("CI")){
						ivjDErrore1.setRiga2("Errore nella verifica della");
						ivjDErrore1.setRiga3("partita IVA del fornitore.");
						ivjDErrore1.setRiga4("");
					}
					ivjDErrore1.show();
					return;
				}
			}
		}
		
		// Office PIN: the access key is required.
		if( (getTPin().getText().trim().substring(4,5).equals("0")) && (getTCF21().getText().trim().equals("")) ){
			getDErrore1().setTitle("Errore");
			ivjDErrore1.cancellaRighe();
			ivjDErrore1.setRiga1("");
			ivjDErrore1.setRiga2("E' necessario impostare la chiave");
			ivjDErrore1.setRiga3("di accesso dell'ufficio.");
			ivjDErrore1.setRiga4("");
			ivjDErrore1.show();
			return;
		}
		// Key format: 16 characters beginning with "2000", i.e. "2000" followed by 12 more
		// characters.
		if( (getTPin().getText().trim().substring(4,5).equals("0")) &&
				( (!getTCF21().getText().trim().startsWith("2000")) || (getTCF21().getText().trim().length()!=16) )  ){
			getDErrore1().setTitle("Errore");
			ivjDErrore1.cancellaRighe();
			ivjDErrore1.setRiga1("");
			ivjDErrore1.setRiga2("E' necessario impostare correttamente la");
			ivjDErrore1.setRiga3("chiave di accesso dell'ufficio.");
			ivjDErrore1.setRiga4("");
			ivjDErrore1.show();
			return;
		}
		
		
		
		//CONTROLLO DEL CAMPO CODICE FISCALE DI CHI FIRMA IL DOC. O FA IL VERSAMENTO
		if ( (getTCF21().getText().trim().length() != 16) &&
				(getTCF21().getText().trim().length() != 11) &&
				(getTCF21().getText().trim().length()!= 0)  ){
			getDErrore1().setTitle("Errore");
			ivjDErrore1.cancellaRighe();
			ivjDErrore1.setRiga1("");
			ivjDErrore1.setRiga2("E' necessario inserire  correttamente il");
			ivjDErrore1.setRiga3("codice fiscale della persona che firma il");
			ivjDErrore1.setRiga4("documento  o effettua  il versamento.");
			if(getTPin().getText().trim().substring(4,5).equals("0")){
				ivjDErrore1.setRiga2("E' necessario inserire  correttamente");
				ivjDErrore1.setRiga3("chiave di accesso dell'ufficio.");
				ivjDErrore1.setRiga4("");
			}
			ivjDErrore1.show();
			return;
		}
		//CONTROLLO DELLA CORRETTEZZA DEL CODICE FISCALE DI CHI FIRMA IL DOC. O FA IL VERSAMENTO NEL CASO SIA STATO INSERITO
		if(!getTCF21().getText().trim().equals("")){
			// A 16-character second code is checked with controllaCheckDigit when it is an office
			// key and with the full controllaCorrettezza otherwise; 11 characters go to the VAT
			// check.
			if (getTCF21().getText().trim().length() == 16){
				U1CheckDigit ck = new U1CheckDigit(getTCF21().getText().trim().toUpperCase());
				boolean esito=false;
				// Office keys pass through the check-digit test only, since they are not personal
				// codes.
				if(getTPin().getText().trim().substring(4,5).equals("0"))
					esito=ck.controllaCheckDigit();
				else
					esito=ck.controllaCorrettezza();
				if(!esito){
					getDErrore1().setTitle("Errore");
					ivjDErrore1.cancellaRighe();
					ivjDErrore1.setRiga2("Errore  nella verifica del codice");
					ivjDErrore1.setRiga3("fiscale della persona che firma il");
					ivjDErrore1.setRiga4("documento o effettua il versamento.");
					if(getTPin().getText().trim().substring(4,5).equals("0")){
						ivjDErrore1.setRiga2("Errore nella verifica della chiave");
						ivjDErrore1.setRiga3("di accesso dell'ufficio.");
						ivjDErrore1.setRiga4("");
					}
					ivjDErrore1.show();
					return;
				}
			}else{
				CkPartitaIva par = new CkPartitaIva();
				if(!par.controlPartIva(getTCF21().getText().trim().toUpperCase())){
					getDErrore1().setTitle("Errore");
					ivjDErrore1.cancellaRighe();
					ivjDErrore1.setRiga2("Errore nella verifica del codice");
					ivjDErrore1.setRiga3("fiscale della persona che firma il");
					ivjDErrore1.setRiga4("documento o effettua il versamento.");
					if(getTPin().getText().trim().substring(4,5).equals("0")){
						ivjDErrore1.setRiga2("Errore nella verifica della chiave");
						ivjDErrore1.setRiga3("di accesso dell'ufficio.");
						ivjDErrore1.setRiga4("");
					}
					ivjDErrore1.show();
					return;
				}
			}
		}
		
		
	
		// Il codice fiscale di chi firma deve essere diverso da quello del contribuente
		if( getTCF21().getText().trim().equals(getTCF11().getText().trim())){
			// A signer code equal to the taxpayer code is refused. An empty second field never
			// matches, because the first field is non-empty at this point.
			getDErrore1().setTitle("Errore");
			ivjDErrore1.cancellaRighe();
			ivjDErrore1.setRiga1("Il codice fiscale di chi firma il documento o effettua");
			ivjDErrore1.setRiga2("il versamento in qualita' di erede, tutore di            ");
			ivjDErrore1.setRiga3("persona fisica o garante/terzo datore, deve essere");
			ivjDErrore1.setRiga4("indicato solo se diverso da quello del contribuente.");
			ivjDErrore1.setSize(437, 159);
			ivjDErrore1.show();
			return;
		}
		
		
		// All checks passed: the summary for the chosen file follows.
		cercaFile();
		LogError.getLogError().debug("Prepara file - controlloDatiInput2: fine");
	}
	
	/**
	 * Checks the bank coordinates typed in the bank-data dialog: ABI and CAB five digits and not
	 * all zeros, account up to 12 characters from isContoOk's set and not zero when purely
	 * numeric, CIN one letter. Check_Cin then validates the combination; a result reported as
	 * forceable lets the user continue with cinForzato set to 2. When everything passes,
	 * showMessaggioVers opens the bank summary.
	 */
	private void controlloDatiVersamenti(){
		LogError.getLogError().debug("Prepara file - controlloDatiVersamenti: inizio");
		// controllo ABI
		if ( (getTAbi().getText().trim().length()!=5) || (getTAbi().getText().trim().equals("00000") ) ){
			getDErrore1().setTitle("Errore");
			ivjDErrore1.cancellaRighe();
			ivjDErrore1.setRiga1("E' necessario inserire ");
			ivjDErrore1.setRiga2("correttamente il codice ABI.");
			ivjDErrore1.setRiga3("Il codice ABI e' composto da");
			ivjDErrore1.setRiga4("5 numeri.");
			ivjDErrore1.show();
			return;
		}else if(!isNumeric(getTAbi().getText().trim())){
			getDErrore1().setTitle("Errore");
			ivjDErrore1.cancellaRighe();
			ivjDErrore1.setRiga1("E' necessario inserire ");
			ivjDErrore1.setRiga2("correttamente il codice ABI.");
			ivjDErrore1.setRiga3("Il codice ABI e' composto da");
			ivjDErrore1.setRiga4("5 numeri.");
			ivjDErrore1.show();
			return;
		}
		
		// controllo CAB
		if ( (getTCab().getText().trim().length()!=5) || (getTCab().getText().trim().equals("00000") ) ){
			getDErrore1().setTitle("Errore");
			ivjDErrore1.cancellaRighe();
			ivjDErrore1.setRiga1("E' necessario inserire ");
			ivjDErrore1.setRiga2("correttamente il codice CAB.");
			ivjDErrore1.setRiga3("Il codice CAB e' composto da");
			ivjDErrore1.setRiga4("5 numeri.");
			ivjDErrore1.show();
			return;
		}else if(!isNumeric(getTCab().getText().trim())){
			getDErrore1().setTitle("Errore");
			ivjDErrore1.cancellaRighe();
			ivjDErrore1.setRiga1("E' necessario inserire ");
			ivjDErrore1.setRiga2("correttamente il codice CAB.");
			ivjDErrore1.setRiga3("Il codice CAB e' composto da");
			ivjDErrore1.setRiga4("5 numeri.");
			ivjDErrore1.show();
			return;
		}
		// controllo Conto
		long conto=0;
		// The account must be non-empty and use only isContoOk characters; further down, an
		// all-zero numeric account such as "000" is refused, while a mixed value such as "0A" is
		// allowed.
		if ( (getTConto1().getText().trim().equals("")) ){
			getDErrore1().setTitle("Errore");
			ivjDErrore1.cancellaRighe();
			ivjDErrore1.setRiga1("E' necessario inserire correttamente");
			ivjDErrore1.setRiga2("il codice del conto corrente (massimo");
			ivjDErrore1.setRiga3("12 caratteri di cui numeri, lettere ");
			ivjDErrore1.setRiga4("non accentate e \"-\", \".\" e spazio).");
			ivjDErrore1.show();
			return;
		}else if(!isContoOk(getTConto1().getText().trim())){
			getDErrore1().setTitle("Errore");
			ivjDErrore1.cancellaRighe();
			ivjDErrore1.setRiga1("E' necessario inserire correttamente");
			ivjDErrore1.setRiga2("il codice del conto corrente (massimo");
			ivjDErrore1.setRiga3("12 caratteri di cui numeri, lettere ");
			ivjDErrore1.setRiga4("non accentate e \"-\", \".\" e spazio).");
			ivjDErrore1.show();
			return;
		}else if(isNumeric(getTConto1().getText().trim())){
			conto = Long.parseLong(getTConto1().getText().trim());
			if (conto == 0){
				getDErrore1().setTitle("Errore");
				ivjDErrore1.cancellaRighe();
				ivjDErrore1.setRiga1("E' necessario inserire correttamente");
				ivjDErrore1.setRiga2("il codice del conto corrente (massimo");
				ivjDErrore1.setRiga3("12 caratteri di cui numeri, lettere ");
				ivjDErrore1.setRiga4("non accentate e \"-\", \".\" e spazio).");
				ivjDErrore1.show();
				return;
			}
		}
		// controllo CIN
		if ( (getTCin1().getText().trim().equals("")) ){
			getDErrore1().setTitle("Errore");
			ivjDErrore1.cancellaRighe();
			ivjDErrore1.setRiga1("E' necessario inserire correttamente");
			ivjDErrore1.setRiga2("il codice CIN.  Il codice CIN e' ");
			ivjDErrore1.setRiga3("composto da un solo carattere");
			ivjDErrore1.setRiga4("(lettera non accentata).");
			ivjDErrore1.show();
			return;
		}else if( (getTCin1().getText().trim().length()==1) && !isAlfabetico(getTCin1().getText().trim().toUpperCase()) ){
			getDErrore1().setTitle("Errore");
			ivjDErrore1.cancellaRighe();
			ivjDErrore1.setRiga1("E' necessario inserire correttamente");
			ivjDErrore1.setRiga2("il codice CIN.  Il codice CIN e' ");
			ivjDErrore1.setRiga3("composto da un solo carattere");
			ivjDErrore1.setRiga4("(lettera non accentata).");
			ivjDErrore1.show();
			return;
		}
		
		// 23-character string: ABI, CAB, account padded to 12 and upper-cased, then the CIN.
		String stringaPerCin = preparaStringa();
		int codiceRitorno=1;
		cinForzato = 0;

		try{
			String ritornoChk = null;
			Check_Cin chkCin = new Check_Cin();
			ritornoChk = chkCin.isCorrect(stringaPerCin);
			// The first character of Check_Cin's result is the outcome: "0" valid, "2" wrong but
			// forceable, anything else an error whose text starts at the second character.
			if( (ritornoChk.substring(0,1).trim().equals("0")) || (ritornoChk.substring(0,1).trim().equals("2")) ){
				// se == 0 il controllo e' andato bene
				// se == 2 Cin forzabile
				if (ritornoChk.substring(0,1).trim().equals("2")) {
					LogError.getLogError().debug("Prepara file - controlloDatiVersamenti: Il codice CIN è errato");
					// MESSAGGIO CHE CHIEDE SE SI VUOLE PROCEDERE NONOSTANTE L'ERRORE
					// OVVERO SE SI VUOLE FORZARE IL CIN
					codiceRitorno=0;
					// Forceable CIN: the bank-data dialog is hidden while the user decides.
					getDialog2().setVisible(false);
					getDAttenzioneContinua1().setTitle(getTitle());
					getDAttenzioneContinua1().setFontLabel13(new Font("dialog",Font.PLAIN,14));
					getDAttenzioneContinua1().setLabel11Text(" Attenzione!    La verifica del CIN ha evidenziato un errore.");
					getDAttenzioneContinua1().setLabel12Text("                                                             ");
					getDAttenzioneContinua1().setLabel13Text(" Si invita a  controllare attentamente la correttezza  dei  dati indicati");
					getDAttenzioneContinua1().setLabel14Text(" (ABI, CAB, Numero del conto, CIN) con  quanto  rilevabile  dall'estratto");
					getDAttenzioneContinua1().setLabel15Text(" conto prodotto dalla banca.                   ");
					getDAttenzioneContinua1().setLabel16Text(" Se si  intende comunque procedere ignorando  la presente segnalazione");
					getDAttenzioneContinua1().setLabel17Text(" di  errore,  con  la  consapevolezza  che  il  versamento  potrebbe  non");
					getDAttenzioneContinua1().setLabel18Text(" essere accettato dalla banca ricevente,  premere  \"Continua\".");
					getDAttenzioneContinua1().setHelp(System.getProperty("user.dir") + FS + "help" + FS + "prepara1.html");
					getDAttenzioneContinua1().setSize(550,240);
					getDAttenzioneContinua1().show();
					getDAttenzioneContinua1().setSize(470,240);
					// 1 accepts the CIN: cinForzato becomes 2 and the summary follows. 3 closes
					// this dialog; 2 shows the bank-data dialog again, and codiceRitorno stays 0,
					// so no summary opens.
					if(getDAttenzioneContinua1().getRitorno() == 1) {
						cinForzato = 2;
						LogError.getLogError().debug("Prepara file - controlloDatiVersamenti: Il codice CIN è stato forzato");
						codiceRitorno = 1;
					}
					else if (getDAttenzioneContinua1().getRitorno() == 3){
						dispose();
					}
					else if (getDAttenzioneContinua1().getRitorno() == 2){
						getDialog2().setVisible(true);
					}
				}
			}else{
//				  se il codice di controllo e' diverso da 0 e da 2 bisogna dare un errore
//				  e tornare alla videata precedente (la ricerca del file non e' stata fatta)
				getDErroreTesto1();
				// Not forceable: the checker's own message is shown and the bank-data dialog stays
				// as it is.
				centra(ivjDErroreTesto1, 120, 30);
				getDErroreTesto1().setTipoErrore(0);
				getDErroreTesto1().setTesto(new StringBuffer("\n").append(ritornoChk.substring(1).trim()).toString());
				getDErroreTesto1().setTitle("Errore");
				ivjDErroreTesto1.show();
				return;
			}
        }catch(Throwable ex){
			ex.printStackTrace();
			getDErrore51();
			ivjDErrore51.cancellaRighe();
			ivjDErrore51.setRiga2("Errore nella procedura ");
			ivjDErrore51.setRiga3("di controllo  del CIN.");
			ivjDErrore51.setRiga4("Errore: CIN - 01.");
			ivjDErrore51.setModal(true);
			centra(ivjDErrore51, 120, 30);
			getDErrore51().show();
			return;
		}
		LogError.getLogError().debug("Prepara file - controlloDatiVersamenti: fine");
		// codiceRitorno is 0 only when the user declined the forced CIN.
		if(codiceRitorno!=0){
			showMessaggioVers();
		}
	}
    /**
     * Collects the facts of the finished preparation, appends them as one '@'-separated line to
     * the "flogaut" log through CreaLog, and builds the report kept in testoDettagli. Field order
     * in the line: input name, date and size; supply code; codes from records B and A; header;
     * output name, date and size; hash; control-module version and date; application version.
     * Returns false only on IOException.
     */
    private boolean creaLogAutentica() 
    {
        try
        {
            String nomeFileAutenticato = "";
            String cfRecA = "",cfRecB = "";
            String versCont = "0", dataVersCont = "0";
            
            nomeFileAutenticato = Aut.getNomeFileAutenticato().trim();
            cfRecA = Aut.getCF_recA().trim();
            cfRecB = Aut.getCF_recB().trim();

            // Version fields that do not parse as numbers become empty, which also drops their
            // sentence from the report.
            versCont = Aut.getVersioneControllo().trim();
            dataVersCont = Aut.getDataVersioneControllo().trim();
            if(!isNumeric(versCont))
                versCont = "";
            if(!isNumeric(dataVersCont))
                dataVersCont = "";

            // Both dates are last-modified times of the files, formatted by impostaData, not the
            // current time.
            String dataCreType1 = impostaData(nameFileIn);
            String dataCreType = impostaData(nomeFileAutenticato);
            // Sizes are formatted by aggiustaImporti, e.g. 1234567 becomes "1.234.567 bytes".
            String fileIN = new File(nameFileIn).length()+"";
            fileIN = aggiustaImporti(fileIN);
            fileIN = fileIN.trim()+" bytes";

            String fileOUT = new File(nomeFileAutenticato).length()+"";
            fileOUT = aggiustaImporti(fileOUT);
            fileOUT = fileOUT.trim()+" bytes";

            // Description of the supply code from codaut.txt, quoted in the report.
            String descrizioneTipo = leggiProfile2();

            String versFI = VersioneApplicazione.getVersioneData();
            // The same fields, in this order, are what the log file holds for each preparation.
            String rigaLog= nameFileIn+"@"+dataCreType1+"@"+fileIN+"@"
                                +codiceFornitura+"@"+cfRecB+"@"+cfRecA+"@"+header+"@"+nomeFileAutenticato+"@"
                                +dataCreType+"@"+fileOUT+"@"+hashFile40+"@"+versCont+"@"+dataVersCont+"@"+versFI+"@";
            CreaLog log = new CreaLog("flogaut");
            log.scriviFileLog(rigaLog);
                  
            String checkdgn5 = "\n In data "+dataCreType+" e' stato selezionato il file:\n";
                checkdgn5+= "\n              "+nameFileIn +"\n";
                checkdgn5+= " \n del "+dataCreType1+", di dimensione "+fileIN+", contenente documenti\n";
                checkdgn5+= " di tipo \""+descrizioneTipo+"\".\n\n";
                checkdgn5+= " Il codice fiscale di chi ha apposto il codice di riscontro e': "+cfRecA+".\n";
            // The taxpayer line is left out when record B gave no code or when the supply code
            // starts with LOC.
            if(!(cfRecB.trim()).equals("") && !codiceFornitura.startsWith("LOC"))
                checkdgn5+= " Il codice fiscale del contribuente e': "+cfRecB+".\n";
            else
                checkdgn5+= "\n";
            
            // versCont is read as three numbers from positions 0-1, 2-3 and 4 onward, e.g.
            // "010203" prints 1.2.3; dataVersCont is printed as day, month and year from the same
            // positions.
            if(!versCont.equals("")) 
                checkdgn5+= " Il file e' stato controllato con la versione "+
                (Integer.valueOf(versCont.substring(0,2))).intValue()+"."+
                (Integer.valueOf(versCont.substring(2,4))).intValue()+"."+
                (Integer.valueOf(versCont.substring(4))).intValue()+" del "+
                dataVersCont.substring(0,2)+"/"+dataVersCont.substring(2,4)+"/"+dataVersCont.substring(4)+".\n";
            checkdgn5+= "\n -------\n";
                checkdgn5+= "\n E' stato creato il corrispondente file: \n";
                checkdgn5+= "\n              "+nomeFileAutenticato+"\n";
                checkdgn5+= "\n di dimensione "+fileOUT+".\n\n";

            // versFI: characters 2-7 give the three version numbers and characters 8 onward the
            // day, month and year, so the value needs at least 12 characters.
            if(!versFI.equals("")) 
              checkdgn5+= " Il file e' stato predisposto con l'applicazione \"File Internet\"  versione "+
                (Integer.valueOf(versFI.substring(2,4))).intValue()+"."+
                (Integer.valueOf(versFI.substring(4,6))).intValue()+"."+
                (Integer.valueOf(versFI.substring(6,8))).intValue()+"\n del "+
                versFI.substring(8,10)+
                "/"+versFI.substring(10,12)+
                "/"+versFI.substring(12)+".\n";
            checkdgn5+= "\n -------\n";
              checkdgn5+= "\n Codice di riscontro del documento: "+hashFile40+".\n";
              checkdgn5+= "\n Tipo file: "+header+".";
            
            testoDettagli = checkdgn5;
            return true;
        }
        catch (IOException e)
        {
            e.printStackTrace();
            System.out.println("E' stata lanciata un IOException");
            System.out.println(e.toString());    
            return false;
        }
    }
    
    
    /**
     * Removes the control module's diagnostic file and, for D types, the companion file with the
     * same name and ".wri", e.g. tempABCDE.dgn and tempABCDE.wri. Needs nomedgn, which
     * chiamaControllo and showMessaggio set.
     */
    public void deleteFileTemp(){
        File nomeFileConNomi = new File(nomedgn);
        try {
            if(nomeFileConNomi.exists())
              nomeFileConNomi.delete();
        } catch (Throwable ex1){
            ex1.printStackTrace();
        }
        
        // The ".wri" name is built by cutting the four characters ".dgn" off nomedgn.
        if (tipoDoc.startsWith("D"))
        {
          nomeFileConNomi = new File((nomedgn.substring(0,nomedgn.length()-4))+".wri");
          if(nomeFileConNomi.exists())
            nomeFileConNomi.delete();
        }
    }
    
     /**
      * Removes the work copy named by fileDaAutenticare; called on every abort path once the copy
      * exists, and after encryption.
      */
     public void deleteFileTempAut()
     {
        File nomeFileConNomi = new File(fileDaAutenticare);
        try 
        {
            if(nomeFileConNomi.exists())
                nomeFileConNomi.delete();
        } 
        catch (Throwable ex1)
        {
            ex1.printStackTrace();
        }
   }

     /**
      * Removes the file named by tempUff, when it exists.
      */
     public void deleteFileTempUff(){
     File nomeFileConNomi = new File(tempUff);
     try {
       if(nomeFileConNomi.exists())
         nomeFileConNomi.delete();
     } catch (Throwable ex1){
       ex1.printStackTrace();
     }
   }



   /**
    * Splits a path into base name and extension at the last separator and the last dot. Example:
    * "/a/b/file.v2.txt" gives nFile8 "file.v2" and est4 ".txt"; a name without a dot gives the
    * whole name and an empty extension.
    */
   private void elaboraNomeFile(String nomeFile)
    {
      int k = 0,z = 0;
      nFile8 ="";
      est4 ="";
      String nomeFileA = "" ;
      k =  nomeFile.lastIndexOf(FS);
      if(k!=-1)
          nomeFileA = nomeFile.substring(k+1);
      else
          nomeFileA = nomeFile;
      z =  nomeFileA.lastIndexOf(".");
      if(z!=-1)
      {
              nFile8 = nomeFileA.substring(0,z);
              est4 = nomeFileA.substring(z);
      }
      else
             nFile8 = nomeFileA;
    }


   /**
    * Results dialog button labelled "Visualizza". Like the other component getters, it builds the
    * component on the first call and returns the cached one afterwards; any failure goes to
    * handleException.
    */
   private Button getBChiudi11()	
   {
        if (ivjBChiudi11 == null)
        {
                try
                {
                        ivjBChiudi11 = new Button();
                        ivjBChiudi11.setName("BChiudi11");
                        ivjBChiudi11.setLabel("Visualizza");
                            
                } 
                catch ( Throwable ivjExc ) 
                {
                        handleException(ivjExc);
                }
        }
        return ivjBChiudi11;
   }
   
   /**
    * Results dialog "Continua"; showRiepilogo hides it in the cases where preparation may not
    * continue.
    */
   private Button getBChiudi111()	
   {
        if (ivjBChiudi111 == null)
        {
                try {
                        ivjBChiudi111 = new Button();
                        ivjBChiudi111.setName("BChiudi111");
                        ivjBChiudi111.setLabel("Continua");
                        
                } catch (Throwable ivjExc) {
                        handleException(ivjExc);
                }
        }
        return ivjBChiudi111;
   }
   
   /**
    * Each "?" button sits in one dialog's button row, and all of them call help().
    */
   private Button getBHelp()
   {
        if (ivjBHelp == null ) {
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
   
   private Button getBHelp1() {
        if (ivjBHelp1 == null ) {
            try {
                ivjBHelp1 = new java.awt.Button();
                ivjBHelp1.setName("BHelp1");
                ivjBHelp1.setFont(new java.awt.Font("dialog", 0, 20));
                ivjBHelp1.setLabel("?");
                } catch (Throwable ivjExc) {
                        handleException(ivjExc);
                }
        }
        return ivjBHelp1;
   }
   
   private Button getBHelp11() {
        if (ivjBHelp11 == null ) {
            try {
                ivjBHelp11 = new java.awt.Button();
                ivjBHelp11.setName("BHelp11");
                ivjBHelp11.setFont(new java.awt.Font("dialog", 0, 20));
                ivjBHelp11.setLabel("?");
                } catch (Throwable ivjExc) {
                        handleException(ivjExc);
                }
        }
        return ivjBHelp11;
   }     
   
   private Button getBHelp111() {
        if (ivjBHelp111 == null ) {
                try {
                        ivjBHelp111 = new java.awt.Button();
                        ivjBHelp111.setName("BHelp111");
                        ivjBHelp111.setFont(new java.awt.Font("dialog", 0, 20));
                        ivjBHelp111.setLabel("?");
                } catch (Throwable ivjExc) {
                        handleException(ivjExc);
                }
        }
        return ivjBHelp111;
   }
   
   private Button getBHelp2() {
        if (ivjBHelp2 == null ) {
            try {
                ivjBHelp2 = new java.awt.Button();
                ivjBHelp2.setName("BHelp2");
                ivjBHelp2.setFont(new java.awt.Font("dialog", 0, 20));
                ivjBHelp2.setLabel("?");
                } catch (Throwable ivjExc) {
                        handleException(ivjExc);
                }
        }
        return ivjBHelp2;
   }  


  private Button getBHelp3() {
        if (ivjBHelp3 == null ) {
                try {
                        ivjBHelp3 = new java.awt.Button();
                        ivjBHelp3.setName("BHelp3");
                        ivjBHelp3.setFont(new java.awt.Font("dialog", 0, 20));
                        ivjBHelp3.setLabel("?");
                } catch (Throwable ivjExc) {
                        handleException(ivjExc);
                }
        }
        return ivjBHelp3;
   }  
   
   
   /**
    * Main dialog "Avanti", next to Button2 "Annulla".
    */
   private Button getButton1() {
        if (ivjButton1 == null) {
                try {
                        ivjButton1 = new Button();
                        ivjButton1.setName("Button1");
                        ivjButton1.setLabel("  Avanti  ");
                } catch (Throwable ivjExc) {
                        handleException(ivjExc);
                }
        }
        return ivjButton1;
   }
   
   /**
    * File summary "Avanti"; disabled while preparation runs and when no file is found.
    */
   private Button getButton11() {
        if (ivjButton11 == null ) {
                try {
                        ivjButton11 = new java.awt.Button();
                        ivjButton11.setName("Button11");
                        ivjButton11.setLabel("  Avanti  ");
                } catch (Throwable ivjExc) {
                        handleException(ivjExc);
                }
        }
        return ivjButton11;
   }
   
   /**
    * Results dialog "Annulla".
    */
   private Button getButton111() {
        if (ivjButton111 == null) {
                try {
                        ivjButton111 = new Button();
                        ivjButton111.setName("Button111");
                        ivjButton111.setLabel(" Annulla ");
                } catch (Throwable ivjExc) {
                        handleException(ivjExc);
                }
        }
        return ivjButton111;
   }
   
   /**
    * Bank summary "Avanti".
    */
   private Button getButton112() {
        if (ivjButton112 == null) {
                try {
                        ivjButton112 = new Button();
                        ivjButton112.setName("Button112");
                        ivjButton112.setLabel("  Avanti  ");
                } catch (Throwable ivjExc) {
                        handleException(ivjExc);
                }
        }
        return ivjButton112;
   }
   
   /**
    * Bank summary "Dettagli".
    */
   private Button getButton1121() {
        if (ivjButton1121 == null) {
                try {
                        ivjButton1121 = new Button();
                        ivjButton1121.setName("Button1121");
                        ivjButton1121.setLabel("Dettagli");
                } catch (Throwable ivjExc) {
                        handleException(ivjExc);
                }
        }
        return ivjButton1121;
   }
   
   /**
    * Bank-data dialog "Avanti".
    */
   private Button getButton12() {
        if (ivjButton12 == null) {
            try {
              ivjButton12 = new java.awt.Button();
              ivjButton12.setName("Button12");
              ivjButton12.setLabel("  Avanti  ");
            } catch (Throwable ivjExc) {
              handleException(ivjExc);
            }
        }
        return ivjButton12;
   }   
   
   /**
    * Tax-code dialog "Avanti".
    */
   private Button getButton13() {
        if (ivjButton13 == null) {
                try {
                    ivjButton13 = new java.awt.Button();
                    ivjButton13.setName("Button13");
                    ivjButton13.setLabel("  Avanti  ");
                } catch (Throwable ivjExc) {
                  handleException(ivjExc);
                }
        }
        return ivjButton13;
   }   
   
   
   /**
    * Main dialog "Annulla".
    */
   private Button getButton2() {
        if (ivjButton2 == null) {
            try {
              ivjButton2 = new java.awt.Button();
              ivjButton2.setName("Button2");
              ivjButton2.setLabel("Annulla");
              
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjButton2;
   }
   
   /**
    * File summary "Annulla".
    */
   private Button getButton21() {
        if (ivjButton21 == null) {
            try {
                ivjButton21 = new java.awt.Button();
                ivjButton21.setName("Button21");
                ivjButton21.setLabel(" Annulla ");
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjButton21;
   }   
   
   /**
    * Bank summary "Annulla".
    */
   private Button getButton211() {
        if (ivjButton211 == null) {
            try {
                ivjButton211 = new java.awt.Button();
                ivjButton211.setName("Button211");
                ivjButton211.setLabel(" Annulla ");
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjButton211;
   }   
   
   /**
    * Bank-data dialog "Annulla".
    */
   private Button getButton22() {
        if (ivjButton22 == null) {
                try {
                        ivjButton22 = new java.awt.Button();
                        ivjButton22.setName("Button22");
                        ivjButton22.setLabel(" Annulla ");
                } catch (Throwable ivjExc) {
                        handleException(ivjExc);
                }
        }
        return ivjButton22;
   }      
   
   /**
    * Tax-code dialog "Annulla".
    */
   private Button getButton23()
   {
        if (ivjButton23 == null)
        {
            try
            {
                ivjButton23 = new java.awt.Button();
                ivjButton23.setName("Button23");
                ivjButton23.setLabel("Annulla");
            }
            catch (Throwable ivjExc)
            {
                handleException(ivjExc);
            }
        }
        return ivjButton23;
   }

  /**
   * Reads the second line of the user's file and, if it is a B record, returns characters 1-16
   * trimmed as the code; otherwise it returns "". On an open, read or close failure it returns an
   * error text starting with E11, E12 or E13 instead, which the caller puts into the field
   * unchanged.
   */
  public String getCF_Uff(){
    String CFUffMitt = "";
    String riga = "";
    BufferedReader buffer;

    try
    {
        buffer = new BufferedReader(new FileReader(nameFileIn));
      }
    catch(FileNotFoundException e)
    {
        return "E11 La preparazione del file e' stata interrotta.\n Errore: E - 11 (Errore in fase di\n apertura del file).";
    }

    try
    {
        // il codice fiscale si trova nella seconda riga (record B)
        riga = buffer.readLine();
        riga = buffer.readLine();
      if(riga.substring(0,1).equals("B"))
      {
        CFUffMitt = riga.substring(1,17).trim();
      }
      buffer.close();
    }
    catch(IOException e)
    {
      return "E12 La preparazione del file e' stata interrotta.\n Errore: E - 12 (Errore durante la lettura\n del file).";
    }

    try
    {
      buffer.close();
    }
    catch(IOException e)
    {
      return "E13 La preparazione del file e' stata interrotta.\n Errore: E - 13 (Errore in fase di\n chiusura del file).";
    }

 return CFUffMitt;
}

/**
 * Document-type list filled by leggiProfile; light grey background on Mac OS X, white elsewhere.
 */
private Choice getChoice1() {
	if (ivjChoice1 == null) {
		try {
			ivjChoice1 = new Choice();
			ivjChoice1.setName("Choice1");
			ivjChoice1.setBackground(java.awt.Color.white);

				// The OS name is compared case-insensitively over its first 8 characters.
				if ((System.getProperty("os.name")).regionMatches(true,0,"mac OS X",0,8)) {
					ivjChoice1.setBackground(java.awt.Color.lightGray);
				}

		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjChoice1;
}

/**
 * Reads the first line of the chosen file and takes characters 15-19 as the five-character supply
 * code, also storing flagControllato from that line except for LOCA0 and LOCB0. Any failure, an
 * empty file included, shows a read error and returns "-1111"; an empty first line returns "".
 * show() stops on either value.
 */
private String getCodFornitura(String nomeFile) {
    codiceFornitura = "";
    RandomAccessFile bufferreader = null;
  int start = -1;
  int end =  -1;
  
    try  {
        bufferreader = new RandomAccessFile(nomeFile,"r");

        String contenutoProfile = bufferreader.readLine();
        if(!(contenutoProfile.equals("")))
        {
          codiceFornitura = contenutoProfile.substring(15,20);
          start = GLA.getStart(codiceFornitura, GestoreListaAutentica.FLAG_CONTROLLATO);
          end = GLA.getEnd(codiceFornitura, GestoreListaAutentica.FLAG_CONTROLLATO);
          // Both positions must be known for this code; -1 from GestoreListaAutentica means
          // unknown.
          if ((start != -1) && (end != -1)){
            if(!codiceFornitura.equals("LOCA0") && !codiceFornitura.equals("LOCB0"))
            flagControllato = contenutoProfile.substring(start, end);
          }
        }

        bufferreader.close();
    } catch (Throwable ex1)  {
          try
          {
                if(bufferreader!=null)
                  bufferreader.close();
          } catch(java.io.IOException e5){}
          ex1.printStackTrace();
          getDErrore1().cancellaRighe();
          getDErrore1().setRiga2("Errore nella lettura");
          getDErrore1().setRiga3("del file selezionato.");
          getDErrore1().show();
          codiceFornitura = "-1111";
   }
   return codiceFornitura;
}

/**
 * Re-reads the supply code from the work copy just before hashing and returns true only when
 * GestoreListaAutentica lists it. An unknown code or any read failure shows CODFORN ERRATO; an
 * empty first line returns false with no message.
 */
private boolean getCodFornituraFinale(String nomeFile) {
   codiceFornitura = "";
   RandomAccessFile bufferreader = null;
   boolean r = false;
  
    try  {
        bufferreader = new RandomAccessFile(nomeFile,"r");

        String contenutoProfile = bufferreader.readLine();
        if(!(contenutoProfile.equals("")))
        {
          codiceFornitura = contenutoProfile.substring(15,20);
          r = GLA.getCodiceFornitura(codiceFornitura);
          if(r == false) {
            getDErrore1().cancellaRighe();
            getDErrore1().setRiga1("Errore nella lettura");
            getDErrore1().setRiga2("del file selezionato.");
            getDErrore1().setRiga3(nomeFile);
            getDErrore1().setRiga4("Errore: CODFORN ERRATO");
            getDErrore1().show();
          }
        }

        bufferreader.close();
    } catch (Throwable ex1){
        r = false;
        try
        {
            if(bufferreader!=null)
              bufferreader.close();
        } catch(java.io.IOException e5){}
        System.out.println("nomeFile <"+nomeFile+">");
        System.out.println("codiceFornitura <"+codiceFornitura+">");
        ex1.printStackTrace();
        getDErrore1().cancellaRighe();
        getDErrore1().setRiga1("Errore nella lettura");
        getDErrore1().setRiga2("del file selezionato.");
        getDErrore1().setRiga3(nomeFile);
        getDErrore1().setRiga4("Errore: CODFORN ERRATO");
        getDErrore1().show();
   }
   return r;
}

/**
 * Content of the file summary: eleven one-line labels stacked in an 11x1 grid and filled by
 * showMessaggio.
 */
private java.awt.Panel getContentsPane() {
    if (ivjContentsPane == null) {
      try {
        ivjContentsPane = new java.awt.Panel();
        ivjContentsPane.setName("ContentsPane");
        ivjContentsPane.setLayout(getContentsPaneGridLayout());
        getContentsPane().add(getLM1(), getLM1().getName());
        getContentsPane().add(getLM2(), getLM2().getName());
        getContentsPane().add(getLM3(), getLM3().getName());
        getContentsPane().add(getLM4(), getLM4().getName());
        getContentsPane().add(getLM5(), getLM5().getName());
        getContentsPane().add(getLM6(), getLM6().getName());
        getContentsPane().add(getLM7(), getLM7().getName());
        getContentsPane().add(getLM8(), getLM8().getName());
        getContentsPane().add(getLM9(), getLM9().getName());
        getContentsPane().add(getLM10(), getLM10().getName());
        getContentsPane().add(getLM11(), getLM11().getName());
        getContentsPane().setBackground(java.awt.Color.lightGray);
      } catch (Throwable ivjExc) {
        handleException(ivjExc);
      }
    }
    return ivjContentsPane;
}
/**
 * Content of the bank summary: header rows, balance list and bank coordinates, one third each.
 */
private java.awt.Panel getContentsPane1() { 
    if (ivjContentsPane1 == null) {
      try {
        ivjContentsPane1 = new java.awt.Panel();
        ivjContentsPane1.setName("ContentsPane1");
        ivjContentsPane1.setLayout(getContentsPane1GridLayout());
        getContentsPane1().add(getPanel25(), getPanel25().getName());
        getContentsPane1().add(getPanel26(), getPanel26().getName());
        getContentsPane1().add(getPanel27(), getPanel27().getName());
      } catch (Throwable ivjExc) {
        handleException(ivjExc);
      }
    }
    return ivjContentsPane1;
}

/**
 * One column, three rows, one per section of the bank summary.
 */
private java.awt.GridLayout getContentsPane1GridLayout() {
        java.awt.GridLayout ivjContentsPane1GridLayout = null;
        try {
                ivjContentsPane1GridLayout = new java.awt.GridLayout();
                ivjContentsPane1GridLayout.setColumns(1);
                ivjContentsPane1GridLayout.setRows(3);
        } catch (Throwable ivjExc) {
                handleException(ivjExc);
        }
        return ivjContentsPane1GridLayout;
}
private java.awt.GridLayout getContentsPaneGridLayout() {
        java.awt.GridLayout ivjContentsPaneGridLayout = null;
        try {
          ivjContentsPaneGridLayout = new java.awt.GridLayout();
          ivjContentsPaneGridLayout.setColumns(1);
          ivjContentsPaneGridLayout.setRows(11);
        } catch (Throwable ivjExc) {
          handleException(ivjExc);
        }
        return ivjContentsPaneGridLayout;
}

    /**
     * Confirmation dialog shared by several warnings. The first instance, owned by a new Frame, is
     * replaced at once by one owned by this dialog's parent. Callers set the texts, show it
     * modally, then read getRitorno(), treating 1 as continue, 2 as back and 3 as cancel.
     */
    private DAttenzioneContinua getDAttenzioneContinua1() {
        if (ivjDAttenzioneContinua1 == null) {
            try {
                ivjDAttenzioneContinua1 = new DAttenzioneContinua(new java.awt.Frame());
                ivjDAttenzioneContinua1.setName("DAttenzioneContinua1");
                ivjDAttenzioneContinua1 = new DAttenzioneContinua((java.awt.Frame) this.getParent());
                ivjDAttenzioneContinua1.setName("DAttenzioneContinua1");
                ivjDAttenzioneContinua1.setModal(true);
                this.getDAttenzioneContinua1().setSize(590, 240);
                if (CostantiGlobali.SistemaOp.equals("AIX") &&
                        System.getProperty("os.name").regionMatches(true, 0, "linux", 0, 5)) {
                    this.getDAttenzioneContinua1().setSize(620, 240);
                }
                centra(ivjDAttenzioneContinua1, 65, 10);
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjDAttenzioneContinua1;
    }

    /**
     * Results dialog of the control step: message area and image on top, four message lines in the
     * middle, buttons below. The panels are first added to a throwaway dialog and then to the real
     * one; AWT moves a component when it is added to a second container, so they end up only in
     * the second dialog.
     */
    private java.awt.Dialog getDControk11() {
        if (ivjDControk11 == null) {
            try {
                ivjDControk11 = new java.awt.Dialog(new java.awt.Frame());
                ivjDControk11.setName("DControk11");
                ivjDControk11.setLayout(new java.awt.BorderLayout());
                ivjDControk11.setBackground(java.awt.Color.lightGray);
                ivjDControk11.setBounds(906, 615, 497, 327);
                ivjDControk11.setTitle("Prepara file");
                this.getDControk11().add(getPanel411(), "South");
                this.getDControk11().add(getPanel9(), "North");
                this.getDControk11().add(getPanel15(), "Center");
                ivjDControk11 = new java.awt.Dialog((java.awt.Frame) this.getParent());
                ivjDControk11.setName("DControk11");
                ivjDControk11.setLayout(new java.awt.BorderLayout());
                ivjDControk11.setBackground(java.awt.Color.lightGray);
                ivjDControk11.setBounds(614, 586, 497, 327);
                if (CostantiGlobali.SistemaOp.equals("AIX") &&
                        System.getProperty("os.name").regionMatches(true, 0, "linux", 0, 5)) {
                    ivjDControk11.setBounds(614, 586, 520, 350);
                }
                ivjDControk11.setTitle(this.getTitle());
                this.getDControk11().add(getPanel411(), "South");
                this.getDControk11().add(getPanel9(), "North");
                this.getDControk11().add(getPanel15(), "Center");
                ivjDControk11.setModal(true);
                centra(ivjDControk11, 60, 20);
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjDControk11;
    }

    /**
     * Progress dialog. On Windows it is owned by this dialog's parent, elsewhere by a new Frame.
     * selAvanti clears the field right after showing it, so a later call may create a new
     * instance.
     */
    private DElaborazioneInCorso getDElaborazioneInCorso1() {
        if (ivjDElaborazioneInCorso1 == null) {
            try {
                ivjDElaborazioneInCorso1 = new DElaborazioneInCorso(new java.awt.Frame());
                ivjDElaborazioneInCorso1.setName("DElaborazioneInCorso1");
                if (System.getProperty("os.name").regionMatches(true, 0, "win", 0, 3)) {
                    ivjDElaborazioneInCorso1 =
                            new DElaborazioneInCorso((java.awt.Frame) this.getParent());
                    ivjDElaborazioneInCorso1.setName("DElaborazioneInCorso1");
                }
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjDElaborazioneInCorso1;
    }

    /**
     * Modal error dialog with four text rows; callers clear the rows, fill them and show it. Owned
     * by the parent frame on Windows only.
     */
    private DErrore getDErrore1() {
        if (ivjDErrore1 == null) {
            try {
                ivjDErrore1 = new DErrore(new java.awt.Frame());
                ivjDErrore1.setName("DErrore1");
                ivjDErrore1.setModal(true);
                if (System.getProperty("os.name").regionMatches(true, 0, "win", 0, 3)) {
                    ivjDErrore1 = new DErrore((java.awt.Frame) this.getParent());
                    ivjDErrore1.setName("DErrore1");
                }
                ivjDErrore1.setModal(true);
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjDErrore1;
    }

    /**
     * Second error dialog, used for control-module and CIN failures, built the same way as
     * getDErrore1.
     */
    private DErrore getDErrore51() {
        if (ivjDErrore51 == null) {
            try {
                ivjDErrore51 = new DErrore(new java.awt.Frame());
                ivjDErrore51.setName("DErrore51");
                ivjDErrore51.setModal(true);
                if (System.getProperty("os.name").regionMatches(true, 0, "win", 0, 3)) {
                    ivjDErrore51 = new DErrore((java.awt.Frame) this.getParent());
                    ivjDErrore51.setName("DErrore51");
                }
                ivjDErrore51.setModal(true);
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjDErrore51;
    }

    /**
     * Free-text error dialog; callers pass the whole message through setTesto.
     */
    private DErroreTesto getDErroreTesto1() {
        if (ivjDErroreTesto1 == null) {
            try {
                ivjDErroreTesto1 = new DErroreTesto(new java.awt.Frame());
                ivjDErroreTesto1.setName("DErroreTesto1");
                if (System.getProperty("os.name").regionMatches(true, 0, "win", 0, 3)) {
                    ivjDErroreTesto1 = new DErroreTesto((java.awt.Frame) this.getParent());
                    ivjDErroreTesto1.setName("DErroreTesto1");
                }
                ivjDErroreTesto1.setModal(true);
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjDErroreTesto1;
    }

    private DFileGiganti getDFileGiganti1() {
        if (ivjDFileGiganti1 == null) {
            try {
                ivjDFileGiganti1 = new DFileGiganti(new java.awt.Frame());
                ivjDFileGiganti1.setName("DFileGiganti1");
                ivjDFileGiganti1 = null;
                ivjDFileGiganti1 = new DFileGiganti((java.awt.Frame) this.getParent());
                ivjDFileGiganti1.setName("DFileGiganti1");
                ivjDFileGiganti1.setModal(true);
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjDFileGiganti1;
    }

    /**
     * File summary dialog: the eleven labels in the centre, and help, Avanti and Annulla at the
     * bottom. As in getDControk11, the panels move to the second instance.
     */
    private java.awt.Dialog getDialog1() {
        if (ivjDialog1 == null) {
            try {
                ivjDialog1 = new java.awt.Dialog(new java.awt.Frame());
                ivjDialog1.setName("Dialog1");
                ivjDialog1.setLayout(new java.awt.BorderLayout());
                ivjDialog1.setBackground(java.awt.Color.lightGray);
                ivjDialog1.setBounds(47, 1310, 530, 301);
                ivjDialog1.setModal(true);
                ivjDialog1.setTitle("Prepara file");
                this.getDialog1().add(getContentsPane(), "Center");
                this.getDialog1().add(getPanel21(), "South");
                ivjDialog1 = new java.awt.Dialog((java.awt.Frame) this.getParent());
                ivjDialog1.setName("Dialog1");
                ivjDialog1.setLayout(new java.awt.BorderLayout());
                ivjDialog1.setBackground(java.awt.Color.lightGray);
                ivjDialog1.setBounds(-39, 739, 580, 301);
                ivjDialog1.setModal(true);
                ivjDialog1.setTitle(this.getTitle());
                this.getDialog1().add(getContentsPane(), "Center");
                this.getDialog1().add(getPanel21(), "South");
                ivjDialog1.setModal(true);
                centra(ivjDialog1, 70, 10);
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjDialog1;
    }

    /**
     * Bank summary dialog; its buttons are help, Dettagli, Avanti and Annulla.
     */
    private java.awt.Dialog getDialog11() {
        if (ivjDialog11 == null) {
            try {
                ivjDialog11 = new java.awt.Dialog(new java.awt.Frame());
                ivjDialog11.setName("Dialog11");
                ivjDialog11.setLayout(new java.awt.BorderLayout());
                ivjDialog11.setBackground(java.awt.Color.lightGray);
                ivjDialog11.setBounds(1438, 729, 581, 445);
                ivjDialog11.setModal(true);
                ivjDialog11.setTitle("Prepara file");
                this.getDialog11().add(getContentsPane1(), "Center");
                this.getDialog11().add(getPanel211(), "South");
                ivjDialog11 = new java.awt.Dialog((java.awt.Frame) this.getParent());
                ivjDialog11.setName("Dialog11");
                ivjDialog11.setLayout(new java.awt.BorderLayout());
                ivjDialog11.setBackground(java.awt.Color.lightGray);
                ivjDialog11.setBounds(1438, 729, 581, 445);
                ivjDialog11.setModal(true);
                ivjDialog11.setTitle(this.getTitle());
                this.getDialog11().add(getContentsPane1(), "Center");
                this.getDialog11().add(getPanel211(), "South");
                ivjDialog11.setModal(true);
                centra(ivjDialog11, 70, 10);
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjDialog11;
    }

    /**
     * Bank-data dialog: balance list and instructions on top, the ABI, CAB, account and CIN rows
     * below.
     */
    private java.awt.Dialog getDialog2() {
        if (ivjDialog2 == null) {
            try {
                ivjDialog2 = new java.awt.Dialog(new java.awt.Frame());
                ivjDialog2.setName("Dialog2");
                ivjDialog2.setLayout(new java.awt.BorderLayout());
                ivjDialog2.setBackground(java.awt.Color.lightGray);
                ivjDialog2.setBounds(877, 1050, 555, 465);
                ivjDialog2.setModal(true);
                ivjDialog2.setTitle("Prepara file ");
                this.getDialog2().add(getPanel22(), "South");
                this.getDialog2().add(getPanel121(), "Center");
                ivjDialog2 = new java.awt.Dialog((java.awt.Frame) this.getParent());
                ivjDialog2.setName("Dialog2");
                ivjDialog2.setLayout(new java.awt.BorderLayout());
                ivjDialog2.setBackground(java.awt.Color.lightGray);
                ivjDialog2.setBounds(877, 1050, 555, 465);
                ivjDialog2.setTitle(this.getTitle());
                this.getDialog2().add(getPanel22(), "South");
                this.getDialog2().add(getPanel121(), "Center");
                ivjDialog2.setModal(true);
                centra(ivjDialog2, 80, 10);
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjDialog2;
    }

    /**
     * Final dialog after a successful encryption; impostaMessaggioFinale fills it.
     */
    private DInvia getDInvia1() {
        if (ivjDInvia1 == null) {
            try {
                ivjDInvia1 = new DInvia(new java.awt.Frame());
                ivjDInvia1.setName("DInvia1");
                ivjDInvia1 = new DInvia((java.awt.Frame) this.getParent());
                ivjDInvia1.setName("DInvia1");
                ivjDInvia1.setModal(true);
                centra(ivjDInvia1, 70, 10);
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjDInvia1;
    }

    /**
     * Note about where prepared files are stored, with its three lines fixed here.
     */
    private DMessaggio2 getDMessaggio21() {
        if (ivjDMessaggio21 == null) {
            try {
                ivjDMessaggio21 = new DMessaggio2(new java.awt.Frame());
                ivjDMessaggio21.setName("DMessaggio21");
                if (System.getProperty("os.name").regionMatches(true, 0, "win", 0, 3)) {
                    ivjDMessaggio21 = new DMessaggio2((java.awt.Frame) this.getParent());
                    ivjDMessaggio21.setName("DMessaggio21");
                }
                ivjDMessaggio21.setRiga1("I file da preparare predisposti con i prodotti dell'Agenzia delle Entrate");
                ivjDMessaggio21.setLriga2("sono registrati nella cartella UnicoOnLine\\arc se si tratta di dichiarazioni,");
                ivjDMessaggio21.setRiga3(" nella cartella UnicoOnLine\\F24 se si tratta di versamenti.");
                ivjDMessaggio21.setSize(600, 150);
                ivjDMessaggio21.setModal(true);
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjDMessaggio21;
    }

    /**
     * Tax-code dialog; controlloDatiInput rearranges its centre grid for each document type.
     */
    private java.awt.Dialog getFAutentica1() {
        if (ivjFAutentica1 == null) {
            try {
                ivjFAutentica1 = new java.awt.Dialog(new java.awt.Frame());
                ivjFAutentica1.setName("FAutentica1");
                ivjFAutentica1.setLayout(new java.awt.BorderLayout());
                ivjFAutentica1.setBackground(java.awt.Color.lightGray);
                ivjFAutentica1.setBounds(200, 562, 584, 319);
                ivjFAutentica1.setModal(true);
                ivjFAutentica1.setTitle("Prepara file");
                this.getFAutentica1().add(getPanel23(), "South");
                this.getFAutentica1().add(getPanel122(), "Center");
                ivjFAutentica1 = new java.awt.Dialog((java.awt.Frame) this.getParent());
                ivjFAutentica1.setName("FAutentica1");
                ivjFAutentica1.setLayout(new java.awt.BorderLayout());
                ivjFAutentica1.setBackground(java.awt.Color.lightGray);
                ivjFAutentica1.setBounds(200, 562, 584, 319);
                if (CostantiGlobali.getSistemaOp().equals("AIX") &&
                        System.getProperty("os.name").regionMatches(true, 0, "linux", 0, 5)) {
                    ivjFAutentica1.setBounds(200, 564, 598, 319);
                }
                ivjFAutentica1.setModal(true);
                ivjFAutentica1.setTitle(this.getTitle());
                this.getFAutentica1().add(getPanel23(), "South");
                this.getFAutentica1().add(getPanel122(), "Center");
                centra(ivjFAutentica1, 70, 10);
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjFAutentica1;
    }

    /**
     * File chooser. Its starting folder is the root up to and including its second separator: root
     * "/home/user/app/" gives "/home/", "C:\app\" gives "C:\". showFD sets the folder to the full
     * root before each use.
     */
    private java.awt.FileDialog getFileDialog1() {
        if (ivjFileDialog1 == null) {
            try {
                ivjFileDialog1 = new java.awt.FileDialog(new java.awt.Frame());
                ivjFileDialog1.setName("FileDialog1");
                ivjFileDialog1.setDirectory("");
                ivjFileDialog1.setLayout(null);
                // Creates this dialog's native peer before the chooser is configured.
                this.addNotify();
                ivjFileDialog1.setTitle("Controlla - Scegli il file");
                ivjFileDialog1 = new java.awt.FileDialog((java.awt.Frame) this.getParent());
                ivjFileDialog1.setName("FileDialog1");
                ivjFileDialog1.setDirectory("");
                ivjFileDialog1.setLayout(null);
                // directory iniziale: primo livello del percorso radice
                String temp = CurrentDirectory.getRoot();
                // indexOf starts at position 1, so a separator at position 0 is skipped.
                temp = temp.substring(0, temp.indexOf(FS, 1) + 1);
                ivjFileDialog1.setDirectory(temp);
                ivjFileDialog1.setTitle("Controlla - Scegli il file");
                ivjFileDialog1.setModal(true);
                centra(ivjFileDialog1, 80, 10);

            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjFileDialog1;
    }

    /**
     * Recap viewer sized to the screen minus 170 by 200 pixels.
     */
    private FVisual getFVisual1() {
        if (ivjFVisual1 == null) {
            try {
                ivjFVisual1 = new FVisual(new java.awt.Frame());
                ivjFVisual1.setName("FVisual1");
                ivjFVisual1 = new FVisual((java.awt.Frame) this.getParent());
                ivjFVisual1.setName("FVisual1");
                ivjFVisual1.setModal(true);
                // The size comes from the current screen each time the viewer is first built.
                java.awt.Dimension dim = java.awt.Toolkit.getDefaultToolkit().getScreenSize();
                ivjFVisual1.setSize(dim.width - 170, dim.height - 200);
                ivjFVisual1.centra(ivjFVisual1, 30, 10);
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjFVisual1;
    }

    private Img getImg11() {
        if (ivjImg11 == null) {
            try {
                ivjImg11 = new Img();
                ivjImg11.setName("Img11");
                ivjImg11.setNome("img" + FS + "info.gif");
                ivjImg11.setAltezza(60);
                ivjImg11.setLarghezza(60);
                ivjImg11.setNome("img" + FS + "att2.gif");
                ivjImg11.inizializza();
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjImg11;
    }

    private java.awt.Label getLabel1() {
        if (ivjLabel1 == null) {
            try {
                ivjLabel1 = new java.awt.Label();
                ivjLabel1.setName("Label1");
                ivjLabel1.setAlignment(1);
                ivjLabel1.setFont(new java.awt.Font("dialog", 1, 14));
                ivjLabel1.setText("Elenco dei versamenti richiesti");
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjLabel1;
    }

    private java.awt.Label getLabel11() {
        if (ivjLabel11 == null) {
            try {
                ivjLabel11 = new java.awt.Label();
                ivjLabel11.setName("Label11");
                ivjLabel11.setAlignment(0);
                ivjLabel11.setFont(new java.awt.Font("dialog", 0, 14));
                ivjLabel11.setText("");
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjLabel11;
    }

    private java.awt.Label getLabel121() {
        if (ivjLabel121 == null) {
            try {
                ivjLabel121 = new java.awt.Label();
                ivjLabel121.setName("Label121");
                ivjLabel121.setText("   ");
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjLabel121;
    }

    private java.awt.Label getLabel1211() {
        if (ivjLabel1211 == null) {
            try {
                ivjLabel1211 = new java.awt.Label();
                ivjLabel1211.setName("Label1211");
                ivjLabel1211.setText("   ");
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjLabel1211;
    }

    private java.awt.Label getLabel12111() {
        if (ivjLabel12111 == null) {
            try {
                ivjLabel12111 = new java.awt.Label();
                ivjLabel12111.setName("Label12111");
                ivjLabel12111.setText("   ");
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjLabel12111;
    }

    private java.awt.Label getLabel1212() {
        if (ivjLabel1212 == null) {
            try {
                ivjLabel1212 = new java.awt.Label();
                ivjLabel1212.setName("Label1212");
                ivjLabel1212.setText("   ");
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjLabel1212;
    }

    private java.awt.Label getLabel12121() {
        if (ivjLabel12121 == null) {
            try {
                ivjLabel12121 = new java.awt.Label();
                ivjLabel12121.setName("Label12121");
                ivjLabel12121.setText("   ");
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjLabel12121;
    }

    private java.awt.Label getLabel1213() {
        if (ivjLabel1213 == null) {
            try {
                ivjLabel1213 = new java.awt.Label();
                ivjLabel1213.setName("Label1213");
                ivjLabel1213.setText("   ");
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjLabel1213;
    }

    private java.awt.Label getLabel2() {
        if (ivjLabel2 == null) {
            try {
                ivjLabel2 = new java.awt.Label();
                ivjLabel2.setName("Label2");
                ivjLabel2.setFont(new java.awt.Font("dialog", 0, 14));
                ivjLabel2.setText("");
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjLabel2;
    }

    private java.awt.Label getLabel22() {
        if (ivjLabel22 == null) {
            try {
                ivjLabel22 = new java.awt.Label();
                ivjLabel22.setName("Label22");
                ivjLabel22.setFont(new java.awt.Font("dialog", 1, 12));
                ivjLabel22.setText("   Codice ABI");
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjLabel22;
    }

    private java.awt.Label getLabel23() {
        if (ivjLabel23 == null) {
            try {
                ivjLabel23 = new java.awt.Label();
                ivjLabel23.setName("Label23");
                ivjLabel23.setFont(new java.awt.Font("dialog", 1, 12));
                ivjLabel23.setText("   Codice CAB");
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjLabel23;
    }

    private java.awt.Label getLabel231() {
        if (ivjLabel231 == null) {
            try {
                ivjLabel231 = new java.awt.Label();
                ivjLabel231.setName("Label231");
                ivjLabel231.setFont(new java.awt.Font("dialog", 1, 12));
                ivjLabel231.setText("   Codice CIN");
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjLabel231;
    }

    private java.awt.Label getLabel24() {
        if (ivjLabel24 == null) {
            try {
                ivjLabel24 = new java.awt.Label();
                ivjLabel24.setName("Label24");
                ivjLabel24.setFont(new java.awt.Font("dialog", 1, 12));
                ivjLabel24.setText("   Numero del conto");
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjLabel24;
    }

	/**
	 * The bank-data instructions are split over this label and Label52.
	 */
	private Label getLabel3() {
		if (ivjLabel3 == null) {
			try {
				ivjLabel3 = new Label();
				ivjLabel3.setName("Label3");
				ivjLabel3.setFont(new Font("dialog", 0, 14));
				ivjLabel3.setAlignment(1);
				ivjLabel3.setText(""
						+ "    Indicare le coordinate del conto sul quale va eseguito l'addebito,");
			} catch (Throwable e) {
				handleException(e);
			}
		}
		return ivjLabel3;
	}
	
	private Label getLabel4() {
		if (ivjLabel4 == null) {
			try {
				ivjLabel4 = new Label();
				ivjLabel4.setName("Label4");
				ivjLabel4.setText("");
			} catch (Throwable e) {
				handleException(e);
			}
		}
		return ivjLabel4;
	}

	private Label getLabel52() {
		if (ivjLabel52 == null) {
			try {
				ivjLabel52 = new Label();
				ivjLabel52.setName("Label52");
				ivjLabel52.setFont(new Font("dialog", 0, 14));
				ivjLabel52.setAlignment(1);
				ivjLabel52.setText(""
						+ "cos\u00ec come risultano dall'estratto conto.\u00a0 ");
			} catch (Throwable e) {
				handleException(e);
			}
		}
		return ivjLabel52;
	}

	/**
	 * Prompt above the document-type Choice in the main dialog.
	 */
	private Label getLCF11() {
		if (ivjLCF11 == null) {
			try {
				ivjLCF11 = new Label();
				ivjLCF11.setName("LCF11");
				ivjLCF11.setAlignment(1);
				ivjLCF11.setFont(new Font("dialog", 0, 14));
				ivjLCF11.setText("Selezionare il tipo di documento da preparare per la trasmissione.");
			} catch (Throwable e) {
				handleException(e);
			}
		}
		return ivjLCF11;
	}

	private Label getLCF1121() {
		if (ivjLCF1121 == null) {
			try {
				ivjLCF1121 = new Label();
				ivjLCF1121.setName("LCF1121");
				ivjLCF1121.setAlignment(0);
				ivjLCF1121.setFont(new Font("dialog", 0, 14));
				ivjLCF1121
						.setText("        di erede, tutore di persona fisica o garante/terzo datore.");
			} catch (Throwable e) {
				handleException(e);
			}
		}
		return ivjLCF1121;
	}

	private Label getLCF11212() {
		if (ivjLCF11212 == null) {
			try {
				ivjLCF11212 = new Label();
				ivjLCF11212.setName("LCF11212");
				ivjLCF11212.setAlignment(1);
				ivjLCF11212.setFont(new Font("dialog", 0, 14));
				ivjLCF11212.setText("");
			} catch (Throwable e) {
				handleException(e);
			}
		}
		return ivjLCF11212;
	}

	private Label getLCF1122() {
		if (ivjLCF1122 == null) {
			try {
				ivjLCF1122 = new Label();
				ivjLCF1122.setName("LCF1122");
				ivjLCF1122.setAlignment(1);
				ivjLCF1122.setFont(new Font("dialog", 0, 14));
				ivjLCF1122.setText("");
			} catch (Throwable e) {
				handleException(e);
			}
		}
		return ivjLCF1122;
	}

	/**
	 * LCF12, LCF21 and LCF2a1 are the prompt lines of the tax-code dialog; controlloDatiInput
	 * rewrites them for each type.
	 */
	private Label getLCF12() {
		if (ivjLCF12 == null) {
			try {
				ivjLCF12 = new Label();
				ivjLCF12.setName("LCF12");
				ivjLCF12.setAlignment(0);
				ivjLCF12.setFont(new Font("dialog", 0, 14));
				ivjLCF12.setText("");
			} catch (Throwable e) {
				handleException(e);
			}
		}
		return ivjLCF12;
	}

	private Label getLCF21() {
		if (ivjLCF21 == null) {
			try {
				ivjLCF21 = new Label();
				ivjLCF21.setName("LCF21");
				ivjLCF21.setAlignment(0);
				ivjLCF21.setFont(new Font("dialog", 0, 14));
				ivjLCF21.setText("");
			} catch (Throwable e) {
				handleException(e);
			}
		}
		return ivjLCF21;
	}

	private Label getLCF2a1() {
		if (ivjLCF2a1 == null) {
			try {
				ivjLCF2a1 = new Label();
				ivjLCF2a1.setName("LCF2a1");
				ivjLCF2a1.setAlignment(0);
				ivjLCF2a1.setFont(new Font("dialog", 0, 14));
				ivjLCF2a1.setText("");
			} catch (Throwable e) {
				handleException(e);
			}
		}
		return ivjLCF2a1;
	}
	
	/**
	 * Fixed header lines of the main dialog, together with LCF3a and LCF1121.
	 */
	private Label getLCF3() {
		if (ivjLCF3 == null) {
			try {
				ivjLCF3 = new Label();
				ivjLCF3.setName("LCF3");
				ivjLCF3.setAlignment(0);
				ivjLCF3.setFont(new Font("dialog", 0, 14));
				ivjLCF3.setText("        Indicare il PINCODE del contribuente (persona fisica, societa', ente, etc.)");
			} catch (Throwable e) {
				handleException(e);
			}
		}
		return ivjLCF3;
	}

	private Label getLCF3a() {
		if (ivjLCF3a == null) {
			try {
				ivjLCF3a = new Label();
				ivjLCF3a.setName("LCF3a");
				ivjLCF3a.setAlignment(0);
				ivjLCF3a.setFont(new Font("dialog", 0, 14));
				ivjLCF3a.setText("        oppure di chi firma la dichiarazione o effettua il versamento in qualita' ");
				// The second setText replaces the first, so only the "documento" wording is shown.
				ivjLCF3a.setText("        oppure di chi firma il documento o effettua il versamento in qualita' ");
				
			} catch (Throwable e) {
				handleException(e);
			}
		}
		return ivjLCF3a;
	}

	/**
	 * LM1 to LM11 are the lines of the file summary; showMessaggio sets their text, font and
	 * alignment each time.
	 */
	private Label getLM1() {
		if (ivjLM1 == null) {
			try {
				ivjLM1 = new Label();
				ivjLM1.setName("LM1");
				ivjLM1.setText("");
				ivjLM1.setFont(new Font("dialog", 0, 14));
			} catch (Throwable e) {
				handleException(e);
			}
		}
		return ivjLM1;
	}

	private Label getLM10() {
		if (ivjLM10 == null) {
			try {
				ivjLM10 = new Label();
				ivjLM10.setName("LM10");
				ivjLM10.setText("");
				ivjLM10.setFont(new Font("dialog", 0, 14));
			} catch (Throwable e) {
				handleException(e);
			}
		}
		return ivjLM10;
	}

	private Label getLM101() {
		if (ivjLM101 == null) {
			try {
				ivjLM101 = new Label();
				ivjLM101.setName("LM101");
				ivjLM101.setText("");
				ivjLM101.setFont(new Font("dialog", 0, 14));
			} catch (Throwable e) {
				handleException(e);
			}
		}
		return ivjLM101;
	}

	private Label getLM11() {
		if (ivjLM11 == null) {
			try {
				ivjLM11 = new Label();
				ivjLM11.setName("LM11");
				ivjLM11.setText("");
				ivjLM11.setFont(new Font("dialog", 0, 14));
			} catch (Throwable e) {
				handleException(e);
			}
		}
		return ivjLM11;
	}

	/**
	 * LM12, LM21, LMTitolo and LM61 to LM121 are the lines of the bank summary, set by
	 * showMessaggioVers.
	 */
	private Label getLM12() {
		if (ivjLM12 == null) {
			try {
				ivjLM12 = new Label();
				ivjLM12.setName("LM12");
				ivjLM12.setText("");
			} catch (Throwable e) {
				handleException(e);
			}
		}
		return ivjLM12;
	}

	private Label getLM121() {
		if (ivjLM121 == null) {
			try {
				ivjLM121 = new Label();
				ivjLM121.setName("LM121");
				ivjLM121.setFont(new Font("dialog", 0, 14));
				ivjLM121.setText("");
			} catch (Throwable e) {
				handleException(e);
			}
		}
		return ivjLM121;
	}

	private Label getLM2() {
		if (ivjLM2 == null) {
			try {
				ivjLM2 = new Label();
				ivjLM2.setName("LM2");
				ivjLM2.setText("");
				ivjLM2.setFont(new Font("dialog", 0, 14));
			} catch (Throwable e) {
				handleException(e);
			}
		}
		return ivjLM2;
	}

	private Label getLM21() {
		if (ivjLM21 == null) {
			try {
				ivjLM21 = new Label();
				ivjLM21.setName("LM21");
				ivjLM21.setText("");
				ivjLM21.setFont(new Font("dialog", 0, 14));
			} catch (Throwable e) {
				handleException(e);
			}
		}
		return ivjLM21;
	}

	private Label getLM3() {
		if (ivjLM3 == null) {
			try {
				ivjLM3 = new Label();
				ivjLM3.setName("LM3");
				ivjLM3.setText("");
				ivjLM3.setFont(new Font("dialog", 0, 14));
			} catch (Throwable e) {
				handleException(e);
			}
		}
		return ivjLM3;
	}

	private Label getLM4() {
		if (ivjLM4 == null) {
			try {
				ivjLM4 = new Label();
				ivjLM4.setName("LM4");
				ivjLM4.setText("");
				ivjLM4.setFont(new Font("dialog", 0, 14));
			} catch (Throwable e) {
				handleException(e);
			}
		}
		return ivjLM4;
	}

	private Label getLM5() {
		if (ivjLM5 == null) {
			try {
				ivjLM5 = new Label();
				ivjLM5.setName("LM5");
				ivjLM5.setText("");
				ivjLM5.setFont(new Font("dialog", 0, 14));
			} catch (Throwable e) {
				handleException(e);
			}
		}
		return ivjLM5;
	}

	private Label getLM6() {
		if (ivjLM6 == null) {
			try {
				ivjLM6 = new Label();
				ivjLM6.setName("LM6");
				ivjLM6.setText("");
				ivjLM6.setFont(new Font("dialog", 0, 14));
			} catch (Throwable e) {
				handleException(e);
			}
		}
		return ivjLM6;
	}

	private Label getLM61() {
		if (ivjLM61 == null) {
			try {
				ivjLM61 = new Label();
				ivjLM61.setName("LM61");
				ivjLM61.setText("");
				ivjLM61.setFont(new Font("dialog", 0, 14));
			} catch (Throwable e) {
				handleException(e);
			}
		}
		return ivjLM61;
	}

	private Label getLM7() {
		if (ivjLM7 == null) {
			try {
				ivjLM7 = new Label();
				ivjLM7.setName("LM7");
				ivjLM7.setText("");
				ivjLM7.setFont(new Font("dialog", 0, 14));
			} catch (Throwable e) {
				handleException(e);
			}
		}
		return ivjLM7;
	}

	private Label getLM71() {
		if (ivjLM71 == null) {
			try {
				ivjLM71 = new Label();
				ivjLM71.setName("LM71");
				ivjLM71.setText("");
				ivjLM71.setFont(new Font("dialog", 0, 14));
			} catch (Throwable e) {
				handleException(e);
			}
		}
		return ivjLM71;
	}

	private Label getLM8() {
		if (ivjLM8 == null) {
			try {
				ivjLM8 = new Label();
				ivjLM8.setName("LM8");
				ivjLM8.setText("");
				ivjLM8.setFont(new Font("dialog", 0, 14));
			} catch (Throwable e) {
				handleException(e);
			}
		}
		return ivjLM8;
	}

	private Label getLM81() {
		if (ivjLM81 == null) {
			try {
				ivjLM81 = new Label();
				ivjLM81.setName("LM81");
				ivjLM81.setText("");
				ivjLM81.setFont(new Font("dialog", 0, 14));
			} catch (Throwable e) {
				handleException(e);
			}
		}
		return ivjLM81;
	}

	private Label getLM9() {
		if (ivjLM9 == null) {
			try {
				ivjLM9 = new Label();
				ivjLM9.setName("LM9");
				ivjLM9.setText("");
				ivjLM9.setFont(new Font("dialog", 0, 14));
			} catch (Throwable e) {
				handleException(e);
			}
		}
		return ivjLM9;
	}

	private Label getLM91() {
		if (ivjLM91 == null) {
			try {
				ivjLM91 = new Label();
				ivjLM91.setName("LM91");
				ivjLM91.setText("");
				ivjLM91.setFont(new Font("dialog", 0, 14));
			} catch (Throwable e) {
				handleException(e);
			}
		}
		return ivjLM91;
	}

	/**
	 * Panel1, Panel11, Panel8 and Panel111 hold the left-aligned labels ABI, CAB, account and CIN
	 * of the bank-data dialog.
	 */
	private Panel getPanel1() {
		if (ivjPanel1 == null) {
			try {
				ivjPanel1 = new Panel();
				ivjPanel1.setName("Panel1");
				ivjPanel1.setLayout(getPanel1FlowLayout());
				getPanel1().add(getLabel22(),
						getLabel22().getName());
				getPanel1().setBackground(Color.lightGray);
			} catch (Throwable e) {
				handleException(e);
			}
		}
		return ivjPanel1;
	}

	/**
	 * Empty panel with a card layout to the right of the results text, acting as spacing.
	 */
	private Panel getPanel10() {
		if (ivjPanel10 == null) {
			try {
				ivjPanel10 = new Panel();
				ivjPanel10.setName("Panel10");
				ivjPanel10.setLayout(getPanel10CardLayout());
				getPanel10().setBackground(Color.lightGray);
			} catch (Throwable e) {
				handleException(e);
			}
		}
		return ivjPanel10;
	}

	private CardLayout getPanel10CardLayout() {
		CardLayout layout = null;
		try {
			layout = new CardLayout();
			layout.setHgap(10);
		} catch (Throwable e) {
			handleException(e);
		}
		return layout;
	}

	private Panel getPanel11() {
		if (ivjPanel11 == null) {
			try {
				ivjPanel11 = new Panel();
				ivjPanel11.setName("Panel11");
				ivjPanel11.setLayout(getPanel11FlowLayout());
				getPanel11().add(getLabel23(),
						getLabel23().getName());
				getPanel11().setBackground(Color.lightGray);
			} catch (Throwable e) {
				handleException(e);
			}
		}
		return ivjPanel11;
	}

	private Panel getPanel111() {
		if (ivjPanel111 == null) {
			try {
				ivjPanel111 = new Panel();
				ivjPanel111.setName("Panel111");
				ivjPanel111.setLayout(getPanel111FlowLayout());
				getPanel111().add(getLabel231(),
						getLabel231().getName());
				getPanel111().setBackground(Color.lightGray);
			} catch (Throwable e) {
				handleException(e);
			}
		}
		return ivjPanel111;
	}

	private FlowLayout getPanel111FlowLayout() {
		FlowLayout layout = null;
		try {
			layout = new FlowLayout();
			layout.setAlignment(0);
		} catch (Throwable e) {
			handleException(e);
		}
		return layout;
	}

	private FlowLayout getPanel11FlowLayout() {
		FlowLayout layout = null;
		try {
			layout = new FlowLayout();
			layout.setAlignment(0);
		} catch (Throwable e) {
			handleException(e);
		}
		return layout;
	}

	/**
	 * Centre of the main dialog: PIN field above, type prompt and Choice below.
	 */
	private Panel getPanel12() {
		if (ivjPanel12 == null) {
			try {
				ivjPanel12 = new Panel();
				ivjPanel12.setName("Panel12");
				ivjPanel12.setLayout(getPanel12GridLayout());
				ivjPanel12.setBackground(Color.lightGray);
				ivjPanel12.add(getPPin(), getPPin().getName());
				ivjPanel12.add(getPanel52(), getPanel52().getName());

				getPanel12().setBackground(Color.lightGray);
			} catch (Throwable e) {
				handleException(e);
			}
		}
		return ivjPanel12;
	}

	/**
	 * Centre of the bank-data dialog, in two rows: balance section and coordinates.
	 */
	private Panel getPanel121() {
		if (ivjPanel121 == null) {
			try {
				ivjPanel121 = new Panel();
				ivjPanel121.setName("Panel121");
				ivjPanel121.setLayout(getPanel121GridLayout());
				ivjPanel121.setBackground(Color.lightGray);
				getPanel121().add(getPanel53(), getPanel53().getName());
				getPanel121().add(getPanel41(), getPanel41().getName());

			} catch (Throwable e) {
				handleException(e);
			}
		}
		return ivjPanel121;
	}

	private GridLayout getPanel121GridLayout() {
		GridLayout layout = null;
		try {
			layout = new GridLayout();
			layout.setRows(2);
		} catch (Throwable e) {
			handleException(e);
		}
		return layout;
	}

	/**
	 * Centre of the tax-code dialog: a 4x1 grid whose rows controlloDatiInput removes and re-adds
	 * in a type-specific order.
	 */
	private Panel getPanel122() {
		if (ivjPanel122 == null) {
			try {
				ivjPanel122 = new Panel();
				ivjPanel122.setName("Panel122");
				ivjPanel122.setLayout(getPanel122GridLayout());
				ivjPanel122.setBackground(Color.lightGray);
				getPanel122().add(getPanel54(), getPanel54().getName());
				getPanel122().add(getPCF11(), getPCF11().getName());
				getPanel122().add(getPanel42(), getPanel42().getName());
				getPanel122().add(getPCF21(), getPCF21().getName());
			} catch (Throwable e) {
				handleException(e);
			}
		}
		return ivjPanel122;
	}

	private GridLayout getPanel122GridLayout() {
		GridLayout layout = null;
		try {
			layout = new GridLayout(4, 1);
		} catch (Throwable e) {
			handleException(e);
		}
		return layout;
	}

	private GridLayout getPanel12GridLayout() {
		GridLayout layout = null;
		try {
			layout = new GridLayout(2, 1);
		} catch (Throwable e) {
			handleException(e);
		}
		return layout;
	}

	/**
	 * LOk1, LOk8, LOk9 and LOk11 are the four message lines of the results dialog. pulisciRighe
	 * and showRiepilogo set them through the fields directly, which works because initialize() has
	 * already built them.
	 */
	private Label getLOk1() {
		if (ivjLOk1 == null) {
			try {
				ivjLOk1 = new Label();
				ivjLOk1.setName("LOk1");
				ivjLOk1.setAlignment(0);
				ivjLOk1.setFont(new Font("dialog", 0, 14));
				ivjLOk1.setText("");
			} catch (Throwable e) {
				handleException(e);
			}
		}
		return ivjLOk1;
	}

	private Label getLOk11() {
		if (ivjLOk11 == null) {
			try {
				ivjLOk11 = new Label();
				ivjLOk11.setName("LOk11");
				ivjLOk11.setAlignment(0);
				ivjLOk11.setFont(new Font("dialog", 0, 14));
				ivjLOk11.setText("");
			} catch (Throwable e) {
				handleException(e);
			}
		}
		return ivjLOk11;
	}

	private Label getLOk8() {
		if (ivjLOk8 == null) {
			try {
				ivjLOk8 = new Label();
				ivjLOk8.setName("LOk8");
				ivjLOk8.setAlignment(0);
				ivjLOk8.setFont(new Font("dialog", 0, 14));
				ivjLOk8.setText("");
			} catch (Throwable e) {
				handleException(e);
			}
		}
		return ivjLOk8;
	}

	private Label getLOk9() {
		if (ivjLOk9 == null) {
			try {
				ivjLOk9 = new Label();
				ivjLOk9.setName("LOk9");
				ivjLOk9.setAlignment(0);
				ivjLOk9.setFont(new Font("dialog", 0, 14));
				ivjLOk9.setText("");
			} catch (Throwable e) {
				handleException(e);
			}
		}
		return ivjLOk9;
	}

	private String getNameFileGauge() {
		return nameFileGauge;
	}

	private String getNameFileIn() {
		return nameFileIn;
	}

	private String getNomeFileProposto() {
		return nomeFileProposto;
	}

	private String getNomeFileTitolo() {
		return nomeFileTitolo;
	}

	/**
	 * Title line of the bank summary.
	 */
	private Label getLMTitolo() {
		if (ivjLMTitolo == null) {
			try {
				ivjLMTitolo = new Label();
				ivjLMTitolo.setName("LMTitolo");
				ivjLMTitolo.setFont(new Font("dialog", 1, 14));
				ivjLMTitolo.setAlignment(1);
				ivjLMTitolo.setText("Elenco dei versamenti richiesti");
			} catch (Throwable e) {
				handleException(e);
			}
		}
		return ivjLMTitolo;
	}
	
	
	private GridLayout  getPanel13GridLayout() {
		GridLayout ivjPanel13GridLayout = null;
			try {
				ivjPanel13GridLayout = new GridLayout(1,1);
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		return ivjPanel13GridLayout;
	}
	/**
	 * Top strip of the results dialog holding Label2, which showRiepilogo clears.
	 */
	@SuppressWarnings("deprecation")
	private  Panel getPanel13() {
		if (ivjPanel13 == null) {
			try {
				ivjPanel13 = new Panel();
				ivjPanel13.setName("Panel13");
				ivjPanel13.setLayout(getPanel13GridLayout());
				getPanel13().add(getLabel2(), getLabel2().getName());
				getPanel13().setBackground(Color.lightGray);
					
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjPanel13;
	}
	
	private  FlowLayout getPanel14FlowLayout() {
		FlowLayout ivjPanel14FlowLayout = null;
			try {
				ivjPanel14FlowLayout = new FlowLayout();
				ivjPanel14FlowLayout.setHgap(20);
				
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		return ivjPanel14FlowLayout;
	}
	
	@SuppressWarnings("deprecation")
	private  Panel getPanel14() {
		if (ivjPanel14 == null) {
			try {
				ivjPanel14 = new Panel();
				ivjPanel14.setName("Panel14");
				ivjPanel14.setLayout(getPanel14FlowLayout());
				getPanel14().setBackground(Color.lightGray);
					
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjPanel14;
	}
	
	/**
	 * Middle of the results dialog, wrapping the four message lines.
	 */
	@SuppressWarnings("deprecation")
	private  Panel getPanel15() {
		if (ivjPanel15 == null) {
			try {
				ivjPanel15 = new Panel();
				ivjPanel15.setName("Panel15");
				ivjPanel15.setLayout(new BorderLayout());
				getPanel15().add(getPanel51(), "Center");
				getPanel15().setBackground(Color.lightGray);
					
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjPanel15;
	}
	
	/**
	 * North of the main dialog: five header lines.
	 */
	@SuppressWarnings("deprecation")
	private  Panel getPanel16() {
		if (ivjPanel16 == null) {
			try {
				ivjPanel16 = new Panel();
				ivjPanel16.setName("Panel16");
				ivjPanel16.setLayout(getPanel16GridLayout());
				getPanel16().add(getLCF1122(), getLCF1122().getName());
				getPanel16().add(getLCF3(), getLCF3().getName());
				getPanel16().add(getLCF3a(), getLCF3a().getName());
				getPanel16().add(getLCF1121(), getLCF1121().getName());
				getPanel16().add(getLCF11212(), getLCF11212().getName());
				getPanel16().setBackground(Color.lightGray);
					
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjPanel16;
	}
	
	@SuppressWarnings("deprecation")
	private  GridLayout getPanel16GridLayout() {
		GridLayout ivjPanel16GridLayout = null;
			try {
				ivjPanel16GridLayout = new GridLayout(5,1);
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		return ivjPanel16GridLayout;
	}
	
	@SuppressWarnings("deprecation")
	private  Panel getPanel17() {
		if (ivjPanel17 == null) {
			try {
				ivjPanel17 = new Panel();
				ivjPanel17.setName("Panel17");
				ivjPanel17.setLayout(getPanel17FlowLayout());
				getPanel17().setBackground(Color.lightGray);
					
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjPanel17;
	}
	
	private  FlowLayout getPanel17FlowLayout() {
		FlowLayout ivjPanel17FlowLayout = null;
			try {
				ivjPanel17FlowLayout = new FlowLayout();
				ivjPanel17FlowLayout.setHgap(20);
				
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		return ivjPanel17FlowLayout;
	}
	
	
	/**
	 * Holds the Choice with no gaps around it.
	 */
	@SuppressWarnings("deprecation")
	private  Panel getPanel18() {
		if (ivjPanel18 == null) {
			try {
				ivjPanel18 = new Panel();
				ivjPanel18.setName("Panel18");
				ivjPanel18.setFont(new Font("dialog", 0, 14));
				ivjPanel18.setLayout(getPanel18FlowLayout());
				ivjPanel18.add(getChoice1());
				getPanel18().setBackground(Color.lightGray);
					
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjPanel18;
	}
	
	private  FlowLayout getPanel18FlowLayout() {
		FlowLayout ivjPanel18FlowLayout = null;
			try {
				ivjPanel18FlowLayout = new FlowLayout();
				ivjPanel18FlowLayout.setVgap(0);
				ivjPanel18FlowLayout.setHgap(0);
				
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		return ivjPanel18FlowLayout;
	}
	

	/**
	 * Balance list of the bank summary between two empty side panels.
	 */
	private  Panel getPanel19() {
		if (ivjPanel19 == null) {
			try {
				ivjPanel19 = new Panel();
				ivjPanel19.setName("Panel19");
				ivjPanel19.setLayout(new BorderLayout());
				getPanel19().add(getTextArea3(), "Center");
				getPanel19().add(getPanel20(), "West");
				getPanel19().add(getPanel24(), "East");
				getPanel19().setBackground(Color.lightGray);
				
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjPanel19;
	}
	
	private  FlowLayout getPanel1FlowLayout() {
		FlowLayout ivjPanel1FlowLayout = null;
			try {
				ivjPanel1FlowLayout = new FlowLayout();
				ivjPanel1FlowLayout.setAlignment(0);
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		return ivjPanel1FlowLayout;
	}
	/**
	 * Button row of the main dialog; FlowLayout alignment 2 is RIGHT.
	 */
	@SuppressWarnings("deprecation")
	private  Panel getPanel2() {
		if (ivjPanel2 == null) {
			try {
				ivjPanel2 = new Panel();
				ivjPanel2.setName("Panel2");
				ivjPanel2.setLayout(getPanel2FlowLayout());
				ivjPanel2.setBackground(Color.lightGray);
				getPanel2().add(getBHelp(), getBHelp().getName());

				   getPanel2().add(getLabel121(), getLabel121().getName());
				   getPanel2().add(getButton1(), getButton1().getName());
				   getPanel2().add(getButton2(), getButton2().getName());
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjPanel2;
	}
	
	private  Panel getPanel20() {
		if (ivjPanel20 == null) {
			try {
				ivjPanel20 = new Panel();
				ivjPanel20.setName("Panel20");
				ivjPanel20.setLayout(getPanel20FlowLayout());
				getPanel20().setBackground(Color.lightGray);
					
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjPanel20;
	}
	
	private  FlowLayout getPanel20FlowLayout() {
		FlowLayout ivjPanel20FlowLayout = null;
			try {
				ivjPanel20FlowLayout = new FlowLayout();
				ivjPanel20FlowLayout.setHgap(25);
				
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		return ivjPanel20FlowLayout;
	}
	
	/**
	 * Button row of the file summary, right-aligned.
	 */
	@SuppressWarnings("deprecation")
	private  Panel getPanel21() {
		if (ivjPanel21 == null) {
			try {
				ivjPanel21 = new Panel();
				ivjPanel21.setName("Panel21");
				ivjPanel21.setLayout(getPanel21FlowLayout());
				ivjPanel21.setBackground(Color.lightGray);
				getPanel21().add(getBHelp1(), getBHelp1().getName());
				
				   getPanel21().add(getLabel1211(), getLabel1211().getName());
				   getPanel21().add(getButton11(), getButton11().getName());
				   getPanel21().add(getButton21(), getButton21().getName());

			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjPanel21;
	}
	
	@SuppressWarnings("deprecation")
	private  Panel getPanel211() {
		if (ivjPanel211 == null) {
			try {
				ivjPanel211 = new Panel();
				ivjPanel211.setName("Panel211");
				ivjPanel211.setLayout(getPanel211FlowLayout());
				ivjPanel211.setBackground(Color.lightGray);
				getPanel211().add(getBHelp11(), getBHelp11().getName());
				
				   getPanel211().add(getLabel12111(), getLabel12111().getName());
				   getPanel211().add(getButton1121(), getButton1121().getName());
				   getPanel211().add(getButton112(), getButton112().getName());
				   getPanel211().add(getButton211(), getButton211().getName());


			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjPanel211;
	}
	
	private  FlowLayout getPanel211FlowLayout() {
		FlowLayout ivjPanel211FlowLayout = null;
			try {
				ivjPanel211FlowLayout = new FlowLayout();
				ivjPanel211FlowLayout.setAlignment(2);
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		return ivjPanel211FlowLayout;
	}
	
	private  FlowLayout getPanel21FlowLayout() {
		FlowLayout ivjPanel21FlowLayout = null;
			try {
				ivjPanel21FlowLayout = new FlowLayout();
				ivjPanel21FlowLayout.setAlignment(2);
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		return ivjPanel21FlowLayout;
	}
	
	@SuppressWarnings("deprecation")
	private  Panel getPanel22() {
		if (ivjPanel22 == null) {
			try {
				ivjPanel22 = new Panel();
				ivjPanel22.setName("Panel22");
				ivjPanel22.setLayout(getPanel22FlowLayout());
				ivjPanel22.setBackground(Color.lightGray);
				getPanel22().add(getBHelp2(), getBHelp2().getName());
				
				   getPanel22().add(getLabel1212(), getLabel1212().getName());
				   getPanel22().add(getButton12(), getButton12().getName());
				   getPanel22().add(getButton22(), getButton22().getName());
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjPanel22;
	}
	
	private  FlowLayout getPanel22FlowLayout() {
		FlowLayout ivjPanel22FlowLayout = null;
			try {
				ivjPanel22FlowLayout = new FlowLayout();
				ivjPanel22FlowLayout.setAlignment(2);
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		return ivjPanel22FlowLayout;
	}
	
	@SuppressWarnings("deprecation")
	private  Panel getPanel23() {
		if (ivjPanel23 == null) {
			try {
				ivjPanel23 = new Panel();
				ivjPanel23.setName("Panel23");
				ivjPanel23.setLayout(getPanel23FlowLayout());
				ivjPanel23.setBackground(Color.lightGray);
				getPanel23().add(getBHelp3(), getBHelp3().getName());
				
				   getPanel23().add(getLabel1213(), getLabel1213().getName());
				   getPanel23().add(getButton13(), getButton13().getName());
				   getPanel23().add(getButton23(), getButton23().getName());
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjPanel23;
	}
	
	private  FlowLayout getPanel23FlowLayout() {
		FlowLayout ivjPanel23FlowLayout = null;
			try {
				ivjPanel23FlowLayout = new FlowLayout();
				ivjPanel23FlowLayout.setAlignment(2);
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		return ivjPanel23FlowLayout;
	}
	
	@SuppressWarnings("deprecation")
	private  Panel getPanel24() {
		if (ivjPanel24 == null) {
			try {
				ivjPanel24 = new Panel();
				ivjPanel24.setName("Panel24");
				ivjPanel24.setLayout(getPanel24FlowLayout());
				getPanel24().setBackground(Color.lightGray);
					
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjPanel24;
	}
	
	private  FlowLayout getPanel24FlowLayout() {
		FlowLayout ivjPanel24FlowLayout = null;
			try {
				ivjPanel24FlowLayout = new FlowLayout();
				ivjPanel24FlowLayout.setHgap(25);
				
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		return ivjPanel24FlowLayout;
	}
	
	/**
	 * Top of the bank summary: empty spacer, the taxpayer label and code, then the title.
	 */
	@SuppressWarnings("deprecation")
	private  Panel getPanel25() {
		if (ivjPanel25 == null) {
			try {
				ivjPanel25 = new Panel();
				ivjPanel25.setName("Panel25");
				ivjPanel25.setLayout(getPanel25GridLayout());
				getPanel25().add(getPanel28(), getPanel28().getName());
				getPanel25().add(getLM12(), getLM12().getName());
				getPanel25().add(getLM21(), getLM21().getName());
				getPanel25().add(getLMTitolo(), getLMTitolo().getName());
				getPanel25().setBackground(Color.lightGray);
					
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjPanel25;
	}
	
	private  GridLayout getPanel25GridLayout() {
		GridLayout ivjPanel25GridLayout = null;
			try {
				ivjPanel25GridLayout = new GridLayout(4,1);
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		return ivjPanel25GridLayout;
	}
	
	@SuppressWarnings("deprecation")
	private  Panel getPanel26() {
		if (ivjPanel26 == null) {
			try {
				ivjPanel26 = new Panel();
				ivjPanel26.setName("Panel26");
				ivjPanel26.setLayout(new BorderLayout());
				getPanel26().add(getPanel19(), "Center");
				getPanel26().add(getPanel29(), "South");
				getPanel26().setBackground(Color.lightGray);
					
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjPanel26;
	}
	
	/**
	 * Bottom of the bank summary: ABI, CAB, account, CIN and the instruction line.
	 */
	@SuppressWarnings("deprecation")
	private  Panel getPanel27() {
		if (ivjPanel27 == null) {
			try {
				ivjPanel27 = new Panel();
				ivjPanel27.setName("Panel27");
				ivjPanel27.setLayout(getPanel27GridLayout());
				getPanel27().add(getLM71(), getLM71().getName());
				getPanel27().add(getLM81(), getLM81().getName());
				getPanel27().add(getLM91(), getLM91().getName());
				getPanel27().add(getLM101(), getLM101().getName());
				getPanel27().add(getLM121(), getLM121().getName());
				getPanel27().setBackground(Color.lightGray);
					
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjPanel27;
	}
	
	private  GridLayout getPanel27GridLayout() {
		GridLayout ivjPanel27GridLayout = null;
			try {
				ivjPanel27GridLayout = new GridLayout(5,1);
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		return ivjPanel27GridLayout;
	}
	
	/**
	 * Empty spacer with no layout manager.
	 */
	@SuppressWarnings("deprecation")
	private  Panel getPanel28() {
		if (ivjPanel28 == null) {
			try {
				ivjPanel28 = new Panel();
				ivjPanel28.setName("Panel28");
				ivjPanel28.setLayout(null);
				getPanel28().setBackground(Color.lightGray);
					
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjPanel28;
	}
	
	private  FlowLayout getPanel2FlowLayout() {
		FlowLayout ivjPanel2FlowLayout = null;
			try {
				ivjPanel2FlowLayout = new FlowLayout();
				ivjPanel2FlowLayout.setAlignment(2);
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		return ivjPanel2FlowLayout;
	}
	
	@SuppressWarnings("deprecation")
	private  Panel getPanel29() {
		if (ivjPanel29 == null) {
			try {
				ivjPanel29 = new Panel();
				ivjPanel29.setName("Panel29");
				ivjPanel29.setLayout(getPanel29GridLayout());
				getPanel29().add(getLM61(), getLM61().getName());
				getPanel29().setBackground(Color.lightGray);
					
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjPanel29;
	}
	
	private  GridLayout getPanel29GridLayout() {
		GridLayout ivjPanel29GridLayout = null;
			try {
				ivjPanel29GridLayout = new GridLayout();
				ivjPanel29GridLayout.setColumns(1);
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		return ivjPanel29GridLayout;
	}
	
	
	/**
	 * Right column of the bank-data rows: ABI, CAB, account and CIN fields in a 5x1 grid. The
	 * fifth row stays empty, matching the four labels in Panel6 row for row.
	 */
	@SuppressWarnings("deprecation")
	private  Panel getPanel3() {
		if (ivjPanel3 == null) {
			try {
				ivjPanel3 = new Panel();
				ivjPanel3.setName("Panel3");
				ivjPanel3.setLayout(getPanel3GridLayout());
				getPanel3().add(getPanel72(), getPanel72().getName());
				getPanel3().add(getPanel71(), getPanel71().getName());
				getPanel3().add(getPanel731(), getPanel731().getName());
				getPanel3().add(getPanel7311(), getPanel7311().getName());
				getPanel3().setBackground(Color.lightGray);
					
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjPanel3;
	}
	
	@SuppressWarnings("deprecation")
	private  GridLayout getPanel3GridLayout() {
		GridLayout ivjPanel3GridLayout = null;
			try {
				ivjPanel3GridLayout = new GridLayout(5,1);
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		return ivjPanel3GridLayout;
	}
	
	@SuppressWarnings("deprecation")
	private  Panel getPanel4() {
		if (ivjPanel4 == null) {
			try {
				ivjPanel4 = new Panel();
				ivjPanel4.setName("Panel4");
				ivjPanel4.setLayout(getPanel4GridLayout());
				getPanel4().add(getLabel4(), getLabel4().getName());
				getPanel4().add(getLabel3(), getLabel3().getName());
				getPanel4().add(getLabel52(), getLabel52().getName());
				getPanel4().setBackground(Color.lightGray);
					
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjPanel4;
	}
	
	/**
	 * Bank coordinates: labels on the left and fields on the right in a 1x2 grid.
	 */
	@SuppressWarnings("deprecation")
	private  Panel getPanel41() {
		if (ivjPanel41 == null) {
			try {
				ivjPanel41 = new Panel();
				ivjPanel41.setName("Panel41");
				ivjPanel41.setLayout(getPanel41GridLayout());
				getPanel41().add(getPanel6(), getPanel6().getName());
				getPanel41().add(getPanel3(), getPanel3().getName());
				getPanel41().setBackground(Color.lightGray);
					
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjPanel41;
	}
	
	/**
	 * Button row of the results dialog: help, spacer, Visualizza, Continua, Annulla.
	 */
	@SuppressWarnings("deprecation")
	private  Panel getPanel411() {
		if (ivjPanel411 == null) {
			try {
				ivjPanel411 = new Panel();
				ivjPanel411.setName("Panel411");
				ivjPanel411.setLayout(getPanel411FlowLayout());
				ivjPanel411.setBackground(Color.lightGray);
				getPanel411().add(getBHelp111(), getBHelp111().getName());
				
				   getPanel411().add(getLabel12121(), getLabel12121().getName());
				   getPanel411().add(getBChiudi11(), getBChiudi11().getName());
				   getPanel411().add(getBChiudi111(), getBChiudi111().getName());
				   getPanel411().add(getButton111(), getButton111().getName());
					
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjPanel411;
	}
	
	private  FlowLayout getPanel411FlowLayout() {
		FlowLayout ivjPanel411FlowLayout = null;
			try {
				ivjPanel411FlowLayout = new FlowLayout();
				ivjPanel411FlowLayout.setAlignment(2);
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		return ivjPanel411FlowLayout;
	}
	
	private  GridLayout getPanel41GridLayout() {
		GridLayout ivjPanel41GridLayout = null;
			try {
				ivjPanel41GridLayout = new GridLayout(1,2);
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		return ivjPanel41GridLayout;
	}
	
	/**
	 * Second prompt block of the tax-code dialog: LCF21 and LCF2a1.
	 */
	@SuppressWarnings("deprecation")
	private  Panel getPanel42() {
		if (ivjPanel42 == null) {
			try {
				ivjPanel42 = new Panel();
				ivjPanel42.setName("Panel42");
				ivjPanel42.setLayout(getPanel42GridLayout());
				getPanel42().add(getLCF21(), getLCF21().getName());
				getPanel42().add(getLCF2a1(), getLCF2a1().getName());
				getPanel42().setBackground(Color.lightGray);
					
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjPanel42;
	}
	
	@SuppressWarnings("deprecation")
	private  GridLayout getPanel42GridLayout() {
		GridLayout ivjPanel42GridLayout = null;
			try {
				ivjPanel42GridLayout = new GridLayout(2,1);
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		return ivjPanel42GridLayout;
	}
	
	@SuppressWarnings("deprecation")
	private  GridLayout getPanel4GridLayout() {
		GridLayout ivjPanel4GridLayout = null;
			try {
				ivjPanel4GridLayout = new GridLayout();
				ivjPanel4GridLayout.setRows(3);
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		return ivjPanel4GridLayout;
	}
	
	/**
	 * Balance section of the bank-data dialog: title above the balance text area.
	 */
	@SuppressWarnings("deprecation")
	private  Panel getPanel5() {
		if (ivjPanel5 == null) {
			try {
				ivjPanel5 = new Panel();
				ivjPanel5.setName("Panel5");
				ivjPanel5.setLayout(new BorderLayout());
				getPanel5().add(getLabel1(), "North");
				getPanel5().add(getPanel7(), "Center");
				getPanel5().setBackground(Color.lightGray);
					
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjPanel5;
	}
	
	@SuppressWarnings("deprecation")
	private  Panel getPanel51() {
		if (ivjPanel51 == null) {
			try {
				ivjPanel51 = new Panel();
				ivjPanel51.setName("Panel51");
				ivjPanel51.setLayout(getPanel51GridLayout());
				ivjPanel51.setBackground(Color.lightGray);
				getPanel51().add(getLOk1(), getLOk1().getName());
				getPanel51().add(getLOk8(), getLOk8().getName());
				getPanel51().add(getLOk9(), getLOk9().getName());
				getPanel51().add(getLOk11(), getLOk11().getName());					
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjPanel51;
	}
	
	private  GridLayout getPanel51GridLayout() {
		GridLayout ivjPanel51GridLayout = null;
			try {
				ivjPanel51GridLayout = new GridLayout(4,1);
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		return ivjPanel51GridLayout;
	}
	
	@SuppressWarnings("deprecation")
	private  Panel getPanel52() {
		if (ivjPanel52 == null) {
			try {
				ivjPanel52 = new Panel();
				ivjPanel52.setName("Panel52");
				ivjPanel52.setLayout(getPanel52GridLayout());
				getPanel52().add(getLCF11(), getLCF11().getName());
				getPanel52().add(getPanel18(), getPanel18().getName());
				getPanel52().setBackground(Color.lightGray);
					
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjPanel52;
	}
	
	@SuppressWarnings("deprecation")
	private  GridLayout getPanel52GridLayout() {
		GridLayout ivjPanel52GridLayout = null;
			try {
				ivjPanel52GridLayout = new GridLayout(2,1);
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		return ivjPanel52GridLayout;
	}

    /**
     * Upper half of the bank-data dialog: balances and instructions.
     */
    private Panel getPanel53() {
        if (ivjPanel53 == null) {
            try {
                ivjPanel53 = new Panel();
                ivjPanel53.setName("Panel53");
                ivjPanel53.setLayout(getPanel53GridLayout());
                getPanel53().add(getPanel5(), getPanel5().getName());
                getPanel53().add(getPanel4(), getPanel4().getName());
                getPanel53().setBackground(Color.lightGray);
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjPanel53;
    }

    private GridLayout getPanel53GridLayout() {
        GridLayout ivjPanel53GridLayout = null;
        try {
            ivjPanel53GridLayout = new GridLayout(2, 1);
        } catch (Throwable ivjExc) {
            handleException(ivjExc);
        }
        return ivjPanel53GridLayout;
    }

    /**
     * First prompt block of the tax-code dialog: Label11 and LCF12.
     */
    private Panel getPanel54() {
        if (ivjPanel54 == null) {
            try {
                ivjPanel54 = new Panel();
                ivjPanel54.setName("Panel54");
                ivjPanel54.setLayout(getPanel54GridLayout());
                getPanel54().add(getLabel11(), getLabel11().getName());
                getPanel54().add(getLCF12(), getLCF12().getName());
                getPanel54().setBackground(Color.lightGray);
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjPanel54;
    }

    private GridLayout getPanel54GridLayout() {
        GridLayout ivjPanel54GridLayout = null;
        try {
            ivjPanel54GridLayout = new GridLayout(2, 1);
        } catch (Throwable ivjExc) {
            handleException(ivjExc);
        }
        return ivjPanel54GridLayout;
    }

    private Panel getPanel6() {
        if (ivjPanel6 == null) {
            try {
                ivjPanel6 = new Panel();
                ivjPanel6.setName("Panel6");
                ivjPanel6.setLayout(getPanel6GridLayout());
                getPanel6().add(getPanel1(), getPanel1().getName());
                getPanel6().add(getPanel11(), getPanel11().getName());
                getPanel6().add(getPanel8(), getPanel8().getName());
                getPanel6().add(getPanel111(), getPanel111().getName());
                getPanel6().setBackground(Color.lightGray);
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjPanel6;
    }

    private GridLayout getPanel6GridLayout() {
        GridLayout ivjPanel6GridLayout = null;
        try {
            ivjPanel6GridLayout = new GridLayout(5, 1);
        } catch (Throwable ivjExc) {
            handleException(ivjExc);
        }
        return ivjPanel6GridLayout;
    }

    private Panel getPanel7() {
        if (ivjPanel7 == null) {
            try {
                ivjPanel7 = new Panel();
                ivjPanel7.setName("Panel7");
                ivjPanel7.setLayout(new BorderLayout());
                getPanel7().add(getTextArea2(), "Center");
                getPanel7().add(getPanel14(), "East");
                getPanel7().add(getPanel17(), "West");
                getPanel7().setBackground(Color.lightGray);
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjPanel7;
    }

    private Panel getPanel71() {
        if (ivjPanel71 == null) {
            try {
                ivjPanel71 = new Panel();
                ivjPanel71.setName("Panel71");
                ivjPanel71.setLayout(getPanel71FlowLayout());
                getPanel71().add(getTCab(), getTCab().getName());
                getPanel71().setBackground(Color.lightGray);
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjPanel71;
    }

    private FlowLayout getPanel71FlowLayout() {
        FlowLayout ivjPanel71FlowLayout = null;
        try {
            ivjPanel71FlowLayout = new FlowLayout();
            ivjPanel71FlowLayout.setAlignment(FlowLayout.LEFT);
        } catch (Throwable ivjExc) {
            handleException(ivjExc);
        }
        return ivjPanel71FlowLayout;
    }

    private Panel getPanel72() {
        if (ivjPanel72 == null) {
            try {
                ivjPanel72 = new Panel();
                ivjPanel72.setName("Panel72");
                ivjPanel72.setLayout(getPanel72FlowLayout());
                getPanel72().add(getTAbi(), getTAbi().getName());
                getPanel72().setBackground(Color.lightGray);
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjPanel72;
    }

    private FlowLayout getPanel72FlowLayout() {
        FlowLayout ivjPanel72FlowLayout = null;
        try {
            ivjPanel72FlowLayout = new FlowLayout();
            ivjPanel72FlowLayout.setAlignment(FlowLayout.LEFT);
        } catch (Throwable ivjExc) {
            handleException(ivjExc);
        }
        return ivjPanel72FlowLayout;
    }

    private Panel getPanel731() {
        if (ivjPanel731 == null) {
            try {
                ivjPanel731 = new Panel();
                ivjPanel731.setName("Panel731");
                ivjPanel731.setLayout(getPanel731FlowLayout());
                getPanel731().add(getTConto1(), getTConto1().getName());
                getPanel731().setBackground(Color.lightGray);
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjPanel731;
    }

    private Panel getPanel7311() {
        if (ivjPanel7311 == null) {
            try {
                ivjPanel7311 = new Panel();
                ivjPanel7311.setName("Panel7311");
                ivjPanel7311.setLayout(getPanel7311FlowLayout());
                getPanel7311().add(getTCin1(), getTCin1().getName());
                getPanel7311().setBackground(Color.lightGray);
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjPanel7311;
    }

    private FlowLayout getPanel7311FlowLayout() {
        FlowLayout ivjPanel7311FlowLayout = null;
        try {
            ivjPanel7311FlowLayout = new FlowLayout();
            ivjPanel7311FlowLayout.setAlignment(FlowLayout.LEFT);
        } catch (Throwable ivjExc) {
            handleException(ivjExc);
        }
        return ivjPanel7311FlowLayout;
    }

    private FlowLayout getPanel731FlowLayout() {
        FlowLayout ivjPanel731FlowLayout = null;
        try {
            ivjPanel731FlowLayout = new FlowLayout();
            ivjPanel731FlowLayout.setAlignment(FlowLayout.LEFT);
        } catch (Throwable ivjExc) {
            handleException(ivjExc);
        }
        return ivjPanel731FlowLayout;
    }

    private Panel getPanel8() {
        if (ivjPanel8 == null) {
            try {
                ivjPanel8 = new Panel();
                ivjPanel8.setName("Panel8");
                ivjPanel8.setLayout(getPanel8FlowLayout());
                getPanel8().add(getLabel24(), getLabel24().getName());
                getPanel8().setBackground(Color.lightGray);
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjPanel8;
    }

    private FlowLayout getPanel8FlowLayout() {
        FlowLayout ivjPanel8FlowLayout = null;
        try {
            ivjPanel8FlowLayout = new FlowLayout();
            ivjPanel8FlowLayout.setAlignment(FlowLayout.LEFT);
        } catch (Throwable ivjExc) {
            handleException(ivjExc);
        }
        return ivjPanel8FlowLayout;
    }

    /**
     * Top of the results dialog: message text in the centre, image on the left, spacer on the
     * right, label strip above.
     */
    private Panel getPanel9() {
        if (ivjPanel9 == null) {
            try {
                ivjPanel9 = new Panel();
                ivjPanel9.setName("Panel9");
                ivjPanel9.setLayout(getPanel9BorderLayout());
                getPanel9().add(getTextArea1(), "Center");
                getPanel9().add(getImg11(), "West");
                getPanel9().add(getPanel10(), "East");
                getPanel9().add(getPanel13(), "North");
                getPanel9().setBackground(Color.lightGray);
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjPanel9;
    }

    private BorderLayout getPanel9BorderLayout() {
        BorderLayout ivjPanel9BorderLayout = null;
        try {
            ivjPanel9BorderLayout = new BorderLayout();
            ivjPanel9BorderLayout.setVgap(0);
            ivjPanel9BorderLayout.setHgap(0);
        } catch (Throwable ivjExc) {
            handleException(ivjExc);
        }
        return ivjPanel9BorderLayout;
    }

    private String getPathFileIn() {
        return this.pathFileIn;
    }

    /**
     * PCF11 and PCF21 wrap the two code fields so rimuoviPannelli can move them as whole rows.
     */
    private Panel getPCF11() {
        if (ivjPCF11 == null) {
            try {
                ivjPCF11 = new Panel();
                ivjPCF11.setName("PCF11");
                ivjPCF11.setLayout(new FlowLayout());
                ivjPCF11.setBackground(Color.lightGray);
                getPCF11().add(getTCF11(), getTCF11().getName());
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjPCF11;
    }

    private Panel getPCF21() {
        if (ivjPCF21 == null) {
            try {
                ivjPCF21 = new Panel();
                ivjPCF21.setName("PCF21");
                ivjPCF21.setLayout(new FlowLayout());
                ivjPCF21.setBackground(Color.lightGray);
                getPCF21().add(getTCF21(), getTCF21().getName());
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjPCF21;
    }

    /**
     * Return the PPin property value.
     *
     * @return java.awt.Panel
     */
    private java.awt.Panel getPPin() {
        if (ivjPPin == null) {
            try {
                ivjPPin = new java.awt.Panel();
                ivjPPin.setName("PPin");
                ivjPPin.setLayout(new java.awt.FlowLayout());
                ivjPPin.setBackground(Color.lightGray);
                getPPin().add(getTPin(), getTPin().getName());
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjPPin;
    }

    /**
     * Diagnostic viewer used by chiamaVisualizzazione, again replaced at once by an instance owned
     * by the parent frame.
     */
    private SeqEsito1 getSeqEsito11() {
        if (ivjSeqEsito11 == null) {
            try {
                ivjSeqEsito11 = new SeqEsito1(new Frame());
                ivjSeqEsito11.setName("SeqEsito11");
                ivjSeqEsito11 = new SeqEsito1((Frame) getParent());
                ivjSeqEsito11.setName("SeqEsito11");
                ivjSeqEsito11.setModal(true);
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjSeqEsito11;
    }

    /**
     * The length listeners on the entry fields match the lengths checked later: ABI and CAB 5,
     * codes 16, account 12, CIN 1, PIN 10.
     */
    private TextField getTAbi() {
        if (ivjTAbi == null) {
            try {
                ivjTAbi = new TextField();
                ivjTAbi.setName("TAbi");
                ivjTAbi.setBackground(Color.white);
                ivjTAbi.setForeground(Color.black);
                ivjTAbi.setColumns(10);
                ivjTAbi.setFont(new Font("monospaced", Font.PLAIN, 16));
                ivjTAbi.setSelectionEnd(0);
                ivjTAbi.setSelectionStart(0);
                ivjTAbi.addTextListener(new ValidaLunghezza(5));
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjTAbi;
    }

    private TextField getTCab() {
        if (ivjTCab == null) {
            try {
                ivjTCab = new TextField();
                ivjTCab.setName("TCab");
                ivjTCab.setBackground(Color.white);
                ivjTCab.setForeground(Color.black);
                ivjTCab.setColumns(10);
                ivjTCab.setFont(new Font("monospaced", Font.PLAIN, 16));
                ivjTCab.setSelectionEnd(0);
                ivjTCab.setSelectionStart(0);
                ivjTCab.addTextListener(new ValidaLunghezza(5));
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjTCab;
    }

    private TextField getTCF11() {
        if (ivjTCF11 == null) {
            try {
                ivjTCF11 = new TextField();
                ivjTCF11.setName("TCF11");
                ivjTCF11.setBackground(Color.white);
                ivjTCF11.setForeground(Color.black);
                ivjTCF11.setColumns(20);
                ivjTCF11.setFont(new Font("monospaced", Font.PLAIN, 16));
                ivjTCF11.setSelectionEnd(0);
                ivjTCF11.setSelectionStart(0);
                ivjTCF11.addTextListener(new ValidaLunghezza(16));
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjTCF11;
    }

    private TextField getTCF21() {
        if (ivjTCF21 == null) {
            try {
                ivjTCF21 = new TextField();
                ivjTCF21.setName("TCF21");
                ivjTCF21.setBackground(Color.white);
                ivjTCF21.setForeground(Color.black);
                ivjTCF21.setColumns(20);
                ivjTCF21.setFont(new Font("monospaced", Font.PLAIN, 16));
                ivjTCF21.setSelectionEnd(0);
                ivjTCF21.setSelectionStart(0);
                ivjTCF21.addTextListener(new ValidaLunghezza(16));
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjTCF21;
    }

    private TextField getTCin1() {
        if (ivjTCin1 == null) {
            try {
                ivjTCin1 = new TextField();
                ivjTCin1.setName("TCin1");
                ivjTCin1.setBackground(Color.white);
                ivjTCin1.setForeground(Color.black);
                ivjTCin1.setColumns(3);
                ivjTCin1.setFont(new Font("monospaced", Font.PLAIN, 16));
                ivjTCin1.setSelectionEnd(0);
                ivjTCin1.setSelectionStart(0);
                ivjTCin1.addTextListener(new ValidaLunghezza(1));
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjTCin1;
    }

    private TextField getTConto1() {
        if (ivjTConto1 == null) {
            try {
                ivjTConto1 = new TextField();
                ivjTConto1.setName("TConto1");
                ivjTConto1.setBackground(Color.white);
                ivjTConto1.setForeground(Color.black);
                ivjTConto1.setColumns(20);
                ivjTConto1.setFont(new Font("monospaced", Font.PLAIN, 16));
                ivjTConto1.setSelectionEnd(0);
                ivjTConto1.setSelectionStart(0);
                ivjTConto1.addTextListener(new ValidaLunghezza(12));
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjTConto1;
    }

    /**
     * Read-only message area of the results dialog, filled by showRiepilogo.
     */
    private TextArea getTextArea1() {
        if (ivjTextArea1 == null) {
            try {
                ivjTextArea1 = new TextArea();
                ivjTextArea1.setName("TextArea1");
                ivjTextArea1.setBackground(Color.lightGray);
                ivjTextArea1.setColumns(50);
                ivjTextArea1.setRows(9);
                ivjTextArea1.setFont(new Font("monospaced", Font.BOLD, 12));
                ivjTextArea1.setEditable(false);
                ivjTextArea1.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjTextArea1;
    }

    private TextArea getTextArea2() {
        if (ivjTextArea2 == null) {
            try {
                ivjTextArea2 = new TextArea();
                ivjTextArea2.setName("TextArea2");
                ivjTextArea2.setBackground(Color.white);
                ivjTextArea2.setRows(0);
                ivjTextArea2.setEditable(false);
                ivjTextArea2.setEnabled(true);
                ivjTextArea2.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjTextArea2;
    }

    private TextArea getTextArea3() {
        if (ivjTextArea3 == null) {
            try {
                ivjTextArea3 = new TextArea();
                ivjTextArea3.setName("TextArea3");
                ivjTextArea3.setFont(new Font("Dialog", Font.PLAIN, 12));
                ivjTextArea3.setBackground(Color.white);
                ivjTextArea3.setEditable(false);
                ivjTextArea3.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));

            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjTextArea3;
    }

    private boolean getTipoControllo() {
        return tipoControllo;
    }

    /**
     * PIN field; typed characters are echoed as '*'.
     */
    private TextField getTPin() {
        if (ivjTPin == null) {
            try {
                ivjTPin = new TextField();
                ivjTPin.setName("TPin");
                ivjTPin.setBackground(Color.white);
                ivjTPin.setForeground(Color.black);
                ivjTPin.setColumns(15);
                ivjTPin.setFont(new Font("monospaced", Font.PLAIN, 16));
                ivjTPin.setSelectionEnd(0);
                ivjTPin.setSelectionStart(0);
                ivjTPin.setEchoChar('*');
                ivjTPin.addTextListener(new ValidaLunghezza(10));
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjTPin;
    }

    /**
     * Has no body: every Throwable passed in by the getters and conn* wrappers is dropped with no
     * log or message.
     */
    private void handleException(Throwable exception) {
    }

    /**
     * Opens help/prepara1.html under the working directory through Help.visualizza.
     */
    public void help() {
        String dir = System.getProperty("user.dir");
        String percorso = "";
        String tt = "help" + FS + "prepara1.html";
        percorso = dir + FS + tt;
        Help.visualizza(percorso);
    }

    /**
     * Restituisce la data di ultima modifica del file nel formato dd/MM/yyyy HH:mm.
     */
    private String impostaData(String fileIn) {
        // Formats a file's last-modified time as dd/MM/yyyy HH:mm. A missing file has lastModified
        // 0, so the epoch instant is printed rather than an error.
        if (System.getProperty("os.name").startsWith("Win")) {
            // On Windows this sets the JVM-wide default time zone, which affects every later date
            // formatting in the process, not only this call.
            TimeZone.setDefault(TimeZone.getTimeZone("Europe/Rome"));
        }

        String st = "";
        // istanzio l'oggetto Java File
        File ff = new File(fileIn);
        Date d = new Date(ff.lastModified());
        SimpleDateFormat formato = new SimpleDateFormat("dd/MM/yyyy HH:mm");
        st = formato.format(d);
        return st;
    }

    /**
     * Imposta e mostra il dialogo finale con il file predisposto per l'invio.
     */
    private void impostaMessaggioFinale() {
        // Runs after a successful encryption. Order matters: creaLogAutentica must run before
        // setDettagli so testoDettagli holds this file's report, and Aut.getNomeFileAutenticato()
        // supplies the output name for both.
        Aut.controllaVersioneData();

        creaLogAutentica();
        getDInvia1();

        String descrizioneTipo = this.leggiProfile2();

        ivjDInvia1.setLabelTitoloText("");
        ivjDInvia1.setLabel1Text("       E' stato predisposto in formato previsto per la trasmissione all'Agenzia ");
        ivjDInvia1.setLabel2Text("       delle Entrate il file contenente documenti di tipo                       ");
        ivjDInvia1.setLabel3Text("       \"" + descrizioneTipo + "\":");

        // nome del file ridotto a 50 caratteri al massimo
        String nomeFile = this.VLN.controllaLunghezza(Aut.getNomeFileAutenticato(), 50);

        ivjDInvia1.setLabel4Text(nomeFile + ".");

        ivjDInvia1.setLabel5Text("");
        ivjDInvia1.setLabel6Text("       Per connettersi al Sito Internet \"http://telematici.agenziaentrate.gov.it\" ed ");
        ivjDInvia1.setLabel7Text("       effettuare direttamente l'invio premere \"Connetti\", altrimenti premere \"Chiudi\".");
        
        ivjDInvia1.setLabel8Text("        ");
        ivjDInvia1.setLabel11Text("");
        ivjDInvia1.setLabel9Text("       N.B.  Si ricorda che l'esito delle elaborazioni relative ai file inviati verra'");
        ivjDInvia1.setLabel10Text("       comunicato tramite  il  Sito Internet.");
        ivjDInvia1.setModal(true);

        ivjDInvia1.setSize(550, 420);
        
        // dialogo piu' largo per AIX su linux
        String os=System.getProperty("os.name");
    	if (CostantiGlobali.SistemaOp.equals("AIX") && 
    			os.regionMatches(true,0,"linux",0,5))  {
    		ivjDInvia1.setSize(590, 420);
           }	
        
        int dx = 70;
        int dy = 30;
        centra(ivjDInvia1, dx, dy);
        this.getDInvia1().setCursor(new Cursor(Cursor.DEFAULT_CURSOR));

        // The title uses only the last path segment of nameFileIn.
        String nomeF = this.nameFileIn.substring(this.nameFileIn.lastIndexOf(FS) + 1);

        this.getDInvia1().setTitle("Prepara file - " + nomeF);
        this.getDInvia1().setDettagli(testoDettagli);

        this.getDInvia1().show();

    }


    /**
     * Registra i listener sui componenti dell'interfaccia grafica.
     */
    private void initConnections() {
        // Registers this object as action listener on every button and as window listener on this
        // dialog and the secondary dialogs; calling the getters here also builds those dialogs.
        // actionPerformed and the window* methods tell sources apart by identity.
        addWindowListener(this);
        getBChiudi11().addActionListener(this);
        getDControk11().addWindowListener(this);
        getButton111().addActionListener(this);
        getButton1().addActionListener(this);
        getButton21().addActionListener(this);
        getDialog1().addWindowListener(this);
        getButton12().addActionListener(this);
        getButton211().addActionListener(this);
        getDialog11().addWindowListener(this);
        getButton112().addActionListener(this);
        getBHelp1().addActionListener(this);
        getBHelp().addActionListener(this);
        getBHelp11().addActionListener(this);
        getBHelp2().addActionListener(this);
        getButton22().addActionListener(this);
        getDialog2().addWindowListener(this);
        addWindowListener(this);
        getBHelp111().addActionListener(this);
        getBChiudi111().addActionListener(this);
        getBHelp3().addActionListener(this);
        getButton23().addActionListener(this);
        getButton13().addActionListener(this);
        getFAutentica1().addWindowListener(this);
        getButton1121().addActionListener(this);
        getButton11().addActionListener(this);
        getButton2().addActionListener(this);
    }

    /**
     * Builds the main dialog: header lines at the top, PIN and type list in the centre, buttons at
     * the bottom, then registers listeners. The final size is 580x325, or 670x350 when the OS name
     * starts with "mac"; the earlier setSize is overridden.
     */
    private void initialize() {
        setName("FAutentica");
        setLayout(new BorderLayout());
        setBackground(Color.lightGray);
        setSize(522, 317);
        setModal(true);
        setTitle("Prepara file");
        this.add(getPanel2(), "South");
        this.add(getPanel12(), "Center");
        this.add(getPanel16(), "North");
        initConnections();
        setSize(580, 325);
        String os=System.getProperty("os.name");
        if (os.regionMatches(true,0,"mac",0,3))  {
            setSize(670, 350);
        }
    }


/**
 * Svuota i campi di input e centra la finestra.
 */
public void inizializza() {
	// Clears every entry field and centres the dialog; office data in datiUff is kept.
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
	// Compares each character with the 53 entries of the string (both alphabets plus a space).
	// Example: "B" passes, "1" and "" fail, and accented letters fail because they are not in the
	// string.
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
	// Same scan with 62 entries, digits and both alphabets but no space: "AB12" passes, "AB 12"
	// fails.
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
	// Same scan with 65 entries: digits, both alphabets, '-', '.' and space. "12-AB.3" passes,
	// "12/3" fails.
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

	// True when the trimmed text parses as a long: up to 19 digits, leading zeros and one leading
	// sign allowed, so "00000" and "-1234" are numeric and "12.5" is not.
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
// Reads the supply code from characters 15-19 of a file's first line and, when
// GestoreListaAutentica lists that code, the flagControllato slice as well. It returns "" for an
// empty first line; on failure it shows a read error and returns whatever code had been read so
// far. showMessaggio stops on "".
System.err.println("leggiPrimoRecord "+file);

	
	// legge il primo record del file selezionato
	codiceFornitura = "";
	String daStampare="";
	java.io.RandomAccessFile  fileApertoPrimo = null;
	try {
		fileApertoPrimo = new java.io.RandomAccessFile (file,"r"); // lettura
		daStampare = fileApertoPrimo.readLine();
		if (!daStampare.equals("")){
			codiceFornitura = daStampare.substring(15,20);
System.err.println("leggiPrimoRecord codiceFornitura: " + codiceFornitura);
			int inizio = GLA.getStart(codiceFornitura,GestoreListaAutentica.FLAG_CONTROLLATO);
			int fine = GLA.getEnd(codiceFornitura,GestoreListaAutentica.FLAG_CONTROLLATO);
			// Positions are used only for listed codes; for other codes flagControllato keeps its
			// previous value.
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
	// Fills the type Choice from prog/tipodic.txt and keeps the raw lines in listaDoc. Each line
	// gives its text between character 16 and "##" as the item, and the text after "##" is
	// compared with tipoDocCodaut to preselect. Example: if the third line matches, the item count
	// at that moment is 3 (filler plus two), so select(3) picks it; with no match the blank filler
	// stays selected.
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
		 daStampare = fileApertoPrimo.readLine();
		if(daStampare == null) return ritorno;
			
			getChoice1().setSize(200,50);
			// A long blank first item stands for "nothing chosen"; controlloDatiInput rejects it
			// after trimming.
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
	// Looks up the current supply code in prog/codaut.txt, matching the first five characters
	// trimmed, and returns the text between "*" and "##". The last matching line wins, and ""
	// means no file or no match.
	String daStampare="";
	if (new File(CurrentDirectory.getRoot()+"prog"+FS+"codaut.txt").exists()==false){
		
		return ritorno;
	}
	java.io.BufferedReader  fileApertoPrimo = null;
	try {
		fileApertoPrimo = null;
		fileApertoPrimo = new java.io.BufferedReader (new FileReader(CurrentDirectory.getRoot()+"prog"+FS+"codaut.txt"));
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
	// Same lookup, returning the text after "##"; a read error is ignored and leaves the value
	// found so far.
	String daStampare="";
	if (new File(CurrentDirectory.getRoot()+"prog"+FS+"codaut.txt").exists()==false){
		
		return ritorno;
	}
	java.io.BufferedReader  fileApertoPrimo = null;
	try {
		fileApertoPrimo = null;
		fileApertoPrimo = new java.io.BufferedReader (new FileReader(CurrentDirectory.getRoot()+"prog"+FS+"codaut.txt"));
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
	// Older tipodic.txt layout: item text from character 16 to the end, and preselection by the
	// first two characters.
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
	// Standalone entry: shows the dialog modally, owned by a new Frame, and prints any failure.
	try {
		DAutenticaFile1 aDDialog;
		
		aDDialog = new DAutenticaFile1(new Frame());
		aDDialog.setModal(true);

		// se disponibile, collega il WindowCloser di VisualAge per la chiusura della finestra
		try {
			// Attaches an optional window-closer helper if that class is on the class path; when
			// it is absent the exception is ignored.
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
    	// Writes the signing data into the work copy and encrypts it. In order: re-check the
    	// supply code and reserved area, write the office key as record A code for office files,
    	// write the PIN, write the forced-CIN flag and bank data when needed, compute and write
    	// the 40-character hash, write the application version, then cifra. Every failure shows a
    	// numbered message and deletes the work copy; only success reaches impostaMessaggioFinale.
    	LogError.getLogError().debug("Prepara file - preparaAutentica: inizio");
        hashFile40 = "";
        int esitoCifra=0;
        String cin = "";
        String conto = "";
        String stringaCinForzato="";
        String padding= "                                     ";
        String stringaDatiVers ="";
        
        
        try {

			// Both checks read the work copy, which at this point still holds the user's data
			// unchanged.
			if(!getCodFornituraFinale(fileDaAutenticare)){
				getDElaborazioneInCorso1().dispose();
				deleteFileTempAut();
				 return;
			}

			if(! controllaAreaRiservata(fileDaAutenticare)){
				getDElaborazioneInCorso1().dispose();
				deleteFileTempAut();
				return;	
			}

			// Office files ("U" from Aut.getFlagUff()) get the access key from the second field
			// written as the record A code.
			if (Aut.getFlagUff().equals("U")){
				// file di ufficio: sovrascrive il CF nel record A
				Aut.writeCF_recA(getTCF21().getText().trim().toUpperCase());
				LogError.getLogError().debug("Prepara file - preparaAutentica: sovrascritto CF ufficio ");
			}

			
			HashCodeRipemd ripemd;
			ripemd = new HashCodeRipemd(fileDaAutenticare);
			try{

				// The PIN is written into the file before the hash is computed.
				ripemd.writePIN(getTPin().getText().trim());
			}
			catch (Throwable e){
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
					// Precedence reads L or (V and flagSaldoFinale), the same cases that went
					// through the bank-data dialog. cinForzato is written as text, "0" or "2".
					stringaCinForzato = Integer.toString(cinForzato);
					try{
						Aut.writeCinForzato(stringaCinForzato);
					}
				   catch (Throwable e){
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
						 cin = " ";
						}
						else{
							cin = getTCin1().getText().trim().toUpperCase();
						}
						conto = getTConto1().getText().trim();
						// 23 characters: ABI, CAB, account padded with blanks to 12 and
						// upper-cased, then the CIN or a blank. Example: "01234", "56789", "ab-12"
						// and "x" give "0123456789AB-12       X". The padding needs an account of
						// at most 12 characters.
						stringaDatiVers = getTAbi().getText().trim()+getTCab().getText().trim()+
							(conto+padding.substring(0,12-conto.length())).toUpperCase()+cin;

					try{
						Aut.writeDatiVers_recA(stringaDatiVers);
					}
				   catch (Throwable e){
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
		
			// No control module confirmed the file, so HashCodeManager is told to clear the hash
			// flag before the hash is computed.
			if (classeOK==false){

				LogError.getLogError().debug("Prepara file - preparaAutentica: l'hash non torna ed il controllo non e' installato");

				HashCodeManager HA = new HashCodeManager(fileDaAutenticare);
				HA.setHashFlag(false);
				HA.finalize();
			}

			// Calcolo del codice di riscontro
			try {

			// The hash is computed over the work copy as it stands after the writes above; its
			// result must be exactly 40 characters.
			hashFile40 = ripemd.computeHash();
			} 
			catch (Throwable e){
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
				// The hash is then written into the file itself.
				ripemd.writeHash(hashFile40);
			} 
			catch (Throwable e){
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
				// Version of this application, the same value that creaLogAutentica later logs.
				Aut.writeVersioneFI(VersioneApplicazione.getVersioneData());
			} 
			catch (Throwable e){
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
        catch (Throwable e){
           LogError.getLogError().debug("Prepara file - preparaAutentica: eccezione Throwable 1 "+e.toString());

						System.out.println("eccezione : "+e.toString());
						e.printStackTrace();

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

			// cifra reads the work copy, so the copy is deleted only after it returns, whatever
			// the result.
			esitoCifra = cifra();

			// ripristina il cursore normale
			getDElaborazioneInCorso1().dispose();
		    getDElaborazioneInCorso1().setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
			
			
			// For these types the call came from the bank summary's "Avanti", so that dialog is
			// closed here.
			if ((tipoDoc.equals("V1")) || (tipoDocumento.equals("V2")) || tipoDoc.startsWith("L")){
				getDialog11().dispose();
			}
			deleteFileTempAut();

			// esito diverso dallo zero indica un esito negativo della cifratura
			if (esitoCifra!=0){

				LogError.getLogError().debug("Prepara file - preparaAutentica: cifratura NON EFFETTUATA esito <"+esitoCifra+">");

				getDElaborazioneInCorso1().dispose();
		    	getDElaborazioneInCorso1().setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));

				// messaggio di cifratura interrotta
								getDErroreTesto1();
								centra(ivjDErroreTesto1,120,30);
								getDErroreTesto1().setTipoErrore(0);
					getDErroreTesto1().setTesto("La preparazione del file e' stata interrotta.\n\n E' stato rilevato un errore durante\n "+
												"il calcolo del codice di riscontro.\n"+
												" Errore n. "+""+esitoCifra+".");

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
		catch(Throwable e) {
			
			LogError.getLogError().debug("Prepara file - preparaAutentica: eccezione Throwable 2");

					e.printStackTrace();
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
		// Builds the same 23-character ABI + CAB + account + CIN string as preparaAutentica, for
		// Check_Cin. The account is padded to 12 characters before upper-casing, which requires it
		// to be at most 12 characters long.
		String cin = "";
		String conto="";
		String stringa="";
        String padding= "                                     ";
		conto = getTConto1().getText().trim();
							conto = conto+padding.substring(0,12-conto.length());
							if(getTCin1().getText().trim().toUpperCase().equals("")){
								cin = " ";
							}
							else{
								cin = getTCin1().getText().trim().toUpperCase();
							}
							stringa = getTAbi().getText().trim()+getTCab().getText().trim()+
									 conto.toUpperCase()+cin;
		return stringa;
	}

/**
 * Clears the four result lines through the fields directly, relying on initialize() having created
 * them.
 */
private void pulisciRighe() {
	
	ivjLOk1.setText("");
	ivjLOk11.setText("");
	ivjLOk8.setText("");
	ivjLOk9.setText("");
	
}

  /**
   * Starts preparation of the file shown in the summary. It checks the file name, copies the file
   * to root/prog/tempAut, passes the common parameters to Aut, and checks the supply code, stored
   * hash and record structure. It then starts a worker thread on run() while a progress dialog is
   * shown. seq sets the worker's first step: 2 when Aut.controlloHash already confirms the file, 1
   * to run the control module first.
   */
  private void selAvanti() {

    LogError.getLogError().debug("Prepara file - selAvanti: inizio");

    // controllo il nome del file selezionato
    String esito = "001Errore in controllo nome";
    // For these types nameFileIn is the control module's result file, so the name check uses the
    // user's original.
    if (tipoDocumento.startsWith("L") || tipoDocumento.startsWith("C") || tipoDocumento.startsWith("IN") || tipoDocumento.startsWith("X")){
      esito = Aut.controlliNomeFile(originale);
    }
    else{
      esito = Aut.controlliNomeFile(nameFileIn);
    }
    
    if (!esito.startsWith("000")) {
      getDialog1().dispose();
      getDErroreTesto1();
      centra(ivjDErroreTesto1,120,30);
      getDErroreTesto1().setTipoErrore(0);
      getDErroreTesto1().setTesto(esito.substring(3));
      getDErroreTesto1().setTitle("Errore");
      ivjDErroreTesto1.show();
      fine = true;
      this.dispose();
      return;
    }

    // disabilito i pulsanti durante la preparazione
    getBHelp1().setEnabled(false);
  getButton11().setEnabled(false);
  getButton21().setEnabled(false);

	  FileCopy copyFile;

    // Copia del file di input nel file temporaneo prog/tempAut

    fileDaAutenticare = CurrentDirectory.getRoot() + "prog" + FS + "tempAut";
    System.out.println("selavanti fileDaAutenticare: " +fileDaAutenticare);
    int rc;
	// Any earlier copy is removed first. copyInto returning -1 is reported as error 2000, an
	// exception as 2001.
	File tempFile = new File(fileDaAutenticare);

     try {
     // cancello il file se esiste

      if (tempFile.exists()) tempFile.delete();
      copyFile = new FileCopy(nameFileIn);
      rc = copyFile.copyInto(fileDaAutenticare);
      if(rc==-1)
        {
          getDElaborazioneInCorso1().dispose();
		  getDElaborazioneInCorso1().setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
          getDErroreTesto1();
          centra(ivjDErroreTesto1,120,30);
          getDErroreTesto1().setTipoErrore(0);
          getDErroreTesto1().setTesto("La preparazione del file e' stata interrotta.\n\n E' stato rilevato un errore durante\n il calcolo del codice di riscontro.\n Errore n. 2000.");
          getDErroreTesto1().setTitle("Errore");
          ivjDErroreTesto1.show();
          fine = true;
          this.dispose();
          return;
        }
        else System.out.println("selavanti fileDaAutenticare copia effettuata ");
        }
        catch (Throwable e ) {
        // gestione eccezione
        e.printStackTrace();
         LogError.getLogError().debug("Prepara file - selAvanti: eccezione Throwable durante la copia del file");
          getDElaborazioneInCorso1().dispose();
		  getDElaborazioneInCorso1().setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
       	  getDErroreTesto1();
          centra(ivjDErroreTesto1,120,30);
          getDErroreTesto1().setTipoErrore(0);
          getDErroreTesto1().setTesto("La preparazione del file e' stata interrotta.\n\n E' stato rilevato un errore durante\n il calcolo del codice di riscontro.\n Errore n. 2001.");
          getDErroreTesto1().setTitle("Errore");
		  ivjDErroreTesto1.show();
		  if (tempFile.exists()) tempFile.delete();
		  fine = true;
          this.dispose();
          return;
		  }


    // Cancello il file di input, gia' copiato nel file temporaneo
    if (tipoDocumento.startsWith("L") || tipoDocumento.startsWith("C") || tipoDocumento.startsWith("IN") || tipoDocumento.startsWith("X")){
      // Here nameFileIn is the .dcm result file written by the control module in showMessaggio,
      // not the user's file; it is no longer needed once copied.
      File f = new File(this.nameFileIn);
      if (f.exists()) f.delete();
    }
    
    // Positional parameters for Aut: type, taxpayer code, signer code or office key, PIN, input
    // name, work copy.
    Vector<String> vetAutentica = new Vector<String>();
    vetAutentica.addElement(tipoDoc);

    vetAutentica.addElement(getTCF11().getText().trim().toUpperCase());
    vetAutentica.addElement(getTCF21().getText().trim().toUpperCase());
    System.out.println("getTCF11 : " + getTCF11().getText().trim().toUpperCase());
    System.out.println("getTCF21 : " + getTCF21().getText().trim().toUpperCase());
    vetAutentica.addElement(getTPin().getText().trim().toUpperCase());
    vetAutentica.addElement(nameFileIn);
    vetAutentica.addElement(fileDaAutenticare);
    System.out.println("codiceFornitura : " + codiceFornitura);
	Aut.setParametriComuni(vetAutentica);
    System.out.println("leggiPrimoRecord  ");
    // Refreshes codiceFornitura and flagControllato from the work copy before the supply-code
    // test.
    leggiPrimoRecord(fileDaAutenticare);
        if (!GLA.getCodiceFornitura(codiceFornitura)){
          getDErrore1().setSize(440,159);
          this.getDialog1().dispose();
          getDErrore1().setTitle("Errore");
          ivjDErrore1.cancellaRighe();
          ivjDErrore1.setRiga1("Il file che e' stato selezionato: ");
          ivjDErrore1.setRiga2(VLN.controllaLunghezza(originale,46));
          ivjDErrore1.setRiga3("contiene un tipo documento ("+codiceFornitura+") che non");
          ivjDErrore1.setRiga4("puo' essere predisposto per la trasmissione.");
          ivjDErrore1.show();
          this.getBHelp1().setEnabled(true);
		      // cancella file temp. aut.
		      deleteFileTempAut();
          return;
		    }
		    f_appl = "N";
		seq = 1;
        // verifico se il file e' stato controllato
       System.out.println("prima di controllo" );
       // A true result leads below to seq 2 and classeOK, so the worker skips the control module.
       boolean controlloOK = Aut.controlloHash();
       System.out.println("controlloOK: " + controlloOK );
       System.out.println("flagcontrollato: " + flagControllato);
       LogError.getLogError().debug("Prepara file - selAvanti: file controllato <" + controlloOK +">" );
        // For V1, V2, I1 and X types a positive hash check still needs flagControllato "1";
        // otherwise preparation is refused.
        if ((tipoDoc.equals("V1") || tipoDocumento.equals("V2")|| tipoDoc.equals("I1")|| tipoDoc.startsWith("X")) && controlloOK && !(flagControllato.equals("1")) ){
          getDErrore1().setSize(450,159);
          this.getDialog1().dispose();
          getDErrore1().setTitle("Errore");
          ivjDErrore1.cancellaRighe();
          ivjDErrore1.setRiga1("Il file che e' stato selezionato ("+ codiceFornitura +") non");
          ivjDErrore1.setRiga2("risulta controllato ed il corrispondente modulo di");
          ivjDErrore1.setRiga3("controllo non risulta installato. Non e' possibile");
		      ivjDErrore1.setRiga4("procedere nella preparazione del file.");
          ivjDErrore1.show();
          this.getBHelp1().setEnabled(true);
          return;
          }
          else
          {
            System.out.println("fuori if di controllo flag internet") ;
            if (controlloOK) {
              seq = 2;
              classeOK = true;
              System.out.println("prima di controllo flag internet" );
              // Case 1: on refusal the summary is closed and its buttons are re-enabled.
              boolean controlloFlagInternet = controllaFlagInternet(1);
              LogError.getLogError().debug("Prepara file - controlloFlagInternet: <" + controlloFlagInternet + ">");
              if (!controlloFlagInternet) {
                return;
                }
                f_appl = "S";
                }

            // controllo della struttura del file
             String esitoControlloStrutturale = "";
               System.out.println("prima di Aut.controllastruttura Rec ") ;
			   // Types starting with A, except AS, get the alternate structure check.
			   if (tipoDoc.startsWith("A") && !tipoDoc.equals("AS")){
				   esitoControlloStrutturale = Aut.controllaStrutturaAna();
			   }
			   else{
				   esitoControlloStrutturale = Aut.controllaStrutturaRec();
			   }
               // Any result other than "000" carries its message from the fourth character; the
               // work copy is deleted and this dialog closes.
               if (!esitoControlloStrutturale.trim().equals("000"))
               {
                getDialog1().dispose() ;
                getDErroreTesto1();

                centra(ivjDErroreTesto1,120,30);

                getDErroreTesto1().setTipoErrore(0);
                getDErroreTesto1().setTesto(esitoControlloStrutturale.trim().substring(3));
                getDErroreTesto1().setTitle("Errore");
                ivjDErroreTesto1.show();
                getBHelp1().setEnabled(true);
                getButton11().setEnabled(true);
                getButton21().setEnabled(true);
                fine = true;
                deleteFileTempAut();
                this.dispose();
                return;
                }

	getDElaborazioneInCorso1().setTitle("Attendere ...");
	getDElaborazioneInCorso1().setLabel3Text("Preparazione");
    getDElaborazioneInCorso1().setLabel4Text("del  file.");

      // la preparazione prosegue in run()
      Thread preparazione = new Thread(this);
      System.out.println("Thread SEQ : " + seq) ;
      // From here the worker thread runs run() while this thread shows the progress dialog; both
      // read and write the same fields (seq, fine, classeOK, f_appl).
      preparazione.start();
      getButton11().setEnabled(true);
      getButton21().setEnabled(true);
      getDialog1().dispose();
      getDElaborazioneInCorso1().setCursor(new Cursor(Cursor.WAIT_CURSOR));
      getDElaborazioneInCorso1().show();
      // Cleared so that the next getter call builds a new progress dialog.
      ivjDElaborazioneInCorso1 = null;

      LogError.getLogError().debug("Prepara file - selAvanti: fine");
      return;
	  }

}
/**
 * For supply code UNI00 the user must confirm first: 1 continues with selAvanti, 3 closes this
 * dialog, 2 shows the summary again. Other codes go straight to selAvanti. Afterwards, whatever
 * happened, an office PIN keeps PIN and key in memory for the next run.
 */
private void selAvanti1() {
  // se codice fornitura = UNI00 => visualizza messaggio di attenzione
  //                                 => se l'utente preme Continua
  //                                       => esegue la normale preparazione
  //                                 => se preme Annulla chiude il dialogo
  //                                 => altrimenti rivisualizza il dialogo precedente

  if (codiceFornitura.equals("UNI00")) {

  String descrizioneTipo = leggiProfile2();
  this.getDialog1().setVisible(false);
  getDAttenzioneContinua1();
  centra(ivjDAttenzioneContinua1,60,30);
  getDAttenzioneContinua1().setTitle("Attenzione");
  getDAttenzioneContinua1().setLabel11Text("");
  getDAttenzioneContinua1().setLabel12Text("   Attenzione!     Il file selezionato contiene documenti di tipo");
  getDAttenzioneContinua1().setLabel13Text("   \""+ descrizioneTipo +"\":");
  getDAttenzioneContinua1().setFontLabel13(new Font("dialog", 0, 14));
  getDAttenzioneContinua1().setLabel14Text("           "+VLN.controllaLunghezza(this.nameFileIn,46)+".");
  getDAttenzioneContinua1().setFontLabel14(new Font("dialog", 1, 14));
  getDAttenzioneContinua1().setLabel15Text("   ");
  getDAttenzioneContinua1().setLabel16Text("");
  getDAttenzioneContinua1().setLabel17Text("   Per procedere comunque alla predisposizione del file premere");
  getDAttenzioneContinua1().setLabel18Text("   \"Continua\", altrimenti premere \"Annulla\".");

  getDAttenzioneContinua1().setSize(530,240);
  getDAttenzioneContinua1().setHelp(System.getProperty("user.dir") + FS + "help" + FS + "prepara1.html");
  getDAttenzioneContinua1().show();
  getDAttenzioneContinua1().setFontLabel14(new Font("dialog", 0, 14));
  getButton11().setEnabled(true);
  getButton21().setEnabled(true);
  this.getBHelp1().setEnabled(true);
  if (getDAttenzioneContinua1().getRitorno() == 1)
    { getDAttenzioneContinua1().dispose();
      selAvanti();
		}
    else if (getDAttenzioneContinua1().getRitorno() == 3) this.dispose();
    else if (getDAttenzioneContinua1().getRitorno() == 2) this.getDialog1().setVisible(true);
   }
   else selAvanti();

  // se la quinta cifra del pin e' 0 conserva pin e codice fiscale per la prossima preparazione
  try {
    // A fifth PIN character "0" marks an office PIN.
    if (getTPin().getText().trim().substring(4,5).equals("0")){
      scriviTempUff(getTPin().getText().trim(),getTCF21().getText().trim());
      }
    } catch (IOException e) {
      System.out.println("eccezione");
      e.printStackTrace();
      }

}
private void selAvanti2() {
  preparaAutentica();
}
private void setElaborazioneInCorso(boolean finito) {
}
public void setFlagTestoPin(int i) {
		flagTestoPin=i;
}
private void setGestioneNumFile(boolean flag) {
  flagGestioneNumFile = flag;
}
private void setNameFileGauge(String n) {
  nameFileGauge = n;
}

/**
 * Keeps the full path in pathFileIn and the last segment in nameFileIn, e.g. "/a/b/c.txt" gives
 * "c.txt".
 */
private void setNomeFileIn(String n) {
  pathFileIn = n;
  nameFileIn = n.substring(n.lastIndexOf(FS)+1);
}

/**
 * Base name cut to 8 characters. Examples: "dichiarazione.txt" gives "dichiara", "ab.txt" gives
 * "ab", and ".profile" (dot at position 0) counts as having no extension and stays ".profile".
 */
private void setNomeFileProposto(String n) {
  if (n.lastIndexOf(".")>0) {
  if (n.substring(0,n.lastIndexOf(".")).length() > 8)
    nomeFileProposto = n.substring(0,8);
  else
    nomeFileProposto = n.substring(0,n.lastIndexOf("."));
    }
  else
    if (n.length()>8) nomeFileProposto = n.substring(0,8);
    else
    nomeFileProposto = n;
}

private void setNomeFileTitolo(String n) {
  nomeFileTitolo = n;
}

private synchronized void setThread(int num) {
    parmThread = num;
}

private void setTipoDoc(String td) {
  tipoDoc = td;
}

/**
 * Keeps PIN and office key in datiUff as PIN + " " + key, e.g. 10 + 1 + 16 = 27 characters; show()
 * and controlloDatiInput read them back by position.
 */
private void scriviTempUff(String pin, String cf) throws IOException {
  // restano in memoria: il PIN non va scritto in chiaro su disco
  datiUff = pin + " " + cf;
}

/**
 * Worker thread body started by selAvanti. With seq 1 it waits two seconds, runs verificaControllo
 * and moves to seq 2; with seq 2 and fine still false it waits three more seconds and runs
 * chiamaAutentica. Any Throwable dismisses the progress dialog and shows error 3000 or 3001.
 */
public void run()
{
	errorInvoke = false;
    fine = false;

    if (seq == 1){
        try  {
		Thread.sleep(2000);
		verificaControllo();
		seq = 2;
       }
       catch (Throwable e ) {
        e.printStackTrace();
        errorInvoke = true;
          getDElaborazioneInCorso1().dispose();
		  getDElaborazioneInCorso1().setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
          getDErrore1().setTitle("Errore");
          ivjDErrore1.cancellaRighe();
          ivjDErrore1.setRiga2("Errore nella procedura ");
          ivjDErrore1.setRiga3("di controllo  del file.");
          ivjDErrore1.setRiga4("Errore n. 3000.");
          ivjDErrore1.show();
          return;
         }
	}

	if (seq == 2){
	    if (!fine){
	        try  {
             Thread.sleep(3000);
             chiamaAutentica();
			}
		    catch (Throwable e ) {
              e.printStackTrace();
              getDElaborazioneInCorso1().dispose();
		      getDElaborazioneInCorso1().setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
              getDErrore1().setTitle("Errore");
              ivjDErrore1.cancellaRighe();
              ivjDErrore1.setRiga2("Errore nella procedura ");
              ivjDErrore1.setRiga3("di controllo  del file.");
              ivjDErrore1.setRiga4("Errore n. 3001.");
              ivjDErrore1.show();
                return;
              }
         }
	}
}

/**
 * Rimuove i pannelli dal pannello principale.
 */

private void rimuoviPannelli() {
  // Takes the four rows out of the tax-code grid so callers can re-add them in a new order.
  getPanel122().remove(getPanel54());
  getPanel122().remove(getPCF11());
  getPanel122().remove(getPanel42());
  getPanel122().remove(getPCF21());
}
/**
 * Entry point of each run. It restores the office PIN and, unless returning from annulla(), asks
 * for a file. It reads the supply code and stops on "" or "-1111", finds the type to preselect,
 * creates a new class loader for the control modules, fills the type list and shows this modal
 * dialog. It is also reached through setVisible(true) and from showFD after a rejected file.
 */
public void show()
{
  try
  {
  LogError.getLogError().debug("Prepara file - show: inizio");
  // The first 10 characters of datiUff are the office PIN.
  if (!datiUff.equals("")){
 		   getTPin().setText(datiUff.substring(0,10));
	}
  // se non si proviene da un annullamento viene richiesta la scelta del file
  if (annulla || showFD()) {
    annulla = false;
    getCodFornitura(nameFileIn);

	if (codiceFornitura.equals("") || codiceFornitura.equals("-1111")){
		return;
		}
	LogError.getLogError().debug("Prepara file - show: codiceFornitura <" + codiceFornitura +">");
	tipoDocCodaut = leggiProfile3();
	LogError.getLogError().debug("Prepara file - show: tipoDocCodaut <" + tipoDocCodaut +">");

    loader = new LocalClassLoader(".");
	leggiProfile();

	 // Only the first show with no office data clears the PIN field.
	 if (flagTestoPin==0){
		if (datiUff.equals("")){
		    flagTestoPin=1;
			getTPin().setText("");
		}
	 }

      getTPin().requestFocus();
      centra(this,80,10);
      LogError.getLogError().debug("Prepara file - show: fine");
      // Blocks here while the dialog is open; the rest of the flow runs from its button handlers.
      super.show();
    }

 } catch (Throwable e) {
     LogError.getLogError().debug("Prepara file - show: Throwable");
     e.printStackTrace();
  }
}
/**
 * Metodo per la gestione della visibilità della finestra con i dati di saldo.
 */

private void showDialog2() {

  // Opens the bank-data dialog with empty coordinates and one line per balance item from Aut: for
  // L types the charge for registering the contracts, otherwise the date, amount and currency of
  // each balance.
  getTConto1().setText("");
  getTAbi().setText("");
  getTCab().setText("");
  getTCin1().setText("");

  if (tipoDocumento.startsWith("L")) {
    String tesSaldo  = "";
    for ( int i = 0; i<Aut.getItemSaldo(); i++) {
      tesSaldo += "La registrazione dei contratti comporterà l'addebito di "+Aut.getImportoSaldo(i).trim()+" "+Aut.getValutaSaldo(i).trim()+"\n";
    }
      getTextArea2().setText(tesSaldo);
    }
  else
  {
	String tesSaldo  = "";
    for ( int i = 0; i<Aut.getItemSaldo(); i++) {
      tesSaldo += "Saldo a debito del "+Aut.getDataSaldo(i).trim()+" di "+Aut.getImportoSaldo(i).trim()+" "+Aut.getValutaSaldo(i).trim()+"\n";
      }
    getTextArea2().setText(tesSaldo);
  }
  getDialog2().setModal(true);
  centra(this,80,10);
  getDialog2().show();
  }

/**
 * Asks for the file with the modal chooser, starting at the root. Cancel closes this dialog and
 * returns false. Otherwise it records directory and full name, puts the file name in every dialog
 * title and checks that the file exists and is not empty; a rejected file re-enters show() and
 * returns false.
 */
private boolean showFD() {

  annulla = false;

	path = CurrentDirectory.getRoot();
  getButton11().setEnabled(false);
  getButton21().setEnabled(false);
  this.getBHelp1().setEnabled(false);
  getFileDialog1().setTitle("Prepara file - Scegli il file");
  getFileDialog1().setDirectory(path);
  getFileDialog1().setFile("");
  getFileDialog1().setModal(true);
  getFileDialog1().show();

  //se il nome è nullo
    if (getFileDialog1().getFile() == null)
    {
      this.dispose();
      flagAnnulla = 0 ;
      return false ;
    }

  dirNameFileIn= getFileDialog1().getDirectory();
  nameFileIn = getFileDialog1().getDirectory() + getFileDialog1().getFile();
  LogError.getLogError().debug("Prepara file - nome file selezionato <" + nameFileIn +">");


  setTitle("Prepara file - " + nameFileIn.substring(nameFileIn.lastIndexOf(FS)+1));
  getFAutentica1().setTitle("Prepara file - " + nameFileIn.substring(nameFileIn.lastIndexOf(FS)+1));
  getDControk11().setTitle("Prepara file - " + nameFileIn.substring(nameFileIn.lastIndexOf(FS)+1));
  getDialog1().setTitle("Prepara file - " + nameFileIn.substring(nameFileIn.lastIndexOf(FS)+1));
  getDialog11().setTitle("Prepara file - " + nameFileIn.substring(nameFileIn.lastIndexOf(FS)+1));
  getDialog2().setTitle("Prepara file - " + nameFileIn.substring(nameFileIn.lastIndexOf(FS)+1));
  if (!controllaFile()) {
    this.show();
    return false;
  }
  // pos > 0 keeps a name with a leading dot whole, e.g. ".dat" stays ".dat".
  int pos = getFileDialog1().getFile().lastIndexOf(".");
  if (pos>0)
    setNameFileGauge(getFileDialog1().getFile().substring(0,pos));
  else
    setNameFileGauge(getFileDialog1().getFile());
  return true;
}

/**
 * Prepara e mostra il riepilogo del file selezionato; per le forniture L, C, IN e X
 * esegue prima il modulo di controllo sulla copia temporanea del file.
 */
private void showMessaggio(String nomeFile) {
	// Builds and shows the file summary. For L, C, IN and X types it first copies the file to
	// dirNameFileIn + "tempAut", maps the type to a supply code and runs that code's control
	// module with the copy, a diagnostic file and a result file; nameFileIn then points at the
	// result file while originale keeps the user's file. A failed check leaves fine true, and the
	// method disposes instead of showing the summary.
	fine = false;
	controlloXML = "";
	originale = nameFileIn;
	getBHelp1().setEnabled(true);
	getButton11().setEnabled(true);
	getButton21().setEnabled(true);
	getBHelp1().setEnabled(true);
	getDialog1().setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
	String contenuto;
	// Only D types say "la dichiarazione"; every other type says "il versamento".
	if (tipoDocumento.startsWith("D")) {
		contenuto = "la dichiarazione";
	} else {
		contenuto = "il versamento";
	}
	getLM1().setText("");
	getLM2().setText("");
	getLM3().setText("");
	getLM4().setText("");
	getLM5().setText("");
	getLM6().setText("");
	getLM7().setText("");
	getLM2().setAlignment(Label.CENTER);
	// Label text: supplier for L, C and IN (VAT number for CI), taxpayer otherwise.
	if (!tipoDocumento.startsWith("L") && !tipoDocumento.startsWith("C") && !tipoDocumento.startsWith("IN")) {
		getLM2().setText("Codice fiscale del contribuente:");
	} else if (tipoDocumento.equals("CI")) {
		getLM2().setText("Partita IVA del fornitore:");
	} else {
		getLM2().setText("Codice fiscale del fornitore:");
	}
	getLM3().setAlignment(Label.CENTER);
	getLM3().setFont(new Font("dialog", Font.BOLD, 14));
	getLM3().setText(getTCF11().getText().trim().toUpperCase());
	if (!nomeFile.trim().equals("")) {
		if (tipoDocumento.startsWith("L") || tipoDocumento.startsWith("C") || tipoDocumento.startsWith("IN")
				|| tipoDocumento.startsWith("X")) {
			// Work copy placed beside the user's file and deleted near the end of this block.
			fileDaAutenticare = dirNameFileIn + "tempAut";
			File file = new File(fileDaAutenticare);
			try {
				if (file.exists()) {
					file.delete();
				}
				if (new FileCopy(nameFileIn).copyInto(fileDaAutenticare) == -1) {
					getDElaborazioneInCorso1().dispose();
					getDElaborazioneInCorso1().setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
					getDErroreTesto1();
					centra(ivjDErroreTesto1, 120, 30);
					getDErroreTesto1().setTipoErrore(0);
					getDErroreTesto1().setTesto("La preparazione del file e' stata interrotta.\n\n E' stato rilevato un errore durante\n il calcolo del codice di riscontro.\n Errore n. 2000.");
					getDErroreTesto1().setTitle("Errore");
					ivjDErroreTesto1.show();
					return;
				}
			} catch (Throwable e) {
				e.printStackTrace();
				getDElaborazioneInCorso1().dispose();
				getDElaborazioneInCorso1().setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
				getDErroreTesto1();
				centra(ivjDErroreTesto1, 120, 30);
				getDErroreTesto1().setTipoErrore(0);
				getDErroreTesto1().setTesto("La preparazione del file e' stata interrotta.\n\n E' stato rilevato un errore durante\n il calcolo del codice di riscontro.\n Errore n. 2001.");
				getDErroreTesto1().setTitle("Errore");
				ivjDErroreTesto1.show();
				if (file.exists()) {
					file.delete();
				}
				return;
			}
			// codice fornitura corrispondente al tipo di documento
			if (tipoDocumento.startsWith("L1")) {
				// Type prefix to supply code for the types checked here; codiceFornitura then
				// selects the control module class and names the temp and result files.
				codiceFornitura = "LOC00";
			}
			if (tipoDocumento.startsWith("L2")) {
				codiceFornitura = "LOCA0";
			}
			if (tipoDocumento.startsWith("L3")) {
				codiceFornitura = "LOCB0";
			}
			if (tipoDocumento.startsWith("L4")) {
				codiceFornitura = "IMP05";
			}
			if (tipoDocumento.startsWith("C1")) {
				codiceFornitura = "CAT00";
			}
			if (tipoDocumento.startsWith("C2")) {
				codiceFornitura = "CCB00";
			}
			if (tipoDocumento.startsWith("C3")) {
				codiceFornitura = "ECF00";
			}
			if (tipoDocumento.startsWith("C4")) {
				codiceFornitura = "CMF00";
			}
			if (tipoDocumento.startsWith("C5")) {
				codiceFornitura = "DIR00";
			}
			if (tipoDocumento.startsWith("C6")) {
				codiceFornitura = "SSP00";
			}
			if (tipoDocumento.startsWith("C7")) {
				codiceFornitura = "GRD00";
			}
			if (tipoDocumento.startsWith("C8")) {
				codiceFornitura = "IMP00";
			}
			if (tipoDocumento.startsWith("CA")) {
				codiceFornitura = "SGR00";
			}
			if (tipoDocumento.startsWith("CB")) {
				codiceFornitura = "MIS00";
			}
			if (tipoDocumento.startsWith("IN")) {
				codiceFornitura = "IPGI0";
			}
			if (tipoDocumento.startsWith("XM")) {
				codiceFornitura = "IVF06";
			}
			if (tipoDocumento.startsWith("XN")) {
				codiceFornitura = "IVF07";
			}
			if (tipoDocumento.startsWith("XO")) {
				codiceFornitura = "IVF08";
			}
			if (tipoDocumento.startsWith("XP")) {
				codiceFornitura = "IVF09";
			}
			if (tipoDocumento.startsWith("C9")) {
				codiceFornitura = "RIV00";
			}
			if (tipoDocumento.startsWith("XQ")) {
				codiceFornitura = "IVF10";
			}
			if (tipoDocumento.startsWith("CI")) {
				codiceFornitura = "TRA10";
			}
			if (tipoDocumento.startsWith("CS")) {
				codiceFornitura = "MFC00";
			}
			if (tipoDocumento.startsWith("C9")) {
				codiceFornitura = "CEE00";
			}
			seq = 1;
			String classe = new CercaClasse().getClasse(codiceFornitura, "C");
			nomedgn = CurrentDirectory.getRoot() + "prog" + FS + "temp" + codiceFornitura + ".dgn";
			String nomeRisultato = CurrentDirectory.getRoot() + "prog" + FS + "risultato" + codiceFornitura + ".dcm";
			// Three arguments: work copy, diagnostic file root/prog/temp<code>.dgn, result file
			// root/prog/risultato<code>.dcm.
			String[] argomenti = new String[3];
			argomenti[0] = fileDaAutenticare;
			argomenti[1] = nomedgn;
			argomenti[2] = nomeRisultato;
			deleteFileTemp();
			try {
				// Probe for the module. Its absence stops preparation here, unlike
				// chiamaControllo, whose callers may warn and continue.
				ClassRunner runner = new ClassRunner(loader, classe, "setAutentica");
				runner.setNumberOfArguments(1);
				runner.setNumArgConstructor(0);
				runner.createInstance();
				runner.addArgument(new Boolean(true));
				runner.invokeMethod();
			} catch (Throwable e) {
				e.printStackTrace();
				getDErrore1().setSize(450, 159);
				getDialog1().dispose();
				getDErrore1().setTitle("Errore");
				ivjDErrore1.cancellaRighe();
				ivjDErrore1.setRiga1("Il file che e' stato selezionato (" + codiceFornitura + ") non");
				ivjDErrore1.setRiga2("risulta controllato ed il corrispondente modulo di");
				ivjDErrore1.setRiga3("controllo non risulta installato. Non e' possibile");
				ivjDErrore1.setRiga4("procedere al calcolo del codice di riscontro.");
				ivjDErrore1.show();
				getBHelp1().setEnabled(true);
				return;
			}
			int controlloEseguito;
			try {
				ClassRunner runner = new ClassRunner(loader, classe, "main");
				runner.setNumberOfArguments(1);
				runner.setNumArgConstructor(0);
				runner.createInstance();
				runner.addArgument(argomenti);
				runner.invokeMethod();
				// From here the summary and the later steps use the result file: leggiPrimoRecord
				// reads it below and selAvanti copies it.
				nomeFile = nomeRisultato;
				nameFileIn = nomeRisultato;
				ClassRunner runnerPercentuale = new ClassRunner(loader, classe, "getPercentuale");
				runnerPercentuale.setNumberOfArguments(0);
				runnerPercentuale.setNumArgConstructor(0);
				runnerPercentuale.createInstance();
				Integer percentuale = (Integer) runnerPercentuale.invokeMethod();
				ClassRunner runnerEsito = new ClassRunner(loader, classe, "getEsito");
				runnerEsito.setNumberOfArguments(0);
				runnerEsito.setNumArgConstructor(0);
				runnerEsito.createInstance();
				Integer esitoInvoke = (Integer) runnerEsito.invokeMethod();
				controlloEseguito = 1;
				System.out.println("getpercentuale: " + percentuale.intValue());
				System.out.println("getesito: " + esitoInvoke.intValue());
				// Precedence: the normal 100% and 0 test applies unless the type is C, IN or X and
				// the module returned esito 2. That case shows the module's summary and proceeds
				// with f_appl "S".
				if (!tipoDocumento.startsWith("C") && !tipoDocumento.startsWith("IN")
						&& !tipoDocumento.startsWith("X") || esitoInvoke.intValue() != 2) {
					if (percentuale.intValue() == 100 && esitoInvoke.intValue() == 0) {
						deleteFileTemp();
						f_appl = "S";
					} else {
						controlloXML = "esci";
						File fileRisultato = new File(nomeRisultato);
						try {
							if (fileRisultato.exists()) {
								fileRisultato.delete();
							}
						} catch (Throwable e) {
							e.printStackTrace();
						}
						getDElaborazioneInCorso1().dispose();
						getDElaborazioneInCorso1().setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
						f_appl = "N";
						showRiepilogo();
						if (errorInvoke) {
							getDErrore51();
							ivjDErrore51.cancellaRighe();
							ivjDErrore51.setRiga2("Errore nella visualizzazione");
							ivjDErrore51.setRiga3("dell'esito del controllo del file.");
							ivjDErrore51.setRiga4("Errore: DOC - 01.");
							ivjDErrore51.setModal(true);
							centra(ivjDErrore51, 120, 30);
							getDErrore51().show();
							return;
						}
						fine = true;
					}
				} else {
					System.out.println("if di CAT");
					showRiepilogo();
					System.out.println("if di CAT 77");
					if (errorInvoke) {
						getDErrore51();
						ivjDErrore51.cancellaRighe();
						ivjDErrore51.setRiga2("Errore nella visualizzazione");
						ivjDErrore51.setRiga3("dell'esito del controllo del file.");
						ivjDErrore51.setRiga4("Errore: DOC - 01.");
						ivjDErrore51.setModal(true);
						centra(ivjDErrore51, 120, 30);
						getDErrore51().show();
						return;
					}
					controlloXML = "";
					deleteFileTemp();
					f_appl = "S";
				}
			} catch (Throwable e) {
				e.printStackTrace();
				getDElaborazioneInCorso1().dispose();
				getDElaborazioneInCorso1().setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
				getDErrore51();
				ivjDErrore51.cancellaRighe();
				ivjDErrore51.setRiga2("Errore nella procedura ");
				ivjDErrore51.setRiga3("di controllo  del file.");
				ivjDErrore51.setRiga4("Errore: DOC - 02.");
				ivjDErrore51.setModal(true);
				centra(ivjDErrore51, 120, 30);
				getDErrore51().show();
				return;
			}
			if (controlloEseguito == 0) {
				getDErrore1().setSize(450, 159);
				getDialog1().dispose();
				getDErrore1().setTitle("Errore");
				ivjDErrore1.cancellaRighe();
				ivjDErrore1.setRiga1("Il file che e' stato selezionato (" + codiceFornitura + ") non");
				ivjDErrore1.setRiga2("risulta controllato ed il corrispondente modulo di");
				ivjDErrore1.setRiga3("controllo non risulta installato. Non e' possibile");
				ivjDErrore1.setRiga4("procedere al calcolo del codice di riscontro.");
				ivjDErrore1.show();
				getBHelp1().setEnabled(true);
				fine = true;
				if (file.exists()) {
					System.out.println("Cancello il tempaut!1");
					file.delete();
				}
				return;
			}
			if (file.exists()) {
				System.out.println("Cancello il tempaut!2");
				file.delete();
			}
		}
		System.out.println("fine= " + fine);
		if (fine) {
			fine = false;
			dispose();
			return;
		}
		if (leggiPrimoRecord(nomeFile).equals("")) {
			fine = true;
			return;
		}
		String descrizioneTipo = leggiProfile2();
		getLM5().setAlignment(Label.CENTER);
		getLM6().setAlignment(Label.CENTER);
		getLM7().setAlignment(Label.CENTER);
		getLM7().setFont(new Font("dialog", Font.BOLD, 14));
		getLM5().setText("Nome del file che contiene documenti di tipo");
		getLM6().setText("\"" + descrizioneTipo + "\" :");
		getLM7().setText(VLN.controllaLunghezza(originale, 46) + ".");
		getLM8().setText("");
		getLM9().setText("    Premere \"Avanti\" per proseguire, \"Annulla\" se le informazioni non sono coerenti.");
		getLM10().setText("    ");
	} else {
		getLM7().setFont(new Font("dialog", Font.PLAIN, 14));
		getLM6().setText("Il file che contiene " + contenuto + " non esiste nella cartella:");
		getLM7().setText(CurrentDirectory.getRoot() + "arc");
		getLM8().setText("");
		getLM9().setText("    Premere \"Annulla\" se le informazioni non sono coerenti.");
		getLM10().setText("");
		getButton11().setEnabled(false);
	}
	getDialog1().setModal(true);
	if (CostantiGlobali.SistemaOp.equals("AIX")
			&& System.getProperty("os.name").regionMatches(true, 0, "linux", 0, 5)) {
		getDialog1().setSize(600, 300);
	}
	dispose();
	getDialog1().show();
}

/**
 * Mostra il riepilogo dei dati del versamento (saldi e coordinate bancarie).
 */
private void showMessaggioVers() {
	getButton112().setEnabled(true);
	getButton1121().setEnabled(true);
	getButton211().setEnabled(true);
	getLM12().setText("");
	getLM11().setText("");
	getLM12().setText("Codice fiscale del contribuente:");
	getLM12().setFont(new Font("dialog", Font.PLAIN, 14));
	getLM21().setText(getTCF11().getText().trim().toUpperCase());
	getLM12().setAlignment(Label.CENTER);
	getLM21().setAlignment(Label.CENTER);
	getLM21().setFont(new Font("dialog", Font.BOLD, 14));
	if (tipoDocumento.startsWith("L")) {
		String tesSaldo = "";
		for (int i = 0; i < Aut.getItemSaldo(); i++) {
			tesSaldo = tesSaldo + "La registrazione dei contratti comporter\u00e0 l'addebito di "
					+ Aut.getImportoSaldo(i).trim() + " " + Aut.getValutaSaldo(i).trim() + "\n";
		}
		getTextArea3().setText(tesSaldo);
		getLM61().setText("Verificare se i dati precedentemente indicati sono corretti.");
		getLM61().setAlignment(Label.CENTER);
	} else {
		String tesSaldo = "";
		for (int i = 0; i < Aut.getItemSaldo(); i++) {
			tesSaldo = tesSaldo + "Saldo a debito del " + Aut.getDataSaldo(i).trim() + " di "
					+ Aut.getImportoSaldo(i).trim() + " " + Aut.getValutaSaldo(i).trim() + "\n";
		}
		getTextArea3().setText(tesSaldo);
		getLM61().setText("Verificare se i dati precedentemente indicati sono corretti.");
		getLM61().setAlignment(Label.CENTER);
	}
	getLM71().setFont(new Font("dialog", Font.BOLD, 14));
	getLM81().setFont(new Font("dialog", Font.BOLD, 14));
	getLM91().setFont(new Font("dialog", Font.BOLD, 14));
	getLM101().setFont(new Font("dialog", Font.BOLD, 14));
	getLM71().setText("                                       Codice ABI             :  " + getTAbi().getText().trim());
	getLM81().setText("                                       Codice CAB            :  " + getTCab().getText().trim());
	getLM91().setText("                                       Numero del conto :  " + getTConto1().getText().trim().toUpperCase());
	getLM101().setText("                                       Codice CIN             :  " + getTCin1().getText().trim().toUpperCase());
	getLM121().setAlignment(Label.CENTER);
	getLM121().setText("Premere \"Avanti\" per proseguire, \"Annulla\" se le informazioni non sono coerenti.");
	getDialog11().setModal(true);
	getDialog2().setVisible(false);
	getDialog11().show();
}

private void showRiepilogo() throws Throwable {
	String documentiScartati = "del documento in esso contenuto.";
	if (tipoDocumento.equals("D2")) {
		documentiScartati = "di almeno un documento in esso contenuto.";
	}
	try {
		if (!tipoDocumento.startsWith("C") && !tipoDocumento.startsWith("IN") && !tipoDocumento.startsWith("X")) {
			pulisciRighe();
			getLabel2().setText("");
			String testo = "\n La preparazione del file e' stata interrotta.\n\n Nei dati indicati nel file che e' stato selezionato:\n      "
					+ VLN.controllaLunghezza(originale, 46)
					+ "\n sono stati riscontrati alcuni errori che determinano\n lo scarto " + documentiScartati;
			getTextArea1().setText(testo);
		} else {
			// il riepilogo viene fornito dal modulo di controllo della fornitura
			String classe = new CercaClasse().getClasse(codiceFornitura, "C");
			System.out.println("DAutenticaFile1 - restituisciRiepilogo ");
			ClassRunner runner = new ClassRunner(loader, classe, "restituisciRiepilogo");
			runner.setNumberOfArguments(0);
			runner.setNumArgConstructor(0);
			runner.createInstance();
			String riepilogo = (String) runner.invokeMethod();
			String testo = " Il controllo del file \u00e9 stato completato.\n\n " + riepilogo;
			pulisciRighe();
			getLabel2().setText("");
			getTextArea1().setText(testo);
		}
		ivjLOk1.setText("");
		ivjLOk8.setText("             Per visualizzare tutti gli errori riscontrati nel file selezionato");
		ivjLOk9.setText("             premere \"Visualizza\", per procedere comunque alla predisposizione");
		ivjLOk11.setText("             del file premere \"Continua\", altrimenti premere \"Annulla\". ");
		getBChiudi111().setVisible(true);
		if (tipoDocumento.startsWith("IN") && controlloXML != "esci") {
			ivjLOk9.setText("             premere \"Visualizza\", altrimenti premere \"Annulla\". ");
			ivjLOk11.setText("");
			getBChiudi111().setVisible(false);
		}
		System.out.println("controlloXML: " + controlloXML);
		System.out.println("tipoDocumento: " + tipoDocumento);
		if (tipoDocumento.startsWith("X") && controlloXML == "esci") {
			System.out.println("esitocontrollo: " + esitoControllo);
			ivjLOk9.setText("             premere \"Visualizza\", altrimenti premere \"Annulla\". ");
			ivjLOk11.setText("");
			getBChiudi111().setVisible(false);
		}
		if (tipoDocumento.startsWith("C8") && controlloXML != "esci") {
			ivjLOk9.setText("             premere \"Visualizza\", altrimenti premere \"Annulla\". ");
			ivjLOk11.setText("");
			getBChiudi111().setVisible(false);
		}
		if (tipoDocumento.startsWith("V") && esitoControllo != 0) {
			ivjLOk9.setText("             premere \"Visualizza\", altrimenti premere \"Annulla\". ");
			ivjLOk11.setText("");
			getBChiudi111().setVisible(false);
		}
		getDControk11().setTitle("Prepara file - " + nameFileIn.substring(nameFileIn.lastIndexOf(FS) + 1));
		getDControk11().show();
		return;
	} catch (Throwable e) {
		e.printStackTrace();
		errorInvoke = true;
		throw e;
	}
}

private void showVersamenti()
{
	try
	{	
	 getDFileGiganti1().setNomeFile(nomedgn);
	getDFileGiganti1().setTitle("Prepara file - "+nameFileIn.substring(nameFileIn.lastIndexOf(FS)+1));
	getDFileGiganti1().setHelp(System.getProperty("user.dir")+FS+"help"+FS+"prepara1.html");

	getDFileGiganti1().show();

		
	}
	catch (Throwable e) {
		errorInvoke = true;
	}
}

private void stampaDettagli() {
        String messaggioSiae;
        messaggioSiae = "";
        messaggioSiae = messaggioSiae + "   Si consiglia di verificare se i dati precedentemente indicati risultano \n" +
        "   corretti.\n\n";
        messaggioSiae = messaggioSiae + "   CODICE FISCALE DEL CONTRIBUENTE : " + getTCF11().getText().trim().toUpperCase() + "\n\n";
        if (tipoDocumento.startsWith("L"))
            for (int i = 0; i < Aut.getItemSaldo(); i++) {
                messaggioSiae = messaggioSiae + "   LA REGISTRAZIONE DEI CONTRATTI COMPORTERA' L'ADDEBITO DI " + Aut.getImportoSaldo(i).trim() + "  " + Aut.getValutaSaldo(i).trim() + "\n";
            }
        else
            for (int i = 0; i < Aut.getItemSaldo(); i++) {
                messaggioSiae = messaggioSiae + "   SALDO A DEBITO DEL " + Aut.getDataSaldo(i).trim() + "  DI  " + Aut.getImportoSaldo(i).trim() + "  " + Aut.getValutaSaldo(i).trim() + "\n";

            }
        messaggioSiae = messaggioSiae + "\n";
        messaggioSiae = messaggioSiae + "       - Codice ABI       :  " + getTAbi().getText().trim() + "\n";
        messaggioSiae = messaggioSiae + "       - Codice CAB       :  " + getTCab().getText().trim() + "\n";
        messaggioSiae = messaggioSiae + "       - Numero del conto :  " + getTConto1().getText().trim().toUpperCase() + "\n";
        messaggioSiae = messaggioSiae + "       - Codice CIN       :  " + getTCin1().getText().trim().toUpperCase() + "\n";
        messaggioSiae = messaggioSiae + "\n\n";
        if (cinForzato == 2) {
            messaggioSiae = messaggioSiae + "   ATTENZIONE!   Il codice CIN \u00e8 errato.\n\n";
            messaggioSiae = messaggioSiae + "   Verificare attentamente la correttezza dei dati indicati\n";
            messaggioSiae = messaggioSiae + "   con quanto esposto nell'estratto conto.\n";

        }
        getDialog11().setVisible(false);
        getFVisual1().setTitle("Prepara file - " + nameFileIn.substring(nameFileIn.lastIndexOf(FS) + 1));
        getFVisual1().setTesto(messaggioSiae);
        getFVisual1().setHelp(System.getProperty("user.dir") + FS + "help" + FS + "prepara1.html");

        getFVisual1().setModal(true);
        getFVisual1().show();
        getDialog11().setVisible(true);
    }    


private void verificaControllo() {
	LogError.getLogError().debug("Prepara file - verificaControllo: inizio");

	classeOK = false;
	
	classeOK = chiamaControllo();

	if (!classeOK && (tipoDoc.equals("V1") || tipoDocumento.equals("V2") || tipoDoc.equals("D5") 
			|| (tipoDoc.equals("I1") && !codiceFornitura.startsWith("CPM")))){ 
				getDErrore1().setSize(450, 159);
				getDialog1().dispose();
				getDErrore1().setTitle("Errore");
				ivjDErrore1.cancellaRighe();
				ivjDErrore1.setRiga1("Il file che e' stato selezionato ("+codiceFornitura+") non");
				ivjDErrore1.setRiga2("risulta controllato ed il corrispondente modulo di");
				ivjDErrore1.setRiga3("controllo non risulta installato. Non e' possibile");
				ivjDErrore1.setRiga4("procedere al calcolo del codice di riscontro.");			
				ivjDErrore1.show();
				getBHelp1().setEnabled(true);
				fine = true;
				return;
	}
	
	if (!classeOK && (codiceFornitura.startsWith("77") || (codiceFornitura.startsWith("U") && (Integer.valueOf(codiceFornitura.substring(3).trim()).intValue() > 0)))) {
		System.out.println("Chiamare ControllaSoggetti");
		ControllaSoggetti cs = new ControllaSoggetti(fileDaAutenticare);
		System.out.println("fileDaAutenticare : " + fileDaAutenticare);
		System.out.println("CS.inviaFile : " + cs.inviaFile());
		LogError.getLogError().debug("Prepara file - verificaControllo: ControllaSoggetti esito <"+cs.inviaFile()+">");
		if (!cs.inviaFile()) {
			
			getDialog1().dispose();

			getDErroreTesto1();
			String messaggio = " La preparazione del file e' stata interrotta.\n Errore: E - 27a \n\n Il file  selezionato non puo' essere trasmesso\n via Internet.";
			
			centra( ivjDErroreTesto1, 120, 30 ) ;
			getDErroreTesto1().setTipoErrore(0);
			getDErroreTesto1().setTesto(messaggio);
			getDErroreTesto1().setTitle("Errore");
			ivjDErroreTesto1.show();
			getBHelp1().setEnabled(true);
			fine = true;
			return;
		}
	}
	
	LogError.getLogError().debug("Prepara file - verificaControllo: fine");
}


private void verificaFlagInternet() {
	if (tipoDocumento.startsWith("C") && controlloXML != "esci")
		return;
	
	if ((tipoDocumento.startsWith("L") && controlloXML == "esci") 
	     || (tipoDocumento.startsWith("C") && controlloXML == "esci")) {
		getDErroreTesto1();
		
		String messaggio = " La preparazione del file e' stata interrotta.\n Errore: E - 27 \n\n Il file  selezionato non puo' essere trasmesso\n via Internet.";
				
		centra( ivjDErroreTesto1, 120, 30 ) ;
		getDErroreTesto1().setTipoErrore(0);
		getDErroreTesto1().setTesto(messaggio);
		getDErroreTesto1().setTitle("Errore");
		ivjDErroreTesto1.show();
		deleteFileTempAut();
		fine = true;
		return;
	}
	
	else {
		deleteFileTemp();
		boolean attivaInternet = controllaFlagInternet(2);

		if (!attivaInternet) {
			fine = true;
			return;			
		}
	}
	
	chiamaAutentica();
}

public void windowActivated(WindowEvent e) {

	if (e.getSource() == getDControk11())
		conn55(e);
}

public void windowClosed(WindowEvent e) {
}

public void windowClosing(WindowEvent e) {

	if (e.getSource() == this)
		conn0(e);
	if (e.getSource() == getDControk11())
		connEtoC13(e);
	if (e.getSource() == getDControk11())
		conn23(e);
	if (e.getSource() == getDialog1())
		connEtoM3(e);
	if (e.getSource() == getDialog11())
		connEtoM8(e);
	if (e.getSource() == getDialog2())
		connEtoM9(e);
	if (e.getSource() == this)
		connEtoC4(e);
	if (e.getSource() == getFAutentica1())
		connEtoM14(e);
}

public void windowDeactivated(WindowEvent e) { }

public void windowDeiconified(WindowEvent e) { }

public void windowIconified(WindowEvent e) { }

public void windowOpened(WindowEvent e) {
	if (e.getSource() == getDialog11())
		connEtoM6(e);
	if (e.getSource() == getDialog1())
		connEtoM7(e);
	if (e.getSource() == getDialog2())
		connEtoM10(e);
	if (e.getSource() == this)
		connEtoM12(e);
}

}
