/*
 * Static entry points for attachment media: resolving an attachment's metadata, getting a receiver
 * CDN URL, starting a download, retrying after an expired URL and warming the media cache.
 * Metadata is looked up first in CacheIndex by session and receiver fetch id, then in
 * MetadataRegistry.entries by a CacheKey5 that adds the pk, and only then fetched through a
 * cached-record task or the MetadataProvider. Each read or removal of MetadataRegistry.entries
 * here holds the MetadataRegistry.INSTANCE lock. Results travel through BackupCallback objects: a
 * branch sets a value or starts work that does, and a final onComplete call attaches the consumer.
 */
package app.messaging;

import com.facebook.msys.mca.MailboxFutureImpl;
import android.content.Context;
import android.net.Uri;

import com.facebook.msys.mci.Execution;

import dalvik.annotation.optimization.NeverInline;

import java.io.File;
import java.util.AbstractMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ScheduledExecutorService;

import kotlin.jvm.functions.Function0;

public abstract class MediaManager {
    /**
     * resolveMetadata casts this value to MetadataProvider and uses it on the paths that miss
     * every cache.
     */
    public static final LazyValue4 providerLazy = LazyFactory2.lazy(new MetadataProviderFactory(5));

    /**
     * Produces a CdnUrlResult for a receiver download in one of three ways. It reuses
     * metadata.cdnUrl while its expiry is still ahead, asks by receiverFetchId, or, with no id,
     * returns an all-null result. attachmentPk only names the metrics marker, and resolveMetadata
     * passes receiverFetchId's hash here.
     */
    public static final BackupCallback fetchReceiverCdnUrl(
            FetchPriority priority,
            PreviewMetrics metrics,
            ResolvedMetadata metadata,
            MediaCache cache,
            FeatureHost host,
            long attachmentPk,
            boolean useHttp2) {
        // This object is returned to the caller. The inner callback takes the raw result and is
        // chained into it at the end, so every branch reports through the same object.
        BackupCallback output = new BackupCallback();
        MediaTasks tasks = MediaTasks.instance;
        String receiverFetchId = metadata.receiverFetchId;
        String logTag = StringTable7.getString(43);
        BackupCallback callback = new BackupCallback();

        String cdnUrl = metadata.cdnUrl;
        resolve: {
            CdnUrlResult result;
            if (cdnUrl != null) {
                Long expiresAt = metadata.expiresAt;
                // The URL is reused only while now is strictly before expiry. For example, expiry
                // 10,000 ms and now 9,999 ms reuses it, while now 10,000 ms asks again.
                long expiresAtMillis = StringUtils3.toMillis(expiresAt);
                if (System.currentTimeMillis() < expiresAtMillis) {
                    if (metrics != null) {
                        metrics.markerPoint((int) attachmentPk, "receiver_fetch_use_cdn_url");
                    }

                    String cdnToken = metadata.cdnToken;
                    Long fileSizeBytes = metadata.fileSizeBytes;
                    String cdnExtra = metadata.cdnExtra;
                    // Copies the cached expiry, size, URL, token and extra field. Both results
                    // built in this method pass null as the sixth argument and false as the flag.
                    result = new CdnUrlResult(expiresAt, fileSizeBytes, cdnUrl, cdnToken, cdnExtra, null, false);
                    callback.setValue(result);
                    // Skips the request, since callback already holds the result; control goes
                    // straight to the chaining at the end.
                    break resolve;
                }
            }

            if (receiverFetchId != null) {
                XmaSession session = new XmaSession(host);
                // Both paths hand callback the same priority, metrics, cache, session, fetch id
                // and pk; they differ only in how the request is issued.
                if (useHttp2) {
                    // Builds a Mailbox API handle on the session and wraps it in a cancellable
                    // future. It then submits a HandleRunnable for this fetch id with argument 2
                    // through cancelIfNotDoneWith. MetadataCallbackForward passes the future's
                    // outcome into callback.
                    MailboxApiHandle handle = CoroutineUtils.createApiHandle(session, 0);
                    MailboxFutureImpl task = CancellableTask.wrap(handle);
                    HandleRunnable action = new HandleRunnable(session, task, receiverFetchId, 2);
                    RuntimeHelpers.cancelIfNotDoneWith(task, handle, action, false);
                    task.addCallback(new MetadataCallbackForward(callback, priority, metrics, cache, session, receiverFetchId, attachmentPk));
                } else {
                    MediaTasks.fetchCdnUrl(callback, priority, metrics, cache, session, receiverFetchId, attachmentPk);
                }
            } else {
                MediaLog.logWarn(logTag, "fetchReceiverFetchCDNUrl, receiverFetchId is null");
                if (metrics != null) {
                    metrics.markerPoint((int) attachmentPk, "receiver_fetch_id_empty");
                }

                // An all-null result still completes callback, so the caller is answered instead
                // of waiting on a request that never starts.
                result = new CdnUrlResult(null, null, null, null, null, null, false);
                callback.setValue(result);
            }
        }

        callback.onComplete(new ManagerCompletionCallback(output, 0));
        return output;
    }

