/*
 * Watches intent launches and, when the target is one of the three packages in trustedPackages,
 * stores the intent's data string as the launch URL in the session logger's state and refreshes
 * the logger. When the logger is disabled, the launch is recorded only for a matching link
 * authority. It keeps no per-invocation state and accepts only OnIntentLaunch, throwing for any
 * other event name.
 */
package app.messaging;

import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;

import com.facebook.xapp.applaunch.event.api.OnIntentLaunch;

import java.util.Set;

public final class ExternalAppTransitionLoggingEventHandler implements EventHandler4 {
    public static final Set trustedPackages = ComposeHelpers.setOfThree("com.facebook.wakizashi", "com.facebook.katana", "com.facebook.lite");
    /**
     * The provider is looked up by numeric id, and get() is called again at each use.
     */
    public final ServiceLocator7 sessionLoggerProvider = ProviderFactory2.get(16634);

    @Override
    public String getName() {
        return "ExternalAppTransitionLoggingEventHandler";
    }

    @Override
    public void onEvent(ComposerEvent3 composerEvent3, String str) {
        Preconditions2.checkNotNull(composerEvent3);
        Preconditions2.checkStringNotNull(str);
        if (!str.equals("com.facebook.xapp.applaunch.event.api.OnIntentLaunch")) {
            throw EventErrors.unsupportedEvent(str);
        }
        Intent intent = ((OnIntentLaunch) composerEvent3).intent;
        ComponentName component = intent.getComponent();
        // The explicit component's package is preferred, with the intent's package as fallback.
        String packageName = component != null ? component.getPackageName() : null;
        if (packageName == null) {
            packageName = intent.getPackage();
        }
        // Launches to any package outside the set are ignored.
        if (!ListUtils.contains(trustedPackages, packageName)) {
            return;
        }
        Provider4 provider4 = this.sessionLoggerProvider.provider;
        // When the logger is disabled, only fb.gg links are recorded.
        if (!((SessionLogger) provider4.get()).isEnabled()) {
            Uri data = intent.getData();
            if (!"fb.gg".equals(data != null ? data.getAuthority() : null)) {
                return;
            }
        }
        SessionLogger sessionLogger = (SessionLogger) provider4.get();
        String dataString = intent.getDataString();
        // The write is done under the logger's monitor and is skipped when there is no state or no
        // data string.
        synchronized (sessionLogger) {
            LoggerState loggerState = sessionLogger.loggerState;
            if (loggerState != null && dataString != null) {
                loggerState.launchUrl = dataString;
            }
        }
        ((SessionLogger) provider4.get()).refresh();
    }
}
