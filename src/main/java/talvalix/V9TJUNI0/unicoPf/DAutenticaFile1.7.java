package talvalix.V9TJUNI0.unicoPf;

import java.awt.CardLayout;
import java.awt.Color;
import java.awt.Dialog;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Panel;
import java.awt.event.ActionListener;
import java.awt.event.WindowListener;

public class DAutenticaFile1 extends Dialog implements ActionListener, WindowListener, Runnable {

	private Label ivjLOk1 = null;
	private Label ivjLOk8 = null;
	private Label ivjLOk9 = null;
	private Panel ivjPanel12 = null;
	private Panel ivjPanel10 = null;

	private Label ivjLCF11 = null;
	private Label ivjLCF3 = null;
	private Label ivjLCF3a = null;
	private Label ivjLM1 = null;
	private Label ivjLM2 = null;
	private Label ivjLM3 = null;
	private Label ivjLM4 = null;
	private Label ivjLM5 = null;
	private Label ivjLM6 = null;
	private Label ivjLM10 = null;
	private Label ivjLM11 = null;
	private Label ivjLM7 = null;
	private Label ivjLM8 = null;
	private Label ivjLM9 = null;
	private Panel ivjPanel121 = null;
	private Label ivjLabel3 = null;
	private Label ivjLabel52 = null;
	private Panel ivjPanel11 = null;
	private Label ivjLM101 = null;
	private Label ivjLM12 = null;
	private Label ivjLM21 = null;
	private Label ivjLM61 = null;
	private Label ivjLM71 = null;
	private Label ivjLM81 = null;
	private Label ivjLM91 = null;
	private Label ivjLM121 = null;
	private Panel ivjPanel1 = null;
	private Panel ivjPanel111 = null;
	private Label ivjLOk11 = null;
	private Label ivjLCF1121 = null;
	private Label ivjLCF11212 = null;
	private Label ivjLCF1122 = null;
	private Label ivjLCF12 = null;
	private Label ivjLCF21 = null;
	private Label ivjLCF2a1 = null;
	private Panel ivjPanel122 = null;
	private String nameFileIn = new String();
	private String nameFileGauge = new String();

	private String nomeFileProposto = new String();
	private String nomeFileTitolo = new String();
	private Label ivjLabel4 = null;
	private Label ivjLMTitolo = null;

	private Label getLabel3() {
		if (ivjLabel3 == null) {
			try {
				ivjLabel3 = new Label();
				ivjLabel3.setName("Label3");
				ivjLabel3.setFont(new Font("dialog", 0, 14));
				ivjLabel3.setAlignment(1);
				ivjLabel3.setText(""
						+ "    Indicare le coordinate del conto sul quale va eseguito l'addebito,");
			} catch (Throwable e) {
				handleException(e);
			}
		}
		return ivjLabel3;
	}
	
	private Label getLabel4() {
		if (ivjLabel4 == null) {
			try {
				ivjLabel4 = new Label();
				ivjLabel4.setName("Label4");
				ivjLabel4.setText("");
			} catch (Throwable e) {
				handleException(e);
			}
		}
		return ivjLabel4;
	}

	private Label getLabel52() {
		if (ivjLabel52 == null) {
			try {
				ivjLabel52 = new Label();
				ivjLabel52.setName("Label52");
				ivjLabel52.setFont(new Font("dialog", 0, 14));
				ivjLabel52.setAlignment(1);
				ivjLabel52.setText(""
						+ "cos\u00ec come risultano dall'estratto conto.\u00a0 ");
			} catch (Throwable e) {
				handleException(e);
			}
		}
		return ivjLabel52;
	}

	private Label getLCF11() {
		if (ivjLCF11 == null) {
			try {
				ivjLCF11 = new Label();
				ivjLCF11.setName("LCF11");
				ivjLCF11.setAlignment(1);
				ivjLCF11.setFont(new Font("dialog", 0, 14));
				ivjLCF11.setText("Selezionare il tipo di documento da preparare per la trasmissione.");
			} catch (Throwable e) {
				handleException(e);
			}
		}
		return ivjLCF11;
	}

	private Label getLCF1121() {
		if (ivjLCF1121 == null) {
			try {
				ivjLCF1121 = new Label();
				ivjLCF1121.setName("LCF1121");
				ivjLCF1121.setAlignment(0);
				ivjLCF1121.setFont(new Font("dialog", 0, 14));
				ivjLCF1121
						.setText("        di erede, tutore di persona fisica o garante/terzo datore.");
			} catch (Throwable e) {
				handleException(e);
			}
		}
		return ivjLCF1121;
	}

