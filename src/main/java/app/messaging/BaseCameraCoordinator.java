/*
 * Coordinates an RTC camera view: it opens a camera device, keeps the camera and preview sizes in
 * step with display rotation, restarts the device after one specific open error, and applies
 * resolution and frame-rate suggestions. Two modes are chosen by useSessionState. In one mode the
 * device sits in the plain cameraDevice field. In the other it lives in an atomic CameraState of
 * device, sequence and closed flag, replaced by compare-and-set. In that mode, tokens capture a
 * sequence and a device, so requests made against an older state are dropped. Settings suggestions
 * write to the shared FpsSettings and then post a task on mainExecutor.
 */
package app.messaging;

import android.content.Context;
import android.view.WindowManager;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.cameracore.camerasdk.common.CameraStateException;
import com.facebook.webrtc.cameraviewcoordinator.RtcCameraViewCoordinator;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.functions.Function0;

public abstract class BaseCameraCoordinator implements CameraCallbacks, RtcCameraViewCoordinator {

    public CameraViewHolder viewHolder;
    public Context context;
    public final CameraEventListener cameraEventListener;
    /**
     * Used only when useSessionState is false; in session mode the device is read from the
     * CameraState in sessionStateRef instead.
     */
    public CameraDevice2 cameraDevice;
    public CameraSelector cameraSelector;
    public CameraFacing facing;
    /**
     * Display rotation as returned by MontageUtils.getDisplayRotation; onRotationChanged compares
     * against it to skip redundant setRotation calls.
     */
    public int rotation;
    public int previewWidth;
    public int previewHeight;
    /**
     * openCamera reads column as width and row as height from this value.
     */
    public GridPosition2 cameraSize;
    public final CameraErrorCallback errorCallback;
    /**
     * Non-null only when useSessionState is true; getSessionStateRef throws if it is read in the
     * other mode.
     */
    public final AtomicReference sessionStateRef;
    public final boolean useSessionState;
    /**
     * Same instance is handed to settingsHelper, so width, height and fps changes here affect the
     * sizes it computes.
     */
    public final FpsSettings fpsSettings;
    public final ServiceLocator6 executorProvider;
    public final CameraSettingsHelper settingsHelper;
    public final WindowManager windowManager;
    public final CameraConfig2 cameraConfig;
    public final Provider4 mainExecutor;
    public final Provider4 backgroundExecutor;
    public final Provider4 featureFlags;

    /**
     * Requires this to be an EffectsCameraViewCoordinator, because it casts to reach
     * cameraPipeline. Returns preview size, surface size and current display rotation, or null
     * after routing any exception to handleOpenError.
     */
    public final CameraOpenResult openCamera(FbUserSession session, CameraDevice2 device,
            Function0 callback) {
        CameraOpenResult result;
        try {
            CameraSettingsHelper settingsHelper = this.settingsHelper;
            GridPosition2 size = settingsHelper.getCameraSize(device, this.rotation);
            cameraSize = size;
            previewWidth = size.column;
            previewHeight = size.row;
            Executor executor;
            CameraOpenTask openTask;
            // Without a caller callback, an ActionEntry built from the pipeline serves as the open
            // task's completion action.
            if (callback == null) {
                VideoEffectController pipeline = ((EffectsCameraViewCoordinator) this).cameraPipeline;
                ActionEntry runnable = ActionEntry.create(pipeline, 18);
                executor = pipeline.executor;
                // The pipeline may not have an executor yet, so one is created from its
                // executorProvider.
                if (executor == null) {
                    executor = ServiceLocator6.createExecutor(pipeline.executorProvider);
                }
                openTask = new CameraOpenTask(size, pipeline, runnable);
            } else {
                VideoEffectController pipeline = ((EffectsCameraViewCoordinator) this).cameraPipeline;
                executor = pipeline.executor;
                if (executor == null) {
                    executor = ServiceLocator6.createExecutor(pipeline.executorProvider);
                }
                openTask = new CameraOpenTask(size, pipeline, callback);
            }
            // The open task runs asynchronously; the sizes returned below are computed without
            // waiting for it.
            executor.execute(openTask);

            GridPosition2 previewSize = settingsHelper.getPreviewSize(device, this.rotation);
            GridPosition2 surfaceSize = settingsHelper.getSurfaceSize(device, this.rotation);

            // Rotation is read fresh from the display rather than taken from this.rotation, so the
            // result reflects the current orientation.
            int rotation = MontageUtils.getDisplayRotation(this.windowManager);
            int surfaceWidth = surfaceSize.column;
            int surfaceHeight = surfaceSize.row;

            result = new CameraOpenResult(
                    previewSize.column, previewSize.row,
                    surfaceWidth, surfaceHeight,
                    rotation, 0, 0, 0, null);
        } catch (Exception e) {
            // A null token makes handleOpenError snapshot the current state itself if it attempts
            // a restart.
            handleOpenError(session, null, e);
            return null;
        }
        return result;
    }

