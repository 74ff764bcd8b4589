/*
 * Reports through a shared BooleanRef whether an attachment is already available locally, and
 * counts down a latch so a waiting thread can resume. Availability means a persistent file path,
 * or a full-variant cache file found on disk in the download task's destination directory.
 */
package app.messaging;

import java.io.File;
import java.util.concurrent.CountDownLatch;
import kotlin.jvm.internal.Ref.BooleanRef;

public final class LatchMetadataListener implements MetadataListener {
    public final CountDownLatch latch;
    public final BooleanRef found;
    public final DownloadContext downloadTask;

    public LatchMetadataListener(DownloadContext downloadTask, CountDownLatch latch0, BooleanRef ref) {
        this.found = ref;
        this.downloadTask = downloadTask;
        this.latch = latch0;
    }

    @Override
    public void onImageLoaded(BitmapRef bitmapRef) {
        // An image-loaded event also releases the latch, without touching the found flag.
        this.latch.countDown();
    }

    @Override
    public void onMetadataProgress(MediaMetadata mediaMetadata, String keyPk) {
    }

    @Override
    public void onMetadata(CacheEntry3 cacheEntry, String attachmentId) {
        try {
            if (cacheEntry != null) {
                // The presence of a persistent path is enough here; that file is not checked on
                // disk.
                if (cacheEntry.persistentFilePath != null) {
                    this.found.element = true;
                } else if (cacheEntry.payload != null) {
                    String fileKey = FileKeyHelper.hashKey(cacheEntry.payload.payloadKey);
                    File dlFileCache = CollectionFactory.fileFromPath(this.downloadTask.getDestinationPath());
                    // Looks for the full-variant cache file, named from the hashed payloadKey and
                    // mimeType, under the task's destination path.
                    File cacheFile = CacheFileResolver.resolveCacheFile(dlFileCache, fileKey, cacheEntry.mimeType, MediaVariant.FULL.value, true, true, true, true);
                    if (cacheFile.exists() && cacheFile.isFile()) {
                        cacheFile.getPath();
                        this.found.element = true;
                    }
                }
            }
            this.latch.countDown();
        } catch (Throwable th) {
            this.latch.countDown();
            throw th;
        }
    }
}
