/*
 * Deactivates the composer plugins and the soft keyboard after a message is sent in an AI thread.
 * On each SendMessageEvent it evaluates three conditions and dispatches
 * DeactivatePluginsAndSoftInputEvent if any one holds. The conditions are: the thread is an AI bot
 * thread and one config flag is on; the thread's user is an AI bot and a second flag is on; or the
 * thread key is an AI agent thread. userSession, threadKey and threadKeyHelper must be set before
 * a send.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.xapp.messaging.capability.vector.Capabilities;
import com.facebook.xapp.messaging.composer.collapse.event.DeactivatePluginsAndSoftInputEvent;
import com.facebook.xapp.messaging.composer.event.ComposerEvent;
import com.facebook.xapp.messaging.composer.send.event.SendMessageEvent;

import java.util.HashSet;
import java.util.Set;

public final class MetaAiKeyboardHidePlugin implements ComposerPlugin {
    public HashSet subscribedEventTypes;
    public AiBotChecker threadKeyHelper;
    public FbUserSession userSession;
    public ThreadKey threadKey = null;
    /**
     * Set on the first send or the first unhandled dispatch and never cleared in this class.
     */
    public boolean impressionLogged = false;

    @Override
    public final String getPluginName() {
        return "MetaAiKeyboardHidePlugin";
    }

    @Override
    public final void onDispatchComplete(Capabilities capabilities, ActionDispatcher actionDispatcher, ComposerContext2 composerContext, boolean handled) {
        BooleanUtils2.checkNonNullArgs(composerContext, actionDispatcher, capabilities);
        if (!handled && !this.impressionLogged) {
            this.impressionLogged = true;
        }
    }

    @Override
    public final Set getSubscribedEventTypes() {
        if (this.subscribedEventTypes == null) {
            HashSet newHashSet = CollectionUtils2.newHashSet();
            this.subscribedEventTypes = newHashSet;
            newHashSet.add(SendMessageEvent.class);
        }
        return this.subscribedEventTypes;
    }

    @Override
    public final void onComposerEvent(Capabilities capabilities, ActionDispatcher actionDispatcher, ComposerContext2 composerContext, ComposerEvent composerEvent) {
        TraceUtils.checkFourNotNull(composerContext, composerEvent, actionDispatcher, capabilities);
        if (composerEvent instanceof SendMessageEvent) {
            if (!this.impressionLogged) {
                this.impressionLogged = true;
            }
            FbUserSession fbUserSession = this.userSession;
            ThreadKey threadKey = this.threadKey;
            AiBotChecker aiBotChecker = this.threadKeyHelper;
            IteratorUtil.requireLeading(fbUserSession, threadKey, aiBotChecker);
            // Starts true and is cleared below, so it ends up equal to threadKey.isAiAgent(); an
            // AI agent thread hides the keyboard with no config gate at all.
            boolean isAiAgentThread = true;
            // Because && short-circuits, each gate reads its config flag only after the thread
            // check passes.
            boolean hideForAiBotThread = aiBotChecker.isAiBotThread(fbUserSession, threadKey) && CoroutineErrors.isEnabled(MobileConfigProvider.getDefaultConfig(), 72342285945153728L);
            // This gate uses the static isAiBotUser on the thread key's string form, not
            // threadKeyHelper, and reads its flag from a different config source than the gate
            // above.
            boolean hideForAiBotUser = AiBotChecker.isAiBotUser(fbUserSession, IteratorUtil.threadKeyToString(threadKey)) && CoroutineErrors.isEnabled(MobileConfigProvider.getConfig(), 36316929219833263L);
            if (!threadKey.isAiAgent()) {
                isAiAgentThread = false;
            }
            // Hide the keyboard after sending in AI threads
            if (hideForAiBotThread || hideForAiBotUser || isAiAgentThread) {
                ComposerEvents.dispatch(composerContext, DeactivatePluginsAndSoftInputEvent.INSTANCE);
            }
        }
    }
}
