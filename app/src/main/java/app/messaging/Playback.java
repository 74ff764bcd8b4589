/*
 * Playback control with play, pause, release, a playing flag and player and controller job
 * references.
 */
package app.messaging;

public interface Playback {
   void play();
   boolean isPlaying();
   CoroutineJobRef getPlayer();
   CoroutineJobRef getController();
   void pause();
   void release();
}
