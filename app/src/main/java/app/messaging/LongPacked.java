/*
 * A long that packs two 32-bit values (such as the raw bits of two floats, the first in the high
 * half), boxed where an object is wanted (SpringDefaults hands one to a spring as its visibility
 * threshold).
 */
package app.messaging;

public final class LongPacked {
    public final long value;

    public LongPacked(long value) {
        this.value = value;
    }

    /** Boxes the packed long. */
    public static LongPacked pack(long value) {
        return new LongPacked(value);
    }
}
