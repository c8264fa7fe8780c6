package talvalix.V9TJUNI0.unicoPf;

public class DAutenticaFile1 extends java.awt.Dialog implements java.awt.event.ActionListener, java.awt.event.WindowListener, Runnable {
    public static String FS = java.io.File.separator;
    private java.awt.Dialog ivjDControk11 = null; // Dialog
    private talvalix.V9TJUNI0.unicoPf.DErrore ivjDErrore1 = null;
    private DErrore ivjDErrore51 = null; // DErrore
    private java.awt.FileDialog ivjFileDialog1 = null;
    private Img ivjImg11 = null;
    private java.awt.Label ivjLabel121 = null;
    private java.awt.Label ivjLabel12121 = null;
    private java.awt.Dialog ivjDialog1 = null; // Dialog
    private java.awt.Label ivjLabel1211 = null;
    private java.awt.Dialog ivjDialog2 = null; // Dialog
    private java.awt.Label ivjLabel1212 = null;
    private java.awt.Label ivjLabel22 = null;
    private java.awt.Label ivjLabel23 = null;
    private java.awt.Label ivjLabel24 = null;
    private talvalix.V9TJUNI0.unicoPf.DErroreTesto ivjDErroreTesto1 = null;
    private DInvia ivjDInvia1 = null; // DInvia
    private DAttenzioneContinua ivjDAttenzioneContinua1 = null; // DAttenzioneContinua
    private java.awt.Dialog ivjDialog11 = null; // Dialog
    private java.awt.Label ivjLabel12111 = null;
    private java.awt.Label ivjLabel231 = null;
    private talvalix.V9TJUNI0.unicoPf.DElaborazioneInCorso ivjDElaborazioneInCorso1 = null;
    private talvalix.V9TJU000.utility.DFileGiganti ivjDFileGiganti1 = null;
    private java.awt.Label ivjLabel2 = null;
    private java.awt.Dialog ivjFAutentica1 = null; // Dialog
    private java.awt.Label ivjLabel11 = null;
    private java.awt.Label ivjLabel1213 = null;
    private talvalix.V9TJUNI0.unicoPf.FVisual ivjFVisual1 = null;
    private java.awt.Label ivjLabel1 = null;
    private DMessaggio2 ivjDMessaggio21 = null; // DMessaggio2

