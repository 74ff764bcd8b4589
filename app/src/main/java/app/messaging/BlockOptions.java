/*
 * Block option kinds logged as a Long, with DEFAULT as 0 and the other three numbered 1 to 3.
 */
package app.messaging;

public enum BlockOptions implements EnumValueProvider {
    DEFAULT(0),
    GXAC(1),
    CMSG(2),
    CHANNELS(3);
    
    public final long mValue;

    BlockOptions(long j) {
        this.mValue = j;
    }

    @Override
    public Object getValue() {
        return Long.valueOf(this.mValue);
    }
}
