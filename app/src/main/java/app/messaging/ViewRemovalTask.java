/*
 * Runs after a notice's exit animation. It removes the notice view from the queue's container,
 * drops the head of the pending queue and displays the next queued notice, if there is one. The
 * head is taken to be the notice that was just shown, so notices appear in queue order, one at a
 * time.
 */
package app.messaging;

import android.view.View;
import android.view.ViewGroup;

import java.util.Queue;

public final class ViewRemovalTask implements AnimationEndAction {
    public final NoticeQueue host;
    public final View view;

    public ViewRemovalTask(View view, NoticeQueue noticeQueue) {
        this.host = noticeQueue;
        this.view = view;
    }

    @Override
    public final void run() {
        NoticeQueue noticeQueue = this.host;
        View view = this.view;
        View container = noticeQueue.container;
        if (container != null) {
            ((ViewGroup) container).removeView(view);
        }
        Queue queue = noticeQueue.pending;
        if (queue != null) {
            queue.poll();
            Queue queue2 = noticeQueue.pending;
            if (queue2 != null) {
                QueuedNotice next = (QueuedNotice) queue2.peek();
                if (next != null) {
                    NoticeQueue.display(next, noticeQueue);
                }
            }
        }
    }
}
