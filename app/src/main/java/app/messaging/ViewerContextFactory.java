/*
 * Builds the ViewerContext of the logged-in account from the stored credentials, as
 * AuthCredentialsStore reads them; ViewerContext.EMPTY when no account is stored.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.viewercontext.ViewerContext;

public final class ViewerContextFactory {
    private ViewerContextFactory() {
    }

    /**
     * The context names the app whose credentials are read; it must not be null.
     */
    public static ViewerContext create(Context context) {
        Preconditions2.checkNotNull(context);
        return AuthCredentialsStore.loadViewerContext(new AuthCredentialsStore());
    }
}
