/*
 * Jackson calls the JsonCreator method to turn a JSON string into a QuickReplyContentType: a
 * case-insensitive match with TEXT's type string yields TEXT, and anything else yields UNKNOWN.
 */
package app.messaging;

import com.facebook.messaginginblue.threadview.data.model.messages.metadata.QuickReplyContentType;
import com.fasterxml.jackson.annotation.JsonCreator;

/**
 * A factory class that converts string to QuickReplyContentType enum
 */
public final class QuickReplyContentTypeParser {
    public QuickReplyContentTypeParser() {}

    @JsonCreator
    public final QuickReplyContentType fromStringQuickReplyItem(String str) {
        Preconditions2.checkNotNull(str);
        QuickReplyContentType quickReplyContentType = QuickReplyContentType.TEXT;
        if (str.equalsIgnoreCase(quickReplyContentType.type)) {
            return quickReplyContentType;
        }
        return QuickReplyContentType.UNKNOWN;
    }

    /**
     * The int argument is ignored; the result is the same stateless parser.
     */
    public QuickReplyContentTypeParser(int unused) {}
}
