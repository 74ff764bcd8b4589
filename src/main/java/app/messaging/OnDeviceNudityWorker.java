/*
 * Runs nudity inference on a decoded image held by a BitmapRef. It extracts the bitmap, fetches
 * the inference service for the user session and launches an asynchronous task. It gives up its
 * reference to the image on every path. Exceptions are logged rather than thrown; any other
 * Throwable releases the reference and propagates.
 */
package app.messaging;

import kotlin.jvm.internal.Ref;
import com.facebook.auth.usersession.FbUserSession;

public final class OnDeviceNudityWorker implements Runnable {
    public static final String __redex_internal_original_name = "OnDeviceNudityInferencingWorker";
    public FbUserSession userSession;
    public BitmapRef resource;
    public String mediaUri;

    @Override
    public void run() {
        BitmapRef bitmapRef = this.resource;
        boolean failed = false;
        try {
            try {
                DecodedImage image = (DecodedImage) bitmapRef.get();
                Ref.ObjectRef bitmapHolderRef = DrawableFactory.newObjectRef();
                // Only BitmapHolder images carry a bitmap; any other image leaves the element
                // null, and no task starts.
                if (image instanceof BitmapHolder) {
                    bitmapHolderRef.element = ((BitmapHolder) image).bitmap;
                }
                if (bitmapHolderRef.element != null) {
                    InferenceService service = (InferenceService) ServiceLocator8.getService(this.userSession, 180240);
                    // The task receives the holder ref rather than the bitmap itself, along with
                    // this worker.
                    NudityInferenceTask task = new NudityInferenceTask(bitmapHolderRef, service, this, null, 41);
                    CoroutineLauncher.launch(WorkerScope.INSTANCE, task);
                }
            } catch (Exception e) {
                Logger4.logError("OnDeviceNudityInferencingWorker", "Error running on device nudity inference", e);
                failed = true;
            }
        } catch (Throwable t) {
            BitmapRef.closeSafely(this.resource);
            throw t;
        }
        // a failed run releases through the null-safe helper, a successful one closes the reference directly
        if (failed) {
            BitmapRef.closeSafely(this.resource);
        } else {
            bitmapRef.close();
        }
    }
}
