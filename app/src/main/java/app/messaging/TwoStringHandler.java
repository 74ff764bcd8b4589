/*
 * Receives a reset, or an update carrying two strings.
 */
package app.messaging;

public interface TwoStringHandler
{
    void onReset();
    void onUpdate(String first, String second);
}
