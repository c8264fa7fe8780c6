package talvalix.V9TJUNI0.unicoPf;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.CardLayout;
import java.awt.Choice;
import java.awt.Component;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.FileDialog;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextArea;
import java.awt.TextField;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowListener;
import java.io.File;
import java.util.Vector;
import talvalix.V9TJUNI1.autentica.AutenticaFile;
import talvalix.V9TJUNI1.autentica.GestoreListaAutentica;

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

	public static String FS = File.separator;

	private String fileDaAutenticare = "";
	private String fileDaControllare = "";
	private String originale = "";
	private String controlloXML = "";
	private int esitoControllo = 0;
	private String dirNameFileIn = new String();
	private String testoDettagli = "";
	private int flagAnnulla = 0;
	private String path = "";
	private String nFile8 = "";
	private String est4 = "";
	
  private String f_appl =   "N";
  private String f_uff  =    "I";
  private Thread gauge;
  
	private File handleFile = null;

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

	private LocalClassLoader loader;

	private String nomeClasse;

	protected String nomedgn;

	protected String nomeout;

	private int parmThread = 0;

	private int flagTestoPin = 0;

	private File scrivo;

	private boolean stop = true;

	private String totDich;

	private String tipoDoc = "";

	private String codiceFornitura = "";

	private String tipoDocumento = "";

	private String tipoDocCodaut = "";

	private String tempUff = "";

	private String datiUff = "";

	private boolean messaggio = true;

	private String paramDocumento = "";

	private String classe = "";

	private String nomeGestoreClasse = "";

	private String header = "";

	private String hashFile40 = "";

	private String flagControllato = "";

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
	private VerificaLunghezzaNome VLN = new VerificaLunghezzaNome();

	private int nextProg = 0;

	private String pathFileIn = new String();
	private String nameFileIn = new String();
	private String nameFileGauge = new String();
	private String nomeFileProposto = new String();
	private String nomeFileTitolo = new String();
	
	private boolean tipoControllo = false;
    private Vector fileList = new Vector();
    private Vector resultList = new Vector();
	private String nomeFileOutMulti = new String(System.getProperty(
			"user.dir") + FS + "fomulti"); // file per multiautentica
	private String nomeFileLista = new String(System.getProperty(
			"user.dir") + FS + "flista"); // file per multiautentica
  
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
	  private int seq = 0;
	  private boolean errorInvoke = false;
	  private boolean fine = false;
	  private boolean flagSaldoFinale = true;
	  private talvalix.V9TJU000.utility.DFileGiganti ivjDFileGiganti1 = null;
      private Label ivjLabel2 = null;
      private GridLayout ivjPanel13GridLayout = null;
      private Label ivjLOk11 = null;
      private int cinForzato = 0;

	private FlowLayout ivjPanel8FlowLayout = null;

	private AutenticaFile Aut = new AutenticaFile();
	private boolean CF_personaFisica = true;

	private FlowLayout ivjPanel18FlowLayout = null;

	private Choice ivjChoice1 = null;
	private java.util.Vector listaDoc;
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
  private boolean annulla = false;
  private DMessaggio2 ivjDMessaggio21 = null;
/**
 * @param owner java.awt.Frame
 */
public DAutenticaFile1(Frame owner) {
	super(owner);
	initialize();
}
/**
 * @param owner java.awt.Frame
 * @param title java.lang.String
 */
public DAutenticaFile1(Frame owner, String title) {
	super(owner, title);
}
/**
 * @param owner java.awt.Frame
 * @param title java.lang.String
 * @param modal boolean
 */
public DAutenticaFile1(Frame owner, String title, boolean modal) {
	super(owner, title, modal);
}
/**
 * @param owner java.awt.Frame
 * @param modal boolean
 */
