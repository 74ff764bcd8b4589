package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

import kotlin.jvm.functions.Function1;

/**
 * Holds a user session, a color resolver, a callback and an int value.
 *
 * Fields:
 *   session: FbUserSession
 *   helper: ColorResolver
 *   callback: Function1
 *   rationale: int
 */
public final class SessionHelperHolder {
    /**
     * Session, helper and callback start null; rationale starts at 0 until assigned.
     */
    public FbUserSession session;
    public ColorResolver helper;
    public Function1 callback;
    public int rationale;
}
