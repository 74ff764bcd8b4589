/*
 * When bound to a ThreadLinkBinding, opens a thread link for the stored thread key.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;

public final class ThreadLinkCtaHandler implements ContextCallback {
    public FbUserSession session;
    public ThreadKey threadKey;
    public CallController2 callController;

    @Override
    public void onContextReady(Context context, Binding binding) {
        Preconditions2.checkNotNullArg(context);
        Preconditions2.requireNotNull(binding);
        if (binding instanceof ThreadLinkBinding) {
            // The key is turned into a string first. The fragment manager passed along is not
            // checked here and may be null.
            String keyToString = RuntimeHelpers.keyToString(this.threadKey);
            ThreadLinkOpener.open(context, this.callController.getFragmentManager(), this.session, keyToString);
        }
    }
}
