package app.messaging;

import com.facebook.messaging.business.messengerextensions.permission.PlatformAskPermissionActivity;

/**
 * Keeps the PlatformAskPermissionActivity passed in as a final field, so the holder refers to that
 * one activity for its whole life.
 */
public final class PlatformAskPermissionActivityHolder {
    public final PlatformAskPermissionActivity activity;

    public PlatformAskPermissionActivityHolder(final PlatformAskPermissionActivity platformAskPermissionActivity) {
        this.activity = platformAskPermissionActivity;
    }
}
