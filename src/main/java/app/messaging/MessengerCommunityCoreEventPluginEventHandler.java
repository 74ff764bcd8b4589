/*
 * Handles composer events for creating community core events from a thread. Data-source events
 * pull the community id from the item's CommunityThreadInfo entry into a holder. The activation
 * event reads that id back as a Long and passes it with the session, thread key and composer
 * context. An impression event is logged with the session and context. The holder starts with
 * CollectionUtils2.defaultValue() and is set to null when an item has no info entry. Unmatched
 * event types throw.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.xapp.messaging.composer.datasource.event.DataSourceComposerEvent;

public final class MessengerCommunityCoreEventPluginEventHandler extends AbstractThreadEventHandler {
    public final ComposerContext2 host;
    public final FbUserSession userSession;
    public final ThreadKey threadKey;
    /**
     * Holds the community id taken from the latest item, or null if that item had no
     * CommunityThreadInfo.
     */
    public final ValueHolder12 coreEventHolder;
    public final CommunityCoreHolder source;

    public MessengerCommunityCoreEventPluginEventHandler(CommunityCoreHolder communityCoreHolder, ComposerContext2 composerContext) {
        Preconditions2.requireNonNull(composerContext);
        host = composerContext;
        source = communityCoreHolder;
        userSession = communityCoreHolder.userSession;
        threadKey = communityCoreHolder.threadKey;
        coreEventHolder = ValueHolder12.of(CollectionUtils2.defaultValue());
    }

    @Override
    public String getPluginName() {
        return "MessengerCommunityCoreEventComposerPluginComposerEventHandler";
    }

    @Override
    public void handleEvent(ComposerEvent3 event, String eventType) {
        switch (StateUtils.hashOf(event, eventType)) {
            case -998426665:
                if (eventType.equals("com.facebook.messaging.communitymessaging.mccoreevents.msysthreadview.composer.impressionevent.MessengerCoreEventCreationComposerOptionImpressionEvent")) {
                    MessengerCoreEventHandler.logImpression(userSession, host);
                    return;
                }
                break;
            case 378730098:
                if (AnimationUtils2.isDataSourceEvent(eventType)) {
                    Object data = ((DataSourceComposerEvent) event).data;
                    if (data instanceof ComposerDataSourceItem) {
                        ComposerDataSourceItem dataSourceItem = (ComposerDataSourceItem) data;
                        ValueHolder12 holder = coreEventHolder;
                        Preconditions2.requireNonNullValue(holder);
                        // Looks up the thread info by its fixed key in the item's data map; a
                        // missing entry yields null here.
                        CommunityThreadInfo info = (CommunityThreadInfo) dataSourceItem.getData().get(CommunityThreadInfo.KEY);
                        // An item without the info entry clears the previously stored id rather
                        // than keeping it.
                        holder.value = info != null ? info.communityId : null;
                        return;
                    }
                    // Non-item data is accepted and ignored, leaving the stored id as it was.
                    return;
                }
                break;
            case 1383824814:
                if (eventType.equals("com.facebook.messaging.communitymessaging.mccoreevents.msysthreadview.composer.activateevent.ActivateMessengerCoreEventCreationFromComposerEvent")) {
                    // The value is whatever the last data-source event stored, so an activation
                    // before any item passes the initial default from the constructor.
                    MessengerCoreEventHandler.activate(userSession, threadKey, host, (Long) coreEventHolder.value);
                    return;
                }
                break;
        }
        throw MessagingUtils2.internalEventError(eventType);
    }
}
