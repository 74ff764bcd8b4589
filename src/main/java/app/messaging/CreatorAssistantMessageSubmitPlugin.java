/*
 * Logs a "message_submit" event each time a MessageSentEvent reaches this composer plugin. It
 * relies on userSession, creatorAssistantState and threadKey being set from outside before any
 * send. It passes them, together with the event itself, to SwitchTask.create, whose result
 * EventBuilder logs. Apart from the one-way impressionLogged flag, it keeps no state between
 * sends.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.xapp.messaging.capability.vector.Capabilities;
import com.facebook.xapp.messaging.composer.event.ComposerEvent;
import com.facebook.xapp.messaging.composer.send.event.MessageSentEvent;

import java.util.HashSet;
import java.util.Set;

public final class CreatorAssistantMessageSubmitPlugin implements ComposerPlugin {
    public ComponentScope creatorAssistantState;
    public HashSet subscribedEventTypes;
    public FbUserSession userSession;
    public ThreadKey threadKey = null;
    /**
     * One-way flag: set on the first sent message or the first unhandled dispatch and never
     * cleared in this class.
     */
    public boolean impressionLogged = false;

    @Override
    public final String getPluginName() {
        return "CreatorAssistantMessageSubmitPlugin";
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
            newHashSet.add(MessageSentEvent.class);
        }
        return this.subscribedEventTypes;
    }

    @Override
    public final void onComposerEvent(Capabilities capabilities, ActionDispatcher actionDispatcher, ComposerContext2 composerContext, ComposerEvent composerEvent) {
        TraceUtils.checkFourNotNull(composerContext, composerEvent, actionDispatcher, capabilities);
        if (composerEvent instanceof MessageSentEvent) {
            if (!this.impressionLogged) {
                this.impressionLogged = true;
            }
            FbUserSession fbUserSession = this.userSession;
            ComponentScope componentScope = this.creatorAssistantState;
            ThreadKey threadKey = this.threadKey;
            // All three fields are checked before anything is logged, so a plugin that is missing
            // its session, state or thread fails here.
            IteratorUtil.requireLeading(fbUserSession, componentScope, threadKey);
            // The whole composer event is passed in with the session, thread and state, so one log
            // call is made per sent message.
            EventBuilder.log("message_submit", SwitchTask.create(fbUserSession, threadKey, composerEvent, componentScope, 3));
        }
    }
}
