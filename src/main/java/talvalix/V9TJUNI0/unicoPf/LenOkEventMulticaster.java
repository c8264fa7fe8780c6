/*
 * Chains LenOkListener instances on top of AWTEventMulticaster. add nests them in pairs to form a
 * binary tree, and handleLenOk passes each event to side a first and then to side b.
 */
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
// ricostruisce la catena con questa classe: la base userebbe un AWTEventMulticaster
protected java.util.EventListener remove(java.util.EventListener oldl) {
	// Removing one direct child collapses this node into its sibling. Otherwise both subtrees are
	// rebuilt through add, so any side that becomes null drops out.
	if (oldl == a)
		return b;
	if (oldl == b)
		return a;
	return add((LenOkListener) removeInternal(a, oldl), (LenOkListener) removeInternal(b, oldl));
}
}
