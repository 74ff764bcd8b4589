/*
 * Adapts video attachment events to the thread view holder. Each callback checks that the holder
 * is non-null and then forwards to the matching holder method, so a listener built with a null
 * holder ignores every event. Touch events need attachment info, which comes from the config given
 * at construction or else from the holder's lookup for the stored message. Progress events are
 * throttled through a ThrottleState that keeps the time of the last forwarded update.
 */
package app.messaging;

import android.view.MotionEvent;
import android.view.View;

import com.facebook.messaging.attachments.VideoAttachmentData;
import com.facebook.messaging.model.messages.Message;

public final class MessageVideoEventListener implements MessageVideoListener {
    public final BottomSheetConfig2 attachmentInfo;
    /**
     * Carries the clock and last forwarded time for onVideoProgress; only forwarded updates change
     * its timestamp.
     */
    public final ThrottleState listener;
    /**
     * Used by progress and touch handling; the other callbacks use the message passed to them.
     */
    public final Message message;
    public final ThreadViewHolder threadViewHolder;

    public MessageVideoEventListener(Message message, ThreadViewHolder holder, ThrottleState throttleState, BottomSheetConfig2 config) {
        this.listener = throttleState;
        this.threadViewHolder = holder;
        this.message = message;
        this.attachmentInfo = config;
    }

    @Override
    public final void onMessageAction(Message message, int i) {
        // The holder also serves as the action listener, so actions go through the same null
        // check.
        MessageActionListener actionListener = this.threadViewHolder;
        if (actionListener != null) {
            actionListener.onActionSelected(message, i);
        }
    }

    @Override
    public final void onMessageClick(Message message) {
        ThreadViewHolder holder = this.threadViewHolder;
        if (holder != null) {
            holder.onMessageClick(message);
        }
    }

    @Override
    public final void onMessageDetached(Message message) {
        ThreadViewHolder holder = this.threadViewHolder;
        if (holder != null) {
            holder.onMessageDetached(message);
        }
    }

    @Override
    public final void onEmptyClick() {
        ThreadViewHolder holder = this.threadViewHolder;
        if (holder != null) {
            holder.onEmptyClick();
        }
    }

    @Override
    public final void onMessageLongClick(Message message) {
        ThreadViewHolder holder = this.threadViewHolder;
        if (holder != null) {
            // Long clicks go to the holder's internal long-click handler.
            holder.onMessageLongClickInternal(message);
        }
    }

    @Override
    public final void onPlaybackStopped(Message message, PlayerStopReason stopReason) {
        ThreadViewHolder holder = this.threadViewHolder;
        if (holder != null) {
            holder.onPlaybackStopped(message, stopReason);
        }
    }

    // Forwards progress at most once every 250 ms.
    @Override
    public final void onVideoProgress() {
        // Nothing is forwarded without both a holder and a stored message.
        ThrottledListener throttledListener = this.threadViewHolder;
        if (throttledListener != null) {
            Message message = this.message;
            if (message != null) {
                ThrottleState throttleState = this.listener;
                long time = LazyProvider4.getTime(throttleState.clockHolder);
                long j = throttleState.timestamp;
                // A zero timestamp means nothing has been forwarded yet, so the first event always
                // passes. With a stamp of 1000, an event at 1200 is dropped because 200 is under
                // 250, and one at 1250 is forwarded and becomes the new stamp. Dropped events
                // leave the stamp alone, so they never push the window further out.
                if (j == 0 || time - j >= 250) {
                    throttleState.timestamp = time;
                    throttledListener.onThrottledUpdate(message);
                }
            }
        }
    }

    @Override
    public final void onVideoTouch(MotionEvent motionEvent, View view, VideoAttachmentData videoAttachmentData) {
        ThreadViewHolder holder = this.threadViewHolder;
        if (holder != null) {
            MessageAttachmentInfo info = this.attachmentInfo;
            // Same lookup order as MessageTouchListener: the construction-time config first, then
            // the holder's lookup for the stored message, and otherwise the touch is dropped.
            if (info == null) {
                Message message = this.message;
                if (message == null || (info = holder.getAttachmentInfo(message)) == null) {
                    return;
                }
            }
            holder.handleTouch(videoAttachmentData, motionEvent, view, info);
        }
    }
}
