/*
 * A length in density-independent pixels, boxed: callers box a float with of (or wrap, dp, fromDp,
 * create) and read it back through value. The static helpers work on the raw floats the way the
 * boxed values compare: two lengths are equal when Float.compare finds them equal, and one is
 * printed as its value followed by ".dp".
 */
package app.messaging;

public final class FloatComparator implements Comparable<FloatComparator> {
    public final float value;

    public FloatComparator(float value) {
        this.value = value;
    }

    public static FloatComparator of(float value) {
        return new FloatComparator(value);
    }

    public static FloatComparator zero() {
        return of(0.0f);
    }

    public static int compare(float first, float second) {
        return Float.compare(first, second);
    }

    public static boolean floatsEqual(float first, float second) {
        return Float.compare(first, second) == 0;
    }

    /** The larger of the length and minimum. */
    public static FloatComparator coerceAtLeast(FloatComparator length, float minimum) {
        return length.value < minimum ? of(minimum) : length;
    }

    public static String floatToString(float value) {
        return value + ".dp";
    }

    @Override
    public int compareTo(FloatComparator other) {
        return Float.compare(this.value, other.value);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FloatComparator && floatsEqual(this.value, ((FloatComparator) other).value);
    }

    @Override
    public int hashCode() {
        return Float.hashCode(this.value);
    }

    @Override
    public String toString() {
        return floatToString(this.value);
    }
}
