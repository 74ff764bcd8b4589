/*
 * Exposes a parameterless onEvent that returns nothing and passes no data.
 */
package app.messaging;

/** No-arg callback. */
public interface VoidListener1 {
  void onEvent();
}