	private Label getLCF11212() {
		if (ivjLCF11212 == null) {
			try {
				ivjLCF11212 = new Label();
				ivjLCF11212.setName("LCF11212");
				ivjLCF11212.setAlignment(1);
				ivjLCF11212.setFont(new Font("dialog", 0, 14));
				ivjLCF11212.setText("");
			} catch (Throwable e) {
				handleException(e);
			}
		}
		return ivjLCF11212;
	}

	private Label getLCF1122() {
		if (ivjLCF1122 == null) {
			try {
				ivjLCF1122 = new Label();
				ivjLCF1122.setName("LCF1122");
				ivjLCF1122.setAlignment(1);
				ivjLCF1122.setFont(new Font("dialog", 0, 14));
				ivjLCF1122.setText("");
			} catch (Throwable e) {
				handleException(e);
			}
		}
		return ivjLCF1122;
	}

	private Label getLCF12() {
		if (ivjLCF12 == null) {
			try {
				ivjLCF12 = new Label();
				ivjLCF12.setName("LCF12");
				ivjLCF12.setAlignment(0);
				ivjLCF12.setFont(new Font("dialog", 0, 14));
				ivjLCF12.setText("");
			} catch (Throwable e) {
				handleException(e);
			}
		}
		return ivjLCF12;
	}

	private Label getLCF21() {
		if (ivjLCF21 == null) {
			try {
				ivjLCF21 = new Label();
				ivjLCF21.setName("LCF21");
				ivjLCF21.setAlignment(0);
				ivjLCF21.setFont(new Font("dialog", 0, 14));
				ivjLCF21.setText("");
			} catch (Throwable e) {
				handleException(e);
			}
		}
		return ivjLCF21;
	}

	private Label getLCF2a1() {
		if (ivjLCF2a1 == null) {
			try {
				ivjLCF2a1 = new Label();
				ivjLCF2a1.setName("LCF2a1");
				ivjLCF2a1.setAlignment(0);
				ivjLCF2a1.setFont(new Font("dialog", 0, 14));
				ivjLCF2a1.setText("");
			} catch (Throwable e) {
				handleException(e);
			}
		}
		return ivjLCF2a1;
	}
	
	private Label getLCF3() {
		if (ivjLCF3 == null) {
			try {
				ivjLCF3 = new Label();
				ivjLCF3.setName("LCF3");
				ivjLCF3.setAlignment(0);
				ivjLCF3.setFont(new Font("dialog", 0, 14));
				ivjLCF3.setText("        Indicare il PINCODE del contribuente (persona fisica, societa', ente, etc.)");
			} catch (Throwable e) {
				handleException(e);
			}
		}
		return ivjLCF3;
	}

	private Label getLCF3a() {
		if (ivjLCF3a == null) {
			try {
				ivjLCF3a = new Label();
				ivjLCF3a.setName("LCF3a");
				ivjLCF3a.setAlignment(0);
				ivjLCF3a.setFont(new Font("dialog", 0, 14));
				ivjLCF3a.setText("        oppure di chi firma la dichiarazione o effettua il versamento in qualita' ");
				ivjLCF3a.setText("        oppure di chi firma il documento o effettua il versamento in qualita' ");
				
			} catch (Throwable e) {
				handleException(e);
			}
		}
		return ivjLCF3a;
	}

	private Label getLM1() {
		if (ivjLM1 == null) {
			try {
				ivjLM1 = new Label();
				ivjLM1.setName("LM1");
				ivjLM1.setText("");
				ivjLM1.setFont(new Font("dialog", 0, 14));
			} catch (Throwable e) {
				handleException(e);
			}
		}
		return ivjLM1;
	}

	private Label getLM10() {
		if (ivjLM10 == null) {
			try {
				ivjLM10 = new Label();
				ivjLM10.setName("LM10");
				ivjLM10.setText("");
				ivjLM10.setFont(new Font("dialog", 0, 14));
			} catch (Throwable e) {
				handleException(e);
			}
		}
		return ivjLM10;
	}

