/*
 * On a CTA click, passes the session, thread key, composer state and click event to
 * CommunityCtaHandler.handleCommunityCta. Every event that matchesCtaClick rejects throws rather
 * than being dropped.
 */
package app.messaging;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;
import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.xapp.messaging.composer.replacement.event.CtaClickEvent;

public final class GroupChatUpgradeEventHandler extends AbstractThreadEventHandler {
    public FbUserSession userSession;
    public ThreadKey threadKey;
    public GroupChatUpgradePlugin plugin;
    public ComposerContext2 composerState;

    @Override
    public String getEventHandlerName() {
        return "GroupChatUpgradeComposerHandlerPluginComposerEventHandler";
    }

    @Override
    public void handleEvent(ComposerEvent event, String eventName) {
        if (EventMatcher.matchesCtaClick(event, eventName)) {
            // The cast relies on matchesCtaClick having accepted the event above.
            CtaClickEvent ctaEvent = (CtaClickEvent) event;
            ComposerContext2 context = composerState;
            CommunityCtaHandler.handleCommunityCta(userSession, threadKey, context, ctaEvent);
        } else {
            throw MessagingUtils.internalEventError(eventName);
        }
    }
}
