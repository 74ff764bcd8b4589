/*
 * Drives conversational onboarding for a business agent through four composer events, each
 * forwarded to a ConversationalOnboardingHelper method. CTA clicks go with the Android context and
 * composer context, and state-change events also carry the capability registry. Destroying the
 * activity resets onboarding from just the session and composer context, and block impressions are
 * logged with the session and thread key. The same plugin instance therefore sees the whole
 * sequence, from impressions and clicks through to the destroy event.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.msys.thread.composer.plugin.replacement.businessagentonboarding.BusinessAgentConversationalOnboardingStateChangedEvent;
import com.facebook.messaging.msys.thread.composer.plugin.replacement.event.ComposerBlockImpressionEvent;
import com.facebook.xapp.messaging.capability.vector.Capabilities;
import com.facebook.xapp.messaging.composer.activity.event.DestroyActivityEvent;
import com.facebook.xapp.messaging.composer.event.ComposerEvent;
import com.facebook.xapp.messaging.composer.replacement.event.CtaClickEvent;

import java.util.HashSet;
import java.util.Set;

public final class BusinessAgentConversationalOnboardingComposerPlugin implements ComposerPlugin {
    /**
     * Used only for CTA clicks. Inside the event methods the ComposerContext2 parameter of the
     * same name shadows it, so this.context is needed to reach it.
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
            set.add(BusinessAgentConversationalOnboardingStateChangedEvent.class);
            set.add(DestroyActivityEvent.class);
            set.add(ComposerBlockImpressionEvent.class);
            this.eventClasses = set;
        }
        return this.eventClasses;
    }

    @Override
    public String getPluginName() {
        return "BusinessAgentConversationalOnboardingComposerPlugin";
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
            ConversationalOnboardingHelper.handleCtaClick(
                this.context,
                this.session,
                this.threadKey,
                context,
                (CtaClickEvent) event
            );
        } else if (event instanceof BusinessAgentConversationalOnboardingStateChangedEvent) {
            if (!this.hasHandledEvent) {
                this.hasHandledEvent = true;
            }
            // Unlike the click branch, the state-change handler gets the capability registry and
            // composer context but not the Android context.
            ConversationalOnboardingHelper.handleStateChanged(
                this.session,
                this.threadKey,
                (BusinessAgentConversationalOnboardingStateChangedEvent) event,
                capabilityRegistry,
                context
            );
        } else if (event instanceof DestroyActivityEvent) {
            if (!this.hasHandledEvent) {
                this.hasHandledEvent = true;
            }
            // Reset runs on every DestroyActivityEvent without checking earlier events, and it
            // needs no thread key.
            ConversationalOnboardingHelper.resetOnboarding(this.session, context);
        } else if (event instanceof ComposerBlockImpressionEvent) {
            if (!this.hasHandledEvent) {
                this.hasHandledEvent = true;
            }
            ConversationalOnboardingHelper.handleBlockImpression(
                this.session,
                this.threadKey,
                (ComposerBlockImpressionEvent) event
            );
        }
    }

    @Override
    public void onComposerStateChanged(Capabilities capabilities,
                                       CapabilityRegistry capabilityRegistry,
                                       ComposerContext2 context,
                                       boolean enabled) {
        ParameterChecks.requireNonNullArgs(context, capabilityRegistry, capabilities);
        // Any disable before the first event marks the plugin as handled; the flag is never
        // cleared, including by the destroy branch above.
        if (!enabled && !this.hasHandledEvent) {
            this.hasHandledEvent = true;
        }
    }
}
