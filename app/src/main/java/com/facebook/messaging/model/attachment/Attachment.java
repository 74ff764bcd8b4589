package com.facebook.messaging.model.attachment;

import app.messaging.AttachmentBuilder4;
import app.messaging.AttachmentType;

import android.net.Uri;

import com.google.common.collect.ImmutableMap;

/**
 * One attachment of a message: its id, the message's id and the media id, its kind and MIME
 * type, where it is (url, preview, the url of each size) and its image, audio or video data.
 */
public final class Attachment {
    public final String id;
    public final String messageId;
    public final String mediaId;
    public final AttachmentType type;
    public final String mimeType;
    public final String url;
    public final Uri previewUri;
    public final ImmutableMap urlMap;
    public final ImageData imageData;
    public final AudioData audioData;
    public final VideoData videoData;
    // Kept as Object while their kinds are not in the build yet: the data of an ephemeral
    // media attachment (EphemeralMediaData) and the attachment's payload; null when it has none.
    public final Object ephemeralMediaData;
    public final Object payload;

    public Attachment(AttachmentBuilder4 builder) {
        this.id = builder.id;
        this.messageId = builder.messageId;
        this.mediaId = builder.mediaId;
        this.type = builder.type;
        this.mimeType = builder.mimeType;
        this.url = builder.url;
        this.previewUri = builder.previewUri;
        this.urlMap = builder.urlMap;
        this.imageData = builder.imageData;
        this.audioData = builder.audioData;
        this.videoData = builder.videoData;
        this.ephemeralMediaData = builder.ephemeralMediaData;
        this.payload = builder.payload;
    }
}