	private Label getLM101() {
		if (ivjLM101 == null) {
			try {
				ivjLM101 = new Label();
				ivjLM101.setName("LM101");
				ivjLM101.setText("");
				ivjLM101.setFont(new Font("dialog", 0, 14));
			} catch (Throwable e) {
				handleException(e);
			}
		}
		return ivjLM101;
	}

	private Label getLM11() {
		if (ivjLM11 == null) {
			try {
				ivjLM11 = new Label();
				ivjLM11.setName("LM11");
				ivjLM11.setText("");
				ivjLM11.setFont(new Font("dialog", 0, 14));
			} catch (Throwable e) {
				handleException(e);
			}
		}
		return ivjLM11;
	}

	private Label getLM12() {
		if (ivjLM12 == null) {
			try {
				ivjLM12 = new Label();
				ivjLM12.setName("LM12");
				ivjLM12.setText("");
			} catch (Throwable e) {
				handleException(e);
			}
		}
		return ivjLM12;
	}

	private Label getLM121() {
		if (ivjLM121 == null) {
			try {
				ivjLM121 = new Label();
				ivjLM121.setName("LM121");
				ivjLM121.setFont(new Font("dialog", 0, 14));
				ivjLM121.setText("");
			} catch (Throwable e) {
				handleException(e);
			}
		}
		return ivjLM121;
	}

	private Label getLM2() {
		if (ivjLM2 == null) {
			try {
				ivjLM2 = new Label();
				ivjLM2.setName("LM2");
				ivjLM2.setText("");
				ivjLM2.setFont(new Font("dialog", 0, 14));
			} catch (Throwable e) {
				handleException(e);
			}
		}
		return ivjLM2;
	}

	private Label getLM21() {
		if (ivjLM21 == null) {
			try {
				ivjLM21 = new Label();
				ivjLM21.setName("LM21");
				ivjLM21.setText("");
				ivjLM21.setFont(new Font("dialog", 0, 14));
			} catch (Throwable e) {
				handleException(e);
			}
		}
		return ivjLM21;
	}

	private Label getLM3() {
		if (ivjLM3 == null) {
			try {
				ivjLM3 = new Label();
				ivjLM3.setName("LM3");
				ivjLM3.setText("");
				ivjLM3.setFont(new Font("dialog", 0, 14));
			} catch (Throwable e) {
				handleException(e);
			}
		}
		return ivjLM3;
	}

	private Label getLM4() {
		if (ivjLM4 == null) {
			try {
				ivjLM4 = new Label();
				ivjLM4.setName("LM4");
				ivjLM4.setText("");
				ivjLM4.setFont(new Font("dialog", 0, 14));
			} catch (Throwable e) {
				handleException(e);
			}
		}
		return ivjLM4;
	}

	private Label getLM5() {
		if (ivjLM5 == null) {
			try {
				ivjLM5 = new Label();
				ivjLM5.setName("LM5");
				ivjLM5.setText("");
				ivjLM5.setFont(new Font("dialog", 0, 14));
			} catch (Throwable e) {
				handleException(e);
			}
		}
		return ivjLM5;
	}

	private Label getLM6() {
		if (ivjLM6 == null) {
			try {
				ivjLM6 = new Label();
				ivjLM6.setName("LM6");
				ivjLM6.setText("");
				ivjLM6.setFont(new Font("dialog", 0, 14));
			} catch (Throwable e) {
				handleException(e);
			}
		}
		return ivjLM6;
	}

	private Label getLM61() {
		if (ivjLM61 == null) {
			try {
				ivjLM61 = new Label();
				ivjLM61.setName("LM61");
				ivjLM61.setText("");
				ivjLM61.setFont(new Font("dialog", 0, 14));
			} catch (Throwable e) {
				handleException(e);
			}
		}
		return ivjLM61;
	}

	private Label getLM7() {
		if (ivjLM7 == null) {
			try {
				ivjLM7 = new Label();
				ivjLM7.setName("LM7");
				ivjLM7.setText("");
				ivjLM7.setFont(new Font("dialog", 0, 14));
			} catch (Throwable e) {
				handleException(e);
			}
		}
		return ivjLM7;
	}

	private Label getLM71() {
		if (ivjLM71 == null) {
			try {
				ivjLM71 = new Label();
				ivjLM71.setName("LM71");
				ivjLM71.setText("");
				ivjLM71.setFont(new Font("dialog", 0, 14));
			} catch (Throwable e) {
				handleException(e);
			}
		}
		return ivjLM71;
	}

