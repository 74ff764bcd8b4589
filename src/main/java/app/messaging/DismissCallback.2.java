/*
 * Three parameterless void callbacks; none returns data, and all three must be implemented.
 */
package app.messaging;

/** Three no-arg callbacks. */
public interface DismissCallback {
  void onFirstEvent();
  void onSecondEvent();
  void onThirdEvent();
}
