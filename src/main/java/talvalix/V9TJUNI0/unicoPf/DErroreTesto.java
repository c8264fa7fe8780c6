package talvalix.V9TJUNI0.unicoPf;

import java.awt.Frame;
import java.io.File;

/**
 * Genera una finestra di dialogo di errore con un messaggio su 
 * più righe.
 * La dimensione del messaggio può variare.
 */

public class DErroreTesto extends java.awt.Dialog implements java.awt.event.ActionListener, java.awt.event.WindowListener {
	private static String FS = File.separator ;

	private java.awt.Button ivjBChiudi111 = null;
	private Img ivjImg1 = null;
	private java.awt.Panel ivjPanel4111 = null;
	private java.awt.FlowLayout ivjPanel4111FlowLayout = null;
	private String nomeFile = "" ;
	private String nomeClasse ;
	private LocalClassLoader loader;
	private String stringaTesto = "" ; 
	private String paginaHelp = "" ;
	// ====>  0=Errore    1=Attenzione     2=Info 
	private int tipoErrore = 0 ;

	private java.awt.TextArea ivjTextArea1 = null;
	private java.awt.Panel ivjPanel1 = null;
	private java.awt.FlowLayout ivjPanel1FlowLayout = null;
	private java.awt.Label ivjLabel1 = null;
	private java.awt.Panel ivjPanel2 = null;
/**
 * Crea la finestra e la inizializza.
 */
public DErroreTesto(java.awt.Frame parentFrame) {
	super ( parentFrame ) ;
        initialize();
}
public DErroreTesto(java.awt.Frame parentFrame, String title ) {
	super(parentFrame, title);
	initialize();
}
public DErroreTesto(java.awt.Frame parentFrame, String title, boolean modal) {
	super(parentFrame, title, modal);
	initialize();
}
public DErroreTesto(java.awt.Frame parentFrame,  boolean modal) {
	super( parentFrame,modal);
	initialize();
}
/**
 * Metodo generato a supporto della gestione degli eventi.
 */
public void actionPerformed(java.awt.event.ActionEvent event) {
	// The getter always returns the same lazily built button, so this identity check matches it.
	if (event.getSource() == getBChiudi111()) 
		conn1(event);
}
/**
 * Imposta le dimensioni e la posizione della finestra.
 */
private void centra(java.awt.Component comp, int x, int y) {
    // Shrinks the height once, then centres comp on the screen shifted x pixels right and y pixels
    // down.
    java.awt.Dimension dim = java.awt.Toolkit.getDefaultToolkit().getScreenSize();
	java.awt.Dimension sz = comp.getSize();

	// The reduced size is stored as the preferred size, so a second call (initialize, then show)
	// finds the two equal and does not shrink again. Example: height 223 with tipoBrowser 1
	// becomes (int)(223 * 0.85) = 189, and the next call keeps 189. If the size changes in
	// between, it is shrunk again.
	if (!comp.isPreferredSizeSet() || !sz.equals(comp.getPreferredSize())) {	// dimensione non ancora ridotta da centra
	if (CostantiGlobali.tipoBrowser==1 )
		sz.height = (int)(sz.height * 0.85);
	else
		sz.height = (int)(sz.height * (1.0 - CostantiGlobali.riduzione ));
	}
	comp.setSize(sz.width, sz.height); 
	comp.setPreferredSize(sz);	// ricorda la dimensione ridotta
	// Example: on a 1920x1080 screen, a 420x189 dialog with offsets 105,40 gives x = 750 + 105 =
	// 855 and y = 445 + 40 = 485. Integer division drops the half pixel.
	comp.setLocation((dim.width - sz.width) / 2 + x, (dim.height - sz.height) / 2+y);
}
/**
 * Chiude la finestra di errore alla chiusura della finestra.
 */
private void conn0(java.awt.event.WindowEvent e) {
	try {
		this.dispose();
	} catch (Throwable t ) {
		// handleException ignores everything, so a failure here is neither reported nor retried.
		handleException(t);
	};
}
/**
 * Chiude la finestra di errore alla pressione del pulsante.
 */
private void conn1(java.awt.event.ActionEvent e) {
	try {
		this.dispose();
	} catch (Throwable t ) {
		handleException(t);
	};
}
/**
 * Metodo di supporto generato a seguito degli eventi.
 * Viene 'focalizzato' il pulsante all'interno della finestra.
 */
private void connEtoM1(java.awt.event.WindowEvent e) {

	try {
		getBChiudi111().requestFocus();
	} catch (Throwable t ) {
		handleException(t);
	};
}

/**
 * Return the BChiudi111 property value.
 */
private java.awt.Button getBChiudi111() {
	if (ivjBChiudi111 == null) {
		// If a step throws, the error is dropped and the button is returned as far as it was
		// built, or null.
		try {
			ivjBChiudi111 = new java.awt.Button();
			ivjBChiudi111.setName("BChiudi111");

                           ivjBChiudi111.setLabel("   OK   ");
		} catch (Throwable t ) {
			handleException(t);
		};
	};
	return ivjBChiudi111;
}

/**
 * Return the Img1 property value.
 */
private Img getImg1() {
	if (ivjImg1 == null) 
		try {
			ivjImg1 = new Img();
			ivjImg1.setName("Img1");

                            ivjImg1.setNome("img"+FS+"att2.gif");
                            ivjImg1.setAltezza(50);
                            ivjImg1.setLarghezza(50);
                            ivjImg1.setBackground(java.awt.Color.lightGray);
                            ivjImg1.inizializza();

        } catch (Throwable t ) {
			handleException(t);
		};


	return ivjImg1;
}

/**
 * Return the Label1 property value.
 */
private java.awt.Label getLabel1() {
	if (ivjLabel1 == null) {
		try {
			ivjLabel1 = new java.awt.Label();
			ivjLabel1.setName("Label1");

                       ivjLabel1.setText("  ");
		} catch (Throwable t ) {
			handleException(t);
		};
	};
	return ivjLabel1;
}

/**
 * Return the Panel1 property value.
 */
private java.awt.Panel getPanel1() {
	if (ivjPanel1 == null) {
		try {
			ivjPanel1 = new java.awt.Panel();
			ivjPanel1.setName("Panel1");
			ivjPanel1.setLayout(getPanel1FlowLayout());
			getPanel1().setBackground(java.awt.Color.lightGray);
		} catch (Throwable t ) {
			handleException(t);
		};
	};
	return ivjPanel1;
}

/**
 * Return the ivjPanel1FlowLayout property value.
 */
private java.awt.FlowLayout getPanel1FlowLayout() {

	java.awt.FlowLayout ivjPanel1FlowLayout = null;
	try {

		ivjPanel1FlowLayout = new java.awt.FlowLayout();
	        ivjPanel1FlowLayout.setVgap(0);
	      ivjPanel1FlowLayout.setHgap(15);

        } catch (Throwable t ) {
		handleException(t);
	};
	return ivjPanel1FlowLayout;
}

/**
 * Return the Panel2 property value.
 */
private java.awt.Panel getPanel2() {
	if (ivjPanel2 == null) {
		try {
			ivjPanel2 = new java.awt.Panel();
			ivjPanel2.setName("Panel2");
			ivjPanel2.setLayout(new java.awt.BorderLayout());
			// Label1 holds only two spaces and serves as a spacer above the text area.
			getPanel2().add(getLabel1(), "North");
			getPanel2().add(getTextArea1(), "Center");
			getPanel2().setBackground(java.awt.Color.lightGray);
		} catch (Throwable t ) {
			handleException(t);
		};
	};
	return ivjPanel2;
}

/**
 * Return the Panel4111 property value.
 */
private java.awt.Panel getPanel4111() {
	if (ivjPanel4111 == null) {
		try {
			ivjPanel4111 = new java.awt.Panel();
			ivjPanel4111.setName("Panel4111");
			ivjPanel4111.setLayout(getPanel4111FlowLayout());
			getPanel4111().add(getBChiudi111(), getBChiudi111().getName());
			getPanel4111().setBackground(java.awt.Color.lightGray);

        } catch (Throwable t ) {
			handleException(t);
		};
	};
	return ivjPanel4111;
}

/**
 * Return the Panel4111FlowLayout property value.
 */
private java.awt.FlowLayout getPanel4111FlowLayout() {

	java.awt.FlowLayout ivjPanel4111FlowLayout = null;
	try {

		ivjPanel4111FlowLayout = new java.awt.FlowLayout();
		ivjPanel4111FlowLayout.setAlignment(java.awt.FlowLayout.CENTER );
        } catch (Throwable t ) {
		handleException(t);
	};
	return ivjPanel4111FlowLayout;
}

/**
 * Restituisce il testo da mostrare nella 'TextArea'.
 */
private String getTesto() {
	return stringaTesto;
}
/**
 * Return the TextArea1 property value.
 */
private java.awt.TextArea getTextArea1() {
	if (ivjTextArea1 == null) {
		try {
			ivjTextArea1 = new java.awt.TextArea();
			ivjTextArea1.setName("TextArea1");
			ivjTextArea1.setFont(new java.awt.Font("dialog", 0, 14));
			ivjTextArea1.setBackground(java.awt.Color.lightGray);
			// Read-only, so the message can be scrolled and selected but not edited.
			ivjTextArea1.setEditable(false);
		} catch (Throwable t ) {
			handleException(t);
		};
	};
	return ivjTextArea1;
}

/**
 * Gets the tipoErrore property .
 */
public int getTipoErrore() {
	return tipoErrore;
}
/**
 * Le eccezioni vengono ignorate.
 */
private void handleException(Throwable t) {
}
/**
 * inzializza le connessioni.
 */
private void initConnections() {
	this.addWindowListener(this);
	getBChiudi111().addActionListener(this);
}
/**
 * Costruisce e posiziona i componenti della finestra.
 */
private void initialize() { 
	setName("DErroreControllo");
	setLayout(new java.awt.BorderLayout());
	setBackground(java.awt.Color.lightGray);
	setSize(420, 223);
	// The dialog is always modal: this call and show() override the modal flag passed to any
	// constructor.
	setModal(true);
	setTitle("Errore");
	add(getPanel4111(), "South");
	add(getImg1(), "West");
	add(getPanel1(), "East");
	add(getPanel2(), "Center");
	initConnections();
        setSize(420,223);
        setModal(true);
        // This comes after the last setSize because centra reads the current size.
        centra (this,105,40) ;
}
/**
 * Punto d'accesso principale per la classe.
 */
public static void main(java.lang.String[] args) {
	try {
		DErroreTesto aDErroreTesto;
		aDErroreTesto = new DErroreTesto(new Frame());
		aDErroreTesto.setModal(true);
		try {
			// Optional helper looked up by name. If it is missing or fails, the empty catch
			// ignores it and the dialog still opens.
			Class aCloserClass = Class.forName("com.ibm.uvm.abt.edit.WindowCloser");
			Class[] parmTypes = { java.awt.Window.class };
			Object[] parms = { aDErroreTesto };
			java.lang.reflect.Constructor aCloserCtor = aCloserClass.getConstructor(parmTypes);
			aCloserCtor.newInstance(parms);
		}
		catch (java.lang.Throwable exception) {

		};

		// Goes through the overridden show(), so the generic text is shown with type 0.
		aDErroreTesto.setVisible(true);
	} catch (java.lang.Throwable t) {
		System.err.println("Exception occurred in main() of java.awt.Dialog");
		t.printStackTrace(System.out);
	};
}
/**
 * inzializza la stringa di errore.
 */
public void setTesto(String testo) {
	this.stringaTesto = testo;
}
/**
 * Imposta il tipo di errore da visualizzare.
 * <br>0 = ERRORE  &nbsp &nbsp 1 = ATTENZIONE
 *  &nbsp &nbsp &nbsp 2 = INFO

 */
public void setTipoErrore(int tipoErrore) {
	this.tipoErrore =  tipoErrore ;
}
/**
 * Imposta immagine, titolo e testo secondo il tipo di errore e mostra la finestra.
 */
public void show() {
                 // Dialog.setVisible(true) also reaches this override, so every way of showing the
                 // dialog sets the image, title and text first.
                 setModal(true);
                 // The size was already reduced by initialize, so this call only moves the dialog,
                 // 10 pixels higher than before.
                 centra (this,105,30) ;
       // =====> Tipo dell'errore
		if (getTipoErrore() == 0 ) {
				// Branch for tipoErrore 0. A value other than 0, 1 or 2 matches no branch and
				// keeps the previous image and title, which at first are att2.gif and "Errore".
				ivjImg1.setNome("img"+FS+"err2.gif");
                                setTitle("Errore");
                }
		else if (getTipoErrore() == 1 ) {
				ivjImg1.setNome("img"+FS+"att2.gif");
                                setTitle("Attenzione");
                }
		else if (getTipoErrore() == 2 ){
				ivjImg1.setNome("img"+FS+"info.gif");
				setTitle("Informazione");
             }

         ivjImg1.inizializza();

		// An empty text shows a generic message instead. A null text, from setTesto(null), makes
		// this call throw NullPointerException.
		if (stringaTesto.equals(""))
           		getTextArea1().setText("\n Errore generico\n nella procedura.");
		else
           		getTextArea1().setText(getTesto());

        // The dialog is modal, so this blocks the caller until the dialog is disposed.
        super.show();
}
public void windowActivated(java.awt.event.WindowEvent e) {}
public void windowClosed(java.awt.event.WindowEvent e) {}
/**
 * Metodo di supporto generato a seguito degli eventi.
 */
public void windowClosing(java.awt.event.WindowEvent event) {
	if (event.getSource() == this)
		conn0(event);
}
public void windowDeactivated(java.awt.event.WindowEvent e) {}
public void windowDeiconified(java.awt.event.WindowEvent e) {}
public void windowIconified(java.awt.event.WindowEvent e) {}
/**
 * Metodo di supporto generato a seguito degli eventi.
 */
public void windowOpened(java.awt.event.WindowEvent event) {
	// Puts focus on the OK button when the dialog first opens.
	if (event.getSource() == this)
		connEtoM1(event);
}
}
