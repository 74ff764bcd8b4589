/*
 * Keeps the MessageReactionsOverlayView passed to the constructor in a final field, so that same
 * view can be reached later.
 */
package app.messaging;

import com.facebook.messaging.reactions.MessageReactionsOverlayView;

public final class MessageReactionsOverlayViewHolder {
    public final MessageReactionsOverlayView view;

    public MessageReactionsOverlayViewHolder(MessageReactionsOverlayView view) {
        this.view = view;
    }
}
