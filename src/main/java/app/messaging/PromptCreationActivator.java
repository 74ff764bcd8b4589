/*
 * Activates the prompt creation composer extension when the thread's capabilities allow it, given
 * whether the current user has a username; it then logs a sampled analytics event and publishes an
 * ActivateExtension event for the thread.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.msys.thread.composer.plugin.extensions.events.ActivateExtension;
import com.facebook.messaging.publicchats.prompts.composerextension.CreatePromptExtensionExtras;
import com.facebook.user.model.User;
import com.facebook.xapp.messaging.capability.vector.Capabilities;

public abstract class PromptCreationActivator {

    public static final void activatePromptCreation(FbUserSession fbUserSession, ThreadKey threadKey, Capabilities capabilities, ComposerContext2 composerContext2) {
        RuntimeHelpers.checkNotNull3(composerContext2, fbUserSession, threadKey);
        // The current user comes from a registry service, not from the passed session.
        User user = ((UserProvider) SystemCapabilityRegistry.getServiceById(114945)).getUser();
        // A null user, or a user with no username, passes false to the capability check.
        if (CapabilityChecks.allows(capabilities, (user == null || user.username == null) ? false : true)) {
            AnalyticsEvent2 analyticsEvent = EventMatcher.createEvent(fbUserSession);
            // Sampling controls only the analytics log; publishing depends only on the capability
            // check.
            if (analyticsEvent.isSampled()) {
                TrackingExtras trackingExtras = new TrackingExtras(0);
                ThreadKeyTagger.tagThreadKey(trackingExtras, threadKey);
                StateUtils.logFeatureEvent(ExtensionFeatures.PROMPTS, analyticsEvent, trackingExtras);
            }
            EventBus.publish(composerContext2, new ActivateExtension(ThreadSettingsPromptParams.toExtensionParams(new CreatePromptExtensionExtras(threadKey))));
        }
    }
}
