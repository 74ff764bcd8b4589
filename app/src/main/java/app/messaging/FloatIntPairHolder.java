/*
 * Holds a float x and two ints, all zero until assigned.
 */
package app.messaging;

public final class FloatIntPairHolder {
    public float x;
    public int first;
    public int second;
}
