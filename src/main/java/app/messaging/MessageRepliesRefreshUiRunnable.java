/*
 * Refreshes the replies bottom sheet when run by asking the fragment's view model to reload the
 * data for its thread key. This happens only while the fragment still has a view.
 */
package app.messaging;

import com.facebook.messaging.publicchats.replies.MessageRepliesBottomSheetFragment;

import java.util.concurrent.ConcurrentHashMap;

public final class MessageRepliesRefreshUiRunnable implements Runnable {
    public static final String __redex_internal_original_name = "MessageRepliesBottomSheetFragment$refreshUI$1";
    public final MessageRepliesBottomSheetFragment fragment;

    public MessageRepliesRefreshUiRunnable(MessageRepliesBottomSheetFragment messageRepliesBottomSheetFragment) {
        this.fragment = messageRepliesBottomSheetFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        MessageRepliesBottomSheetFragment messageRepliesBottomSheetFragment = this.fragment;
        // A null mView means the fragment has no view at the time the Runnable executes, so the
        // refresh is skipped rather than run against a fragment without one.
        if (messageRepliesBottomSheetFragment.mView != null) {
            ConcurrentHashMap concurrentHashMap = MessageRepliesBottomSheetFragment.CACHE;
            messageRepliesBottomSheetFragment.getViewModel().refresh(MessageRepliesBottomSheetFragment.getThreadKey(messageRepliesBottomSheetFragment));
        }
    }
}
