/*
 * When an animation ends, schedules the queue's hideRunnable on the view after delayMillis
 * milliseconds, so a notice's show animation is followed by its timed hide.
 */
package app.messaging;

import android.view.View;

public final class DelayedPostTask implements AnimationEndAction {
    public final View view;
    public final NoticeQueue host;
    public final int delayMillis;

    public DelayedPostTask(View view, NoticeQueue noticeQueue, int i) {
        this.view = view;
        this.host = noticeQueue;
        this.delayMillis = i;
    }

    @Override
    public final void run() {
        this.view.postDelayed(this.host.hideRunnable, this.delayMillis);
    }
}
