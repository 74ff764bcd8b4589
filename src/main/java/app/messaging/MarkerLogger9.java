/*
 * Records performance markers for media previews on a PreviewMetrics sink that may be null; each
 * call checks the sink, so a null sink gets no calls. markerIds is shared state keyed by marker
 * id. Both end methods remove the id once the marker is closed, and endMarkerWithDuration reads
 * the stored value to skip markers flagged with action 2. annotateFromMetadata attaches a fixed
 * set of annotations describing an attachment's metadata. It substitutes defaults when the
 * metadata or a field is null, so the common keys are written even for missing data.
 */
package app.messaging;

import dalvik.annotation.optimization.NeverInline;

import java.util.AbstractMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public abstract class MarkerLogger9 {
    /**
     * Maps a marker id, boxed as Integer, to a Number whose short value is read as a marker
     * action. Only the value 2 is acted on, in endMarkerWithDuration, where it blocks ending.
     */
    public static final ConcurrentHashMap markerIds = new ConcurrentHashMap();
    public static final ScheduledExecutorService scheduler;

    static {
        // A single worker thread, so tasks scheduled on it run one at a time, in order.
        ScheduledExecutorService singleThreadScheduledExecutor = Executors.newSingleThreadScheduledExecutor();
        Checks.checkResultNotNull(singleThreadScheduledExecutor);
        ScheduledExecutorService scheduledExecutorService = singleThreadScheduledExecutor;
        scheduler = scheduledExecutorService;
    }

    @NeverInline
    public static void endMarker(PreviewMetrics previewMetrics, int i, short s) {
        if (previewMetrics != null && previewMetrics.isMarkerOn(i)) {
            previewMetrics.markerEnd(i, s);
        }
        markerIds.remove(Integer.valueOf(i));
    }

    /**
     * All annotations go to marker m. With null metadata, is_metadata_empty is true. media_type,
     * xma_content_type and mcd_attachment_type come from the Invalid, NONE and None defaults.
     * Booleans are false, strings are null and every presence flag is "0".
     */
    public static void annotateFromMetadata(PreviewMetrics previewMetrics, AttachmentMetadata attachmentMetadata, int m) {
        boolean isMetadataNull = attachmentMetadata == null;
        if (previewMetrics != null) {
            previewMetrics.markerAnnotate(m, "is_metadata_empty", isMetadataNull);
        }
        MediaType2 mediaType;
        if (attachmentMetadata != null) {
            MediaUriKind mediaUriKind = attachmentMetadata.mediaUriKind;
            if (mediaUriKind != null && previewMetrics != null) {
                previewMetrics.markerAnnotate(m, "content_type", mediaUriKind.value);
            }
            mediaType = attachmentMetadata.mediaType;
            // A null media type falls back to MEMMediaTypeInvalid, so media_type is always written
            // as an int.
            if (mediaType == null) {
                mediaType = MediaType2.MEMMediaTypeInvalid;
            }
        } else {
            mediaType = MediaType2.MEMMediaTypeInvalid;
        }
        int mediaTypeInt = mediaType.value;
        if (previewMetrics != null) {
            previewMetrics.markerAnnotate(m, "media_type", mediaTypeInt);
            XmaContentType xmaContentType = null;
            if (attachmentMetadata != null) {
                xmaContentType = attachmentMetadata.xmaContentType;
            }
            if (xmaContentType == null) {
                xmaContentType = XmaContentType.NONE;
            }
            int xmaType = xmaContentType.value;
            previewMetrics.markerAnnotate(m, "xma_content_type", xmaType);
        }
        if (previewMetrics != null) {
            String mimeType = attachmentMetadata != null ? attachmentMetadata.mimeType : null;
            previewMetrics.markerAnnotate(m, "mime_type", mimeType);
            boolean isLegacyAttachment = attachmentMetadata != null ? attachmentMetadata.isLegacyAttachment : false;
            previewMetrics.markerAnnotate(m, "is_legacy_attachment", isLegacyAttachment);
            String scanLengths = attachmentMetadata != null ? attachmentMetadata.scanLengths : null;
            previewMetrics.markerAnnotate(m, "scan_lengths", scanLengths);
            String receiverFetchId = attachmentMetadata != null ? attachmentMetadata.receiverFetchId : null;
            previewMetrics.markerAnnotate(m, "receiver_fetch_id", receiverFetchId);
            AttachmentType mcdAttachmentType = null;
            if (attachmentMetadata != null) {
                mcdAttachmentType = attachmentMetadata.attachmentType;
            }
            if (mcdAttachmentType == null) {
                mcdAttachmentType = AttachmentType.MCDAttachmentTypeNone;
            }
            int mcdAttachmentTypeInt = mcdAttachmentType.value;
            previewMetrics.markerAnnotate(m, "mcd_attachment_type", mcdAttachmentTypeInt);
            // hasCutoverMessage is a nullable Boolean; null counts as false.
            boolean hasCutoverMessage = false;
            if (attachmentMetadata != null) {
                Boolean bool = attachmentMetadata.hasCutoverMessage;
                if (bool != null) {
                    hasCutoverMessage = bool;
                }
            }
            previewMetrics.markerAnnotate(m, "has_cutover_message", hasCutoverMessage);
            // The source is reported as database on every call that has a sink.
            previewMetrics.markerAnnotate(m, "from", "database");
        }
        // The progressive-JPEG preview counters are added only for PREVIEW URIs that have scan
        // lengths. Because PREVIEW is never matched by the null fallback on the left,
        // attachmentMetadata is non-null whenever scanLengths is read.
        if ((attachmentMetadata != null ? attachmentMetadata.mediaUriKind : null) == MediaUriKind.PREVIEW && attachmentMetadata.scanLengths != null) {
            if (previewMetrics != null) {
                previewMetrics.markerAnnotate(m, "pjpeg-preview-bytes-requested", attachmentMetadata.previewBytesRequested);
                previewMetrics.markerAnnotate(m, "pjpeg-preview-scan-number", attachmentMetadata.previewScanNumber);
            }
        }
        if (previewMetrics != null) {
            // Each byte-array flag is "1" only when the array is non-null and holds at least one
            // byte. For example, an empty sidecar array reports "0", the same as a missing one.
            boolean hasSidecar;
            if (attachmentMetadata != null) {
                byte[] sidecar = attachmentMetadata.sidecar;
                boolean isSidecarNullOrEmpty = sidecar == null || sidecar.length == 0;
                hasSidecar = !isSidecarNullOrEmpty;
            } else {
                hasSidecar = false;
            }
            previewMetrics.markerAnnotate(m, "has_sidecar", hasSidecar ? "1" : "0");
            boolean hasPlaintextHash;
            if (attachmentMetadata != null) {
                byte[] plaintextHash = attachmentMetadata.plaintextHash;
                boolean isPlaintextHashNullOrEmpty = plaintextHash == null || plaintextHash.length == 0;
                hasPlaintextHash = !isPlaintextHashNullOrEmpty;
            } else {
                hasPlaintextHash = false;
            }
            previewMetrics.markerAnnotate(m, "has_plaintext_hash", hasPlaintextHash ? "1" : "0");
            boolean hasFileEnc;
            if (attachmentMetadata != null) {
                byte[] fileEnc = attachmentMetadata.fileEncKey;
                boolean isFileEncNullOrEmpty = fileEnc == null || fileEnc.length == 0;
                hasFileEnc = !isFileEncNullOrEmpty;
            } else {
                hasFileEnc = false;
            }
            previewMetrics.markerAnnotate(m, "has_file_enc", hasFileEnc ? "1" : "0");
            boolean hasMediaKey;
            if (attachmentMetadata != null) {
                byte[] mediaKey = attachmentMetadata.mediaKey;
                boolean isMediaKeyNullOrEmpty = mediaKey == null || mediaKey.length == 0;
                hasMediaKey = !isMediaKeyNullOrEmpty;
            } else {
                hasMediaKey = false;
            }
            previewMetrics.markerAnnotate(m, "has_media_key", hasMediaKey ? "1" : "0");
            boolean hasMediaKeyTimestamp;
            // Only presence matters here: any non-null timestamp, including zero, reports "1".
            if (attachmentMetadata != null) {
                Long mediaKeyTimestamp = attachmentMetadata.mediaKeyTimestamp;
                hasMediaKeyTimestamp = mediaKeyTimestamp != null;
            } else {
                hasMediaKeyTimestamp = false;
            }
            previewMetrics.markerAnnotate(m, "has_media_key_timestamp", hasMediaKeyTimestamp ? "1" : "0");
            boolean hasDirectPath;
            if (attachmentMetadata != null) {
                String directPath = attachmentMetadata.directPath;
                // A direct path counts only when it is non-empty, so an empty string reports "0".
                boolean hasDirectPathNonEmpty = directPath != null && directPath.length() > 0;
                hasDirectPath = hasDirectPathNonEmpty;
            } else {
                hasDirectPath = false;
            }
            previewMetrics.markerAnnotate(m, "has_direct_path", hasDirectPath ? "1" : "0");
        }
    }

    /**
     * Does nothing without a sink. A marker whose stored action is 2 is neither ended nor removed
     * from markerIds. Otherwise, if the marker is on, it is ended and its id cleared. A non-null
     * duration is passed as nanoseconds, e.g. 5000000 means 5 ms; a null one ends the marker with
     * no explicit duration.
     */
    public static void endMarkerWithDuration(PreviewMetrics previewMetrics, Long l, int m, short s) {
        if (previewMetrics == null) {
            return;
        }
        AbstractMap map = markerIds;
        Integer num = Integer.valueOf(m);
        Number markerAction = (Number) map.get(num);
        if ((markerAction == null || markerAction.shortValue() != 2) && previewMetrics.isMarkerOn(m)) {
            boolean isDurationNull = l == null;
            if (isDurationNull) {
                previewMetrics.markerEnd(m, s);
            } else {
                long j = l;
                previewMetrics.markerEnd(m, s, j, TimeUnit.NANOSECONDS);
            }
            map.remove(num);
        }
    }
}
