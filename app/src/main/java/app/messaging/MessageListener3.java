/*
 * Receives a filtered list of loaded items, a text message, and boolean toggle changes, each
 * through its own method.
 */
package app.messaging;

import java.util.List;

public interface MessageListener3 {

  /**
   * Called with the loaded items.
   */
  void onLoaded(List filtered);

  /**
   * Called with a message.
   */
  void onMessage(String rateResult);

  /**
   * Called when the toggle state changes.
   */
  void onToggle(boolean id);

}
