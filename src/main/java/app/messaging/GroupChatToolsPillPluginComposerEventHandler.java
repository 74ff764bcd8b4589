/*
 * Connects group chat tools pill events to the composer's action dispatcher. The constructor
 * checks its context and dispatcher, keeps the session and thread key from the pill args, and
 * initializes GroupChatToolsHelper with them. handleEvent dispatches one action per update event,
 * accepts one other name without acting, and rejects the rest.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.xapp.messaging.feature.groups.grouptools.composerpill.event.UpdateGroupChatToolsPillEvent;

public final class GroupChatToolsPillPluginComposerEventHandler extends AbstractThreadEventHandler {
    public final ActionDispatcher composerHost;

    public final GroupChatToolsPillArgs pillArgs;

    public final FbUserSession userSession;

    public final ComposerContext2 composerStore;

    public final ThreadKey threadKey;

    public GroupChatToolsPillPluginComposerEventHandler(ActionDispatcher dispatcher, ComposerContext2 context, GroupChatToolsPillArgs pillArgs2) {
        Preconditions2.checkNotNull(context);
        Preconditions2.checkNotNullParameter(dispatcher);
        composerStore = context;
        composerHost = dispatcher;
        this.pillArgs = pillArgs2;
        userSession = pillArgs2.userSession;
        threadKey = pillArgs2.threadKey;
        // Runs once per handler instance and receives the dispatcher's action state as well as the
        // dispatcher itself.
        GroupChatToolsHelper.init(userSession, threadKey, dispatcher, context, ActionDispatcher.getActionState(dispatcher));
    }

    @Override
    public String getHandlerName() {
        return "GroupChatToolsPillPluginComposerEventHandler";
    }

    @Override
    // app.messaging.AbstractThreadEventHandler
    public void handleEvent(ComposerEvent3 lifecycleEvent, String eventType) {
        Preconditions2.checkNotNull(lifecycleEvent);
        Preconditions2.checkNotNullParameter(eventType);
        if (eventType.equals("com.facebook.xapp.messaging.feature.groups.grouptools.composerpill.event.UpdateGroupChatToolsPillEvent")) {
            UpdateGroupChatToolsPillEvent updateEvent = (UpdateGroupChatToolsPillEvent) lifecycleEvent;
            ActionDispatcher actionDispatcher = composerHost;
            Preconditions2.checkNotNull(actionDispatcher);
            // Each update builds a new LongStringListPair from the event's timestamp, label and
            // items.
            actionDispatcher.dispatch(new LongStringListPair(
                    updateEvent.timestamp,
                    updateEvent.label,
                    updateEvent.items));
            return;
        }
        // This name, from StringLookupB, is accepted and ignored; without this check it would
        // reach the throw below.
        if (eventType.equals(StringLookupB.lookupString(46))) {
            return;
        }
        throw TraceUtils.internalEventError(eventType);
    }
}
