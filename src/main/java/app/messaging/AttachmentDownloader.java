/*
 * Wraps a StreamUploader for one encrypted attachment download. It records performance markers
 * keyed by keyPk and forwards stream, chunk, header and cancellation events to the delegate. On
 * error it chooses one route: retry through a content token, retry through a receiver fetch, fall
 * back to a cached preview or to full metadata, or report the failure to the delegate. All state
 * is fixed at construction. handleFetchFailure is static and reads that state from the downloader
 * it is given. Every finishing path closes the marker through MarkerLogger9.endMarker: 2 when the
 * stream completes, 3 on final failure and 4 on cancellation.
 */
package app.messaging;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.InputStream;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import androidx.media3.common.MediaMetadata;

public final class AttachmentDownloader implements StreamUploader {
    public final Context context4;
    public final StreamUploader delegate;
    public final FeatureHost context5;
    public final MediaAttachment3 payload;
    /**
     * Passed to every fetch call and used as the marker id. Markers receive it narrowed to int, so
     * only its low 32 bits tell marker instances apart.
     */
    public final long keyPk;
    public final Uri mediaKey;
    public final Uri destUri;
    public final String cacheKey;
    /**
     * Logged as enableFallbackToFull. Only when it is set does a failure try the preview or
     * full-metadata route before the error is reported.
     */
    public final boolean fallbackEnabled;
    public final FetchConfig mediaParams;
    public final PreviewMetrics metricsHandler;
    public final FileCallback callback6;
    /**
     * Logged as isFallbackDownload. It picks the "fallback_" or "fetch_" marker names and is the
     * flag passed to the delegate's uploadStream.
     */
    public final boolean cacheEnabled;
    /**
     * When it is non-null and has a path, a completed stream is turned into a preview written to
     * this path instead of being forwarded.
     */
    public final Uri metaHandler;
    /**
     * When set, a retryable error skips the content-token attempt and goes straight to the
     * receiver fetch.
     */
    public final boolean skipRetry;
    /**
     * Target directory for the content-token fetch. When null, the app's files directory is used.
     */
    public final File downloadDir;

    public AttachmentDownloader(Context context, Uri uri, Uri uri2, Uri uri3, FetchConfig fetchConfig, StreamUploader streamUploader, FileCallback fileCallback, PreviewMetrics previewMetrics, MediaAttachment3 encryptedPayload, FeatureHost featureHost, File file, String str, long keyPk, boolean fallbackEnabled, boolean cacheEnabled, boolean skipRetry) {
        this.context4 = context;
        this.delegate = streamUploader;
        this.context5 = featureHost;
        this.payload = encryptedPayload;
        this.keyPk = keyPk;
        this.mediaKey = uri;
        this.destUri = uri2;
        this.cacheKey = str;
        this.fallbackEnabled = fallbackEnabled;
        this.mediaParams = fetchConfig;
        this.metricsHandler = previewMetrics;
        this.callback6 = fileCallback;
        this.cacheEnabled = cacheEnabled;
        this.metaHandler = uri3;
        this.skipRetry = skipRetry;
        this.downloadDir = file;
    }

