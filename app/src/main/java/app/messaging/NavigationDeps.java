/*
 * Pairs a session with a provider bound to the given context.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;

import dalvik.annotation.optimization.NeverInline;

public final class NavigationDeps {
    public final ServiceLocator contextualProvider;
    public final FbUserSession session;

    @NeverInline
    public NavigationDeps(FbUserSession fbUserSession, Context context) {
        // The context is checked as parameter 0 and the session as 1, matching their order in the
        // signature.
        Preconditions2.checkParam(context, 0);
        Preconditions2.checkParam(fbUserSession, 1);
        this.session = fbUserSession;
        this.contextualProvider = ContextualProviderFactory.getForContext(context, 49315);
    }
}
