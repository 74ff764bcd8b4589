package app.messaging;

import com.facebook.messaging.encryptedbackups.vesta.nux.fragment.VestaHardBlockFragment;

/**
 * Keeps the VestaHardBlockFragment passed in as a final field, which is assigned once during
 * construction.
 */
public final class VestaHardBlockFragmentHolder {
    public final VestaHardBlockFragment fragment;

    public VestaHardBlockFragmentHolder(VestaHardBlockFragment vestaHardBlockFragment) {
        this.fragment = vestaHardBlockFragment;
    }
}
