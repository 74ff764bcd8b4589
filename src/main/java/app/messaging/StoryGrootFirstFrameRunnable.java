package app.messaging;

/**
 * When run, passes the observer's listener to its callback, but only if the closed flag is set at
 * that moment.
 */
public final class StoryGrootFirstFrameRunnable implements Runnable {
   public static final String __redex_internal_original_name = "StoryGrootObserver$onFirstFrameRenderedAndPlaybackStarted$1";
   public final NoOpCallbacks2 observer;

   public StoryGrootFirstFrameRunnable(NoOpCallbacks2 observer) {
      this.observer = observer;
   }

   @Override
   public final void run() {
      NoOpCallbacks2 observer = this.observer;
      // The flag is read when the task runs, not when it is posted.
      if (observer.closed.get()) {
         observer.callback.invoke(observer.listener);
      }

   }
}
