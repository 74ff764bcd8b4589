package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;

/**
 * Holds a Context, FbUserSession, and ServiceLocator7. Fields: context (Context), userSession
 * (FbUserSession), pages (ServiceLocator7).
 */
public final class ContextSessionPagesHolder {
    /**
     * All three references start null, and callers assign them directly.
     */
    public Context context;

    public FbUserSession userSession;
    public ServiceLocator7 pages;
}
