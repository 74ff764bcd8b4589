package app.messaging;

import java.util.List;

import kotlin.collections.CollectionsKt;

// Values of compiled Kotlin code: a float's raw bits for packing two of them into a long, a value
// that must be there, and a fixed list of two values.
public final class ValueUtils {

    private ValueUtils() {
    }

    // The float's raw bits, sign-extended to a long; callers mask or shift them into place.
    public static long floatBits(float value) {
        return Float.floatToRawIntBits(value);
    }

    // The value itself; null throws, as Kotlin's checkNotNull does.
    public static Object require(Object value) {
        if (value == null) {
            throw ExceptionFactory.missingValue();
        }
        return value;
    }

    public static List listOf(Object first, Object second) {
        return CollectionsKt.listOf(first, second);
    }
}
