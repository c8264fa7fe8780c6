package talvalix.V9TJUNI0.unicoPf;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dialog;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Panel;
import java.awt.TextArea;
import java.awt.TextField;
import java.awt.event.ActionListener;
import java.awt.event.WindowListener;
import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;
import talvalix.V9TJUNI1.autentica.AutenticaFile;

public class DAutenticaFile1 extends Dialog implements ActionListener, WindowListener, Runnable {

    public static String FS = File.separator;
    private String testoDettagli = "";
    private TextArea ivjTextArea1 = null;
    private Panel ivjPanel9 = null;
    private VerificaLunghezzaNome VLN = new VerificaLunghezzaNome();
    private String pathFileIn = new String();
    private String nameFileIn = new String();
    private boolean tipoControllo = false;
    private Panel ivjPPin = null;
    private TextField ivjTPin = null;
    private Panel ivjPanel53 = null;
    private Panel ivjPanel6 = null;
    private Panel ivjPanel71 = null;
    private Panel ivjPanel72 = null;
    private Panel ivjPanel731 = null;
    private TextField ivjTAbi = null;
    private TextField ivjTCab = null;
    private TextField ivjTConto1 = null;
    private Panel ivjPanel8 = null;
    private DInvia ivjDInvia1 = null;
    private Panel ivjPanel7311 = null;
    private TextField ivjTCin1 = null;
    private SeqEsito1 ivjSeqEsito11 = null;
    private Panel ivjPanel54 = null;
    private Panel ivjPCF11 = null;
    private Panel ivjPCF21 = null;
    private TextField ivjTCF11 = null;
    private TextField ivjTCF21 = null;
    private TextArea ivjTextArea2 = null;
    private TextArea ivjTextArea3 = null;
    private Panel ivjPanel7 = null;
    private AutenticaFile Aut = new AutenticaFile();

