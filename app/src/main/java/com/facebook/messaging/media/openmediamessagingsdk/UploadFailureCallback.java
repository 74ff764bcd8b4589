package com.facebook.messaging.media.openmediamessagingsdk;

/**
 * Told when the media SDK fails to upload a media item: its URI hash, the error code, how many
 * times it was retried, and the error message.
 */
public interface UploadFailureCallback {
    void onFailure(String mediaUriHash, int errorCode, int retryCount, String errorMessage);
}