    public final void handleOpenError(FbUserSession session, CameraStateToken token, Throwable error) {
        boolean sessionError = RuntimeHelpers.isSessionError(session, error);
        boolean useSessionState = this.useSessionState;
        // Once the session state is closed, errors are swallowed: no restart and no error
        // callback.
        if (useSessionState && getSessionState(this).closed) return;
        // Only a CameraStateException with this exact code triggers a device restart; every other
        // error goes to errorCallback.
        if (error instanceof CameraStateException && ((CameraException) error).mErrorCode == 10008) {
            // Recreate the camera device and reopen it
            Context ctx = this.context;
            CameraFacing facing = this.facing;
            CameraEventListener listener = this.cameraEventListener;
            CameraDevice2 newDevice = CameraDeviceFactory.create(ctx, facing, cameraSelector, listener);
            CameraRequestBase request;
            if (useSessionState) {
                // With a caller token, the restart proceeds only if the state has not moved since
                // that token was taken; otherwise a snapshot of the current sequence and device is
                // used.
                CameraStateToken currentToken = token;
                if (currentToken == null) {
                    CameraState state = getSessionState(this);
                    currentToken = new CameraStateToken(state.sequence, state.cameraDevice);
                }
                // If another thread changed the sequence or device, or closed the state, the
                // freshly created device is destroyed and nothing is submitted.
                if (!compareAndSetState(newDevice, currentToken, this)) {
                    newDevice.destroy();
                    return;
                }
                request = createRequest(session, "rtc_camera_core_restart_open", sessionError);
                // In session mode, a request that is not a CameraRequestWithState, or whose token
                // is stale, is not submitted.
                if (!isRequestCurrent(request)) return;
            } else {
                // The non-session path replaces the device unconditionally, with no staleness
                // check.
                this.cameraDevice = newDevice;
                request = createRequest(session, "rtc_camera_core_restart_open", sessionError);
            }
            newDevice.submitRequest(request);
            return;
        }
        this.errorCallback.onCameraError();
    }

    public final ListenableFuture openCameraAsync(FbUserSession session, boolean useSession) {
        NullChecks.checkNotNullParameter(session);
        // Session mode builds an OpenCameraCall. When the subclass flag read through coord is
        // false, the call runs inline and its own future is returned.
        if (this.useSessionState) {
            OpenCameraCall call = new OpenCameraCall(session, this, useSession);
            EffectsCameraViewCoordinator coord = (EffectsCameraViewCoordinator) this;
            if (!coord.useSessionState) {
                return (ListenableFuture) call.invoke();
            }
            // This future is completed by CameraOpenTaskAsync on the coordinator's executor, so
            // callers get a future immediately.
            SettableFuture future = SettableFuture.create();
            EffectsCameraViewCoordinator.getExecutor(coord).execute(new CameraOpenTaskAsync(coord, future, call));
            return future;
        }
        CameraDevice2 device = this.cameraDevice;
        if (device != null) {
            CameraSessionRequest request = new CameraSessionRequest(session, null, this, true, useSession);
            return device.dispatch(request, null, useSession);
        }
        // Instead of throwing, a missing device yields an already-failed future carrying a
        // CameraStateException.
        CameraStateException ex = new CameraStateException(10004, "Camera device is null");
        return new FailedFuture(ex);
    }

    public final boolean isCameraOpen() {
        CameraDevice2 device = this.useSessionState ? getCameraDevice() : this.cameraDevice;
        return device != null && device.isOpen();
    }

    public final CameraDevice2 getCameraDevice() {
        if (!this.useSessionState) return this.cameraDevice;
        return getSessionState(this).cameraDevice;
    }

    /**
     * Increments the state sequence so that requests holding an older token become stale.
     * When the state is closed, returns the current sequence without a device.
     */
    public final CameraStateToken acquireStateToken() {
        long sequence;
        CameraDevice2 device;
        // Retries until the compare-and-set wins. For example, an open state at sequence 4 becomes
        // sequence 5 and the token is (5, device). A closed state yields a token with a null
        // device, which isStateCurrent always rejects.
        while (true) {
            CameraState current = getSessionState(this);
            sequence = current.sequence;
            if (current.closed) {
                device = null;
                break;
            }
            CameraState newState = new CameraState(current.cameraDevice, sequence + 1L, false);
            // Fails when another thread replaced the state after it was read; the loop then
            // re-reads and tries again.
            if (AtomicRefs.compareAndSet(getSessionStateRef(this), current, newState)) {
                sequence = newState.sequence;
                device = newState.cameraDevice;
                break;
            }
        }
        return new CameraStateToken(sequence, device);
    }

