package app.messaging;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayDeque;
import java.util.Queue;

/**
 * Shows notices one at a time in a container: the head of pending is the notice on screen, and
 * hideRunnable takes it away (ViewRemovalTask then shows the next one).
 */
public final class NoticeQueue {
    public View container;
    public Queue pending = new ArrayDeque();
    public Runnable hideRunnable;

    /** Shows notice in the queue's container; without a container nothing shows. */
    public static void display(QueuedNotice notice, NoticeQueue queue) {
        View container = queue.container;
        if (container != null) {
            ((ViewGroup) container).addView(notice.view);
        }
    }
}
