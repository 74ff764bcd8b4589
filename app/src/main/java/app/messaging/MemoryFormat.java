/*
 * Memory layouts, each paired with an int code in jniCode.
 */
package app.messaging;

public enum MemoryFormat {
    CONTIGUOUS(1),
    CHANNELS_LAST(2),
    CHANNELS_LAST_3D(3);

    public final int jniCode;

    MemoryFormat(int code) {
        this.jniCode = code;
    }

}
