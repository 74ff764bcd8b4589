/*
 * Receives either a SharedMediaPage or a Throwable; ThreadPermissionChecker accepts instances of
 * this type.
 */
package app.messaging;

/** Page-or-error callback. */
public interface SharedMediaPageListener {
  void onSharedMediaPage(SharedMediaPage started);
  void onError(Throwable activity);
}
