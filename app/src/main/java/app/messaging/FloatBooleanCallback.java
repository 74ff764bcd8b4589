/*
 * Receives a float value together with a boolean flag in one call.
 */
package app.messaging;

public interface FloatBooleanCallback
{
    void onChange(float value, boolean enabled);
}
