/*
 * Gathers the fields of a MediaResource in public mutable fields. They are set one at a time, or
 * all at once with copyFrom from an existing resource, and setUri returns the builder so calls
 * chain. Fields never set keep the Java defaults: null for references, 0 for numbers and false for
 * flags.
 */
package app.messaging;

import android.graphics.RectF;
import android.net.Uri;

import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.ui.media.attachments.model.MediaResource;
import com.facebook.ui.media.attachments.source.MediaResourceSendSource;
import com.facebook.xapp.messaging.threadview.model.audio.WaveformData;

/** Collects a MediaResource's fields; copyFrom starts from an existing resource. */
public final class MediaResourceBuilder {
    public Uri uri;
    public MediaType3 type;
    public String id;
    public String mediaId;
    public String mimeType;
    public int width;
    public int height;
    public int rotation;
    public long durationMs;
    public long fileSize;
    public Uri thumbnailUri;
    public Uri sourceUri;
    public Uri previewUri;
    public String filePath;
    public String fileName;
    public String displayName;
    public String contentDescription;
    public String trackingId;
    public String imageId;
    public ThreadKey threadKey;
    public RectF cropRect;
    public boolean isLocalOnly;
    public boolean isMirrored;
    public WaveformData waveformData;
    public MediaResourceSendSource sendSource;
    public String caption;

    public final MediaResourceBuilder setUri(Uri uri) {
        this.uri = uri;
        return this;
    }

    /** Takes every field of resource. */
    public final MediaResourceBuilder copyFrom(MediaResource resource) {
        // Every field is overwritten, including any set earlier, so a setUri made before copyFrom
        // is lost; call setUri after it to replace the copied uri. A null resource throws
        // NullPointerException here, before any field changes.
        this.uri = resource.uri;
        this.type = resource.type;
        this.id = resource.id;
        this.mediaId = resource.mediaId;
        this.mimeType = resource.mimeType;
        this.width = resource.width;
        this.height = resource.height;
        this.rotation = resource.rotation;
        this.durationMs = resource.durationMs;
        this.fileSize = resource.fileSize;
        this.thumbnailUri = resource.thumbnailUri;
        this.sourceUri = resource.sourceUri;
        this.previewUri = resource.previewUri;
        this.filePath = resource.filePath;
        this.fileName = resource.fileName;
        this.displayName = resource.displayName;
        this.contentDescription = resource.contentDescription;
        this.trackingId = resource.trackingId;
        this.imageId = resource.imageId;
        this.threadKey = resource.threadKey;
        // Assigned by reference, so the builder and the resource then hold the same RectF and
        // editing the rect in place changes both; threadKey, waveformData and sendSource are
        // likewise the same objects.
        this.cropRect = resource.cropRect;
        this.isLocalOnly = resource.isLocalOnly;
        this.isMirrored = resource.isMirrored;
        this.waveformData = resource.waveformData;
        this.sendSource = resource.sendSource;
        this.caption = resource.caption;
        return this;
    }
}
