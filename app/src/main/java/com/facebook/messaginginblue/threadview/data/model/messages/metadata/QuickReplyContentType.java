/*
 * What a quick reply item holds, as the metadata's JSON names it (matched ignoring case by
 * QuickReplyContentTypeParser); a value it does not name is UNKNOWN.
 */
package com.facebook.messaginginblue.threadview.data.model.messages.metadata;

public enum QuickReplyContentType {
    TEXT("text"),
    UNKNOWN("unknown");

    /** The name of the content type in the metadata's JSON. */
    public final String type;

    QuickReplyContentType(String type) {
        this.type = type;
    }
}
