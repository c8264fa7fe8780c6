/*
 * Event object that carries only the source given to its constructor.
 */
package talvalix.V9TJUNI0.unicoPf;

import java.util.EventObject;

public class LenOkEvent extends java.util.EventObject {
public LenOkEvent(Object source) {
	super(source);
}
}