    /**
     * Marks the failure, then tries a fallback. Only a started fallback returns early, so the
     * delegate's onError runs only when no fallback was launched.
     */
    public static final void handleFetchFailure(AttachmentDownloader downloader, ErrorInfo6 errorInfo, Throwable th, int retryCount) {
        PreviewMetrics metrics = downloader.metricsHandler;
        if (metrics != null) {
            metrics.markerPoint((int) downloader.keyPk, downloader.cacheEnabled ? "fallback_e2ee_attachment_fail" : "fetch_e2ee_attachment_fail");
        }
        if (downloader.fallbackEnabled) {
            MediaAttachment3 encryptedPayload = downloader.payload;
            Integer payloadContentType = encryptedPayload.contentType;
            int fullValue = MediaVariant.FULL.value;
            // The fallback is skipped once the payload is already the FULL variant. For example, a
            // contentType of null, or any value other than FULL's, still takes the fallback.
            if (payloadContentType == null || payloadContentType.intValue() != fullValue) {
                Context context = downloader.context4;
                FeatureHost featureHost = downloader.context5;
                long keyPk = downloader.keyPk;
                Uri uri = downloader.mediaKey;
                Uri uri2 = downloader.destUri;
                String cacheKey = downloader.cacheKey;
                FetchConfig config = downloader.mediaParams;
                StreamUploader streamUploader = downloader.delegate;
                FileCallback fileCallback = downloader.callback6;
                // Looked up and null-checked before the preview attempt, but used only by the
                // full-metadata fetch further down.
                MediaFetcher fetcher = (MediaFetcher) MediaManager.context$delegate.getValue();
                Preconditions.checkNotNullValue(fetcher);
                // Try the already known preview variant before fetching full metadata
                if (config != null && config.usePreviewFallback) {
                    // The preview key is built from the second path segment. For "/a/b" the
                    // segments are ["a","b"] and "b" is used. A path with fewer than two segments
                    // gives null and goes straight to the full-metadata fetch.
                    List<String> pathSegments = uri.getPathSegments();
                    Preconditions.checkNotNullExpression(pathSegments);
                    String segment = (String) CollectionUtils.getOrNull(pathSegments, 1);
                    if (segment != null) {
                        String previewKey = StringUtils.withSuffix(":preview", segment);
                        if (previewKey != null && !previewKey.equals(segment)) {
                            // The cached preview entry is used only if it has both a payload and a
                            // destination URI. Otherwise control falls through to the
                            // full-metadata fetch.
                            CacheEntry3 previewEntry = MetadataCache.get(cacheKey, previewKey);
                            if (previewEntry != null) {
                                MediaAttachment3 previewPayload = previewEntry.payload;
                                Uri previewDestUri = previewEntry.e2eeDestinationUri;
                                if (previewPayload != null && previewDestUri != null) {
                                    MediaMetadata previewMetadata = previewEntry.metadata;
                                    if ((previewMetadata != null ? previewMetadata.mediaType : null) == MemMediaType.MEMMediaTypeVideo) {
                                        String path = previewDestUri.getPath();
                                        String path2 = uri2.getPath();
                                        if (path != null && path2 != null) {
                                            File file = CollectionFactory.fileFromPath(path);
                                            // The preview can be generated locally only when the
                                            // video's destination already exists as a regular
                                            // file. Generation runs on a new pool thread and
                                            // passes true as the last argument, whereas
                                            // uploadStream passes cacheEnabled.
                                            if (file.exists() && file.isFile()) {
                                                if (metrics != null) {
                                                    metrics.markerPoint((int) keyPk, "generate_preview_from_video_start");
                                                }
                                                Executors.newCachedThreadPool()
                                                        .execute(new PreviewGenerator(context, uri, streamUploader, metrics, path, path2, cacheKey, keyPk, true));
                                                return;
                                            }
                                        }
                                    } else {
                                        // For a non-video preview, the original destination is not
                                        // passed on. A video preview whose file is missing keeps
                                        // it as the fourth argument.
                                        uri2 = null;
                                    }
                                    // The preview payload is fetched into the preview's own
                                    // destination. The same delegate, callback and keyPk are used,
                                    // so results arrive where this download's results would have
                                    // gone.
                                    MediaManager.fetchAttachment(context, uri, previewDestUri, uri2, config, streamUploader,
                                            fileCallback, metrics, previewPayload, featureHost, null, cacheKey, null,
                                            0, -1, keyPk, false, true, false);
                                    return;
                                }
                            }
                        }
                    }
                }
                // No usable preview was found, so full metadata is fetched.
                // FallbackMetadataListener receives the original payload and both original URIs to
                // continue from there.
                if (metrics != null) {
                    metrics.markerPoint((int) keyPk, "fetch_full_metadata_start");
                }
                fetcher.fetchMetadata(config, metrics, featureHost, cacheKey, keyPk).addListener(
                        new FallbackMetadataListener(context, uri2, uri, config, streamUploader, fileCallback, metrics, encryptedPayload, featureHost, cacheKey, keyPk));
                return;
            }
        }
        // Final failure. The annotation combines the error domain, error code, media type and
        // content type separated by "/", plus userInfo's toString when present. A null errorInfo
        // leaves the domain, code and userInfo null.
        if (metrics != null) {
            int keyPk3 = (int) downloader.keyPk;
            metrics.markerAnnotate(keyPk3, StringTable12.lookupString(72), retryCount);
            String str3 = null;
            String str2;
            Integer num;
            if (errorInfo != null) {
                str2 = errorInfo.domain;
                num = errorInfo.code;
            } else {
                str2 = null;
                num = null;
            }
            MediaAttachment3 payload = downloader.payload;
            int mediaType = payload.mediaType;
            Integer contentType = payload.contentType;
            if (errorInfo != null) {
                Map userInfo = errorInfo.userInfo;
                if (userInfo != null) {
                    str3 = userInfo.toString();
                }
            }
            metrics.markerAnnotate(keyPk3, "error",
                    MessagingUtils2.appendPair("/", str3,
                            CollectionFactory.startBuilder("download attachment failed/", str2).append("/").append(num)
                                    .append("/").append(mediaType).append("/").append(contentType)));
        }
        // The marker is closed with 3 before the delegate hears the error, so the marker is ended
        // even if the delegate throws.
        MarkerLogger9.endMarker(metrics, (int) downloader.keyPk, (short) 3);
        downloader.delegate.onError(errorInfo, th, retryCount);
    }

