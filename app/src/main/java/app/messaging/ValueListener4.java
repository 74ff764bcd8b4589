package app.messaging;

/**
 * Notified when a value has been selected or reset.
 */
public interface ValueListener4 {

  /**
   * Notifies the listener that a value has been selected.
   */
  void onValueChanged(Object value);

  /**
   * Notifies that no value is selected.
   */
  void onReset();
}
