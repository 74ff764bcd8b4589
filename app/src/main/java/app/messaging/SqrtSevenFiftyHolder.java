/*
 * The square root of 750 as a float, about 27.386, computed once.
 */
package app.messaging;

public abstract class SqrtSevenFiftyHolder {
    public static final float value = ((float) Math.sqrt(750.0d));
}
