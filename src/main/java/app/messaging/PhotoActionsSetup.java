/*
 * Registers the photo action handler and binding on a thread header host. A header button and a
 * lazily built model are created only when the scene's capabilities are available and a config
 * flag is on; otherwise both reach HeaderTaskCombiner as null.
 */
package app.messaging;
import androidx.compose.runtime.LazyValueHolder;

public abstract class PhotoActionsSetup {
    public static final void setup(ThreadHeaderHost host) {
        ThreadHeaderState state = (ThreadHeaderState) host.scene;
        int useHeaderButton;

        if (state.capabilities.isAvailable()) {
            boolean enabled = CoroutineUtils.isEnabled(MobileConfigProvider.get(), 72344399069592936L);
            useHeaderButton = enabled ? 1 : 0;
        } else {
            useHeaderButton = 0;
        }

        ThreadHeaderComponent4 headerButton = null;
        LazyValueHolder lastModelRef = null;
        if (useHeaderButton != 0) {
            CallController2 callController = state.callController;
            // Without a call controller the button stays null even with the flag on, while the
            // lazy model is still created.
            if (callController != null) {
                headerButton = new ThreadHeaderComponent4(new ThreadAvatarDrawable(state.context, state.userSession, callController), StringTable11.getString(25));
            }
            lastModelRef = new LazyValueHolder(PlayerTask.create(host, 101));
        }

        host.addHandler(new HeaderTaskCombiner(4, headerButton, lastModelRef, host));
        host.addBinding(new DispatchingConsumer(host, 17));
    }
}
