package app.messaging;

import com.facebook.messaging.encryptedbackups.gdrive.fragment.GDriveSetupRestoreFragment;

/**
 * Keeps the GDriveSetupRestoreFragment passed in as a final field, so the holder always refers to
 * that one fragment.
 */
public final class GDriveSetupRestoreFragmentHolder {
    public final GDriveSetupRestoreFragment fragment;

    public GDriveSetupRestoreFragmentHolder(GDriveSetupRestoreFragment gDriveSetupRestoreFragment) {
        this.fragment = gDriveSetupRestoreFragment;
    }
}
