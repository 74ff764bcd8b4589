/*
 * Keeps the UploadQueue given at construction in the final field queue.
 */
package app.messaging;

public final class ImageLoaderHolder {
    public final UploadQueue queue;

    public ImageLoaderHolder(UploadQueue uploadQueue) {
        this.queue = uploadQueue;
    }
}
