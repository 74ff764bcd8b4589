/*
 * Same two-callback shape as VoidListenerQ9 and DualEventListener, declared as its own type.
 */
package app.messaging;

/** Two no-arg callbacks. */
public interface VoidListener1Q {
  void onFirstEvent();
  void onSecondEvent();
}
