package com.facebook.messaging.model.business;

/**
 * A reply that a business message suggests: the text sent when it is picked.
 */
public final class MessageSuggestedReply {
    public final String text;

    public MessageSuggestedReply(String text) {
        this.text = text;
    }
}
