/*
 * Takes a primitive float through one method, so a lambda fits.
 */
package app.messaging;

public interface FloatListener
{
    void onFloat(float value);
}
