/*
 * Handles clicks on the call-to-action shown for a paused community group thread. A data-source
 * event carrying a ComposerDataSourceItem stores its keyed value in the shared holder. A later CTA
 * click reads that value back as a ComposerDataKeyedValue and passes it to
 * CommunityResumeCtaHandler.handle, along with the session, thread key, thread context and
 * composer context. A click that arrives before any data-source item finds whatever the holder
 * held initially.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.xapp.messaging.capability.vector.Capabilities;
import com.facebook.xapp.messaging.composer.datasource.event.DataSourceComposerEvent;
import com.facebook.xapp.messaging.composer.event.ComposerEvent;
import com.facebook.xapp.messaging.composer.replacement.event.CtaClickEvent;

import java.util.HashSet;
import java.util.Set;

public final class CommunityPausedGroupThreadCtaHandlerPlugin implements ComposerPlugin {
    public ThreadKey threadKey;
    public FbUserSession session;
    /**
     * Holds the latest keyed value from a data-source item, or null when the item had none, and is
     * read on each CTA click.
     */
    public ValueHolder12 holder;
    /**
     * Passed to the handler on every click; nothing in this class assigns it.
     */
    public ThreadContext threadContext;
    public boolean hasHandledEvent;
    public HashSet eventClasses;

    @Override
    public Set getSubscribedEvents() {
        if (this.eventClasses == null) {
            HashSet set = CollectionFactory.newHashSet();
            set.add(CtaClickEvent.class);
            set.add(DataSourceComposerEvent.class);
            this.eventClasses = set;
        }
        return this.eventClasses;
    }

    @Override
    public String getPluginName() {
        return "CommunityPausedGroupThreadCtaHandlerPlugin";
    }

    @Override
    public void onComposerEvent(Capabilities capabilities,
                                CapabilityRegistry capabilityRegistry,
                                ComposerContext2 context,
                                ComposerEvent event) {
        RuntimeHelpers.checkFourNotNull(context, event, capabilityRegistry, capabilities);
        if (event instanceof CtaClickEvent) {
            if (!this.hasHandledEvent) {
                this.hasHandledEvent = true;
            }
            ThreadKey threadKey = this.threadKey;
            FbUserSession session = this.session;
            // The cast accepts null but throws ClassCastException if the holder contains anything
            // other than a ComposerDataKeyedValue.
            ComposerDataKeyedValue holderValue = (ComposerDataKeyedValue) this.holder.value;
            CommunityResumeCtaHandler.handle(
                session,
                holderValue,
                threadKey,
                this.threadContext,
                context,
                (CtaClickEvent) event
            );
        } else if (event instanceof DataSourceComposerEvent) {
            Object data = ((DataSourceComposerEvent) event).data;
            // Data that is not a ComposerDataSourceItem leaves the holder and the handled flag
            // unchanged.
            if (data instanceof ComposerDataSourceItem) {
                if (!this.hasHandledEvent) {
                    this.hasHandledEvent = true;
                }
                ComposerDataSourceItem item = (ComposerDataSourceItem) data;
                ValueHolder12 holder = this.holder;
                Preconditions2.checkNotNull(holder);
                // Stores the raw keyed value, null included, over any earlier one, so the click
                // always sees the most recent item.
                holder.value = item.getValues().getValue(ComposerDataKeyedValue.KEY);
            }
        }
    }

    @Override
    public void onComposerStateChanged(Capabilities capabilities,
                                       CapabilityRegistry capabilityRegistry,
                                       ComposerContext2 context,
                                       boolean enabled) {
        ParameterChecks.requireNonNullArgs(context, capabilityRegistry, capabilities);
        if (!enabled && !this.hasHandledEvent) {
            this.hasHandledEvent = true;
        }
    }
}
