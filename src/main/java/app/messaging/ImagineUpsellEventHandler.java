/*
 * On the Imagine upsell event, calls MetaAiMentionInserter.insertMetaAiMention with the Android
 * context, the composer state and upsellType. It checks the event and the name for null first, and
 * every other name throws.
 */
package app.messaging;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;
import android.content.Context;

public final class ImagineUpsellEventHandler extends AbstractThreadEventHandler {
    public Context context;
    public ImagineUpsellPlugin plugin;
    public ComposerContext2 composerState;
    /**
     * Passed unchanged to insertMetaAiMention; nothing else here reads or changes it.
     */
    public int upsellType;
    
    @Override
    public String getEventHandlerName() {
        return "ImagineUpsellComposerPluginComposerEventHandler";
    }

    @Override
    public void handleEvent(ComposerEvent event, String eventName) {
        NullChecks.checkNotNull(event);
        NullChecks.checkStringNotNull(eventName);
        if (eventName.equals("com.facebook.xapp.messaging.composer.aibot.event.ImagineUpsellComposerEvent")) {
            ComposerContext2 context = composerState;
            // Here context is the composer state and ctx is the Android Context. Their order in
            // the call below is ctx first, then composer state.
            Context ctx = this.context;
            int upsellType = this.upsellType;
            MetaAiMentionInserter.insertMetaAiMention(ctx, context, upsellType);
            return;
        }
        throw MessagingUtils.internalEventError(eventName);
    }
}