    /**
     * True only if the state is open, the sequences match, the token holds a device and that
     * device is the same instance as the current one. A token (5, d) turns stale once
     * acquireStateToken moves the sequence to 6.
     */
    public final boolean isStateCurrent(CameraStateToken token) {
        NullChecks.checkNotNullArgument(token, 0);
        CameraState state = getSessionState(this);
        return !state.closed
                && state.sequence == token.sequence
                && token.device != null
                && state.cameraDevice == token.device;
    }

    /**
     * Swaps in a new device but keeps the sequence, and only if the state still matches the token.
     * Because the device changes, the old token stops matching in isStateCurrent: after (5, d1) is
     * swapped for (5, d2), token (5, d1) fails.
     */
    public static final boolean compareAndSetState(CameraDevice2 device, CameraStateToken token,
            BaseCameraCoordinator coord) {
        while (true) {
            CameraState current = getSessionState(coord);
            if (current.closed) return false;
            long seq = current.sequence;
            if (seq != token.sequence) return false;
            if (current.cameraDevice != token.device) return false;
            CameraState newState = new CameraState(device, seq, false);
            if (AtomicRefs.compareAndSet(getSessionStateRef(coord), current, newState)) return true;
        }
    }

    /**
     * Outside session mode every request counts as current.
     */
    public boolean isRequestCurrent(CameraRequestBase request) {
        return !this.useSessionState || (request instanceof CameraRequestWithState state && isStateCurrent(state.token));
    }

    public CameraRequestBase createRequest(FbUserSession session, String type, boolean flag) {
        NullChecks.checkNotNullParameter(session);
        return new CameraRequest(session, this, flag);
    }

    /**
     * In session mode, a CameraSessionRequest goes to the device captured in its token, and a
     * request without a token is dropped. Any other request goes to the current device, and
     * nothing is sent when that device is null.
     */
    public void dispatchRequest(FbUserSession session, CameraRequestBase request) {
        CameraDevice2 device = null;
        if (this.useSessionState && request instanceof CameraSessionRequest sessionReq) {
            CameraStateToken token = sessionReq.token;
            if (token == null) return;
            device = token.device;
        } else {
            device = getCameraDevice();
        }
        if (device != null) device.dispatch(request, null, false);
    }

    public void notifyCameraState(FbUserSession session, boolean force) {
        CameraStateNotifier notifier = (CameraStateNotifier) ServiceLocator4.getService(session, 148456);
        CameraDevice2 device = getCameraDevice();
        // A missing device is reported as a null state rather than skipped.
        notifier.notifyState(device != null ? device.getCameraState() : null);
    }

    @Override public void onRotationChanged() {
        int rotation = MontageUtils.getDisplayRotation(this.windowManager);
        if (this.rotation != rotation) setRotation(rotation);
    }

    @Override public boolean isMirrored() { return false; }

    /**
     * Any facing other than FRONT, including unexpected values, maps to the back-facing constant.
     */
    @Override public Integer getCameraFacing() {
        switch (this.facing) {
            case FRONT: return LazyMode.FRONT_FACING;
            case BACK: return LazyMode.BACK_FACING;
            default: return LazyMode.BACK_FACING;
        }
    }

    @Override public ListenableFuture switchCamera() {
        CameraFacing current = this.facing;
        CameraFacing front = CameraFacing.FRONT;
        // Facing is flipped before reopening, so openCameraAsync builds its request with the new
        // side.
        this.facing = current == front ? CameraFacing.BACK : front;
        ComponentRegistry registry = MessagingUtils2.getRegistry();
        return openCameraAsync(AppContext2.createSession(this.context, registry), true);
    }

    /**
     * Identical dimensions are a no-op. Otherwise the new size is stored at once and a
     * ResolutionChangeTask is posted on the main executor to apply it.
     */
    @Override public void suggestVideoResolution(int width, int height) {
        FpsSettings settings = this.fpsSettings;
        if (settings.getWidth() == width && settings.getHeight() == height) return;
        settings.setWidth(width);
        settings.setHeight(height);
        FbUserSession session = AppContext2.createSession(this.context,
                (ComponentRegistry) MessagingUtils2.getRegistry());
        Provider4 executor = this.mainExecutor;
        ProviderHelpers.getExecutor(executor).execute(new ResolutionChangeTask(session, this));
    }

    @Override public void suggestTargetFps(FbUserSession session, int fps) {
        NullChecks.checkNotNullParameter(session);
        // Values below 1 are ignored, as is a request equal to the stored target fps.
        if (fps < 1) return;
        FpsSettings settings = this.fpsSettings;
        if (settings.getTargetFps() != null) {
            Number current = settings.getTargetFps();
            if (current != null && current.intValue() == fps) return;
        }
        settings.setTargetFps(fps);
        Provider4 executor = this.mainExecutor;
        ProviderHelpers.getExecutor(executor).execute(new FpsChangeTask(session, this));
    }