	private Label getLM8() {
		if (ivjLM8 == null) {
			try {
				ivjLM8 = new Label();
				ivjLM8.setName("LM8");
				ivjLM8.setText("");
				ivjLM8.setFont(new Font("dialog", 0, 14));
			} catch (Throwable e) {
				handleException(e);
			}
		}
		return ivjLM8;
	}

	private Label getLM81() {
		if (ivjLM81 == null) {
			try {
				ivjLM81 = new Label();
				ivjLM81.setName("LM81");
				ivjLM81.setText("");
				ivjLM81.setFont(new Font("dialog", 0, 14));
			} catch (Throwable e) {
				handleException(e);
			}
		}
		return ivjLM81;
	}

	private Label getLM9() {
		if (ivjLM9 == null) {
			try {
				ivjLM9 = new Label();
				ivjLM9.setName("LM9");
				ivjLM9.setText("");
				ivjLM9.setFont(new Font("dialog", 0, 14));
			} catch (Throwable e) {
				handleException(e);
			}
		}
		return ivjLM9;
	}

	private Label getLM91() {
		if (ivjLM91 == null) {
			try {
				ivjLM91 = new Label();
				ivjLM91.setName("LM91");
				ivjLM91.setText("");
				ivjLM91.setFont(new Font("dialog", 0, 14));
			} catch (Throwable e) {
				handleException(e);
			}
		}
		return ivjLM91;
	}

	private Panel getPanel1() {
		if (ivjPanel1 == null) {
			try {
				ivjPanel1 = new Panel();
				ivjPanel1.setName("Panel1");
				ivjPanel1.setLayout(getPanel1FlowLayout());
				getPanel1().add(getLabel22(),
						getLabel22().getName());
				getPanel1().setBackground(Color.lightGray);
			} catch (Throwable e) {
				handleException(e);
			}
		}
		return ivjPanel1;
	}

	private Panel getPanel10() {
		if (ivjPanel10 == null) {
			try {
				ivjPanel10 = new Panel();
				ivjPanel10.setName("Panel10");
				ivjPanel10.setLayout(getPanel10CardLayout());
				getPanel10().setBackground(Color.lightGray);
			} catch (Throwable e) {
				handleException(e);
			}
		}
		return ivjPanel10;
	}

	private CardLayout getPanel10CardLayout() {
		CardLayout layout = null;
		try {
			layout = new CardLayout();
			layout.setHgap(10);
		} catch (Throwable e) {
			handleException(e);
		}
		return layout;
	}

	private Panel getPanel11() {
		if (ivjPanel11 == null) {
			try {
				ivjPanel11 = new Panel();
				ivjPanel11.setName("Panel11");
				ivjPanel11.setLayout(getPanel11FlowLayout());
				getPanel11().add(getLabel23(),
						getLabel23().getName());
				getPanel11().setBackground(Color.lightGray);
			} catch (Throwable e) {
				handleException(e);
			}
		}
		return ivjPanel11;
	}

	private Panel getPanel111() {
		if (ivjPanel111 == null) {
			try {
				ivjPanel111 = new Panel();
				ivjPanel111.setName("Panel111");
				ivjPanel111.setLayout(getPanel111FlowLayout());
				getPanel111().add(getLabel231(),
						getLabel231().getName());
				getPanel111().setBackground(Color.lightGray);
			} catch (Throwable e) {
				handleException(e);
			}
		}
		return ivjPanel111;
	}

	private FlowLayout getPanel111FlowLayout() {
		FlowLayout layout = null;
		try {
			layout = new FlowLayout();
			layout.setAlignment(0);
		} catch (Throwable e) {
			handleException(e);
		}
		return layout;
	}

	private FlowLayout getPanel11FlowLayout() {
		FlowLayout layout = null;
		try {
			layout = new FlowLayout();
			layout.setAlignment(0);
		} catch (Throwable e) {
			handleException(e);
		}
		return layout;
	}

	private Panel getPanel12() {
		if (ivjPanel12 == null) {
			try {
				ivjPanel12 = new Panel();
				ivjPanel12.setName("Panel12");
				ivjPanel12.setLayout(getPanel12GridLayout());
				ivjPanel12.setBackground(Color.lightGray);
				ivjPanel12.add(getPPin(), getPPin().getName());
				ivjPanel12.add(getPanel52(), getPanel52().getName());

				getPanel12().setBackground(Color.lightGray);
			} catch (Throwable e) {
				handleException(e);
			}
		}
		return ivjPanel12;
	}

