/*
 * One no-argument onFinish method, so a lambda can implement it.
 */
package app.messaging;

public interface FinishCallback
{
    void onFinish();
}
