/*
 * onStart and onStop are both abstract, so no lambda fits.
 */
package app.messaging;

public interface StartStopListener
{
    void onStart();
    void onStop();
}
