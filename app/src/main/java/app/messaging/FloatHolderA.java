/*
 * Carries one float in a public field, which defaults to 0.0 until assigned.
 */
package app.messaging;

public final class FloatHolderA {
    public float value;
}
