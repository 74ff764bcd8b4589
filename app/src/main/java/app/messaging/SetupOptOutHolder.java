/*
 * Wraps one backup opt-out fragment in a final field; the constructor stores null unchecked.
 */
package app.messaging;

import com.facebook.messaging.encryptedbackups.nux.fragment.EbSetupOptOutFragment;

/**
 * Holds an {@link EbSetupOptOutFragment}.
 */
public final class SetupOptOutHolder {

    public final EbSetupOptOutFragment fragment;

    public SetupOptOutHolder(EbSetupOptOutFragment fragment) {
        this.fragment = fragment;
    }
}
