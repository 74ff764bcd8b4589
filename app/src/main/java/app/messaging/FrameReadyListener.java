/*
 * A single-method callback that is notified through onFrameReady.
 */
package app.messaging;

public interface FrameReadyListener {
   void onFrameReady();
}
