/*
 * Carries two floats, an int count and a flag, which start at zero or false.
 */
package app.messaging;

public final class FloatPairHolder4 {

    public float valueA;
    public float valueB;
    public int count;
    public boolean flag;
}
