package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

import kotlin.jvm.functions.Function1;

/**
 * Fields:
 *   session: FbUserSession
 *   helper: ColorResolver
 *   callback: Function1
 *   action: Function1
 *   army: boolean
 */
public final class SessionFunctionHolder {
    /**
     * Session, helper and both callbacks start null; army starts false until assigned.
     */
    public FbUserSession session;
    public ColorResolver helper;
    public Function1 callback;
    public Function1 action;
    public boolean army;
}