    private DAttenzioneContinua getDAttenzioneContinua1() {
        if (ivjDAttenzioneContinua1 == null) {
            try {
                ivjDAttenzioneContinua1 = new DAttenzioneContinua(new java.awt.Frame());
                ivjDAttenzioneContinua1.setName("DAttenzioneContinua1");
                ivjDAttenzioneContinua1 = new DAttenzioneContinua((java.awt.Frame) this.getParent());
                ivjDAttenzioneContinua1.setName("DAttenzioneContinua1");
                ivjDAttenzioneContinua1.setModal(true);
                this.getDAttenzioneContinua1().setSize(590, 240);
                if (CostantiGlobali.SistemaOp.equals("AIX") &&
                        System.getProperty("os.name").regionMatches(true, 0, "linux", 0, 5)) {
                    this.getDAttenzioneContinua1().setSize(620, 240);
                }
                centra(ivjDAttenzioneContinua1, 65, 10);
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjDAttenzioneContinua1;
    }

    private java.awt.Dialog getDControk11() {
        if (ivjDControk11 == null) {
            try {
                ivjDControk11 = new java.awt.Dialog(new java.awt.Frame());
                ivjDControk11.setName("DControk11");
                ivjDControk11.setLayout(new java.awt.BorderLayout());
                ivjDControk11.setBackground(java.awt.Color.lightGray);
                ivjDControk11.setBounds(906, 615, 497, 327);
                ivjDControk11.setTitle("Prepara file");
                this.getDControk11().add(getPanel411(), "South");
                this.getDControk11().add(getPanel9(), "North");
                this.getDControk11().add(getPanel15(), "Center");
                ivjDControk11 = new java.awt.Dialog((java.awt.Frame) this.getParent());
                ivjDControk11.setName("DControk11");
                ivjDControk11.setLayout(new java.awt.BorderLayout());
                ivjDControk11.setBackground(java.awt.Color.lightGray);
                ivjDControk11.setBounds(614, 586, 497, 327);
                if (CostantiGlobali.SistemaOp.equals("AIX") &&
                        System.getProperty("os.name").regionMatches(true, 0, "linux", 0, 5)) {
                    ivjDControk11.setBounds(614, 586, 520, 350);
                }
                ivjDControk11.setTitle(this.getTitle());
                this.getDControk11().add(getPanel411(), "South");
                this.getDControk11().add(getPanel9(), "North");
                this.getDControk11().add(getPanel15(), "Center");
                ivjDControk11.setModal(true);
                centra(ivjDControk11, 60, 20);
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjDControk11;
    }

    private DElaborazioneInCorso getDElaborazioneInCorso1() {
        if (ivjDElaborazioneInCorso1 == null) {
            try {
                ivjDElaborazioneInCorso1 = new DElaborazioneInCorso(new java.awt.Frame());
                ivjDElaborazioneInCorso1.setName("DElaborazioneInCorso1");
                if (System.getProperty("os.name").regionMatches(true, 0, "win", 0, 3)) {
                    ivjDElaborazioneInCorso1 =
                            new DElaborazioneInCorso((java.awt.Frame) this.getParent());
                    ivjDElaborazioneInCorso1.setName("DElaborazioneInCorso1");
                }
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjDElaborazioneInCorso1;
    }

    private DErrore getDErrore1() {
        if (ivjDErrore1 == null) {
            try {
                ivjDErrore1 = new DErrore(new java.awt.Frame());
                ivjDErrore1.setName("DErrore1");
                ivjDErrore1.setModal(true);
                if (System.getProperty("os.name").regionMatches(true, 0, "win", 0, 3)) {
                    ivjDErrore1 = new DErrore((java.awt.Frame) this.getParent());
                    ivjDErrore1.setName("DErrore1");
                }
                ivjDErrore1.setModal(true);
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjDErrore1;
    }

    private DErrore getDErrore51() {
        if (ivjDErrore51 == null) {
            try {
                ivjDErrore51 = new DErrore(new java.awt.Frame());
                ivjDErrore51.setName("DErrore51");
                ivjDErrore51.setModal(true);
                if (System.getProperty("os.name").regionMatches(true, 0, "win", 0, 3)) {
                    ivjDErrore51 = new DErrore((java.awt.Frame) this.getParent());
                    ivjDErrore51.setName("DErrore51");
                }
                ivjDErrore51.setModal(true);
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjDErrore51;
    }

    private DErroreTesto getDErroreTesto1() {
        if (ivjDErroreTesto1 == null) {
            try {
                ivjDErroreTesto1 = new DErroreTesto(new java.awt.Frame());
                ivjDErroreTesto1.setName("DErroreTesto1");
                if (System.getProperty("os.name").regionMatches(true, 0, "win", 0, 3)) {
                    ivjDErroreTesto1 = new DErroreTesto((java.awt.Frame) this.getParent());
                    ivjDErroreTesto1.setName("DErroreTesto1");
                }
                ivjDErroreTesto1.setModal(true);
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjDErroreTesto1;
    }

    private talvalix.V9TJU000.utility.DFileGiganti getDFileGiganti1() {
        if (ivjDFileGiganti1 == null) {
            try {
                ivjDFileGiganti1 = new talvalix.V9TJU000.utility.DFileGiganti(new java.awt.Frame());
                ivjDFileGiganti1.setName("DFileGiganti1");
                ivjDFileGiganti1 = null;
                ivjDFileGiganti1 = new talvalix.V9TJU000.utility.DFileGiganti((java.awt.Frame) this.getParent());
                ivjDFileGiganti1.setName("DFileGiganti1");
                ivjDFileGiganti1.setModal(true);
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjDFileGiganti1;
    }

    private java.awt.Dialog getDialog1() {
        if (ivjDialog1 == null) {
            try {
                ivjDialog1 = new java.awt.Dialog(new java.awt.Frame());
                ivjDialog1.setName("Dialog1");
                ivjDialog1.setLayout(new java.awt.BorderLayout());
                ivjDialog1.setBackground(java.awt.Color.lightGray);
                ivjDialog1.setBounds(47, 1310, 530, 301);
                ivjDialog1.setModal(true);
                ivjDialog1.setTitle("Prepara file");
                this.getDialog1().add(getContentsPane(), "Center");
                this.getDialog1().add(getPanel21(), "South");
                ivjDialog1 = new java.awt.Dialog((java.awt.Frame) this.getParent());
                ivjDialog1.setName("Dialog1");
                ivjDialog1.setLayout(new java.awt.BorderLayout());
                ivjDialog1.setBackground(java.awt.Color.lightGray);
                ivjDialog1.setBounds(-39, 739, 580, 301);
                ivjDialog1.setModal(true);
                ivjDialog1.setTitle(this.getTitle());
                this.getDialog1().add(getContentsPane(), "Center");
                this.getDialog1().add(getPanel21(), "South");
                ivjDialog1.setModal(true);
                centra(ivjDialog1, 70, 10);
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjDialog1;
    }

    private java.awt.Dialog getDialog11() {
        if (ivjDialog11 == null) {
            try {
                ivjDialog11 = new java.awt.Dialog(new java.awt.Frame());
                ivjDialog11.setName("Dialog11");
                ivjDialog11.setLayout(new java.awt.BorderLayout());
                ivjDialog11.setBackground(java.awt.Color.lightGray);
                ivjDialog11.setBounds(1438, 729, 581, 445);
                ivjDialog11.setModal(true);
                ivjDialog11.setTitle("Prepara file");
                this.getDialog11().add(getContentsPane1(), "Center");
                this.getDialog11().add(getPanel211(), "South");
                ivjDialog11 = new java.awt.Dialog((java.awt.Frame) this.getParent());
                ivjDialog11.setName("Dialog11");
                ivjDialog11.setLayout(new java.awt.BorderLayout());
                ivjDialog11.setBackground(java.awt.Color.lightGray);
                ivjDialog11.setBounds(1438, 729, 581, 445);
                ivjDialog11.setModal(true);
                ivjDialog11.setTitle(this.getTitle());
                this.getDialog11().add(getContentsPane1(), "Center");
                this.getDialog11().add(getPanel211(), "South");
                ivjDialog11.setModal(true);
                centra(ivjDialog11, 70, 10);
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjDialog11;
    }

    private java.awt.Dialog getDialog2() {
        if (ivjDialog2 == null) {
            try {
                ivjDialog2 = new java.awt.Dialog(new java.awt.Frame());
                ivjDialog2.setName("Dialog2");
                ivjDialog2.setLayout(new java.awt.BorderLayout());
                ivjDialog2.setBackground(java.awt.Color.lightGray);
                ivjDialog2.setBounds(877, 1050, 555, 465);
                ivjDialog2.setModal(true);
                ivjDialog2.setTitle("Prepara file ");
                this.getDialog2().add(getPanel22(), "South");
                this.getDialog2().add(getPanel121(), "Center");
                ivjDialog2 = new java.awt.Dialog((java.awt.Frame) this.getParent());
                ivjDialog2.setName("Dialog2");
                ivjDialog2.setLayout(new java.awt.BorderLayout());
                ivjDialog2.setBackground(java.awt.Color.lightGray);
                ivjDialog2.setBounds(877, 1050, 555, 465);
                ivjDialog2.setTitle(this.getTitle());
                this.getDialog2().add(getPanel22(), "South");
                this.getDialog2().add(getPanel121(), "Center");
                ivjDialog2.setModal(true);
                centra(ivjDialog2, 80, 10);
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjDialog2;
    }

    private DInvia getDInvia1() {
        if (ivjDInvia1 == null) {
            try {
                ivjDInvia1 = new DInvia(new java.awt.Frame());
                ivjDInvia1.setName("DInvia1");
                ivjDInvia1 = new DInvia((java.awt.Frame) this.getParent());
                ivjDInvia1.setName("DInvia1");
                ivjDInvia1.setModal(true);
                centra(ivjDInvia1, 70, 10);
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjDInvia1;
    }

    private DMessaggio2 getDMessaggio21() {
        if (ivjDMessaggio21 == null) {
            try {
                ivjDMessaggio21 = new DMessaggio2(new java.awt.Frame());
                ivjDMessaggio21.setName("DMessaggio21");
                if (System.getProperty("os.name").regionMatches(true, 0, "win", 0, 3)) {
                    ivjDMessaggio21 = new DMessaggio2((java.awt.Frame) this.getParent());
                    ivjDMessaggio21.setName("DMessaggio21");
                }
                ivjDMessaggio21.setRiga1("I file da preparare predisposti con i prodotti dell'Agenzia delle Entrate");
                ivjDMessaggio21.setLriga2("sono registrati nella cartella UnicoOnLine\\arc se si tratta di dichiarazioni,");
                ivjDMessaggio21.setRiga3(" nella cartella UnicoOnLine\\F24 se si tratta di versamenti.");
                ivjDMessaggio21.setSize(600, 150);
                ivjDMessaggio21.setModal(true);
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjDMessaggio21;
    }

    private java.awt.Dialog getFAutentica1() {
        if (ivjFAutentica1 == null) {
            try {
                ivjFAutentica1 = new java.awt.Dialog(new java.awt.Frame());
                ivjFAutentica1.setName("FAutentica1");
                ivjFAutentica1.setLayout(new java.awt.BorderLayout());
                ivjFAutentica1.setBackground(java.awt.Color.lightGray);
                ivjFAutentica1.setBounds(200, 562, 584, 319);
                ivjFAutentica1.setModal(true);
                ivjFAutentica1.setTitle("Prepara file");
                this.getFAutentica1().add(getPanel23(), "South");
                this.getFAutentica1().add(getPanel122(), "Center");
                ivjFAutentica1 = new java.awt.Dialog((java.awt.Frame) this.getParent());
                ivjFAutentica1.setName("FAutentica1");
                ivjFAutentica1.setLayout(new java.awt.BorderLayout());
                ivjFAutentica1.setBackground(java.awt.Color.lightGray);
                ivjFAutentica1.setBounds(200, 562, 584, 319);
                if (CostantiGlobali.getSistemaOp().equals("AIX") &&
                        System.getProperty("os.name").regionMatches(true, 0, "linux", 0, 5)) {
                    ivjFAutentica1.setBounds(200, 564, 598, 319);
                }
                ivjFAutentica1.setModal(true);
                ivjFAutentica1.setTitle(this.getTitle());
                this.getFAutentica1().add(getPanel23(), "South");
                this.getFAutentica1().add(getPanel122(), "Center");
                centra(ivjFAutentica1, 70, 10);
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjFAutentica1;
    }

    private java.awt.FileDialog getFileDialog1() {
        if (ivjFileDialog1 == null) {
            try {
                ivjFileDialog1 = new java.awt.FileDialog(new java.awt.Frame());
                ivjFileDialog1.setName("FileDialog1");
                ivjFileDialog1.setDirectory("");
                ivjFileDialog1.setLayout(null);
                this.addNotify();
                ivjFileDialog1.setTitle("Controlla - Scegli il file");
                ivjFileDialog1 = new java.awt.FileDialog((java.awt.Frame) this.getParent());
                ivjFileDialog1.setName("FileDialog1");
                ivjFileDialog1.setDirectory("");
                ivjFileDialog1.setLayout(null);
                // directory iniziale: primo livello del percorso radice
                String temp = CurrentDirectory.getRoot();
                temp = temp.substring(0, temp.indexOf(FS, 1) + 1);
                ivjFileDialog1.setDirectory(temp);
                ivjFileDialog1.setTitle("Controlla - Scegli il file");
                ivjFileDialog1.setModal(true);
                centra(ivjFileDialog1, 80, 10);

            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjFileDialog1;
    }

    private FVisual getFVisual1() {
        if (ivjFVisual1 == null) {
            try {
                ivjFVisual1 = new FVisual(new java.awt.Frame());
                ivjFVisual1.setName("FVisual1");
                ivjFVisual1 = new FVisual((java.awt.Frame) this.getParent());
                ivjFVisual1.setName("FVisual1");
                ivjFVisual1.setModal(true);
                java.awt.Dimension dim = java.awt.Toolkit.getDefaultToolkit().getScreenSize();
                ivjFVisual1.setSize(dim.width - 170, dim.height - 200);
                ivjFVisual1.centra(ivjFVisual1, 30, 10);
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjFVisual1;
    }

    private Img getImg11() {
        if (ivjImg11 == null) {
            try {
                ivjImg11 = new Img();
                ivjImg11.setName("Img11");
                ivjImg11.setNome("img" + FS + "info.gif");
                ivjImg11.setAltezza(60);
                ivjImg11.setLarghezza(60);
                ivjImg11.setNome("img" + FS + "att2.gif");
                ivjImg11.inizializza();
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjImg11;
    }

    private java.awt.Label getLabel1() {
        if (ivjLabel1 == null) {
            try {
                ivjLabel1 = new java.awt.Label();
                ivjLabel1.setName("Label1");
                ivjLabel1.setAlignment(1);
                ivjLabel1.setFont(new java.awt.Font("dialog", 1, 14));
                ivjLabel1.setText("Elenco dei versamenti richiesti");
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjLabel1;
    }

    private java.awt.Label getLabel11() {
        if (ivjLabel11 == null) {
            try {
                ivjLabel11 = new java.awt.Label();
                ivjLabel11.setName("Label11");
                ivjLabel11.setAlignment(0);
                ivjLabel11.setFont(new java.awt.Font("dialog", 0, 14));
                ivjLabel11.setText("");
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjLabel11;
    }

    private java.awt.Label getLabel121() {
        if (ivjLabel121 == null) {
            try {
                ivjLabel121 = new java.awt.Label();
                ivjLabel121.setName("Label121");
                ivjLabel121.setText("   ");
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjLabel121;
    }

    private java.awt.Label getLabel1211() {
        if (ivjLabel1211 == null) {
            try {
                ivjLabel1211 = new java.awt.Label();
                ivjLabel1211.setName("Label1211");
                ivjLabel1211.setText("   ");
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjLabel1211;
    }

    private java.awt.Label getLabel12111() {
        if (ivjLabel12111 == null) {
            try {
                ivjLabel12111 = new java.awt.Label();
                ivjLabel12111.setName("Label12111");
                ivjLabel12111.setText("   ");
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjLabel12111;
    }

    private java.awt.Label getLabel1212() {
        if (ivjLabel1212 == null) {
            try {
                ivjLabel1212 = new java.awt.Label();
                ivjLabel1212.setName("Label1212");
                ivjLabel1212.setText("   ");
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjLabel1212;
    }

    private java.awt.Label getLabel12121() {
        if (ivjLabel12121 == null) {
            try {
                ivjLabel12121 = new java.awt.Label();
                ivjLabel12121.setName("Label12121");
                ivjLabel12121.setText("   ");
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjLabel12121;
    }

    private java.awt.Label getLabel1213() {
        if (ivjLabel1213 == null) {
            try {
                ivjLabel1213 = new java.awt.Label();
                ivjLabel1213.setName("Label1213");
                ivjLabel1213.setText("   ");
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjLabel1213;
    }

    private java.awt.Label getLabel2() {
        if (ivjLabel2 == null) {
            try {
                ivjLabel2 = new java.awt.Label();
                ivjLabel2.setName("Label2");
                ivjLabel2.setFont(new java.awt.Font("dialog", 0, 14));
                ivjLabel2.setText("");
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjLabel2;
    }

    private java.awt.Label getLabel22() {
        if (ivjLabel22 == null) {
            try {
                ivjLabel22 = new java.awt.Label();
                ivjLabel22.setName("Label22");
                ivjLabel22.setFont(new java.awt.Font("dialog", 1, 12));
                ivjLabel22.setText("   Codice ABI");
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjLabel22;
    }

    private java.awt.Label getLabel23() {
        if (ivjLabel23 == null) {
            try {
                ivjLabel23 = new java.awt.Label();
                ivjLabel23.setName("Label23");
                ivjLabel23.setFont(new java.awt.Font("dialog", 1, 12));
                ivjLabel23.setText("   Codice CAB");
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjLabel23;
    }

    private java.awt.Label getLabel231() {
        if (ivjLabel231 == null) {
            try {
                ivjLabel231 = new java.awt.Label();
                ivjLabel231.setName("Label231");
                ivjLabel231.setFont(new java.awt.Font("dialog", 1, 12));
                ivjLabel231.setText("   Codice CIN");
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjLabel231;
    }

    private java.awt.Label getLabel24() {
        if (ivjLabel24 == null) {
            try {
                ivjLabel24 = new java.awt.Label();
                ivjLabel24.setName("Label24");
                ivjLabel24.setFont(new java.awt.Font("dialog", 1, 12));
                ivjLabel24.setText("   Numero del conto");
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjLabel24;
    }
}
