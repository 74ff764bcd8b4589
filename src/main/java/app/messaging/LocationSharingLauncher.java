/*
 * Opens location sharing from the composer. It logs a feature-open event tagged with the thread
 * key when sampled, then activates the extension by dispatching an ActivateExtension event with
 * composer-sourced params.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.extensions.common.ExtensionParams;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.msys.thread.composer.plugin.extensions.events.ActivateExtension;

public abstract class LocationSharingLauncher {

    public static final void launch(FbUserSession userSession, ThreadKey threadKey, ComposerContext2 config) {
        BooleanUtils2.checkConfigSessionKey(config, userSession, threadKey);

        AnalyticsEvent3 trackerEvent = AnalyticsLogger4.getLogger(userSession).createEvent("ls_1lc_feature_open");
        // Logging is sampled, but the extension activates whether or not the event is logged.
        if (trackerEvent.isSampled()) {
            FeatureOpenParams openParams = new FeatureOpenParams(0);
            ThreadKeyParams.put(openParams, threadKey);
            BooleanUtils3.logFeatureOpen(FeatureType.LOCATION_SHARING, trackerEvent, openParams);
        }

        ExtensionParams extensionParams = ExtensionParamsFactory.create(threadKey, "composer");
        ComposerEvents.dispatch(config, new ActivateExtension(extensionParams));
    }
}
