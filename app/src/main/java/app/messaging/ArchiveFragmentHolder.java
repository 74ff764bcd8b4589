package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.montage.archive.MontageArchiveFragment;

/**
 * Holder for a MontageArchiveFragment instance tied to an FbUserSession.
 */
public final class ArchiveFragmentHolder {

    public final MontageArchiveFragment fragment;
    public final FbUserSession session;

    /**
     * Constructs the holder with a MontageArchiveFragment instance and its user session.
     *
     * @param userSession the user session
     * @param montageArchiveFragment the MontageArchiveFragment instance
     */
    public ArchiveFragmentHolder(FbUserSession userSession, MontageArchiveFragment montageArchiveFragment) {
        // Arguments come session first, opposite to field order; neither is null-checked. The
        // fragment is held strongly while this holder is reachable.
        this.fragment = montageArchiveFragment;
        this.session = userSession;
    }
}