public DAutenticaFile1(Frame owner, boolean modal) {
	super(owner, modal);
}
public void actionPerformed(java.awt.event.ActionEvent e) {
	if (e.getSource() == getBChiudi11()) {
		connEtoM11(e);
	}
	if (e.getSource() == getBChiudi11()) {
		conn42(e);
	}
	if (e.getSource() == getButton111()) {
		connEtoC6(e);
	}
	if (e.getSource() == getButton111()) {
		connEtoC20();
	}
	if (e.getSource() == getButton111()) {
		conn40(e);
	}
	if (e.getSource() == getButton1()) {
		connEtoC1(e);
	}
	if (e.getSource() == getButton21()) {
		connEtoM2(e);
	}
	if (e.getSource() == getButton21()) {
		connEtoM1(e);
	}
	if (e.getSource() == getButton12()) {
		connEtoC5(e);
	}
	if (e.getSource() == getButton211()) {
		connEtoM5(e);
	}
	if (e.getSource() == getButton211()) {
		connEtoM4(e);
	}
	if (e.getSource() == getButton112()) {
		connEtoC7(e);
	}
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
	if (e.getSource() == getButton22()) {
		connEtoC12(e);
	}
	if (e.getSource() == getBHelp111()) {
		connEtoC14(e);
	}
	if (e.getSource() == getBChiudi111()) {
		connEtoC16(e);
	}
	if (e.getSource() == getBChiudi111()) {
		connEtoM13(e);
	}
	if (e.getSource() == getBHelp3()) {
		connEtoC17(e);
	}
	if (e.getSource() == getButton23()) {
		connEtoM15(e);
	}
	if (e.getSource() == getButton13()) {
		connEtoC18(e);
	}
	if (e.getSource() == getBChiudi111()) {
		connEtoC15(e);
	}
	if (e.getSource() == getButton1121()) {
		connEtoC19(e);
	}
	if (e.getSource() == getButton11()) {
		connEtoC3(e);
	}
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
	String testo="";
	String testo1="";
	String AAA = null;
	String segno = " ";
	Long newlong = new Long(0);
	String BBB = Long.valueOf(importo.trim()).toString();
	char[] AAA1 = new char[21];

	int a = BBB.length();
	int k = 0;
	
	for (int i = 20; i >= 0; i--) {
		if (a > 0) {
			AAA1[i] = BBB.substring(a - 1, a).charAt(0);
			a--;
			k++;
			if (k == 3) {
				if (a > 0) {
					i--;
					AAA1[i] = ('.');
					k = 0;
				}
			}
		} else {
			if (segno.equals("-")) {
				AAA1[i] = ('-');
				segno = " ";
			} else
				AAA1[i] = (' ');
		}
	}
	AAA = new String(AAA1);
	return AAA;
	
}
private void annulla() {
	annulla = true;
	setVisible(true);
}
/**
* Annullamento dei dati versamento
*/
private void annullaDatiVers() {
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

	Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
	
	Dimension ds = window.getSize();
	ds.height = (int)(ds.height*(1-CostantiGlobali.riduzione));

	window.setSize(ds.width, ds.height);

	/** Centro la finestra sullo schermo */
	window.setLocation(
		(screenSize.width - ds.width) / 2 + xx,
		(screenSize.height - ds.height) / 2 + yy);

}

/**
 * @return java.lang.String
 */
private String cercaFile() {
	String ritornaFile = "";
	path = "";
	String sss = "";
	int numeroTrovati = 0;
	int contatore = 0;

	String com = getTCF11().getText().trim().toUpperCase();

	path = (CurrentDirectory.getRoot()).substring(0, (CurrentDirectory.getRoot()).indexOf(FS));
	// directory dei file in base al tipo di documento
	 if  (tipoDocumento.startsWith("D") ||
	 		(tipoDocumento.startsWith("L") ||
	 		 tipoDocumento.startsWith("C"))) {
	   path = CurrentDirectory.getRoot()+"arc";
	 } else if (tipoDocumento.equals("V1") || tipoDocumento.equals("V2")) {
	   path = CurrentDirectory.getRoot()+"f24"; 
	 }

	File dirTemp = new File(path);
	if (dirTemp.exists()) {
		String[] fileList = dirTemp.list();
		if (fileList.length == 0) {
			ritornaFile = "";
		} else {
			for (int i1=0;i1<fileList.length;i1++) {
				String nomeFile1 = fileList[i1].toUpperCase();
				if (nomeFile1.trim().startsWith(com)) {
					ritornaFile = nomeFile1.trim();
					numeroTrovati++;
				}
			}
		} 
	} else {
		path = (CurrentDirectory.getRoot()).substring(0, (CurrentDirectory.getRoot()).indexOf(FS));
	}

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
    for (int i = 0; i < this.fileList.size(); ++i) {
        if (file.equals(this.fileList.elementAt(i))) {
            return true;
        }
    }
    return false;
}

}
