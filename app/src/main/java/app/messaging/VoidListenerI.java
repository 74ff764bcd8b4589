/*
 * Single abstract onEvent with no parameters, usable as a lambda or method-reference target.
 */
package app.messaging;

/** No-arg callback. */
public interface VoidListenerI {
  void onEvent();
}
