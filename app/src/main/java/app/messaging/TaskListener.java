/*
 * Start, progress and finish callbacks, each given a SpringState.
 */
package app.messaging;

public interface TaskListener {
    void onFinish(SpringState springState);

    void onProgress(SpringState springState);

    void onStart(SpringState springState);
}
