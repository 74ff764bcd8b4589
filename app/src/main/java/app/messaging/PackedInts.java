/*
 * Two ints packed in one long, the first in the high 32 bits and the second in the low 32 bits.
 */
package app.messaging;

public final class PackedInts {
    private PackedInts() {}

    /** The int in the low 32 bits. */
    public static int low(long packed) {
        return (int) (packed & 0xFFFFFFFFL);
    }
}
