/*
 * Runs one camera session through a connection host, which supplies the camera output, the
 * touch-gesture output, the filter output and the video coordinator by key. In photo mode destroy
 * releases everything at once. In video mode destroy sets isStopRequested, posts delayed tasks on
 * handler and stops any recording, and scheduleDestroyAndReset later does the full teardown. The
 * teardown cancels the watchdog, removes the pending tasks, stops the preview and clears its
 * gesture and touch state, then calls releaseResources. The flags isStopRequested and
 * isVideoRecording, together with timeoutWatchdog.isCancelled, decide which of these steps still
 * runs, so calling destroy twice or after cancellation does nothing.
 */
package app.messaging;

import android.content.Context;
import android.os.Handler;
import android.view.TextureView;

import com.facebook.cameracore.litecamera.mediapipeline.iglu.filter.model.FilterModel;
import com.facebook.onecamera.outputcontrollers.camera.basic.BasicCameraOutputController;
import com.facebook.onecamera.outputcontrollers.touchgesture.basic.BasicTouchGestureOutputController;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;

public final class OneCameraController implements CameraController {

    private static final String TAG = "OneCameraController";

    public TextureView textureView;
    public CameraConfig cameraConfig;
    public ConnectionController cameraHost;
    public PreviewCallback previewCallback;
    public PictureCallback pictureCallback;
    public CameraDeviceSession cameraDevice;
    public GestureTouchListener2 touchListener;
    public OrientationListener orientationListener;
    public ZoomController4 zoomController;
    public TimeoutConfig focusController;

    public LazyValue4 eventLogger;
    public SettingsStore2 settingsStore;

    public CameraCallbackBase photoCallback;

    public Function0 releaseCallback;
    public PreviewController previewController;

    public boolean isVideoMode;
    public boolean isFilterRunning;
    public boolean isDestroyed;
    public boolean isVideoRecording;
    /**
     * Volatile so that a clear made by destroy or pause is seen by code reading it on another
     * thread.
     */
    public volatile boolean isActive;
    public boolean isStopRequested;
    public boolean isAttached;
    public boolean isStarted;
    /**
     * Recording output file; deleteTempFile removes it from disk and nulls this field.
     */
    public File tempFile;
    public Context context;
    public TimeoutWatchdog timeoutWatchdog;
    public Handler handler;
    /**
     * Runnables posted on handler by destroy; they are kept here so that teardown can remove them
     * before they fire.
     */
    public Runnable destroyTask;
    public Runnable resetTask;
    public String label;
    /**
     * Cached facing that getCameraFacing returns when the live camera output cannot be read.
     */
    public int cameraFacing;
    public long currentVersion;

    /**
     * Any failure to open the coordinator connection is logged and turned into null, so every
     * caller must check for null before stopping a recording.
     */
    public static VideoCaptureCoordinator getVideoCoordinator(OneCameraController controller) {
        try {
            return (VideoCaptureCoordinator)
                    controller.cameraHost.openConnection(VideoCaptureCoordinator.KEY);
        } catch (Exception e) {
            Logger4.logError(TAG, e, "VideoCaptureCoordinator not available");
            return null;
        }
    }

    private void releaseResources() {
        // Recording is stopped before the listeners are removed and the host is disconnected, and
        // the temp file is deleted even if no coordinator could be obtained.
        if (this.isVideoRecording) {
            VideoCaptureCoordinator coordinator = getVideoCoordinator(this);
            if (coordinator != null) {
                coordinator.stopRecording(LazyMode.IMMEDIATE);
            }
            this.isVideoRecording = false;
            deleteTempFile(this);
        }
        // Remove this controller's gesture listeners from the shared touch output.
        CompositeTouchListener comp =
                ((BasicTouchGestureOutputController)
                                (TouchGestureHolder)
                                        this.cameraHost.requestConnection(TouchGestureHolder.KEY))
                        .A01;
        if (comp != null) {
            List currentList = comp.extraListeners;
            if (currentList != null) {
                ArrayList listCopy = CollectionFactory.newArrayList();
                // Only listeners whose class is exactly GestureTouchListener2 are dropped, because
                // the check uses Class.equals, so subclasses and other listeners stay. A new list
                // is built and assigned rather than editing the shared one in place.
                for (Object listener : currentList) {
                    if (!listener
                            .getClass()
                            .equals(GestureTouchListener2.class)) {
                        listCopy.add(listener);
                    }
                }
                comp.extraListeners = listCopy;
            }
        }
        ((CameraConnection) this.cameraHost).connection.disconnect();
    }

