/*
 * Pairs an upload manager with a timestamp as an upload task assignment; it only stores the two
 * values and adds no behavior.
 */
package app.messaging;

import com.facebook.messaging.media.openmediamessagingsdk.OpenSdkMediaUploadManager;

public final class UploadTimestampHolder implements UploadTaskAssignment {
    public final OpenSdkMediaUploadManager manager;
    public final long timestamp;

    public UploadTimestampHolder(OpenSdkMediaUploadManager openSdkMediaUploadManager, long timestamp) {
        this.manager = openSdkMediaUploadManager;
        this.timestamp = timestamp;
    }
}
