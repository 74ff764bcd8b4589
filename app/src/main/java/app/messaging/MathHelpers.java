package app.messaging;

/**
 * Small numeric helpers.
 */
public final class MathHelpers {
    private MathHelpers() {
    }

    /** The value at fraction of the way from start to stop (start at 0, stop at 1). */
    public static float lerp(float start, float stop, float fraction) {
        return start + (stop - start) * fraction;
    }
}
