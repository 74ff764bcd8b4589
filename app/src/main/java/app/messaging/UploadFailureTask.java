/*
 * Ends the captured SessionRecord's source by calling its onEnd; the body matches
 * UploadCancellationTask.
 */
package app.messaging;

public final class UploadFailureTask implements Runnable {
    public static final String __redex_internal_original_name = "UploadServiceMethod$upload$uploadListener$1$onFailure$1";
    public final SessionRecord listener;

    public UploadFailureTask(SessionRecord sessionRecord) {
        this.listener = sessionRecord;
    }

    @Override
    public final void run() {
        this.listener.source.onEnd();
    }
}
