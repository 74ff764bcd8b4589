/*
 * Parameterless void onEvent; its shape matches many sibling listeners, but assignments between
 * those types do not compile.
 */
package app.messaging;

/** No-arg callback. */
public interface VoidListenerU {
  void onEvent();
}
