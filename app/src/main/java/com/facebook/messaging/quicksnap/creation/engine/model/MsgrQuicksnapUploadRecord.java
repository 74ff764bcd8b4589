package com.facebook.messaging.quicksnap.creation.engine.model;

/**
 * The record of a finished media upload: the handle that the server gave the uploaded media.
 * Serialized by MsgrQuicksnapUploadRecordSerializer.
 */
public final class MsgrQuicksnapUploadRecord {
    public String mediaHandle;
}
