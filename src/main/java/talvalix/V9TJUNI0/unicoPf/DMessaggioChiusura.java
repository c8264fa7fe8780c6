package talvalix.V9TJUNI0.unicoPf;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Color;
import java.awt.Dialog;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.io.File;
import java.lang.reflect.Constructor;

/**
 * Modal yes/no dialog with up to three centered text lines. After it closes, getOk() is true only
 * if SI was pressed. NO and the window close box both leave it false.
 */
public class DMessaggioChiusura extends Dialog 
        implements ActionListener, WindowListener {
    private static String FS = File.separator;
    private Button ivjButton1 = null;
    private Button ivjButton2 = null;
    private Img ivjImg1 = null;
    private Label ivjLabel1 = null;
    private Label ivjLabel2 = null;
    private Label ivjLabel3 = null;
    private Panel ivjPanel1 = null;
    private Panel ivjPanel2 = null;
    private GridLayout ivjPanel2GridLayout = null;
    private boolean ok = false;


    /**
     *  Costruisce la finestra di dialogo e ne inizializza i componenti.
     *
     *@param  owner  Frame
     */
    public DMessaggioChiusura(Frame owner) {
        super(owner);
        initialize();
    }


    /**
     *  Costruttore DMessaggioChiusura.
     *
     *@param  owner  Frame
     *@param  title  String
     */
    public DMessaggioChiusura(Frame owner, String title) {
        super(owner, title);
        initialize();
    }


    /**
     *  Costruttore DMessaggioChiusura.
     *
     *@param  owner  Frame
     *@param  title  String
     *@param  modal  boolean
     */
    public DMessaggioChiusura(Frame owner, String title, boolean modal) {
        super(owner, title, modal);
        initialize();
    }


    /**
     *  Costruttore DMessaggioChiusura.
     *
     *@param  owner  Frame
     *@param  modal  boolean
     */
    public DMessaggioChiusura(Frame owner, boolean modal) {
        super(owner, modal);
        initialize();
    }


    /**
     *  Gestisce gli eventi relativi all'interazione degli utenti
     *
     *@param  event  ActionEvent
     */
    public void actionPerformed(ActionEvent event) {
        // Sources are compared by identity. This works because the getters always return the same
        // cached button once it exists.
        if (event.getSource() == this.getButton1()) {
            conn1(event);
        }
        if (event.getSource() == this.getButton2()) {
            conn2(event);
        }
    }


    /**
     *  Cancella il contenuto della finestra di dialogo
     */
    public void cancellaRighe() {

        // Empty strings are used so the labels keep their grid rows while showing nothing.
        setRiga1("");
        setRiga2("");
        setRiga3("");
    }


    /**
     *  Chiusura della finestra: imposta ok a false e chiude
     *
     *@param  arg1  Window Event
     */
    private void conn0(WindowEvent arg1) {
        try {
            // ok is set before dispose so that a caller reading getOk() after setVisible returns
            // sees the final answer.
            ok = false;
            this.dispose();
        } catch (Throwable ivjExc) {
            handleException(ivjExc);
        }
    }


    /**
     *  Pulsante SI: imposta ok a true e chiude
     *
     *@param  arg1  Action Event
     */
    private void conn1(ActionEvent arg1) {
        try {
            // This is the only place ok becomes true.
            ok = true;
            this.dispose();
        } catch (Throwable ivjExc) {
            handleException(ivjExc);
        }
    }


    /**
     *  Pulsante NO: imposta ok a false e chiude
     *
     *@param  arg1  ActionEvent
     */
    private void conn2(ActionEvent arg1) {
        try {
            ok = false;
            this.dispose();
        } catch (Throwable ivjExc) {
            handleException(ivjExc);
        }
    }


    /**
     *  Posiziona il focus sul pulsante NO
     *
     *@param  arg1  Window Event
     */
    private void conn3(WindowEvent arg1) {
        try {
            this.getButton2().requestFocus();
        } catch (Throwable ivjExc) {
            handleException(ivjExc);
        }
    }


    /**
     *  Definisce il pulsanteSI 
     *
     *@return    Button
     */
    private java.awt.Button getButton1() {
        if (ivjButton1 == null) {
            try {
                ivjButton1 = new java.awt.Button();
                ivjButton1.setName("Button1");
                // The spaces widen the button, because AWT sizes a button to fit its label.
                ivjButton1.setLabel("  SI    ");

            } catch (java.lang.Throwable ivjExc) {
                // handleException does nothing, so a failure here leaves the field null and the
                // getter returns null. The next call tries to build it again.
                handleException(ivjExc);
            }
        }
        return ivjButton1;
    }


    /**
     *  Definisce il pulsante NO 
     *
     *@return    Button
     */
    private java.awt.Button getButton2() {
        if (ivjButton2 == null) {
            try {
                ivjButton2 = new java.awt.Button();
                ivjButton2.setName("Button2");
                ivjButton2.setLabel("  NO  ");

            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjButton2;
    }


    /**
     *  Definisce l'oggeto Img1 
     *
     *@return    Img
     */
    private Img getImg1() {
        if (ivjImg1 == null) {
            try {
                ivjImg1 = new Img();
                ivjImg1.setName("Img1");
                ivjImg1.setNome("err2.gif");
                ivjImg1.setAltezza(50);
                ivjImg1.setLarghezza(50);
                ivjImg1.setBackground(Color.lightGray);
                // This is the last name set before inizializza. The path uses the platform
                // separator, e.g. img/att2.gif on Unix and img\att2.gif on Windows.
                ivjImg1.setNome("img" + FS + "att2.gif");
                ivjImg1.inizializza();
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjImg1;
    }


    /**
     *  Definisce l'oggeto Label1
     *
     *@return    Label
     */
    private java.awt.Label getLabel1() {
        if (ivjLabel1 == null) {
            try {
                ivjLabel1 = new java.awt.Label();
                ivjLabel1.setName("Label1");
                ivjLabel1.setAlignment(java.awt.Label.CENTER);
                // Style 0 is Font.PLAIN.
                ivjLabel1.setFont(new java.awt.Font("dialog", 0, 14));
                ivjLabel1.setText("");

            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjLabel1;
    }


    /**
     *  Definisce l'etichetta Label2
     *
     *@return    Label
     */
    private java.awt.Label getLabel2() {
        if (ivjLabel2 == null) {
            try {
                ivjLabel2 = new java.awt.Label();
                ivjLabel2.setName("Label2");
                ivjLabel2.setAlignment(java.awt.Label.CENTER);
                ivjLabel2.setFont(new java.awt.Font("dialog", 0, 14));
                ivjLabel2.setText("");

            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjLabel2;
    }


    /**
     *  Definisce l'oggeto Label3
     *
     *@return    Label
     */
    private java.awt.Label getLabel3() {
        if (ivjLabel3 == null) {
            try {
                ivjLabel3 = new java.awt.Label();
                ivjLabel3.setName("Label3");
                ivjLabel3.setAlignment(java.awt.Label.CENTER);
                ivjLabel3.setFont(new java.awt.Font("dialog", 0, 14));
                ivjLabel3.setText("");
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjLabel3;
    }


    /**
     *  Indica se la finestra è stata chiusa con il pulsante SI
     *
     *@return    boolean
     */
    public boolean getOk() {
        return ok;
    }


    /**
     *  Definisce il pannello dei pulsanti
     *
     *@return    Panel
     */
    private java.awt.Panel getPanel1() {
        if (ivjPanel1 == null) {
            try {
                ivjPanel1 = new java.awt.Panel();
                ivjPanel1.setName("Panel1");
                ivjPanel1.setLayout(new java.awt.FlowLayout());
                ivjPanel1.add(getButton1());
                // This is not a second construction: ivjPanel1 is already assigned, so getPanel1()
                // returns it. Button2 is placed to the right of Button1.
                getPanel1().add(getButton2(), getButton2().getName());
                getPanel1().setBackground(java.awt.Color.lightGray);
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjPanel1;
    }


    /**
     *  Definisce il pannello delle etichette
     *
     *@return    Panel
     */
    private java.awt.Panel getPanel2() {
        if (ivjPanel2 == null) {
            try {
                ivjPanel2 = new java.awt.Panel();
                ivjPanel2.setName("Panel2");
                ivjPanel2.setLayout(getPanel2GridLayout());
                // ivjPanel2 is already assigned, so getPanel2() returns the same panel here.
                getPanel2().add(getLabel2(), getLabel2().getName());
                getPanel2().add(getLabel3(), getLabel3().getName());
                // Label1 is added last, so the 3x1 grid shows Label2 (Riga1) at the top, Label3
                // (Riga2) in the middle and Label1 (Riga3) at the bottom.
                ivjPanel2.add(getLabel1());
                getPanel2().setBackground(java.awt.Color.lightGray);
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjPanel2;
    }


    /**
     *  Definisce la griglia del pannello dell'etichette
     *
     *@return    GridLayout
     */
    private GridLayout getPanel2GridLayout() {
        // This local hides the field of the same name. Each call returns a new 3-row, 1-column
        // grid.
        java.awt.GridLayout ivjPanel2GridLayout = null;
        try {
            ivjPanel2GridLayout = new java.awt.GridLayout(3, 1);

        } catch (java.lang.Throwable ivjExc) {
            handleException(ivjExc);
        }
        return ivjPanel2GridLayout;
    }


    /**
     *  Metodo get Riga1
     *
     *@return    String
     */
    public String getRiga1() {
        return getLabel2().getText();
    }


    /**
     *  Metodo get Riga2
     *
     *@return    String
     */
    public String getRiga2() {
        return getLabel3().getText();
    }


    /**
     *  Metodo get Riga3
     *
     *@return    String
     */
    public String getRiga3() {
        return getLabel1().getText();
    }


    /**
     *  Gestione delle eccezioni: le eccezioni vengono ignorate
     *
     *@param  exception  Throwable
     */
    private void handleException(java.lang.Throwable exception) {
    }


    /**
     *  Registra i listener della finestra e dei pulsanti
     */
    private void initConnections() {
        this.addWindowListener(this);
        getButton1().addActionListener(this);
        getButton2().addActionListener(this);
    }


    /**
     *  Inizializza la finestra e ne dispone i componenti
     */
    private void initialize() {
        this.setName("DMessaggioChiusura");
        this.setLayout(new java.awt.BorderLayout());
        this.setBackground(java.awt.Color.lightGray);
        // The size is fixed at 392x171 and cannot be changed by the user, so long lines are cut
        // off rather than wrapping.
        this.setSize(392, 171);
        this.setResizable(false);
        // Buttons go along the bottom, text in the center and the image on the left.
        this.add(getPanel1(), "South");
        this.add(getPanel2(), "Center");
        this.add(getImg1(), "West");
        initConnections();
        // This always runs last, so every constructor yields a modal dialog, even when false is
        // passed as modal. setVisible(true) then blocks until one of the conn methods disposes the
        // dialog.
        setModal(true);
    }


    /**
     *  Avvia la finestra di dialogo in modo autonomo
     *
     *@param  args  String [ ]
     */
    public static void main(String[] args) {
        try {
            DMessaggioChiusura aDMessaggioChiusura;
            aDMessaggioChiusura = new DMessaggioChiusura(new Frame());
            aDMessaggioChiusura.setModal(true);
            // Rimuovere le righe di codice all'interno del blocco try/catch se 
            // non si desidera che la finestra di dialogo possa essere chiusa 
            // utilizzando la WindowsListener predefinita
            try {
                // The closer class is looked up by name. If it is absent or fails, the error is
                // ignored and the dialog still opens and closes through its own windowClosing.
                Class aCloserClass = Class.forName("com.ibm.uvm.abt.edit.WindowCloser");
                Class[] parmTypes = {java.awt.Window.class};
                Object[] parms = {aDMessaggioChiusura};
                Constructor aCtor = aCloserClass.getConstructor(parmTypes);
                aCtor.newInstance(parms);
            } catch (Throwable exc) {
            }
            aDMessaggioChiusura.setVisible(true);
        } catch (Throwable e) {
            // The message goes to System.err, but the stack trace goes to System.out.
            System.err.println("Exception occurred in main() of java.awt.Dialog");
            e.printStackTrace(System.out);
        }
    }


    /**
     *  Metodo set Riga1
     *
     *@param  riga1  String
     */
    public void setRiga1(String riga1) {
        // Riga1 is held by Label2, not Label1; the mapping follows the grid order of getPanel2,
        // where Label2 sits at the top.
        getLabel2().setText(riga1);
    }


    /**
     *  Metodo set Riga2
     *
     *@param  riga2  String
     */
    public void setRiga2(String riga2) {
        getLabel3().setText(riga2);
    }


    /**
     *  Metodo set Riga3
     *
     *@param  riga3  String
     */
    public void setRiga3(String riga3) {
        getLabel1().setText(riga3);
    }


    /**
     *  All'attivazione della finestra porta il focus sul pulsante NO
     *
     *@param  e  WindowEvent
     */
    public void windowActivated(WindowEvent e) {
        // Focus goes to NO every time the dialog is activated, so the default keyboard choice is
        // NO.
        if (e.getSource() == this)
            conn3(e);
    }


    public void windowClosed(WindowEvent e) { }


    /**
     *  Alla chiusura della finestra imposta ok a false
     *
     *@param  e  WindowEvent
     */
    public void windowClosing(WindowEvent e) {
        // Closing through the window frame counts as NO.
        if (e.getSource() == this)
            conn0(e);
    }


    public void windowDeactivated(WindowEvent e) { }


    public void windowDeiconified(WindowEvent e) { }


    public void windowIconified(WindowEvent e) { }


    public void windowOpened(WindowEvent e) { }
}
