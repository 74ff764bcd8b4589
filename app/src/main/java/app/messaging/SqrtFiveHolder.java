/*
 * The square root of 5 as a float, about 2.236, computed once at load.
 */
package app.messaging;

public abstract class SqrtFiveHolder {
    public static final float value = ((float) Math.sqrt(5.0d));
}