    @NeverInline
    public static final File getMediaBankFile(Context context, File mediaBankRoot, String sessionId) {
        Preconditions2.checkNotNullAt(mediaBankRoot, 1);
        Builder2 builder = new Builder2();
        Builder2.setRoot(CacheLocations.IN_APP_FILES.get(context), builder, mediaBankRoot, "");
        return FileResolver.resolve(context, builder.build(), sessionId);
    }

    /**
     * Returns the cached metadata's fileSize, or null when nothing is cached. The CacheIndex
     * lookup uses only session and receiver fetch id. On a miss, a null receiverFetchId or an
     * entry without metadata, it falls back to MetadataRegistry, whose key also includes
     * attachmentPk.
     */
    public static final Long getCachedFileSize(String sessionId, String receiverFetchId, long attachmentPk) {
        Long result = null;
        ResolvedMetadata rmd;
        CacheEntry5 cEntry;
        if (receiverFetchId == null || (cEntry = CacheIndex.find(sessionId, receiverFetchId)) == null
                || (rmd = cEntry.metadata) == null) {
            MetadataRegistry registry = MetadataRegistry.INSTANCE;
            CacheKey5 key = new CacheKey5(sessionId, attachmentPk, receiverFetchId);
            CacheEntry5 registered;
            // Reads the shared registry map under the registry instance lock, as every other
            // access in this class does.
            synchronized (registry) {
                registered = (CacheEntry5) MetadataRegistry.entries.get(key);
            }
            if (registered == null) {
                return result;
            }
            rmd = registered.metadata;
            if (rmd == null) {
                return result;
            }
        }
        result = rmd.fileSize;
        return result;
    }

    /**
     * Returns the second path segment, so a URI whose path is /media/abc yields abc. With fewer
     * than two segments it logs the URI and pk and returns null.
     */
    public static final String extractContentToken(Uri uri, long attachmentPk) {
        List<String> segs = uri.getPathSegments();
        if (segs != null && segs.size() >= 2) {
            return CoroutineUtils.getElement(segs, 1);
        }

        String errorMessage = StringFormatter3.formatWithUri(uri, ". Cannot extract contentToken; unexpected URI format: ",
                ProviderFactory.formatLong("attachmentPk: ", attachmentPk));
        MediaLog.logWarn("[MP] MediaManager", errorMessage);
        return null;
    }

