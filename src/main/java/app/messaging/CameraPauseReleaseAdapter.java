/*
 * Acts as a function reference that takes five arguments and carries out a camera pause release
 * against a CameraStateCoordinator, working directly on the coordinator's trackedRequests list. A
 * tracked request is removed and a release event is logged with its restart flag and tag. The
 * camera config is touched only when the request asked for a restart and no other pause requests
 * remain. In that case it either builds a future from the activity and callback or applies the
 * option directly.
 */
package app.messaging;

import android.app.Activity;

import com.google.common.util.concurrent.SettableFuture;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class CameraPauseReleaseAdapter extends FunctionReferenceImpl implements MessageOptions {
    public CameraPauseReleaseAdapter(Object receiver) {
        // The arity of 5 must match the parameter count of invoke. The name and signature strings
        // only describe the referenced method to FunctionReferenceImpl.
        super(5, receiver, CameraStateCoordinator.class, "handleRelease", "handleRelease(Lcom/facebook/messaging/rtc/incall/camerastatecoordinator/CameraPauseRequestImpl;ZLjava/lang/String;Landroid/app/Activity;Lcom/google/common/util/concurrent/FutureCallback;)V", 0);
    }

    @Override
    public Object invoke(Object p0, Object p1, Object p2, Object p3, Object p4) {
        CameraPauseRequest p02 = (CameraPauseRequest) p0;
        boolean p12 = CollectionUtils2.toBoolean(p1);
        String p22 = (String) p2;
        Activity p32 = (Activity) p3;
        FutureCallback3 p42 = (FutureCallback3) p4;

        // Only the request (argument 0) and the tag (argument 2) are null-checked here; the
        // activity and the callback are not checked.
        Preconditions2.checkNotNullAt(p02, 0);
        Preconditions2.checkNotNullAt(p22, 2);
        CameraStateCoordinator coordinator = (CameraStateCoordinator) this.receiver;
        List<CameraPauseRequest> list = coordinator.trackedRequests;
        // Releasing a request that is not in the list, for example one released twice, only logs
        // the tag and changes nothing.
        if (!list.contains(p02)) {
            Logger4.log("CameraStateCoordinator", "releasePause called on request that is not being tracked: %s", p22);
        } else {
            list.remove(p02);
            Map<String, String> params = AnimationUtils2.mapWith("attempt_camera_restart", String.valueOf(p02.restartCamera), Pair2.of("tag", p22));
            CallEventLogger.logEvent("release_camera_pause_request", EmptyList2.EMPTY, params);
            // A restart waits for the last outstanding pause. With two tracked requests, releasing
            // the first leaves one in the list and skips this block; releasing the second empties
            // the list and enters it.
            if (p02.restartCamera && list.isEmpty()) {
                RsysCallConfig callConfig = (RsysCallConfig) LazyProvider4.getInstance(coordinator.callConfigProvider);
                // The boolean argument chooses between two paths. One builds a future from the
                // activity and callback and registers it through FutureCallbacks; the other
                // applies the option synchronously with the tag.
                if (p12) {
                    SettableFuture future = RsysCallConfig.createFuture(p32, callConfig, p42, Constants.DEFAULT_INT, p22, false, false, false);
                    FutureCallbacks.addCallback(ExecutorHolder.INSTANCE, future, DirectExecutor.INSTANCE);
                } else {
                    callConfig.applyOption(Constants.DEFAULT_INT, p22);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
