package talvalix.V9TJUNI0.unicoPf;

import java.awt.Button;
import java.awt.Checkbox;
import java.awt.Component;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Panel;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;

/**
 * Finestra che segnala le novita' della versione o consiglia la lettura dell'help.
 */
public class DNovita extends Dialog implements ActionListener, java.awt.event.WindowListener {
	public static String FS = File.separator;
	private Button ivjButton2 = null;
	private Checkbox ivjCheckbox1 = null;
	private Label ivjLabel1 = null;
	private Panel ivjPanel1 = null;
	private GridLayout ivjPanel1GridLayout = null;
	private Panel ivjPanel2 = null;
	private Panel ivjPanel3 = null;
	private boolean preferenze=true;
	private Img ivjImg1 = null;
	private String nomeFile="losap";
	private Label ivjLabel2 = null;
	private Label ivjLabel21 = null;
	private Label ivjLabel22 = null;
	private Label ivjLabel23 = null;
	private Label ivjLabel24 = null;
	private Label ivjLabel25 = null;
	private Label ivjLabel26 = null;
	private Panel ivjPanel4 = null;
	private GridLayout ivjPanel4GridLayout = null;
	private Label ivjLabel27 = null;

	// Percorso della pagina di aiuto
	String fieldHelp=System.getProperty("user.dir")+FS+"help"+FS+"novita.html";
public DNovita(Frame parent) {
	super(parent);
	initialize();
}
public DNovita(Frame parent, String title) {
	super(parent, title);
	initialize();
}
public DNovita(Frame parent, String title, boolean modal) {
	super(parent, title, modal);
	initialize();
}
public DNovita(Frame parent, boolean modal) {
	super(parent, modal);
	initialize();
}
/**
 * Alla pressione di OK chiude la finestra e apre l'help.
 */
public void actionPerformed(ActionEvent event) {
	// Order matters: the dialog is disposed first, then the choice is saved and the help page
	// opened, so help() runs after the window is gone.
	if (event.getSource() == getButton2()) 
		conn4(event);
	if (event.getSource() == getButton2()) 
		connEtoC1(event);
}
/**
 * Metodo che centra la finestra in relazione al monitor.
 */
private void centra(Component comp, int k, int h) {
	// Dimensione schermo
	Dimension dimensioneSchermo;
	// Dimensione della finestra
	Dimension dimensioneFinestra;
	Toolkit kit = Toolkit.getDefaultToolkit(); 
	dimensioneSchermo = kit.getScreenSize(); 
	dimensioneFinestra = comp.getSize(); 
	if( CostantiGlobali.tipoBrowser==1 ){
		dimensioneFinestra.height=(int)(dimensioneFinestra.height*0.85);
	}
	else{
		// The height shrinks by the fraction riduzione, or by a fixed 15% when tipoBrowser is 1.
		// Example: 248 * 0.85 = 210.8, truncated to 210.
		dimensioneFinestra.height=(int)(dimensioneFinestra.height*(1-CostantiGlobali.riduzione) );
	}
		comp.setSize(dimensioneFinestra.width, dimensioneFinestra.height);
	// k and h shift the window right and down from true centre. Example: on a 1024x768 screen a
	// 434x210 window with k=70, h=25 lands at x = 295 + 70 = 365, y = 279 + 25 = 304.
	comp.setLocation(
		(dimensioneSchermo.width-dimensioneFinestra.width)/2 + k, 
		(dimensioneSchermo.height-dimensioneFinestra.height)/2 + h);
}
/**
 * Porta il focus sul pulsante OK.
 */
private void conn2(WindowEvent arg1) {
	try {
		getButton2().requestFocus();
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * Chiude la finestra.
 */
private void conn4(ActionEvent arg1) {
	try {
		dispose();
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * Salva la scelta dell'utente e apre l'help.
 */
private void connEtoC1(ActionEvent arg1) {
	try {
		help();
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * Crea il file novita.
 */
private void creaFile() throws IOException{
	// Creates "losap" as an empty file, or truncates an existing one, relative to the working
	// directory.
	File file = new File("losap");

	try{
		BufferedWriter out_file =new BufferedWriter(new FileWriter("losap"));
		out_file.close();
	}catch (IOException e)
	{
		throw e;
	}
} 
/**
 * Return the Button2 property value.
 * @return Button
 */
private Button getButton2() {
	// Created once and reused. actionPerformed compares event sources by identity, so it relies on
	// getting this same instance back.
	if (ivjButton2 == null) {
		try {
			ivjButton2 = new Button();
			ivjButton2.setName("Button2");
			ivjButton2.setLabel("     OK    ");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjButton2;
}
/**
 * Return the Checkbox1 property value.
 * @return Checkbox
 */
private Checkbox getCheckbox1() {
	if (ivjCheckbox1 == null) {
		try {
			ivjCheckbox1 = new Checkbox();
			ivjCheckbox1.setName("Checkbox1");
			ivjCheckbox1.setFont(new Font("dialog", 0, 14));
			ivjCheckbox1.setLabel("Non mostrare in futuro questa finestra.");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjCheckbox1;
}
/**
 * Return the Help property value.
 * @return String
 */
public String getHelp() {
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
 * Return the Img1 property value.
 * @return Img
 */
private Img getImg1() {
	if (ivjImg1 == null) {
		try {
			ivjImg1 = new Img();
			ivjImg1.setName("Img1");
			ivjImg1.setNome("img");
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
 * Return the Label1 property value.
 * @return Label
 */
private Label getLabel1() {
	if (ivjLabel1 == null) {
		try {
			ivjLabel1 = new Label();
			ivjLabel1.setName("Label1");
			ivjLabel1.setText("");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel1;
}
/**
 * Return the Label2 property value.
 * @return Label
 */
private Label getLabel2() {
	if (ivjLabel2 == null) {
		try {
			ivjLabel2 = new Label();
			ivjLabel2.setName("Label2");
			ivjLabel2.setFont(new Font("dialog", 0, 14));
			ivjLabel2.setText("");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel2;
}
/**
 * Return the Label21 property value.
 * @return Label
 */
private Label getLabel21() {
	if (ivjLabel21 == null) {
		try {
			ivjLabel21 = new Label();
			ivjLabel21.setName("Label21");
			ivjLabel21.setFont(new Font("dialog", 0, 14));
			ivjLabel21.setText("");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel21;
}
/**
 * Return the Label22 property value.
 * @return Label
 */
private Label getLabel22() {
	if (ivjLabel22 == null) {
		try {
			ivjLabel22 = new Label();
			ivjLabel22.setName("Label22");
			ivjLabel22.setFont(new Font("dialog", 0, 14));
			ivjLabel22.setText("");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel22;
}
/**
 * Return the Label23 property value.
 * @return Label
 */
private Label getLabel23() {
	if (ivjLabel23 == null) {
		try {
			ivjLabel23 = new Label();
			ivjLabel23.setName("Label23");
			ivjLabel23.setFont(new Font("dialog", 0, 24));
			ivjLabel23.setAlignment(java.awt.Label.CENTER);
			ivjLabel23.setText("");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel23;
}
/**
 * Return the Label24 property value.
 * @return Label
 */
private Label getLabel24() {
	if (ivjLabel24 == null) {
		try {
			ivjLabel24 = new Label();
			ivjLabel24.setName("Label24");
			ivjLabel24.setFont(new Font("dialog", 0, 14));
			ivjLabel24.setText("");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel24;
}
/**
 * Return the Label25 property value.
 * @return Label
 */
private Label getLabel25() {
	if (ivjLabel25 == null) {
		try {
			ivjLabel25 = new Label();
			ivjLabel25.setName("Label25");
			ivjLabel25.setFont(new Font("dialog", 0, 14));
			ivjLabel25.setText("");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel25;
}
/**
 * Return the Label26 property value.
 * @return Label
 */
private Label getLabel26() {
	if (ivjLabel26 == null) {
		try {
			ivjLabel26 = new Label();
			ivjLabel26.setName("Label26");
			ivjLabel26.setFont(new Font("dialog", 0, 14));
			ivjLabel26.setText("");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel26;
}
/**
 * Return the Label27 property value.
 * @return label
 */
private Label getLabel27() {
	if (ivjLabel27 == null) {
		try {
			ivjLabel27 = new Label();
			ivjLabel27.setName("Label27");
			ivjLabel27.setFont(new Font("dialog", 0, 14));
			ivjLabel27.setText("");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel27;
}
/**
 * Return the NomeFile property value.
 * @return String
 */
public String getNomeFile() {
	return nomeFile;
}
/**
 * Return the Panel1 property value.
 * @return Panel
 */
private Panel getPanel1() {
	if (ivjPanel1 == null) {
		try {
			ivjPanel1 = new Panel();
			ivjPanel1.setName("Panel1");
			ivjPanel1.setLayout(getPanel1GridLayout());
			ivjPanel1.setBackground(java.awt.Color.lightGray);
			ivjPanel1.add(getPanel3(),getPanel3().getName());
			ivjPanel1.add(getPanel2(),getPanel2().getName());
			getPanel1().setBackground(java.awt.Color.lightGray);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPanel1;
}
/**
 * Return the Panel1GridLayout property value.
 * @return GridLayout
 */
private GridLayout getPanel1GridLayout() {
	java.awt.GridLayout ivjPanel1GridLayout = null;
	// Returns a fresh layout on each call: two rows, the checkbox panel above the OK panel.
	try {
		/* Create part */
		ivjPanel1GridLayout = new java.awt.GridLayout(2, 1);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	;
	return ivjPanel1GridLayout;
}
/**
 * Return the Panel2 property value.
 * @return Panel
 */
private Panel getPanel2() {
	if (ivjPanel2 == null) {
		try {
			ivjPanel2 = new Panel();
			ivjPanel2.setName("Panel2");
			ivjPanel2.setLayout(new FlowLayout());
			getPanel2().add(getButton2(),getButton2().getName());
			getPanel2().setBackground(java.awt.Color.lightGray);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPanel2;
}
/**
 * Return the Panel3 property value.
 * @return Panel
 */
private Panel getPanel3() {
	if (ivjPanel3 == null) {
		try {
			ivjPanel3 = new Panel();
			ivjPanel3.setName("Panel3");
			ivjPanel3.setLayout(new java.awt.BorderLayout());
			ivjPanel3.setBackground(java.awt.Color.lightGray);
			ivjPanel3.add(getCheckbox1(), "Center");
			ivjPanel3.add(getLabel1(), "West");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPanel3;
}
/**
 * Return the Panel4 property value.
 * @return panel
 */
private Panel getPanel4() {
	if (ivjPanel4 == null) {
		try {
			ivjPanel4 = new Panel();
			ivjPanel4.setName("Panel4");
			ivjPanel4.setLayout(getPanel4GridLayout());
			// The order of the add calls sets the row order in the 8x1 grid: Label2, Label21,
			// Label22, Label27, Label23, Label26, Label24, Label25. So setLabel8 fills row 4 and
			// setLabel4 fills row 5.
			getPanel4().add(getLabel2(),getLabel2().getName());
			getPanel4().add(getLabel21(),getLabel21().getName());
			getPanel4().add(getLabel22(),getLabel22().getName());
			getPanel4().add(getLabel27(),getLabel27().getName());
			getPanel4().add(getLabel23(),getLabel23().getName());
			getPanel4().add(getLabel26(),getLabel26().getName());
			getPanel4().add(getLabel24(),getLabel24().getName());
			getPanel4().add(getLabel25(),getLabel25().getName());
			getPanel4().setBackground(java.awt.Color.lightGray);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPanel4;
}
/**
 * Return the Panel4GridLayout property value.
 * @return GridLayout
 */
private GridLayout getPanel4GridLayout() {
	java.awt.GridLayout ivjPanel4GridLayout = null;
	try {
		/* Create part */
		ivjPanel4GridLayout = new java.awt.GridLayout(8, 1);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	;
	return ivjPanel4GridLayout;
}
/**
 * Return the Preferenze property value.
 * @return boolean
 */
public boolean getPreferenze() {
	return false;
}
private void handleException(Throwable e) 
{
}
/**
 * metodo che lancia l'help
 */
private void help() {
File file = new File(getNomeFile());
	// Mirror of the rule in show(): for a name other than "losap", ticking the checkbox deletes
	// the file so later show() calls dispose at once. For "losap" the checkbox is stored as '1' or
	// '0' instead.
	if(!getNomeFile().equals("losap")){
		if(getCheckbox1().getState())
			file.delete();
	}
	else try{
		byte[]buf=new byte[1];
		// se la check e' settata
		if(getCheckbox1().getState()){
			buf[0]=(byte)'1';
			scriviFile(buf,1);
		}
		else {
			buf[0]=(byte)'0';
			scriviFile(buf,1);
		}
	} catch( Throwable e) {}
	// A null help path becomes "" in getHelp(), and an empty path opens nothing.
	if( !getHelp().equals("") )
		Help.visualizza(getHelp());
}

private void initConnections() {
	getButton2().addActionListener(this);
	this.addWindowListener(this);
}
/**
 * Inizializza la finestra.
 */
private void initialize() {
	setName("Novit\u00e0");
	setLayout(new java.awt.BorderLayout());
	setBackground(java.awt.Color.lightGray);
	setSize(434, 248);
	setModal(true);
	setTitle("Si consiglia di ...");
	add(getPanel1(), "South");
	add(getImg1(), "West");
	add(getPanel4(), "Center");
	initConnections();
	setModal(true);
	// Must come after setSize, because centra reads the current size and shrinks it.
	centra(this,70,25);
}
/**
 * Metodo che legge il file novita.
 */
public byte[] leggiFile() throws IOException{
	int read ,j ,i;
	byte [] buffer1 = new byte[65335];
	// Always reads "losap" in the working directory, whatever nomeFile holds.
	File file = new File("losap");        
	// The buffer is sized from the file length at call time and filled in chunks of up to 65335
	// bytes. A missing file throws FileNotFoundException when the stream is opened.
	int length = (int)file.length();
	FileInputStream fis = null;

	byte [] buffer = new byte[length];
	try{
		fis = new FileInputStream(file);
		for (i =0; i < length; )
		{
			read = fis.read(buffer1,0,65335);
			for(j=0;j<read;j++)
				buffer[i+j] = buffer1[j];
			i = i + read;
		}

	}
	catch(IOException e)
	{
		throw e;
	}
	try{
		fis.close();
	}catch (IOException e)
	{
		throw e;
	}
	return buffer;
}
/**
 * main entrypoint - starts the part when it is run as an application
 * @param args java.lang.String[]
 */
public static void main(java.lang.String[] args) {
	try {
		DNovita aDNovita;
		aDNovita = new DNovita(new Frame());
		aDNovita.setModal(true);
		try {
			// The closer class is looked up reflectively. If it is absent or fails, the error is
			// ignored and the dialog is still shown.
			Class aCloserClass = Class.forName("com.ibm.uvm.abt.edit.WindowCloser");
			java.lang.Class[] parmTypes = { java.awt.Window.class };
			java.lang.Object[] initargs = { aDNovita };
			aCloserClass.getConstructor(parmTypes).newInstance(initargs);
		} catch (Throwable exc) {
		}
		;
		aDNovita.setVisible(true);
	} catch (java.lang.Throwable exception) {
		System.err.println("Exception occurred in main() of java.awt.Dialog");
		exception.printStackTrace(System.out);
	}
}
/**
 * Metodo che scrie nel file novita.
 */
private void scriviFile(byte[] bytes, int lunghezza) throws     IOException{
	// Always writes "losap" in the working directory. The stream truncates the file, so after the
	// call it holds exactly lunghezza bytes.
	File file = new File("losap");
	FileOutputStream fos=null;
	try{
		fos = new FileOutputStream(file);
	} catch (IOException e)
	{
		throw e;
	}
	try{
		fos.write(bytes,0,lunghezza);
	} catch (IOException e)
	{
		throw e;
	}
	try{
		fos.close();
	}
	catch (IOException e) 
	{
		throw e;
	}
} 
/**
 * Set the Help property value.
 * @param newHelp
 */
public void setHelp(String newHelp) {
	fieldHelp = newHelp;
}
/**
 * Imposta il testo della prima riga.
 */
public void setLabel1(String param) {
	getLabel2().setText(param);
}
/**
 * Imposta il testo della seconda riga.
 */
public void setLabel2(String param) {
	getLabel21().setText(param);
}
/**
 * Imposta il testo della terza riga.
 */
public void setLabel3(String param) {
	getLabel22().setText(param);
}
/**
 * Imposta il testo della riga centrale.
 */
public void setLabel4(String param) {
	getLabel23().setText(param);
}
/**
 * Imposta il testo di Label24.
 */
public void setLabel5(String param) {
	getLabel24().setText(param);
}
/**
 * Imposta il testo di Label25.
 */
public void setLabel6(String param) {
	getLabel25().setText(param);
}
/**
 * Imposta il testo di Label26.
 */
public void setLabel7(String param) {
	getLabel26().setText(param);
}
/**
 * Imposta il testo di Label27.
 */
public void setLabel8(String param) {
	getLabel27().setText(param);
}
/**
 * Set the NomeFile property value.
 * @param newNomeFile
 */
public void setNomeFile(String newNomeFile) {
	nomeFile = newNomeFile;
}
/**
 * Set the Preferenze property value.
 * @param newPreferenze
 */
public void setPreferenze(boolean newPreferenze) {
	preferenze = newPreferenze;
}
/**
 * Mostra la finestra, salvo che l'utente abbia chiesto di non vederla piu'.
 */
public void show() {
	// With the name "losap" the file holds a one-byte flag: a first byte of '1' means the user
	// asked not to see the dialog, while an empty file or any other byte shows it. With any other
	// name the file's mere presence means the dialog is shown, and a missing file suppresses it.
	File file = new File(getNomeFile());
	if(file.exists()){
		if(getNomeFile().equals("losap")){
			try{
				byte buf[] =leggiFile();
				// The length check keeps an empty file from throwing on buf[0], so an empty file
				// shows the dialog.
				if(buf.length>0 && buf[0]=='1'){
					dispose();
					return;
				}
			}catch(IOException e){}
		}
	}else if(!getNomeFile().equals("losap")){
			dispose();
			return;
	}
	// The checkbox is cleared on every show, so a previous choice never appears pre-ticked.
	getCheckbox1().setState(false);
	if(getNomeFile().equals("losap")){
		getLabel2().setText("");
		getLabel21().setText("      Con la versione "+talvalix.V9TJG000.generale.VersioneApplicazione.getNumVersione()+" dell'applicazione Entratel");
		getLabel22().setText("      sono state introdotte alcune ");
		getLabel23().setText("NOVITA'");
		getLabel24().setText("      Per ottenere ulteriori informazioni sulle novita'");
		getLabel25().setText("      premere \"OK\".");
		getLabel26().setText("");
		getLabel27().setText("");
	}
	else { 
		getLabel2().setText("");
		getLabel21().setText("");
		getLabel22().setText("      Prima di utilizzare l'applicazione si consiglia di");
		// Label23 is reached through the field here, which holds because initialize() already
		// built it via getPanel4(). The smaller left-aligned font stays for any later show() on
		// the same instance, since the "losap" branch never restores size 24 or centring.
		ivjLabel23.setFont(new Font("dialog", 0, 14));
		ivjLabel23.setAlignment(java.awt.Label.LEFT);
		getLabel23().setText("      leggere la pagina di aiuto che verra' visualizzata ");
		getLabel24().setText("      premendo \"OK\".");
		getLabel25().setText("");
		getLabel26().setText("");
		getLabel27().setText("");
	}
	super.show();
}
/**
 * Focus goes back to OK every time the dialog is activated, not only the first time.
 */
public void windowActivated(java.awt.event.WindowEvent e) {
	if (e.getSource() == this) 
		conn2(e);
}
public void windowClosed(java.awt.event.WindowEvent e) {}
public void windowClosing(java.awt.event.WindowEvent e) {}
public void windowDeactivated(java.awt.event.WindowEvent e) {}
public void windowDeiconified(java.awt.event.WindowEvent e) {}
public void windowIconified(java.awt.event.WindowEvent e) {}
public void windowOpened(java.awt.event.WindowEvent e) {}
}
