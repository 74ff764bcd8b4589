/*
 * Keeps the MessageReactionsOverlayView passed to the constructor in a final field, so that same
 * overlay view can be reached later.
 */
package app.messaging;

import com.facebook.messaging.reactions.MessageReactionsOverlayView;

public final class MessageReactionsOverlayViewRefHolder {
    public final MessageReactionsOverlayView view;

    public MessageReactionsOverlayViewRefHolder(MessageReactionsOverlayView view) {
        this.view = view;
    }
}
