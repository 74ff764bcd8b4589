package app.messaging;

import android.view.View;

/**
 * A notice that waits in a NoticeQueue: the view that shows it.
 */
public final class QueuedNotice {
    public final View view;

    public QueuedNotice(View view) {
        this.view = view;
    }
}
