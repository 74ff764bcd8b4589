/*
 * Handles expiry of the thread preview dialog's cap timer: it clears the pending cap reference,
 * then calls onCapExpired.
 */
package app.messaging;

import com.facebook.messaging.threadlist.threaditemmenu.preview.InboxThreadPreviewDialogFragment;

public final class ThreadPreviewCapTask implements Runnable {
    public static final String __redex_internal_original_name = "InboxThreadPreviewDialogFragment$scheduleCap$cap$1";
    public final InboxThreadPreviewDialogFragment fragment;

    public ThreadPreviewCapTask(InboxThreadPreviewDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        InboxThreadPreviewDialogFragment inboxThreadPreviewDialogFragment = this.fragment;
        // Cleared before the callback, so onCapExpired runs with no cap recorded as pending.
        inboxThreadPreviewDialogFragment.pendingCap = null;
        InboxThreadPreviewDialogFragment.onCapExpired(inboxThreadPreviewDialogFragment);
    }
}
