/*
 * Shows a modal AWT dialog that lists the name, version, date and note of each module class found
 * under the installation's prog directory. The widgets are built lazily by getters and put
 * together once in initialize. Each call to show resizes and recentres the dialog, clears the list
 * and refills it through caricaElenco. caricaElenco loads every class file it finds and asks it
 * for a fixed-width description string. The OK button and the window's close box both dispose the
 * dialog. Exceptions raised while building widgets go to handleException, which ignores them, so a
 * getter can return null.
 */
package talvalix.V9TJUNI0.unicoPf;

import java.awt.Button;
import java.awt.Component;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.Label;
import java.awt.List;
import java.awt.Panel;
import java.awt.Toolkit;
import java.awt.event.ActionListener;
import java.awt.event.WindowListener;
import java.util.Vector;

public class DVersione extends Dialog implements ActionListener, WindowListener {
	/**
	 * Used both to build the logo image path and to turn directory paths into package names.
	 */
	private static String FS = java.io.File.separator;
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
	private List ivjList1 = null;
	private Panel ivjPanel1 = null;
	private java.awt.GridLayout ivjPanel1GridLayout = null;
	private Panel ivjPanel2 = null;
	private Panel ivjPanel3 = null;
	private java.awt.FlowLayout ivjPanel3FlowLayout = null;
	private Panel ivjPanel4 = null;
	/**
	 * Replaced with a new loader rooted at "." on every call to caricaElenco.
	 */
	private LocalClassLoader loader;

public DVersione(Frame owner) {
	super(owner);
	initialize();
}
public DVersione(Frame owner, String title) {
	super(owner, title);
	initialize();
}
public DVersione(Frame owner, String title, boolean modal) {
	super(owner, title, modal);
	initialize();
}
public DVersione(Frame owner, boolean modal) {
	super(owner, modal);
	initialize();
}
public void actionPerformed(java.awt.event.ActionEvent e) {
	if (e.getSource() == getButton2()){
		conn1(e);
    }
}
/**
 * Shrinks the height only when the current size differs from the size remembered in preferredSize,
 * so a repeated call at the same size does not shrink it again. For example, 457 becomes 388 when
 * tipoBrowser is 1 (457*0.85 = 388.45, truncated). Centring on a 1024x768 screen with offsets
 * 80,25 then puts the top-left at (1024-482)/2+80 = 351 and (768-388)/2+25 = 215.
 */
private void centra(Component c, int x, int y) {
	Dimension d = Toolkit.getDefaultToolkit().getScreenSize();
	Dimension t = c.getSize();
	if (!c.isPreferredSizeSet() || !t.equals(c.getPreferredSize())) {	// dimensione non ancora ridotta da centra
	if (CostantiGlobali.tipoBrowser==1)
	t.height=(int)(t.height*0.85);
	else
	t.height=(int)(t.height*(1.0-CostantiGlobali.riduzione));
	}
	c.setSize(t.width,t.height);
	// Saves the reduced size so the check above can tell that this size has already been reduced.
	c.setPreferredSize(t);	// ricorda la dimensione ridotta
	c.setLocation((d.width - t.width) / 2 + x, (d.height - t.height) / 2	+ y);
}
private void conn0(java.awt.event.WindowEvent e) {
	try {
		this.dispose();
	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	}
}
private void conn1(java.awt.event.ActionEvent e) {
	try {
		this.dispose();
	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	}
}
private void conn2(java.awt.event.WindowEvent e) {
	try {
		// Runs on every activation, so focus returns to OK each time the dialog comes to the
		// front.
		getButton2().requestFocus();
	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	}
}
private Button getButton2() {
	if (ivjButton2 == null) {
		try {
   		ivjButton2 = new Button();
   		ivjButton2.setName("Button2");
		ivjButton2.setLabel("     OK    ");
		} catch (Throwable ivjExc) {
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
        ivjImg1.setNome("img" + FS + "Minilgsg2.gif");
        ivjImg1.setAltezza(50);
        ivjImg1.setLarghezza(150);
		ivjImg1.setAltezza(50);
        ivjImg1.setLarghezza(200);

		ivjImg1.inizializza();
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjImg1;
}
private Label getLabel2() {
	if (ivjLabel2 == null) {
		try {
   		ivjLabel2 = new Label();
   		ivjLabel2.setName("Label2");
		ivjLabel2.setFont(new java.awt.Font("dialog", 1, 16));
		ivjLabel2.setAlignment(Label.CENTER);
		ivjLabel2.setText("File Internet");
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel2;
}
private Label getLabel21() {
	if (ivjLabel21 == null) {
		try {
   		ivjLabel21 = new Label();
   		ivjLabel21.setName("Label21");
		ivjLabel21.setFont(new java.awt.Font("dialog", 1, 16));
		ivjLabel21.setAlignment(Label.CENTER);
		ivjLabel21.setText("Agenzia  delle  Entrate");
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel21;
}
private Label getLabel3() {
	if (ivjLabel3 == null) {
		try {
   		ivjLabel3 = new Label();
   		ivjLabel3.setName("Label3");
		ivjLabel3.setText("  ");
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel3;
}
private Label getLabel31() {
	if (ivjLabel31 == null) {
		try {
   		ivjLabel31 = new Label();
   		ivjLabel31.setName("Label31");
		ivjLabel31.setText("  ");
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel31;
}
private Label getLabel32() {
	if (ivjLabel32 == null) {
		try {
   		ivjLabel32 = new Label();
   		ivjLabel32.setName("Label32");
		ivjLabel32.setText("  ");
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel32;
}
private Label getLabel4() {
	if (ivjLabel4 == null) {
		try {
   		ivjLabel4 = new Label();
   		ivjLabel4.setName("Label4");
		ivjLabel4.setFont(new java.awt.Font("dialog", 1, 14));
		ivjLabel4.setAlignment(Label.CENTER);
		ivjLabel4.setText("Versioni  relative ai moduli di controllo installati");
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel4;
}
private Label getLabel6() {
	if (ivjLabel6 == null) {
		try {
   		ivjLabel6 = new Label();
   		ivjLabel6.setName("Label6");
		ivjLabel6.setText("   ");
		ivjLabel6.setBackground(java.awt.Color.lightGray);
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel6;
}
private Label getLabel7() {
	if (ivjLabel7 == null) {
		try {
   		ivjLabel7 = new Label();
   		ivjLabel7.setName("Label7");
		ivjLabel7.setText("   ");
		ivjLabel7.setBackground(java.awt.Color.lightGray);
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel7;
}
private Label getLabel71() {
	if (ivjLabel71 == null) {
		try {
   		ivjLabel71 = new Label();
   		ivjLabel71.setName("Label71");
		ivjLabel71.setText("   ");
		ivjLabel71.setBackground(java.awt.Color.lightGray);
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel71;
}
private List getList1() {
	if (ivjList1 == null) {
		try {
   		ivjList1 = new List();
   		ivjList1.setName("List1");
		ivjList1.setFont(new java.awt.Font("dialog", 0, 14));
		ivjList1.setBackground(java.awt.Color.white);
		} catch (Throwable ivjExc) {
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
		ivjPanel1.setLayout(getPanel1GridLayout());
		ivjPanel1.setBackground(new java.awt.Color(221,221,221));
		getPanel1().add(getLabel21(), getLabel21().getName());
		getPanel1().add(getLabel2(), getLabel2().getName());
		getPanel1().add(getLabel3(), getLabel3().getName());
		getPanel1().add(getLabel4(), getLabel4().getName());
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPanel1;
}
private java.awt.GridLayout getPanel1GridLayout() {
	// Creates a new four-row, one-column grid on each call, one row for each of the four labels
	// that getPanel1 adds.
	java.awt.GridLayout ivjPanel1GridLayout = null;
	try {
		ivjPanel1GridLayout = new java.awt.GridLayout(4, 1);
	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	}
	return ivjPanel1GridLayout;
}
private Panel getPanel2() {
	if (ivjPanel2 == null) {
		try {
   		ivjPanel2 = new Panel();
   		ivjPanel2.setName("Panel2");
		ivjPanel2.setLayout(new java.awt.FlowLayout());
		ivjPanel2.setBackground(java.awt.Color.lightGray);
		getPanel2().add(getButton2(), getButton2().getName());
		} catch (Throwable ivjExc) {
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
		ivjPanel3.setLayout(getPanel3FlowLayout());
		getPanel3().add(getImg1(), getImg1().getName());
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPanel3;
}
private java.awt.FlowLayout getPanel3FlowLayout() {
	java.awt.FlowLayout ivjPanel3FlowLayout = null;
	try {
		ivjPanel3FlowLayout = new java.awt.FlowLayout();
		ivjPanel3FlowLayout.setAlignment(FlowLayout.LEFT);
	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	}
	return ivjPanel3FlowLayout;
}
/**
 * Border layout: title block on top, module list in the centre, blank labels as side margins and
 * the logo panel at the bottom.
 */
private Panel getPanel4() {
	if (ivjPanel4 == null) {
		try {
   		ivjPanel4 = new Panel();
   		ivjPanel4.setName("Panel4");
		ivjPanel4.setLayout(new java.awt.BorderLayout());
		ivjPanel4.setBackground(new java.awt.Color(221,221,221));
		getPanel4().add(getPanel1(), "North");
		getPanel4().add(getList1(), "Center");
		getPanel4().add(getLabel31(), "East");
		getPanel4().add(getLabel32(), "West");
		getPanel4().add(getPanel3(), "South");
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPanel4;
}
/**
 * Walks the directories returned for prog/main, turns each class file into a fully qualified class
 * name, calls its descrizione method and adds one formatted line per module to the list. Any
 * failure for a single class is caught, so the remaining classes are still scanned.
 */
private void caricaElenco() {
    int nEntr = 0;
    Vector tDir = new Vector();

    CercaDir cd=new CercaDir();
	tDir =cd.controllaDir(CurrentDirectory.getRoot()+"prog","main");

	String nomeModulo="";
	loader = new LocalClassLoader(".");
    for (int i = 0; i < tDir.size(); i++) {
		String mioPath = tDir.elementAt(i).toString();
		java.io.File dir = new java.io.File(mioPath);
		String[] children = dir.list();
		// File.list gives null when the path is not a readable directory, and such entries are
		// skipped.
		if (children != null)
		for(int j = 0; j < children.length; j++){
			// The .class suffix check is case-sensitive, while MUNI00.CLASS is excluded in any
			// letter case.
			if (children[j].endsWith(".class") &&
				    !children[j].toUpperCase().equals("MUNI00.CLASS")){
				    String installDir= CurrentDirectory.getRoot()+"prog";
				    // Assumes the directory path begins with installDir plus one separator. With
				    // installDir /r/prog and directory /r/prog/a/b/main, the result is a/b/main.
				    String pathResto = tDir.elementAt(i).toString().substring(installDir.length() + 1);
					String packageName = pathResto;
					int posSep = 0;
					// converte il percorso relativo nel nome del package
					while (posSep!=-1) {
					posSep=packageName.lastIndexOf(FS);
						if (posSep!=-1) {
						packageName= packageName.substring(0,posSep)+ "."	+ packageName.substring(posSep + 1);
						}
					}
					packageName += "."+children[j].substring(0,children[j].length()-6);
					try {
					// Set up with zero constructor arguments and zero method arguments for the
					// method named descrizione; the result is cast to String.
					ClassRunner cl1=new ClassRunner(loader,packageName,"descrizione");
					cl1.setNumArgConstructor(0);
					cl1.createInstance();
					cl1.setNumberOfArguments(0);
					String des=(String)cl1.invokeMethod();
					String data="";
					String ver="";
					// The layout is fixed-width: the first 35 characters are the module name, and
					// the rest starts with the version, ends that at the first space, and then
					// holds the date. Descriptions shorter than 52 characters add no line.
					if (des.trim()!=null && des.length()>=52) {
					nomeModulo =	des.substring(0,35);
					String resto=des.substring(35);
					int pos =resto.indexOf(" ");

					// If rest holds no space, pos is -1 and substring throws, which lands in the
					// catch below and skips this class.
					ver=resto.substring(0,pos);

					data=resto.substring(pos);
					data=data.trim();
					// Keeps the first 10 characters after trimming; a shorter remainder throws and
					// is handled as above.
					data=data.substring(0,10);
					String note="";
					int posN =resto.indexOf("#");
					// A note is taken from everything after the first # in rest, wherever it
					// appears.
					if (posN!=-1) note=" - " +resto.substring(posN+1);
					String mess=" "+ nomeModulo.trim() + "  vers. "+ver+" del "+ data + " "+ note.trim();
					getList1().add(mess);
            			nEntr++;

	        	    }
				}catch (Throwable exc) {
					// Failures for classes in these two package prefixes are ignored silently,
					// whatever the letter case; any other failure prints the class name and stack
					// trace.
					if (!packageName.toUpperCase().startsWith("TALVALIX.V9TJU001.MAIN") && !packageName.toUpperCase().startsWith("FINANZE.IDTE.STUDI2002.MAIN")){
					System.out.println("classe : "+packageName);
					exc.printStackTrace();
					}
				}

			}
		}
	}
	// Gives the list a visible entry when no module produced a line.
	if (nEntr==0) getList1().add(" Nessun modulo di controllo disponibile");



}
public String getVersione() {
	String vers=VersioneApplicazione.getNumVersione();
	// Removes every dot, so 1.2.3 becomes 123.
	return vers.replace(".", "");
}
private void handleException(Throwable exception) {
}
private void initConnections() {
	this.addWindowListener(this);
	getButton2().addActionListener(this);
}
/**
 * Widgets are added around the border with the module area in the centre. initConnections then
 * hooks up the listeners, and the dialog is centred using the default 482x457 size.
 */
private void initialize() {
	setName("DVersione");
	setLayout(new java.awt.BorderLayout());
	setBackground(java.awt.Color.lightGray);
	setSize(482, 457);
	setTitle("Versione moduli di controllo");
	add(getPanel2(), "South");
	add(getLabel6(), "North");
	add(getLabel7(), "East");
	add(getLabel71(), "West");
	add(getPanel4(), "Center");
	initConnections();
	setModal(true);
	centra(this, 80, 25);
}
public static void main(String[] args) {
	try {
		DVersione aDVersione;
		aDVersione = new DVersione(new Frame());
		aDVersione.setModal(true);
		try {
			// Attaches an optional window closer found by name at run time; if that class is
			// absent, the error is ignored and the dialog still opens.
			Class ivjMainClass = Class.forName("com.ibm.uvm.abt.edit.WindowCloser");
			java.lang.reflect.Constructor ivjConstructor = ivjMainClass.getConstructor(new Class[] { java.awt.Window.class });
			java.lang.Object ivjTestClass = ivjConstructor.newInstance(new Object[] { aDVersione });
		} catch (Throwable ivjExc) {
		}
		// On a Dialog, setVisible(true) goes through the overridden show, so the module list is
		// loaded here as well.
		aDVersione.setVisible(true);
	} catch (Throwable exception) {
		System.err.println("Exception occurred in main() of java.awt.Dialog");
		exception.printStackTrace(System.out);
	}
}
/**
 * Resets the size to 680x400 before centring. Because this differs from the size remembered by
 * centra, the height is reduced again (for example 400 becomes 340 when tipoBrowser is 1).
 */
public void show() {
	setModal(true);
	setSize(680,400);
	centra(this, 20, 15);
	// Clearing first keeps repeated shows from piling up duplicate entries.
	getList1().removeAll();
	caricaElenco();
	String mioPath = CurrentDirectory.getRoot();
	// Being modal, this blocks until conn0 or conn1 disposes the dialog.
	super.show();
	}
public void windowActivated(java.awt.event.WindowEvent e) {
	if (e.getSource() == this)
			conn2(e);
}
public void windowClosed(java.awt.event.WindowEvent arg1) {
}
public void windowClosing(java.awt.event.WindowEvent e) {


	// Only events whose source is this dialog close it.
	if (e.getSource() == this)
		conn0(e);
}
public void windowDeactivated(java.awt.event.WindowEvent arg1) {
}
public void windowDeiconified(java.awt.event.WindowEvent arg1) {
}
public void windowIconified(java.awt.event.WindowEvent arg1) {
}
public void windowOpened(java.awt.event.WindowEvent arg1) {
}

}
