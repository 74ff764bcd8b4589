/*
 * Interpolates between two floats by a fraction; DEFAULT is ResultNone.INSTANCE.
 */
package app.messaging;

public abstract interface Interpolator2 {

    public static ResultNone DEFAULT = ResultNone.INSTANCE;

    public abstract float interpolate(float startValue, float endValue, float fraction);
}
