/*
 * Thread kinds logged as Long codes 1 to 3; no constant uses zero.
 */
package app.messaging;

public enum ThreadType8 implements EnumValueProvider {
    CM_GROUP(1),
    CM_CHANNEL(2),
    GROUP_THREAD(3);
    
    public final long mValue;

    ThreadType8(long j) {
        this.mValue = j;
    }

    @Override
    public Object getValue() {
        return Long.valueOf(this.mValue);
    }
}
