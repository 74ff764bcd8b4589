/*
 * Audio clip logger that records download failures and recording-start interactions. Failures are
 * tagged either with REQUEST_IGNORED or with the current data connection state. Interactions map
 * integer codes to InteractionType before being passed to the base class.
 */
package app.messaging;

import android.net.Uri;

import com.facebook.common.connectionstatus.FbDataConnectionManager;
import com.facebook.messaging.audio.fetch.RequestIgnoredException;

public final class MediaLoadLogger extends AudioClipsLogger {

    public final ServiceLocator7 connectionManagerProvider = ProviderFactory2.of(32787);

    @Override
    public AnalyticsLogger getLoggerSource() {
        // Builds the analytics logger for the user session held by the SessionHolder that the
        // locator returns.
        return AnalyticsLoggerProvider.forSource(((SessionHolder) ServiceLocator6.get(82373)).getUserSession());
    }

    public final void logFailure(Uri uri, Throwable error, long fileSize, boolean expired) {
        String networkClass;
        // An ignored request is labelled REQUEST_IGNORED instead of a network state. Any other
        // error uses the enum name of the current connection state from FbDataConnectionManager.
        if (error instanceof RequestIgnoredException) {
            networkClass = "REQUEST_IGNORED";
        } else {
            networkClass = ((FbDataConnectionManager) ServiceLocator7.get(connectionManagerProvider))
                .getConnectionState().name();
        }
        super.logDownloadError(uri, networkClass, error, fileSize, expired);
    }

    public final void logInteraction(Integer interactionType, Integer sourceType) {
        String source = null;
        // A null sourceType leaves source null. Otherwise source is the label that RtcStreamLabel
        // produces for that code.
        if (sourceType != null) {
            source = RtcStreamLabel.rtcStreamLabel(sourceType);
        }
        InteractionType interaction;
        // Switching on the Integer unboxes it, so a null interactionType throws
        // NullPointerException. The mapping is 0 to IMPRESSION, 1 to LONG_CLICK and 2 to CLICK;
        // any other value, such as 3 or -1, maps to LOCK.
        switch (interactionType) {
            case 0:
                interaction = InteractionType.IMPRESSION;
                break;
            case 1:
                interaction = InteractionType.LONG_CLICK;
                break;
            case 2:
                interaction = InteractionType.CLICK;
                break;
            default:
                interaction = InteractionType.LOCK;
                break;
        }
        super.logStartRecordingClick(interaction, source);
    }
}
