/*
 * Task lifecycle callbacks for start, pause, completion, cancellation and failure with a
 * Throwable.
 */
package app.messaging;

public interface TaskCallback3 {
   void onFailure(Throwable p1);
   void onCancelled();
   void onStarted();
   void onPaused();
   void onComplete();
}
