/*
 * Single-value event tag; getValue always returns thread_details.
 */
package app.messaging;

public enum ThreadDetailsTag implements EnumValueProvider {
    THREAD_DETAILS;
    
    public final String mValue;

    ThreadDetailsTag() {
        this.mValue = "thread_details";
    }

    @Override
    public Object getValue() {
        return this.mValue;
    }
}
