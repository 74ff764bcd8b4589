/*
 * The state of the quicksnap audience dial while it is on screen: the main-thread handler that
 * its work is posted to, and the idle handler that runs in the gap between two frames.
 */
package app.messaging;

import android.os.Handler;
import android.os.MessageQueue;

public final class AudienceViewModel {
    /** The handler of the main thread; its looper's queue takes the idle handler. */
    public Handler handler;
    /** Added to the main queue by WaitForFrameGapRunnable, so it runs once the queue is idle. */
    public MessageQueue.IdleHandler idleHandler;
}
