package app.messaging;

import androidx.compose.runtime.MutableState;

/**
 * The static helpers that the first commit's copy of androidx.compose.runtime.MutableState carried
 * (that copy stays out of the build: the compose runtime library holds the class). They read a
 * state's value as the type the caller expects, or set it (setValue; F5W in that copy). A held
 * value of another type fails on the cast; a held null fails on unboxing.
 */
public final class MutableStates {
    private MutableStates() {}

    /** Compares with ObjectChecks.areEqual, with the held value as the first operand. */
    public static boolean A0a(MutableState mutableState, Object obj) {
        return ObjectChecks.areEqual(mutableState.getValue(), obj);
    }

    /** Same comparison as A0a with the operands in the opposite order. */
    public static boolean A0b(MutableState mutableState, Object obj) {
        return ObjectChecks.areEqual(obj, mutableState.getValue());
    }

    public static void A0P(MutableState mutableState) {
        mutableState.setValue(true);
    }

    /** Any Number subtype is accepted and narrowed to int. */
    public static int A03(MutableState mutableState) {
        return ((Number) mutableState.getValue()).intValue();
    }

    public static int getInt(MutableState mutableState) {
        return ((Number) mutableState.getValue()).intValue();
    }

    public static void A0Q(MutableState mutableState, int i) {
        mutableState.setValue(Integer.valueOf(i));
    }

    public static Object A0J(Object obj) {
        return ((MutableState) obj).getValue();
    }

    /** A held null or non-Boolean value throws instead of returning false. */
    public static boolean A0Z(MutableState mutableState) {
        return ((Boolean) mutableState.getValue()).booleanValue();
    }

    public static boolean getBoolean(MutableState mutableState) {
        return ((Boolean) mutableState.getValue()).booleanValue();
    }

    public static float A01(MutableState mutableState) {
        return ((Number) mutableState.getValue()).floatValue();
    }

    public static void A0T(MutableState mutableState, boolean z) {
        mutableState.setValue(Boolean.valueOf(z));
    }

    public static float A02(MutableState mutableState) {
        return ((Number) mutableState.getValue()).floatValue();
    }

    /** obj must be a MutableState or the cast throws ClassCastException. */
    public static void A0U(Object obj) {
        ((MutableState) obj).setValue(false);
    }

    public static void A0V(Object obj) {
        ((MutableState) obj).setValue(true);
    }

    public static void A0X(Object obj, boolean z) {
        ((MutableState) obj).setValue(Boolean.valueOf(z));
    }

    public static String A0K(MutableState mutableState) {
        return (String) mutableState.getValue();
    }

    public static void A0W(Object obj, Object value) {
        ((MutableState) obj).setValue(value);
    }

    public static Iterable iterableValue(MutableState mutableState) {
        return (Iterable) mutableState.getValue();
    }
}
