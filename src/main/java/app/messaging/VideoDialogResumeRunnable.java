/*
 * Brings a video dialog's player back to its saved VideoState. A playing video releases its
 * pending video and seeks back to the saved position. A paused video first sets up the full-screen
 * container, then seeks, records the message as played on the pending video tracker and shows the
 * unmute icon. Both routes seek only when the player's message has an id, and both require an
 * initialized rich player. Without a player the run returns at once.
 */
package app.messaging;

import com.facebook.messaging.model.messages.Message;
import com.facebook.messaging.threadview.attachment.video.VideoMessageContainer$VideoState;
import com.facebook.messaging.threadview.messagelist.item.video.ThreadViewVideoDialogFragment;
import com.facebook.messaging.threadview.messagelist.item.video.view.ThreadViewVideoAttachmentRichPlayer;

public final class VideoDialogResumeRunnable implements Runnable {
    public final ThreadViewVideoDialogFragment fragment;

    public VideoDialogResumeRunnable(ThreadViewVideoDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        ThreadViewVideoDialogFragment f = fragment;

        if (f.player == null) {
            return;
        }

        VideoMessageContainer$VideoState videoState = f.videoState;
        boolean isPlaying = videoState.isPlaying;
        ThreadViewVideoAttachmentView player = f.player;
        VideoMessageContainer$VideoState state = f.videoState;
        // This saved position goes to seekTo with reason BY_ANDROID in both branches.
        int position = state.position;
        Message message = player.message;

        if (isPlaying) {
            String messageId = message != null ? message.messageId : null;

            // This runs before the message id check, so the pending video is released even when
            // there is nothing to seek.
            player.releasePendingVideo();

            if (messageId != null) {
                ThreadViewVideoAttachmentRichPlayer richPlayer = player.threadViewRichPlayer;
                // An uninitialized threadViewRichPlayer throws here instead of skipping the seek.
                if (richPlayer == null) {
                    Preconditions2.requireInitialized("threadViewRichPlayer");
                    throw ExceptionFactory.createAndThrow();
                }

                PlayerStopReason reason = PlayerStopReason.BY_ANDROID;
                richPlayer.videoPlayer.seekTo(reason, position);

                ThreadViewVideoAttachmentView.updateProgressBar(player);
            }
        } else {
            String messageId;
            if (message != null) {
                messageId = message.messageId;
            } else {
                messageId = null;
            }

            // The full-screen container is set up whatever the message id, and always before any
            // seek.
            ThreadViewVideoAttachmentView.initFullScreenContainer(player);

            if (messageId != null) {
                ThreadViewVideoAttachmentRichPlayer richPlayer = player.threadViewRichPlayer;
                if (richPlayer == null) {
                    Preconditions2.requireInitialized("threadViewRichPlayer");
                    throw ExceptionFactory.createAndThrow();
                }

                PlayerStopReason reason = PlayerStopReason.BY_ANDROID;
                richPlayer.videoPlayer.seekTo(reason, position);

                ThreadViewVideoAttachmentView.updateProgressBar(player);

                PendingVideoTracker tracker = player.pendingVideoTracker;
                if (tracker != null) {
                    // Records the id as played and clears pendingMessageId if it names this
                    // message. A null tracker skips both steps.
                    tracker.playedMessageIds.add(messageId);
                    if (messageId.equals(tracker.pendingMessageId)) {
                        tracker.pendingMessageId = null;
                    }
                }

                // The unmute icon is shown only on the paused route and only when a message id was
                // found.
                ThreadViewVideoAttachmentView.showUnmuteIcon(player);
            }
        }
    }
}
