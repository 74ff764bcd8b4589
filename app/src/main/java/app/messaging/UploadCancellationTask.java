/*
 * Calls onEnd on the captured SessionRecord's source, so the source is ended on whichever thread
 * runs this task.
 */
package app.messaging;

public final class UploadCancellationTask implements Runnable {
    public static final String __redex_internal_original_name = "UploadServiceMethod$upload$uploadListener$1$onCancellation$1";
    public final SessionRecord listener;

    public UploadCancellationTask(SessionRecord sessionRecord) {
        this.listener = sessionRecord;
    }

    @Override
    public final void run() {
        this.listener.source.onEnd();
    }
}
