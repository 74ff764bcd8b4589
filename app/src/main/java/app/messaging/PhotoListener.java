/*
 * Exposes a ComposerFactory and a ready flag, and receives a DwellRecord with MessageMetadata.
 */
package app.messaging;

public interface PhotoListener {
    ComposerFactory getPhotoInfo();

    boolean isReady();

    void onPhoto(DwellRecord dwellRecord, MessageMetadata messageMetadata);
}
