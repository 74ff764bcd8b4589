/*
 * Follows a task: start, stop, boxed integer progress updates, and a final ProgressInfo2 result.
 */
package app.messaging;

public interface ProgressListener8 {
    public void onStart();
    public void onStop();
    public void onResult(ProgressInfo2 stats);

    /***
     * Called as progress is reported.
     * @param progress
     */

    public void onProgress(Integer progress);
}
