/*
 * One no-argument onPause method, so a lambda can implement it.
 */
package app.messaging;

public interface PauseCallback
{
    void onPause();
}