    @Override
    public final void onError(ErrorInfo6 errorInfo, Throwable th, int retryCount) {
        long keyPk = this.keyPk;
        boolean fallbackEnabled = this.fallbackEnabled;
        boolean cacheEnabled = this.cacheEnabled;
        MediaAttachment3 payload = this.payload;
        int mediaType = payload.mediaType;
        Integer contentType = payload.contentType;
        long attachmentId = payload.attachmentId;
        // The log line carries the key, the error, both fallback flags, the media type, the
        // content type and the attachment id, so a failure can be traced without the metrics
        // handler.
        String format = CollectionFactory.appendAndBuild(
                BuilderUtils.startBuilder("Fetch e2ee attachment failure, attachmentPk: ", keyPk)
                        .append(StringTable12.lookupString(335)).append(errorInfo)
                        .append(", enableFallbackToFull: ").append(fallbackEnabled)
                        .append(", isFallbackDownload: ").append(cacheEnabled)
                        .append(", media type: ").append(mediaType)
                        .append(", content type: ").append(contentType)
                        .append(StringPool.lookupString(316)),
                attachmentId);
        Logger4.logError("[MP] MediaManager", format);
        PreviewMetrics metrics = this.metricsHandler;
        if (metrics != null) {
            metrics.markerAnnotate((int) keyPk, "original_fetch_attachment_error", format);
        }
        Uri mediaKey = this.mediaKey;
        // The token is extracted before the branch below because only one of the three routes
        // needs it, and the receiver route also passes it to resolveTokenPk.
        String extractContentToken = MediaManager.extractContentToken(mediaKey, keyPk);
        // Error code 10000 allows a retry through the receiver fetch
        boolean success = errorInfo != null && errorInfo.code == 10000;
        // Routing, traced: with skipRetry false and code 10000, a non-null token leads to the
        // content-token fetch, and a null token leads to the receiver fetch at the end. With
        // skipRetry true and code 10000, the receiver fetch is always used. Any other code, or a
        // null errorInfo, goes to handleFetchFailure.
        if (!this.skipRetry) {
            if (!success) {
                handleFetchFailure(this, errorInfo, th, retryCount);
                return;
            }
            if (extractContentToken != null) {
                Context context = this.context4;
                FeatureHost featureHost = this.context5;
                String cacheKey = this.cacheKey;
                File file = this.downloadDir;
                // Falls back to the app's files directory when no download directory was supplied.
                File dir = file == null ? context.getFilesDir() : file;
                FetchConfig config = this.mediaParams;
                String attachmentPk = payload.attachmentPk;
                RetryAction retryAction = new RetryAction(this, 8);
                // The retry callback is built with 0 here and with 1 for the receiver fetch below.
                // Each time it also carries the original retryCount, error and throwable.
                MediaManager.fetchWithContentToken(context, mediaKey, null, config, metrics, featureHost, dir, cacheKey,
                        extractContentToken, attachmentPk, new RetryErrorCallback(retryCount, 0, this, errorInfo, th),
                        retryAction, keyPk);
                return;
            }
        } else if (!success) {
            handleFetchFailure(this, errorInfo, th, retryCount);
            return;
        }
        // Reached only with code 10000, either when skipRetry is set or when no content token was
        // found, in which case the token passed here is null.
        String cacheKey = this.cacheKey;
        FeatureHost featureHost = this.context5;
        Long tokenPk = MediaManager.resolveTokenPk(cacheKey, extractContentToken, keyPk);
        ReceiverFetchHelper.fetch(this.mediaParams, metrics, featureHost, tokenPk, cacheKey,
                new RetryErrorCallback(retryCount, 1, this, errorInfo, th), keyPk);
    }

