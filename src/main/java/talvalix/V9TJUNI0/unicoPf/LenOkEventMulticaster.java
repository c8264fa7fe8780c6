package talvalix.V9TJUNI0.unicoPf;

import java.awt.AWTEventMulticaster;

public class LenOkEventMulticaster
	extends AWTEventMulticaster
	implements LenOkListener
{
protected LenOkEventMulticaster(LenOkListener a, LenOkListener b) {
	super(a, b);
}
public static LenOkListener add(LenOkListener a, LenOkListener b) {
	if (a == null)
		return b;
	if (b == null)
		return a;
	return new LenOkEventMulticaster(a, b);
}
public void handleLenOk(LenOkEvent e) {
 	((LenOkListener)a).handleLenOk(e);
	((LenOkListener)b).handleLenOk(e);}
public static LenOkListener remove(LenOkListener l, LenOkListener oldl) {
	return (LenOkListener) removeInternal(l, oldl);
}
}
