package talvalix.V9TJUNI0.unicoPf;

import java.awt.AWTEventMulticaster;

public class LenNoEventMulticaster
	extends AWTEventMulticaster
	implements LenNoListener
{
protected LenNoEventMulticaster(LenNoListener a, LenNoListener b) {
	super(a, b);
}
public static LenNoListener add(LenNoListener a, LenNoListener b) {
	if (a == null)
		return b;
	if (b == null)
		return a;
	return new LenNoEventMulticaster(a, b);
}
public void handleLenNo(LenNoEvent e) {
 	((LenNoListener)a).handleLenNo(e);
	((LenNoListener)b).handleLenNo(e);}
public static LenNoListener remove(LenNoListener l, LenNoListener oldl) {
	return (LenNoListener) removeInternal(l, oldl);
}
}
