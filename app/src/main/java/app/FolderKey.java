package app;

import com.facebook.auth.usersession.FbUserSession;

/**
 * Identifies one network load of a thread folder: the session it runs for and the marker instance
 * it is logged under. The folder-load events carry it, and their handler keys pending markers by it.
 */
public final class FolderKey {
    public final FbUserSession session;
    /** The marker instance id; null logs as instance 0. */
    public final Integer instanceId;

    public FolderKey(FbUserSession session, Integer instanceId) {
        this.session = session;
        this.instanceId = instanceId;
    }
}
