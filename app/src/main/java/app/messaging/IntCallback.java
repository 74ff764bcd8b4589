/*
 * Receives a primitive int, so no boxing happens and null cannot arrive.
 */
package app.messaging;

public interface IntCallback
{
    void onInt(int value);
}
