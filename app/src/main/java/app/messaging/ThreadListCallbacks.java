/*
 * Thread list change callbacks bracketed by start, finish and cancel, with single and bulk events
 * for add, update and pin.
 */
package app.messaging;

import com.facebook.messaging.model.threads.ThreadSummary;
import com.google.common.collect.ImmutableList;

public interface ThreadListCallbacks {
   void onStart();
   void onThreadAdded(ThreadSummary p1);
   void onThreadRemoved(ThreadSummary p1);
   /**
    * Bulk variants pass a ThreadSummary alongside a raw ImmutableList, while the single forms pass
    * only the summary.
    */
   void onThreadsAdded(ThreadSummary p1, ImmutableList p2);
   void onThreadUpdated(ThreadSummary p1);
   void onThreadsUpdated(ThreadSummary p1, ImmutableList p2);
   void onThreadPinned(ThreadSummary p1);
   void onThreadsPinned(ThreadSummary p1, ImmutableList p2);
   void onCancel();
   void onFinish();
}
