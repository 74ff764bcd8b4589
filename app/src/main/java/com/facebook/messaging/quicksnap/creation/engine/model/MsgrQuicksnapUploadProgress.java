package com.facebook.messaging.quicksnap.creation.engine.model;

/**
 * A media upload under way, named by the key of the upload. Serialized by
 * MsgrQuicksnapUploadProgressSerializer.
 */
public final class MsgrQuicksnapUploadProgress {
    public String uploadKey;
}
