package app.messaging;

import com.facebook.messaging.encryptedbackups.gdrive.viewdata.GoogleDriveViewData;

/**
 * Keeps the GoogleDriveViewData passed in as a final field that is set once by the constructor.
 */
public final class GoogleDriveViewDataHolder {
    public final GoogleDriveViewData data;

    public GoogleDriveViewDataHolder(GoogleDriveViewData googleDriveViewData) {
        this.data = googleDriveViewData;
    }
}
