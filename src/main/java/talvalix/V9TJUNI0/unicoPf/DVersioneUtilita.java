/*
 * A modal AWT dialog that shows the descriptions reported by UtilitaInfo in a list, under a
 * heading, with a picture below the list and an OK button at the bottom. Each component is built
 * lazily by its own getter, and initialize() nests them in BorderLayout, GridLayout and FlowLayout
 * panels, registers the dialog as its own window and button listener, and centres it. The list is
 * filled only in show(), which empties it first, so each display reflects what UtilitaInfo reports
 * at that moment. Closing the window or pressing OK disposes the dialog, and activating it moves
 * focus to OK.
 */
package talvalix.V9TJUNI0.unicoPf;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Dialog;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Panel;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.io.File;
import java.util.Vector;

/**
 * The dialog is its own listener, so actionPerformed and the window callbacks check the event
 * source before acting.
 */
public class DVersioneUtilita extends Dialog implements ActionListener, WindowListener {

	/**
	 * Separator placed between the folder and the file name of the image path.
	 */
	private static String FS = File.separator;

	private Button ivjButton2 = null;

	private Img ivjImg1 = null;

	private Label ivjLabel2 = null;

	private Label ivjLabel21 = null;

	private Label ivjLabel3 = null;

	private Label ivjLabel31 = null;

	private Label ivjLabel32 = null;

	private Label ivjLabel4 = null;

	private Label ivjLabel6 = null;

	private Label ivjLabel7 = null;

	private Label ivjLabel71 = null;

	private java.awt.List ivjList1 = null;

	private Panel ivjPanel1 = null;

	private GridLayout ivjPanel1GridLayout = null;

	private Panel ivjPanel2 = null;

	private Panel ivjPanel3 = null;

	private FlowLayout ivjPanel3FlowLayout = null;

	private Panel ivjPanel4 = null;

	private LocalClassLoader loader;

	/**
	 * Every constructor passes its arguments to Dialog and then runs initialize(), which forces
	 * the dialog modal even when a caller asks for false.
	 */
	public DVersioneUtilita(Frame owner) {
		super(owner);
		initialize();
	}

	public DVersioneUtilita(Frame owner, String title) {
		super(owner, title);
		initialize();
	}

	public DVersioneUtilita(Frame owner, String title, boolean modal) {
		super(owner, title, modal);
		initialize();
	}

	public DVersioneUtilita(Frame owner, boolean modal) {
		super(owner, modal);
		initialize();
	}

	public void actionPerformed(java.awt.event.ActionEvent evt) {
		// Only the OK button is registered, but the source check keeps any other action source
		// from closing the dialog.
		if (evt.getSource() == this.getButton2())
			conn1(evt);
	}

	/**
	 * Shrinks the component's height by a fraction and places it at the screen centre, shifted
	 * right by spXdestra and down by spYalto pixels.
	 */
	private void centra(java.awt.Component componente, int spXdestra, int spYalto) {

		java.awt.Dimension screenSize = java.awt.Toolkit.getDefaultToolkit().getScreenSize();
		java.awt.Dimension frameSize = componente.getSize();
		// The preferred size records the last reduced size, so a component whose size still equals
		// it is not shrunk a second time; after a new setSize the sizes differ and the reduction
		// applies again.
		if (!componente.isPreferredSizeSet() || !frameSize.equals(componente.getPreferredSize())) {	// dimensione non ancora ridotta da centra
		if (CostantiGlobali.tipoBrowser == 1) {
			// With tipoBrowser 1 the height is cut by 15 percent, so the 457 set in initialize()
			// becomes 388 and the 400 set in show() becomes 340.
			frameSize.height = (int) (frameSize.height * 0.85);
		}else {
			frameSize.height = (int) (frameSize.height * (1.0-CostantiGlobali.riduzione));
		}
		}
		componente.setSize(frameSize.width, frameSize.height);
		// Saves the reduced size so a later call can recognise it through the check above.
		componente.setPreferredSize(frameSize);	// ricorda la dimensione ridotta
		// With a 1920x1080 screen, a 520x340 dialog and offsets 60 and 15, the location is (1400/2
		// + 60, 740/2 + 15) = (760, 385).
		componente.setLocation((screenSize.width - frameSize.width) / 2 + spXdestra, (screenSize.height - frameSize.height) / 2
				+ spYalto);
	}

