package talvalix.V9TJUNI0.unicoPf;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Panel;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.WindowEvent;
import java.io.File;

// DErrore - Dialog per i messaggi di errore
public class DErrore extends Dialog implements java.awt.event.ActionListener, java.awt.event.WindowListener {
	public static String FS = File.separator;
	
	private Button ivjBChiudi111 = null;
	private Img ivjImg1 = null;
	private Label ivjLabel511 = null;
	private Label ivjLTesto1111 = null;
	private Label ivjLTesto2111 = null;
	private Label ivjLTesto3111 = null;
	private Panel ivjPanel4111 = null;
	private FlowLayout ivjPanel4111FlowLayout = null;
	private Panel ivjPanel511 = null;
	private GridLayout ivjPanel511GridLayout = null;
	protected transient java.beans.PropertyChangeSupport propertyChange = new java.beans.PropertyChangeSupport(this);
/**
 * DErrore constructor comment.
 */
public DErrore(Frame owner) {
	super(owner);
	initialize(); 
}
/**
 * DErrore constructor comment.
 * @param title java.lang.String
 */
public DErrore(Frame owner, String title) {
	super(owner, title); 
	initialize();
}
/**
 * DErrore constructor comment.
 * @param title java.lang.String
 * @param modal boolean
 */
public DErrore(Frame owner, String title, boolean modal) {
	super(owner, title, modal);
	initialize();
}
/**
 * DErrore constructor comment.
 * @param modal boolean
 */
public DErrore(Frame owner, boolean modal) {
	super(owner, modal);
	initialize();
}
/**
 * Chiude la dialog alla pressione del bottone OK.
 * @param e java.awt.event.ActionEvent
 */
public void actionPerformed(ActionEvent e) {
	
	// Only the OK button closes the dialog. Other action sources are ignored.
	if (e.getSource() == getBChiudi111()) 
		conn1(e);
}
/**
 * Svuota le quattro righe del messaggio.
 */
public void cancellaRighe()  {
	// Clearing all four rows lets one instance be reused without leftover text from an earlier
	// message.
	this.setRiga1("");
	this.setRiga2("");
	this.setRiga3("");
	this.setRiga4("");
}


/**
 * Riduce l'altezza del componente e lo centra sullo schermo,
 * spostato di movimentoX e movimentoY.
 */
private void centra(java.awt.Component componente, int movimentoX, int movimentoY)  {
	Toolkit toolkit = Toolkit.getDefaultToolkit();
	Dimension screenSize = toolkit.getScreenSize();
	Dimension componenteSize = componente.getSize();
	// When tipoBrowser is 1, a fixed 15% cut replaces riduzione. For example, 159 * 0.85 = 135.15,
	// stored as 135. The height is still reduced only once, as long as the size matches the
	// remembered preferred size.
	if ( !componente.isPreferredSizeSet() || !componenteSize.equals(componente.getPreferredSize()) ) {	// dimensione non ancora ridotta da centra
	if ( CostantiGlobali.tipoBrowser == 1 )
		componenteSize.height = (int) (componenteSize.height * 0.85);
	else
		componenteSize.height = (int) (componenteSize.height * (1.0-CostantiGlobali.riduzione));
	}
	componente.setSize(componenteSize.width,componenteSize.height);
	componente.setPreferredSize(componenteSize);	// ricorda la dimensione ridotta
	componente.setLocation(((screenSize.width - componenteSize.width)/2)+movimentoX,((screenSize.height - componenteSize.height)/2)+movimentoY);
}


private void conn1(ActionEvent event)  {
	// dispose hides the dialog and releases its resources, so a blocked modal show() returns.
	try { this.dispose(); } 
	catch (java.lang.Throwable ivjExc) {
		this.handleException(ivjExc);
	}
}


private void conn11(WindowEvent event)  {
	// AWT dialogs do not close by themselves on the window close box, so closing has to be done
	// here.
	try { this.dispose(); } 
	catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}


private void conn2(WindowEvent event)  {
	// Giving focus to OK lets the keyboard activate it as soon as the dialog comes up.
	try { getBChiudi111().requestFocus(); } 
	catch (java.lang.Throwable ivjExc) {
		this.handleException(ivjExc);
	}
}


/**
 * Return the BChiudi111 property value.
 * @return Button
 */
private Button getBChiudi111() {
	if (ivjBChiudi111 == null) {
		try {
			ivjBChiudi111 = new Button();
			ivjBChiudi111.setName("BChiudi111");
			ivjBChiudi111.setLabel("    OK    ");
		} catch (java.lang.Throwable ivjExc) {
			this.handleException(ivjExc);
		}
	}
	return ivjBChiudi111;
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
			ivjImg1.setNome("img"+FS+"err2.gif");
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
 * Return the Label511 property value.
 * @return Label
 */
private Label getLabel511() {
	if (ivjLabel511 == null) {
		try {
			ivjLabel511 = new Label();
			ivjLabel511.setName("Label511");
			ivjLabel511.setAlignment(Label.CENTER);
			ivjLabel511.setFont(new java.awt.Font("dialog", 0, 14));
			ivjLabel511.setText("");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel511;
}

/**
 * Return the LTesto1111 property value.
 * @return Label
 */
private Label getLTesto1111() {
	if (ivjLTesto1111 == null) {
		try {
			ivjLTesto1111 = new Label();
			ivjLTesto1111.setName("LTesto1111");
			ivjLTesto1111.setAlignment(Label.CENTER);
			ivjLTesto1111.setFont(new java.awt.Font("dialog", 0, 14));
			ivjLTesto1111.setText("");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLTesto1111;
}

/**
 * Return the LTesto2111 property value.
 * @return Label
 */
private Label getLTesto2111() {
	if (ivjLTesto2111 == null) {
		try {
			ivjLTesto2111 = new Label();
			ivjLTesto2111.setName("LTesto2111");
			ivjLTesto2111.setAlignment(Label.CENTER);
			ivjLTesto2111.setFont(new java.awt.Font("dialog", 0, 14));
			ivjLTesto2111.setText("");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLTesto2111;
}

/**
 * Return the LTesto3111 property value.
 * @return Label
 */
private Label getLTesto3111() {
	if (ivjLTesto3111 == null) {
		try {
			ivjLTesto3111 = new Label();
			ivjLTesto3111.setName("LTesto3111");
			ivjLTesto3111.setAlignment(Label.CENTER);
			ivjLTesto3111.setFont(new java.awt.Font("dialog", 0, 14));
			ivjLTesto3111.setText("");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLTesto3111;
}

/**
 * Return the Panel4111 property value.
 * @return Panel
 */
private Panel getPanel4111() {
	if (ivjPanel4111 == null) {
		try {
			ivjPanel4111 = new Panel();
			ivjPanel4111.setName("Panel4111");
			ivjPanel4111.setLayout(getPanel4111FlowLayout());
			// The field is already assigned at this point, so getPanel4111() returns it instead of
			// re-entering construction.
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
 * @return FlowLayout
 */
private FlowLayout getPanel4111FlowLayout() {
	FlowLayout ivjPanel4111FlowLayout = null;
	try {
		ivjPanel4111FlowLayout = new FlowLayout();
		ivjPanel4111FlowLayout.setAlignment(FlowLayout.CENTER);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return ivjPanel4111FlowLayout;
}

/**
 * Return the Panel511 property value.
 * @return Panel
 */
private Panel getPanel511() {
	if (ivjPanel511 == null) {
		try {
			ivjPanel511 = new Panel();
			ivjPanel511.setName("Panel511");
			ivjPanel511.setLayout(getPanel511GridLayout());
			// The field is already assigned, so these nested getPanel511() calls do not recurse.
			// Add order fixes the rows: Riga1 is Label511, Riga2 is LTesto2111, Riga3 is
			// LTesto1111, Riga4 is LTesto3111.
			getPanel511().add(getLabel511(), getLabel511().getName());
			getPanel511().add(getLTesto2111(), getLTesto2111().getName());
			getPanel511().add(getLTesto1111(), getLTesto1111().getName());
			getPanel511().add(getLTesto3111(), getLTesto3111().getName());
			getPanel511().setBackground(java.awt.Color.lightGray);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPanel511;
}

/**
 * Return the Panel511GridLayout property value.
 * @return GridLayout
 */
private GridLayout getPanel511GridLayout() {
	GridLayout ivjPanel511GridLayout = null;
	try {
		// The four rows match the four labels added in getPanel511.
		ivjPanel511GridLayout = new GridLayout(4,1);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return ivjPanel511GridLayout;
}

public String getRiga1()  {
	return getLabel511().getText();
}


public String getRiga2()  {
	return getLTesto2111().getText();
}


/**
 * Riga3 maps to LTesto1111 and Riga4 to LTesto3111. The label names do not follow the row numbers.
 */
public String getRiga3()  {
	return getLTesto1111().getText();
}


public String getRiga4()  {
	return getLTesto3111().getText();
}


/**
 * Handle the given exception.
 * @param exception java.lang.Throwable
 */
private void handleException(Throwable exception) {
}




/**
 * Registra il listener nei bottoni e nella window
 */
private void initConnections()  {
	getBChiudi111().addActionListener(this);
	this.addWindowListener(this);
}


private void initialize()  {
	setName("DErrore");
	setLayout(new BorderLayout());
	setBackground(java.awt.Color.lightGray);
	setSize(357, 159);
	setTitle("Errore");
	// South holds the button, Center the four text rows, and West the 50x50 image.
	add(getPanel4111(), "South");
	add(getPanel511(), "Center");
	add(getImg1(), "West");
	// Listeners are registered after all components are built, because getBChiudi111 must return
	// the button that gets added.
	initConnections();
}

/**
 * Starts the application.
 * @param args an array of command-line arguments
 */
public static void main(java.lang.String[] args) {
	try {
		DErrore aDErrore;
		Frame finestra = new Frame();
		aDErrore = new DErrore(finestra);
		aDErrore.setModal(true); 
		try {
			// The closer class is looked up by name. If it is missing, the empty catch lets the
			// dialog still open, only without that helper.
			Class aCloserClass = Class.forName("com.ibm.uvm.abt.edit.WindowCloser");
			Class[] parmTypes = { Window.class};
			java.lang.reflect.Constructor aCtor = aCloserClass.getConstructor(parmTypes);
			Object[] parms = { aDErrore};
			aCtor.newInstance(parms);
		} catch (Throwable exc) {}		
		aDErrore.setVisible(true);
	} catch (Throwable exception) {
		System.err.println("Exception occurred in main() of java.awt.Dialog");
		exception.printStackTrace(System.out);
	}
}
public void setRiga1(String testo)  {
	getLabel511().setText(testo);
}


public void setRiga2(String testo)  {
	getLTesto2111().setText(testo);
}


public void setRiga3(String testo)  {
	getLTesto1111().setText(testo);
}


public void setRiga4(String testo)  {
	getLTesto3111().setText(testo);
}


/**
 * Centra la dialog e la mostra come modale.
 */
public void show()  
{
	centra(this,105,40);
	// Modality is forced whatever the constructor received. The caller stays blocked until OK or
	// the close box disposes the dialog.
	this.setModal(true);
	super.show();
}


/**
 * Porta la dialog in primo piano e da' il focus al bottone OK.
 */
public void windowActivated(java.awt.event.WindowEvent aW) {
	// The dialog is raised on every activation so it stays in front.
	this.toFront();
	// Focus is moved only for this dialog's own activation events.
	if (aW.getSource() == this) 
		conn2(aW);
}


public void windowClosed(java.awt.event.WindowEvent aW) {}




/**
 * Chiude la dialog alla chiusura della finestra.
 */
public void windowClosing(java.awt.event.WindowEvent aW) {
	if (aW.getSource() == this) 
		conn11(aW);
}


public void windowDeactivated(java.awt.event.WindowEvent aW) {}


public void windowDeiconified(java.awt.event.WindowEvent aW) {}


public void windowIconified(java.awt.event.WindowEvent aW) {}


public void windowOpened(java.awt.event.WindowEvent aW) {}
}
