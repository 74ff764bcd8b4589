/*
 * Routes touch events on a message to the thread view holder after the base listener has processed
 * them. It needs attachment info for the touched message, preferring the config given at
 * construction and otherwise asking the holder to look it up for the message.
 */
package app.messaging;

import android.view.MotionEvent;
import android.view.View;

import com.facebook.messaging.model.messages.Message;

public final class MessageTouchListener extends BaseTouchListener {
    public final BottomSheetConfig2 attachmentInfo;
    public final Message message;
    public final ThreadViewHolder threadViewHolder;

    public MessageTouchListener(Message message, ThreadViewHolder holder, BottomSheetConfig2 config) {
        // The integer is handed unchanged to the base listener.
        super(0);
        this.threadViewHolder = holder;
        this.message = message;
        this.attachmentInfo = config;
    }

    @Override
    public final void processTouch(View view, MotionEvent motionEvent) {
        // The base handling runs first, even when there is no holder to forward to.
        super.processTouch(view, motionEvent);
        ThreadViewHolder holder = this.threadViewHolder;
        if (holder != null) {
            MessageAttachmentInfo info = this.attachmentInfo;
            // A config supplied at construction wins; the holder lookup runs only when it is null,
            // and the event is dropped if neither gives attachment info.
            if (info == null) {
                Message message = this.message;
                if (message == null || (info = holder.getAttachmentInfo(message)) == null) {
                    return;
                }
            }
            holder.handleTouchEvent(motionEvent, view, info);
        }
    }
}
