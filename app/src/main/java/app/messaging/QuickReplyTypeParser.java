/*
 * Jackson uses the JsonCreator method to read a QuickReplyType: a string that matches VERTICAL's
 * type, ignoring case, yields VERTICAL, and every other string yields UNKNOWN.
 */
package app.messaging;

import com.facebook.messaginginblue.threadview.data.model.messages.metadata.QuickReplyType;
import com.fasterxml.jackson.annotation.JsonCreator;

/**
 * A factory class that converts string to QuickReplyType enum
 */
public final class QuickReplyTypeParser {
    public QuickReplyTypeParser() {}

    @JsonCreator
    public final QuickReplyType fromStringQuickReplyItem(String str) {
        Preconditions2.checkNotNull(str);
        QuickReplyType quickReplyType = QuickReplyType.VERTICAL;
        if (str.equalsIgnoreCase(quickReplyType.type)) {
            return quickReplyType;
        }
        return QuickReplyType.UNKNOWN;
    }

    /**
     * Takes an int that is ignored; behaves like the no-argument constructor.
     */
    public QuickReplyTypeParser(int unused) {}
}
