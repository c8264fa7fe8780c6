package talvalix.V9TJUNI0.unicoPf;

import java.awt.BorderLayout;
import java.awt.Button;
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
import java.awt.event.WindowListener;
import java.io.File;

/**
 * Finestra di dialogo con i pulsanti "Continua" e "Annulla".
 */
public class DAttenzioneContinua extends Dialog implements ActionListener, WindowListener {
         public static String  FS =  File.separator;
	private Button ivjBChiudi1 = null;
	private Button ivjBChiudi111 = null;
	private Button ivjBHelp11 = null;
        private DErrore ivjDErrore1 = null;
        private Img ivjImg1 = null;
	private Label ivjLabel11 = null;
	private Label ivjLabel12 = null;
	private Label ivjLabel1212 = null;
	private Label ivjLabel13 = null;
	private Label ivjLabel14 = null;
	private Label ivjLabel15 = null;
	private Label ivjLabel16 = null;
	private Panel ivjPanel1 = null;
	private GridLayout ivjPanel1GridLayout = null;
	private Panel ivjPanel4111 = null;
	private FlowLayout ivjPanel4111FlowLayout = null;
	private String paginaHelp = "";
	/**
	 * 0 until the user acts. Continua sets 1, Annulla sets 2, and closing the window sets 3.
	 */
	private int ritorno = 0;
        public static final int TIPO_ATTENZIONE = 0;
        public static final int  TIPO_ERRORE    = 1;
        public static final int  TIPO_INFO      = 2;
        /**
         * Picks icon and title in show(). A value other than the three constants keeps the
         * previous ones.
         */
        private int tipoAttenzione = 0;
	private Label ivjLabel17 = null;
	private Label ivjLabel18 = null;

/**
 * DAttenzioneContinua constructor.
 */
public DAttenzioneContinua(Frame parent) {
	super(parent);
	initialize();
}
/**
 * DAttenzioneContinua constructor.
 * @param title java.lang.String
 */
public DAttenzioneContinua(Frame parent , String title) {
	super(parent , title);
	initialize();
}
/**
 * DAttenzioneContinua constructor.
 * @param title java.lang.String
 * @param modal boolean
 */
public DAttenzioneContinua(Frame parent , String title, boolean modal) {
	super(parent , title, modal);
	initialize();
}
/**
 * DAttenzioneContinua constructor.
 * @param modal boolean
 */
public DAttenzioneContinua(Frame parent , boolean modal) {
	super(parent , modal);
	initialize();
}
/**
 * Method to handle events for the ActionListener interface.
 * @param e java.awt.event.ActionEvent
 */
public void actionPerformed(ActionEvent e) {
	// Annulla records 2 before dispose, so getRitorno is set when the modal show returns.
	if (e.getSource() == getBChiudi111()) 
		conn6(e);
	if (e.getSource() == getBChiudi111()) 
		conn2(e);
	if (e.getSource() == getBHelp11()) 
		conn3(e);
	// Continua records 1 before dispose, in the same order as Annulla.
	if (e.getSource() == getBChiudi1()) 
		conn4(e);
	if (e.getSource() == getBChiudi1()) 
		conn5(e);
}
/**
 * Svuota le righe di testo.
 */
public  void cancellaRighe ()
{
	// Clears all eight text rows. Fonts set earlier stay in place.
	setLabel11Text("") ;
	setLabel12Text("") ;	
	setLabel13Text("") ;
	setLabel14Text("") ;
	setLabel15Text("") ;
	setLabel16Text("") ;
	setLabel17Text("") ;
	setLabel18Text("") ;

		
}
/**
 * Centra il componente sullo schermo con uno spostamento.
 * @param c java.awt.Component
 */
private void centra (Component c, int spostaOrizz, int spostaVerticale ) {
	// centra il componente sullo schermo
	Dimension ds = Toolkit.getDefaultToolkit().getScreenSize();
	Dimension da = c.getSize();

	// The stored preferred size marks a size already reduced here, so calling again with the same
	// size does not shrink it twice.
	if (!c.isPreferredSizeSet() || !da.equals(c.getPreferredSize())) {	// dimensione non ancora ridotta da centra
	if (CostantiGlobali.tipoBrowser==1) {
		// For example, a height of 293 becomes 249. With tipoBrowser not 1 and riduzione 0, the
		// height stays as it is.
		da.height=(int)(da.height*0.85);
	} else
	da.height=(int)(da.height*(1-CostantiGlobali.riduzione));
	}
	c.setSize(da.width, da.height);
	c.setPreferredSize(da);	// ricorda la dimensione ridotta
	
	// On a 1024x768 screen a 466x293 dialog gets x=279 and y=237, before the offsets are added.
	int x = (ds.width - da.width) / 2;
	int y = (ds.height - da.height) / 2;
	c.setLocation (x + spostaOrizz, y + spostaVerticale);
}
/**
 * Runs before conn7 in windowClosing, so the close still records 3.
 */
private void conn0(WindowEvent e) {
	try{
                dispose();
	} catch (Throwable ex) {
		handleException(ex);
	}
}
/**
 * @param evt java.awt.event.WindowEvent
 */
private void conn1(WindowEvent evt) {
   try{
      // Annulla takes focus each time the dialog is activated.
      getBChiudi111().requestFocus();
   }catch (Throwable e){
      handleException(e);
   }
}
private void conn2(ActionEvent actionEvent) {
	try{
		dispose();
	} catch (Throwable e) {
		handleException(e);
	}
}
private void conn3(ActionEvent actionEvent) {
	try{
		help();
	} catch (Throwable e) {
		handleException(e);
	}
}
private void conn4(ActionEvent actionEvent) {
	try{
		impostaParam(1);
	} catch (Throwable e) {
		handleException(e);
	}
}
private void conn5(ActionEvent actionEvent) {
	try{
		dispose();
	} catch (Throwable e) {
		handleException(e);
	}
}
private void conn6(ActionEvent actionEvent) {
	try{
		impostaParam(2);
	} catch (Throwable e) {
		handleException(e);
	}
}
private void conn7(WindowEvent e) {
	try{
		impostaParam(3);
	} catch (Throwable ex) {
		handleException(ex);
	}
}
/**
 * Return the BChiudi1 property value.
 * @return java.awt.Button
 */
private Button getBChiudi1() {
	// Each component is built once, on first request. A failure leaves the field null, because
	// handleException ignores it.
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
 * Return the BChiudi111 property value.
 * @return java.awt.Button
 */
private Button getBChiudi111() {
	if (ivjBChiudi111 == null) {
		try {
			ivjBChiudi111 = new java.awt.Button();
			ivjBChiudi111.setName("BChiudi111");
			ivjBChiudi111.setLabel("Annulla");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjBChiudi111;
}
/**
 * Return the BHelp11 property value.
 * @return java.awt.Button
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
 * Return the DErrore1 property value.
 * @return DErrore
 */
private DErrore getDErrore1() {
	if (ivjDErrore1 == null) {
		try {
 ivjDErrore1 = new DErrore(new Frame());
			ivjDErrore1.setName("DErrore1");
			// The first DErrore has its own Frame owner. On Windows it is replaced by one owned by
			// this dialog's parent.
			if (System.getProperty("os.name").regionMatches(true,0,"win",0,3)) {  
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
 * @return java.lang.String
 */
private String getHelp() {
	return paginaHelp;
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
			// Relative path, resolved against the process working directory by Img.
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
 * Return the Label11 property value.
 * @return java.awt.Label
 */
private Label getLabel11() {
	if (ivjLabel11 == null) {
		try {
			ivjLabel11 = new java.awt.Label();
			ivjLabel11.setName("Label11");
			ivjLabel11.setFont(new java.awt.Font("dialog", 0, 14));
			ivjLabel11.setText("");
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
			ivjLabel12.setFont(new java.awt.Font("dialog", 0, 14));
			ivjLabel12.setText("");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel12;
}
/**
 * Return the Label1212 property value.
 * @return java.awt.Label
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
 * Return the Label13 property value.
 * @return java.awt.Label
 */
private Label getLabel13() {
	if (ivjLabel13 == null) {
		try {
			ivjLabel13 = new java.awt.Label();
			ivjLabel13.setName("Label13");
			ivjLabel13.setFont(new java.awt.Font("dialog", 0, 14));
			ivjLabel13.setText("");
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
			ivjLabel14.setFont(new java.awt.Font("dialog", 0, 14));
			ivjLabel14.setText("");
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
			ivjLabel15.setFont(new java.awt.Font("dialog", 0, 14));
			ivjLabel15.setText("");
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
			ivjLabel16.setFont(new java.awt.Font("dialog", 0, 14));
			ivjLabel16.setText("");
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
			ivjLabel17.setFont(new java.awt.Font("dialog", 0, 14));
			ivjLabel17.setText("");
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
			ivjLabel18.setFont(new java.awt.Font("dialog", 0, 14));
			ivjLabel18.setText("");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel18;
}
/**
 * Return the Panel1 property value.
 * @return java.awt.Panel
 */
private Panel getPanel1() {
	if (ivjPanel1 == null) {
		try {
			ivjPanel1 = new java.awt.Panel();
			ivjPanel1.setName("Panel1");
			ivjPanel1.setLayout(getPanel1GridLayout());
			ivjPanel1.setBackground(java.awt.Color.lightGray);
			// ivjPanel1 is already assigned here, so these getPanel1() calls return it instead of
			// recursing.
			getPanel1().add(getLabel11(), getLabel11().getName());
			getPanel1().add(getLabel12(), getLabel12().getName());
			getPanel1().add(getLabel13(), getLabel13().getName());
			getPanel1().add(getLabel14(), getLabel14().getName());
			getPanel1().add(getLabel15(), getLabel15().getName());
			getPanel1().add(getLabel16(), getLabel16().getName());
			getPanel1().add(getLabel17(), getLabel17().getName());
			getPanel1().add(getLabel18(), getLabel18().getName());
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
	// This local shadows the field, so every call builds a fresh layout.
	java.awt.GridLayout ivjPanel1GridLayout = null;
	try {
		// One row for each of the eight text labels, 11 to 18, in order.
		ivjPanel1GridLayout = new java.awt.GridLayout(8, 1);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return ivjPanel1GridLayout;
}
/**
 * Return the Panel4111 property value.
 * @return java.awt.Panel
 */
private Panel getPanel4111() {
	if (ivjPanel4111 == null) {
		try {
			ivjPanel4111 = new java.awt.Panel();
			ivjPanel4111.setName("Panel4111");
			ivjPanel4111.setLayout(getPanel4111FlowLayout());
			// Order left to right: help, spacer, Continua, Annulla, packed to the right.
			getPanel4111().add(getBHelp11(), getBHelp11().getName());
			getPanel4111().add(getLabel1212(), getLabel1212().getName());
			getPanel4111().add(getBChiudi1(), getBChiudi1().getName());
			getPanel4111().add(getBChiudi111(), getBChiudi111().getName());
			getPanel4111().setBackground(java.awt.Color.lightGray);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPanel4111;
}
/**
 * Return the Panel4111FlowLayout property value.
 * @return java.awt.FlowLayout
 */
private FlowLayout getPanel4111FlowLayout() {
	java.awt.FlowLayout ivjPanel4111FlowLayout = null;
	try {
		ivjPanel4111FlowLayout = new java.awt.FlowLayout();
		ivjPanel4111FlowLayout.setAlignment(FlowLayout.RIGHT);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return ivjPanel4111FlowLayout;
}
/**
 * @return int
 */
public int getRitorno() {
	return ritorno;
}
/**
 * @return int
 */
private int getTipoAttenzione() {
	return tipoAttenzione;
}
/**
 * Method to handle Exceptions.
 */
private void handleException(Throwable exception) {
	// Every exception passed here is dropped without any output.
	return;
}
/**
 * Visualizza la pagina di aiuto; in caso di errore mostra un messaggio.
 */
private void help(){
	int ris = Help.visualizza(getHelp());
	if (ris != 0) {
		// Called only for its side effect of creating ivjDErrore1, which is used directly below.
		getDErrore1();
        ivjDErrore1.cancellaRighe();
        ivjDErrore1.setRiga2("Errore irrecuperabile. ");
        ivjDErrore1.setRiga3("L'opzione \"Aiuto\" non è visualizzabile");
        ivjDErrore1.setModal(true);

		// The error box is shifted away from this dialog's own offset of 70,40.
		centra(ivjDErrore1, 120, 30);
		ivjDErrore1.show();
	}
}
/**
 * @param i int
 */
private void impostaParam(int i) {
	ritorno = i;
}
/**
 * Initialize the connections.
 */
private void initConnections() {
	this.addWindowListener(this);
	getBChiudi111().addActionListener(this);
	getBHelp11().addActionListener(this);
	getBChiudi1().addActionListener(this);
}
/**
 * Initialize the class.
 */
private void initialize() {
	setName("DAttenzione1");
	setLayout(new BorderLayout());
	setBackground(java.awt.Color.lightGray);
	// The size must be set before centra, which reduces and centres this 466x293 size.
	setSize(466, 293);
	add(getPanel4111(), "South");
	add(getImg1(), "West");
	add(getPanel1(), "Center");
	// Listeners are attached after the components exist, so the getters return the same buttons.
	initConnections();
	setModal(true);
	centra (this, 70, 40 );
}
/**
 * Starts the dialog as a standalone application.
 * @param args java.lang.String[]
 */
public static void main(String[] args) {
	try {
		
		DAttenzioneContinua aDAttenzioneContinua = new DAttenzioneContinua(new Frame()); 
		aDAttenzioneContinua.setModal(true);
		try {
			// Optional window-closer helper looked up by name. If it is missing, the error is
			// ignored and the dialog still opens.
			Class aCloserClass = Class.forName("com.ibm.uvm.abt.edit.WindowCloser");
			Class parmTypes[] = { java.awt.Window.class };
			Object parms[] = { aDAttenzioneContinua };
			java.lang.reflect.Constructor aCtor = aCloserClass.getConstructor(parmTypes);
			aCtor.newInstance(parms);
		} catch (Throwable exc) {};
		aDAttenzioneContinua.setVisible(true);
		
				
				
	} catch (Throwable exception) {
		System.err.println("Exception occurred in main() of java.awt.Dialog");
		exception.printStackTrace(System.out);
	}
}
/**
 * @param str java.lang.String
 */
public void setAnnulla(String str) {
	getBChiudi111().setLabel(str);
}
/**
 * @param f java.awt.Font
 */
public void setFontLabel11(Font f) {
	getLabel11().setFont(f);
	
}
/**
 * setFont Label12
 * @param f java.awt.Font
 */
public void setFontLabel12(Font f) {
	getLabel12().setFont(f);
	
}
/**
 * setFont Label13
 * @param f java.awt.Font
 */
public void setFontLabel13(Font f) {
	getLabel13().setFont(f);
	
}
/**
 * setFont Label14
 * @param f java.awt.Font
 */
public void setFontLabel14(Font f) {
	getLabel14().setFont(f);
	
}
/**
 * setFont Label15
 * @param f java.awt.Font
 */
public void setFontLabel15(Font f) {
	getLabel15().setFont(f);
	
}
/**
 * @param paginaHelp java.lang.String
 */
public void setHelp(String paginaHelp) {
	this.paginaHelp = paginaHelp;
}
/**
 * @param str java.lang.String
 */
public void setLabel11Text(String str) {
	getLabel11().setText(str);
}
/**
 * @param str java.lang.String
 */
public void setLabel12Text(String str) {
	getLabel12().setText(str);
}
/**
 * @param str java.lang.String
 */
public void setLabel13Text(String str) {
	getLabel13().setText(str);
}
/**
 * @param str java.lang.String
 */
public void setLabel14Text(String str) {
	getLabel14().setText(str);
}
/**
 * @param str java.lang.String
 */
public void setLabel15Text(String str) {
	getLabel15().setText(str);
}
/**
 * @param str java.lang.String
 */
public void setLabel16Text(String str) {
	getLabel16().setText(str);
}
/**
 * @param str java.lang.String
 */
public void setLabel17Text(String str) {
	getLabel17().setText(str);
}
/**
 * @param str java.lang.String
 */
public void setLabel18Text(String str) {
	getLabel18().setText(str);
}
/**
 * @param tipo int
 */
public void setTipoAttenzione(int tipo) {
	tipoAttenzione = tipo;
	}	
/**
 * Imposta immagine e titolo secondo il tipo, poi mostra la finestra.
 */
public void show() {

	// ivjImg1 comes from initialize. Image and title follow tipoAttenzione, set before show().
	if (getTipoAttenzione() == TIPO_ERRORE) {
		ivjImg1.setNome("img"+FS+"err2.gif");
		this.setTitle("Errore");
	}
	else 
	if (getTipoAttenzione() == TIPO_ATTENZIONE) {
		ivjImg1.setNome("img"+FS+"att2.gif");	
		this.setTitle("Attenzione");
	} else
	if (getTipoAttenzione() == TIPO_INFO) {
		ivjImg1.setNome("img"+FS+"info.gif");	
		this.setTitle("Informazione");
	} 
       // Reloads the image so a changed name takes effect.
       ivjImg1.inizializza();

        // The dialog is modal, so this returns only after it is hidden or disposed. getRitorno can
        // be read right after.
        super.show();
}
		public void windowActivated(WindowEvent evt) {
			// Only events from this dialog move the focus.
			if (evt.getSource() == this) conn1(evt);
		}
	/**
	 * Method to handle events for the WindowListener interface.
	 * @param e java.awt.event.WindowEvent
	 */
	public void windowClosed(java.awt.event.WindowEvent e) {
	}
	/**
	 * Method to handle events for the WindowListener interface.
	 * @param e java.awt.event.WindowEvent
	 */
	public void windowClosing(java.awt.event.WindowEvent e) {
		// Dispose first, then record 3, so a window close is told apart from the buttons.
		if (e.getSource() == this)
			conn0(e);
		if (e.getSource() == this) 
			conn7(e);
	}
		public void windowDeactivated(java.awt.event.WindowEvent e) {
		}
		public void windowDeiconified(java.awt.event.WindowEvent e) {
		}
		public void windowIconified(java.awt.event.WindowEvent e) {
		}
			public void windowOpened(java.awt.event.WindowEvent e) {
			}
	
}
