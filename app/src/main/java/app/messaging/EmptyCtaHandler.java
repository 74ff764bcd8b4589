/*
 * Context callback whose only work is passing the context and binding through the precondition
 * helpers. Its fragment manager, session and thread key fields are never read in this class.
 */
package app.messaging;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;

public final class EmptyCtaHandler implements ContextCallback {
    public FragmentManager fragmentManager;
    public FbUserSession session;
    public ThreadKey threadKey;

    @Override
    public void onContextReady(Context context, Binding binding) {
        Preconditions2.checkNotNullArg(context);
        Preconditions2.requireNotNull(binding);
    }
}
