/*
 * Handles a call-to-action click by doing nothing beyond rejecting a null context; the deps and
 * session fields are not read here.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;

public final class NoOpActionHandler implements ContextCallback {
    public BaseFragment4 deps;
    public FbUserSession session;

    @Override
    public void onCtaClicked(Context context, Binding ctaSource) {
        Preconditions2.checkNotNullArgument(context);
    }
}