    public static final void fetchAttachment(
            Context context,
            Uri requestUri,
            Uri contentUri,
            Uri extraUri,
            FetchConfig config,
            ResultListener resultListener,
            AttachmentListener attachmentListener,
            PreviewMetrics metrics,
            MediaAttachment3 attachment,
            FeatureHost host,
            File mediaBankRoot,
            String sessionId,
            String fetchId,
            int fetchMode,
            int attempt,
            long attachmentPk,
            boolean immediate,
            boolean isFallback,
            boolean persist) {
        Preconditions2.checkNotNullAt(context, 0);
        Preconditions2.checkNotNullAt(host, 1);
        Preconditions2.checkNotNullAt(attachment, 3);
        Preconditions2.checkNotNullAt(contentUri, 5);
        Preconditions2.checkNotNullAt(sessionId, 6);

        // Marker ids keep the low 32 bits of the pk, so 4294967301 (2^32 + 5) becomes 5.
        int markerId = (int) attachmentPk;
        AbstractMap markerMap = MarkerState.markerMap;
        Integer markerKey = markerId;
        Short status = (short) 2;
        // Status 2 is recorded before metrics is checked, so the map is updated even without
        // metrics. It is written again below whether or not the marker was started here.
        markerMap.put(markerKey, status);

        if (metrics != null) {
            // Attachment annotations are written only when this call starts the marker. A marker
            // already running, such as one started by resolveMetadata for the same pk, keeps its
            // earlier annotations.
            if (!metrics.isMarkerOn(markerId)) {
                metrics.markerStart(markerId);
                metrics.markerAnnotate(markerId, "attachment_pk", attachmentPk);
                metrics.markerAnnotate(markerId, "start_from_metadata", false);
                Number contentType = attachment.contentType;
                if (contentType != null) {
                    metrics.markerAnnotate(markerId, "content_type", contentType.intValue());
                }

                metrics.markerAnnotate(markerId, "media_type", attachment.mediaType);
                metrics.markerAnnotate(markerId, "mime_type", attachment.mimeType);
                int previewValue = MediaUriKind.PREVIEW.value;
                // Progressive-JPEG preview details are added only for the PREVIEW content type,
                // and only when scan lengths exist.
                if (contentType != null && contentType.intValue() == previewValue && attachment.scanLengths != null) {
                    metrics.markerAnnotate(markerId, "pjpeg-preview-bytes-requested", attachment.previewBytesRequested);
                    metrics.markerAnnotate(markerId, "pjpeg-preview-scan-number", attachment.scanNumber);
                }

                // Each has_* flag is 1 only when its field is non-null and non-empty, so a
                // zero-length sidecar array reports 0. has_media_key_timestamp is written as 1
                // with no check.
                String yes = "1";
                String no = "0";
                String hasSidecar = no;
                if (attachment.sidecar != null) {
                    hasSidecar = yes;
                    if (attachment.sidecar.length == 0) {
                        hasSidecar = no;
                    }
                }

                metrics.markerAnnotate(markerId, "has_sidecar", hasSidecar);
                String hasScanLengths = no;
                if (attachment.scanLengths != null) {
                    hasScanLengths = yes;
                    if (attachment.scanLengths.isEmpty()) {
                        hasScanLengths = no;
                    }
                }

                metrics.markerAnnotate(markerId, "has_scan_lengths", hasScanLengths);
                metrics.markerAnnotate(markerId, "scan_number", attachment.scanNumber);
                String hasPlaintextHash = no;
                if (attachment.plaintextHash != null) {
                    hasPlaintextHash = yes;
                    if (attachment.plaintextHash.length == 0) {
                        hasPlaintextHash = no;
                    }
                }

                metrics.markerAnnotate(markerId, "has_plaintext_hash", hasPlaintextHash);
                String hasFileEnc = no;
                if (attachment.fileEnc != null) {
                    hasFileEnc = yes;
                    if (attachment.fileEnc.length == 0) {
                        hasFileEnc = no;
                    }
                }

                metrics.markerAnnotate(markerId, "has_file_enc", hasFileEnc);
                String hasMediaKey = no;
                if (attachment.mediaKey != null) {
                    hasMediaKey = yes;
                    if (attachment.mediaKey.length == 0) {
                        hasMediaKey = no;
                    }
                }

                metrics.markerAnnotate(markerId, "has_media_key", hasMediaKey);
                metrics.markerAnnotate(markerId, "has_media_key_timestamp", yes);
                String value = attachment.directPath;
                String flag = no;
                if (value != null) {
                    flag = no;
                    if (value.length() > 0) {
                        flag = yes;
                    }
                }

                metrics.markerAnnotate(markerId, "has_direct_path", flag);
                value = attachment.objectId;
                flag = no;
                if (value != null) {
                    flag = no;
                    if (value.length() > 0) {
                        flag = yes;
                    }
                }

                metrics.markerAnnotate(markerId, "has_object_id", flag);
                metrics.markerPoint(markerId, "metadata_query_start");
            }
        }

        markerMap.put(markerKey, status);
        if (metrics != null) {
            String startPoint;
            // The start point name separates fallback fetches from first attempts within the same
            // marker.
            if (isFallback) {
                startPoint = "fallback_e2ee_attachment_start";
            } else {
                startPoint = "fetch_e2ee_attachment_start";
            }

            metrics.markerPoint(markerId, startPoint);
        }

        // The continuation carries what the download does not need, including the result listener,
        // extra URI, media bank root, and the persist and fallback flags. The task takes the fetch
        // id, mode and attempt, receives the continuation, and is run on the main execution
        // context.
        AttachmentFetchContinuation continuation = new AttachmentFetchContinuation(context, requestUri, contentUri, extraUri,
                config, resultListener, attachmentListener, metrics, attachment, host, mediaBankRoot, sessionId,
                attachmentPk, immediate, isFallback, persist);
        MediaTasks tasks = MediaTasks.instance;
        AttachmentFetchTask task = new AttachmentFetchTask(context, requestUri, contentUri, config, continuation,
                attachmentListener, metrics, attachment, host, sessionId, fetchId, fetchMode, attempt, attachmentPk);
        Execution.executeOnMainContext(task, 0, 0L, true);
    }

