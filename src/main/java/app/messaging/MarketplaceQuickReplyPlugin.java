/*
 * Handles quick-reply events in a Marketplace composer. A send event is forwarded with the
 * capability registry and composer context, while impression and tap logging events are forwarded
 * with only the session, thread key and the event itself. Each branch first marks the plugin as
 * having handled an event, then delegates to the matching QuickReplyEventHandler method. Events
 * outside the three subscribed types match no branch and are ignored.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.xapp.messaging.capability.vector.Capabilities;
import com.facebook.xapp.messaging.composer.event.ComposerEvent;
import com.facebook.xapp.messaging.composer.quickreply.event.QuickReplyImpressionLoggingEvent;
import com.facebook.xapp.messaging.composer.quickreply.event.QuickReplySendEvent;
import com.facebook.xapp.messaging.composer.quickreply.event.QuickReplyTapLoggingEvent;

import java.util.HashSet;
import java.util.Set;

public final class MarketplaceQuickReplyPlugin implements ComposerPlugin {
    public ThreadKey threadKey;
    public FbUserSession session;
    public boolean hasHandledEvent;
    /**
     * Null until the first getSubscribedEvents call, which fills it with the three event classes
     * that onComposerEvent dispatches on.
     */
    public HashSet eventClasses;

    @Override
    public Set getSubscribedEvents() {
        if (this.eventClasses == null) {
            HashSet set = CollectionFactory.newHashSet();
            set.add(QuickReplySendEvent.class);
            set.add(QuickReplyImpressionLoggingEvent.class);
            set.add(QuickReplyTapLoggingEvent.class);
            this.eventClasses = set;
        }
        return this.eventClasses;
    }

    @Override
    public String getPluginName() {
        return "MarketplaceQuickReplyPlugin";
    }

    @Override
    public void onComposerEvent(Capabilities capabilities,
                                CapabilityRegistry capabilityRegistry,
                                ComposerContext2 context,
                                ComposerEvent event) {
        // The arguments are checked before any branch runs, including for the logging events that
        // never use the context or registry.
        RuntimeHelpers.checkFourNotNull(context, event, capabilityRegistry, capabilities);
        // Only the send path receives the registry and composer context; the impression and tap
        // paths get just the session, thread key and event.
        if (event instanceof QuickReplySendEvent) {
            if (!this.hasHandledEvent) {
                this.hasHandledEvent = true;
            }
            QuickReplyEventHandler.handleSend(
                this.session,
                this.threadKey,
                capabilityRegistry,
                context,
                (QuickReplySendEvent) event
            );
        } else if (event instanceof QuickReplyImpressionLoggingEvent) {
            if (!this.hasHandledEvent) {
                this.hasHandledEvent = true;
            }
            QuickReplyEventHandler.handleImpression(
                this.session,
                this.threadKey,
                (QuickReplyImpressionLoggingEvent) event
            );
        } else if (event instanceof QuickReplyTapLoggingEvent) {
            if (!this.hasHandledEvent) {
                this.hasHandledEvent = true;
            }
            QuickReplyEventHandler.handleTap(
                this.session,
                this.threadKey,
                (QuickReplyTapLoggingEvent) event
            );
        }
    }

    @Override
    public void onComposerStateChanged(Capabilities capabilities,
                                       CapabilityRegistry capabilityRegistry,
                                       ComposerContext2 context,
                                       boolean enabled) {
        ParameterChecks.requireNonNullArgs(context, capabilityRegistry, capabilities);
        // Disabling the composer counts as handling, so the flag becomes true even if no
        // quick-reply event ever arrived; enabling leaves it untouched.
        if (!enabled && !this.hasHandledEvent) {
            this.hasHandledEvent = true;
        }
    }
}
