/*
 * Delivers a bound-video event by invoking the listener's onVideoBound function with its video
 * field. Both are read when the task runs, not when it is created.
 */
package app.messaging;

public final class StoryPlaybackVideoBoundRunnable implements Runnable {
   public static final String __redex_internal_original_name = "StoryPlaybackListener$onVideoBound$1";
   public final StoryPlaybackListener listener;

   public StoryPlaybackVideoBoundRunnable(StoryPlaybackListener listener) {
      this.listener = listener;
   }

   @Override
   public final void run() {
      StoryPlaybackListener listener = this.listener;
      listener.onVideoBound.invoke(listener.video);
   }
}
