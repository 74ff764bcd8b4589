/*
 * A callback contract for media state: completion, error codes, progress counters, size changes
 * and visibility changes.
 */
package app.messaging;

public interface MediaStateListener {
   void onComplete();

   void onError(int errorCode);

   void onProgress(long current, long total, long buffered, long elapsed);

   void onSizeChanged(int width, int height);

   void onVisibilityChanged(boolean visible, int reason);
}
