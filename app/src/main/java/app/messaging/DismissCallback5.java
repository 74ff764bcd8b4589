/*
 * Three parameterless void callbacks; none returns data, and all three must be implemented.
 */
package app.messaging;

/** Three no-arg callbacks. */
public interface DismissCallback5 {
  void onFirstEvent();
  void onSecondEvent();
  void onThirdEvent();
}
