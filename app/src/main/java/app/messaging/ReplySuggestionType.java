/*
 * Kinds of automatic or suggested replies offered in a conversation, each logged through getValue
 * as its snake_case string.
 */
package app.messaging;

public enum ReplySuggestionType implements EnumValueProvider {
    AUTO_REPLY("auto_reply"),
    BULK_REPLY("bulk_reply"),
    SAFE_MEETUP("safe_meetup"),
    SUGGESTED_QUESTION("suggested_question");
    
    public final String mValue;

    ReplySuggestionType(String str) {
        this.mValue = str;
    }

    @Override
    public Object getValue() {
        return this.mValue;
    }
}
