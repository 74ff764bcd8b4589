/*
 * On the activate-time-capsule event name, records a feature open via
 * TimeCapsuleLauncher.logFeatureOpen with the session and thread key. The composer state and the
 * event object are not used. Every other name throws after the null checks.
 */
package app.messaging;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;
import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;

public final class TimeCapsuleEventHandler extends AbstractThreadEventHandler {
    public FbUserSession userSession;
    public ThreadKey threadKey;
    public TimeCapsulePlugin plugin;
    public ComposerContext2 composerState;

    @Override
    public String getEventHandlerName() {
        return "TimeCapsuleComposerPluginComposerEventHandler";
    }

    @Override
    public void handleEvent(ComposerEvent event, String eventName) {
        NullChecks.checkNotNull(event);
        NullChecks.checkStringNotNull(eventName);

        if (eventName.equals("com.facebook.messaging.timecapsule.msys.composer.activateevent.ActivateTimeCapsuleEvent")) {
            FbUserSession session = userSession;
            ThreadKey key = threadKey;
            TimeCapsuleLauncher.logFeatureOpen(session, key);
        } else {
            throw MessagingUtils.internalEventError(eventName);
        }
    }
}
