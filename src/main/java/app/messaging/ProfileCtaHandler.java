/*
 * When bound to a ProfileBinding and both a thread key and a view are set, finds the view's host
 * and launches a fragment for the thread.
 */
package app.messaging;

import android.content.Context;
import android.view.View;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;

public final class ProfileCtaHandler implements ContextCallback {
    public View view;
    public FbUserSession session;
    public ThreadKey threadKey;

    @Override
    public void onContextReady(Context context, Binding binding) {
        Preconditions2.requireNotNull(binding);
        if ((binding instanceof ProfileBinding) && this.threadKey != null && this.view != null) {
            ServiceLocator5.get(229652);
            ContentViewManager2 contentViewManager = ControllerFactory2.findHost(this.view);
            // The launcher runs only when the host reports content; otherwise the binding is
            // ignored. The text argument comes from entry 107 of StringTable4.
            if (contentViewManager.hasContent()) {
                MagicWordsFragmentLauncher.launch(contentViewManager, this.threadKey, StringTable4.lookupString(107));
            }
        }
    }
}