    /**
     * Answers listener with metadata for one attachment, trying sources in order. First a
     * CacheIndex entry (repaired locally, answered from cache, or refreshed via
     * fetchReceiverCdnUrl), then a MetadataRegistry entry, then a local file found through
     * ThreadMediaCache, and finally MetadataProvider. Early returns answer the listener directly;
     * every other path attaches a completion to callback at the end.
     */
    public static final void resolveMetadata(
            Context context,
            Uri uri,
            ContentMetadata contentMetadata,
            FetchConfig config,
            FetchCallback3 fetchCallback,
            FetchPriority priority,
            MetadataListener listener,
            PreviewMetrics metrics,
            MediaCache cache,
            FeatureHost host,
            File mediaBankRoot,
            String sessionId,
            String receiverFetchId,
            String token,
            int attempt,
            long attachmentPk,
            boolean immediate,
            boolean refresh) {
        // enabledFlag (0 or 1) doubles as the HTTP/2 choice, the executor flag, a marker status
        // and a comparison value. In the comparisons, (b ? 1 : 0) != enabledFlag holds exactly
        // when config boolean b differs from the feature state.
        int enabledFlag = RuntimeHelpers.isEnabled(context, host) ? 1 : 0;
        Preconditions2.checkNotNull(sessionId);
        Preconditions2.checkNotNullArg(uri);

        // This is the registry key; CacheIndex itself is searched without the pk.
        CacheKey5 key = new CacheKey5(sessionId, attachmentPk, receiverFetchId);
        CacheEntry5 entry = CacheIndex.find(sessionId, receiverFetchId);
        int needsCdnUrl = 1;
        BackupCallback callback;
        CompletionListener completion;
        if (entry != null) {
            ResolvedMetadata metadata = entry.metadata;
            String metadataFetchId;
            // Entries with no metadata, or metadata lacking a receiver fetch id, are completed
            // from the cache without a CDN request. When metadata is null, both repairs are
            // skipped and the path always ends in the early return below.
            if (metadata == null || (metadataFetchId = metadata.receiverFetchId) == null) {
                MediaAttachment3 attachment = entry.attachment;
                CacheEntry5 updated;
                // Rebuilds the attachment with the preview byte count and scan number from the
                // merged metadata. Scan lengths come from the attachment, or are parsed from the
                // metadata's raw form when the attachment has none.
                if (attachment != null && metadata != null) {
                    List scanLengths = attachment.scanLengths;
                    if (scanLengths == null) {
                        scanLengths = MetadataHelper.scanLengths(metadata.scanLengthsRaw);
                    }

                    ResolvedMetadata merged = MetadataHelper.merge(config, metadata, scanLengths);
                    int previewBytesRequested = merged.previewBytesRequested;
                    int scanNumber = merged.scanNumber;
                    byte[] plaintextHash = attachment.plaintextHash;
                    byte[] fileEnc = attachment.fileEnc;
                    byte[] mediaKey = attachment.mediaKey;
                    long timestamp = attachment.timestamp;
                    String directPath = attachment.directPath;
                    int mediaType = attachment.mediaType;
                    byte[] sidecar = attachment.sidecar;
                    Integer contentType = attachment.contentType;
                    String mimeType = attachment.mimeType;
                    boolean usesCache = attachment.usesCache;
                    boolean secondaryFlag = attachment.secondaryFlag;
                    String objectId = attachment.objectId;
                    Preconditions2.checkNotNullAt(plaintextHash, 0);
                    Preconditions2.checkNotNullAt(fileEnc, enabledFlag);
                    Preconditions2.checkNotNull(mediaKey);
                    Preconditions2.checkNotNullArg(directPath);
                    updated = CacheEntry5.merge(new MediaAttachment3(contentType, directPath, mimeType, objectId,
                            scanLengths, plaintextHash, fileEnc, mediaKey, sidecar, mediaType, previewBytesRequested,
                            scanNumber, timestamp, usesCache, secondaryFlag), merged, entry);
                } else {
                    updated = entry;
                }

                // Recomputes usesCache from the current metadata and rebuilds the attachment only
                // when the answer changes. The thumbnail is passed as null for full-size images
                // when config is null or its preferLocal differs from the feature state; otherwise
                // the metadata's thumbnail bytes are passed.
                MediaAttachment3 current = updated.attachment;
                if (current != null) {
                    ResolvedMetadata currentMetadata = updated.metadata;
                    if (currentMetadata != null) {
                        int mediaKind = currentMetadata.mediaKind.value;
                        int attachmentType = currentMetadata.attachmentType.value;
                        byte[] thumbnail = currentMetadata.thumbnailBytes;
                        boolean usesCache = MetadataHelper.shouldUseCache(config, currentMetadata,
                                mediaKind == MediaUriKind.FULL.value
                                && attachmentType == MediaAttachmentType.MCDAttachmentTypeImage.value
                                && (config == null || (config.preferLocal ? 1 : 0) != enabledFlag) ? null : thumbnail);
                        if (usesCache != current.usesCache) {
                            byte[] plaintextHash = current.plaintextHash;
                            byte[] fileEnc = current.fileEnc;
                            byte[] mediaKey = current.mediaKey;
                            long timestamp = current.timestamp;
                            String directPath = current.directPath;
                            int mediaType = current.mediaType;
                            byte[] sidecar = current.sidecar;
                            List scanLengths = current.scanLengths;
                            int previewBytesRequested = current.previewBytesRequested;
                            int scanNumber = current.scanNumber;
                            Integer contentType = current.contentType;
                            String mimeType = current.mimeType;
                            boolean secondaryFlag = current.secondaryFlag;
                            String objectId = current.objectId;
                            updated = CacheEntry5.merge(new MediaAttachment3(contentType, directPath, mimeType, objectId,
                                    scanLengths, plaintextHash, fileEnc, mediaKey, sidecar, mediaType,
                                    previewBytesRequested, scanNumber, timestamp, usesCache, secondaryFlag),
                                    currentMetadata, updated);
                        }
                    }
                }

                // CachedMetadataCallback is attached before the task starts and is given both the
                // repaired and the original entry.
                BackupCallback pending = new BackupCallback();
                pending.onComplete(new CachedMetadataCallback(contentMetadata, listener, updated, entry, receiverFetchId, sessionId));
                ResolvedMetadata resolved = updated.metadata;
                if (resolved == null) {
                    listener.onMetadataError(null, null);
                    listener.onCacheHit(updated, null);
                    return;
                }

                MediaAttachment3 resolvedAttachment = updated.attachment;
                Uri entryUri = updated.uri;
                // A RuntimeException from scheduling is logged, and pending is cancelled instead
                // of being left waiting for a task that never ran.
                try {
                    Execution.executeOnMainContext(new MetadataTask(entryUri, pending, config, metrics,
                            resolvedAttachment, resolved, host, sessionId, immediate), 0, 0L, enabledFlag != 0);
                    return;
                } catch (RuntimeException e) {
                    String message = Strings2.concatStrings("Execution not initialized, skipping EB restore check: ", e.getMessage());
                    MediaLog.logError(StringTable7.getString(103), message);
                    pending.cancel();
                    return;
                }
            }

            // A CDN URL is needed only when refresh is requested and the entry has no cdnUri. For
            // example, refresh true with a cdnUri present still needs none.
            if (!refresh || entry.cdnUri != null) {
                needsCdnUrl = 0;
            }

            CacheEntry5 original = entry;
            // A restored entry without a pending refresh is answered directly from the cache.
            fetch: {
                if (entry.restored) {
                    if (needsCdnUrl == 0) {
                        listener.onMetadataError(metadata, null);
                        listener.onCacheHit(entry, null);
                        return;
                    }
                } else if (needsCdnUrl == 0) {
                    // A non-restored entry that needs no new URL keeps its fields, but still goes
                    // through fetchReceiverCdnUrl below.
                    break fetch;
                }

                MediaAttachment3 attachment = entry.attachment;
                String fileName = entry.fileName;
                boolean primaryFlag = entry.primaryFlag;
                Uri cdnUri = entry.cdnUri;
                Integer contentType = entry.contentType;
                boolean secondaryFlag = entry.secondaryFlag;
                Preconditions2.checkNotNullValue(contentType);
                // Makes a copy with the first two fields cleared and the rest kept, and
                // contentType must be present. original still refers to the cached entry.
                entry = new CacheEntry5(null, null, cdnUri, attachment, metadata, contentType, fileName, primaryFlag, secondaryFlag);
            }

            // The marker id passed is receiverFetchId's hash (0 when null), not attachmentPk. The
            // HTTP/2 path is chosen when the feature is enabled. CdnUrlResultHandler receives the
            // metadata's fetch id alongside the caller's.
            callback = fetchReceiverCdnUrl(priority, metrics, metadata, cache, host,
                    receiverFetchId != null ? receiverFetchId.hashCode() : 0L, enabledFlag != 0);
            completion = new CdnUrlResultHandler(context, listener, metadata, entry, original, mediaBankRoot,
                    metadataFetchId, receiverFetchId, sessionId);
        } else {
            CacheEntry5 registered;
            synchronized (MetadataRegistry.INSTANCE) {
                registered = (CacheEntry5) MetadataRegistry.entries.get(key);
            }

            // A registry entry is served directly unless config is present with allowStale equal
            // to the feature state. For example, with the feature enabled and allowStale true, the
            // entry is bypassed and metadata is resolved again.
            if ((config == null || (config.allowStale ? 1 : 0) != enabledFlag) && registered != null) {
                listener.onMetadataError(registered.metadata, null);
                listener.onCacheHit(registered, null);
                return;
            }

            int markerId = (int) attachmentPk;
            // The marker status here is the feature state (0 or 1), unlike fetchAttachment's 2 and
            // the error status 3.
            MarkerState.markerMap.put(markerId, (short) enabledFlag);
            if (metrics != null && !metrics.isMarkerOn(markerId)) {
                metrics.markerStart(markerId);
                metrics.markerAnnotate(markerId, "attachment_pk", attachmentPk);
                metrics.markerAnnotate(markerId, "start_from_metadata", enabledFlag != 0);
                metrics.markerPoint(markerId, "metadata_query_start");
            }

            callback = new BackupCallback();
            resolve: {
                // Without a media bank root no file path can be built. The listener is told
                // directly, and callback receives an ErrorResult with the same message before the
                // completion is attached at the end.
                if (mediaBankRoot == null) {
                    String message = Strings2.concatStringLongString("attachmentPK: ", attachmentPk, ". mediaBankRoot is null");
                    MediaLog.logWarn("[MP] MediaManager", message);
                    if (metrics != null) {
                        metrics.markerAnnotate(markerId, "error", message);
                    }

                    MarkerState.markStatus(metrics, markerId, (short) 3);
                    listener.onMetadataError(null, message);
                    returnMetadataError(callback, listener, metrics, null, "mediaBankRoot", message, markerId);
                } else {
                    Builder2 builder = new Builder2();
                    Builder2.setRoot(CacheLocations.IN_APP_FILES.get(context), builder, mediaBankRoot, "");
                    AttachmentPaths paths = builder.build();
                    File attachmentFile = FileResolver.resolve(context, paths, sessionId);
                    MetadataProvider provider = (MetadataProvider) providerLazy.getValue();
                    ScheduledExecutorService service = MarkerState.executor;
                    MetadataCallback metadataCallback = new MetadataCallback(context, uri, callback, config,
                            fetchCallback, priority, listener, metrics, cache, host, paths, attachmentFile, sessionId,
                            markerId, attachmentPk, immediate);
                    // The thread media cache is consulted only when there is a receiver fetch id
                    // and config is absent or allows caching. Every miss below falls back to
                    // provider.fetch with identical arguments.
                    if (receiverFetchId != null && (config == null || config.useCache)) {
                        MediaRecordKey recordKey = new MediaRecordKey(sessionId, attachmentPk);
                        MediaRecord record = ThreadMediaCache.instance.get(recordKey);
                        if (record != null) {
                            // The URI's content_type query parameter picks which per-kind metadata
                            // to use; an absent parameter passes null to fromValue.
                            String queryParameter = uri.getQueryParameter("content_type");
                            MediaUriKind kind = MediaUriKind.fromValue(queryParameter != null ? MediaHttps.parseInt(queryParameter) : null);
                            Number contentType;
                            // Only a fresh record that has a content type is used; a stale one
                            // goes to the provider.
                            if (!record.stale && (contentType = record.contentType) != null) {
                                if (metrics != null) {
                                    metrics.markerPoint(markerId, "handle_metadata_in_cache");
                                }

                                CdnUrlResolver resolver = CdnUrlResolver.instance;
                                int kindValue = kind.value;
                                String cdnUrl = record.cdnUrl;
                                Map metadataMap = record.metadataMap;
                                byte[] thumbnail;
                                CacheMetadata cacheMetadata;
                                // thumbnail, fullBytes and directPath all come from the
                                // metadataMap entry for this kind. Each is null when the map or
                                // that entry is absent.
                                if (metadataMap != null && (cacheMetadata = (CacheMetadata) CollectionFactory.mapGet(metadataMap, kindValue)) != null) {
                                    thumbnail = cacheMetadata.thumbnail;
                                } else {
                                    thumbnail = null;
                                }

                                int contentTypeValue = contentType.intValue();
                                byte[] fullBytes;
                                String directPath;
                                lookup: {
                                    CacheMetadata fullMetadata;
                                    if (metadataMap != null && (fullMetadata = (CacheMetadata) CollectionFactory.mapGet(metadataMap, kind.value)) != null) {
                                        fullBytes = fullMetadata.fullBytes;
                                    } else {
                                        fullBytes = null;
                                        if (metadataMap == null) {
                                            directPath = null;
                                            break lookup;
                                        }
                                    }

                                    CacheMetadata pathMetadata = (CacheMetadata) CollectionFactory.mapGet(metadataMap, kind.value);
                                    if (pathMetadata != null) {
                                        directPath = pathMetadata.directPath;
                                    } else {
                                        directPath = null;
                                    }
                                }

                                Uri localUri = resolver.resolve(null, config, attachmentFile, cdnUrl, directPath,
                                        record.fileEnc, record.mediaKey, thumbnail, fullBytes, kindValue, contentTypeValue);
                                if (localUri != null) {
                                    String path = localUri.getPath();
                                    if (path != null) {
                                        File localFile = BaseUtils.newFile(path);
                                        // A local file answers the request directly when it has
                                        // content, or when config is absent or its retryOnEmpty
                                        // differs from the feature state. For example, with the
                                        // feature enabled and retryOnEmpty true, a 0-byte file is
                                        // logged and resolution continues.
                                        if (localFile.isFile() && localFile.exists()) {
                                            if (localFile.length() > 0L || config == null || (config.retryOnEmpty ? 1 : 0) != enabledFlag) {
                                                if (metrics != null) {
                                                    metrics.markerPoint(markerId, "metadata_local_file_existed");
                                                }

                                                metadataCallback.onLocalFile(path);
                                                break resolve;
                                            }

                                            MediaLog.logError("[MP] ArmadilloMediaMetaDataProvider",
                                                    Strings2.concatStringLongTwoStrings("attachmentPk: ",
                                                    ". maybeRetrieveMetadataFromCache, local file is empty (0 bytes), falling through to metadata resolution: ",
                                                    path, attachmentPk));
                                        }
                                    }
                                }

                                // Reached when no usable local file was found, including when
                                // localUri is null. The cached-record task is also given the
                                // provider and the marker executor.
                                Execution.executeOnMainContext(new MetadataTaskCached(localUri, config, metrics,
                                        metadataCallback, provider, kind, record, host, sessionId, receiverFetchId,
                                        token, service, attachmentPk), 0, 0L, enabledFlag != 0);
                            } else {
                                provider.fetch(config, metrics, metadataCallback, host, sessionId, receiverFetchId, token, service, attachmentPk);
                            }
                        } else {
                            provider.fetch(config, metrics, metadataCallback, host, sessionId, receiverFetchId, token, service, attachmentPk);
                        }
                    } else {
                        provider.fetch(config, metrics, metadataCallback, host, sessionId, receiverFetchId, token, service, attachmentPk);
                    }
                }
            }

            // Attached to callback below, so it receives whatever the chosen path puts there,
            // including the ErrorResult from a missing media bank root.
            completion = new FetchResultConsumer(context, uri, contentMetadata, key, config, fetchCallback, priority,
                    listener, metrics, cache, host, mediaBankRoot, sessionId, receiverFetchId, token, markerId, attempt,
                    attachmentPk, immediate);
        }

        callback.onComplete(completion);
    }

