package app.messaging;

// Number arithmetic of compiled Kotlin code, where one side comes boxed or of another type.
public final class NumberHelpers {

    private NumberHelpers() {
    }

    public static float times(int value, float factor) {
        return value * factor;
    }

    // The milliseconds from the boxed time since to now.
    public static long elapsedSince(Number since, long now) {
        return now - since.longValue();
    }
}
