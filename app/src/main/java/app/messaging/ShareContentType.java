/*
 * Kinds of shared content logged as Long codes 1 to 6, covering text, images, and summary pills or
 * summaries.
 */
package app.messaging;

public enum ShareContentType implements EnumValueProvider {
    TEXT(1),
    IMAGE(2),
    SUMMARY_PILL_ACTIVITIES(3),
    SUMMARY_PILL_PROFILE(4),
    SUMMARY_ACTIVITIES(5),
    SUMMARY_PROFILE(6);
    
    public final long mValue;

    ShareContentType(long j) {
        this.mValue = j;
    }

    @Override
    public Object getValue() {
        return Long.valueOf(this.mValue);
    }
}
