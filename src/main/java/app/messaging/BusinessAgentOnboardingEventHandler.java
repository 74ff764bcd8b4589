/*
 * Routes composer events for the business-agent onboarding plugin to static methods of
 * BusinessAgentOnboardingActions. The constructor unpacks the session, context and thread key from
 * the params once. handleEvent passes those fields, together with the composer and host, to one
 * action per event: block impressions, CTA clicks, the state-changed event, and activity
 * destruction, which resets onboarding. An event name outside those four ends in an internal event
 * error rather than being ignored.
 */
package app.messaging;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;
import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.msys.thread.composer.plugin.replacement.businessagentonboarding.BusinessAgentConversationalOnboardingStateChangedEvent;
import com.facebook.messaging.msys.thread.composer.plugin.replacement.event.ComposerBlockImpressionEvent;
import com.facebook.xapp.messaging.composer.replacement.event.CtaClickEvent;

public final class BusinessAgentOnboardingEventHandler extends AbstractThreadEventHandler {
    public final ComposerController composer;
    public final FbUserSession userSession;
    public final ComposerPluginHost host;
    public final Context context;
    public final ThreadKey threadKey;
    public final BusinessAgentOnboardingParams params;

    /**
     * composer and host are null-checked before they are stored, while params is read right away,
     * so a null params fails at its first field access.
     */
    public BusinessAgentOnboardingEventHandler(BusinessAgentOnboardingParams params, ComposerPluginHost host, ComposerController composer) {
        NullChecks.checkNotNull(composer);
        NullChecks.requireNotNull(host);
        this.composer = composer;
        this.host = host;
        this.params = params;
        this.userSession = params.session;
        this.context = params.context;
        this.threadKey = params.threadKey;
    }

    @Override
    public String getName() {
        return "BusinessAgentConversationalOnboardingComposerPluginComposerEventHandler";
    }

    @Override
    public void handleEvent(ComposerEvent composerEvent, String str) {
        // Switch on the event name's hash, then confirm with equals
        switch (EventSwitch.switchKey(composerEvent, str)) {
            case -1427913476:
                if (str.equals("com.facebook.messaging.msys.thread.composer.plugin.replacement.event.ComposerBlockImpressionEvent")) {
                    BusinessAgentOnboardingActions.handleBlockImpression(this.userSession, this.threadKey, (ComposerBlockImpressionEvent) composerEvent);
                    return;
                }
                break;
            case 19661752:
                if (str.equals("com.facebook.xapp.messaging.composer.replacement.event.CtaClickEvent")) {
                    BusinessAgentOnboardingActions.handleCtaClick(this.context, this.userSession, this.threadKey, this.composer, (CtaClickEvent) composerEvent);
                    return;
                }
                break;
            case 281689866:
                if (str.equals("com.facebook.xapp.messaging.composer.activity.event.DestroyActivityEvent")) {
                    // Destroying the activity needs only the session and composer; neither the
                    // thread key nor the event object is passed to the reset.
                    BusinessAgentOnboardingActions.resetOnboarding(this.userSession, this.composer);
                    return;
                }
                break;
            case 382790619:
                if (str.equals("com.facebook.messaging.msys.thread.composer.plugin.replacement.businessagentonboarding.BusinessAgentConversationalOnboardingStateChangedEvent")) {
                    // The state-changed action is the only one that receives the plugin host as
                    // well as the composer.
                    BusinessAgentOnboardingActions.handleStateChanged(this.userSession, this.threadKey, (BusinessAgentConversationalOnboardingStateChangedEvent) composerEvent, this.host, this.composer);
                    return;
                }
                break;
        }
        // Reached by any key that no case lists, and also by a listed key whose full name check
        // fails, since each case ends in break rather than its own throw.
        throw EventErrors.internalEventError(str);
    }
}
