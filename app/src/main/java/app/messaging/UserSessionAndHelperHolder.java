package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

/**
 * Holds a FbUserSession and EntryPointUtils reference.
 *
 * Fields:
 *   userSession: FbUserSession
 *   helper: EntryPointUtils
 */
public final class UserSessionAndHelperHolder {
    /**
     * Both fields start null; nothing here checks them before use.
     */
    public FbUserSession userSession;

    public EntryPointUtils helper;
}
