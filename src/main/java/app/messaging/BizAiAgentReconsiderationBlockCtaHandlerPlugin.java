/*
 * Handles call-to-action clicks on a business AI agent reconsideration block. Each click is
 * forwarded to BizAiAgentCtaHandler.handleCtaClick with the Android context, session, thread key
 * and capability registry. Only CtaClickEvent is subscribed to and dispatched. The composer
 * context argument is checked but not forwarded.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.xapp.messaging.capability.vector.Capabilities;
import com.facebook.xapp.messaging.composer.event.ComposerEvent;
import com.facebook.xapp.messaging.composer.replacement.event.CtaClickEvent;

import java.util.HashSet;
import java.util.Set;

public final class BizAiAgentReconsiderationBlockCtaHandlerPlugin implements ComposerPlugin {
    /**
     * An Android context set from outside. In the event methods, the ComposerContext2 parameter
     * named context shadows it, and this.context is what the handler receives.
     */
    public Context context;
    public ThreadKey threadKey;
    public FbUserSession session;
    public boolean hasHandledEvent;
    public HashSet eventClasses;

    @Override
    public Set getSubscribedEvents() {
        if (this.eventClasses == null) {
            HashSet set = CollectionFactory.newHashSet();
            set.add(CtaClickEvent.class);
            this.eventClasses = set;
        }
        return this.eventClasses;
    }

    @Override
    public String getPluginName() {
        // The returned name spells CTA in capitals, unlike the class name, so it cannot be derived
        // from the class name.
        return "BizAiAgentReconsiderationBlockCTAHandlerPlugin";
    }

    @Override
    public void onComposerEvent(Capabilities capabilities,
                                CapabilityRegistry capabilityRegistry,
                                ComposerContext2 context,
                                ComposerEvent event) {
        RuntimeHelpers.checkFourNotNull(context, event, capabilityRegistry, capabilities);
        // Every click is forwarded, not only the first; earlier clicks leave no state behind apart
        // from the handled flag.
        if (event instanceof CtaClickEvent) {
            if (!this.hasHandledEvent) {
                this.hasHandledEvent = true;
            }
            BizAiAgentCtaHandler.handleCtaClick(
                this.context,
                this.session,
                this.threadKey,
                capabilityRegistry,
                (CtaClickEvent) event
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