    /**
     * Always returns 1. If any of width, height or fps differs, all three are rewritten together
     * and a single CaptureSettingsTask is posted.
     */
    @Override public int suggestVideoCaptureSettings(int width, int height, int fps) {
        FpsSettings settings = this.fpsSettings;
        if (settings.getWidth() == width && settings.getHeight() == height
                && settings.getTargetFps() != null) {
            Number currentFps = settings.getTargetFps();
            if (currentFps != null && currentFps.intValue() == fps) {
                return 1;
            }
        }
        settings.setWidth(width);
        settings.setHeight(height);
        settings.setTargetFps(fps);
        FbUserSession session = AppContext2.createSession(this.context,
                (ComponentRegistry) MessagingUtils2.getRegistry());
        Provider4 executor = this.mainExecutor;
        ProviderHelpers.getExecutor(executor).execute(new CaptureSettingsTask(session, this));
        return 1;
    }

    /**
     * Field order matters: fpsSettings must exist before settingsHelper wraps it, and
     * windowManager before the display rotation is read.
     */
    public BaseCameraCoordinator(Context context, CameraErrorCallback errorCallback, boolean useSessionState) {
        this.context = context;
        this.useSessionState = useSessionState;

        AtomicReference ref = null;
        if (useSessionState) {
            // Session mode starts with no device, sequence 0 and an open state.
            ref = ResultWrapper.newAtomicReference(new CameraState(null, 0L, false));
        }
        this.sessionStateRef = ref;

        this.fpsSettings = (FpsSettings) ServiceLocator5.getService(65729);
        this.executorProvider = ThreadViewHelper.getStoreProvider();
        this.settingsHelper = new CameraSettingsHelper(this.fpsSettings);
        this.windowManager = (WindowManager) ResultWrapper.getContextService(
                this.context, 1, 180335);
        this.cameraConfig = (CameraConfig2) ServiceLocator5.getService(65697);
        this.mainExecutor = MessagingUtils.getFeature16409();
        this.backgroundExecutor = MessagingUtils.getFeature16390();
        this.featureFlags = ProviderFactory2.getProvider(65599);

        QplInitializer.INSTANCE.initialize(this.context);
        this.cameraSelector = AnalyticsUtils.createCameraSelector(this.cameraConfig, true);

        // this.rotation still holds its default 0 here, because the display rotation is assigned
        // only further down.
        int rotation = this.rotation;
        this.previewWidth = CameraSettingsHelper.getPreviewWidth(this.settingsHelper, rotation);
        this.previewHeight = CameraSettingsHelper.getPreviewHeight(this.settingsHelper, rotation);

        this.facing = CameraFacing.FRONT;
        this.errorCallback = errorCallback;

        String requestId = ProviderFactory.newRequestId();
        int rot = this.rotation;
        int w, h;
        // Rotation 1 or 3 keeps width first; any other value swaps them. With rotation 0, the else
        // branch stores previewHeight first and previewWidth second.
        if (rot == 1 || rot == 3) {
            w = this.previewWidth;
            h = this.previewHeight;
        } else {
            w = this.previewHeight;
            h = this.previewWidth;
        }
        this.cameraSize = new GridPosition2(w, h);
        // The real display rotation is stored only after cameraSize was derived from the default
        // value.
        this.rotation = MontageUtils.getDisplayRotation(this.windowManager);

        AtomicLong counter = CameraEventFactory.counter;
        CoordinatorCallback callback = new CoordinatorCallback(this);
        boolean enableFeature = CoroutineUtils.isEnabled(
                MobileConfigProvider.getConfig(), 72339730439605935L);
        // The listener reports through a CoordinatorCallback that wraps this coordinator.
        this.cameraEventListener = new CameraEventFactory(
                callback, "messenger_rtc", requestId, enableFeature);
    }

    /**
     * Throws through getSessionStateRef when the coordinator is not in session mode.
     */
    public static CameraState getSessionState(BaseCameraCoordinator coord) {
        return (CameraState) getSessionStateRef(coord).get();
    }

    public static CameraStateHolder takeSessionState(EffectsCameraViewCoordinator coord) {
        AtomicReference ref = EffectsCameraViewCoordinator.getStateRef(coord);
        // Swaps in an empty holder with sequence 0 and returns the previous holder, so each stored
        // state is taken at most once.
        Object old = ref.getAndSet(new CameraStateHolder(null, null, 0L));
        NullChecks.checkNotNull(old);
        return (CameraStateHolder) old;
    }

    public static final AtomicReference getSessionStateRef(BaseCameraCoordinator coord) {
        AtomicReference ref = coord.sessionStateRef;
        if (ref == null) {
            throw Errors.nullReference();
        }
        return ref;
    }
}
