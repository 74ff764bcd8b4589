/*
 * Receives two floats in one call; nothing here orders or bounds them.
 */
package app.messaging;

public interface FloatPairCallback
{
    void onChange(float first, float second);
}
