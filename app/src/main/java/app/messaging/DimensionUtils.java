/*
 * Packs layout dimensions into one long and turns them back into pixels. Callers take a long from
 * one of the constant helpers and later pass it to toPixels with a FontRegistry. Each helper
 * stores either the plain bits of an ordinary double or a NaN whose low 32 bits carry a float.
 * toPixels tells these cases apart only from the high bits, so the encodings here and the masks
 * there must stay in step.
 */
package app.messaging;

import dalvik.annotation.optimization.NeverInline;
import kotlin.math.MathKt;

public abstract class DimensionUtils {
    // Plain doubles pass through; NaN-tagged values carry either a raw int or a float payload in the low 32 bits.
    public static final int toPixels(FontRegistry fontRegistry, long value) {
        // Any value whose exponent bits and top mantissa bit are not all set is an ordinary
        // double; for example 20.0 has the bits 0x4034000000000000 and goes to toPx as 20.0f.
        if ((value & 0x7ff8000000000000L) != 0x7ff8000000000000L) {
            return fontRegistry.toPx((float) Double.longBitsToDouble(value));
        }
        // The int tag is tested before the float tag, so a NaN carrying both tag bits is read as
        // an int.
        if ((value & 0x7ff9000000000000L) == 0x7ff9000000000000L) {
            return (int) (value & 4294967295L);
        }
        // A NaN with neither tag bit, such as Double.NaN itself (0x7ff8000000000000), is rejected
        // here.
        if ((value & 0x7ffa000000000000L) != 0x7ffa000000000000L) {
            throw StringUtils2.newIllegalArgument("Got unexpected NaN: ", Long.toHexString(value));
        }
        return fontRegistry.toPxFromFloat(Float.intBitsToFloat((int) (value & 4294967295L)));
    }

    /** The value rounded to the nearest int, as Kotlin's roundToInt (a NaN throws). */
    public static int roundToInt(float value) {
        return MathKt.roundToInt(value);
    }

    /** The default spacing, as SpacingFactory gives it. */
    public static long getDefaultSpacing() {
        return SpacingFactory.getDefaultSpacing();
    }

    /**
     * The dp helpers return the tagged-float form, so toPixels sends them to toPxFromFloat; 20.0f
     * becomes 0x7ffa000041A00000.
     */
    public static final long dp20() {
        return nanBoxFloat(20.0f);
    }

    public static final long dp12() {
        return nanBoxFloat(12.0f);
    }

    public static final long dp15() {
        return nanBoxFloat(15.0f);
    }

    public static final long dp16() {
        return nanBoxFloat(16.0f);
    }

    @NeverInline
    public static final long dp13() {
        return nanBoxFloat(13.0f);
    }

    public static final long dp14() {
        return nanBoxFloat(14.0f);
    }

    @NeverInline
    public static final long rawInt2() {
        return rawIntBits(2);
    }

    public static final long rawInt4() {
        return rawIntBits(4);
    }

    public static final long rawInt6() {
        return rawIntBits(6);
    }

    public static final long rawInt8() {
        return rawIntBits(8);
    }

    public static final long rawInt36() {
        return rawIntBits(36);
    }

    public static final long rawInt40() {
        return rawIntBits(40);
    }

    public static final long rawInt48() {
        return rawIntBits(48);
    }

    public static final long rawInt12() {
        return rawIntBits(12);
    }

    public static final long rawInt14() {
        return rawIntBits(14);
    }

    @NeverInline
    public static final long rawInt16() {
        return rawIntBits(16);
    }

    public static final long rawInt20() {
        return rawIntBits(20);
    }

    public static final long rawInt18() {
        return rawIntBits(18);
    }

    @NeverInline
    public static final long rawInt24() {
        return rawIntBits(24);
    }

    public static final long rawInt32() {
        return rawIntBits(32);
    }

    public static final long rawInt56() {
        return rawIntBits(56);
    }

    public static final long rawInt10() {
        return rawIntBits(10);
    }

    public static final long rawDp40() {
        return rawDoubleBits(40.0f);
    }

    public static final long rawDp4() {
        return rawDoubleBits(4.0f);
    }

    public static final long rawDp32() {
        return rawDoubleBits(32.0f);
    }

    @NeverInline
    public static final long rawDp48() {
        return rawDoubleBits(48.0f);
    }

    public static final long rawDp36() {
        return rawDoubleBits(36.0f);
    }

    public static final long rawDp6() {
        return rawDoubleBits(6.0f);
    }

    public static final long rawDp8() {
        return rawDoubleBits(8.0f);
    }

    public static final long rawDp12() {
        return rawDoubleBits(12.0f);
    }

    public static final long rawDp10() {
        return rawDoubleBits(10.0f);
    }

    public static final long rawDp16() {
        return rawDoubleBits(16.0f);
    }

    public static final long rawDp14() {
        return rawDoubleBits(14.0f);
    }

    public static final long rawDp20() {
        return rawDoubleBits(20.0f);
    }

    public static final long rawDp24() {
        return rawDoubleBits(24.0f);
    }

    public static final long rawDp2() {
        return rawDoubleBits(2.0f);
    }

    @NeverInline
    public static final long nanBoxFloat(float f) {
        // Puts the float's 32 bits in the low half and sets the float tag above them, which
        // toPixels unpacks with Float.intBitsToFloat.
        return Float.floatToRawIntBits(f) & 4294967295L | 0x7ffa000000000000L;
    }

    @NeverInline
    public static final long rawDoubleBits(float f) {
        // Widens the float to double and returns its plain bits, so toPixels takes the
        // ordinary-double branch and calls toPx.
        return Double.doubleToRawLongBits(f);
    }

    @NeverInline
    public static final long rawIntBits(int i) {
        // The int is converted to a double, not tagged. So rawIntBits(2) gives the bits of 2.0,
        // and toPixels handles it exactly like rawDoubleBits(2.0f) instead of through the int-tag
        // branch.
        return Double.doubleToRawLongBits(i);
    }

    /** Paddings of whole pixels, in the int-tagged form that toPixels hands back as it is. */
    public static long fourPadInPixels() {
        return ComponentContext2.px(4);
    }

    public static long eightPadInPixels() {
        return ComponentContext2.px(8);
    }

    public static long twelvePadInPixels() {
        return ComponentContext2.px(12);
    }

    public static long sixteenPadInPixels() {
        return ComponentContext2.px(16);
    }

    /** The value rounded to the nearest long (Kotlin's roundToLong: NaN throws). */
    public static long roundToLong(double value) {
        return kotlin.math.MathKt.roundToLong(value);
    }

    public static long roundToLong(float value) {
        return kotlin.math.MathKt.roundToLong(value);
    }
}
