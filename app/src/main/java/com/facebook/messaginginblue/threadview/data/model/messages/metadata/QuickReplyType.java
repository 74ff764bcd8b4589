/*
 * How the quick replies of a message are laid out, as the metadata's JSON names it (matched
 * ignoring case by QuickReplyTypeParser); a value it does not name is UNKNOWN.
 */
package com.facebook.messaginginblue.threadview.data.model.messages.metadata;

public enum QuickReplyType {
    VERTICAL("vertical"),
    UNKNOWN("unknown");

    /** The name of the type in the metadata's JSON. */
    public final String type;

    QuickReplyType(String type) {
        this.type = type;
    }
}
