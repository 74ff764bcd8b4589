/*
 * Keeps the MontageArchiveFragment passed to the constructor in a final field, so that same
 * fragment can be reached later.
 */
package app.messaging;

import com.facebook.messaging.montage.archive.MontageArchiveFragment;

public final class MontageArchiveFragmentHolder {
    public final MontageArchiveFragment fragment;

    public MontageArchiveFragmentHolder(MontageArchiveFragment fragment) {
        this.fragment = fragment;
    }
}
