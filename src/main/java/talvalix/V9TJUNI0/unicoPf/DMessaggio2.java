package talvalix.V9TJUNI0.unicoPf;

import java.awt.Frame;
import java.io.File;

/**
 * Finestra di dialogo informativa con un messaggio su tre righe.
 */
public class DMessaggio2 extends java.awt.Dialog implements java.awt.event.ActionListener, java.awt.event.WindowListener {
	private static String FS = File.separator ;

	private java.awt.Button ivjButton1 = null;
	private Img ivjImg1 = null;
	private java.awt.Label ivjLabel1 = null;
	private java.awt.Label ivjLabel2 = null;
	private java.awt.Label ivjLabel3 = null;
	private java.awt.Panel ivjPanel1 = null;
	private java.awt.FlowLayout ivjPanel1FlowLayout = null;
	private java.awt.Panel ivjPanel2 = null;
	private java.awt.GridLayout ivjPanel2GridLayout = null;
/**
 * Crea la finestra e la inizializza.
 */
public DMessaggio2(java.awt.Frame owner) {
	super(owner);
	initialize();
}
/**
 * @param owner java.awt.Frame
 * @param title java.lang.String
 */
public DMessaggio2(java.awt.Frame owner, String title) {
	super(owner, title);
	initialize();
}
/**
 * @param owner java.awt.Frame
 * @param title java.lang.String
 * @param modal boolean
 */
public DMessaggio2(java.awt.Frame owner, String title, boolean modal) {
	super(owner, title, modal);
	initialize();
}
/**
 * @param owner java.awt.Frame
 * @param modal boolean
 */
public DMessaggio2(java.awt.Frame owner, boolean modal) {
	super(owner, modal);
	initialize();
}
/**
 * Chiude la finestra alla pressione del pulsante.
 * @param e java.awt.event.ActionEvent
 */
public void actionPerformed(java.awt.event.ActionEvent e) {
	if (e.getSource() == getButton1()) 
		conn1(e);
}
/**
 * Imposta la posizione della finestra.
 */
public void centra(java.awt.Component comp, int x, int y) {
    // Only moves comp so it is centred, shifted x pixels right and y pixels down; unlike
    // DErroreTesto.centra it never changes the size. Example: on a 1920x1080 screen, a 460x190
    // dialog with offsets 80,10 gives x = 730 + 80 = 810 and y = 445 + 10 = 455.
    java.awt.Dimension dim = java.awt.Toolkit.getDefaultToolkit().getScreenSize();
	java.awt.Dimension sz = comp.getSize();
	comp.setLocation((dim.width - sz.width) / 2 + x,
                          (dim.height - sz.height) / 2+y);
}
/**
 * Chiude la finestra alla chiusura della finestra.
 * @param e java.awt.event.WindowEvent
 */
private void conn0(java.awt.event.WindowEvent e) {
	try {
		// Any error from dispose is dropped by handleException.
		this.dispose();
	} catch (Throwable t ) {
		handleException(t);
	};
}
/**
 * Chiude la finestra alla pressione del pulsante.
 */
private void conn1(java.awt.event.ActionEvent e) {
	try {
		this.dispose();
	} catch (Throwable t ) {
		handleException(t);
	};
}
/**
 * Porta il focus sul pulsante della finestra.
 */
private void conn2(java.awt.event.WindowEvent e) {

	try {
		getButton1().requestFocus();
	} catch (Throwable t ) {
		handleException(t);
	};
}
/**
 * Return the Button1 property value.
 */
private java.awt.Button getButton1() {
	// Without braces the if covers the whole try/catch. A failure is dropped and the button is
	// returned as far as it was built, or null.
	if (ivjButton1 == null) 
		try {
			ivjButton1 = new java.awt.Button();
			ivjButton1.setName("Button1");

			ivjButton1.setLabel("   OK   ");
        } catch (Throwable t ) {
			handleException(t);
		};

	return ivjButton1;
}
/**
 * Return the Img1 property value.
 */
private Img getImg1() {
	if (ivjImg1 == null) 
		try {
			ivjImg1 = new Img();
			ivjImg1.setName("Img1");

                            // The image is always info.gif; nothing else in this class changes it.
                            ivjImg1.setNome("img"+FS+"info.gif");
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
	if (ivjLabel1 == null) 
		try {
			ivjLabel1 = new java.awt.Label();
			ivjLabel1.setName("Label1");
			ivjLabel1.setAlignment(java.awt.Label.CENTER);
			ivjLabel1.setFont(new java.awt.Font("dialog", 0, 14));
			ivjLabel1.setText("");
		} catch (Throwable t ) {
			handleException(t);
		};

	return ivjLabel1;
}
/**
 * Return the Label2 property value.
 */
private java.awt.Label getLabel2() {
	if (ivjLabel2 == null) 
		try {
			ivjLabel2 = new java.awt.Label();
			ivjLabel2.setName("Label2");
			ivjLabel2.setAlignment(java.awt.Label.CENTER);
			ivjLabel2.setFont(new java.awt.Font("dialog", 0, 14));
			ivjLabel2.setText("");
		} catch (Throwable t ) {
			handleException(t);
		};

	return ivjLabel2;
}
/**
 * Return the Label3 property value.
 */
private java.awt.Label getLabel3() {
	if (ivjLabel3 == null) 
		try {
			ivjLabel3 = new java.awt.Label();
			ivjLabel3.setName("Label3");
			ivjLabel3.setAlignment(java.awt.Label.CENTER);
			ivjLabel3.setFont(new java.awt.Font("dialog", 0, 14));
			ivjLabel3.setText("");
		} catch (Throwable t ) {
			handleException(t);
		};

	return ivjLabel3;
}
/**
 * metodo di appoggio.
 * @return java.lang.String
 */
public String getLriga2() {
	// These accessors read and write the label text directly, so the three lines have no separate
	// stored copy.
	return getLabel2().getText();
}
/**
 * Return the Panel1 property value.
 */
private java.awt.Panel getPanel1() {
	if (ivjPanel1 == null) 
		try {
			ivjPanel1 = new java.awt.Panel();
			ivjPanel1.setName("Panel1");
			ivjPanel1.setLayout(getPanel1FlowLayout());
			getPanel1().add(getButton1(), getButton1().getName());
			getPanel1().setBackground(java.awt.Color.lightGray);
        } catch (Throwable t ) {
			handleException(t);
		};

	return ivjPanel1;
}
/**
 * Return the Panel1FlowLayout property value.
 */
private java.awt.FlowLayout getPanel1FlowLayout() {
	java.awt.FlowLayout ivjPanel1FlowLayout = null;

	try {
		ivjPanel1FlowLayout = new java.awt.FlowLayout();
		ivjPanel1FlowLayout.setAlignment(java.awt.FlowLayout.CENTER);
        } catch (Throwable t ) {
		handleException(t);
	};

	return ivjPanel1FlowLayout;
}
/**
 * Return the Panel2 property value.
 */
private java.awt.Panel getPanel2() {
	if (ivjPanel2 == null) 
		try {
			ivjPanel2 = new java.awt.Panel();
			ivjPanel2.setName("Panel2");
			ivjPanel2.setLayout(getPanel2GridLayout());
			getPanel2().add(getLabel1(), getLabel1().getName());
			getPanel2().add(getLabel2(), getLabel2().getName());
			getPanel2().add(getLabel3(), getLabel3().getName());
			getPanel2().setBackground(java.awt.Color.lightGray);
        } catch (Throwable t ) {
			handleException(t);
		};

	return ivjPanel2;
}
/**
 * Return the Panel2GridLayout property value.
 */
private java.awt.GridLayout getPanel2GridLayout() {
	java.awt.GridLayout ivjPanel2GridLayout = null;

	try {
		ivjPanel2GridLayout = new java.awt.GridLayout();
		// One column of three equal-height rows. The labels added in getPanel2 fill them top to
		// bottom as Label1, Label2, Label3.
		ivjPanel2GridLayout.setColumns(1);
		ivjPanel2GridLayout.setRows(3);
        } catch (Throwable t ) {
		handleException(t);
	};

	return ivjPanel2GridLayout;
}
/**
 * metodo di appoggio.
 * @return java.lang.String
 */
public String getRiga1() {
	return getLabel1().getText();
}
/**
 * metodo di appoggio.
 * @return java.lang.String
 */
public String getRiga3() {
	return getLabel3().getText();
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
	getButton1().addActionListener(this);
}
/**
 * Costruisce e posiziona i componenti della finestra.
 */
private void initialize() { 
	// Modality is not forced here. The constructors without a modal flag give a non-modal dialog
	// unless modal is set later, as main does.
	setName("DMessaggio2");
	setLayout(new java.awt.BorderLayout());
	setBackground(java.awt.Color.lightGray);
	setSize(460, 190);
	add(getPanel1(), "South");
	add(getPanel2(), "Center");
	add(getImg1(), "West");
	initConnections();
        // Case-insensitive check that os.name starts with "mac"; the dialog is then 30 pixels
        // wider. This must stay before centra, which reads the current size.
        if ( System.getProperty("os.name").regionMatches(true, 0, "mac",0, 3)) {
                setSize(490,190);
        }
        centra (this,80,10) ;

}
/**
 * Punto d'accesso principale per la classe.
 */
public static void main(java.lang.String[] args) {
	try {
		DMessaggio2 aDMessaggio2;
		aDMessaggio2 = new DMessaggio2(new Frame());
		// main sets modal explicitly because the one-argument constructor gives a non-modal
		// dialog.
		aDMessaggio2.setModal(true);
		try {
			// Optional helper looked up by name. If it is missing or fails, the empty catch
			// ignores it and the dialog still opens.
			Class aCloserClass = Class.forName("com.ibm.uvm.abt.edit.WindowCloser");
			Class[] parmTypes = { java.awt.Window.class };
			Object[] parms = { aDMessaggio2 };
			java.lang.reflect.Constructor aCloserCtor = aCloserClass.getConstructor(parmTypes);
			aCloserCtor.newInstance(parms);
		}
		catch (java.lang.Throwable exception) {

		};


		aDMessaggio2.setVisible(true);
	} catch (java.lang.Throwable t) {
		System.err.println("Exception occurred in main() of java.awt.Dialog");
		t.printStackTrace(System.out);
	};
}
/**
 * metodo di appoggio.
 * @param newRiga2 java.lang.String
 */
public void setLriga2(String newRiga2) {
	getLabel2().setText(newRiga2);
}
/**
 * metodo di appoggio.
 */
public void setRiga1(String newRiga) {
	getLabel1().setText(newRiga);
}
/**
 * metodo di appoggio.
 */
 public void setRiga3(String newRigaAlert) {
	getLabel3().setText(newRigaAlert);
}
/**
 * Metodo di supporto generato a seguito degli eventi.
 */
public void windowActivated(java.awt.event.WindowEvent event) {
	// Focus returns to the OK button every time the dialog is activated, not only when it opens.
	if (event.getSource() == this)
		conn2(event);
}
public void windowClosed(java.awt.event.WindowEvent e) {}
/**
 * Chiude la finestra.
 * @param event java.awt.event.WindowEvent
 */
public void windowClosing(java.awt.event.WindowEvent event) {
	// Closing from the title bar disposes the dialog, which also ends a modal wait.
	if (event.getSource() == this)
		conn0(event);
}
public void windowDeactivated(java.awt.event.WindowEvent e) {}
public void windowDeiconified(java.awt.event.WindowEvent e) {}
public void windowIconified(java.awt.event.WindowEvent e) {}
public void windowOpened(java.awt.event.WindowEvent e) {}
}
