package talvalix.V9TJU001.visualizzatore1;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Dialog;
import java.awt.FileDialog;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Panel;
import java.awt.TextArea;
import java.awt.event.ActionEvent;
import java.awt.event.WindowEvent;
import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.InputStreamReader;

import talvalix.V9TJUNI0.unicoPf.Help;

/**
 * STAND-IN del "Visualizzatore documenti" (applicazione dell'Agenzia delle Entrate installata
 * a parte, in prog/V9TJU001.jar con l'aiuto prog/help/vis/visdoc.html).
 * File Internet lo apre dal menu "Visualizza file": fa scegliere un file e ne mostra il testo.
 */
public class VisDocumenti extends Dialog implements java.awt.event.ActionListener, java.awt.event.WindowListener {
	private Button ivjBApri = null;
	private Button ivjBChiudi = null;
	private Button ivjBHelp = null;
	private Panel ivjPanel1 = null;
	private TextArea ivjTextArea1 = null;
	private String help = "";
	private String applicazione = "";
	private String versioneApplicazione = "";
/**
 * VisDocumenti constructor comment.
 */
public VisDocumenti(Frame owner) {
	super(owner);
	initialize();
}
public void actionPerformed(ActionEvent e) {
	if (e.getSource() == getBApri())
		apri();
	if (e.getSource() == getBHelp())
		Help.visualizza(help);
	if (e.getSource() == getBChiudi())
		dispose();
}
/**
 * Fa scegliere un file e ne mostra il testo; false se non e' stato scelto alcun file.
 */
private boolean apri() {
	FileDialog fd = new FileDialog((Frame) getParent(), "Visualizza file", FileDialog.LOAD);
	fd.setVisible(true);
	if (fd.getFile() == null)
		return false;
	StringBuffer testo = new StringBuffer();
	try {
		BufferedReader in = new BufferedReader(new InputStreamReader(new FileInputStream(fd.getDirectory() + fd.getFile()), "windows-1252"));
		String riga;
		while ((riga = in.readLine()) != null)
			testo.append(riga).append("\n");
		in.close();
	} catch (Throwable e) {
		testo.append("Errore nella lettura del file: " + e.getMessage());
	}
	getTextArea1().setText(testo.toString());
	getTextArea1().setCaretPosition(0);
	setTitle("Visualizzatore documenti (" + applicazione + " " + versioneApplicazione + ") - " + fd.getFile());
	return true;
}
private Button getBApri() {
	if (ivjBApri == null) {
		ivjBApri = new Button();
		ivjBApri.setName("BApri");
		ivjBApri.setLabel("Apri...");
	}
	return ivjBApri;
}
private Button getBChiudi() {
	if (ivjBChiudi == null) {
		ivjBChiudi = new Button();
		ivjBChiudi.setName("BChiudi");
		ivjBChiudi.setLabel("Chiudi");
	}
	return ivjBChiudi;
}
private Button getBHelp() {
	if (ivjBHelp == null) {
		ivjBHelp = new Button();
		ivjBHelp.setName("BHelp");
		ivjBHelp.setLabel("  ?  ");
	}
	return ivjBHelp;
}
private Panel getPanel1() {
	if (ivjPanel1 == null) {
		ivjPanel1 = new Panel();
		ivjPanel1.setName("Panel1");
		ivjPanel1.setLayout(new FlowLayout(FlowLayout.CENTER, 20, 5));
		ivjPanel1.add(getBApri());
		ivjPanel1.add(getBChiudi());
		ivjPanel1.add(getBHelp());
	}
	return ivjPanel1;
}
private TextArea getTextArea1() {
	if (ivjTextArea1 == null) {
		ivjTextArea1 = new TextArea();
		ivjTextArea1.setName("TextArea1");
		ivjTextArea1.setFont(new Font("Monospaced", Font.PLAIN, 12));
		ivjTextArea1.setEditable(false);
	}
	return ivjTextArea1;
}
private void initialize() {
	setName("VisDocumenti");
	setLayout(new BorderLayout());
	setTitle("Visualizzatore documenti");
	setSize(760, 520);
	setLocationRelativeTo(getParent());
	add(getTextArea1(), "Center");
	add(getPanel1(), "South");
	getBApri().addActionListener(this);
	getBChiudi().addActionListener(this);
	getBHelp().addActionListener(this);
	addWindowListener(this);
}
public void setApplicazione(String applicazione) {
	this.applicazione = applicazione;
}
public void setHelp(String help) {
	this.help = help;
}
public void setVersioneApplicazione(String versioneApplicazione) {
	this.versioneApplicazione = versioneApplicazione;
}
/**
 * Chiede il file da visualizzare; se non viene scelto alcun file la finestra non si apre.
 */
public void show() {
	if (!apri())
		return;
	super.show();
}
public void windowActivated(WindowEvent e) {
}
public void windowClosed(WindowEvent e) {
}
public void windowClosing(WindowEvent e) {
	dispose();
}
public void windowDeactivated(WindowEvent e) {
}
public void windowDeiconified(WindowEvent e) {
}
public void windowIconified(WindowEvent e) {
}
public void windowOpened(WindowEvent e) {
}
}
