package app.messaging;

import com.facebook.messaging.encryptedbackups.vesta.nux.fragment.VestaPinResetFragment;

/**
 * Keeps the VestaPinResetFragment passed in as a final field, which is assigned once during
 * construction.
 */
public final class VestaPinResetFragmentHolder {
    public final VestaPinResetFragment fragment;

    public VestaPinResetFragmentHolder(VestaPinResetFragment vestaPinResetFragment) {
        this.fragment = vestaPinResetFragment;
    }
}
