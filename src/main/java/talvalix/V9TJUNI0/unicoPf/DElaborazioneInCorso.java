package talvalix.V9TJUNI0.unicoPf;

import java.awt.BorderLayout;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Panel;
import java.awt.Toolkit;

// DElaborazioneInCorso - Dialog di attesa durante l'elaborazione
public class DElaborazioneInCorso extends Dialog {
	private java.awt.Label ivjLabel0 = null;
	private Label ivjLabel01 = null;
	private Label ivjLabel02 = null;
	private Label ivjLabel1 = null;
	private Label ivjLabel2 = null;
	private Label ivjLabel3 = null;
	private Label ivjLabel4 = null;
	private Panel ivjPanel6 = null;
	private GridLayout ivjPanel6GridLayout = null;
/**
 * DElaborazioneInCorso constructor comment.
 */
public DElaborazioneInCorso(Frame owner) {
	super(owner);
	
	initialize(); 
	
}
/**
 * DElaborazioneInCorso constructor comment.
 * @param title java.lang.String
 */
public DElaborazioneInCorso(Frame owner, String title) {
	super(owner, title); 
	initialize();
}
/**
 * DElaborazioneInCorso constructor comment.
 * @param title java.lang.String
 * @param modal boolean
 */
public DElaborazioneInCorso(Frame owner, String title, boolean modal) {
	super(owner, title, modal);
	initialize();
}
/**
 * DElaborazioneInCorso constructor comment.
 * @param modal boolean
 */
public DElaborazioneInCorso(Frame owner, boolean modal) {
	super(owner, modal);
	initialize();
}

/**
 * Riduce l'altezza del componente e lo centra sullo schermo,
 * spostato di movimentoX e movimentoY.
 */
private void centra(java.awt.Component componente, int movimentoX, int movimentoY)  {
	Toolkit toolkit = Toolkit.getDefaultToolkit();
	Dimension screenSize = toolkit.getScreenSize();
	Dimension componenteSize = componente.getSize();
	// The preferred size marks a height this method already reduced. When the current size still
	// equals it, the reduction is skipped, so calling show() again does not shrink the dialog a
	// second time.
	if ( !componente.isPreferredSizeSet() || !componenteSize.equals(componente.getPreferredSize()) )	// dimensione non ancora ridotta da centra
		componenteSize.height = (int) (componenteSize.height * (1.0-CostantiGlobali.riduzione));
	componente.setSize(componenteSize.width,componenteSize.height);
	componente.setPreferredSize(componenteSize);	// ricorda la dimensione ridotta
	// The dialog is centred, then offset. For example, on a 1024x768 screen a 355x160 dialog lands
	// at x = 334+105 = 439 and y = 304+40 = 344. A dialog larger than the screen gets a negative
	// base coordinate.
	componente.setLocation(((screenSize.width - componenteSize.width)/2)+movimentoX,((screenSize.height - componenteSize.height)/2)+movimentoY);
}


/**
 * Return the Label0 property value.
 * @return Label
 */
private Label getLabel0() {
	if (ivjLabel0 == null) {
		try {
			ivjLabel0 = new Label();
			ivjLabel0.setName("Label0");
			ivjLabel0.setAlignment(Label.CENTER);
			ivjLabel0.setFont(new java.awt.Font("dialog", 0, 14));
			ivjLabel0.setText(" ");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel0;
}

/**
 * Return the Label01 property value.
 * @return Label
 */
private Label getLabel01() {
	if (ivjLabel01 == null) {
		try {
			ivjLabel01 = new Label();
			ivjLabel01.setName("Label01");
			ivjLabel01.setAlignment(Label.CENTER);
			ivjLabel01.setFont(new java.awt.Font("dialog", 0, 14));
			ivjLabel01.setText(" ");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel01;
}

/**
 * Return the Label02 property value.
 * @return Label
 */
private Label getLabel02() {
	if (ivjLabel02 == null) {
		try {
			ivjLabel02 = new Label();
			ivjLabel02.setName("Label02");
			ivjLabel02.setAlignment(Label.CENTER);
			ivjLabel02.setFont(new java.awt.Font("dialog", 0, 14));
			ivjLabel02.setText(" ");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel02;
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
			ivjLabel1.setAlignment(Label.CENTER);
			ivjLabel1.setFont(new java.awt.Font("dialog", 1, 16));
			ivjLabel1.setText("Attendere...");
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
			ivjLabel2.setAlignment(Label.CENTER);
			ivjLabel2.setFont(new java.awt.Font("dialog", 1, 16));
			ivjLabel2.setText("elaborazione in corso ...");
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
			ivjLabel3.setAlignment(Label.CENTER);
			ivjLabel3.setFont(new java.awt.Font("dialog", 0, 14));
			ivjLabel3.setText("");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel3;
}

/**
 * Returna il valore della proprietà Label3Text
 * @return java.lang.String
 */
public String getLabel3Text() {
	return getLabel3().getText();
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
			ivjLabel4.setAlignment(Label.CENTER);
			ivjLabel4.setFont(new java.awt.Font("dialog", 0, 14));
			ivjLabel4.setText(" ");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel4;
}

/**
 * Returna il valore della proprietà Label4Text
 * @return java.lang.String
 */
public String getLabel4Text() {
	return getLabel4().getText();
}

/**
 * Return the Panel6 property value.
 * @return Panel
 */
private Panel getPanel6() {
	if (ivjPanel6 == null) {
		try {
			ivjPanel6 = new Panel();
			ivjPanel6.setName("Panel6");
			ivjPanel6.setLayout(getPanel6GridLayout());
			ivjPanel6.setBackground(java.awt.Color.lightGray);
			// Add order is row order, top to bottom: blank, "Attendere...", "elaborazione in corso
			// ...", blank, Label3, Label4, blank.
			ivjPanel6.add(getLabel0(), getLabel0().getName());
			ivjPanel6.add(getLabel1(), getLabel1().getName());
			ivjPanel6.add(getLabel2(), getLabel2().getName());
			ivjPanel6.add(getLabel01(), getLabel01().getName());
			ivjPanel6.add(getLabel3(), getLabel3().getName());
			ivjPanel6.add(getLabel4(), getLabel4().getName());
			ivjPanel6.add(getLabel02(), getLabel02().getName());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPanel6;
}

/**
 * Return the Panel6GridLayout property value.
 * @return GridLayout
 */
private GridLayout getPanel6GridLayout() {
	GridLayout ivjPanel6GridLayout = null;
	try {
		// The row count must match the seven labels added in getPanel6. With the rows fixed, an
		// eighth component would make GridLayout add a second column.
		ivjPanel6GridLayout = new GridLayout(7,1);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return ivjPanel6GridLayout;
}



/**
 * Handle the given exception.
 * @param exception java.lang.Throwable
 */
private void handleException(Throwable exception) {
}




private void initialize()  {
	setName("DElaborazioneInCorso");
	setLayout(new BorderLayout());
	setBackground(java.awt.Color.lightGray);
	// This is the size before centra reduces the height.
	setSize(355, 178);
	add("Center", getPanel6());
}


/**
 * Setta il valore della proprietà Label3Text
 * @param newLabel3Text java.lang.String
 */
public void setLabel3Text(String newLabel3Text) {
	// Callers update Label3 and Label4 while the dialog is open to show details of the running
	// work.
	getLabel3().setText(newLabel3Text);
}

/**
 * Setta il valore della proprietà Label4Text
 * @param newLabel4Text java.lang.String
 */
public void setLabel4Text(String newLabel4Text) {
	getLabel4().setText(newLabel4Text);
}

/**
 * Centra la dialog e la mostra come modale.
 */
public void show()  
{
	// centra runs on every show(), and its preferred-size check keeps the height reduction to a
	// single pass.
	centra(this,105,40);
	// Modality is forced here whatever flag was passed to the constructor. A modal show blocks the
	// calling thread until the dialog is hidden, so the work must run elsewhere and close the
	// dialog when done.
	this.setModal(true);
	super.show();
}




}
