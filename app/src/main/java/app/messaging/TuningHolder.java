/*
 * The exponent x that solves 0.9^x = 0.78, about 2.36.
 */
package app.messaging;

public abstract class TuningHolder {
    public static final float decayExponent = (float) (Math.log(0.78) / Math.log(0.9));
}