    /**
     * Drops the registry entry for this key and starts a retry through RetryHelper, using the file
     * size known before the drop.
     */
    public static final void retryExpiredUrl(
            Context context,
            Uri uri,
            ContentMetadata contentMetadata,
            FetchConfig config,
            PreviewMetrics metrics,
            FeatureHost host,
            File mediaBankRoot,
            String sessionId,
            String receiverFetchId,
            String token,
            Function0 onRetry,
            SuspendFunction2 suspendFunction,
            long attachmentPk) {
        Preconditions2.checkNotNullHost(host);
        Preconditions2.checkNotNullString(token);

        CacheIndex.find(sessionId, receiverFetchId);

        CacheKey5 key = new CacheKey5(sessionId, attachmentPk, receiverFetchId);
        // The size is read before the registry removal because getCachedFileSize may fall back to
        // that very entry. Reversing the order would lose the size whenever CacheIndex has none.
        Long fileSize = MediaManager.getCachedFileSize(sessionId, receiverFetchId, attachmentPk);
        synchronized (MetadataRegistry.INSTANCE) {
            MetadataRegistry.entries.remove(key);
        }

        if (metrics != null) {
            metrics.markerPoint((int) attachmentPk, "expired_url_retry");
        }

        AttachmentDownloadTask downloadTask = new AttachmentDownloadTask(context, uri, contentMetadata, config, metrics,
                host, mediaBankRoot, sessionId, receiverFetchId, token, onRetry, suspendFunction, attachmentPk);
        RetryHelper.retry(config, metrics, host, fileSize, sessionId, downloadTask, attachmentPk);
    }

