/*
 * Holds a value that callers should read only once isReady is true, and takes a listener.
 */
package app.messaging;

public interface ValueHolder22 {
  void setListener(ListenerInput listener);
  /**
   * Returns true if the value is ready to use.
   */
  boolean isReady();

  Object getValue();
}
