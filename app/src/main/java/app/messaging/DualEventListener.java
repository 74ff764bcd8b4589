/*
 * onFirstEvent and onSecondEvent, both parameterless; it needs an explicit implementing class, not
 * a lambda.
 */
package app.messaging;

/** Two no-arg callbacks. */
public interface DualEventListener {
  void onFirstEvent();
  void onSecondEvent();
}
