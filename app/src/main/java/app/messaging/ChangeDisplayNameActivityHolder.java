package app.messaging;

import com.facebook.messaging.users.displayname.ChangeDisplayNameSettingsActivity;

/**
 * Keeps the ChangeDisplayNameSettingsActivity given at construction in a final field, so the
 * reference stays the same for the holder's whole life.
 */
public final class ChangeDisplayNameActivityHolder {
    public final ChangeDisplayNameSettingsActivity activity;

    public ChangeDisplayNameActivityHolder(ChangeDisplayNameSettingsActivity changeDisplayNameSettingsActivity) {
        this.activity = changeDisplayNameSettingsActivity;
    }
}
