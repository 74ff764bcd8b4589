package app.messaging;

// Kotlin's null checks of a method's parameters, several at once: each value must not be null,
// and a null one is reported with its position (the given index, then the ones after it).
public final class ParamChecks {

    private ParamChecks() {
    }

    private static void checkFrom(int firstIndex, Object... values) {
        for (int i = 0; i < values.length; i++) {
            NullChecks.checkNotNullParameter(values[i], firstIndex + i);
        }
    }

    public static void checkAt(Object value, int index) {
        NullChecks.checkNotNullParameter(value, index);
    }

    public static void checkFirst(Object value) {
        checkAt(value, 0);
    }

    public static void checkSecond(Object value) {
        checkAt(value, 1);
    }

    public static void requireCapabilities(Object capabilities) {
        checkAt(capabilities, 0);
    }

    public static void requireContext(Object context) {
        checkAt(context, 1);
    }

    public static void requireSession(Object session) {
        checkAt(session, 2);
    }

    // The first value at index, the second after it.
    public static void check(Object first, int index, Object second) {
        checkFrom(index, first, second);
    }

    public static void checkTwo(Object first, int index, Object second) {
        checkFrom(index, first, second);
    }

    public static void checkNotNullPair(Object first, int index, Object second) {
        checkFrom(index, first, second);
    }

    public static void checkNotNullFrom(Object first, int index, Object second) {
        checkFrom(index, first, second);
    }

    // The first value at firstIndex, the other two from secondIndex on.
    public static void checkNotNullTriple(int firstIndex, int secondIndex, Object first, Object second, Object third) {
        checkAt(first, firstIndex);
        checkFrom(secondIndex, second, third);
    }

    public static void checkNotNullTripleAt8(int firstIndex, int secondIndex, Object first, Object second, Object third) {
        checkNotNullTriple(firstIndex + 8, secondIndex + 8, first, second, third);
    }

    public static void checkNotNull(int firstIndex, Object first, Object second, Object third) {
        checkFrom(firstIndex, first, second, third);
    }

    public static void requireNonNullParams(int firstIndex, Object first, Object second, Object third, Object fourth) {
        checkFrom(firstIndex, first, second, third, fourth);
    }

    public static void checkAllNotNull3(Object first, Object second, Object third) {
        checkFrom(0, first, second, third);
    }

    public static void requireCallbacks(Object first, Object second, Object third) {
        checkFrom(0, first, second, third);
    }

    public static void requireSenders(Object first, Object second) {
        checkFrom(0, first, second);
    }

    public static void checkNotNullArgs12And13(Object first, Object second) {
        checkFrom(12, first, second);
    }

    // The two string parameters are checked; the boxed flag is handed back unboxed.
    public static boolean checkParamsAndUnboxBoolean(Object flag, Object first, Object second) {
        checkFrom(0, first, second);
        return ((Boolean) flag).booleanValue();
    }

    public static boolean notEqual(int value, int other) {
        return value != other;
    }
}
