/*
 * Wraps an UploadQueue passed to the constructor in the final field queue.
 */
package app.messaging;

public final class ImageLoaderHolder2 {
    public final UploadQueue queue;

    public ImageLoaderHolder2(UploadQueue uploadQueue) {
        this.queue = uploadQueue;
    }
}
