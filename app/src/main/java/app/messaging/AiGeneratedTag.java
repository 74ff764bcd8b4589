/*
 * Single-value event tag; getValue always returns ai_generated.
 */
package app.messaging;

public enum AiGeneratedTag implements EnumValueProvider {
    AI_GENERATED;
    
    public final String mValue;

    AiGeneratedTag() {
        this.mValue = "ai_generated";
    }

    @Override
    public Object getValue() {
        return this.mValue;
    }
}
