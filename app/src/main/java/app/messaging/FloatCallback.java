/*
 * Same onFloat shape as FloatListener, but the two types don't interchange.
 */
package app.messaging;

public interface FloatCallback
{
    void onFloat(float value);
}
