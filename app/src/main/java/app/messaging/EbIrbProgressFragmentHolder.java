/*
 * Holds a final reference to one EbIrbProgressBottomSheetFragment, letting other objects reach
 * that fragment through this wrapper. No null check is made.
 */
package app.messaging;

import com.facebook.messaging.encryptedbackups.infiniteretroactivebackups.setup.bottomsheet.fragment.EbIrbProgressBottomSheetFragment;

public final class EbIrbProgressFragmentHolder {
    public final EbIrbProgressBottomSheetFragment fragment;

    public EbIrbProgressFragmentHolder(EbIrbProgressBottomSheetFragment ebIrbProgressBottomSheetFragment) {
        this.fragment = ebIrbProgressBottomSheetFragment;
    }
}
