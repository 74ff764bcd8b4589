/*
 * One callback receives a ProfileMediaModel and the other takes no arguments; both are abstract.
 */
package app.messaging;

/** Media model callback. */
public interface MediaModelListener {
  void onMediaModel(ProfileMediaModel mediaInfo);
  void onEvent();
}
