package talvalix.V9TJUNI0.unicoPf;

import java.awt.BorderLayout;
import java.awt.Button;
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
import java.awt.TextField;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Vector;

/*
 * Impostare il nome file da stampare
 */
public class DassegnaNomeFile extends Dialog implements ActionListener, WindowListener {
private String fileDaStampare = "";// file di cui si vuol stampare la copia
/**
 * Choice code read by selOk, show and callers: 0 means no choice yet, 1 OK or Continua, 2 Annulla,
 * 3 window closed.
 */
private int param1 = 0;
private static String FS = File.separator;
private PrintWriter out;
private Vector daPagH2 = null;
private Vector secondaryHeader = null;
private Stampa pStampa = null;
private int daPag,aPag;
private Button ivjBAnnulla11 = null;
private Button ivjBChiudi1 = null;
private Button ivjBHelp = null;
private Button ivjBHelp11 = null;
private Button ivjButton11 = null;
private Button ivjBOk11 = null;
private Button ivjBSfoglia = null;
private Dialog ivjDAttenzione = null;
private DErrore ivjDErrore1 = null;
private DMessaggio2 ivjDMessaggio21 = null;
private FileDialog ivjFileDialog1 = null;
private Img ivjImg1 = null;
private Label ivjLabel12 = null;
private Label ivjLabel1212 = null;
private Label ivjLabel211 = null;
private Label ivjLabel311 = null;
private Label ivjLabel3111 = null;
private Label ivjLabel411 = null;
private Label ivjLabel71 = null;
private Label ivjLabel711 = null;
private Label ivjLabel7111 = null;
private Label ivjLabel71111 = null;
private Label ivjLabel7112 = null;
private Label ivjLabelx = null;
private Label ivjLTesto11 = null;
private Label ivjLTesto21 = null;
private Label ivjLTesto31 = null;
private Label ivjLTesto41 = null;
private Label ivjLTesto51 = null;
private Label ivjLTesto61 = null;
private Panel ivjPanel1 = null;
private Panel ivjPanel101 = null;
private FlowLayout ivjPanel101FlowLayout = null;
private Panel ivjPanel2 = null;
private GridLayout ivjPanel2GridLayout = null;
private Panel ivjPanel41 = null;
private FlowLayout ivjPanel41FlowLayout = null;
private Panel ivjPanel5 = null;
private GridLayout ivjPanel5GridLayout = null;
private Panel ivjPanel71 = null;
private FlowLayout ivjPanel71FlowLayout = null;
private Panel ivjPanel81 = null;
private GridLayout ivjPanel81GridLayout = null;
private TextField ivjTextField1 = null;
private String nomeF = "";
private String tipoEstensione = "";
private String paginaHelp = "";
/**
 * Costruttore di DassegnaNomeFile.
 * @param frame il frame proprietario.
 * @param titolo La stringa del titolo da attribuire al dialogo
 */
public DassegnaNomeFile(Frame frame,String titolo) {
	super(frame,titolo);
	initialize();
}
/**
 * DassegnaNomeFile constructor comment.
 * @param titolo La stringa del titolo da attribuire al dialogo
 */
public DassegnaNomeFile(Frame frame,String titolo, boolean modal) {
	super(frame,titolo,modal);
	initialize();
}
/**
 * DassegnaNomeFile constructor comment.
 * @param frame java.awt.Frame
 * @param modal boolean
 */
public DassegnaNomeFile(Frame frame, boolean modal) {
	super(frame,modal);
	initialize();
}
/**
 * Costruttore di DassegnaNomeFile.
 * @param frame il frame proprietario.
 */
public DassegnaNomeFile(Frame frame) {
	super(frame);
	initialize();
}
/**
 * Smista gli eventi dei pulsanti.
 */
public void actionPerformed(ActionEvent e) {
	// A button may start two handlers, and their order matters: the choice code goes into param1
	// before the dialog is disposed or selOk runs. The codes are 1 for OK or Continua, 2 for
	// Annulla and 3 for a closed window.
	if (e.getSource() == getBAnnulla11())
		conn15(e);
	if (e.getSource() == getBAnnulla11())
		conn1(e);
	// OK must store 1 before selOk runs, because selOk prints only when param1 is 1 and never sets
	// it itself.
	if (e.getSource() == getBOk11())
		conn9(e);
	if (e.getSource() == getBOk11())
		conn7(e);
	if (e.getSource() == getBSfoglia())
		conn4(e);
	if (e.getSource() == getBHelp())
		conn5(e);
	if (e.getSource() == getBHelp11())
		conn10(e);
	// Continua on the warning stores 1 and then disposes the warning. The modal show() inside
	// selOk then returns, and printing goes ahead.
	if (e.getSource() == getBChiudi1())
		conn16(e);
	if (e.getSource() == getBChiudi1())
		conn12(e);
	// Annulla on the warning stores 2 before disposing it. selOk then reopens this dialog and
	// keeps the typed name.
	if (e.getSource() == getButton11())
		conn14(e);
	if (e.getSource() == getButton11())
		conn13(e);
}
/**
 * Method cancellaRighe.
 */
private void cancellaRighe() {
	// DErrore1 is shared by every message, so all four rows are cleared first. Otherwise rows from
	// an earlier message would remain, because the empty-name message sets only rows 2 and 3.
	getDErrore1().setRiga1("");
	getDErrore1().setRiga2("");
	getDErrore1().setRiga3("");
	getDErrore1().setRiga4("");
}
/**
 * centra.
 */
private void centra(Component c, int x, int y) {
	Toolkit tk = java.awt.Toolkit.getDefaultToolkit();
	Dimension d = tk.getScreenSize ();
	Dimension dc = c.getSize();
	// The height is cut by CostantiGlobali.riduzione only when the current size differs from the
	// preferred size recorded below. Calling centra again on an unchanged window therefore does
	// not shrink it twice. With a reduction of 0.25, a height of 360 becomes 270.
	if (!c.isPreferredSizeSet() || !dc.equals(c.getPreferredSize()))	// dimensione non ancora ridotta da centra
		dc.height = (int)(dc.height * (1-CostantiGlobali.riduzione));
	c.setSize(dc.width, dc.height);
	c.setPreferredSize(dc);	// ricorda la dimensione ridotta
	// Centres the window on the screen, then shifts it by x and y. Example: on a 1280x1024 screen,
	// a 535x270 window with x=80 and y=10 gets left (1280-535)/2+80 = 452 and top (1024-270)/2+10
	// = 387.
	c.setLocation(((d.width - dc.width) / 2)+x, ((d.height - dc.height) / 2)+y);
}
/**
 * conn1: (BAnnulla11.action.actionPerformed(java.awt.event.ActionEvent) --> DassegnaNomeFile.dispose()V)
 * @param arg1 java.awt.event.ActionEvent
 */
private void conn1(ActionEvent arg1) {
	try {
		this.dispose();
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * conn10: (BHelp11.action.actionPerformed(java.awt.event.ActionEvent) --> DassegnaNomeFile.help()V)
 * @param arg1 java.awt.event.ActionEvent
 */
private void conn10(ActionEvent arg1) {
	try {
		help();
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * conn11:  (DAttenzione.windowClosing.windowClosing(java.awt.event.WindowEvent) --> DAttenzione.dispose()V)
 * @param arg1 java.awt.event.WindowEvent
 */
private void conn11(WindowEvent arg1) {
	try {
		getDAttenzione().dispose();
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * conn12: (DAttenzione.dispose())
 * @param arg1 java.awt.event.ActionEvent
 */
private void conn12(ActionEvent arg1) {
	try {
		getDAttenzione().dispose();
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * conn13: (Button11.action.actionPerformed(java.awt.event.ActionEvent) --> DAttenzione.dispose()V)
 * @param arg1 java.awt.event.ActionEvent
 */
private void conn13(ActionEvent arg1) {
	try {
		getDAttenzione().dispose();
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * conn14: (Button11.action.actionPerformed(java.awt.event.ActionEvent) --> DassegnaNomeFile.impostaParam(I)I)
 * @param arg1 java.awt.event.ActionEvent
 */
private int conn14(ActionEvent arg1) {
	try {
		return impostaParam(2);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	
	return 0;
}
/**
 * conn15:(BAnnulla11.action.actionPerformed(java.awt.event.ActionEvent) --> DassegnaNomeFile.impostaParam(I)I)
 * @param e java.awt.event.ActionEvent
 */
private int conn15(ActionEvent e) {
	try {
		return impostaParam(2);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return 0;
}
/**
 * conn16: (BChiudi1.action.actionPerformed(java.awt.event.ActionEvent) --> DassegnaNomeFile.impostaParam(I)I)
 * @param arg1 java.awt.event.ActionEvent
 */
private int conn16(ActionEvent arg1) {
	try {
		return impostaParam(1);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return 0;
}
/**
 * conn17: (DAttenzione.windowClosing --> DassegnaNomeFile.impostaParam(I)I)
 * @param arg1 java.awt.event.WindowEvent
 */
private int conn17(WindowEvent arg1) {
	try {
		return impostaParam(3);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return 0;
}
/**
 * conn25: (DAttenzione.windowActivated --> Button11.requestFocus())
 * @param arg1 java.awt.event.WindowEvent
 */
private void conn25(WindowEvent arg1) {
	try {
		getButton11().requestFocus();
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * conn26: (this.windowClosing --> DassegnaNomeFile.dispose()V)
 * @param arg1 java.awt.event.WindowEvent
 */
private void conn26(WindowEvent arg1) {
	try {
		this.dispose();
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * conn4: (BSfoglia.action.actionPerformed(java.awt.event.ActionEvent) --> DassegnaNomeFile.setFile(Ljava.lang.String;)V)
 * @param arg1 java.awt.event.ActionEvent
 */
private void conn4(ActionEvent arg1) {
	try {
	int lungo = 0;
	String percorso = "";
	String percorsoEfile = "";
	String file = "";
		percorso = CurrentDirectory.getRoot();
		// Keeps the text before the last separator of the root. For a root ending in the
		// separator, only that trailing separator is dropped.
		lungo = percorso.lastIndexOf(FS);
		if (lungo != -1){
			percorso = percorso.substring(0,lungo);
		}
		getFileDialog1().setTitle("Salva il file ");
		getFileDialog1().setDirectory(percorso);
		// Il file di default ha il nome preso dal titolo piu' l'estensione stf
		lungo = getTitle().lastIndexOf("-");
		percorsoEfile = (getTitle()).substring(lungo + 1);
		// in percorsoEfile ho il nome del file es.: staffette.txt
		lungo = percorsoEfile.lastIndexOf(".");
		file = percorsoEfile.substring(0,lungo);
		// in file ho il nome senza estensione es.: staffette
		file = (file + "_" + percorsoEfile.substring(lungo + 1) + "." + "stf");
		// alla fine ho staffette_txt.stf
		getFileDialog1().setFile(file);
		getFileDialog1().show();
		// getFile() returns null when the file dialog is cancelled. The overridden show()
		// redisplays this dialog. While param1 is still 0, it also puts the default name back in
		// the field.
		if (getFileDialog1().getFile() == null){
			// annullato
			getBOk11().requestFocus();
			show();
		}
		else {
			// posizionati nella casella di testo cio' che e' stato scelto
			getTextField1().setText(getFileDialog1().getDirectory() + getFileDialog1().getFile());
		}
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * conn5:(BHelp.action.actionPerformed(java.awt.event.ActionEvent) --> DassegnaNomeFile.help()V)
 * @param e java.awt.event.ActionEvent
 */
private void conn5(ActionEvent e) {
	try {
		help();
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * conn6:(this.windowClosing.windowClosing(java.awt.event.WindowEvent) --> DassegnaNomeFile.impostaParam(I)I)
 * @param e java.awt.event.WindowEvent
 */
private int conn6(WindowEvent e) {
	try {
		return impostaParam(3);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return 0;
}
/**
 * conn7:(BOk11.action.actionPerformed(java.awt.event.ActionEvent) --> DassegnaNomeFile.selOk()V)
 * @param e java.awt.event.ActionEvent
 */
private void conn7(ActionEvent e) {
	try {
		selOk();
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * conn9:(BOk11.action.actionPerformed(java.awt.event.ActionEvent) --> DassegnaNomeFile.impostaParam(I)I)
 * @param e java.awt.event.ActionEvent
 */
private int conn9(ActionEvent e) {
	
	try {
	
	return impostaParam(1);
	
	} catch (java.lang.Throwable ivjExc) {
	
	handleException(ivjExc);
	}
	
	return 0;
	
}
/**
 * copiaFile.
 * @param daFile
 * @param aFile
 * @throws IOException
 */
private void copiaFile(String daFile , String aFile)throws IOException{
		 // Come buffer per effettuare la copia il algoritmo utilizza un array di byte 
		byte buffer[] = new byte[65335];
		// Copies daFile to aFile in chunks until the bytes read reach the length taken at the
		// start. Stream errors are thrown again to the caller.
		File fIn = new File(daFile);
		File fOut = new File(aFile);
		int dimFIn = (int)fIn.length();
		int lOut = 0;
		int numBytes;
		int totBytes = 0;
		FileInputStream fInputStream = null;
		FileOutputStream fOutputStream = null;
		// Crea gli stream di input e di output
		try {
				fInputStream = new FileInputStream(fIn);
				fOutputStream = new FileOutputStream(fOut);
  		}
  		catch (IOException errore) {
  			throw errore;
  		}
		
  		while (totBytes < dimFIn){
  			try {
  				numBytes = fInputStream.read(buffer, lOut, 65335);
  				totBytes = totBytes + numBytes;
  				if (totBytes <= dimFIn){
 					fOutputStream.write( buffer , lOut, numBytes);			  					
  				}
  			}
  			catch (IOException errore) {
  				throw errore;
  			}
  		}
		try {
      	// Chiudi gli stream
	    	fInputStream.close();
    		fOutputStream.close();
  		}
  		catch (IOException errore) {
  			throw errore;
  		}
		
}
/**
 * Return the BAnnulla11 property value.
 * @return Button
 */
private Button getBAnnulla11() {
	if (ivjBAnnulla11 == null) {
		try {
			ivjBAnnulla11 = new java.awt.Button();
			ivjBAnnulla11.setName("BAnnulla11");
			ivjBAnnulla11.setFont(new java.awt.Font("Dialog", 0, 12));
			ivjBAnnulla11.setLabel("Annulla");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjBAnnulla11;
}
/**
 * Return the BChiudi1 property value.
 * @return Button
 */
private Button getBChiudi1() {
	if (ivjBChiudi1 == null) {
		try {
			ivjBChiudi1 = new java.awt.Button();
			ivjBChiudi1.setName("BChiudi1");
			ivjBChiudi1.setLabel("Continua");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjBChiudi1;
}
/**
 * Return the BHelp property value.
 * @return Button
 */
private Button getBHelp() {
	if (ivjBHelp == null) {
		try {
			ivjBHelp = new java.awt.Button();
			ivjBHelp.setName("BHelp");
			ivjBHelp.setFont(new java.awt.Font("dialog", 0, 20));
			ivjBHelp.setEnabled(true);
			ivjBHelp.setLabel("?");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjBHelp;
}
/**
 * Return the BHelp11 property value.
 * @return Button
 */
private Button getBHelp11() {
	if (ivjBHelp11 == null) {
		try {
			ivjBHelp11 = new java.awt.Button();
			ivjBHelp11.setName("BHelp11");
			ivjBHelp11.setFont(new java.awt.Font("dialog", 0, 20));
			ivjBHelp11.setLabel("?");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjBHelp11;
}
/**
 * Return the BOk11 property value.
 * @return Button
 */
private Button getBOk11() {
	if (ivjBOk11 == null) {
		try {
			ivjBOk11 = new java.awt.Button();
			ivjBOk11.setName("BOk11");
			ivjBOk11.setFont(new java.awt.Font("dialog", 0, 12));
			ivjBOk11.setLabel("    OK    ");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjBOk11;
}
/**
 * Return the BSfoglia property value.
 * @return Button
 */
private Button getBSfoglia() {
	if (ivjBSfoglia == null) {
		try {
			ivjBSfoglia = new java.awt.Button();
			ivjBSfoglia.setName("BSfoglia");
			ivjBSfoglia.setFont(new java.awt.Font("dialog", 0, 12));
			ivjBSfoglia.setLabel("Sfoglia...");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjBSfoglia;
}
/**
 * Return the Button11 property value.
 * @return Button
 */
private Button getButton11() {
	if (ivjButton11 == null) {
		try {
			ivjButton11 = new java.awt.Button();
			ivjButton11.setName("Button11");
			ivjButton11.setLabel(" Annulla ");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjButton11;
}
/**
 * Return the DAttenzione property value.
 * @return Dialog
 */
private Dialog getDAttenzione() {
	if (ivjDAttenzione == null) {
		try {
			ivjDAttenzione = new java.awt.Dialog(new Frame());
			ivjDAttenzione.setName("DAttenzione");
			ivjDAttenzione.setLayout(new java.awt.BorderLayout());
			ivjDAttenzione.setBackground(java.awt.Color.lightGray);
			ivjDAttenzione.setBounds(456, 500, 429, 233);
			ivjDAttenzione.setTitle("");
			getDAttenzione().add(getPanel41(), "South");
			getDAttenzione().add(getPanel5(), "Center");
			getDAttenzione().add(getImg1(), "West");
				ivjDAttenzione = new java.awt.Dialog((Frame)getParent());
				ivjDAttenzione.setName("DAttenzione");
				ivjDAttenzione.setLayout(new java.awt.BorderLayout());
				ivjDAttenzione.setBackground(java.awt.Color.lightGray);
				ivjDAttenzione.setBounds(456, 500, 429, 233);
				ivjDAttenzione.setModal(true);
				ivjDAttenzione.setTitle("");
				getDAttenzione().add("South", getPanel41());
				getDAttenzione().add("Center", getPanel5());
				getDAttenzione().add("West", getImg1());
			ivjDAttenzione.setModal(true);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjDAttenzione;
}
/**
 * Return the DErrore1 property value.
 * @return DErrore
 */
private DErrore getDErrore1() {
	if (ivjDErrore1 == null) {
		try {
			ivjDErrore1 = new DErrore(new Frame());
			ivjDErrore1.setName("DErrore1");
			String nomeSistemaOperativo = System.getProperty("os.name");
			// The parent frame becomes the owner only when os.name starts with "win", in any
			// letter case. On other systems the error dialog keeps the new hidden Frame as its
			// owner.
			if (nomeSistemaOperativo.regionMatches(true,0,"win",0,3)){
				ivjDErrore1 = new DErrore((Frame)getParent());
				ivjDErrore1.setName("DErrore1");
			}
			ivjDErrore1.setModal(true);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjDErrore1;
}
/**
 * Return the DMessaggio21 property value.
 * @return DMessaggio2
 */
private DMessaggio2 getDMessaggio21() {
	if (ivjDMessaggio21 == null) {
		try {
			ivjDMessaggio21 = new DMessaggio2(new Frame());
			ivjDMessaggio21.setName("DMessaggio21");
			ivjDMessaggio21 = new DMessaggio2((Frame)getParent());
			ivjDMessaggio21.setName("DMessaggio21");
			ivjDMessaggio21.setModal(true);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjDMessaggio21;
}
/**
 * Ritorna l'estensione da impostare al nome del file
 * @return String  L'estensione da far apparire all'utente
 */
public String getEstensione() {
	return tipoEstensione;
}
/**
 * Return the fileDaStampare property value.
 * @return String   Il nome del file del quale si devono creare le copie
 */
public String getFileDaStampare() {
	return fileDaStampare;
}
/**
 * Return the FileDialog1 property value.
 * @return FileDialog
 */
private FileDialog getFileDialog1() {
	if (ivjFileDialog1 == null) {
		try {
			ivjFileDialog1 = new java.awt.FileDialog(new Frame());
			ivjFileDialog1.setName("FileDialog1");
			ivjFileDialog1.setLayout(null);
			addNotify();
			ivjFileDialog1.setMode(FileDialog.SAVE);
			ivjFileDialog1 = new java.awt.FileDialog((Frame)getParent());
			ivjFileDialog1.setName("FileDialog1");
			ivjFileDialog1.setDirectory("");
			ivjFileDialog1.setLayout(null);
			ivjFileDialog1.setMode(FileDialog.SAVE);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjFileDialog1;
}
/**
 * Returns the help.
 * @return String
 */
public String getHelp() {
	return paginaHelp;
}
/**
 * Return the Img1 property value.
 * @return talvalix.V9TJU000.utility.Img
 */
private Img getImg1() {
	if (ivjImg1 == null) {
		try {
			ivjImg1 = new  Img();
			ivjImg1.setName("Img1");
			ivjImg1.setNome("img"+FS+"att2.gif");
			ivjImg1.setAltezza(50);
			ivjImg1.setLarghezza(50);
			ivjImg1.setBackground(java.awt.Color.lightGray);
			ivjImg1.inizializza();
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjImg1;
}
/**
 * Return the Label12 property value.
 * @return Label
 */
private Label getLabel12() {
	if (ivjLabel12 == null) {
		try {
			ivjLabel12 = new java.awt.Label();
			ivjLabel12.setName("Label12");
			ivjLabel12.setText("   ");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel12;
}
/**
 * Return the Label1212 property value.
 * @return Label
 */
private Label getLabel1212() {
	if (ivjLabel1212 == null) {
		try {
			ivjLabel1212 = new java.awt.Label();
			ivjLabel1212.setName("Label1212");
			ivjLabel1212.setText("   ");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel1212;
}
/**
 * Return the Label211 property value.
 * @return Label
 */
private Label getLabel211() {
	if (ivjLabel211 == null) {
		try {
			ivjLabel211 = new java.awt.Label();
			ivjLabel211.setName("Label211");
			ivjLabel211.setAlignment(java.awt.Label.LEFT);
			ivjLabel211.setFont(new java.awt.Font("dialog", 0, 14));
			ivjLabel211.setText("");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel211;
}
/**
 * Return the Label311 property value.
 * @return Label
 */
private Label getLabel311() {
	if (ivjLabel311 == null) {
		try {
			ivjLabel311 = new java.awt.Label();
			ivjLabel311.setName("Label311");
			ivjLabel311.setAlignment(java.awt.Label.LEFT);
			ivjLabel311.setFont(new java.awt.Font("dialog", 0, 14));
			ivjLabel311.setText("");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel311;
}
/**
 * Return the Label3111 property value.
 * @return Label
 */
private Label getLabel3111() {
	if (ivjLabel3111 == null) {
		try {
			ivjLabel3111 = new java.awt.Label();
			ivjLabel3111.setName("Label3111");
			ivjLabel3111.setAlignment(java.awt.Label.CENTER);
			ivjLabel3111.setFont(new java.awt.Font("dialog", 0, 20));
			ivjLabel3111.setText("Assegna il nome al file di stampa");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel3111;
}
/**
 * Return the Label411 property value.
 * @return Label
 */
private Label getLabel411() {
	if (ivjLabel411 == null) {
		try {
			ivjLabel411 = new java.awt.Label();
			ivjLabel411.setName("Label411");
			ivjLabel411.setAlignment(java.awt.Label.LEFT);
			ivjLabel411.setFont(new java.awt.Font("dialog", 0, 14));
			ivjLabel411.setText("");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel411;
}
/**
 * Return the Label71 property value.
 * @return Label
 */
private Label getLabel71() {
	if (ivjLabel71 == null) {
		try {
			ivjLabel71 = new java.awt.Label();
			ivjLabel71.setName("Label71");
			ivjLabel71.setAlignment(java.awt.Label.LEFT);
			ivjLabel71.setFont(new java.awt.Font("dialog", 0, 14));
			ivjLabel71.setText("");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel71;
}
/**
 * Return the Label711 property value.
 * @return Label
 */
private Label getLabel711() {
	if (ivjLabel711 == null) {
		try {
			ivjLabel711 = new java.awt.Label();
			ivjLabel711.setName("Label711");
			ivjLabel711.setAlignment(java.awt.Label.LEFT);
			ivjLabel711.setFont(new java.awt.Font("dialog", 0, 14));
			ivjLabel711.setText("");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel711;
}
/**
 * Return the Label7111 property value.
 * @return Label
 */
private Label getLabel7111() {
	if (ivjLabel7111 == null) {
		try {
			ivjLabel7111 = new java.awt.Label();
			ivjLabel7111.setName("Label7111");
			ivjLabel7111.setAlignment(java.awt.Label.CENTER);
			ivjLabel7111.setFont(new java.awt.Font("dialog", 0, 14));
			ivjLabel7111.setText("");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel7111;
}
/**
 * Return the Label71111 property value.
 * @return Label
 */
private Label getLabel71111() {
	if (ivjLabel71111 == null) {
		try {
			ivjLabel71111 = new java.awt.Label();
			ivjLabel71111.setName("Label71111");
			ivjLabel71111.setAlignment(java.awt.Label.CENTER);
			ivjLabel71111.setFont(new java.awt.Font("dialog", 0, 14));
			ivjLabel71111.setText("");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel71111;
}
/**
 * Return the Label7112 property value.
 * @return Label
 */
private Label getLabel7112() {
	if (ivjLabel7112 == null) {
		try {
			ivjLabel7112 = new java.awt.Label();
			ivjLabel7112.setName("Label7112");
			ivjLabel7112.setAlignment(java.awt.Label.LEFT);
			ivjLabel7112.setFont(new java.awt.Font("dialog", 0, 14));
			ivjLabel7112.setText("");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel7112;
}
/**
 * Return the Labelx property value.
 * @return Label
 */
private Label getLabelx() {
	if (ivjLabelx == null) {
		try {
			ivjLabelx = new java.awt.Label();
			ivjLabelx.setName("Labelx");
			ivjLabelx.setAlignment(java.awt.Label.CENTER);
			ivjLabelx.setFont(new java.awt.Font("dialog", 1, 14));
			ivjLabelx.setText("");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabelx;
}
/**
 * Return the LTesto11 property value.
 * @return Label
 */
private Label getLTesto11() {
	if (ivjLTesto11 == null) {
		try {
			ivjLTesto11 = new java.awt.Label();
			ivjLTesto11.setName("LTesto11");
			ivjLTesto11.setAlignment(java.awt.Label.LEFT);
			ivjLTesto11.setFont(new java.awt.Font("dialog", 0, 20));
			ivjLTesto11.setText("");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLTesto11;
}
/**
 * Return the LTesto21 property value.
 * @return Label
 */
private Label getLTesto21() {
	if (ivjLTesto21 == null) {
		try {
			ivjLTesto21 = new java.awt.Label();
			ivjLTesto21.setName("LTesto21");
			ivjLTesto21.setAlignment(java.awt.Label.LEFT);
			ivjLTesto21.setFont(new java.awt.Font("dialog", 0, 14));
			ivjLTesto21.setText("");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLTesto21;
}
/**
 * Return the LTesto31 property value.
 * @return Label
 */
private Label getLTesto31() {
	if (ivjLTesto31 == null) {
		try {
			ivjLTesto31 = new java.awt.Label();
			ivjLTesto31.setName("LTesto31");
			ivjLTesto31.setAlignment(java.awt.Label.LEFT);
			ivjLTesto31.setFont(new java.awt.Font("dialog", 0, 14));
			ivjLTesto31.setText("");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLTesto31;
}
/**
 * Return the LTesto41 property value.
 * @return Label
 */
private Label getLTesto41() {
	if (ivjLTesto41 == null) {
		try {
			ivjLTesto41 = new java.awt.Label();
			ivjLTesto41.setName("LTesto41");
			ivjLTesto41.setFont(new java.awt.Font("dialog", 0, 14));
			ivjLTesto41.setAlignment(java.awt.Label.LEFT);
			ivjLTesto41.setText("");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLTesto41;
}
/**
 * Return the LTesto51 property value.
 * @return Label
 */
private Label getLTesto51() {
	if (ivjLTesto51 == null) {
		try {
			ivjLTesto51 = new java.awt.Label();
			ivjLTesto51.setName("LTesto51");
			ivjLTesto51.setFont(new java.awt.Font("dialog", 0, 14));
			ivjLTesto51.setAlignment(java.awt.Label.LEFT);
			ivjLTesto51.setText("");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLTesto51;
}
/**
 * Return the LTesto61 property value.
 * @return Label
 */
private Label getLTesto61() {
	if (ivjLTesto61 == null) {
		try {
			ivjLTesto61 = new java.awt.Label();
			ivjLTesto61.setName("LTesto61");
			ivjLTesto61.setFont(new java.awt.Font("dialog", 0, 14));
			ivjLTesto61.setAlignment(java.awt.Label.LEFT);
			ivjLTesto61.setText("");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLTesto61;
}
/**
 * Return the NomeFile property value.
 * @return String    Il nome del file senza percorso senza eventuale estensione
 */
public String getNomeFile() {
	return nomeF;
}
/**
 * Return the Panel1 property value.
 * @return Panel
 */
private Panel getPanel1() {
	if (ivjPanel1 == null) {
		try {
			ivjPanel1 = new java.awt.Panel();
			ivjPanel1.setName("Panel1");
			ivjPanel1.setLayout(new java.awt.BorderLayout());
			getPanel1().add(getLabel3111(), "North");
			getPanel1().add(getPanel81(), "Center");
			getPanel1().setBackground(java.awt.Color.lightGray);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPanel1;
}
/**
 * Return the Panel101 property value.
 * @return Panel
 */
private Panel getPanel101() {
	if (ivjPanel101 == null) {
		try {
			ivjPanel101 = new java.awt.Panel();
			ivjPanel101.setName("Panel101");
			ivjPanel101.setLayout(getPanel101FlowLayout());
			getPanel101().add(getBHelp(), getBHelp().getName());
			getPanel101().add(getLabel12(), getLabel12().getName());
			getPanel101().add(getBOk11(), getBOk11().getName());
			getPanel101().add(getBAnnulla11(), getBAnnulla11().getName());
			getPanel101().setBackground(java.awt.Color.lightGray);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPanel101;
}
/**
 * Return the Panel101FlowLayout property value.
 * @return FlowLayout
 */
private FlowLayout getPanel101FlowLayout() {
	java.awt.FlowLayout ivjPanel101FlowLayout = null;
	try {
		/* Create part */
		ivjPanel101FlowLayout = new java.awt.FlowLayout();
		ivjPanel101FlowLayout.setAlignment(FlowLayout.RIGHT);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	;
	return ivjPanel101FlowLayout;
}
/**
 * Return the Panel2 property value.
 * @return Panel
 */
private Panel getPanel2() {
	if (ivjPanel2 == null) {
		try {
			ivjPanel2 = new java.awt.Panel();
			ivjPanel2.setName("Panel2");
			ivjPanel2.setLayout(getPanel2GridLayout());
			getPanel2().add(getLabelx(), getLabelx().getName());
			getPanel2().add(getPanel101(), getPanel101().getName());
			getPanel2().setBackground(java.awt.Color.lightGray);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPanel2;
}
/**
 * Return the Panel2GridLayout property value.
 * @return GridLayout
 */
private GridLayout getPanel2GridLayout() {
	java.awt.GridLayout ivjPanel2GridLayout = null;
	try {
		/* Create part */
		ivjPanel2GridLayout = new java.awt.GridLayout();
		ivjPanel2GridLayout.setColumns(1);
		ivjPanel2GridLayout.setRows(2);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	;
	return ivjPanel2GridLayout;
}
/**
 * Return the Panel41 property value.
 * @return Panel
 */
private Panel getPanel41() {
	if (ivjPanel41 == null) {
		try {
			ivjPanel41 = new java.awt.Panel();
			ivjPanel41.setName("Panel41");
			ivjPanel41.setLayout(getPanel41FlowLayout());
			getPanel41().add(getBHelp11(), getBHelp11().getName());
			getPanel41().add(getLabel1212(), getLabel1212().getName());
			getPanel41().add(getBChiudi1(), getBChiudi1().getName());
			getPanel41().add(getButton11(), getButton11().getName());
			getPanel41().setBackground(java.awt.Color.lightGray);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPanel41;
}
/**
 * Return the Panel41FlowLayout property value.
 * @return FlowLayout
 */
private FlowLayout getPanel41FlowLayout() {
	java.awt.FlowLayout ivjPanel41FlowLayout = null;
	try {
		/* Create part */
		ivjPanel41FlowLayout = new java.awt.FlowLayout();
		ivjPanel41FlowLayout.setAlignment(FlowLayout.RIGHT);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	;
	return ivjPanel41FlowLayout;
}
/**
 * Return the Panel5 property value.
 * @return Panel
 */
private Panel getPanel5() {
	if (ivjPanel5 == null) {
		try {
			ivjPanel5 = new java.awt.Panel();
			ivjPanel5.setName("Panel5");
			ivjPanel5.setLayout(getPanel5GridLayout());
			getPanel5().add(getLTesto11(), getLTesto11().getName());
			getPanel5().add(getLTesto21(), getLTesto21().getName());
			getPanel5().add(getLTesto31(), getLTesto31().getName());
			getPanel5().add(getLTesto41(), getLTesto41().getName());
			getPanel5().add(getLTesto51(), getLTesto51().getName());
			getPanel5().add(getLTesto61(), getLTesto61().getName());
			getPanel5().setBackground(java.awt.Color.lightGray);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPanel5;
}
/**
 * Return the Panel5GridLayout property value.
 * @return GridLayout
 */
private GridLayout getPanel5GridLayout() {
	java.awt.GridLayout ivjPanel5GridLayout = null;
	try {
		/* Create part */
		ivjPanel5GridLayout = new java.awt.GridLayout();
		ivjPanel5GridLayout.setColumns(1);
		ivjPanel5GridLayout.setRows(6);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	;
	return ivjPanel5GridLayout;
}
/**
 * Return the Panel71 property value.
 * @return Panel
 */
private Panel getPanel71() {
	if (ivjPanel71 == null) {
		try {
			ivjPanel71 = new java.awt.Panel();
			ivjPanel71.setName("Panel71");
			ivjPanel71.setLayout(getPanel71FlowLayout());
			getPanel71().add(getTextField1(), getTextField1().getName());
			getPanel71().add(getBSfoglia(), getBSfoglia().getName());
			getPanel71().setBackground(java.awt.Color.lightGray);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPanel71;
}
/**
 * Return the Panel71FlowLayout property value.
 * @return FlowLayout
 */
private FlowLayout getPanel71FlowLayout() {
	java.awt.FlowLayout ivjPanel71FlowLayout = null;
	try {
		/* Create part */
		ivjPanel71FlowLayout = new java.awt.FlowLayout();
		ivjPanel71FlowLayout.setAlignment(FlowLayout.CENTER);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	;
	return ivjPanel71FlowLayout;
}

/**
 * Return the Panel81 property value.
 * @return Panel
 */
private Panel getPanel81() {
	if (ivjPanel81 == null) {
		try {
			ivjPanel81 = new java.awt.Panel();
			ivjPanel81.setName("Panel81");
			ivjPanel81.setLayout(getPanel81GridLayout());
			getPanel81().add(getLabel7111(), getLabel7111().getName());
			getPanel81().add(getLabel311(), getLabel311().getName());
			getPanel81().add(getLabel211(), getLabel211().getName());
			getPanel81().add(getLabel411(), getLabel411().getName());
			getPanel81().add(getLabel71(), getLabel71().getName());
			getPanel81().add(getLabel711(), getLabel711().getName());
			getPanel81().add(getLabel7112(), getLabel7112().getName());
			getPanel81().add(getLabel71111(), getLabel71111().getName());
			getPanel81().setBackground(java.awt.Color.lightGray);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPanel81;
}
/**
 * Return the Panel81GridLayout property value.
 * @return GridLayout
 */
private GridLayout getPanel81GridLayout() {
	java.awt.GridLayout ivjPanel81GridLayout = null;
	try {
		/* Create part */
		ivjPanel81GridLayout = new java.awt.GridLayout();
		ivjPanel81GridLayout.setColumns(1);
		ivjPanel81GridLayout.setRows(8);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	;
	return ivjPanel81GridLayout;
}
/**
 * Return the Param property value.
 * @return int
 */
public int getParam() {
	// Returns 0 until the user acts, then 1, 2 or 3 as stored through impostaParam.
	return param1;
}
/**
 * Return the TextField1 property value.
 * @return TextField
 */
private TextField getTextField1() {
	if (ivjTextField1 == null) {
		try {
			ivjTextField1 = new java.awt.TextField();
			ivjTextField1.setName("TextField1");
			ivjTextField1.setBackground(java.awt.Color.white);
			ivjTextField1.setForeground(java.awt.Color.black);
			ivjTextField1.setColumns(45);
			ivjTextField1.setFont(new java.awt.Font("monospaced", 0, 14));
			ivjTextField1.setSelectionEnd(0);
			ivjTextField1.setEditable(true);
			ivjTextField1.setSelectionStart(0);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjTextField1;
}
/**
 * handleException.
 * @param exception java.lang.Throwable
 */
private void handleException(Throwable exception) {
}
/**
 * help.
 */
private void help() {
	Help.visualizza(getHelp());
}
/**
 * Imposta il parametro di scelta dell'utente.
 * @param param1 int
 * @return int il valore impostato
 */
public int impostaParam(int param1) {
	// Stores the user's choice with the codes listed for param1 and returns the stored value, so a
	// connection method can pass it on.
	this.param1 = param1;
	return this.param1;
}
/**
 * Initializes connections.
 */
private void initConnections() {
	// This dialog listens to its own window and to the warning's window. windowClosing and
	// windowActivated tell them apart by the event source.
	this.addWindowListener(this);
	getBAnnulla11().addActionListener(this);
	getBOk11().addActionListener(this);
	getBSfoglia().addActionListener(this);
	getBHelp().addActionListener(this);
	getBHelp11().addActionListener(this);
	getDAttenzione().addWindowListener(this);
	getBChiudi1().addActionListener(this);
	getButton11().addActionListener(this);
}
/**
 * initialize.
 */
private void initialize() {
	
	setName("DassegnaNomeFile");
	setLayout(new java.awt.BorderLayout());
	setBackground(java.awt.Color.lightGray);
	setSize(547, 364);
	// These sizes last only until show() runs, since show() sets 535x360 each time.
	add(getPanel71(), "Center");
	add(getPanel1(), "North");
	add(getPanel2(), "South");
	initConnections();
	setSize(575, 364);
	String nomeSistemaOperativo = System.getProperty("os.name");
	// A case-insensitive match on the first three characters of os.name gives Mac systems a wider
	// dialog.
	if (nomeSistemaOperativo.regionMatches(true,0,"mac",0,3)){
		setSize(600, 364);
	}
}
/**
 * main.
 * @param args
 */
public static void main(String[] args) {
	try {
		DassegnaNomeFile aDassegnaNomeFile;
		aDassegnaNomeFile = new DassegnaNomeFile(new Frame());
		aDassegnaNomeFile.setModal(true);
		try {
			// WindowCloser opzionale: se la classe non e' disponibile si prosegue
			Class.forName("com.ibm.uvm.abt.edit.WindowCloser").getConstructor(new Class[] {Class.forName("java.awt.Window")}).newInstance(new Object[] {aDassegnaNomeFile});
			} catch (Throwable exc) {
			};
		aDassegnaNomeFile.setVisible(true);
	} catch (Throwable exception) {
		System.err.println("Exception occurred in main() of java.awt.Dialog");
		exception.printStackTrace(System.out);
	}
}
/**
 * selOk.
 */
private void selOk()  {
	int indicatore = 0;
	// Both this File and the name below come from the trimmed field text, so leading or trailing
	// blanks never count as part of the name.
	File fileScelto = new File(getTextField1().getText().trim());
	String percorso = CurrentDirectory.getRoot();
	String fileDaImpostare = getTextField1().getText().trim();
	// A name is refused when it is empty, names an existing directory, ends with the separator, or
	// equals the root with or without its last character.
	if (fileDaImpostare.equals("")){ //Il filename e' vuoto
		indicatore = 1;
	}else{
		if (fileScelto.isDirectory()){ //Nome file coincide con directory
			indicatore = 1;
		}else{
			// devono essere considerate le differenze tra il sistema operativo Windows e Unix
			int fileLunghezza = fileDaImpostare.length();
			// This index cannot go below zero, because the empty name was handled above.
			if (fileDaImpostare.substring(fileLunghezza-1,fileLunghezza).equals(FS)){ 
				indicatore = 1;
			} else {
				// The second comparison drops the root's last character. It catches the root typed
				// without its trailing separator.
				if ((fileDaImpostare.equals(percorso))||(fileDaImpostare.equals(percorso.substring(0,percorso.length()-1)))){
					indicatore = 1;
				}
			}  
		}
	} 
	// The error dialog is modal. Once it closes, this dialog stays open with its buttons enabled
	// and focus back in the name field, and nothing is printed.
	if (indicatore == 1){
		getDErrore1();
		cancellaRighe();
		// Non e' stato assegnato .....
		getDErrore1().setRiga2("Non \u00e8 stato assegnato alcun");
		getDErrore1().setRiga3("nome  al file  di  stampa.");
		getDErrore1().setModal(true);
		centra(ivjDErrore1,120,30);
		getDErrore1().show();
		getBAnnulla11().setEnabled(true);
		getBOk11().setEnabled(true);
		getBHelp().setEnabled(true);
		getTextField1().requestFocus();
		return;
	}else{
		// The File is built again from the field after validation; its existence decides whether
		// the overwrite warning appears.
		fileScelto = new File(getTextField1().getText().trim());
		if (fileScelto.exists()){
			// Prima di procedere ad elaborare il legge se non ci sia qualche file con lo stesso nome
			// se si mette l'avviso che se si continua il file che viene generto andra' a sostituire
			// quello presente
			this.setVisible(false);
			getDAttenzione();
			getLTesto21().setText("      Attenzione!        Esiste  gi\u00e0  un  file  di  stampa con");
			// The name shown is the trimmed field text, the same text the existence check used.
			getLTesto31().setText("      il nome: " + getTextField1().getText().trim() + ".            ");
			getLTesto41().setText("      Se  si  procede  nella  elaborazione il file che verr\u00e0 ");
			getLTesto51().setText("      generato andr\u00e0 a sovrascrivere  quello  precedente.");
			getDAttenzione().setModal(true);
			centra(ivjDAttenzione,100,30);
			// The warning takes this dialog's title, so both windows show the same heading.
			getDAttenzione().setTitle(this.getTitle());
			getDAttenzione().show();
		}else{
			// Il file puo' essere sostituito o creato
		}
	}
	
	// param1 is read only after the overwrite warning has closed. Continua sets it to 1, the
	// warning's Annulla sets it to 2, and closing the warning window sets it to 3. When no file
	// existed, it still holds the 1 that OK stored just before selOk ran.
	if (param1 == 3){
		dispose();
		return;
	}
	if (param1 == 1){
		try{
			// The buttons are disabled and the wait cursor is shown while printPages runs. They
			// are enabled again once it returns.
			getBAnnulla11().setEnabled(false);
			getBOk11().setEnabled(false);
			getBHelp().setEnabled(false);
			getBSfoglia().setEnabled(false);
			setCursor(new Cursor(Cursor.WAIT_CURSOR));
			PagesPrinter pStampe = new PagesPrinter();
			pStampe.setSubHeader(daPagH2,secondaryHeader);
			// Ora chiama il metodo per la stampa su file
			if (pStampa == null){
				// A missing Stampa is only logged. The call below still receives null.
				System.out.println("pStampa is null");
			}
			// Uses the values stored by setParametriStampa and setSubHeader, which must be set
			// before OK is pressed.
			pStampe.printPages(fileDaStampare,getTextField1().getText() ,out,pStampa,daPag,aPag);
			getBAnnulla11().setEnabled(true);
			getBOk11().setEnabled(true);
			getBHelp().setEnabled(true);
			getBSfoglia().setEnabled(true);
			File f = new File(getTextField1().getText());
			setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
			// File.length() is 0 both for an empty file and for one that does not exist. Either
			// case is reported as a failed print.
			if (f.length() == 0){
				getDErrore1();
				cancellaRighe();
				getDErrore1().setRiga1("Attenzione: la stampa su file non ha avuto");
				getDErrore1().setRiga2("successo.  Verificare  la  correttezza del");
				getDErrore1().setRiga3("nome  assegnato  al  file  di stampa  e  lo");
				getDErrore1().setRiga4("spazio  disponibile  sul  disco.                 ");
				getDErrore1().setModal(true);
				centra(ivjDErrore1,120,30);
				getDErrore1().show();
				// The file is deleted only after the modal error has been closed; then this dialog
				// is disposed.
				f.delete();// cancello il file che e' stato generato senza contenuto
				this.dispose();			
			}else{
				getDMessaggio21();
				// The success message also takes this dialog's title; it names the file as typed
				// and its size computed below.
				getDMessaggio21().setTitle(this.getTitle());
				getDMessaggio21().setRiga1("E' stato correttamente creato il file di stampa: ");
				getDMessaggio21().setLriga2(getTextField1().getText());
				String dimensione = "";
				// Sizes use integer division. For example, 1536000 bytes shows as 1500 Kbytes, and
				// 5000000 bytes as 4 Mbytes.
				if (f.length() < 1024){
					dimensione = f.length() +"  bytes";
				}else if (f.length() < 1048576){
					dimensione = (f.length()/1024) +"  Kbytes";
				}else{
					dimensione = (f.length()/1048576) +"  Mbytes";
				}
				getDMessaggio21().setRiga3("La  sua  dimensione  e'  " + dimensione  + ".");
				getDMessaggio21().setModal(true);
				centra(ivjDMessaggio21,120,30);
				// On success this dialog is only hidden, not disposed, before the modal message
				// opens.
				this.setVisible(false);
				getDMessaggio21().show();
				return;
			}
		}catch(Exception  exc){
			// Any exception from printing ends here. The user sees the same message as for an
			// empty output file, and this dialog is disposed.
			System.out.println("Trace  ");
			exc.printStackTrace();
			//Messaggio d'errore....
			setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
			getDErrore1();
			cancellaRighe();
			getDErrore1().setRiga1("Attenzione: la stampa su file non ha avuto");
			getDErrore1().setRiga2("successo.  Verificare  la  correttezza del");
			getDErrore1().setRiga3("nome  assegnato  al  file  di stampa  e  lo");
			getDErrore1().setRiga4("spazio  disponibile  sul  disco.                 ");
			getDErrore1().setModal(true);
			centra(ivjDErrore1,120,30);
			getDErrore1().show();
			getBAnnulla11().setEnabled(true);
			getBOk11().setEnabled(true);
			getBHelp().setEnabled(true);
			this.dispose();
		}
	}else{
		// Reached for code 2, when the warning was cancelled. setVisible(true) goes through the
		// overridden show(). Because param1 is no longer 0, the field keeps what the user typed.
		setVisible(true);
	}
}
/**
 * Sets the estensione.
 * @param estensioneS The estensione to set
 */
public void setEstensione(String estensioneS) {
	tipoEstensione = estensioneS;
}
/**
 * Sets the help.
 * @param help The help to set
 */
public void setHelp(String help) {
	paginaHelp = help;
}
/**
 * Sets the nomeFile.
 * @param nomeFile The nomeFile to set
 */
public void setNomeFile(String nomeFile) {
	nomeF = nomeFile;
}
/**
 * Metodo utilizzato per impostare i parametri della stampa
 * @param fileDaStamp    String file del quale stampare il contrnuto
 * @param oF                PrintWriter stream aperto in scrittura
 * @param pStam          Stampa oggetto che gestisce la stampa 
 * @param dPag             Int pagina di partenza da stampare 
 * @param aP Int pagina di fine stampa
 */
public void setParametriStampa(String fileDaStamp,PrintWriter oF,Stampa pStam,int dPag,int aP) {
	// Stored without checks. selOk passes these unchanged to PagesPrinter.printPages when the user
	// confirms.
	fileDaStampare = fileDaStamp;
	out = oF;
	pStampa = pStam;
	daPag = dPag;
	aPag = aP;
}
/**
 * Provvede a mettere i subHeader di ogni pagina
 * @param daPagH2 Vector Vettore di vettori di stringhe
 * @param secondaryHeader    Vector Vettore di Intestazioni secondarie
 */
public void setSubHeader(Vector daPagH2,Vector secondaryHeader){
	// Passed unchanged to PagesPrinter.setSubHeader when printing starts. Either vector may still
	// be null if this was never called.
	this.daPagH2 = daPagH2;
	this.secondaryHeader = secondaryHeader;
}
/**
 * show.
 */
public void show() {

	// Every showing is modal and re-centred, so this call blocks the caller until the dialog is
	// hidden or disposed.
	setModal(true);
	centra(this,80,10);

	String fileDaImpostare = "";
	// param1 is 0 only until the first button press or window close. So nomeF plus ".stf" is
	// proposed only on the first showing; later showings keep the field's contents.
	if (param1 == 0){
		getTextField1().setText(getNomeFile() + ".stf");
		fileDaImpostare = getNomeFile() + ".stf";
	}else{
		fileDaImpostare = getTextField1().getText();
	}
	// The note about an existing file is cleared first, so an earlier note does not stay once the
	// proposed path no longer exists.
	File aFile = new File(fileDaImpostare);
	getTextField1().requestFocus();
	getLabelx().setText("");
	if (aFile.exists()){
		getLabelx().setText("     N.B  Il file proposto dall'applicazione risulta gi\u00e0 esistente.");
	}
	setSize(535, 360);
	String tipoEst = "";
	// Any extension code not listed here falls back to the generic wording for single documents.
	if (getEstensione().equals("ele")){
		tipoEst = "l'elenco    delle ricevute.";
	}else if (getEstensione().equals("rfi")){
		tipoEst = "la ricevuta del file.   ";
	}else if (getEstensione().equals("ril")){
		tipoEst = "tutte le    ricevute e l'elenco delle ricevute.";
	}else if (getEstensione().equals("rdo")){
		tipoEst = "le singole  ricevute.     ";
	}else {
		tipoEst = "i  singoli  documenti.    ";
	}
	// Every tipoEst string is at least 12 characters long, so it can be split across two labels.
	// For example, "la ricevuta del file.   " gives "la ricevuta " here and "del file.   " on the
	// next label. The split needs at least 12 characters.
	getLabel311().setText("     E'  necessario  attribuire  un  nome  al file  di  stampa  contenente  " + tipoEst.substring(0,12));
	getLabel211().setText("     " + tipoEst.substring(12) + "     L' applicazione  propone  un file, situato");
	getLabel411().setText("     nella  directory di installazione, con  un  nome  cos\u00ec  composto:");
	getLabel71().setText("        - nome  del file selezionato (comprensivo della sua estensione),                  ");
	getLabel711().setText("        - estensione \".stf\".");
	getLabel7112().setText("     Per modificare il path o il nome proposti premere Sfoglia, altrimere premere OK.");
	super.show();
}
/**
 * windowActivated.
 * @param event java.awt.event.WindowEvent
 */
public void windowActivated(WindowEvent event) {
	// When the warning opens, focus starts on its Annulla button rather than on Continua.
	if (event.getSource() == getDAttenzione())
		conn25(event);
}
/**
 * windowClosed.
 * @param event java.awt.event.WindowEvent
 */
public void windowClosed(WindowEvent event) {
}
/**
 * windowClosing.
 * @param event java.awt.event.WindowEvent
 */
public void windowClosing(java.awt.event.WindowEvent event) {
	// Code 3 is stored before disposing, both for this dialog and for the warning. A caller
	// reading getParam, or selOk waiting on the warning, therefore sees a closed window, not a
	// confirmation.
	if (event.getSource() == this)
		conn6(event);
	if (event.getSource() == getDAttenzione())
		conn17(event);
	if (event.getSource() == getDAttenzione())
		conn11(event);
	if (event.getSource() == this)
		conn26(event);
}
/**
 * windowDeactivated.
 * @param event java.awt.event.WindowEvent
 */
public void windowDeactivated(WindowEvent event) {
}
/**
 * windowDeiconified.
 * @param event java.awt.event.WindowEvent
 */
public void windowDeiconified(WindowEvent event) {
}
/**
 * windowIconified.
 * @param event java.awt.event.WindowEvent
 */
public void windowIconified(WindowEvent event) {
}
/**
 * windowOpened.
 * @param event java.awt.event.WindowEvent
 */
public void windowOpened(WindowEvent event) {
}
}
