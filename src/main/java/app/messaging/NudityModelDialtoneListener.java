/*
 * Listens for dialtone state changes and, after a change, resumes the nudity model download when
 * the session's gate check returns false. It then unregisters itself, so a registration fires at
 * most once, and logs the resume as a settings-triggered success.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.wellbeing.ondevicenudity.modelloader.messenger.MessengerNudityModelDownloadManager;

public final class NudityModelDialtoneListener implements DialtoneStateListener {
    public final MessengerNudityModelDownloadManager manager;

    public NudityModelDialtoneListener(MessengerNudityModelDownloadManager messengerNudityModelDownloadManager) {
        this.manager = messengerNudityModelDownloadManager;
    }

    @Override
    public final void onAfterDialtoneStateChanged(FbUserSession fbUserSession, boolean z, Context context) {
        Preconditions2.checkNotNullAt(fbUserSession, 0);
        MessengerNudityModelDownloadManager messengerNudityModelDownloadManager = this.manager;
        // The negation matters: the download resumes only when isAllowed returns false, and a true
        // result leaves the listener registered.
        if (!((NudityFlagChecker) ServiceLocator7.getManaged(messengerNudityModelDownloadManager.nudityGateProvider)).isAllowed(fbUserSession)) {
            messengerNudityModelDownloadManager.checkAndDownloadModel(DownloadRequest.UNKNOWN);
            ((MessageRef) ServiceLocator7.getManaged(messengerNudityModelDownloadManager.messageRefProvider)).removeListener(this);
            // Clearing the flag tells the manager that this listener is gone, so it can register
            // one again later.
            messengerNudityModelDownloadManager.isListenerRegistered = false;
            EventLogger18.logEvent(OptInControlEventType.MWB_ODN_CONTROL_SETTING_AUTO_MESSENGER_RESUME_MODEL_DOWNLOAD, EventResult.SUCCESS, DownloadRequest.SETTINGS, (EventLogger18) ServiceLocator7.getManaged(messengerNudityModelDownloadManager.eventLoggerProvider));
        }
    }

    /**
     * Nothing is done before the change; all work happens after it.
     */
    @Override
    public final void onBeforeDialtoneStateChanged(boolean z) {
    }
}
