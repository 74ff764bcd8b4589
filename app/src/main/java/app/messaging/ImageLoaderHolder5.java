/*
 * Keeps the UploadQueue given at construction in the final field queue.
 */
package app.messaging;

public final class ImageLoaderHolder5 {
    public final UploadQueue queue;

    public ImageLoaderHolder5(UploadQueue uploadQueue) {
        this.queue = uploadQueue;
    }
}
