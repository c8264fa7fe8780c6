/*
 * Shows a modal AWT error dialog with seven text rows, an icon on the left, and a bar with help,
 * details and close buttons. Each component is built lazily by its getter on first use. initialize
 * assembles the components, and initConnections registers this object as both the window listener
 * and the button listener. Callers fill the rows through the setRigaNText methods, store detail
 * text with setTesto and a message type with setTipoErrore, and then call show, which picks the
 * icon and title from the type. Dettagli shows the detail text in a large FVisual dialog; on a
 * Linux host with the AIX setting, it writes the text to a temporary file, converts it to PDF and
 * tries viewer commands read from a configuration file.
 */
package talvalix.V9TJUNI0.unicoPf;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Color;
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
import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.RandomAccessFile;

import talvalix.V9TJU000.utility.ScriviPDF;

/**
 * Dialog degli errori
 */

public class DErroreControllo extends Dialog implements ActionListener,
		WindowListener {

	/**
	 * Platform path separator, used for the icon paths under img and for the path of the PDF
	 * viewer configuration file.
	 */
	private static String FS = File.separator;

	/**
	 * The component fields below stay null until their getter first runs; each getter creates,
	 * names and configures its component once and returns the same instance afterwards.
	 */
	private Button ivjBChiudi111 = null;
	private Button ivjBDettagli = null;
	private Button ivjBHelp1 = null;
	private DErrore ivjDErrore1 = null;
	private FVisual ivjFVisual1 = null;
	private Img ivjImg1 = null;
	private Label ivjLabel121 = null;
	private Panel ivjPanel1 = null;
	private GridLayout ivjPanel1GridLayout = null;
	private Panel ivjPanel4111 = null;
	private FlowLayout ivjPanel4111FlowLayout = null;

	/**
	 * Stored by setNomeFile and returned by getNomeFile; selDettagli declares its own local
	 * nomeFile variables, which hide this field.
	 */
	private String nomeFile = "";

	private LocalClassLoader loader;

	private String nomeClasse;

	//testo da visualizzare nella frame
	private String stringaTesto = "";

	//nome della pagina di help esterna
	private String paginaHelp = "";

	/**
	 * Seven labels stacked one per row in Panel1's 7x1 grid, with Riga1 at the top; setRigaNText
	 * and getRigaNText write and read their text.
	 */
	private Label ivjRiga1 = null;

	private Label ivjRiga2 = null;

	private Label ivjRiga3 = null;

	private Label ivjRiga4 = null;

	private Label ivjRiga5 = null;

	private Label ivjRiga6 = null;

	private Label ivjRiga7 = null;

	/**
	 * Read by show to choose icon and title: 0 error, 1 warning, 2 information; any other value
	 * keeps the current image name and title.
	 */
	private int tipoErrore = 0;

	/**
	 * Every constructor passes its arguments to Dialog and then runs initialize, so layout,
	 * listeners and centring are in place before any setter is used.
	 */
	public DErroreControllo(Frame f) {
		super(f);
		initialize();
	}

	public DErroreControllo(Frame owner, String title) {
		super(owner, title);
		initialize();
	}

	public DErroreControllo(Frame owner, String title, boolean modal) {
		super(owner, title, modal);
		initialize();
	}

	public DErroreControllo(Frame owner, boolean modal) {
		super(owner, modal);
		initialize();
	}

	/** 
	 * Metodo di gestione degli eventi
	 */

	public void actionPerformed(ActionEvent event) {

		// Identity comparison works because the getters return the cached button instances that
		// initConnections registered.
		if (event.getSource() == this.getBChiudi111()) {
			conn1(event);
		}

		if (event.getSource() == this.getBHelp1()) {
			conn2(event);
		}

		if (event.getSource() == this.getBDettagli()) {
			conn3(event);
		}

	}
	/** 
	 * Permette di cancellare tutte le righe
	 */
	public void cancellaRighe() {

		// Clears all seven rows so a reused dialog shows no text left from an earlier message.
		setRiga1Text("");
		setRiga2Text("");
		setRiga3Text("");
		setRiga4Text("");
		setRiga5Text("");
		setRiga6Text("");
		setRiga7Text("");

	}

	/** 
	 * Riduce l'altezza del componente e lo posiziona al centro dello schermo,
	 * spostato di x e y.
	 */

	private void centra(Component c, int x, int y) {

		// Shrinks the component's height once and centres it on the screen, shifted by x and y.
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();

		Dimension d = c.getSize();

		// The preferred size doubles as a marker: after the first reduction it equals the current
		// size, so later calls skip the shrink and only recentre. Example: with tipoBrowser 1, a
		// 473x229 dialog becomes 473x194 (229 * 0.85 = 194.65, truncated), and the next call keeps
		// 194.
		if (!c.isPreferredSizeSet() || !d.equals(c.getPreferredSize())) {	// dimensione non ancora ridotta da centra
		if (CostantiGlobali.tipoBrowser == 1)
			d.height = (int) (d.height * 0.85);
		else

			d.height = (int) (d.height * (1 - CostantiGlobali.riduzione));
		}
		c.setSize(d.width, d.height);
		c.setPreferredSize(d);	// ricorda la dimensione ridotta

		// Example: on a 1024x768 screen, a 473x194 dialog with offsets 105 and 40 goes to x =
		// (1024-473)/2+105 = 380 and y = (768-194)/2+40 = 327.
		c.setLocation((screenSize.width - d.width) / 2 + x,
				(screenSize.height - d.height) / 2 + y);

	}

	/**
	 * Closing the window from its frame disposes the dialog, which has the same effect as the
	 * Chiudi button.
	 */
	private void conn0(WindowEvent event) {
		try {
			this.dispose();
		} catch (Throwable e) {
			handleException(e);

		}

	}

	private void conn1(ActionEvent event) {

		try {

			this.dispose();
		} catch (Throwable e) {
			handleException(e);

		}

	}

	/**
	 * Opens the external help page through help().
	 */
	private void conn2(ActionEvent event) {

		try {
			help();

		} catch (Throwable e) {
			handleException(e);

		}

	}

	private void conn3(ActionEvent event) {

		try {
			selDettagli();

		} catch (Throwable e) {
			handleException(e);

		}

	}

	/**
	 * Runs on every activation, so focus goes back to Dettagli each time the dialog comes to the
	 * front.
	 */
	private void conn4(WindowEvent event) {

		try {

			this.getBDettagli().requestFocus();

		} catch (Throwable e) {
			handleException(e);

		}

	}

	private Button getBChiudi111() {

		if (ivjBChiudi111 == null) {

			try {

				ivjBChiudi111 = new java.awt.Button();
				ivjBChiudi111.setName("BChiudi111");
				ivjBChiudi111.setLabel("  Chiudi  ");

			} catch (Throwable e) {
				handleException(e);

			}

		}

		return ivjBChiudi111;

	}

	private Button getBDettagli() {

		if (ivjBDettagli == null) {

			try {

				ivjBDettagli = new java.awt.Button();
				ivjBDettagli.setName("BDettagli");
				ivjBDettagli.setLabel(" Dettagli ");
			} catch (Throwable e) {
				handleException(e);

			}

		}

		return ivjBDettagli;

	}

	private Button getBHelp1() {

		if (ivjBHelp1 == null) {

			try {
				ivjBHelp1 = new java.awt.Button();
				ivjBHelp1.setName("BHelp1");
				// Style 0 is Font.PLAIN; size 20 makes the single question mark larger than the
				// other button labels.
				ivjBHelp1.setFont(new java.awt.Font("dialog", 0, 20));
				ivjBHelp1.setLabel("?");

			} catch (Throwable e) {
				handleException(e);

			}

		}

		return ivjBHelp1;

	}

	/**
	 * Builds the secondary modal DErrore that selDettagli uses to report PDF failures. When
	 * os.name starts with "win" (case ignored), the dialog is rebuilt with this dialog's parent as
	 * owner; otherwise it keeps the new Frame created first.
	 */
	private DErrore getDErrore1() {

		if (ivjDErrore1 == null) {

			try {

				ivjDErrore1 = new DErrore(new Frame());
				ivjDErrore1.setName("DErrore1");
				if (System.getProperty("os.name").regionMatches(true, 0, "win",
						0, 3)) {

					ivjDErrore1 = new DErrore((Frame) getParent());

					ivjDErrore1.setName("DErrore1");

				}

				ivjDErrore1.setModal(true);

			} catch (Throwable e) {
				handleException(e);

			}

		}

		return ivjDErrore1;

	}

	/**
	 * The first instance, on a new Frame, is replaced at once by one owned by this dialog's
	 * parent. The final dialog is modal, 100 pixels narrower and 200 pixels shorter than the
	 * screen, and centred by FVisual's own centra with offsets 30 and 10.
	 */
	private FVisual getFVisual1() {
		if (ivjFVisual1 == null) {
			try {
				ivjFVisual1 = new FVisual(new Frame());
				ivjFVisual1.setName("FVisual1");

				ivjFVisual1 = new FVisual((Frame) getParent());
				ivjFVisual1.setName("FVisual1");
				ivjFVisual1.setModal(true);
				Dimension screenSize = Toolkit.getDefaultToolkit()
						.getScreenSize();
				ivjFVisual1.setSize(screenSize.width - 100,
						screenSize.height - 200);
				ivjFVisual1.centra(ivjFVisual1, 30, 10);
			} catch (Throwable e) {
				handleException(e);

			}
		}
		return ivjFVisual1;
	}
	/** 
	 * Restituisce la pagina di help esterna del dialog
	 */

	public String getHelp() {

		return this.paginaHelp;

	}

	private Img getImg1() {

		if (ivjImg1 == null) {

			try {

				// Starts with att2.gif at 50x50; show later replaces the image name according to
				// tipoErrore and calls inizializza again.
				ivjImg1 = new Img();
				ivjImg1.setName("Img1");
				ivjImg1.setNome("img" + FS + "att2.gif");
				ivjImg1.setAltezza(50);
				ivjImg1.setLarghezza(50);
				ivjImg1.setBackground(java.awt.Color.lightGray);
				ivjImg1.inizializza();

			} catch (Throwable e) {
				handleException(e);

			}

		}

		return ivjImg1;

	}

	private Label getLabel121() {
		if (ivjLabel121 == null) {
			try {
				ivjLabel121 = new java.awt.Label();
				ivjLabel121.setName("Label121");
				// Three spaces act as a gap between the help button and Dettagli in the flow
				// layout.
				ivjLabel121.setText("   ");

			} catch (Throwable e) {
				handleException(e);
			}
		}
		return ivjLabel121;
	}
	/** 
	 * Restituisce il nome del file memorizzato
	 */

	private String getNomeFile() {

		return this.nomeFile;

	}

	/**
	 * The nested getPanel1 calls return the field directly, because ivjPanel1 is assigned before
	 * they run; the labels are added in order, so Riga1 fills the first grid row.
	 */
	private Panel getPanel1() {

		if (ivjPanel1 == null) {

			try {

				ivjPanel1 = new java.awt.Panel();
				ivjPanel1.setName("Panel1");
				ivjPanel1.setLayout(this.getPanel1GridLayout());
				this.getPanel1().add(this.getRiga1(), this.getRiga1().getName());

				this.getPanel1().add(this.getRiga2(), this.getRiga2().getName());

				this.getPanel1().add(this.getRiga3(), this.getRiga3().getName());

				this.getPanel1().add(this.getRiga4(), this.getRiga4().getName());

				this.getPanel1().add(this.getRiga5(), this.getRiga5().getName());

				this.getPanel1().add(this.getRiga6(), this.getRiga6().getName());

				this.getPanel1().add(this.getRiga7(), this.getRiga7().getName());

				ivjPanel1.setBackground(java.awt.Color.lightGray);

			} catch (Throwable e) {
				handleException(e);

			}

		}

		return ivjPanel1;

	}

	private GridLayout getPanel1GridLayout() {
		// The local variable hides the field of the same name, so each call returns a new 7-row,
		// 1-column grid and the field stays null.
		GridLayout ivjPanel1GridLayout = null;

		try {
			ivjPanel1GridLayout = new GridLayout(7, 1);
		} catch (Throwable e) {
			handleException(e);
		}

		return ivjPanel1GridLayout;
	}

	/**
	 * Buttons appear left to right as help, gap, Dettagli, Chiudi, pushed to the right edge by the
	 * flow layout.
	 */
	private Panel getPanel4111() {

		if (ivjPanel4111 == null) {

			try {

				ivjPanel4111 = new java.awt.Panel();
				ivjPanel4111.setName("Panel4111");
				ivjPanel4111.setLayout(this.getPanel4111FlowLayout());
				this.getPanel4111().add(this.getBHelp1(),
						this.getBHelp1().getName());

				this.getPanel4111().add(this.getLabel121(),
						this.getLabel121().getName());

				this.getPanel4111().add(this.getBDettagli(),
						this.getBDettagli().getName());

				this.getPanel4111().add(this.getBChiudi111(),
						this.getBChiudi111().getName());

				ivjPanel4111.setBackground(java.awt.Color.lightGray);

			} catch (Throwable e) {
				handleException(e);

			}

		}

		return ivjPanel4111;

	}

	private FlowLayout getPanel4111FlowLayout() {
		// As with the grid layout, this local variable hides the field, and a new layout is made
		// on each call.
		FlowLayout ivjPanel4111FlowLayout = null;

		try {

			ivjPanel4111FlowLayout = new java.awt.FlowLayout();

			// disporre i campi del layout a destra
			ivjPanel4111FlowLayout.setAlignment(FlowLayout.RIGHT);
		} catch (Throwable e) {
			handleException(e);
		}

		return ivjPanel4111FlowLayout;

	}

	private Label getRiga1() {

		if (ivjRiga1 == null) {

			try {

				ivjRiga1 = new Label();
				ivjRiga1.setName("Riga1");
				ivjRiga1.setAlignment(Label.LEFT);
				// Rows start left-aligned in a plain 14-point dialog font; show later switches
				// Riga1 to centred bold.
				ivjRiga1.setFont(new java.awt.Font("dialog", 0, 14));
				ivjRiga1.setText("");

			} catch (Throwable e) {
				handleException(e);

			}

		}

		return ivjRiga1;

	}

	public String getRiga1Text() {
		return this.getRiga1().getText();
	}

	private Label getRiga2() {

		if (ivjRiga2 == null) {

			try {

				ivjRiga2 = new Label();
				ivjRiga2.setName("Riga2");
				ivjRiga2.setAlignment(Label.LEFT);
				ivjRiga2.setFont(new java.awt.Font("dialog", 0, 14));
				ivjRiga2.setText("");

			} catch (Throwable e) {
				handleException(e);

			}

		}

		return ivjRiga2;
	}

	public String getRiga2Text() {
		return this.getRiga2().getText();
	}

	private Label getRiga3() {

		if (ivjRiga3 == null) {

			try {

				ivjRiga3 = new Label();
				ivjRiga3.setName("Riga3");
				ivjRiga3.setAlignment(Label.LEFT);
				ivjRiga3.setFont(new java.awt.Font("dialog", 0, 14));
				ivjRiga3.setText("");

			} catch (Throwable e) {
				handleException(e);

			}

		}

		return ivjRiga3;
	}

	public String getRiga3Text() {
		return this.getRiga3().getText();
	}

	private Label getRiga4() {

		if (ivjRiga4 == null) {

			try {

				ivjRiga4 = new Label();
				ivjRiga4.setName("Riga4");
				ivjRiga4.setAlignment(Label.LEFT);
				ivjRiga4.setFont(new java.awt.Font("dialog", 0, 14));
				ivjRiga4.setText("");

			} catch (Throwable e) {
				handleException(e);

			}

		}

		return ivjRiga4;
	}

	public String getRiga4Text() {
		return this.getRiga4().getText();
	}

	private Label getRiga5() {

		if (ivjRiga5 == null) {

			try {

				ivjRiga5 = new Label();
				ivjRiga5.setName("Riga5");
				ivjRiga5.setAlignment(Label.LEFT);
				ivjRiga5.setFont(new java.awt.Font("dialog", 0, 14));
				ivjRiga5.setText("");

			} catch (Throwable e) {
				handleException(e);

			}

		}

		return ivjRiga5;
	}

	public String getRiga5Text() {
		return this.getRiga5().getText();
	}

	private Label getRiga6() {

		if (ivjRiga6 == null) {

			try {

				ivjRiga6 = new Label();
				ivjRiga6.setName("Riga6");
				ivjRiga6.setAlignment(Label.LEFT);
				ivjRiga6.setFont(new java.awt.Font("dialog", 0, 14));
				ivjRiga6.setText("");

			} catch (Throwable e) {
				handleException(e);

			}

		}

		return ivjRiga6;
	}

	public String getRiga6Text() {
		return this.getRiga6().getText();
	}

	private Label getRiga7() {

		if (ivjRiga7 == null) {

			try {

				ivjRiga7 = new Label();
				ivjRiga7.setName("Riga7");
				ivjRiga7.setAlignment(Label.LEFT);
				ivjRiga7.setFont(new java.awt.Font("dialog", 0, 14));
				ivjRiga7.setText("");

			} catch (Throwable e) {
				handleException(e);

			}

		}

		return ivjRiga7;
	}

	public String getRiga7Text() {
		return this.getRiga7().getText();
	}

	/** 
	 * Restituisce il testo da mostrare nel dialog
	 */

	private String getTesto() {

		return this.stringaTesto;

	}

	public int getTipoErrore() {
		return tipoErrore;
	}

	/**
	 * Receives every Throwable caught by the getters and connection handlers. Its body is empty,
	 * so the caller simply carries on, and a getter returns whatever its field holds at that
	 * point.
	 */
	private void handleException(java.lang.Throwable exception) {

	}

	private void help() {

		// Passes the page stored by setHelp(String), which is an empty string if none was set.
		Help.visualizza(getHelp());

	}

	private void initialize() {

		this.setName("DErroreControllo");
		this.setLayout(new BorderLayout());
		this.setBackground(java.awt.Color.lightGray);
		// The base size is 473x229, widened to 500 when the global SistemaOp is AIX and the JVM
		// reports an os.name starting with "linux".
		this.setSize(473, 229);
		if (CostantiGlobali.SistemaOp.equals("AIX")) {

			if (System.getProperty("os.name").regionMatches(true, 0, "linux",
					0, 5)) {
				this.setSize(500, 229);
			}
		}
		this.setModal(true);
		this.setTitle("Errore");
		// The string constraints place the buttons at the bottom, the rows in the middle and the
		// icon on the left of the BorderLayout set above.
		this.add(this.getPanel4111(), "South");
		this.add(this.getPanel1(), "Center");
		this.add(this.getImg1(), "West");

		initConnections();

		this.setModal(true);

		// This first centring also shrinks the height; show centres again with a vertical offset
		// of 30 instead of 40.
		centra(this, 105, 40);

	}

	/**
	 * Stand-alone launcher that shows an empty dialog on a new Frame.
	 */
	public static void main(String args[]) {

		try {

			DErroreControllo aDErroreControllo;
			aDErroreControllo = new DErroreControllo(new Frame());
			aDErroreControllo.setModal(true);

			try {

				// The window closer class is loaded by reflection, and any failure is ignored, so
				// the dialog still appears when that class cannot be loaded.
				Class aCloserClass = Class.forName("com.ibm.uvm.abt.edit.WindowCloser");
				Class parmTypes[] = { java.awt.Window.class };
				Object beanParms[] = { aDErroreControllo };
				aCloserClass.getConstructor(parmTypes).newInstance(beanParms);
			} catch (Throwable exc) {
			}

			aDErroreControllo.setVisible(true);

		} catch (Throwable exception) {

			System.err
					.println("Exception occurred in main() of java.awt.Dialog");

			exception.printStackTrace(System.out);

		}

	}

	public void scriviFileTemp() {

		try {

			String nomeFile = "fileTempErr";
			// Writes stringaTesto to fileTempErr in the working directory; writeBytes keeps the
			// low eight bits of each character, and I/O errors are ignored.
			RandomAccessFile raf = new RandomAccessFile(nomeFile, "rw");
			raf.writeBytes(stringaTesto);
			raf.close();
		} catch (IOException exc) {
		}

	}
	/** 
	 * Seleziona i dettagli per la visualizzazione nella frame;
	 * su Linux li mostra in un file PDF aperto con il visualizzatore
	 * indicato nel file di configurazione.
	 */
	private void selDettagli() {

		// The PDF route runs only when SistemaOp is AIX and os.name starts with "linux"; all other
		// hosts use FVisual in the else branch.
		if (CostantiGlobali.SistemaOp.equals("AIX")
				&& System.getProperty("os.name").regionMatches(true, 0,
						"linux", 0, 5)) {

			scriviFileTemp();
			//esecuzione del comando per la generazione del file PDF
			ScriviPDF sPDF = new ScriviPDF("fileTempErr", "filepdf.pdf");

			File fileRit = new File("filepdf.pdf");

			// A missing or empty PDF is reported as error -2 and checked before the return code,
			// so it is shown even when getRitorno is 0.
			if (!(fileRit.exists()) || fileRit.length() == 0) {

				System.out.println("filePDF: " + "filepdf.pdf");
				System.out
						.println("il file  in formato PDF non e' stato creato");
				getDErrore1().setTitle("Errore");
				getDErrore1().cancellaRighe();
				getDErrore1().setRiga2(
						"Errore durante  la  creazione  del");
				getDErrore1().setRiga3("file in formato PDF.");
				getDErrore1().setRiga4("Errore: -2.");
				this.centra(getDErrore1(), 120, 30);
				getDErrore1().show();
				return;
			}

			// A non-zero conversion code appears in row 4, for example "Errore: 3." for a code of
			// 3.
			if (sPDF.getRitorno() != 0) {

				getDErrore1().setTitle("Errore");
				getDErrore1().cancellaRighe();
				getDErrore1().setRiga2(
						"Errore durante  la  creazione  del");
				getDErrore1().setRiga3("file in formato PDF.");
				getDErrore1().setRiga4(
						"Errore: " + sPDF.getRitorno() + "."); //descrizione dell' errore                   
				this.centra(getDErrore1(), 120, 30);
				getDErrore1().show();
				return;
			}
			//------------ apertura del file di cfg con il elenco dei comandi di visualizzaizone PDF
			boolean trovatoVisualizzatore = false;

			String comandoPDF, nomeFile, nomeDirectoryNoLogin;

			String separatore = "@";
			nomeFile = "linuxPDF.cfg";
			nomeDirectoryNoLogin = "prog";
			String nomeFile1 = "filepdf.pdf";
			// The configuration path is CurrentDirectory's root followed by prog and linuxPDF.cfg;
			// each line carries a viewer command before an @ separator.
			File fileComandoPDF = new File(CurrentDirectory.getRoot()
					+ nomeDirectoryNoLogin + FS + nomeFile);

			BufferedReader in = null;
			String strRiga;
			String nomeFileIns = nomeFile1;

			try {
				in = new BufferedReader(new FileReader(fileComandoPDF));
				strRiga = in.readLine();

				// MANCA CONTROLLO SULLA PRESENZA DEL SEPARATORE SULLA STRINGA                   
				// estraggo dall'stringa il comando da eseguire
				int pos = strRiga.indexOf(separatore);

				// Everything before the first @ is taken as the command. Example: the line "viewer
				// @x" gives "viewer ", which trim turns into "viewer", run as "viewer
				// filepdf.pdf".
				comandoPDF = strRiga.substring(0, pos);

				// la fine del file provoca un'eccezione, gestita nel catch
				while (strRiga != null && trovatoVisualizzatore == false) {

					System.out.println("comando PDF: " + comandoPDF + " "
							+ nomeFileIns);

					int esitoComando = Help.handleExt(comandoPDF.trim() + " "
							+ nomeFileIns);

					if (esitoComando == 0)
						trovatoVisualizzatore = true;
					strRiga = in.readLine();
					// MANCA CONTROLLO SULLA PRESENZA DEL SEPARATORE SULLA STRINGA                       
					// estraggo dall'stringa il comando da eseguire
					int pos1 = strRiga.indexOf(separatore);
					comandoPDF = strRiga.substring(0, pos1);
				}
				in.close();
				in = null;
			} catch (Exception e) {
				try {
					e.printStackTrace();
					in.close();
					in = null;
				} catch (Exception e1) {
					e1.printStackTrace();
				}
				if (trovatoVisualizzatore == false) {
					// cancello il file temporaneo
					File fileTemp = new File("filetemp");
					boolean esito = fileTemp.delete();
					fileTemp = new File("filepdf.pdf");

					System.out
							.println("Non \u00e8 stato trovato nessun visualizzatore PDF nel file di configurzione "
									+ nomeFile);
					getDErrore1().cancellaRighe();
					getDErrore1().setRiga2("Non \u00e8 stato trovato alcun");
					getDErrore1().setRiga3("visualizzatore PDF nel file");
					getDErrore1().setRiga4(
							"di configurzione " + nomeFile + ".");
					getDErrore1().setModal(true);
					// The getDErrore1 calls just above have already created ivjDErrore1, so the
					// field is set here.
					this.centra(ivjDErrore1, 120, 30);
					getDErrore1().show();
					return;

				}

			}
			// cancellazione del file temporaneo                
			File fileDel = new File("fileTempErr");
			boolean esito = fileDel.delete();

		} else {
			// Passes the detail text and help page to FVisual, which is modal, so show blocks
			// until it closes.
			getFVisual1().setTitle("Visualizza dettagli");
			getFVisual1().setTesto(this.getTesto());
			getFVisual1().setHelp(this.getHelp());

			getFVisual1().setModal(true);
			getFVisual1().show();
		}
	}

	/**
	 * This overload has an empty body; the help page changes only through setHelp(String).
	 */
	public void setHelp() {
	}
	/** 
	 * Permette di assegnare al dialog una pagina di help esterna
	 */

	public void setHelp(String nomeFile) {

		// The name is handed to Help.visualizza when the ? button is pressed, and it is also
		// passed on to FVisual by selDettagli.
		this.paginaHelp = nomeFile;
	}
	/** 
	 * Permette di specificare il nome della classe associata al dialog.
	 */
	public void setNomeClasse(String nomeClasse) {
		this.nomeClasse = nomeClasse;

	}

	/** 
	 * Permette di settare il nome del file
	 */

	public void setNomeFile(String nomeFile) {

		// Only getNomeFile reads this field; the PDF route in selDettagli uses its own local
		// names.
		this.nomeFile = nomeFile;

	}

	public void setRiga1Text(String riga) {
		this.getRiga1().setText(riga);
	}

	public void setRiga2Text(String riga) {
		this.getRiga2().setText(riga);
	}

	public void setRiga3Text(String riga) {
		this.getRiga3().setText(riga);
	}

	public void setRiga4Text(String riga) {
		this.getRiga4().setText(riga);
	}

	public void setRiga5Text(String riga) {
		this.getRiga5().setText(riga);
	}

	public void setRiga6Text(String riga) {
		this.getRiga6().setText(riga);
	}

	public void setRiga7Text(String riga) {
		this.getRiga7().setText(riga);
	}

	/**
	 * This overload has an empty body; the detail text changes only through setTesto(String).
	 */
	public void setTesto() {

	}

	/**
	 * Permette di settare il testo o i dettagli dell'errore
	 */
	public void setTesto(String stringa) {

		// The text is shown by Dettagli, and show disables that button when it is an empty string.
		this.stringaTesto = stringa;

	}

	public void setTipoErrore(int valoreErrore) {

		// Takes effect at the next show, which reads the value to pick the icon and title.
		tipoErrore = valoreErrore;

	}
	/**
	 * Mostra il dialog 
	 */
	public void show() {

		// Each call recentres the dialog (the height is shrunk only the first time), reapplies
		// icon and title from tipoErrore, and re-evaluates Dettagli, so settings changed between
		// showings take effect.
		this.setModal(true);

		centra(this, 105, 30);

		if (this.getTipoErrore() == 0) {

			ivjImg1.setNome("img" + FS + "err2.gif");

			this.setTitle("Errore");

		} else if (this.getTipoErrore() == 1) {

			ivjImg1.setNome("img" + FS + "att2.gif");

			this.setTitle("Attenzione");

		} else if (this.getTipoErrore() == 2) {

			ivjImg1.setNome("img" + FS + "info.gif");

			this.setTitle("Informazione");

		}

		// inizializza must run after setNome so the Img reloads the newly chosen picture.
		ivjImg1.inizializza();

		// Font style 1 is Font.BOLD; together with centring, this sets Riga1 apart as a heading
		// line.
		getRiga1().setAlignment(Label.CENTER);

		getRiga1().setFont(new java.awt.Font("dialog", 1, 14));

		// Dettagli is re-enabled first so a dialog reused with new text does not keep the disabled
		// state left by an earlier empty text.
		getBDettagli().setEnabled(true);
		if (this.stringaTesto.equals(""))
			getBDettagli().setEnabled(false);
		// Because the dialog is modal, super.show blocks the caller until Chiudi or the window
		// close disposes it.
		super.show();

	}

	/** 
	 * All'attivazione della finestra porta il fuoco sul bottone Dettagli.
	 * @param event 
	 */
	public void windowActivated(java.awt.event.WindowEvent event) {

		// The source check limits the handling to this dialog's own window events.
		if (event.getSource() == this) {

			conn4(event);

		}

	}

	public void windowClosed(java.awt.event.WindowEvent event) {
	}

	/** 
	 * Permette la chiusura della finestra di dialog
	 */

	public void windowClosing(java.awt.event.WindowEvent event) {
		// Disposes only when the event comes from this dialog, by the same path as the Chiudi
		// button.
		if (event.getSource() == this) {
			conn0(event);
		}
	}

	public void windowDeactivated(java.awt.event.WindowEvent event) {
	}

	public void windowDeiconified(java.awt.event.WindowEvent event) {
	}

	public void windowIconified(java.awt.event.WindowEvent event) {
	}

	/** 
	 * Viene invocato la prima volta che la finestra è resa visibile.
	 */

	public void windowOpened(java.awt.event.WindowEvent event) {
	}

	/**
	 * Must run only once, because each extra call registers this object again and every handler
	 * would then fire more than once per event.
	 */
	private void initConnections() {
		// widget listeners
		this.addWindowListener(this);
		//associo ai bottoni le funzioni che debbono
		//eseguire alla pressione del tasto
		this.getBChiudi111().addActionListener(this);

		this.getBHelp1().addActionListener(this);
		this.getBDettagli().addActionListener(this);

	}

}
