/*
 * One no-argument onResume method, so a lambda can implement it.
 */
package app.messaging;

public interface ResumeCallback
{
    void onResume();
}
