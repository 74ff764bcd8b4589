/*
 * Collects actions in a deque and asks frameScheduler for a frame at the current uptime, but only
 * while scheduled is true and the deque is non-empty. enqueue registers a lifecycle observer on
 * its first call only.
 */
package app.messaging;

import kotlin.collections.ArrayDeque;

import android.os.SystemClock;
import android.view.Choreographer;

import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function0;

/** Queues actions and asks for a frame to run them while the queue is active. */
public final class FrameQueue {

  public LifecycleOwner lifecycleOwner;
  public boolean scheduled;
  public ArrayDeque queue;
  public Choreographer.FrameCallback frameCallback;
  public ActionBinder frameScheduler;
  public boolean observing;

  public final void enqueue(Function0 block) {
    if (!observing) {
      observing = true;
      lifecycleOwner.getLifecycle().addObserver(new SwitchingStateObserver(this, 9));
    }
    queue.addLast(block);
    drainQueue(this);
  }

  public static final void drainQueue(FrameQueue frameQueue) {
    // While scheduled is false nothing is requested, and queued actions wait until drainQueue is
    // called again.
    if (!frameQueue.scheduled || frameQueue.queue.isEmpty()) {
      return;
    }
    long uptime = SystemClock.uptimeMillis();
    frameQueue.frameScheduler.scheduleFrame(uptime);
  }
}
