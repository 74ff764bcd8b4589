/*
 * One stop of a CurveInterpolator: the value at the stop and the curve that eases progress from
 * this stop to the next.
 */
package app.messaging;

public final class CurveStop {
    public final float value;
    public final InterpolationCurve curve;

    public CurveStop(float value, InterpolationCurve curve) {
        this.value = value;
        this.curve = curve;
    }
}
