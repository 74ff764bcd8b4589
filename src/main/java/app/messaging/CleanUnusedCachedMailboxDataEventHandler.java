/*
 * On the cached-mailbox event, validates the composer state, the cache and the thread key
 * together, then evicts that thread's cached mailbox data. Any other event throws the error from
 * MessagingUtils.internalEventError.
 */
package app.messaging;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;
import com.facebook.messaging.model.threadkey.ThreadKey;

public final class CleanUnusedCachedMailboxDataEventHandler extends AbstractThreadEventHandler {
    public ThreadKey threadKey;
    public CachedMailboxData cachedMailboxData;
    public CleanUnusedMailboxPlugin plugin;
    public ComposerContext2 composerState;

    @Override
    public String getEventHandlerName() {
        return "CleanUnusedCachedMailboxDataPluginComposerEventHandler";
    }

    @Override
    public void handleEvent(ComposerEvent event, String eventName) {
        if (EventMatcher.matchesCachedMailbox(event, eventName)) {
            ComposerContext2 context = composerState;
            CachedMailboxData cachedData = cachedMailboxData;
            ThreadKey key = threadKey;
            // Validation runs before evict, so evict only receives arguments that have passed
            // validateWithIndexStrict. The session used for eviction comes from composerState, not
            // from a separate field.
            MessagingHelpers.validateWithIndexStrict(0, context, cachedData, key);
            cachedData.evict(context.userSession, key, false);
            return;
        }
        throw MessagingUtils.internalEventError(eventName);
    }
}
