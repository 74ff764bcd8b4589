/*
 * Tracks a thread-info value for community core events and uses it when event creation is
 * activated from the composer. A DataSourceComposerEvent carrying a ComposerDataSourceItem updates
 * the shared holder with the keyed value's threadInfo. An activation event later reads that holder
 * as a Long and passes it to CommunityCoreEventHandler.handleActivate, while an option impression
 * is forwarded with only the session and context. The holder is written by one event and read by
 * another, so a data-source event should arrive before activation, or activation receives whatever
 * the holder held before.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.communitymessaging.mccoreevents.msysthreadview.composer.activateevent.ActivateMessengerCoreEventCreationFromComposerEvent;
import com.facebook.messaging.communitymessaging.mccoreevents.msysthreadview.composer.impressionevent.MessengerCoreEventCreationComposerOptionImpressionEvent;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.xapp.messaging.capability.vector.Capabilities;
import com.facebook.xapp.messaging.composer.datasource.event.DataSourceComposerEvent;
import com.facebook.xapp.messaging.composer.event.ComposerEvent;

import java.util.HashSet;
import java.util.Set;

public final class MessengerCommunityCoreEventComposerPlugin implements ComposerPlugin {
    public ThreadKey threadKey;
    public FbUserSession session;
    /**
     * Written by the data-source branch and read by the activation branch, so it must be non-null
     * by the time either runs.
     */
    public ValueHolder12 holder;
    public boolean hasHandledEvent;
    public HashSet eventClasses;

    @Override
    public Set getSubscribedEvents() {
        if (this.eventClasses == null) {
            HashSet set = CollectionFactory.newHashSet();
            set.add(MessengerCoreEventCreationComposerOptionImpressionEvent.class);
            set.add(ActivateMessengerCoreEventCreationFromComposerEvent.class);
            set.add(DataSourceComposerEvent.class);
            this.eventClasses = set;
        }
        return this.eventClasses;
    }

    @Override
    public String getPluginName() {
        return "MessengerCommunityCoreEventComposerPlugin";
    }

    @Override
    public void onComposerEvent(Capabilities capabilities,
                                CapabilityRegistry capabilityRegistry,
                                ComposerContext2 context,
                                ComposerEvent event) {
        RuntimeHelpers.checkFourNotNull(context, event, capabilityRegistry, capabilities);
        if (event instanceof MessengerCoreEventCreationComposerOptionImpressionEvent) {
            if (!this.hasHandledEvent) {
                this.hasHandledEvent = true;
            }
            CommunityCoreEventHandler.handleOptionImpression(this.session, context);
        } else if (event instanceof ActivateMessengerCoreEventCreationFromComposerEvent) {
            if (!this.hasHandledEvent) {
                this.hasHandledEvent = true;
            }
            // The (Long) cast needs holder.value to be null or a Long, so the threadInfo stored by
            // the data-source branch must be a Long or this call throws ClassCastException.
            CommunityCoreEventHandler.handleActivate(
                this.session,
                this.threadKey,
                context,
                (Long) this.holder.value
            );
        } else if (event instanceof DataSourceComposerEvent) {
            Object data = ((DataSourceComposerEvent) event).data;
            // Data of any other type is dropped without touching the holder or the handled flag.
            if (data instanceof ComposerDataSourceItem) {
                if (!this.hasHandledEvent) {
                    this.hasHandledEvent = true;
                }
                ComposerDataSourceItem item = (ComposerDataSourceItem) data;
                ValueHolder12 holder = this.holder;
                Preconditions2.checkNotNull(holder);
                ComposerDataKeyedValue keyedValue =
                    (ComposerDataKeyedValue) item.getValues().getValue(ComposerDataKeyedValue.KEY);
                // A missing keyed value clears the holder to null rather than keeping the previous
                // thread info, so a later activation passes null.
                holder.value = keyedValue != null ? keyedValue.threadInfo : null;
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
