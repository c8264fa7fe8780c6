/*
 * An AWT dialog that shows a bold title and eleven text lines stacked above three right-aligned
 * buttons: Dettagli, Connetti and Chiudi. The caller fills the lines through the setLabel*Text
 * methods and the details text through setDettagli, then shows the dialog. Every component is
 * created lazily by its getter on first use. initialize runs these getters from the constructor,
 * so the setters work right after construction. The dialog listens to its own buttons and window
 * events, and each action runs inside a connN wrapper that passes any Throwable to
 * handleException, whose body is empty.
 */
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
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.io.File;

// DInvia - Dialog finale di Prepara file: il file e' stato predisposto per l'invio
public class DInvia extends Dialog implements ActionListener, WindowListener {
	/**
	 * Separator used to build the help page paths under the working directory.
	 */
	public static String FS = File.separator;

	/**
	 * Each ivj field stays null until its getter first runs; from then on the getter returns that
	 * same instance and never replaces it.
	 */
	private Button ivjBChiudi = null;
	private Button ivjBConnetti = null;
	private Button ivjBDettagli = null;
	/**
	 * Built on the first Dettagli press and reused afterwards, so it keeps its size and position
	 * between presses.
	 */
	private FVisual ivjFVisual1 = null;
	private Label ivjLabelTitolo = null;
	private Label ivjLabel1 = null;
	private Label ivjLabel2 = null;
	private Label ivjLabel3 = null;
	private Label ivjLabel4 = null;
	private Label ivjLabel5 = null;
	private Label ivjLabel6 = null;
	private Label ivjLabel7 = null;
	private Label ivjLabel8 = null;
	private Label ivjLabel9 = null;
	private Label ivjLabel10 = null;
	private Label ivjLabel11 = null;
	private Panel ivjPanel1 = null;
	private Panel ivjPanel2 = null;
	/**
	 * Read on each Dettagli press, so a later setDettagli call changes what the next press shows;
	 * it is empty until set.
	 */
	private String testoDettagli = "";
/**
 * DInvia constructor.
 */
public DInvia(Frame owner) {
	super(owner);
	// Builds the components and registers the listeners, so labels can be set as soon as the
	// constructor returns.
	initialize();
}
/**
 * Gestisce i bottoni Dettagli, Connetti e Chiudi.
 * @param e java.awt.event.ActionEvent
 */
public void actionPerformed(ActionEvent e) {
	// The source is compared by identity with the buttons, which works because the getters always
	// return the same instances. The three checks are independent, and an event from any other
	// source does nothing.
	if (e.getSource() == getBDettagli())
		conn1(e);
	if (e.getSource() == getBConnetti())
		conn2(e);
	if (e.getSource() == getBChiudi())
		conn3(e);
}
/**
 * Runs when the window is being closed and disposes the dialog, just as Chiudi does in conn3.
 */
private void conn0(WindowEvent e) {
	try {
		dispose();
	} catch (java.lang.Throwable ivjExc) {
		// handleException has an empty body, so a failure here is discarded without a trace.
		handleException(ivjExc);
	}
}
/**
 * Each connN wrapper catches every Throwable, including Errors, so nothing escapes into the AWT
 * event thread.
 */
private void conn1(ActionEvent e) {
	try {
		dettagli();
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
private void conn2(ActionEvent e) {
	try {
		connetti();
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
private void conn3(ActionEvent e) {
	try {
		dispose();
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
private void conn4(WindowEvent e) {
	try {
		// Runs on each activation of the dialog, so keyboard focus returns to Chiudi every time it
		// becomes active.
		getBChiudi().requestFocus();
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * Chiude la dialog e apre la pagina di collegamento al sito, come Schermo1.inviaFile().
 */
private void connetti() {
	// The dialog is disposed first, so it is already closed if opening the page then throws; conn2
	// swallows that throwable.
	dispose();
	// The path comes from the user.dir property: with a working directory of /app and '/' as
	// separator, the result is /app/help/Home.html.
	Help.visualizza(System.getProperty("user.dir") + FS + "help" + FS + "Home.html");
}
/**
 * Mostra i dettagli del file predisposto.
 */
private void dettagli() {
	// The viewer takes this dialog's current title on every press.
	getFVisual1().setTitle(getTitle());
	getFVisual1().setTesto(testoDettagli);
	// Help page for the viewer, built from user.dir in the same way as in connetti.
	getFVisual1().setHelp(System.getProperty("user.dir") + FS + "help" + FS + "prepara1.html");
	getFVisual1().setModal(true);
	// show on a modal dialog blocks the calling thread until the viewer is closed.
	getFVisual1().show();
}
/**
 * Return the BChiudi property value.
 * @return Button
 */
private Button getBChiudi() {
	// The getters below share one pattern: they create the component once, set its name and
	// properties, and pass any failure to handleException. In that case the field may stay null.
	if (ivjBChiudi == null) {
		try {
			ivjBChiudi = new Button();
			ivjBChiudi.setName("BChiudi");
			// The surrounding spaces widen the label text, and so the button's preferred width
			// under FlowLayout.
			ivjBChiudi.setLabel("  Chiudi  ");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjBChiudi;
}
/**
 * Return the BConnetti property value.
 * @return Button
 */
private Button getBConnetti() {
	if (ivjBConnetti == null) {
		try {
			ivjBConnetti = new Button();
			ivjBConnetti.setName("BConnetti");
			ivjBConnetti.setLabel(" Connetti ");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjBConnetti;
}
/**
 * Return the BDettagli property value.
 * @return Button
 */
private Button getBDettagli() {
	if (ivjBDettagli == null) {
		try {
			ivjBDettagli = new Button();
			ivjBDettagli.setName("BDettagli");
			ivjBDettagli.setLabel(" Dettagli ");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjBDettagli;
}
/**
 * Return the FVisual1 property value.
 * @return FVisual
 */
private FVisual getFVisual1() {
	if (ivjFVisual1 == null) {
		try {
			// The owner passed to the constructor is a Frame, so getParent can be cast to Frame.
			ivjFVisual1 = new FVisual((Frame) getParent());
			ivjFVisual1.setName("FVisual1");
			ivjFVisual1.setModal(true);
			Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
			// The viewer is sized from the screen: on 1920x1080 it gets 1750x880.
			ivjFVisual1.setSize(dim.width - 170, dim.height - 200);
			ivjFVisual1.centra(ivjFVisual1, 30, 10);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjFVisual1;
}
/**
 * Return the LabelTitolo property value.
 * @return Label
 */
private Label getLabelTitolo() {
	if (ivjLabelTitolo == null) {
		try {
			ivjLabelTitolo = new Label();
			ivjLabelTitolo.setName("LabelTitolo");
			// Style 1 is Font.BOLD and style 0, used by the other labels, is Font.PLAIN.
			ivjLabelTitolo.setFont(new java.awt.Font("dialog", 1, 14));
			ivjLabelTitolo.setText("");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabelTitolo;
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
			ivjLabel1.setFont(new java.awt.Font("dialog", 0, 12));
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
			ivjLabel2.setFont(new java.awt.Font("dialog", 0, 12));
			ivjLabel2.setText("");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel2;
}
/**
 * Return the Label3 property value.
 * @return Label
 */
private Label getLabel3() {
	if (ivjLabel3 == null) {
		try {
			ivjLabel3 = new Label();
			ivjLabel3.setName("Label3");
			ivjLabel3.setFont(new java.awt.Font("dialog", 0, 12));
			ivjLabel3.setText("");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel3;
}
/**
 * Return the Label4 property value.
 * @return Label
 */
private Label getLabel4() {
	if (ivjLabel4 == null) {
		try {
			ivjLabel4 = new Label();
			ivjLabel4.setName("Label4");
			ivjLabel4.setAlignment(Label.CENTER);	// nome del file predisposto
			ivjLabel4.setFont(new java.awt.Font("dialog", 0, 12));
			ivjLabel4.setText("");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel4;
}
/**
 * Return the Label5 property value.
 * @return Label
 */
private Label getLabel5() {
	if (ivjLabel5 == null) {
		try {
			ivjLabel5 = new Label();
			ivjLabel5.setName("Label5");
			ivjLabel5.setFont(new java.awt.Font("dialog", 0, 12));
			ivjLabel5.setText("");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel5;
}
/**
 * Return the Label6 property value.
 * @return Label
 */
private Label getLabel6() {
	if (ivjLabel6 == null) {
		try {
			ivjLabel6 = new Label();
			ivjLabel6.setName("Label6");
			ivjLabel6.setFont(new java.awt.Font("dialog", 0, 12));
			ivjLabel6.setText("");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel6;
}
/**
 * Return the Label7 property value.
 * @return Label
 */
private Label getLabel7() {
	if (ivjLabel7 == null) {
		try {
			ivjLabel7 = new Label();
			ivjLabel7.setName("Label7");
			ivjLabel7.setFont(new java.awt.Font("dialog", 0, 12));
			ivjLabel7.setText("");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel7;
}
/**
 * Return the Label8 property value.
 * @return Label
 */
private Label getLabel8() {
	if (ivjLabel8 == null) {
		try {
			ivjLabel8 = new Label();
			ivjLabel8.setName("Label8");
			ivjLabel8.setFont(new java.awt.Font("dialog", 0, 12));
			ivjLabel8.setText("");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel8;
}
/**
 * Return the Label9 property value.
 * @return Label
 */
private Label getLabel9() {
	if (ivjLabel9 == null) {
		try {
			ivjLabel9 = new Label();
			ivjLabel9.setName("Label9");
			ivjLabel9.setFont(new java.awt.Font("dialog", 0, 12));
			ivjLabel9.setText("");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel9;
}
/**
 * Return the Label10 property value.
 * @return Label
 */
private Label getLabel10() {
	if (ivjLabel10 == null) {
		try {
			ivjLabel10 = new Label();
			ivjLabel10.setName("Label10");
			ivjLabel10.setFont(new java.awt.Font("dialog", 0, 12));
			ivjLabel10.setText("");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel10;
}
/**
 * Return the Label11 property value.
 * @return Label
 */
private Label getLabel11() {
	if (ivjLabel11 == null) {
		try {
			ivjLabel11 = new Label();
			ivjLabel11.setName("Label11");
			ivjLabel11.setFont(new java.awt.Font("dialog", 0, 12));
			ivjLabel11.setText("");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel11;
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
			// Twelve rows of equal height hold the title and the eleven labels, in the order they
			// are added below.
			ivjPanel1.setLayout(new GridLayout(12, 1));
			ivjPanel1.setBackground(java.awt.Color.lightGray);
			// ivjPanel1 is already assigned at this point, so calling getPanel1 inside its own
			// getter returns it without recursing.
			getPanel1().add(getLabelTitolo(), getLabelTitolo().getName());
			getPanel1().add(getLabel1(), getLabel1().getName());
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
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPanel1;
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
			// The buttons are right-aligned and kept in the order they are added: Dettagli,
			// Connetti, Chiudi.
			ivjPanel2.setLayout(new FlowLayout(FlowLayout.RIGHT));
			ivjPanel2.setBackground(java.awt.Color.lightGray);
			getPanel2().add(getBDettagli(), getBDettagli().getName());
			getPanel2().add(getBConnetti(), getBConnetti().getName());
			getPanel2().add(getBChiudi(), getBChiudi().getName());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPanel2;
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
private void initConnections() {
	// Called once from initialize; each further call would register this listener again, and every
	// action would then run more than once.
	getBDettagli().addActionListener(this);
	getBConnetti().addActionListener(this);
	getBChiudi().addActionListener(this);
	// Handles activation, which moves focus to Chiudi, and closing, which disposes the dialog.
	this.addWindowListener(this);
}
/**
 * Places the label grid in Center and the buttons in South, with a fixed size of 550x420. The
 * listeners are wired last, once the getters have built all the components.
 */
private void initialize() {
	setName("DInvia");
	setLayout(new BorderLayout());
	setBackground(java.awt.Color.lightGray);
	setSize(550, 420);
	add(getPanel1(), "Center");
	add(getPanel2(), "South");
	initConnections();
}
/**
 * Starts the application.
 * @param args an array of command-line arguments
 */
public static void main(java.lang.String[] args) {
	// Runs the dialog on its own as a modal window, owned by an empty Frame.
	try {
		DInvia aDInvia;
		Frame finestra = new Frame();
		aDInvia = new DInvia(finestra);
		aDInvia.setModal(true);
		try {
			// Looks up an optional closer class by name. If it is missing, the Throwable is
			// swallowed and the dialog still opens, and windowClosing still disposes it.
			Class aCloserClass = Class.forName("com.ibm.uvm.abt.edit.WindowCloser");
			Class[] parmTypes = { Window.class};
			java.lang.reflect.Constructor aCtor = aCloserClass.getConstructor(parmTypes);
			Object[] args2 = { aDInvia};
			aCtor.newInstance(args2);
		} catch (Throwable exc) {}
		// Because the dialog was made modal, this blocks until it is closed.
		aDInvia.setVisible(true);
	} catch (Throwable exception) {
		System.err.println("Exception occurred in main() of java.awt.Dialog");
		exception.printStackTrace(System.out);
	}
}
/**
 * Testo mostrato dal bottone Dettagli.
 */
public void setDettagli(String testo) {
	// Only stored here; the text is not displayed until Dettagli is pressed.
	testoDettagli = testo;
}
public void setLabelTitoloText(String testo) {
	// Each setText setter goes through its getter, so it works even before the label has been
	// added anywhere.
	getLabelTitolo().setText(testo);
}
public void setLabel1Text(String testo) {
	getLabel1().setText(testo);
}
public void setLabel2Text(String testo) {
	getLabel2().setText(testo);
}
public void setLabel3Text(String testo) {
	getLabel3().setText(testo);
}
public void setLabel4Text(String testo) {
	getLabel4().setText(testo);
}
public void setLabel5Text(String testo) {
	getLabel5().setText(testo);
}
public void setLabel6Text(String testo) {
	getLabel6().setText(testo);
}
public void setLabel7Text(String testo) {
	getLabel7().setText(testo);
}
public void setLabel8Text(String testo) {
	getLabel8().setText(testo);
}
public void setLabel9Text(String testo) {
	getLabel9().setText(testo);
}
public void setLabel10Text(String testo) {
	getLabel10().setText(testo);
}
public void setLabel11Text(String testo) {
	getLabel11().setText(testo);
}
/**
 * Porta il fuoco sul bottone Chiudi.
 */
public void windowActivated(WindowEvent e) {
	// Only events from this dialog move the focus.
	if (e.getSource() == this)
		conn4(e);
}
/**
 * The empty handlers are required by the WindowListener interface; these window events need no
 * action here.
 */
public void windowClosed(WindowEvent e) {}
/**
 * La chiusura della finestra equivale a Chiudi.
 */
public void windowClosing(WindowEvent e) {
	if (e.getSource() == this)
		conn0(e);
}
public void windowDeactivated(WindowEvent e) {}
public void windowDeiconified(WindowEvent e) {}
public void windowIconified(WindowEvent e) {}
public void windowOpened(WindowEvent e) {}
}
