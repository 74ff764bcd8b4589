/*
 * Starts a catch-up conversion each time a message is sent from the composer.
 * CatchUpConversionHelper receives the session, thread key, sent-message event and the extras map
 * held by this plugin. MessageSentEvent is the only subscribed type, and any other event reaching
 * onComposerEvent is ignored.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.xapp.messaging.capability.vector.Capabilities;
import com.facebook.xapp.messaging.composer.event.ComposerEvent;
import com.facebook.xapp.messaging.composer.send.event.MessageSentEvent;
import com.facebook.xapp.messaging.map.HeterogeneousMap;

import java.util.HashSet;
import java.util.Set;

public final class CatchUpConversionComposerPlugin implements ComposerPlugin {
    public ThreadKey threadKey;
    public FbUserSession session;
    /**
     * Passed through to the helper unchanged on every send; this class never reads or modifies it.
     */
    public HeterogeneousMap extras;
    public boolean hasHandledEvent;
    public HashSet eventClasses;

    @Override
    public Set getSubscribedEvents() {
        if (this.eventClasses == null) {
            HashSet set = CollectionFactory.newHashSet();
            set.add(MessageSentEvent.class);
            this.eventClasses = set;
        }
        return this.eventClasses;
    }

    @Override
    public String getPluginName() {
        return "CatchUpConversionComposerPlugin";
    }

    @Override
    public void onComposerEvent(Capabilities capabilities,
                                CapabilityRegistry capabilityRegistry,
                                ComposerContext2 context,
                                ComposerEvent event) {
        RuntimeHelpers.checkFourNotNull(context, event, capabilityRegistry, capabilities);
        // Runs on every sent message, not just the first; the handled flag only records that at
        // least one send was seen.
        if (event instanceof MessageSentEvent) {
            if (!this.hasHandledEvent) {
                this.hasHandledEvent = true;
            }
            CatchUpConversionHandler.startCatchUpConversion(
                this.session,
                this.threadKey,
                (MessageSentEvent) event,
                this.extras
            );
        }
    }

    @Override
    public void onComposerStateChanged(Capabilities capabilities,
                                       CapabilityRegistry capabilityRegistry,
                                       ComposerContext2 context,
                                       boolean enabled) {
        ParameterChecks.requireNonNullArgs(context, capabilityRegistry, capabilities);
        // Both conditions must hold, so a disable after an earlier send finds the flag already
        // true and changes nothing.
        if (!enabled && !this.hasHandledEvent) {
            this.hasHandledEvent = true;
        }
    }
}
