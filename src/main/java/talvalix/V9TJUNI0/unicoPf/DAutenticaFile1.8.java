package talvalix.V9TJUNI0.unicoPf;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dialog;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.Panel;
import java.awt.event.ActionListener;
import java.awt.event.WindowListener;

public class DAutenticaFile1 extends Dialog implements ActionListener, WindowListener, Runnable {
	private  Panel ivjPanel2 = null;
	private  Panel ivjPanel411 = null;
	private  Panel ivjPanel51 = null;
	private  Panel ivjPanel13 = null;
	private  Panel ivjPanel15 = null;
	private  Panel ivjPanel16 = null;
	private  Panel ivjPanel18 = null;
	private  Panel ivjPanel52 = null;
	private  Panel ivjPanel21 = null;
	private  Panel ivjPanel22 = null;
	private  Panel ivjPanel3 = null;
	private  Panel ivjPanel41 = null;
	private  Panel ivjPanel211 = null;
	private  Panel ivjPanel23 = null;
	private  Panel ivjPanel42 = null;
	private  Panel ivjPanel4 = null;
	private  Panel ivjPanel5 = null;
	private  Panel ivjPanel14 = null;
	private  Panel ivjPanel17 = null;
	private  Panel ivjPanel19 = null;
	private  Panel ivjPanel20 = null;
	private  Panel ivjPanel24 = null;
	private  Panel ivjPanel25 = null;
	private  Panel ivjPanel26 = null;
	private  Panel ivjPanel27 = null;
	private  Panel ivjPanel28 = null;
	private  Panel ivjPanel29 = null;
	
	
	private GridLayout  getPanel13GridLayout() {
		GridLayout ivjPanel13GridLayout = null;
			try {
				ivjPanel13GridLayout = new GridLayout(1,1);
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		return ivjPanel13GridLayout;
	}
	@SuppressWarnings("deprecation")
	private  Panel getPanel13() {
		if (ivjPanel13 == null) {
			try {
				ivjPanel13 = new Panel();
				if ((true)) {
					ivjPanel13.setName("Panel13");
				}
				ivjPanel13.setLayout(getPanel13GridLayout());
				getPanel13().add(getLabel2(), getLabel2().getName());
				getPanel13().setBackground(Color.lightGray);
					
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjPanel13;
	}
	
	private  FlowLayout getPanel14FlowLayout() {
		FlowLayout ivjPanel14FlowLayout = null;
			try {
				ivjPanel14FlowLayout = new FlowLayout();
				ivjPanel14FlowLayout.setHgap(20);
				
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		return ivjPanel14FlowLayout;
	}
	
	@SuppressWarnings("deprecation")
	private  Panel getPanel14() {
		if (ivjPanel14 == null) {
			try {
				ivjPanel14 = new Panel();
				if ((true)) {
					ivjPanel14.setName("Panel14");
				}
				ivjPanel14.setLayout(getPanel14FlowLayout());
				getPanel14().setBackground(Color.lightGray);
					
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjPanel14;
	}
	
	@SuppressWarnings("deprecation")
	private  Panel getPanel15() {
		if (ivjPanel15 == null) {
			try {
				ivjPanel15 = new Panel();
				if ((true)) {
					ivjPanel15.setName("Panel15");
				}
				ivjPanel15.setLayout(new BorderLayout());
				getPanel15().add(getPanel51(), "Center");
				getPanel15().setBackground(Color.lightGray);
					
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjPanel15;
	}
	
	@SuppressWarnings("deprecation")
	private  Panel getPanel16() {
		if (ivjPanel16 == null) {
			try {
				ivjPanel16 = new Panel();
				if ((true)) {
					ivjPanel16.setName("Panel16");
				}
				ivjPanel16.setLayout(getPanel16GridLayout());
				getPanel16().add(getLCF1122(), getLCF1122().getName());
				getPanel16().add(getLCF3(), getLCF3().getName());
				getPanel16().add(getLCF3a(), getLCF3a().getName());
				getPanel16().add(getLCF1121(), getLCF1121().getName());
				getPanel16().add(getLCF11212(), getLCF11212().getName());
				getPanel16().setBackground(Color.lightGray);
					
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjPanel16;
	}
	
	@SuppressWarnings("deprecation")
	private  GridLayout getPanel16GridLayout() {
		GridLayout ivjPanel16GridLayout = null;
			try {
				ivjPanel16GridLayout = new GridLayout(5,1);
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		return ivjPanel16GridLayout;
	}
	
	@SuppressWarnings("deprecation")
	private  Panel getPanel17() {
		if (ivjPanel17 == null) {
			try {
				ivjPanel17 = new Panel();
				if ((true)) {
					ivjPanel17.setName("Panel17");
				}
				ivjPanel17.setLayout(getPanel17FlowLayout());
				getPanel17().setBackground(Color.lightGray);
					
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjPanel17;
	}
	
	private  FlowLayout getPanel17FlowLayout() {
		FlowLayout ivjPanel17FlowLayout = null;
			try {
				ivjPanel17FlowLayout = new FlowLayout();
				ivjPanel17FlowLayout.setHgap(20);
				
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		return ivjPanel17FlowLayout;
	}
	
	
	@SuppressWarnings("deprecation")
	private  Panel getPanel18() {
		if (ivjPanel18 == null) {
			try {
				ivjPanel18 = new Panel();
				if ((true)) {
					ivjPanel18.setName("Panel18");
				}
				ivjPanel18.setFont(new Font("dialog", 0, 14));
				ivjPanel18.setLayout(getPanel18FlowLayout());
				ivjPanel18.add(getChoice1());
				getPanel18().setBackground(Color.lightGray);
					
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjPanel18;
	}
	
	private  FlowLayout getPanel18FlowLayout() {
		FlowLayout ivjPanel18FlowLayout = null;
			try {
				ivjPanel18FlowLayout = new FlowLayout();
				ivjPanel18FlowLayout.setVgap(0);
				ivjPanel18FlowLayout.setHgap(0);
				
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		return ivjPanel18FlowLayout;
	}
	

	private  Panel getPanel19() {
		if (ivjPanel19 == null) {
			try {
				ivjPanel19 = new Panel();
				if ((true)) {
					ivjPanel19.setName("Panel19");
				}
				ivjPanel19.setLayout(new BorderLayout());
				getPanel19().add(getTextArea3(), "Center");
				getPanel19().add(getPanel20(), "West");
				getPanel19().add(getPanel24(), "East");
				getPanel19().setBackground(Color.lightGray);
				
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjPanel19;
	}
	
	private  FlowLayout getPanel1FlowLayout() {
		FlowLayout ivjPanel1FlowLayout = null;
			try {
				ivjPanel1FlowLayout = new FlowLayout();
				ivjPanel1FlowLayout.setAlignment(0);
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		return ivjPanel1FlowLayout;
	}
	@SuppressWarnings("deprecation")
	private  Panel getPanel2() {
		if (ivjPanel2 == null) {
			try {
				ivjPanel2 = new Panel();
				if ((true)) {
					ivjPanel2.setName("Panel2");
				}
				ivjPanel2.setLayout(getPanel2FlowLayout());
				ivjPanel2.setBackground(Color.lightGray);
				getPanel2().add(getBHelp(), getBHelp().getName());

				   getPanel2().add(getLabel121(), getLabel121().getName());
				   getPanel2().add(getButton1(), getButton1().getName());
				   getPanel2().add(getButton2(), getButton2().getName());
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjPanel2;
	}
	
	private  Panel getPanel20() {
		if (ivjPanel20 == null) {
			try {
				ivjPanel20 = new Panel();
				if ((true)) {
					ivjPanel20.setName("Panel20");
				}
				ivjPanel20.setLayout(getPanel20FlowLayout());
				getPanel20().setBackground(Color.lightGray);
					
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjPanel20;
	}
	
	private  FlowLayout getPanel20FlowLayout() {
		FlowLayout ivjPanel20FlowLayout = null;
			try {
				ivjPanel20FlowLayout = new FlowLayout();
				ivjPanel20FlowLayout.setHgap(25);
				
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		return ivjPanel20FlowLayout;
	}
	
	@SuppressWarnings("deprecation")
	private  Panel getPanel21() {
		if (ivjPanel21 == null) {
			try {
				ivjPanel21 = new Panel();
				if ((true)) {
					ivjPanel21.setName("Panel21");
				}
				ivjPanel21.setLayout(getPanel21FlowLayout());
				ivjPanel21.setBackground(Color.lightGray);
				getPanel21().add(getBHelp1(), getBHelp1().getName());
				
				   getPanel21().add(getLabel1211(), getLabel1211().getName());
				   getPanel21().add(getButton11(), getButton11().getName());
				   getPanel21().add(getButton21(), getButton21().getName());

			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjPanel21;
	}
	
	@SuppressWarnings("deprecation")
	private  Panel getPanel211() {
		if (ivjPanel211 == null) {
			try {
				ivjPanel211 = new Panel();
				if ((true)) {
					ivjPanel211.setName("Panel211");
				}
				ivjPanel211.setLayout(getPanel211FlowLayout());
				ivjPanel211.setBackground(Color.lightGray);
				getPanel211().add(getBHelp11(), getBHelp11().getName());
				
				   getPanel211().add(getLabel12111(), getLabel12111().getName());
				   getPanel211().add(getButton1121(), getButton1121().getName());
				   getPanel211().add(getButton112(), getButton112().getName());
				   getPanel211().add(getButton211(), getButton211().getName());


			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjPanel211;
	}
	
	private  FlowLayout getPanel211FlowLayout() {
		FlowLayout ivjPanel211FlowLayout = null;
			try {
				ivjPanel211FlowLayout = new FlowLayout();
				ivjPanel211FlowLayout.setAlignment(2);
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		return ivjPanel211FlowLayout;
	}
	
	private  FlowLayout getPanel21FlowLayout() {
		FlowLayout ivjPanel21FlowLayout = null;
			try {
				ivjPanel21FlowLayout = new FlowLayout();
				ivjPanel21FlowLayout.setAlignment(2);
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		return ivjPanel21FlowLayout;
	}
	
	@SuppressWarnings("deprecation")
	private  Panel getPanel22() {
		if (ivjPanel22 == null) {
			try {
				ivjPanel22 = new Panel();
				if ((true)) {
					ivjPanel22.setName("Panel22");
				}
				ivjPanel22.setLayout(getPanel22FlowLayout());
				ivjPanel22.setBackground(Color.lightGray);
				getPanel22().add(getBHelp2(), getBHelp2().getName());
				
				   getPanel22().add(getLabel1212(), getLabel1212().getName());
				   getPanel22().add(getButton12(), getButton12().getName());
				   getPanel22().add(getButton22(), getButton22().getName());
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjPanel22;
	}
	
	private  FlowLayout getPanel22FlowLayout() {
		FlowLayout ivjPanel22FlowLayout = null;
			try {
				ivjPanel22FlowLayout = new FlowLayout();
				ivjPanel22FlowLayout.setAlignment(2);
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		return ivjPanel22FlowLayout;
	}
	
	@SuppressWarnings("deprecation")
	private  Panel getPanel23() {
		if (ivjPanel23 == null) {
			try {
				ivjPanel23 = new Panel();
				if ((true)) {
					ivjPanel23.setName("Panel23");
				}
				ivjPanel23.setLayout(getPanel23FlowLayout());
				ivjPanel23.setBackground(Color.lightGray);
				getPanel23().add(getBHelp3(), getBHelp3().getName());
				
				   getPanel23().add(getLabel1213(), getLabel1213().getName());
				   getPanel23().add(getButton13(), getButton13().getName());
				   getPanel23().add(getButton23(), getButton23().getName());
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjPanel23;
	}
	
	private  FlowLayout getPanel23FlowLayout() {
		FlowLayout ivjPanel23FlowLayout = null;
			try {
				ivjPanel23FlowLayout = new FlowLayout();
				ivjPanel23FlowLayout.setAlignment(2);
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		return ivjPanel23FlowLayout;
	}
	
	@SuppressWarnings("deprecation")
	private  Panel getPanel24() {
		if (ivjPanel24 == null) {
			try {
				ivjPanel24 = new Panel();
				if ((true)) {
					ivjPanel24.setName("Panel24");
				}
				ivjPanel24.setLayout(getPanel24FlowLayout());
				getPanel24().setBackground(Color.lightGray);
					
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjPanel24;
	}
	
	private  FlowLayout getPanel24FlowLayout() {
		FlowLayout ivjPanel24FlowLayout = null;
			try {
				ivjPanel24FlowLayout = new FlowLayout();
				ivjPanel24FlowLayout.setHgap(25);
				
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		return ivjPanel24FlowLayout;
	}
	
	@SuppressWarnings("deprecation")
	private  Panel getPanel25() {
		if (ivjPanel25 == null) {
			try {
				ivjPanel25 = new Panel();
				if ((true)) {
					ivjPanel25.setName("Panel25");
				}
				ivjPanel25.setLayout(getPanel25GridLayout());
				getPanel25().add(getPanel28(), getPanel28().getName());
				getPanel25().add(getLM12(), getLM12().getName());
				getPanel25().add(getLM21(), getLM21().getName());
				getPanel25().add(getLMTitolo(), getLMTitolo().getName());
				getPanel25().setBackground(Color.lightGray);
					
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjPanel25;
	}
	
	private  GridLayout getPanel25GridLayout() {
		GridLayout ivjPanel25GridLayout = null;
			try {
				ivjPanel25GridLayout = new GridLayout(4,1);
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		return ivjPanel25GridLayout;
	}
	
	@SuppressWarnings("deprecation")
	private  Panel getPanel26() {
		if (ivjPanel26 == null) {
			try {
				ivjPanel26 = new Panel();
				if ((true)) {
					ivjPanel26.setName("Panel26");
				}
				ivjPanel26.setLayout(new BorderLayout());
				getPanel26().add(getPanel19(), "Center");
				getPanel26().add(getPanel29(), "South");
				getPanel26().setBackground(Color.lightGray);
					
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjPanel26;
	}
	
	@SuppressWarnings("deprecation")
	private  Panel getPanel27() {
		if (ivjPanel27 == null) {
			try {
				ivjPanel27 = new Panel();
				if ((true)) {
					ivjPanel27.setName("Panel27");
				}
				ivjPanel27.setLayout(getPanel27GridLayout());
				getPanel27().add(getLM71(), getLM71().getName());
				getPanel27().add(getLM81(), getLM81().getName());
				getPanel27().add(getLM91(), getLM91().getName());
				getPanel27().add(getLM101(), getLM101().getName());
				getPanel27().add(getLM121(), getLM121().getName());
				getPanel27().setBackground(Color.lightGray);
					
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjPanel27;
	}
	
	private  GridLayout getPanel27GridLayout() {
		GridLayout ivjPanel27GridLayout = null;
			try {
				ivjPanel27GridLayout = new GridLayout(5,1);
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		return ivjPanel27GridLayout;
	}
	
	@SuppressWarnings("deprecation")
	private  Panel getPanel28() {
		if (ivjPanel28 == null) {
			try {
				ivjPanel28 = new Panel();
				if ((true)) {
					ivjPanel28.setName("Panel28");
				}
				ivjPanel28.setLayout(null);
				getPanel28().setBackground(Color.lightGray);
					
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjPanel28;
	}
	
	private  FlowLayout getPanel2FlowLayout() {
		FlowLayout ivjPanel2FlowLayout = null;
			try {
				ivjPanel2FlowLayout = new FlowLayout();
				ivjPanel2FlowLayout.setAlignment(2);
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		return ivjPanel2FlowLayout;
	}
	
	@SuppressWarnings("deprecation")
	private  Panel getPanel29() {
		if (ivjPanel29 == null) {
			try {
				ivjPanel29 = new Panel();
				if ((true)) {
					ivjPanel29.setName("Panel29");
				}
				ivjPanel29.setLayout(getPanel29GridLayout());
				getPanel29().add(getLM61(), getLM61().getName());
				getPanel29().setBackground(Color.lightGray);
					
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjPanel29;
	}
	
	private  GridLayout getPanel29GridLayout() {
		GridLayout ivjPanel29GridLayout = null;
			try {
				ivjPanel29GridLayout = new GridLayout();
				ivjPanel29GridLayout.setColumns(1);
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		return ivjPanel29GridLayout;
	}
	
	
	@SuppressWarnings("deprecation")
	private  Panel getPanel3() {
		if (ivjPanel3 == null) {
			try {
				ivjPanel3 = new Panel();
				if ((true)) {
					ivjPanel3.setName("Panel3");
				}
				ivjPanel3.setLayout(getPanel3GridLayout());
				getPanel3().add(getPanel72(), getPanel72().getName());
				getPanel3().add(getPanel71(), getPanel71().getName());
				getPanel3().add(getPanel731(), getPanel731().getName());
				getPanel3().add(getPanel7311(), getPanel7311().getName());
				getPanel3().setBackground(Color.lightGray);
					
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjPanel3;
	}
	
	@SuppressWarnings("deprecation")
	private  GridLayout getPanel3GridLayout() {
		GridLayout ivjPanel3GridLayout = null;
			try {
				ivjPanel3GridLayout = new GridLayout(5,1);
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		return ivjPanel3GridLayout;
	}
	
	@SuppressWarnings("deprecation")
	private  Panel getPanel4() {
		if (ivjPanel4 == null) {
			try {
				ivjPanel4 = new Panel();
				if ((true)) {
					ivjPanel4.setName("Panel4");
				}
				ivjPanel4.setLayout(getPanel4GridLayout());
				getPanel4().add(getLabel4(), getLabel4().getName());
				getPanel4().add(getLabel3(), getLabel3().getName());
				getPanel4().add(getLabel52(), getLabel52().getName());
				getPanel4().setBackground(Color.lightGray);
					
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjPanel4;
	}
	
	@SuppressWarnings("deprecation")
	private  Panel getPanel41() {
		if (ivjPanel41 == null) {
			try {
				ivjPanel41 = new Panel();
				if ((true)) {
					ivjPanel41.setName("Panel41");
				}
				ivjPanel41.setLayout(getPanel41GridLayout());
				getPanel41().add(getPanel6(), getPanel6().getName());
				getPanel41().add(getPanel3(), getPanel3().getName());
				getPanel41().setBackground(Color.lightGray);
					
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjPanel41;
	}
	
	@SuppressWarnings("deprecation")
	private  Panel getPanel411() {
		if (ivjPanel411 == null) {
			try {
				ivjPanel411 = new Panel();
				if ((true)) {
					ivjPanel411.setName("Panel411");
				}
				ivjPanel411.setLayout(getPanel411FlowLayout());
				ivjPanel411.setBackground(Color.lightGray);
				getPanel411().add(getBHelp111(), getBHelp111().getName());
				
				   getPanel411().add(getLabel12121(), getLabel12121().getName());
				   getPanel411().add(getBChiudi11(), getBChiudi11().getName());
				   getPanel411().add(getBChiudi111(), getBChiudi111().getName());
				   getPanel411().add(getButton111(), getButton111().getName());
					
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjPanel411;
	}
	
	private  FlowLayout getPanel411FlowLayout() {
		FlowLayout ivjPanel411FlowLayout = null;
			try {
				ivjPanel411FlowLayout = new FlowLayout();
				ivjPanel411FlowLayout.setAlignment(2);
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		return ivjPanel411FlowLayout;
	}
	
	private  GridLayout getPanel41GridLayout() {
		GridLayout ivjPanel41GridLayout = null;
			try {
				ivjPanel41GridLayout = new GridLayout(1,2);
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		return ivjPanel41GridLayout;
	}
	
	@SuppressWarnings("deprecation")
	private  Panel getPanel42() {
		if (ivjPanel42 == null) {
			try {
				ivjPanel42 = new Panel();
				if ((true)) {
					ivjPanel42.setName("Panel42");
				}
				ivjPanel42.setLayout(getPanel42GridLayout());
				getPanel42().add(getLCF21(), getLCF21().getName());
				getPanel42().add(getLCF2a1(), getLCF2a1().getName());
				getPanel42().setBackground(Color.lightGray);
					
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjPanel42;
	}
	
	@SuppressWarnings("deprecation")
	private  GridLayout getPanel42GridLayout() {
		GridLayout ivjPanel42GridLayout = null;
			try {
				ivjPanel42GridLayout = new GridLayout(2,1);
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		return ivjPanel42GridLayout;
	}
	
	@SuppressWarnings("deprecation")
	private  GridLayout getPanel4GridLayout() {
		GridLayout ivjPanel4GridLayout = null;
			try {
				ivjPanel4GridLayout = new GridLayout();
				ivjPanel4GridLayout.setRows(3);
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		return ivjPanel4GridLayout;
	}
	
	@SuppressWarnings("deprecation")
	private  Panel getPanel5() {
		if (ivjPanel5 == null) {
			try {
				ivjPanel5 = new Panel();
				if ((true)) {
					ivjPanel5.setName("Panel5");
				}
				ivjPanel5.setLayout(new BorderLayout());
				getPanel5().add(getLabel1(), "North");
				getPanel5().add(getPanel7(), "Center");
				getPanel5().setBackground(Color.lightGray);
					
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjPanel5;
	}
	
	@SuppressWarnings("deprecation")
	private  Panel getPanel51() {
		if (ivjPanel51 == null) {
			try {
				ivjPanel51 = new Panel();
				if ((true)) {
					ivjPanel51.setName("Panel51");
				}
				ivjPanel51.setLayout(getPanel51GridLayout());
				ivjPanel51.setBackground(Color.lightGray);
				getPanel51().add(getLOk1(), getLOk1().getName());
				getPanel51().add(getLOk8(), getLOk8().getName());
				getPanel51().add(getLOk9(), getLOk9().getName());
				getPanel51().add(getLOk11(), getLOk11().getName());					
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjPanel51;
	}
	
	private  GridLayout getPanel51GridLayout() {
		GridLayout ivjPanel51GridLayout = null;
			try {
				ivjPanel51GridLayout = new GridLayout(4,1);
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		return ivjPanel51GridLayout;
	}
	
	@SuppressWarnings("deprecation")
	private  Panel getPanel52() {
		if (ivjPanel52 == null) {
			try {
				ivjPanel52 = new Panel();
				if ((true)) {
					ivjPanel52.setName("Panel52");
				}
				ivjPanel52.setLayout(getPanel52GridLayout());
				getPanel52().add(getLCF11(), getLCF11().getName());
				getPanel52().add(getPanel18(), getPanel18().getName());
				getPanel52().setBackground(Color.lightGray);
					
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjPanel52;
	}
	
	@SuppressWarnings("deprecation")
	private  GridLayout getPanel52GridLayout() {
		GridLayout ivjPanel52GridLayout = null;
			try {
				ivjPanel52GridLayout = new GridLayout(2,1);
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		return ivjPanel52GridLayout;
	}
	
	
}
