package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

/**
 * Holder for an IconLoader instance tied to an FbUserSession.
 */
public final class IconLoaderSessionHolder {

    public final FbUserSession session;
    public final IconLoader iconLoader;

    /**
     * Constructs the holder with an IconLoader instance and its user session.
     *
     * @param userSession the user session
     * @param loader the IconLoader instance
     */
    public IconLoaderSessionHolder(FbUserSession userSession, IconLoader loader) {
        // Session and loader stored as given in argument order; neither is null-checked and both
        // are final.
        this.session = userSession;
        this.iconLoader = loader;
    }
}
