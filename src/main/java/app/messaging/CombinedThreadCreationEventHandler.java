/*
 * Attaches and detaches a repository observer in response to two events whose names come from
 * string resources. The first event registers the repository's A07 with the registry resolved from
 * A04 and launches a subscriber coroutine. The second event unregisters that same A07. Any other
 * name throws.
 */
package app.messaging;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;
import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.cuckoo.thirdpartychats.mvvm.model.ThirdPartyAppsSettingsRepository;

import dalvik.annotation.optimization.NeverInline;

public final class CombinedThreadCreationEventHandler implements EventHandler {
    public final Context appContext;
    public final FbUserSession userSession;
    public final ThirdPartyAppsSettingsRepository repository;

    @NeverInline
    public CombinedThreadCreationEventHandler(FbUserSession fbUserSession, Context context) {
        this.appContext = context;
        this.userSession = fbUserSession;
        // The repository is fetched once at construction, so register and unregister act on the
        // same instance and observer.
        this.repository = (ThirdPartyAppsSettingsRepository) ServiceLocator.get(fbUserSession, 197147);
    }

    @Override
    public final String getHandlerName() {
        return "CombinedThreadCreationEventHandler";
    }

    @Override
    public final void handleEvent(ComposerEvent composerEvent, String str) {
        Checks.checkNotNullString(str);
        // The register name is tested first; the unregister name is checked only when it does not
        // match.
        if (str.equals(StringResources.getString(611))) {
            ThirdPartyAppsSettingsRepository settingsRepository = this.repository;
            ((ObserverRegistry) LazyInstance.resolve(settingsRepository.A04)).register(settingsRepository.A07);
            ViewModelSubscriber.launch(this, DispatcherProvider.getDispatcher(), 71);
            // Returning here keeps the registration branch from falling through to the unregister
            // check.
            return;
        }
        if (!str.equals(StringResources.getString(273))) {
            throw TraceUtils.internalEventError(str);
        }
        ThirdPartyAppsSettingsRepository settingsRepository = this.repository;
        ((ObserverRegistry) LazyInstance.resolve(settingsRepository.A04)).unregister(settingsRepository.A07);
    }
}