	/**
	 * AWT windows do not close on their own when the close box is pressed, so this disposal is
	 * what closes the dialog.
	 */
	private void conn0(WindowEvent e) { 
		try {
			this.dispose();
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	private void conn1(java.awt.event.ActionEvent arg1) { 
		try {

			this.dispose();

		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	private void conn2(WindowEvent e) { 
		try {
			// Runs each time the dialog becomes active, so keyboard focus always starts on OK.
			this.getButton2().requestFocus();
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	private Button getButton2() {
		if (ivjButton2 == null) {
			try {
				ivjButton2 = new java.awt.Button();
				ivjButton2.setName("Button2");
				ivjButton2.setLabel("     OK    ");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjButton2;
	}

	private Img getImg1() {
		if (ivjImg1 == null) {
			try {
				ivjImg1 = new Img();
				ivjImg1.setName("Img1");
				// Relative path built with the platform separator; the image is loaded by
				// inizializza() only after the name, path and sizes are set.
				ivjImg1.setNome("img" + FS + "Minilgsg2.gif");
				ivjImg1.setAltezza(50);
				ivjImg1.setLarghezza(150);
				ivjImg1.setAltezza(50);
				ivjImg1.setLarghezza(200);
				ivjImg1.inizializza();

			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjImg1;
	}

	private Label getLabel2() {
		if (ivjLabel2 == null) {
			try {
				ivjLabel2 = new java.awt.Label();
				ivjLabel2.setName("Label2");
				ivjLabel2.setFont(new java.awt.Font("dialog", 1, 16));
				ivjLabel2.setAlignment(java.awt.Label.CENTER);
				ivjLabel2.setText("File Internet");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjLabel2;
	}

	private Label getLabel21() {
		if (ivjLabel21 == null) {
			try {
				ivjLabel21 = new java.awt.Label();
				ivjLabel21.setName("Label21");
				ivjLabel21.setFont(new java.awt.Font("dialog", 1, 16));
				ivjLabel21.setAlignment(java.awt.Label.CENTER);
				ivjLabel21.setText("Agenzia delle Entrate");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjLabel21;
	}

	private Label getLabel3() {
		if (ivjLabel3 == null) {
			try {
				ivjLabel3 = new java.awt.Label();
				ivjLabel3.setName("Label3");
				// A blank label that becomes the empty third row of the four-row heading grid.
				ivjLabel3.setText("  ");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjLabel3;
	}

	private Label getLabel31() {
		if (ivjLabel31 == null) {
			try {
				ivjLabel31 = new java.awt.Label();
				ivjLabel31.setName("Label31");
				// A blank label used as the right margin beside the list.
				ivjLabel31.setText("  ");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjLabel31;
	}

	private Label getLabel32() {
		if (ivjLabel32 == null) {
			try {
				ivjLabel32 = new java.awt.Label();
				ivjLabel32.setName("Label32");
				// A blank label used as the left margin beside the list.
				ivjLabel32.setText("  ");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjLabel32;
	}

	private Label getLabel4() {
		if (ivjLabel4 == null) {
			try {
				ivjLabel4 = new java.awt.Label();
				ivjLabel4.setName("Label4");
				ivjLabel4.setFont(new java.awt.Font("dialog", 1, 14));
				ivjLabel4.setAlignment(java.awt.Label.CENTER);
				ivjLabel4.setText("Versioni  relative alle applicazioni di utilita'  installate");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjLabel4;
	}

	private Label getLabel6() {
		if (ivjLabel6 == null) {
			try {
				ivjLabel6 = new java.awt.Label();
				ivjLabel6.setName("Label6");
				// Light-gray blank labels 6, 7 and 71 form the top, right and left margins around
				// the central panel.
				ivjLabel6.setText("   ");
				ivjLabel6.setBackground(java.awt.Color.lightGray);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjLabel6;
	}

	private Label getLabel7() {
		if (ivjLabel7 == null) {
			try {
				ivjLabel7 = new java.awt.Label();
				ivjLabel7.setName("Label7");
				ivjLabel7.setText("   ");
				ivjLabel7.setBackground(java.awt.Color.lightGray);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjLabel7;
	}

	private Label getLabel71() {
		if (ivjLabel71 == null) {
			try {
				ivjLabel71 = new java.awt.Label();
				ivjLabel71.setName("Label71");
				ivjLabel71.setText("   ");
				ivjLabel71.setBackground(java.awt.Color.lightGray);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjLabel71;
	}

	private java.awt.List getList1() {
		if (ivjList1 == null) {
			try {
				ivjList1 = new java.awt.List();
				ivjList1.setName("List1");
				ivjList1.setFont(new java.awt.Font("dialog", 0, 14));
				ivjList1.setBackground(java.awt.Color.white);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjList1;
	}

	private Panel getPanel1() {
		if (ivjPanel1 == null) {
			try {
				ivjPanel1 = new Panel();
				ivjPanel1.setName("Panel1");
				// Each call to getPanel1GridLayout() returns a new 4 by 1 grid, which gives the
				// heading its four equal-height rows.
				ivjPanel1.setLayout(this.getPanel1GridLayout());
				ivjPanel1.setBackground(new java.awt.Color(221, 221, 221));
				// ivjPanel1 is already assigned, so getPanel1() returns it here instead of
				// recursing; panels 2, 3 and 4 rely on the same order.
				this.getPanel1().add(this.getLabel21(), this.getLabel21().getName());
				this.getPanel1().add(this.getLabel2(), this.getLabel2().getName());
				this.getPanel1().add(this.getLabel3(), this.getLabel3().getName());
				this.getPanel1().add(this.getLabel4(), this.getLabel4().getName());
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjPanel1;
	}

	private GridLayout getPanel1GridLayout() {
		GridLayout ivjPanel1GridLayout = null;
		try {
			ivjPanel1GridLayout = new java.awt.GridLayout(4, 1);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
		;
		return ivjPanel1GridLayout;
	}

	private Panel getPanel2() {
		if (ivjPanel2 == null) {
			try {
				ivjPanel2 = new Panel();
				ivjPanel2.setName("Panel2");
				ivjPanel2.setLayout(new FlowLayout());
				ivjPanel2.setBackground(java.awt.Color.lightGray);
				this.getPanel2().add(this.getButton2(), this.getButton2().getName());
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjPanel2;
	}

	private Panel getPanel3() {
		if (ivjPanel3 == null) {
			try {
				ivjPanel3 = new Panel();
				ivjPanel3.setName("Panel3");
				ivjPanel3.setLayout(this.getPanel3FlowLayout());
				this.getPanel3().add(this.getImg1(), this.getImg1().getName());
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjPanel3;
	}

	private FlowLayout getPanel3FlowLayout() {
		FlowLayout ivjPanel3FlowLayout = null;
		try {
			ivjPanel3FlowLayout = new FlowLayout();
			ivjPanel3FlowLayout.setAlignment(FlowLayout.LEFT);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
		;
		return ivjPanel3FlowLayout;
	}

	private Panel getPanel4() {
		if (ivjPanel4 == null) {
			try {
				ivjPanel4 = new Panel();
				ivjPanel4.setName("Panel4");
				ivjPanel4.setLayout(new BorderLayout());
				ivjPanel4.setBackground(new java.awt.Color(221, 221, 221));
				// The heading sits on top, the list fills the centre between the two blank side
				// labels, and the image panel sits below it.
				this.getPanel4().add(this.getPanel1(), "North");
				this.getPanel4().add(this.getList1(), "Center");
				this.getPanel4().add(this.getLabel31(), "East");
				this.getPanel4().add(this.getLabel32(), "West");
				this.getPanel4().add(this.getPanel3(), "South");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjPanel4;
	}

	/**
	 * Called only from show(), after the list has been emptied, so entries never accumulate across
	 * displays.
	 */
	private void caricaElenco() {

		// When no utilities are reported, a single placeholder line appears instead of an empty
		// list.
		if (UtilitaInfo.getNumUtilita() == 0) {
			this.getList1().add(" Nessuna applicazione disponibile");
		} else {
			Vector<Object> descr = UtilitaInfo.getDescrizioni();
			for (int k = 0; k < descr.size(); k++) {
				// Each description is shown through its toString(), in the order of the Vector.
				this.getList1().add((descr.elementAt(k)).toString());
			}
		}
	}

	/**
	 * Discards every exception it receives, so a getter that fails returns null or a partly
	 * configured component.
	 */
	private void handleException(java.lang.Throwable exception) {}

	private void initConnections() {
		this.addWindowListener(this);
		this.getButton2().addActionListener(this);
	}

	private void initialize() {
		setName("DVersione");
		setLayout(new BorderLayout());
		setBackground(java.awt.Color.lightGray);
		// Initial size, which centra() below reduces in height; show() sets a new size before each
		// display.
		setSize(482, 457);

		setTitle("Versione applicazioni di utilita'");

		// The OK panel goes at the bottom, the three gray labels form the top and side margins,
		// and the content panel fills the centre.
		this.add(getPanel2(), "South");
		this.add(getLabel6(), "North");
		this.add(getLabel7(), "East");
		this.add(getLabel71(), "West");
		this.add(getPanel4(), "Center");
		// The dialog listens to its own window events and to the OK button only after both exist.
		initConnections();
		setModal(true);
		centra(this, 80, 25);
	}

	public static void main(java.lang.String[] args) {
		try {
			DVersioneUtilita aDialog;

			// Standalone entry point that opens the dialog over a new hidden Frame.
			aDialog = new DVersioneUtilita(new Frame());
			aDialog.setModal(true);

			try {
				// Optionally attaches a window closer class loaded by name; any failure to load or
				// build it is ignored and the dialog still opens.
				Class aCloserClass = Class.forName("com.ibm.uvm.abt.edit.WindowCloser");
				Class[] params = { java.awt.Window.class };
				java.lang.reflect.Constructor aCtor = aCloserClass.getConstructor(params);
				Object[] args1 = { aDialog };
				aCtor.newInstance(args1);
			} catch (java.lang.Throwable exc) {
			}
			;

			aDialog.setVisible(true);

		} catch (java.lang.Throwable exception) {
			System.err.println("Exception occurred in main() of java.awt.Dialog");
			exception.printStackTrace(System.out);
		}
	}

	/**
	 * Runs on every display: it forces the dialog modal, resets and recentres the size, and
	 * reloads the list before the dialog becomes visible.
	 */
	public void show() {
		this.setModal(true);
		this.setSize(520, 400);
		centra(this, 60, 15);
		// The list is emptied before it is reloaded, so entries from an earlier display are not
		// shown twice.
		this.getList1().removeAll();
		this.caricaElenco();
		super.show();
	}

	public void windowActivated(WindowEvent e) {
		if (e.getSource() == this)
			conn2(e);
	}

	public void windowClosed(WindowEvent e) {}

	/**
	 * Only a close request for this dialog disposes it.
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