    /**
     * Safe when tempFile is null or already gone; the result of delete is ignored and the field is
     * always cleared.
     */
    public static void deleteTempFile(OneCameraController controller) {
        File file = controller.tempFile;
        if (file != null && file.exists()) {
            file.delete();
        }
        controller.tempFile = null;
    }

    public static void scheduleDestroyAndReset(OneCameraController controller) {
        // Acts only after destroy has set isStopRequested and while the watchdog is not cancelled.
        // Marking the watchdog cancelled here makes later calls, and scheduleFinalStop, skip their
        // work.
        if (controller.isStopRequested) {
            TimeoutWatchdog watchdog = controller.timeoutWatchdog;
            if (!watchdog.isCancelled) {
                if (watchdog.isScheduled) {
                    watchdog.isCancelled = true;
                    watchdog.handler.removeCallbacksAndMessages(watchdog.token);
                }
                // Both posted tasks are removed and nulled before teardown, so neither can run
                // against a released controller.
                Runnable destroyTask = controller.destroyTask;
                if (destroyTask != null) {
                    controller.handler.removeCallbacks(destroyTask);
                }
                controller.destroyTask = null;
                Runnable resetTask = controller.resetTask;
                if (resetTask != null) {
                    controller.handler.removeCallbacks(resetTask);
                }
                controller.resetTask = null;
                PreviewController previewController = controller.previewController;
                // isRunning is cleared first so that isReadyForCapture reports false while the
                // preview is being torn down.
                previewController.isRunning = false;
                previewController.stopPreview();
                PreviewController.resetInternalState(previewController);
                GestureState gestureState = previewController.gestureState;
                gestureState.activeTarget = null;
                gestureState.isTracking = false;
                gestureState.pendingEvents.clear();
                TouchState4 touchState = previewController.touchState;
                touchState.isTouching = false;
                touchState.touchTarget = null;
                controller.releaseResources();
            }
        }
    }

    /**
     * Drops any pending reset task, then asks the preview to stop and release unless the watchdog
     * has already been cancelled by teardown.
     */
    public static void scheduleFinalStop(OneCameraController controller) {
        Runnable resetTask = controller.resetTask;
        if (resetTask != null) {
            controller.handler.removeCallbacks(resetTask);
        }
        controller.resetTask = null;
        if (!controller.timeoutWatchdog.isCancelled) {
            ZoomReset callback = new ZoomReset(1);
            controller.previewController.stopAndRelease(callback);
        }
    }

    public static void setTorchEnabled(OneCameraController controller, boolean isEnabled) {
        // Runs when turning the torch off, or when turning it on while isFilterBlocked is true;
        // turning it on in any other case does nothing. Torch mode is 3 when enabling and 0
        // otherwise.
        if (!isEnabled || controller.isFilterBlocked()) {
            try {
                CameraOutputHolder output =
                        (CameraOutputHolder)
                                controller.cameraHost.requestConnection(CameraOutputHolder.KEY);
                int torchMode = 0;
                if (isEnabled) {
                    torchMode = 3;
                }
                CaptureCallback callback = new CaptureCallback();
                CameraOutput cameraOutput = ((BasicCameraOutputController) output).A00;
                // When the camera output has been released the request is dropped silently; any
                // exception is logged and swallowed.
                if (cameraOutput != null) {
                    SettingsBuilder builder = new SettingsBuilder(0);
                    MontageUtils.setIntSetting(CaptureSettingKeys.TORCH_MODE, builder, torchMode);
                    CaptureSettings settings = builder.build();
                    cameraOutput.deviceSession.applySettings(callback, settings);
                    return;
                }
            } catch (Exception e) {
                Logger4.logError(TAG, e, "Unable to set the torch");
                return;
            }
        }
    }

    @Override
    public int getCameraFacing() {
        try {
            CameraOutput output =
                    ((BasicCameraOutputController)
                                    (CameraOutputHolder)
                                            cameraHost.requestConnection(CameraOutputHolder.KEY))
                            .A00;
            // This exception is caught by the catch below, so a released camera also falls back to
            // the cached cameraFacing.
            if (output == null) {
                throw CollectionFactory.newIllegalArgument(
                        "Camera has been released, cannot get current camera facing");
            }
            return output.deviceSession.getCameraFacing2();
        } catch (Exception e) {
            Logger4.logWarning(TAG, e, "getCameraFacing() has encountered an exception");
            return cameraFacing;
        }
    }

