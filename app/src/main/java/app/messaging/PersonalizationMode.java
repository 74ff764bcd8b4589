/*
 * Personalization level logged as a string: none, user-based or contextual.
 */
package app.messaging;

public enum PersonalizationMode implements EnumValueProvider {
    NONE("none"),
    USER("user"),
    CONTEXTUAL("contextual");
    
    public final String mValue;

    PersonalizationMode(String str) {
        this.mValue = str;
    }

    @Override
    public Object getValue() {
        return this.mValue;
    }
}
