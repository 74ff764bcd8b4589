/*
 * Data event categories (interactions, impressions, data mutations and errors), each logged by its
 * lowercase string.
 */
package app.messaging;

public enum DataEventType implements EnumValueProvider {
    INTERACTION("interaction"),
    IMPRESSION("impression"),
    DATA_MUTATION("data_mutation"),
    ERROR("error");
    
    public final String mValue;

    DataEventType(String str) {
        this.mValue = str;
    }

    @Override
    public Object getValue() {
        return this.mValue;
    }
}
