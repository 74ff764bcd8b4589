/*
 * Wraps one backup reset fragment in a final field set by the constructor; null is stored without
 * a check.
 */
package app.messaging;

import com.facebook.messaging.encryptedbackups.nux.evergreenrestore.fragment.EbEvergreenResetBackupFragment;

/**
 * Holds an {@link EbEvergreenResetBackupFragment}.
 */
public final class EvergreenResetHolder {

    public final EbEvergreenResetBackupFragment fragment;

    public EvergreenResetHolder(EbEvergreenResetBackupFragment fragment) {
        this.fragment = fragment;
    }
}
