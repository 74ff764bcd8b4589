/*
 * On a matching event name, calls RecentMediaDetectionHandler.handle with the lifecycle owner,
 * composer state and media source. The expected name comes from StringTable rather than a literal.
 * Any other name throws after the null checks.
 */
package app.messaging;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;
import androidx.lifecycle.LifecycleOwner;

public final class RecentMediaDetectionEventHandler extends AbstractThreadEventHandler {
    public LifecycleOwner lifecycleOwner;
    public ComposerContext2 composerState;
    public MediaDetectionSource mediaSource;
    public RecentMediaDetectionPlugin plugin;

    @Override
    public String getEventHandlerName() {
        return "RecentMediaDetectionPluginComposerEventHandler";
    }

    @Override
    public void handleEvent(ComposerEvent event, String eventName) {
        NullChecks.checkNotNull(event);
        NullChecks.checkStringNotNull(eventName);

        // The expected name is fetched from StringTable on every call; only an equal name reaches
        // the handler.
        if (eventName.equals(StringTable.lookupString(57))) {
            ComposerContext2 context = composerState;
            MediaDetectionSource source = mediaSource;
            LifecycleOwner owner = lifecycleOwner;

            RecentMediaDetectionHandler.handle(owner, context, source);
        } else {
            throw MessagingUtils.internalEventError(eventName);
        }
    }
}
