package app.messaging;

import com.facebook.messaging.encryptedbackups.defaulteb.nux.EbDefaultUpsellFragment;

/**
 * Keeps the EbDefaultUpsellFragment passed in as a final field, assigned once during construction.
 */
public final class EbDefaultUpsellFragmentHolder {
    public final EbDefaultUpsellFragment fragment;

    public EbDefaultUpsellFragmentHolder(EbDefaultUpsellFragment ebDefaultUpsellFragment) {
        this.fragment = ebDefaultUpsellFragment;
    }
}
