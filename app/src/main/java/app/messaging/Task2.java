/*
 * Two parameterless void callbacks, onFirstEvent and onSecondEvent, with no return values or
 * payloads.
 */
package app.messaging;

/** Two no-arg callbacks. */
public interface Task2 {
  void onFirstEvent();
  void onSecondEvent();
}
