/*
 * Opens the montage composer from a host: it logs a composer entry with the chat-head montage
 * limits, builds camera parameters for the media-picker background, wraps them in a composer
 * intent and starts it. The host's session is required, and a null session throws before anything
 * is logged.
 */
package app.messaging;

import android.content.Context;
import android.content.Intent;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.montage.composer.MontageComposerActivity;
import com.facebook.messaging.send.trigger.NavigationTrigger;

public final class MontageComposerLauncher3 {

    public final MontageHost host;

    public MontageComposerLauncher3(MontageHost host) {
        this.host = host;
    }

    public void launchMontageComposer() {
        MontageHost h = host;
        Context ctx = h.requireContext();
        MediaLimits direct = MediaLimits.MONTAGE_CHAT_HEAD;

        ComposerLogger2 composerLogger = (ComposerLogger2)
                ServiceLocator7.get(h.loggerProvider);

        FbUserSession session = h.session;
        if (session == null) {
            throw CollectionFactory.createNullRequired("Required value was null.");
        }

        composerLogger.logEntry(session, null, direct);

        // The session is read from the host again and rechecked before the camera parameters are
        // built.
        session = h.session;
        if (session == null) {
            throw CollectionFactory.createNullRequired("Required value was null.");
        }

        ServiceLocator7.ensureOpen(h.pendingProvider);

        BackgroundType2 obj = BackgroundType2.MEDIA_PICKER;

        ThreadSettingsCameraParams cameraParams = ThreadSettingsCameraParams.create(
                ctx, session,
                (CameraEligibility) ServiceLocator7.get(h.cameraProvider),
                obj, direct);

        // The intent carries a navigation trigger built from the fixed string
        // messenger_montage_list.
        Intent intent = MontageComposerActivity.createIntent(
                ctx, cameraParams,
                NavigationTrigger.create("messenger_montage_list"));

        ActivityLauncher.launch(ctx, intent);
    }

}
