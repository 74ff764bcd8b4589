/*
 * Handles two core-event composer events by exact name. An option impression reports to
 * CoreEventDispatcher.onOptionImpression with the session and thread key. An activation starts
 * creation through onActivateCreation, which also gets the composer state. Every other name
 * throws.
 */
package app.messaging;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;
import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;

public final class MessengerGroupChatCoreEventEventHandler extends AbstractThreadEventHandler {
    public FbUserSession userSession;
    public MessengerCoreEventPlugin plugin;
    public ThreadKey threadKey;
    public ComposerContext2 composerState;

    @Override
    public String getEventHandlerName() {
        return "MessengerGroupChatCoreEventComposerPluginComposerEventHandler";
    }

    @Override
    public void handleEvent(ComposerEvent event, String str) {
        NullChecks.checkNotNull(event);
        NullChecks.checkStringNotNull(str);

        if (str.equals("com.facebook.messaging.communitymessaging.mccoreevents.msysthreadview.composer.impressionevent.MessengerCoreEventCreationComposerOptionImpressionEvent")) {
            // The impression path needs no composer state and does not read the event object, only
            // its name.
            CoreEventDispatcher.onOptionImpression(userSession, threadKey);
        } else if (str.equals("com.facebook.messaging.communitymessaging.mccoreevents.msysthreadview.composer.activateevent.ActivateMessengerCoreEventCreationFromComposerEvent")) {
            ComposerContext2 composerContext = composerState;
            // Only activation passes composerState, so it is the one branch that depends on that
            // field being set.
            CoreEventDispatcher.onActivateCreation(userSession, threadKey, composerContext);
        } else {
            throw MessagingUtils.internalEventError(str);
        }
    }
}