    /**
     * Puts a SuccessResult with the entry into backupCallback when an entry is given. Otherwise it
     * puts an ErrorResult with errorMessage, or with a default string from Strings when the
     * message is null.
     */
    public static final void returnMetadataError(
            BackupCallback backupCallback,
            MetadataListener listener,
            PreviewMetrics metrics,
            CacheEntry5 cacheEntry,
            String callsite,
            String errorMessage,
            int markerId) {
        try {
            MetadataResult result;
            if (cacheEntry != null) {
                result = new SuccessResult(cacheEntry);
            } else {
                String errorMsg = errorMessage == null ? Strings.get(18) : errorMessage;
                result = new ErrorResult(errorMsg);
            }
            backupCallback.setValue(result);
            return;
        } catch (NullPointerException e) {
            String message = Strings2.concatFourStrings("Failed to return metadata: callsite: ", callsite, ", errorMsg: ", errorMessage);
            if (metrics != null) {
                metrics.markerAnnotate(markerId, "error", message);
            }
            MarkerState.markStatus(metrics, markerId, (short) 3);
            listener.onMetadataError(null, message);
            return;
        }
    }

    /**
     * Submits a HandleRunnable for the session with argument 3 through a cancellable Mailbox
     * future, the same pattern fetchReceiverCdnUrl uses with 2. WarmUpCallback reports the outcome
     * to listener.
     */
    public static final void warmUpMediaCache(ResultListener listener, FeatureHost host, String sessionId) {
        Preconditions2.checkNotNullParam(host);
        MediaTasks tasks = MediaTasks.instance;
        MailboxApiFactory factory = new MailboxApiFactory(host);

        MailboxApiHandle handle = RuntimeHelpers.createHandle(factory);
        MailboxFutureImpl futureFromMc = CancellableTask.wrap(handle);
        HandleRunnable action = new HandleRunnable(factory, futureFromMc, sessionId, 3);
        RuntimeHelpers.cancelIfNotDone(futureFromMc, handle, action);
        futureFromMc.addCallback(new WarmUpCallback(listener, 0));
    }
}
