package talvalix.V9TJUNI0.unicoPf;

import java.util.EventListener;

/**
 * Interfaccia di ascolto per gli eventi LenNoEvent
 */
public interface LenNoListener extends java.util.EventListener {
  public void handleLenNo(LenNoEvent event);
}
