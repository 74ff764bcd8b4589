/*
 * Forwards every call-to-action click on a reconsideration block to
 * ReconCtaClickHandler.handleClick, together with the Android context, session, thread key and
 * capability registry. CtaClickEvent is the only subscribed and dispatched type. The composer
 * context is checked but not passed on.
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

public final class VanillaReconsiderationBlockCtaHandlerPlugin implements ComposerPlugin {
    /**
     * Android context, reached as this.context because the event methods' ComposerContext2
     * parameter has the same name.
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
        // The name uses capital CTA while the class name uses Cta, so the two strings do not
        // match.
        return "VanillaReconsiderationBlockCTAHandlerPlugin";
    }

    @Override
    public void onComposerEvent(Capabilities capabilities,
                                CapabilityRegistry capabilityRegistry,
                                ComposerContext2 context,
                                ComposerEvent event) {
        RuntimeHelpers.checkFourNotNull(context, event, capabilityRegistry, capabilities);
        // Each click is forwarded independently; apart from the handled flag, no state from
        // earlier clicks is kept.
        if (event instanceof CtaClickEvent) {
            if (!this.hasHandledEvent) {
                this.hasHandledEvent = true;
            }
            ReconCtaClickHandler.handleClick(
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
        // Only a disable (enabled false) can set the flag here, and only if no click has already
        // set it.
        if (!enabled && !this.hasHandledEvent) {
            this.hasHandledEvent = true;
        }
    }
}
