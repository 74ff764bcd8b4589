package com.facebook.messaging.quicksnap.data.model;

/**
 * The kind of media a quicksnap is created and sent as: a photo or a video.
 */
public enum QuicksnapMediaType {
    PHOTO,
    VIDEO
}
