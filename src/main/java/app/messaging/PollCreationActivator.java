/*
 * Opens the poll creation composer extension for a thread: in one-to-one threads two config flags
 * must both be on, a sampled analytics event is logged with the thread key, and an
 * ActivateExtension event carrying poll input parameters is published to the composer context.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.msys.thread.composer.plugin.extensions.events.ActivateExtension;
import com.facebook.messaging.polling.PollingInputParams;
import com.facebook.xapp.messaging.feature.polls.events.ActivatePollCreation;
import com.google.common.collect.ImmutableList;

import java.util.List;

public abstract class PollCreationActivator {

    public static final void activatePollCreation(FbUserSession fbUserSession, ThreadKey threadKey, ComposerContext2 composerContext2, ActivatePollCreation activatePollCreation) {
        RuntimeHelpers.checkNotNull3(composerContext2, threadKey, fbUserSession);
        LocalSingletonValueSource localSingletonValueSource = LocalSingletonValueSource.getLocalSingletonValueSource(82725);
        if (threadKey.isOneToOne()) {
            // Only one-to-one threads are gated; groups and other thread kinds skip the flag
            // checks entirely.
            LazyValue config = ((PollGatingConfig) localSingletonValueSource.get()).config;
            // If either flag is off, the method returns without logging or publishing anything.
            if (!CoroutineUtils.isEnabled(LazyValue.get(config), 36313849716546765L) || !CoroutineUtils.isEnabled(LazyValue.get(config), 36317212662836949L)) {
                return;
            }
        }
        AnalyticsEvent2 analyticsEvent = EventMatcher.createEvent(fbUserSession);
        // Sampling controls only the analytics log; the extension is published whether or not the
        // event is sampled.
        if (analyticsEvent.isSampled()) {
            TrackingExtras trackingExtras = new TrackingExtras(0);
            ThreadKeyTagger.tagThreadKey(trackingExtras, threadKey);
            StateUtils.logFeatureEvent(ExtensionFeatures.POLL_CREATION, analyticsEvent, trackingExtras);
        }
        ThreadSettingsPollEntryPoint threadSettingsPollEntryPoint = activatePollCreation.entryPoint;
        // A missing entry point falls back to the poll composer entry point.
        if (threadSettingsPollEntryPoint == null) {
            threadSettingsPollEntryPoint = ThreadSettingsPollEntryPoint.POLL_COMPOSER_ENTRY_POINT;
        }
        String str = activatePollCreation.text;
        if (str == null) {
            str = null;
        }
        // Present options are copied into an ImmutableList, so later changes to the event's list
        // do not reach the parameters; a null list stays null.
        List list = activatePollCreation.options;
        // The poll input parameters are converted with the default poll settings and the thread
        // key before being wrapped in the activation event.
        EventBus.publish(composerContext2, new ActivateExtension(ThreadSettingsPromptParams.toPollExtensionParams(new PollingInputParams(threadSettingsPollEntryPoint, threadKey, list != null ? ImmutableList.copyOf(list) : null, null, str, false), ThreadSettingsPollParams.DEFAULT, threadKey)));
    }
}
