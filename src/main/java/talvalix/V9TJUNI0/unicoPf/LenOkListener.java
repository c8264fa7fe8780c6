package talvalix.V9TJUNI0.unicoPf;

import java.util.EventListener;

/**
 * Interfaccia di ascolto per gli eventi LenOkEvent
 */
public interface LenOkListener extends java.util.EventListener {
  public void handleLenOk(LenOkEvent event);
}
