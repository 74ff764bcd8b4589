package com.facebook.messaging.model.platformmetadata.types.quickreply;

/**
 * One quick reply offered under a message: the title shown and the payload sent back when it is
 * picked.
 */
public final class QuickReplyItem {
    public final String title;
    public final String payload;

    public QuickReplyItem(String title, String payload) {
        this.title = title;
        this.payload = payload;
    }
}
