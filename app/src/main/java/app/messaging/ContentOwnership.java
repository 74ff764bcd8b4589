/*
 * Content ownership category, logged as a Long from 0 to 3 through getValue.
 */
package app.messaging;

public enum ContentOwnership implements EnumValueProvider {
    CREATOR(0),
    UGC(1),
    FIRST_PARTY(2),
    THIRD_PARTY(3);
    
    public final long mValue;

    ContentOwnership(long j) {
        this.mValue = j;
    }

    @Override
    public Object getValue() {
        return Long.valueOf(this.mValue);
    }
}
