/*
 * Three parameterless callbacks, onFirstEvent, onSecondEvent and onSuccess, none of which returns
 * data.
 */
package app.messaging;

/** Two no-arg callbacks and a success callback. */
public interface AdminActionListener {
  void onFirstEvent();
  void onSecondEvent();
  void onEvent2();
  void onSuccess();
}
