/*
 * A frame callback and what posts it: the dispatcher of the UI thread's Choreographer (null until
 * there is one), and whether the callback is posted, both read and set under the lock, so that
 * the callback goes out once (see PostFrameCallbackRunnable).
 */
package app.messaging;

import android.view.Choreographer;

public final class ChoreographerFrameHolder {
    public final Object lock = new Object();
    public boolean posted;
    public FrameCallbackDispatcher dispatcher;
    public Choreographer.FrameCallback frameCallback;
}
