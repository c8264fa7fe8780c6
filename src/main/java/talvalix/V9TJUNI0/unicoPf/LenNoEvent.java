/*
 * Event object that carries only the source given to its constructor.
 */
package talvalix.V9TJUNI0.unicoPf;

import java.util.EventObject;

public class LenNoEvent extends java.util.EventObject {
public LenNoEvent(Object source) {
	super(source);
}
}
