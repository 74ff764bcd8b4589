/*
 * On the ActivatePollCreation event, passes the session, thread key, composer state and the cast
 * event to PollCreationActivator.activatePollCreation. The event and name are null-checked first,
 * and every other name throws the error from MessagingUtils.internalEventError.
 */
package app.messaging;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;
import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.xapp.messaging.feature.polls.events.ActivatePollCreation;

public final class PollsComposerEntrypointEventHandler extends AbstractThreadEventHandler {
    public FbUserSession userSession;
    public ThreadKey threadKey;
    public PollsComposerPlugin plugin;
    public ComposerContext2 composerState;

    @Override
    public String getEventHandlerName() {
        return "PollsComposerEntrypointPluginComposerEventHandler";
    }

    @Override
    public void handleEvent(ComposerEvent event, String eventName) {
        NullChecks.checkNotNull(event);
        NullChecks.checkStringNotNull(eventName);

        if (eventName.equals("com.facebook.xapp.messaging.feature.polls.events.ActivatePollCreation")) {
            // The cast is sound only because the exact name was matched on the line above. The
            // event is then handed on unchanged.
            ActivatePollCreation pollCreationEvent = (ActivatePollCreation) event;
            ComposerContext2 context = composerState;
            ThreadKey key = threadKey;
            PollCreationActivator.activatePollCreation(userSession, key, context, pollCreationEvent);
        } else {
            throw MessagingUtils.internalEventError(eventName);
        }
    }
}
