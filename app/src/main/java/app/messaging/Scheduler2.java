package app.messaging;

/**
 * Posts runnables now, at a given time or after a delay, and removes one or all pending runnables.
 */
public interface Scheduler2 {
   void post(Runnable runnable);

   void postAtTime2(Runnable runnable, long time);

   void postDelayed(Runnable runnable, long delayMillis);

   void removeCallback(Runnable runnable);

   void removeAllCallbacks();
}
