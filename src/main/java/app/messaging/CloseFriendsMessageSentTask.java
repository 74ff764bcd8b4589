/*
 * Runnable that logs a "close_friends_feed_message_sent" event through MessageSheetHost.logEvent.
 * It attaches the fragment's authorId under "author_id" in a new Bundle.
 */
package app.messaging;

import android.os.Bundle;

import com.facebook.messaging.closefriendsfeed.fragment.CloseFriendsFeedMessageSheetFragment;
import com.facebook.mig.bottomsheet.MigBottomSheetDialogFragment;

public final class CloseFriendsMessageSentTask implements Runnable {
    @SuppressWarnings("unused")
    public static final String ORIGINAL_NAME = "CloseFriendsFeedMessageSheetFragment$onSendMessage$1$onResult$1$1";

    public final MessageSheetHost sheet;
    public final CloseFriendsFeedMessageSheetFragment fragment;

    public CloseFriendsMessageSentTask(MessageSheetHost sheet, CloseFriendsFeedMessageSheetFragment fragment) {
        this.sheet = sheet;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        MessageSheetHost sheet = this.sheet;
        // eventLogged is only read here; when it is true the run does nothing.
        if (!sheet.eventLogged) {
            Bundle bundle = CollectionFactory.createBundle();
            CloseFriendsFeedMessageSheetFragment fragment = this.fragment;
            MigBottomSheetCompanion companion = MigBottomSheetDialogFragment.companion;
            // authorId is read from the fragment when the task runs, not when it is created.
            bundle.putString("author_id", fragment.authorId);
            sheet.logEvent("close_friends_feed_message_sent", bundle);
        }
    }
}