    private Panel getPanel53() {
        if (ivjPanel53 == null) {
            try {
                ivjPanel53 = new Panel();
                ivjPanel53.setName("Panel53");
                ivjPanel53.setLayout(getPanel53GridLayout());
                getPanel53().add(getPanel5(), getPanel5().getName());
                getPanel53().add(getPanel4(), getPanel4().getName());
                getPanel53().setBackground(Color.lightGray);
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjPanel53;
    }

    private GridLayout getPanel53GridLayout() {
        GridLayout ivjPanel53GridLayout = null;
        try {
            ivjPanel53GridLayout = new GridLayout(2, 1);
        } catch (Throwable ivjExc) {
            handleException(ivjExc);
        }
        return ivjPanel53GridLayout;
    }

    private Panel getPanel54() {
        if (ivjPanel54 == null) {
            try {
                ivjPanel54 = new Panel();
                ivjPanel54.setName("Panel54");
                ivjPanel54.setLayout(getPanel54GridLayout());
                getPanel54().add(getLabel11(), getLabel11().getName());
                getPanel54().add(getLCF12(), getLCF12().getName());
                getPanel54().setBackground(Color.lightGray);
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjPanel54;
    }

    private GridLayout getPanel54GridLayout() {
        GridLayout ivjPanel54GridLayout = null;
        try {
            ivjPanel54GridLayout = new GridLayout(2, 1);
        } catch (Throwable ivjExc) {
            handleException(ivjExc);
        }
        return ivjPanel54GridLayout;
    }

    private Panel getPanel6() {
        if (ivjPanel6 == null) {
            try {
                ivjPanel6 = new Panel();
                ivjPanel6.setName("Panel6");
                ivjPanel6.setLayout(getPanel6GridLayout());
                getPanel6().add(getPanel1(), getPanel1().getName());
                getPanel6().add(getPanel11(), getPanel11().getName());
                getPanel6().add(getPanel8(), getPanel8().getName());
                getPanel6().add(getPanel111(), getPanel111().getName());
                getPanel6().setBackground(Color.lightGray);
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjPanel6;
    }

    private GridLayout getPanel6GridLayout() {
        GridLayout ivjPanel6GridLayout = null;
        try {
            ivjPanel6GridLayout = new GridLayout(5, 1);
        } catch (Throwable ivjExc) {
            handleException(ivjExc);
        }
        return ivjPanel6GridLayout;
    }

    private Panel getPanel7() {
        if (ivjPanel7 == null) {
            try {
                ivjPanel7 = new Panel();
                ivjPanel7.setName("Panel7");
                ivjPanel7.setLayout(new BorderLayout());
                getPanel7().add(getTextArea2(), "Center");
                getPanel7().add(getPanel14(), "East");
                getPanel7().add(getPanel17(), "West");
                getPanel7().setBackground(Color.lightGray);
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjPanel7;
    }

    private Panel getPanel71() {
        if (ivjPanel71 == null) {
            try {
                ivjPanel71 = new Panel();
                ivjPanel71.setName("Panel71");
                ivjPanel71.setLayout(getPanel71FlowLayout());
                getPanel71().add(getTCab(), getTCab().getName());
                getPanel71().setBackground(Color.lightGray);
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjPanel71;
    }

    private FlowLayout getPanel71FlowLayout() {
        FlowLayout ivjPanel71FlowLayout = null;
        try {
            ivjPanel71FlowLayout = new FlowLayout();
            ivjPanel71FlowLayout.setAlignment(FlowLayout.LEFT);
        } catch (Throwable ivjExc) {
            handleException(ivjExc);
        }
        return ivjPanel71FlowLayout;
    }

    private Panel getPanel72() {
        if (ivjPanel72 == null) {
            try {
                ivjPanel72 = new Panel();
                ivjPanel72.setName("Panel72");
                ivjPanel72.setLayout(getPanel72FlowLayout());
                getPanel72().add(getTAbi(), getTAbi().getName());
                getPanel72().setBackground(Color.lightGray);
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjPanel72;
    }

    private FlowLayout getPanel72FlowLayout() {
        FlowLayout ivjPanel72FlowLayout = null;
        try {
            ivjPanel72FlowLayout = new FlowLayout();
            ivjPanel72FlowLayout.setAlignment(FlowLayout.LEFT);
        } catch (Throwable ivjExc) {
            handleException(ivjExc);
        }
        return ivjPanel72FlowLayout;
    }

    private Panel getPanel731() {
        if (ivjPanel731 == null) {
            try {
                ivjPanel731 = new Panel();
                ivjPanel731.setName("Panel731");
                ivjPanel731.setLayout(getPanel731FlowLayout());
                getPanel731().add(getTConto1(), getTConto1().getName());
                getPanel731().setBackground(Color.lightGray);
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjPanel731;
    }

    private Panel getPanel7311() {
        if (ivjPanel7311 == null) {
            try {
                ivjPanel7311 = new Panel();
                ivjPanel7311.setName("Panel7311");
                ivjPanel7311.setLayout(getPanel7311FlowLayout());
                getPanel7311().add(getTCin1(), getTCin1().getName());
                getPanel7311().setBackground(Color.lightGray);
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjPanel7311;
    }

    private FlowLayout getPanel7311FlowLayout() {
        FlowLayout ivjPanel7311FlowLayout = null;
        try {
            ivjPanel7311FlowLayout = new FlowLayout();
            ivjPanel7311FlowLayout.setAlignment(FlowLayout.LEFT);
        } catch (Throwable ivjExc) {
            handleException(ivjExc);
        }
        return ivjPanel7311FlowLayout;
    }

    private FlowLayout getPanel731FlowLayout() {
        FlowLayout ivjPanel731FlowLayout = null;
        try {
            ivjPanel731FlowLayout = new FlowLayout();
            ivjPanel731FlowLayout.setAlignment(FlowLayout.LEFT);
        } catch (Throwable ivjExc) {
            handleException(ivjExc);
        }
        return ivjPanel731FlowLayout;
    }

    private Panel getPanel8() {
        if (ivjPanel8 == null) {
            try {
                ivjPanel8 = new Panel();
                ivjPanel8.setName("Panel8");
                ivjPanel8.setLayout(getPanel8FlowLayout());
                getPanel8().add(getLabel24(), getLabel24().getName());
                getPanel8().setBackground(Color.lightGray);
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjPanel8;
    }

    private FlowLayout getPanel8FlowLayout() {
        FlowLayout ivjPanel8FlowLayout = null;
        try {
            ivjPanel8FlowLayout = new FlowLayout();
            ivjPanel8FlowLayout.setAlignment(FlowLayout.LEFT);
        } catch (Throwable ivjExc) {
            handleException(ivjExc);
        }
        return ivjPanel8FlowLayout;
    }

    private Panel getPanel9() {
        if (ivjPanel9 == null) {
            try {
                ivjPanel9 = new Panel();
                ivjPanel9.setName("Panel9");
                ivjPanel9.setLayout(getPanel9BorderLayout());
                getPanel9().add(getTextArea1(), "Center");
                getPanel9().add(getImg11(), "West");
                getPanel9().add(getPanel10(), "East");
                getPanel9().add(getPanel13(), "North");
                getPanel9().setBackground(Color.lightGray);
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjPanel9;
    }

    private BorderLayout getPanel9BorderLayout() {
        BorderLayout ivjPanel9BorderLayout = null;
        try {
            ivjPanel9BorderLayout = new BorderLayout();
            ivjPanel9BorderLayout.setVgap(0);
            ivjPanel9BorderLayout.setHgap(0);
        } catch (Throwable ivjExc) {
            handleException(ivjExc);
        }
        return ivjPanel9BorderLayout;
    }

    private String getPathFileIn() {
        return this.pathFileIn;
    }

    private Panel getPCF11() {
        if (ivjPCF11 == null) {
            try {
                ivjPCF11 = new Panel();
                ivjPCF11.setName("PCF11");
                ivjPCF11.setLayout(new FlowLayout());
                ivjPCF11.setBackground(Color.lightGray);
                getPCF11().add(getTCF11(), getTCF11().getName());
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjPCF11;
    }

    private Panel getPCF21() {
        if (ivjPCF21 == null) {
            try {
                ivjPCF21 = new Panel();
                ivjPCF21.setName("PCF21");
                ivjPCF21.setLayout(new FlowLayout());
                ivjPCF21.setBackground(Color.lightGray);
                getPCF21().add(getTCF21(), getTCF21().getName());
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjPCF21;
    }

    /**
     * Return the PPin property value.
     *
     * @return java.awt.Panel
     */
    private java.awt.Panel getPPin() {
        if (ivjPPin == null) {
            try {
                ivjPPin = new java.awt.Panel();
                ivjPPin.setName("PPin");
                ivjPPin.setLayout(new java.awt.FlowLayout());
                ivjPPin.setBackground(Color.lightGray);
                getPPin().add(getTPin(), getTPin().getName());
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjPPin;
    }

    private SeqEsito1 getSeqEsito11() {
        if (ivjSeqEsito11 == null) {
            try {
                ivjSeqEsito11 = new SeqEsito1(new Frame());
                ivjSeqEsito11.setName("SeqEsito11");
                ivjSeqEsito11 = new SeqEsito1((Frame) getParent());
                ivjSeqEsito11.setName("SeqEsito11");
                ivjSeqEsito11.setModal(true);
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjSeqEsito11;
    }

    private TextField getTAbi() {
        if (ivjTAbi == null) {
            try {
                ivjTAbi = new TextField();
                ivjTAbi.setName("TAbi");
                ivjTAbi.setBackground(Color.white);
                ivjTAbi.setForeground(Color.black);
                ivjTAbi.setColumns(10);
                ivjTAbi.setFont(new Font("monospaced", Font.PLAIN, 16));
                ivjTAbi.setSelectionEnd(0);
                ivjTAbi.setSelectionStart(0);
                ivjTAbi.addTextListener(new ValidaLunghezza(5));
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjTAbi;
    }

    private TextField getTCab() {
        if (ivjTCab == null) {
            try {
                ivjTCab = new TextField();
                ivjTCab.setName("TCab");
                ivjTCab.setBackground(Color.white);
                ivjTCab.setForeground(Color.black);
                ivjTCab.setColumns(10);
                ivjTCab.setFont(new Font("monospaced", Font.PLAIN, 16));
                ivjTCab.setSelectionEnd(0);
                ivjTCab.setSelectionStart(0);
                ivjTCab.addTextListener(new ValidaLunghezza(5));
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjTCab;
    }

    private TextField getTCF11() {
        if (ivjTCF11 == null) {
            try {
                ivjTCF11 = new TextField();
                ivjTCF11.setName("TCF11");
                ivjTCF11.setBackground(Color.white);
                ivjTCF11.setForeground(Color.black);
                ivjTCF11.setColumns(20);
                ivjTCF11.setFont(new Font("monospaced", Font.PLAIN, 16));
                ivjTCF11.setSelectionEnd(0);
                ivjTCF11.setSelectionStart(0);
                ivjTCF11.addTextListener(new ValidaLunghezza(16));
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjTCF11;
    }

    private TextField getTCF21() {
        if (ivjTCF21 == null) {
            try {
                ivjTCF21 = new TextField();
                ivjTCF21.setName("TCF21");
                ivjTCF21.setBackground(Color.white);
                ivjTCF21.setForeground(Color.black);
                ivjTCF21.setColumns(20);
                ivjTCF21.setFont(new Font("monospaced", Font.PLAIN, 16));
                ivjTCF21.setSelectionEnd(0);
                ivjTCF21.setSelectionStart(0);
                ivjTCF21.addTextListener(new ValidaLunghezza(16));
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjTCF21;
    }

    private TextField getTCin1() {
        if (ivjTCin1 == null) {
            try {
                ivjTCin1 = new TextField();
                ivjTCin1.setName("TCin1");
                ivjTCin1.setBackground(Color.white);
                ivjTCin1.setForeground(Color.black);
                ivjTCin1.setColumns(3);
                ivjTCin1.setFont(new Font("monospaced", Font.PLAIN, 16));
                ivjTCin1.setSelectionEnd(0);
                ivjTCin1.setSelectionStart(0);
                ivjTCin1.addTextListener(new ValidaLunghezza(1));
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjTCin1;
    }

    private TextField getTConto1() {
        if (ivjTConto1 == null) {
            try {
                ivjTConto1 = new TextField();
                ivjTConto1.setName("TConto1");
                ivjTConto1.setBackground(Color.white);
                ivjTConto1.setForeground(Color.black);
                ivjTConto1.setColumns(20);
                ivjTConto1.setFont(new Font("monospaced", Font.PLAIN, 16));
                ivjTConto1.setSelectionEnd(0);
                ivjTConto1.setSelectionStart(0);
                ivjTConto1.addTextListener(new ValidaLunghezza(12));
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjTConto1;
    }

    private TextArea getTextArea1() {
        if (ivjTextArea1 == null) {
            try {
                ivjTextArea1 = new TextArea();
                ivjTextArea1.setName("TextArea1");
                ivjTextArea1.setBackground(Color.lightGray);
                ivjTextArea1.setColumns(50);
                ivjTextArea1.setRows(9);
                ivjTextArea1.setFont(new Font("monospaced", Font.BOLD, 12));
                ivjTextArea1.setEditable(false);
                ivjTextArea1.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjTextArea1;
    }

    private TextArea getTextArea2() {
        if (ivjTextArea2 == null) {
            try {
                ivjTextArea2 = new TextArea();
                ivjTextArea2.setName("TextArea2");
                ivjTextArea2.setBackground(Color.white);
                ivjTextArea2.setRows(0);
                ivjTextArea2.setEditable(false);
                ivjTextArea2.setEnabled(true);
                ivjTextArea2.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjTextArea2;
    }

    private TextArea getTextArea3() {
        if (ivjTextArea3 == null) {
            try {
                ivjTextArea3 = new TextArea();
                ivjTextArea3.setName("TextArea3");
                ivjTextArea3.setFont(new Font("Dialog", Font.PLAIN, 12));
                ivjTextArea3.setBackground(Color.white);
                ivjTextArea3.setEditable(false);
                ivjTextArea3.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));

            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjTextArea3;
    }

    private boolean getTipoControllo() {
        return tipoControllo;
    }

    private TextField getTPin() {
        if (ivjTPin == null) {
            try {
                ivjTPin = new TextField();
                ivjTPin.setName("TPin");
                ivjTPin.setBackground(Color.white);
                ivjTPin.setForeground(Color.black);
                ivjTPin.setColumns(15);
                ivjTPin.setFont(new Font("monospaced", Font.PLAIN, 16));
                ivjTPin.setSelectionEnd(0);
                ivjTPin.setSelectionStart(0);
                ivjTPin.setEchoChar('*');
                ivjTPin.addTextListener(new ValidaLunghezza(10));
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjTPin;
    }

    private void handleException(Throwable exception) {
    }

    public void help() {
        String dir = System.getProperty("user.dir");
        String percorso = "";
        String tt = "help" + FS + "prepara1.html";
        percorso = dir + FS + tt;
        Help.visualizza(percorso);
    }

    /**
     * Restituisce la data di ultima modifica del file nel formato dd/MM/yyyy HH:mm.
     */
    private String impostaData(String fileIn) {
        if (System.getProperty("os.name").startsWith("Win")) {
            TimeZone.setDefault(TimeZone.getTimeZone("Europe/Rome"));
        }

        String st = "";
        // istanzio l'oggetto Java File
        File ff = new File(fileIn);
        Date d = new Date(ff.lastModified());
        SimpleDateFormat formato = new SimpleDateFormat("dd/MM/yyyy HH:mm");
        st = formato.format(d);
        return st;
    }

    /**
     * Imposta e mostra il dialogo finale con il file predisposto per l'invio.
     */
    private void impostaMessaggioFinale() {
        Aut.controllaVersioneData();

        creaLogAutentica();
        getDInvia1();

        String Pfis = this.leggiProfile2();

        ivjDInvia1.setLabelTitoloText("");
        ivjDInvia1.setLabel1Text("       E' stato predisposto in formato previsto per la trasmissione all'Agenzia ");
        ivjDInvia1.setLabel2Text("       delle Entrate il file contenente documenti di tipo                       ");
        ivjDInvia1.setLabel3Text("       \"" + Pfis + "\":");

        // nome del file ridotto a 50 caratteri al massimo
        String NomeFile = this.VLN.controllaLunghezza(Aut.getNomeFileAutenticato(), 50);

        ivjDInvia1.setLabel4Text(NomeFile + ".");

        ivjDInvia1.setLabel5Text("");
        ivjDInvia1.setLabel6Text("       Per connettersi al Sito Internet \"http://telematici.agenziaentrate.gov.it\" ed ");
        ivjDInvia1.setLabel7Text("       effettuare direttamente l'invio premere \"Connetti\", altrimenti premere \"Chiudi\".");
        
        ivjDInvia1.setLabel8Text("        ");
        ivjDInvia1.setLabel11Text("");
        ivjDInvia1.setLabel9Text("       N.B.  Si ricorda che l'esito delle elaborazioni relative ai file inviati verra'");
        ivjDInvia1.setLabel10Text("       comunicato tramite  il  Sito Internet.");
        ivjDInvia1.setModal(true);

        ivjDInvia1.setSize(550, 420);
        
        // dialogo piu' largo per AIX su linux
        String os=System.getProperty("os.name");
    	if (CostantiGlobali.SistemaOp.equals("AIX") && 
    			os.regionMatches(true,0,"linux",0,5))  {
    		ivjDInvia1.setSize(590, 420);
           }	
        
        int dx = 70;
        int dy = 30;
        centra(ivjDInvia1, dx, dy);
        this.getDInvia1().setCursor(new Cursor(Cursor.DEFAULT_CURSOR));

        String nomeF = this.nameFileIn.substring(this.nameFileIn.lastIndexOf(FS) + 1);

        this.getDInvia1().setTitle("Prepara file - " + nomeF);
        this.getDInvia1().setDettagli(testoDettagli);

        this.getDInvia1().show();

    }


    /**
     * Registra i listener sui componenti dell'interfaccia grafica.
     */
    private void initConnections() {
        addWindowListener(this);
        getBChiudi11().addActionListener(this);
        getDControk11().addWindowListener(this);
        getButton111().addActionListener(this);
        getButton1().addActionListener(this);
        getButton21().addActionListener(this);
        getDialog1().addWindowListener(this);
        getButton12().addActionListener(this);
        getButton211().addActionListener(this);
        getDialog11().addWindowListener(this);
        getButton112().addActionListener(this);
        getBHelp1().addActionListener(this);
        getBHelp().addActionListener(this);
        getBHelp11().addActionListener(this);
        getBHelp2().addActionListener(this);
        getButton22().addActionListener(this);
        getDialog2().addWindowListener(this);
        addWindowListener(this);
        getBHelp111().addActionListener(this);
        getBChiudi111().addActionListener(this);
        getBHelp3().addActionListener(this);
        getButton23().addActionListener(this);
        getButton13().addActionListener(this);
        getFAutentica1().addWindowListener(this);
        getButton1121().addActionListener(this);
        getButton11().addActionListener(this);
        getButton2().addActionListener(this);
    }

    private void initialize() {
        setName("FAutentica");
        setLayout(new BorderLayout());
        setBackground(Color.lightGray);
        setSize(522, 317);
        setModal(true);
        setTitle("Prepara file");
        this.add(getPanel2(), "South");
        this.add(getPanel12(), "Center");
        this.add(getPanel16(), "North");
        initConnections();
        setSize(580, 325);
        String os=System.getProperty("os.name");
        if (os.regionMatches(true,0,"mac",0,3))  {
            setSize(670, 350);
        }
    }

}
