/*
 * One abstract no-argument method, so it can be implemented with a lambda or a method reference.
 */
package app.messaging;

/** No-arg callback. */
public interface VoidListenerN {
  void onEvent();
}
