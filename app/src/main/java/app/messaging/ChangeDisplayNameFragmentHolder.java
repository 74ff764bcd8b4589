package app.messaging;

import com.facebook.messaging.users.displayname.ChangeDisplayNameSettingsFragment;

/**
 * Keeps the ChangeDisplayNameSettingsFragment given at construction in a final field, so the
 * reference stays the same for the holder's whole life.
 */
public final class ChangeDisplayNameFragmentHolder {
    public final ChangeDisplayNameSettingsFragment fragment;

    public ChangeDisplayNameFragmentHolder(ChangeDisplayNameSettingsFragment changeDisplayNameSettingsFragment) {
        this.fragment = changeDisplayNameSettingsFragment;
    }
}
