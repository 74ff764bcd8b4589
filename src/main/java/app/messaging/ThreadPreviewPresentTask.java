/*
 * Calls presentFull on the thread preview dialog fragment given at construction, so full
 * presentation can be posted instead of run inline.
 */
package app.messaging;

import com.facebook.messaging.threadlist.threaditemmenu.preview.InboxThreadPreviewDialogFragment;

public final class ThreadPreviewPresentTask implements Runnable {
    public static final String __redex_internal_original_name = "InboxThreadPreviewDialogFragment$presentFull$1";
    public final InboxThreadPreviewDialogFragment fragment;

    public ThreadPreviewPresentTask(InboxThreadPreviewDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        InboxThreadPreviewDialogFragment.presentFull(this.fragment);
    }
}
