/*
 * The viewer context service (id 114945): who is logged in, as the stored credentials say
 * (ViewerContext.EMPTY when no one is), and the page admin who acts for a page account.
 */
package app.messaging;

import com.facebook.auth.viewercontext.ViewerContext;

public class ViewerContextProvider implements FallbackContextSource {
    public final AuthCredentialsStore credentials = new AuthCredentialsStore();

    public ViewerContext getCurrentViewerContext() {
        return AuthCredentialsStore.loadViewerContext(this.credentials);
    }

    public ViewerContext getViewerContext() {
        return getCurrentViewerContext();
    }

    /** The page admin's context while a page is logged in; null otherwise. */
    @Override
    public ViewerContext getFallbackContext() {
        return this.credentials.getPageViewerContext();
    }
}
