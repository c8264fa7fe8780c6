/*
 * Chains LenNoListener instances on top of AWTEventMulticaster. add nests them in pairs to form a
 * binary tree, and handleLenNo passes each event to side a first and then to side b.
 */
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
// ricostruisce la catena con questa classe: la base userebbe un AWTEventMulticaster
protected java.util.EventListener remove(java.util.EventListener oldl) {
	// Removing one direct child collapses this node into its sibling. Otherwise both subtrees are
	// rebuilt through add, so any side that becomes null drops out.
	if (oldl == a)
		return b;
	if (oldl == b)
		return a;
	return add((LenNoListener) removeInternal(a, oldl), (LenNoListener) removeInternal(b, oldl));
}
}
