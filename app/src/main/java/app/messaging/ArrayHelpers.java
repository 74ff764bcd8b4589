package app.messaging;

// Small arrays that callers fill or hand on: the float pairs of an animator's from and to values,
// the boxed arguments of a format string, an empty array for an unknown element type.
public final class ArrayHelpers {

    private static final Object[] EMPTY_OBJECTS = new Object[0];

    private ArrayHelpers() {
    }

    public static Object[] emptyObjectArray() {
        return EMPTY_OBJECTS;
    }

    // A from/to pair of an animator: the first value set, the second slot for the caller to fill.
    public static float[] newFloatPair(float first) {
        return new float[]{first, 0.0f};
    }

    // Two slots, both for the caller to fill.
    public static float[] newFloatArray() {
        return new float[2];
    }

    // The arguments of a format string with two numbers, boxed in order.
    public static Object[] boxArgs(int first, int second) {
        return new Object[]{first, second};
    }
}
