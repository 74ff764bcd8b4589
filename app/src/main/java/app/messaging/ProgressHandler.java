/*
 * Start, int progress and completion calls, all abstract, so all need bodies.
 */
package app.messaging;

public interface ProgressHandler
{
    void onComplete();
    void onProgress(int progress);
    void onStart();
}
