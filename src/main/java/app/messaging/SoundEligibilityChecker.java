/*
 * Decides whether a sound may play from two device signals: a device state helper built on the
 * application context and the current system stream volume. The session argument is only checked
 * for null.
 */
package app.messaging;

import android.app.Application;
import android.content.Context;
import android.media.AudioManager;

import com.facebook.auth.usersession.FbUserSession;

/**
 * Checks if the sound is allowed to be played.
 */
public final class SoundEligibilityChecker {

    public final Context context;

    public final ServiceLocator7 audioManagerProvider;

    public final CallHolder deviceState;

    public SoundEligibilityChecker() {
        // Uses the stored application when present, otherwise falls back to the provider's
        // context.
        Application application = AppContextProvider.application;
        Context applicationContext = application;
        if (application == null) {
            applicationContext = AppContextProvider.get();
        }
        this.context = applicationContext;
        this.audioManagerProvider = ContextualProviderFactory.create(applicationContext, 131445);
        ServiceLocator5.getService(131537);
        this.deviceState = new CallHolder(applicationContext);
    }

    /**
     * Allowed only when the device state reports available and STREAM_SYSTEM (stream type 1)
     * volume is above zero. A muted system stream returns false.
     */
    public boolean isSoundAllowed(FbUserSession userSession) {
        Checks.checkArgNotNull(userSession, 0);
        return this.deviceState.isAvailable() && ((AudioManager) this.audioManagerProvider.provider.get()).getStreamVolume(1) > 0;
    }
}
