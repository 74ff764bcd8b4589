/*
 * Parameterless callbacks (onFirstEvent, onSecondEvent, onSuccess, onFailure, ...), none of which
 * returns data.
 */
package app.messaging;

/** Two no-arg callbacks and the success and failure callbacks. */
public interface AdminActionListener {
  void onFirstEvent();
  void onSecondEvent();
  void onEvent2();
  void onSuccess();
  void onFailure();
}
