/*
 * Parameterless void onEvent; it carries no payload, so any context lives in the implementer.
 */
package app.messaging;

/** No-arg callback. */
public interface VoidListenerE {
  void onEvent();
}