    @Override
    public boolean isReadyForCapture() {
        // True only in video mode with the preview running; scheduleDestroyAndReset clears
        // isRunning.
        return this.isVideoMode && this.previewController.isRunning;
    }

    @Override
    public boolean isFilterBlocked() {
        // Any null along the config, features or blocked-list chain means not blocked.
        CameraConfig config = this.cameraConfig;
        if (config != null) {
            CameraFeatures features = config.features;
            if (features != null) {
                List blockedList = MontageUtils.resolveList(CameraFeatures.BLOCKED_FEATURES, features);
                if (blockedList != null) {
                    if (blockedList.contains(ResultWrapper.getDefaultFeature())) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Override
    public boolean setFilterModel(final FilterModel model) {
        // Returns false when the filter is not running or the update throws, and true otherwise,
        // even when nothing had to change.
        if (!this.isFilterRunning) {
            return false;
        }
        try {
            ConnectionController connection = this.cameraHost;
            FilterHolder2 adapter =
                    (FilterHolder2) (FilterOutput) connection.requestConnection(FilterOutput.KEY);
            // Skips the work when the same model instance is already set (a reference check) or
            // when there is no model source. Otherwise it stores the model and resolves its effect
            // through the lazily created model source.
            if (adapter.currentModel != model && adapter.modelSource != null) {
                adapter.currentModel = model;
                ModelHolder input = (ModelHolder) adapter.modelSource;
                FilterEffect value =
                        ((ModelSource) input.lazyModels.getValue()).getForModel(model);
                adapter.effectHolder.effect = value;
            }
            return true;
        } catch (Exception e) {
            Logger4.logWarning(TAG, e, "Failed to update IGLU filter model");
            return false;
        }
    }

    @Override
    public void attachPreviewCallback() {
        CameraOutputHolder holder =
                (CameraOutputHolder) this.cameraHost.requestConnection(CameraOutputHolder.KEY);
        PreviewCallback callback = this.previewCallback;
        CameraOutput output = ((BasicCameraOutputController) holder).A00;
        // A released camera output makes this a no-op.
        if (output != null) {
            output.setPreviewCallback(callback);
        }
    }

    @Override
    public void destroy() {
        // Cleared first so that other threads stop treating the session as active before teardown
        // starts.
        this.isActive = false;
        // Photo mode has no recording to finish, so it releases straight away.
        if (!this.isVideoMode) {
            releaseResources();
            return;
        }
        // Guards against a second destroy, or a destroy after teardown has cancelled the watchdog.
        if (this.timeoutWatchdog.isCancelled || this.isStopRequested) {
            return;
        }
        this.isStopRequested = true;
        DelayedStopCallback safetyCallback = new DelayedStopCallback(this);
        this.destroyTask = safetyCallback;
        // Safety task posted for 4000 ms on handler; scheduleDestroyAndReset removes it if
        // teardown runs first.
        this.handler.postDelayed(safetyCallback, 4000L);
        // With no recording in progress there is nothing to wait for, so the final stop starts
        // now.
        if (!this.isVideoRecording) {
            scheduleFinalStop(this);
            return;
        }
        DelayedResetCallback callback = new DelayedResetCallback(this);
        this.resetTask = callback;
        // While recording, a reset task is posted for 1000 ms, isDestroyed is set and the
        // recording is stopped immediately.
        this.handler.postDelayed(callback, 1000L);
        if (!this.isVideoRecording) {
            return;
        }
        this.isDestroyed = true;
        VideoCaptureCoordinator coordinator = getVideoCoordinator(this);
        if (coordinator != null) {
            coordinator.stopRecording(LazyMode.IMMEDIATE);
        }
    }

    @Override
    public void pause() {
        this.isActive = false;
        PreviewController previewController = this.previewController;
        // The preview is stopped before it is paused, and the host is paused only while it is
        // still connected.
        previewController.stopPreview();
        previewController.pausePreview();
        ConnectionController connection = this.cameraHost;
        if (connection.isConnected()) {
            connection.pause();
        }
    }
}