	private Panel getPanel121() {
		if (ivjPanel121 == null) {
			try {
				ivjPanel121 = new Panel();
				ivjPanel121.setName("Panel121");
				ivjPanel121.setLayout(getPanel121GridLayout());
				ivjPanel121.setBackground(Color.lightGray);
				getPanel121().add(getPanel53(), getPanel53().getName());
				getPanel121().add(getPanel41(), getPanel41().getName());

			} catch (Throwable e) {
				handleException(e);
			}
		}
		return ivjPanel121;
	}

	private GridLayout getPanel121GridLayout() {
		GridLayout layout = null;
		try {
			layout = new GridLayout();
			layout.setRows(2);
		} catch (Throwable e) {
			handleException(e);
		}
		return layout;
	}

	private Panel getPanel122() {
		if (ivjPanel122 == null) {
			try {
				ivjPanel122 = new Panel();
				ivjPanel122.setName("Panel122");
				ivjPanel122.setLayout(getPanel122GridLayout());
				ivjPanel122.setBackground(Color.lightGray);
				getPanel122().add(getPanel54(), getPanel54().getName());
				getPanel122().add(getPCF11(), getPCF11().getName());
				getPanel122().add(getPanel42(), getPanel42().getName());
				getPanel122().add(getPCF21(), getPCF21().getName());
			} catch (Throwable e) {
				handleException(e);
			}
		}
		return ivjPanel122;
	}

	private GridLayout getPanel122GridLayout() {
		GridLayout layout = null;
		try {
			layout = new GridLayout(4, 1);
		} catch (Throwable e) {
			handleException(e);
		}
		return layout;
	}

	private GridLayout getPanel12GridLayout() {
		GridLayout layout = null;
		try {
			layout = new GridLayout(2, 1);
		} catch (Throwable e) {
			handleException(e);
		}
		return layout;
	}

	private Label getLOk1() {
		if (ivjLOk1 == null) {
			try {
				ivjLOk1 = new Label();
				ivjLOk1.setName("LOk1");
				ivjLOk1.setAlignment(0);
				ivjLOk1.setFont(new Font("dialog", 0, 14));
				ivjLOk1.setText("");
			} catch (Throwable e) {
				handleException(e);
			}
		}
		return ivjLOk1;
	}

	private Label getLOk11() {
		if (ivjLOk11 == null) {
			try {
				ivjLOk11 = new Label();
				ivjLOk11.setName("LOk11");
				ivjLOk11.setAlignment(0);
				ivjLOk11.setFont(new Font("dialog", 0, 14));
				ivjLOk11.setText("");
			} catch (Throwable e) {
				handleException(e);
			}
		}
		return ivjLOk11;
	}

	private Label getLOk8() {
		if (ivjLOk8 == null) {
			try {
				ivjLOk8 = new Label();
				ivjLOk8.setName("LOk8");
				ivjLOk8.setAlignment(0);
				ivjLOk8.setFont(new Font("dialog", 0, 14));
				ivjLOk8.setText("");
			} catch (Throwable e) {
				handleException(e);
			}
		}
		return ivjLOk8;
	}

	private Label getLOk9() {
		if (ivjLOk9 == null) {
			try {
				ivjLOk9 = new Label();
				ivjLOk9.setName("LOk9");
				ivjLOk9.setAlignment(0);
				ivjLOk9.setFont(new Font("dialog", 0, 14));
				ivjLOk9.setText("");
			} catch (Throwable e) {
				handleException(e);
			}
		}
		return ivjLOk9;
	}

	private String getNameFileGauge() {
		return nameFileGauge;
	}

	private String getNameFileIn() {
		return nameFileIn;
	}

	private String getNomeFileProposto() {
		return nomeFileProposto;
	}

	private String getNomeFileTitolo() {
		return nomeFileTitolo;
	}

	private Label getLMTitolo() {
		if (ivjLMTitolo == null) {
			try {
				ivjLMTitolo = new Label();
				ivjLMTitolo.setName("LMTitolo");
				ivjLMTitolo.setFont(new Font("dialog", 1, 14));
				ivjLMTitolo.setAlignment(1);
				ivjLMTitolo.setText("Elenco dei versamenti richiesti");
			} catch (Throwable e) {
				handleException(e);
			}
		}
		return ivjLMTitolo;
	}

}
