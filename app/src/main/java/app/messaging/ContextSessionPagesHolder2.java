package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;

/**
 * Fields:
 *   context: Context
 *   provider: ExtensionProvider
 *   userSession: FbUserSession
 *   pages: ServiceLocator7
 */
public final class ContextSessionPagesHolder2 {
    /**
     * All four fields start null; provider and session are set separately from context.
     */
    public Context context;
    public ExtensionProvider provider;

    public FbUserSession userSession;
    public ServiceLocator7 pages;
}
