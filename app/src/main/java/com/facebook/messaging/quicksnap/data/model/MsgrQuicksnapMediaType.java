package com.facebook.messaging.quicksnap.data.model;

/**
 * The kind of a quicksnap's media, as its archive and upload read it: an image or a video.
 */
public enum MsgrQuicksnapMediaType {
    IMAGE,
    VIDEO
}
