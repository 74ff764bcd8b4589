/*
 * An inbox list item that stands for a thread: the thread's summary, and whether the item is
 * hidden from the list.
 */
package app.messaging;

import com.facebook.messaging.model.threads.ThreadSummary;

public class ThreadListItem implements ShareMarkerTwentyFive {
    public ThreadSummary summary;
    public boolean hidden;
}
