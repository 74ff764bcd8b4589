/*
 * The shared default Interpolator2 (Interpolator2.DEFAULT): the straight line from startValue to
 * endValue, fraction 0 giving startValue and fraction 1 giving endValue.
 */
package app.messaging;

public final class ResultNone implements Interpolator2 {
    public static final ResultNone INSTANCE = new ResultNone();

    private ResultNone() {
    }

    @Override
    public float interpolate(float startValue, float endValue, float fraction) {
        return startValue + (endValue - startValue) * fraction;
    }
}
