/*
 * Exposes only onEvent, with no arguments or result; nothing is passed to the implementer.
 */
package app.messaging;

/** No-arg callback. */
public interface VoidListenerP {
  void onEvent();
}
