/*
 * A deferred no-argument action whose kind field picks one of nine behaviors, each reading owner,
 * payload and id as the types that kind expects. Kind 0 returns a play/pause icon and kind 6 a new
 * CallGridController; every other path returns Unit. Kinds 2 to 5 act only when id still matches
 * the owner's current generation, stop request or isActiveSession check, so a task made for an
 * older request does nothing when it runs late.
 */
package app.messaging;

import android.content.Context;
import android.os.BaseBundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeferredTask5 extends LambdaBase implements Function0 {
    public final int kind;
    public final Object owner;
    public final int id;
    public final Object payload;

    public DeferredTask5(int id, int kind, Object payload, Object owner) {
        super(0);
        this.kind = kind;
        this.owner = owner;
        this.id = id;
        this.payload = payload;
    }

    @Override
    public Object invoke() {
        int i;
        int i2 = this.kind;
        switch (i2) {
            case 0:
                // PLAYING maps to a pause icon, and any other state, or null, to a play icon; id
                // is passed through to createIcon unchanged.
                IconType iconType = ((MutableStateHolder1) this.owner).getValue() == PlaybackState.PLAYING ? IconType.PAUSE : IconType.PLAY;
                return ((IconProvider2) this.payload).createIcon(iconType, IconSize.SIZE_16, this.id);
            case 1:
                PreviewMetrics previewMetrics = (PreviewMetrics) this.owner;
                i = this.id;
                // Reports a fixed 403 expired-URL failure with the UNKNOWN_FAILURE code, first to
                // the metrics and then to the callback, whose first argument is null.
                int i3 = LoadErrorCode.UNKNOWN_FAILURE.value;
                String message = "HTTP error: 403 (expired URL, no fresh path)";
                RuntimeException error = CollectionFactory.newRuntimeException(message);
                LoadCallback loadCallback = (LoadCallback) this.payload;
                LoadErrorReporter.report(previewMetrics, message, error, i, i3);
                loadCallback.onError(null, error, i3);
                break;
            case 2:
                i2 = this.id;
                LifecycleObserverHolder lifecycleObserverHolder = (LifecycleObserverHolder) this.owner;
                // A stale generation leaves the lifecycle untouched. The observer is removed
                // before it is re-added, so it is registered once, and listener and started are
                // set first because addObserver brings the observer up to the current lifecycle
                // state straight away; wasStarted is only ever set to true here.
                if (i2 == lifecycleObserverHolder.generation.get()) {
                    Lifecycle lifecycle = ProcessLifecycleOwner.get().getLifecycle();
                    lifecycle.removeObserver(lifecycleObserverHolder.observer);
                    lifecycleObserverHolder.listener = (ForegroundListener) this.payload;
                    boolean isStarted = CardUpdater.isStarted(lifecycle);
                    if (isStarted) {
                        lifecycleObserverHolder.wasStarted.set(true);
                    }
                    lifecycleObserverHolder.started = isStarted;
                    lifecycle.addObserver(lifecycleObserverHolder.observer);
                    break;
                }
                break;
            case 3:
                CameraSessionController controller = (CameraSessionController) this.owner;
                i2 = this.id;
                StopRequest stopRequest = controller.stopRequest;
                Number number = stopRequest.requestId;
                // Only the stop request with this id completes, even one already marked failed by
                // kind 4. requestId and failed are reset, and the callbacks are snapshotted and
                // the list cleared before any of them runs.
                if (number == null || number.intValue() != i2) {
                    return Unit.INSTANCE;
                }
                stopRequest.requestId = null;
                stopRequest.failed = false;
                List list = stopRequest.callbacks;
                List callbacks = ListUtils.snapshot(list);
                list.clear();
                if (callbacks != null) {
                    CameraSessionController.releaseResources(controller);
                    Exception exc = (Exception) this.payload;
                    // stopPending is cleared only on a clean stop; running and active are reset in
                    // both cases.
                    if (exc == null) {
                        controller.stopPending = false;
                    }
                    CameraSessionController.setRunning(controller, false);
                    controller.setActive(false);
                    Iterator it = callbacks.iterator();
                    while (it.hasNext()) {
                        StopCallback stopCallback = (StopCallback) it.next();
                        // Each callback is guarded, so one that throws is logged and the rest
                        // still run; onStopped fires after all of them.
                        try {
                            if (exc == null) {
                                stopCallback.onSuccess();
                            } else {
                                stopCallback.onFailure(exc);
                            }
                        } catch (Exception e) {
                            Logger4.logThrowable("OneCameraController", e, "Dual camera stop callback threw");
                        }
                    }
                    controller.onStopped.invoke();
                    break;
                } else {
                    return Unit.INSTANCE;
                }
            case 4:
                CameraSessionController controller2 = (CameraSessionController) this.owner;
                i2 = this.id;
                StopRequest stopRequest2 = controller2.stopRequest;
                Number number2 = stopRequest2.requestId;
                // A failure is taken once per request because the failed flag blocks repeats,
                // while requestId stays set, so a later kind 3 task with the same id can still
                // finish the request. These callbacks run without a catch, so an exception from
                // one propagates out of invoke.
                if (number2 == null || number2.intValue() != i2 || stopRequest2.failed) {
                    return Unit.INSTANCE;
                }
                stopRequest2.failed = true;
                List list2 = stopRequest2.callbacks;
                List callbacks2 = ListUtils.snapshot(list2);
                list2.clear();
                if (callbacks2 != null) {
                    CameraSessionController.releaseResources(controller2);
                    Exception exc2 = (Exception) this.payload;
                    Iterator it2 = callbacks2.iterator();
                    while (it2.hasNext()) {
                        ((StopCallback) it2.next()).onFailure(exc2);
                    }
                    break;
                } else {
                    return Unit.INSTANCE;
                }
            case 5:
                DualCameraController dualCameraController = (DualCameraController) this.owner;
                DualCameraHost dualCameraHost = (DualCameraHost) this.payload;
                if (DualCameraController.isActiveSession(dualCameraHost, dualCameraController, this.id)) {
                    // Held-by-host comes from the field or else from the is_held_by_host argument,
                    // default false; a held camera not yet marked connected is connected here from
                    // its first frame.
                    boolean z = dualCameraController.heldByHost;
                    if (!z) {
                        BaseBundle bundle = dualCameraController.mArguments;
                        z = bundle != null ? bundle.getBoolean("is_held_by_host", false) : false;
                    }
                    if (z && !dualCameraController.cameraConnected) {
                        Logger4.logMessage("SimpleCameraFragment", "Camera open reported from its first frame, before OneCamera's connect callback");
                        DualCameraController.handleCameraConnected(dualCameraHost, dualCameraController);
                    }
                    QuicksnapCameraListener quicksnapCameraListener = dualCameraController.cameraListener;
                    if (quicksnapCameraListener != null) {
                        quicksnapCameraListener.onCameraOpened();
                        break;
                    }
                }
                break;
            case 6:
                ServiceLocator5.ensureLoaded(230170);
                // Builds a call grid controller for the host's session and derived key, using the
                // payload as the Context and passing id through.
                CallGridHost host = (CallGridHost) this.owner;
                String key = CallGridKeys.keyFor(host);
                i2 = this.id;
                ImageOptions2 imageOptions2 = CallGridHost.DEFAULT_IMAGE_OPTIONS;
                return new CallGridController((Context) this.payload, host.session, key, i2);
            case 7:
                FlmListController.applyItem((FlmItem) this.payload, (FlmListController) this.owner, this.id);
                break;
            default:
                // Any other kind first signals a deactivated-state change over items 0 to size,
                // then applies the item as kind 7 does.
                FlmListController listController = (FlmListController) this.owner;
                int size = listController.items.size();
                listController.notifyRangeChanged(FlmPayload.UPDATE_FLM_DEACTIVATED_STATE, 0, size);
                FlmListController.applyItem((FlmItem) this.payload, listController, this.id);
                break;
        }
        return Unit.INSTANCE;
    }
}
