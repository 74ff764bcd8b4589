/*
 * Installs reply preview handling on a thread header host. It adds a click binding built from the
 * scene's session and thread key, and a TaskCombiner handler that gets a header button and a lazy
 * model only when the header-button path is chosen.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import androidx.compose.runtime.LazyValueHolder;

public abstract class ReplyPreviewSetup {
    public static final void setup(ThreadHeaderHost host) {
        ThreadHeaderState state = (ThreadHeaderState) host.scene;

        // The video placeholder handler is only installed when the header button path is off.
        boolean useHeaderButton = false;
        // Both conditions must hold; for example, capabilities available with the flag off falls
        // through to the feature check.
        if (state.capabilities.isAvailable() && CoroutineUtils.isEnabled(MobileConfigProvider.get(), 72344399069658473L)) {
            useHeaderButton = true;
        } else if (state.capabilities.hasFeature("messenger_video_placeholder")) {
            host.addHandler(MessageHandlerTask.create(host, 24));
        }
        FbUserSession session = state.userSession;
        ThreadKey key = state.threadKey;
        ThreadSessionKey sessionKey = new ThreadSessionKey(session, key);
        MessageClickHandlerProvider clickHandler = new MessageClickHandlerProvider(session, sessionKey);
        ThreadHeaderComponent4 headerButton = null;
        if (useHeaderButton) {
            CallController2 callController = state.callController;
            // No call controller leaves the button null, though the lazy model below is still
            // built.
            if (callController != null) {
                headerButton = new ThreadHeaderComponent4(new ThreadAvatarDrawable(state.context, session, callController), StringTable11.getString(10));
            }
        }
        // The click binding is added in every case.
        host.addBinding(new BoundFunction1(clickHandler, host, 10));
        LazyValueHolder lastModelRef = null;
        if (useHeaderButton) {
            lastModelRef = new LazyValueHolder(PlayerTask.create(host, 102));
        }
        host.addHandler(new TaskCombiner(26, lastModelRef, headerButton, host));
    }
}
