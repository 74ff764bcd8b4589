package app.messaging;

import com.facebook.messaging.encryptedbackups.infiniteretroactivebackups.setup.upsell.fragment.StorageSettingsEbUpsellFragment;

/**
 * Keeps the StorageSettingsEbUpsellFragment passed in as a final field, so the holder refers to
 * that one fragment for its whole life.
 */
public final class StorageSettingsEbUpsellFragmentHolder {
    public final StorageSettingsEbUpsellFragment fragment;

    public StorageSettingsEbUpsellFragmentHolder(StorageSettingsEbUpsellFragment storageSettingsEbUpsellFragment) {
        this.fragment = storageSettingsEbUpsellFragment;
    }
}
