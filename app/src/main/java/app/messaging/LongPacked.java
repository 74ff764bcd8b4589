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

    /** Adds two packed float pairs half by half (an offset or a velocity plus another). */
    public static long plus(long a, long b) {
        float high = Float.intBitsToFloat((int) (a >> 32)) + Float.intBitsToFloat((int) (b >> 32));
        float low = Float.intBitsToFloat((int) a) + Float.intBitsToFloat((int) b);
        return packFloats(high, low);
    }

    /** Multiplies both halves of a packed float pair by factor (an offset scaled by a zoom change). */
    public static long scaleBy(float factor, long packed) {
        float high = Float.intBitsToFloat((int) (packed >> 32)) * factor;
        float low = Float.intBitsToFloat((int) packed) * factor;
        return packFloats(high, low);
    }

    /** The length of a packed float pair taken as a vector (the distance of an offset from zero). */
    public static float magnitudeOf(long packed) {
        float x = Float.intBitsToFloat((int) (packed >> 32));
        float y = Float.intBitsToFloat((int) packed);
        return (float) Math.sqrt(x * x + y * y);
    }

    private static long packFloats(float high, float low) {
        return ((long) Float.floatToRawIntBits(high) << 32) | (Float.floatToRawIntBits(low) & 0xFFFFFFFFL);
    }
}
