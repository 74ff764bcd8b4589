/*
 * Defers a streaming upload update. The byte array and length are stored without copying and
 * passed to UploadTask.handleUpdate when the task runs, so writes to the array before then are
 * seen by handleUpdate.
 */
package app.messaging;

public final class StreamingUploadUpdateTask implements Runnable {
    public static final String __redex_internal_original_name = "StreamingUploadDataTask$handleUpdate$1";
    public final UploadTask task;
    public final byte[] data;
    public final int length;

    public StreamingUploadUpdateTask(UploadTask task, byte[] data, int length) {
        this.task = task;
        this.data = data;
        this.length = length;
    }

    @Override
    public void run() {
        UploadTask.handleUpdate(this.task, this.data, this.length);
    }
}