    @Override
    public final void uploadStream(InputStream inputStream, int requestId, boolean z) {
        Uri uri = this.destUri;
        long keyPk = this.keyPk;
        Uri previewUri = this.metaHandler;
        // When a preview target exists, the delegate is handed to PreviewGenerator. The incoming
        // stream is not forwarded and no end marker is emitted here. If either path is null, this
        // falls through to normal completion.
        if (previewUri != null) {
            String path = uri.getPath();
            String path2 = previewUri.getPath();
            if (path != null && path2 != null) {
                PreviewMetrics metrics = this.metricsHandler;
                if (metrics != null) {
                    metrics.markerPoint((int) keyPk, "generate_preview_from_video_start");
                }
                Executors.newCachedThreadPool().execute(new PreviewGenerator(this.context4, this.mediaKey, this.delegate, metrics, path, path2, this.cacheKey, keyPk, this.cacheEnabled));
                return;
            }
        }
        PreviewMetrics metrics = this.metricsHandler;
        if (metrics != null) {
            metrics.markerPoint((int) keyPk, this.cacheEnabled ? "fallback_e2ee_attachment_end" : "fetch_e2ee_attachment_end");
        }
        MarkerLogger9.endMarker(metrics, (int) keyPk, (short) 2);
        // The delegate receives cacheEnabled as its flag, not the incoming boolean, and the same
        // requestId.
        this.delegate.uploadStream(inputStream, requestId, this.cacheEnabled);
    }

    @Override
    public final void uploadChunk(Uri uri, String str, byte[] bArr, int i, long j, long j2, long j3, boolean z) {
        Preconditions.checkNotNull(str);
        this.delegate.uploadChunk(uri, str, bArr, i, j, j2, j3, z);
    }

    @Override
    public final void onChunkUploaded(String str, Uri uri) {
        Preconditions.checkNotNull(str);
        // Chunked completion records both "stream_data_complete" and the plain "fetch_" end point,
        // whatever cacheEnabled is, then closes with 2 like uploadStream.
        PreviewMetrics metrics = this.metricsHandler;
        if (metrics != null) {
            int keyPk = (int) this.keyPk;
            metrics.markerPoint(keyPk, "stream_data_complete");
            metrics.markerPoint(keyPk, "fetch_e2ee_attachment_end");
        }
        MarkerLogger9.endMarker(metrics, (int) this.keyPk, (short) 2);
        this.delegate.onChunkUploaded(str, uri);
    }

    @Override
    public final void setResumable(boolean z) {
        // Cancellation closes the marker with 4. The boolean only chooses between the success and
        // fail point names before it is forwarded.
        PreviewMetrics metrics = this.metricsHandler;
        if (metrics != null) {
            metrics.markerPoint((int) this.keyPk, z ? "stream_download_cancelled_success" : "stream_download_cancelled_fail");
        }
        MarkerLogger9.endMarker(metrics, (int) this.keyPk, (short) 4);
        this.delegate.setResumable(z);
    }

    @Override
    public final void setHeader(String str, String str2) {
        Preconditions.checkNotNullParameter(str2);
        this.delegate.setHeader(str, str2);
    }
}
