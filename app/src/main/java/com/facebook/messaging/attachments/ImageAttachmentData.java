/*
 * An image of a message, as the attachment readers and the image components use it (the fields
 * its parcel carries, in that order): its URIs and preview URIs, its size in pixels, the local
 * media resource it was sent from, its local and thumbnail paths, file name and mime type, whether
 * it is outgoing, animated or from the camera, its size in bytes, the formats of the media and the
 * preview, its content description, whether it was edited or compressed, and its source URL.
 */
package com.facebook.messaging.attachments;

import app.messaging.VideoFormat;

import com.facebook.ui.media.attachments.model.MediaResource;

public final class ImageAttachmentData {
    public ImageAttachmentUris uris;
    public ImageAttachmentUris previewUris;
    public int width;
    public int height;
    public MediaResource mediaResource;
    public String localPath;
    public boolean isOutgoing;
    public String thumbnailPath;
    public String fileName;
    public String mimeType;
    public boolean isAnimated;
    public boolean isFromCamera;
    public long size;
    public VideoFormat mediaFormat;
    public VideoFormat previewFormat;
    public String contentDescription;
    public Boolean isEdited;
    public Boolean isCompressed;
    public String sourceUrl;
}
