/*
 * No-argument, void onEvent; nothing flows in or out beyond the call itself.
 */
package app.messaging;

/** No-arg callback. */
public interface VoidListenerA {
  void onEvent();
}
