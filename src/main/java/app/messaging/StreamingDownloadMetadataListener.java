/*
 * Finishes a streaming download from a metadata result by calling onSuccess or onError on
 * resultHolder.target. An existing persistent file is reported as it is. Otherwise a full-variant
 * cache file found in the primary task's destination is reported. Failing both, an attachment
 * fetch to the e2ee destination is started, with the holder as the uploader. The fallback task is
 * consulted only to check for cancellation.
 */
package app.messaging;

import android.content.Context;
import android.net.Uri;

import com.facebook.quicklog.QuickPerformanceLogger;

import java.io.File;

public final class StreamingDownloadMetadataListener implements MetadataListener {
    public final DownloadContext primaryTask;
    public final DownloadContext fallbackTask;
    public final Uri sourceUri;
    public final long requestId;
    public final int priority;
    public final int retryCount;
    public final DownloadResultHolder resultHolder;

    public StreamingDownloadMetadataListener(Uri mediakey, DownloadResultHolder resultHolder0, DownloadContext primaryTask0, DownloadContext fallbackTask0, int priorityIn, int retryCountIn, long requestIdIn) {
        this.primaryTask = primaryTask0;
        this.fallbackTask = fallbackTask0;
        this.sourceUri = mediakey;
        this.requestId = requestIdIn;
        this.priority = priorityIn;
        this.retryCount = retryCountIn;
        this.resultHolder = resultHolder0;
    }

    @Override
    public void onImageLoaded(BitmapRef bitmapRef) {
    }

    @Override
    public void onMetadataProgress(MediaMetadata mediaMetadata, String keyPk) {
    }

    @Override
    public void onMetadata(CacheEntry3 cacheEntry, String attachmentId) {
        // A non-null attachmentId is treated as an error text. For (entry, "timeout"), the error
        // is logged and the target gets INVALID_METADATA with "timeout". For (null, null), the
        // message becomes "Invalid Metadata - null".
        if (cacheEntry != null && attachmentId == null) {
            Uri cacheUri = cacheEntry.persistentFilePath;
            // Stays empty unless getNameFromMap finds a name in the task's headers.
            String fileName = "";
            MediaTarget target;
            if (cacheUri == null) {
                MediaAttachment3 encryptedPayloadIn = cacheEntry.payload;
                if (encryptedPayloadIn == null) {
                    this.resultHolder.target.onError(MediaError.INVALID_METADATA, "Invalid Metadata - null encryptedPayload");
                    return;
                }
                // The cache file name comes from the hashed payloadKey and the mimeType, resolved
                // for the FULL variant in the primary task's destination directory.
                String payloadKey = FileKeyHelper.hashKey(encryptedPayloadIn.payloadKey);
                DownloadContext task = this.primaryTask;
                File cacheFile = CacheFileResolver.resolveCacheFile(CollectionFactory.fileFromPath(task.getDestinationPath()), payloadKey, cacheEntry.mimeType, MediaVariant.FULL.value, true, true, true, true);
                if (!cacheFile.exists() || !cacheFile.isFile()) {
                    Uri destUri = cacheEntry.e2eeDestinationUri;
                    if (destUri != null) {
                        DownloadResultHolder holder = this.resultHolder;
                        MediaTarget holderTarget = holder.target;
                        // Cancellation is checked against the fallback task before any network
                        // work starts.
                        if (DownloadContext.isCancelled(holderTarget, this.fallbackTask)) {
                            holderTarget.onError(MediaError.UNKNOWN, "Download cancelled in onMetadata()");
                            return;
                        }
                        // Both limits use the default constant, and the fetch receives only
                        // params.toString().
                        Integer limit = IntConstants.DEFAULT_VALUE;
                        DownloadParams params = new DownloadParams(limit, limit, null, null, false);
                        Context context = task.context;
                        CacheStore cacheStore = task.cacheStore;
                        QuickPerformanceLogger logger = task.logger;
                        // A fresh PerfLoggerMetrics wraps the primary task's logger for this
                        // fetch.
                        PerfLoggerMetrics metrics = new PerfLoggerMetrics();
                        metrics.logger = logger;
                        // The holder is passed as the uploader, so this method sends neither
                        // success nor error to the target on this path.
                        MediaManager.fetchAttachment(context,
                                this.sourceUri,
                                destUri, null,
                                DownloadContext.getFetchConfig(task),
                                holder,
                                task.fileCallback,
                                metrics,
                                encryptedPayloadIn,
                                cacheStore,
                                null,
                                task.mediaKey,
                                params.toString(),
                                this.priority,
                                this.retryCount,
                                this.requestId,
                                false,
                                false,
                                false);
                        return;
                    }
                    this.resultHolder.target.onError(MediaError.INVALID_METADATA, "Invalid Metadata - DestinationUri is null");
                    return;
                }
                cacheFile.getPath();
                target = this.resultHolder.target;
                // Passing true here, while the persistent-path branch passes false, separates a
                // cached file from a persisted one. A false result stops the method without
                // onSuccess.
                if (!DownloadContext.handleExistingFile(this.sourceUri, target, task, cacheFile, true)) {
                    return;
                }
                String nameFromMap = CollectionFactory.getNameFromMap(target, task.headers);
                if (nameFromMap != null) {
                    fileName = nameFromMap;
                }
                // The reported URI is a file URI of the cache file, not the missing persistent
                // path.
                cacheUri = Uri.fromFile(cacheFile);
            } else {
                DownloadContext task = this.primaryTask;
                String scheme = cacheUri.getScheme();
                // Only file or scheme-less URIs are checked against disk. Any other scheme goes
                // straight to onSuccess with the original URI.
                if (scheme == null || scheme.equals("file")) {
                    String path = cacheUri.getPath();
                    if (path != null) {
                        File cacheFile2 = CollectionFactory.fileFromPath(path);
                        // handleExistingFile is consulted only when the path names an existing
                        // regular file. Otherwise the URI is still reported as success.
                        if (cacheFile2.isFile() && !DownloadContext.handleExistingFile(this.sourceUri, this.resultHolder.target, task, cacheFile2, false)) {
                            return;
                        }
                    }
                }
                target = this.resultHolder.target;
                String fileName2 = CollectionFactory.getNameFromMap(target, task.headers);
                if (fileName2 != null) {
                    fileName = fileName2;
                }
            }
            target.onSuccess(fileName, cacheUri);
            return;
        }
        StringBuilder builder = CollectionFactory.startBuilderWithObject(cacheEntry, "onMetaData() error, metadata: ");
        Logger4.logError("MsysStreamingDownload", MessagingUtils2.appendPair(StringPool.lookupString(680), attachmentId, builder));
        MediaTarget target2 = this.resultHolder.target;
        if (attachmentId == null) {
            attachmentId = "Invalid Metadata - null";
        }
        target2.onError(MediaError.INVALID_METADATA, attachmentId);
    }
}
