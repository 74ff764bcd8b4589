/*
 * Tracks a save-media user flow in QuickPerformanceLogger. startSaveFlow opens a marker and
 * returns its instance id, and the caller passes that id to the other methods, which add a point
 * or annotate the result and end the flow. Every method uses the same marker constant together
 * with the caller's id, so that id is the only link between calls. Each method catches exceptions,
 * logs them under a tag and message, and returns normally, so logging errors do not propagate to
 * the save flow.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

import java.util.concurrent.atomic.AtomicInteger;
import com.facebook.quicklog.QuickPerformanceLogger;

public final class SaveMediaQplLogger {

    /**
     * Shared by all instances, so each started flow in the process gets a distinct instance id.
     * getAndIncrement wraps to negative values after Integer.MAX_VALUE.
     */
    public static final AtomicInteger sequenceCounter = new AtomicInteger(0);

    public final ServiceLocator7 qplProvider;

    public SaveMediaQplLogger() {
        ServiceLocator7 provider123 = MessagingUtils.getFeature16390();
        this.qplProvider = provider123;
    }

    /**
     * The id is taken before the try block, so it is returned even when starting the marker fails;
     * later calls then refer to a marker that never started.
     */
    public final int startSaveFlow(FbUserSession userSession, String mediaType, String entryPoint, String transportType) {
        Preconditions2.checkNotNullParameter(userSession, 0);

        int markerId = sequenceCounter.getAndIncrement();
        int marker1Resid = 872941497;

        try {
            long configId = 36317788208771469L;
            boolean useNewTimeout = CoroutineUtils.getMobileConfigBoolean(MobileConfigProvider.getMobileConfig(), configId);
            // The mobile config flag picks the flow timeout: 120000 ms (2 minutes) when true,
            // 600000 ms (10 minutes) otherwise.
            long timeout = useNewTimeout ? 120000L : 600000L;

            ((QuickPerformanceLogger) ServiceLocator7.getQuickPerformanceLogger(qplProvider)).markerStartForUserFlow(marker1Resid, markerId, false, timeout);

            ((QuickPerformanceLogger) ServiceLocator7.getQuickPerformanceLogger(qplProvider)).markerAnnotateCrucialForUserFlow(marker1Resid, markerId, "media_type", mediaType);
            ((QuickPerformanceLogger) ServiceLocator7.getQuickPerformanceLogger(qplProvider)).markerAnnotateCrucialForUserFlow(marker1Resid, markerId, "entry_point", entryPoint);

            // transport_type is optional; a null value leaves the annotation out rather than
            // writing a null.
            if (transportType != null) {
                ((QuickPerformanceLogger) ServiceLocator7.getQuickPerformanceLogger(qplProvider)).markerAnnotateCrucialForUserFlow(marker1Resid, markerId, "transport_type", transportType);
            }
        } catch (Exception e) {
            String errorTag = "SaveMediaQPLLogger";
            String errorMsg = StringPool.get(938);
            Logger4.logError(errorTag, errorMsg, e);
        }

        return markerId;
    }

    /**
     * Records an intermediate point on the open flow without ending it.
     */
    public final void markSaveToGalleryStart(int markerId) {
        try {
            int marker1Resid = 872941497;
            String annotationKey = "save_to_gallery_start";
            ((QuickPerformanceLogger) ServiceLocator7.getQuickPerformanceLogger(qplProvider)).markerPoint(marker1Resid, markerId, annotationKey);
        } catch (Exception e) {
            String errorTag = "SaveMediaQPLLogger";
            String errorMsg = StringPool.get(929);
            Logger4.logError(errorTag, errorMsg, e);
        }
    }

    /**
     * Annotates save_result as cancel and only then ends the flow with action code 4, so the
     * result lands on the still-open marker.
     */
    public final void markCancelled(int markerId) {
        try {
            int marker1Resid = 872941497;
            String resultKey = "save_result";
            String resultValue = "cancel";

            ((QuickPerformanceLogger) ServiceLocator7.getQuickPerformanceLogger(qplProvider)).markerAnnotate(marker1Resid, markerId, resultKey, resultValue);
            ((QuickPerformanceLogger) ServiceLocator7.getQuickPerformanceLogger(qplProvider)).markerEndForUserFlow(marker1Resid, markerId, (short) 4);
        } catch (Exception e) {
            String errorTag = "SaveMediaQPLLogger";
            String errorMsg = StringPool.get(931);
            Logger4.logError(errorTag, errorMsg, e);
        }
    }

    /**
     * Failure reason and error code are each added only when non-null, after save_result is set to
     * error. The flow then ends with action code 3.
     */
    public final void markFailed(int markerId, String errorMessage, String errorCode) {
        try {
            int marker1Resid = 872941497;
            String resultKey = "save_result";
            String resultValue = "error";

            ((QuickPerformanceLogger) ServiceLocator7.getQuickPerformanceLogger(qplProvider)).markerAnnotate(marker1Resid, markerId, resultKey, resultValue);

            if (errorMessage != null) {
                ((QuickPerformanceLogger) ServiceLocator7.getQuickPerformanceLogger(qplProvider)).markerAnnotate(marker1Resid, markerId, "failure_reason", errorMessage);
            }

            if (errorCode != null) {
                ((QuickPerformanceLogger) ServiceLocator7.getQuickPerformanceLogger(qplProvider)).markerAnnotate(marker1Resid, markerId, "error_code", errorCode);
            }

            ((QuickPerformanceLogger) ServiceLocator7.getQuickPerformanceLogger(qplProvider)).markerEndForUserFlow(marker1Resid, markerId, (short) 3);
        } catch (Exception e) {
            String errorTag = "SaveMediaQPLLogger";
            String errorMsg = StringPool.get(932);
            Logger4.logError(errorTag, errorMsg, e);
        }
    }

    /**
     * Writes the duplicate flag as the string true or false next to save_result success, then ends
     * the flow with action code 2.
     */
    public final void markSucceeded(int markerId, boolean isDuplicate) {
        try {
            int marker1Resid = 872941497;
            String resultKey = "save_result";
            String resultValue = "success";

            ((QuickPerformanceLogger) ServiceLocator7.getQuickPerformanceLogger(qplProvider)).markerAnnotate(marker1Resid, markerId, resultKey, resultValue);

            String duplicateKey = "is_duplicate";
            String duplicateValue = isDuplicate ? "true" : "false";

            ((QuickPerformanceLogger) ServiceLocator7.getQuickPerformanceLogger(qplProvider)).markerAnnotate(marker1Resid, markerId, duplicateKey, duplicateValue);
            ((QuickPerformanceLogger) ServiceLocator7.getQuickPerformanceLogger(qplProvider)).markerEndForUserFlow(marker1Resid, markerId, (short) 2);
        } catch (Exception e) {
            String errorTag = "SaveMediaQPLLogger";
            String errorMsg = StringPool.get(933);
            Logger4.logError(errorTag, errorMsg, e);
        }
    }
}
