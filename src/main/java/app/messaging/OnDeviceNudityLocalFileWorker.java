/*
 * Runs nudity inference on the bytes of a local file named by uri, launching an asynchronous task
 * when the file has content. Every path that cannot inspect the file reports a false result to
 * listener, if one is set. These paths are a uri without a path, a missing or empty file, and an
 * exception or out-of-memory error while reading.
 */
package app.messaging;

import android.net.Uri;

import com.facebook.auth.usersession.FbUserSession;

import java.io.File;

public final class OnDeviceNudityLocalFileWorker implements Runnable {
    public static final String __redex_internal_original_name = "OnDeviceNudityInferencingLocalFileWorker";
    public EntityKeyHolder listener;
    public FbUserSession userSession;
    public String uri;
    public String fallbackUri;

    @Override
    public void run() {
        String message = "Error running on device nudity inference";
        Throwable error;
        try {
            Uri parse = Uri.parse(this.uri);
            String path;
            if (parse != null && (path = parse.getPath()) != null) {
                File file = new File(path);
                if (file.exists()) {
                    byte[] readBytes = FileByteReader.readBytes(file);
                    // An empty file is treated like a missing one.
                    if (readBytes.length != 0) {
                        InferenceService service = (InferenceService) ServiceLocator8.getService(this.userSession, 180240);
                        NudityInferenceTask task = new NudityInferenceTask(readBytes, service, this, null, 40);
                        CoroutineLauncher.launch(WorkerScope.INSTANCE, task);
                        // This early return skips the false report, leaving the outcome to the
                        // launched task, which receives this worker.
                        return;
                    }
                }
            }
            // no usable file content to inspect
            EntityKeyHolder entityKeyHolder = this.listener;
            if (entityKeyHolder == null) {
                return;
            }
            NudityResultReporter.report(entityKeyHolder.entity, entityKeyHolder.key, false);
            return;
        } catch (OutOfMemoryError e) {
            error = e;
            message = "Out of memory running on device nudity inference with local file";
        } catch (Exception e2) {
            error = e2;
        }
        Logger4.logError("OnDeviceNudityInferencingWorker", message, error);
        EntityKeyHolder entityKeyHolder = this.listener;
        if (entityKeyHolder != null) {
            NudityResultReporter.report(entityKeyHolder.entity, entityKeyHolder.key, false);
        }
    }
}
