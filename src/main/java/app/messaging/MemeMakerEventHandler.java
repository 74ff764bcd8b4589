/*
 * On the launch-meme-maker event, calls MemeMakerLauncher.launch with the composer state alone;
 * the session and thread key fields are not read. Every other name throws after the null checks.
 */
package app.messaging;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;
import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;

public final class MemeMakerEventHandler extends AbstractThreadEventHandler {
    public FbUserSession userSession;
    public ThreadKey threadKey;
    public MemeMakerPlugin plugin;
    public ComposerContext2 composerState;

    @Override
    public String getEventHandlerName() {
        return "MemeMakerPluginComposerEventHandler";
    }

    @Override
    public void handleEvent(ComposerEvent event, String eventName) {
        NullChecks.checkNotNull(event);
        NullChecks.checkStringNotNull(eventName);

        if (eventName.equals("com.facebook.xapp.messaging.feature.mememaker.event.LaunchMemeMakerEvent")) {
            ComposerContext2 context = composerState;
            MemeMakerLauncher.launch(context);
        } else {
            throw MessagingUtils.internalEventError(eventName);
        }
    }
}
