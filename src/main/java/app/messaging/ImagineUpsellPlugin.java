/*
 * Composer plugin that subscribes only to the upsell composer event. Each such event inserts a
 * mention into the composer, colored with mentionsColor. A hasHandledEvent flag is set on the
 * first event or when the composer is hidden, and is never reset.
 */
package app.messaging;

import android.content.Context;

import com.facebook.xapp.messaging.capability.vector.Capabilities;
import com.facebook.xapp.messaging.composer.aibot.event.ImagineUpsellComposerEvent;
import com.facebook.xapp.messaging.composer.event.ComposerEvent;

import java.util.HashSet;
import java.util.Set;

public final class ImagineUpsellPlugin implements ComposerPlugin {
    /**
     * Built on the first getEventTypes call and reused afterwards, so every call returns the same
     * set instance.
     */
    public HashSet eventTypesCache;
    /**
     * Goes from false to true at most once; nothing in this class reads it.
     */
    public boolean hasHandledEvent;
    public final int mentionsColor;
    public final Context context;
    public ImagineUpsellPlugin(Context context, Integer num) {
        if (num == null) {
            // mentionsColor is required, so a null Integer aborts construction.
            throw CollectionFactory.createException("Required prop mentionsColor must be set");
        }
        this.mentionsColor = num.intValue();
        this.context = context;
    }
    @Override
    public final Set getEventTypes() {
        HashSet hashSet = this.eventTypesCache;
        if (hashSet == null) {
            hashSet = new HashSet();
            hashSet.add(ImagineUpsellComposerEvent.class);
            this.eventTypesCache = hashSet;
        }
        return hashSet;
    }
    @Override
    public final String getPluginName() {
        return "ImagineUpsellComposerPlugin";
    }
    @Override
    public final void onComposerEvent(Capabilities capabilities, CapabilityRegistry capabilityRegistry, ComposerContext2 composerContext2, ComposerEvent composerEvent) {
        Preconditions2.checkNotNull(composerContext2, 0);
        Preconditions2.checkNotNull(composerEvent, 1);
        Preconditions2.checkNotNull(capabilityRegistry, 2);
        Preconditions2.checkNotNull(capabilities, 3);
        // Any other event type is ignored.
        if (composerEvent instanceof ImagineUpsellComposerEvent) {
            if (!this.hasHandledEvent) {
                this.hasHandledEvent = true;
            }
            // The insertion runs on every upsell event, not only the first, so repeated events
            // insert repeated mentions.
            MetaAiMentionInserter.insert(this.context, composerContext2, this.mentionsColor);
        }
    }
    @Override
    public final void onVisibilityChanged(Capabilities capabilities, CapabilityRegistry capabilityRegistry, ComposerContext2 composerContext2, boolean z) {
        Preconditions2.checkNotNull(composerContext2, 0);
        Preconditions2.checkNotNull(capabilityRegistry, 1);
        Preconditions2.checkNotNull(capabilities, 2);
        // A change to hidden (z false) also marks the plugin as handled.
        if (!z && !this.hasHandledEvent) {
            this.hasHandledEvent = true;
        }
    }
}
