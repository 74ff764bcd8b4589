/*
 * Shows dialogs from requests, reports whether one is showing, adds messages from an Iterable, and
 * logs events.
 */
package app.messaging;

public interface DialogHost2 {

  /**
   * Adds all the given messages.
   */
  void addAll(Iterable messages);

  boolean isShowing();
  void showDialog(DialogRequest dialogIntent, String tokenSecret);
  void onLog(String eventName);
}
