/*
 * Remembers the most recent composer data-source item and hands it to MessageAsPageHandler when a
 * CTA is clicked, together with the MessageAsPageHost, session, thread key and click event.
 * Data-source events write the whole item into the shared holder and return, and click events read
 * it back through holder.get(). The two events must arrive in that order for the click to see
 * current data.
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

public final class MessageAsPageCtaHandlerPlugin implements ComposerPlugin {
    public ThreadKey threadKey;
    public FbUserSession session;
    public ValueHolder12 holder;
    /**
     * Not called here directly; it is passed as the first argument of every handleCtaClick call.
     */
    public MessageAsPageHost handler;
    public boolean hasHandledEvent;
    public HashSet eventClasses;

    @Override
    public Set getSubscribedEvents() {
        if (this.eventClasses == null) {
            HashSet set = CollectionFactory.newHashSet();
            set.add(DataSourceComposerEvent.class);
            set.add(CtaClickEvent.class);
            this.eventClasses = set;
        }
        return this.eventClasses;
    }

    @Override
    public String getPluginName() {
        return "MessageAsPageCtaHandlerPlugin";
    }

    @Override
    public void onComposerEvent(Capabilities capabilities,
                                CapabilityRegistry capabilityRegistry,
                                ComposerContext2 context,
                                ComposerEvent event) {
        RuntimeHelpers.checkFourNotNull(context, event, capabilityRegistry, capabilities);
        if (event instanceof DataSourceComposerEvent) {
            Object data = ((DataSourceComposerEvent) event).data;
            // Data that is not a ComposerDataSourceItem falls out of this block, fails the click
            // test below too, and is ignored.
            if (data instanceof ComposerDataSourceItem) {
                if (!this.hasHandledEvent) {
                    this.hasHandledEvent = true;
                }
                ValueHolder12 holder = this.holder;
                Preconditions2.checkNotNull(holder);
                holder.value = data;
                // Ends handling once the item is stored, so a data-source event never reaches the
                // click check below.
                return;
            }
        }
        if (event instanceof CtaClickEvent) {
            if (!this.hasHandledEvent) {
                this.hasHandledEvent = true;
            }
            // The cast of holder.get() needs the holder to contain null or a
            // ComposerDataSourceItem, which the data-source branch ensures because it stores only
            // items.
            MessageAsPageHandler.handleCtaClick(
                this.handler,
                this.session,
                this.threadKey,
                (CtaClickEvent) event,
                (ComposerDataSourceItem) this.holder.get()
            );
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
