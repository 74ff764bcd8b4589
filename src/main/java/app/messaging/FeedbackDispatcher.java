/*
 * Queues feedback callbacks and runs them on the current activity when it is usable, registering
 * lifecycle callbacks on the application when it is first seen or changes. The lifecycle callback
 * object receives this dispatcher.
 */
package app.messaging;

import android.app.Activity;
import android.app.Application;

import com.facebook.common.pendingfeedback.PendingFeedbackQueue$ensureRegistered$1$1;

import java.util.concurrent.ConcurrentLinkedQueue;

public final class FeedbackDispatcher {

  public final ServiceLocator7 activityRef = Utils.getPerfMarkerB();
  public final ConcurrentLinkedQueue pendingQueue = new ConcurrentLinkedQueue();

  public volatile Application application;

  public final Object lock = CollectionFactory.newLock();

  public final void enqueueFeedback(FeedbackCallback feedback) {
    Application freshApp = AppContextProvider.get();
    // Volatile read skips the lock in the common case; the recheck inside stops two threads
    // registering twice for one application.
    if (this.application != freshApp) {
      synchronized (lock) {
        if (this.application != freshApp) {
          freshApp.registerActivityLifecycleCallbacks(
              new PendingFeedbackQueue$ensureRegistered$1$1(this));
          this.application = freshApp;
        }
      }
    }
    // Queued before the activity check, so with no usable activity it stays pending for a later
    // call.
    pendingQueue.add(feedback);
    Activity activity = ServiceLocator7.resolve(activityRef).currentActivity();
    if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
      return;
    }
    while (true) {
      // Rechecked each pass since a callback may finish the activity; remaining items stay queued.
      if (activity.isFinishing() || activity.isDestroyed()) break;
      FeedbackCallback next = (FeedbackCallback) pendingQueue.poll();
      if (next == null) break;
      try {
        next.onActivity(activity);
      } catch (Exception e) {
        // Dispatch errors are swallowed
      }
    }
  }
}
