/*
 * Always requests the camera session's required permissions, then logs a QR code event only when
 * the session was entered from "qr_code". The event name depends on fromGallery, and the unique QR
 * id is attached only when the event is sampled.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class QrCodeLogger {
    public final CameraSession state;

    public QrCodeLogger(CameraSession session) {
        state = session;
    }

    public void logQrCodeEvent() {
        CameraSession cameraSession = state;
        ComposerKeyboardDeps deps = cameraSession.permissionRequester;
        String[] permissions = cameraSession.requiredPermissions;
        deps.requestPermissions(new CameraPermissionCallback(cameraSession, 1), permissions);
        if ("qr_code".equals(cameraSession.entrySource)) {
            FbUserSession session = cameraSession.userSession;
            boolean z = cameraSession.fromGallery;
            String uniqueId = cameraSession.qrCodeId;
            // The session and QR id are checked before any event is built.
            Preconditions2.requireNonNull(session);
            Preconditions2.requireArgument(uniqueId);
            AnalyticsEvent3 event = AnalyticsLoggerProvider.getLogger(session)
                    .createEvent(StringTable11.get(z ? 2618 : 2613));
            if (event.isSampled()) {
                event.addString("qr_unique_id", uniqueId);
                event.log();
            }
        }
    }
}
