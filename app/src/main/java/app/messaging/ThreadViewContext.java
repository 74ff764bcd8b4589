/*
 * What the thread view's row plugins get about the open thread: its summary, its capabilities
 * (which features the thread allows) and whether the view is active.
 */
package app.messaging;

import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.xapp.messaging.capability.vector.Capabilities;

public class ThreadViewContext {
    public ThreadSummary threadSummary;
    public Capabilities capabilities;
    public boolean isActive;
}
