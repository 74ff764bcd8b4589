/*
 * Assistant source kinds, each mapped to a string value by getValue.
 */
package app.messaging;

public enum AssistantSourceType implements EnumValueProvider {
    UNKNOWN("unknown"),
    CREATOR_ASSISTANT("creator_assistant");

    public final String mValue;

    AssistantSourceType(String mValue) {
        this.mValue = mValue;
    }

    @Override
    public final Object getValue() {
        return this.mValue;
    }
}
