/*
 * Declares one no-argument onEvent; implementers receive no data and return nothing.
 */
package app.messaging;

/** No-arg callback. */
public interface VoidListenerB {
  void onEvent();
}
