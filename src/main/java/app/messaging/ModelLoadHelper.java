/*
 * Loads a model by key through an optional loader and wraps the outcome in a result holding
 * success, an error message and the model. Success blocks on the loader's future. Any failure is
 * logged, then recorded as a performance marker annotated with the key, a category found by
 * matching the error text, and a class name, and a failed result is returned.
 */
package app.messaging;

import com.facebook.models.interfaces.ModelLoaderBase;
import com.facebook.quicklog.QuickPerformanceLogger;
import com.facebook.quicklog.QuickPerformanceLoggerProvider;

import java.util.concurrent.atomic.AtomicInteger;

public final class ModelLoadHelper {

    public ErrorListener6 callback;
    public ModelLoaderBase loader;
    public static final AtomicInteger markerIdCounter = AppointmentEventHelper.newAtomicInteger();

    /**
     * A timeout of -1 loads without a timeout. Any other value, including 0, is passed to the
     * loader. Both paths block in get until the model arrives or the load fails.
     */
    public static ServiceResult2 loadModel(ModelLoadHelper helper, String modelKey, long timeout) {
        ModelLoaderBase modelLoader = helper.loader;
        if (modelLoader == null) {
            return new ServiceResult2(false, "model loader is null", null);
        }
        try {
            if (timeout == -1L) {
                Object model = modelLoader.load(modelKey).get();
                return new ServiceResult2(true, null, model);
            }
            Object model = modelLoader.load(modelKey, timeout).get();
            return new ServiceResult2(true, null, model);
        } catch (Throwable error) {
            String message = StringUtils2.concat(StringTable8.getConstant(292), modelKey);
            Logger4.logException("OdinModelLoader", message, error);
            QuickPerformanceLogger perfLogger = QuickPerformanceLoggerProvider.getLogger();
            // Each failure takes a fresh instance key from the shared counter, so concurrent
            // failures record separate marker instances.
            int instanceKey = markerIdCounter.incrementAndGet();
            perfLogger.markerStart(1011489051, instanceKey, false);
            perfLogger.markerAnnotate(1011489051, instanceKey, StringTable11.getString(346), modelKey);

            // Classifies the failure by the message of the cause, falling back to the error's own message
            Throwable cause = error.getCause();
            String errorMessage;
            // The cause's message is used when there is a cause with a message. Otherwise the
            // error's own message is used, or an empty string, so matching never sees null.
            // Example: an exception whose cause's message contains OAuthException gives
            // AUTH_ERROR.
            if (cause == null || (errorMessage = cause.getMessage()) == null) {
                errorMessage = error.getMessage();
                if (errorMessage == null) {
                    errorMessage = "";
                }
            }
            String category;
            // Checks run in order and the first match wins, so text containing both TransientError
            // and AsyncSocketException gives TRANSIENT_NETWORK.
            if (StringMatching.contains(errorMessage, "TransientError", false)) {
                category = "TRANSIENT_NETWORK";
            } else if (StringMatching.contains(errorMessage, "AsyncSocketException", false)) {
                category = "SOCKET_ERROR";
            } else if (StringMatching.contains(errorMessage, "OAuthException", false)
                    || StringMatching.contains(errorMessage, "session is invalid", false)) {
                category = "AUTH_ERROR";
            } else if (StringMatching.contains(errorMessage, "MANIFEST_ERROR", false)) {
                category = "MANIFEST_ERROR";
            } else if (StringMatching.contains(errorMessage, "model loader is null", false)) {
                category = "LOADER_NULL";
            } else {
                category = "UNKNOWN";
            }
            perfLogger.markerAnnotate(1011489051, instanceKey, "error_category", category);

            // The reported type is the direct cause's class when there is a cause, otherwise the
            // error's own class.
            Throwable rootCause = error.getCause();
            Class errorClass;
            if (rootCause != null) {
                errorClass = rootCause.getClass();
            } else {
                errorClass = error.getClass();
            }
            perfLogger.markerAnnotate(1011489051, instanceKey, "error_type", errorClass.getSimpleName());
            perfLogger.markerEnd(1011489051, instanceKey, (short) 3);
            // The returned message is the error's own message, not the cause's message that chose
            // the category, and it may be null.
            return new ServiceResult2(false, error.getMessage(), null);
        }
    }

}
