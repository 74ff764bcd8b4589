/*
 * Coordinates a camera capture session with a video effect pipeline, running in one of two modes
 * picked by the base class flag useSessionState. Without session state, open, dispatch and release
 * are serialized by locking this object, and the capture coordinator and render thread live in
 * plain fields. With session state, all work is posted to a serial executor, and shared state
 * lives in atomic references that are updated by compare-and-set loops. Camera-open results are
 * stamped with a version token and checked between steps, so that a destroy or a newer request
 * ends stale work. The static helpers take the coordinator as a parameter and carry the shared
 * open, start and release paths.
 */
package app.messaging;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.cameracore.audiograph.AudioGraphClientProvider;
import com.facebook.scaledtextureview.ScaledTextureView;
import com.google.common.util.concurrent.ListenableFuture;

import dalvik.annotation.optimization.NeverInline;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

/**
 * Uses the base class's camera state: device, facing, selector, rotation, preview size and session
 * state. The cameraPipeline field holds the effect renderer and preview views.
 */
public final class MsqrdCameraViewCoordinator extends BaseCameraCoordinator {
    public final FbUserSession userSession;
    public final VideoEffectController cameraPipeline;
    public final LazyInstance threadFactoryProvider;
    public final LazyInstance executorProvider;
    /**
     * Null unless the constructor got isFullSession; getExecutor, getCounter and getStateRef throw
     * in that case.
     */
    public final SessionThreadState threadState;
    /**
     * Used in the non-session mode only and reset to null on release. In session mode the
     * coordinator lives in the CameraStateHolder behind getStateRef.
     */
    public volatile CaptureCoordinator captureCoordinator;
    /**
     * Render thread owned in the non-session mode. releaseResources quits it and clears it
     * together with captureCoordinator.
     */
    public HandlerThread renderThread;
    public final LazyInstance captureCoordinatorFactoryProvider;
    public final LazyInstance fpsSettingsProvider;
    /**
     * Last open result from openCameraInternal. It is kept beside cameraHandle so that the capture
     * coordinator can be configured with both.
     */
    public CameraOpenResult cameraSettings;
    public final CoordinatorStateHolder stateHolder;

    public MsqrdCameraViewCoordinator(Context context, FbUserSession userSession, CameraErrorCallback errorCallback, CameraCallState callState, Executor executor, int targetFps, boolean isFullSession) {
        super(context, errorCallback, isFullSession);
        this.userSession = userSession;

        this.threadFactoryProvider = LazyProviders.forId(16469);
        this.executorProvider = LazyProviders.forId(16431);

        // Only a full session gets serialized thread state. A caller-supplied executor is used as
        // is; otherwise the lazily provided executor is wrapped in a SessionSerialExecutor.
        SessionThreadState threadState = null;
        if (isFullSession) {
            if (executor == null) {
                Executor executorValue = LazyInstance.getExecutor(this.executorProvider);
                executor = new SessionSerialExecutor(executorValue);
            }
            threadState = new SessionThreadState(executor);
        }
        this.threadState = threadState;

        this.captureCoordinatorFactoryProvider = ScopedLazyProviders.forId(180347);
        this.fpsSettingsProvider = ScopedLazyProviders.forId(180368);

        // The pipeline gets the main executor only for a full session. Otherwise it gets null, and
        // the pipeline later falls back to its own background executor provider.
        FpsSettings fpsSettings = this.fpsSettings;
        Executor pipelineExecutor = null;
        if (isFullSession) {
            Object mainExecutorValue = this.mainExecutor.get();
            NullChecks.checkNotNullValue(mainExecutorValue);
            pipelineExecutor = (Executor) mainExecutorValue;
        }
        this.cameraPipeline = new VideoEffectController(context, userSession, this, fpsSettings, callState, pipelineExecutor, targetFps, isFullSession);

        String idFormatted = ((IdFormatter) ServiceLocator6.get(114962)).format(this.context);
        if (idFormatted != null) {
            Long.parseLong(idFormatted);
        }

        this.stateHolder = new CoordinatorStateHolder();

        // The startup task runs in one of three ways: posted to the session executor for a full
        // session, run inline when the call state is synchronous, or otherwise submitted to the
        // shared executor service.
        Runnable initTask = new StartupTask(this, callState, isFullSession);
        if (isFullSession) {
            getExecutor(this).execute(initTask);
            return;
        }

        if (CameraCallState.isSynchronous(callState)) {
            initTask.run();
            return;
        }

        LazyExecutors.asExecutorService(this.executorProvider).submit(initTask);
    }

    /**
     * Accessor for the serial session executor. It throws an IllegalStateException when the
     * constructor built no thread state, so it is only valid for full sessions.
     */
    public static final Executor getExecutor(MsqrdCameraViewCoordinator tc) {
        SessionThreadState state = tc.threadState;
        if (state == null) {
            throw CollectionUtils2.throwNullIllegalState();
        }
        return state.executor;
    }

    /**
     * Accessor for the session counter. destroy increments it before closing the state; it throws
     * like getExecutor when no thread state exists.
     */
    public static final AtomicLong getCounter(MsqrdCameraViewCoordinator tc) {
        SessionThreadState state = tc.threadState;
        if (state == null) {
            throw CollectionUtils2.throwNullIllegalState();
        }
        return state.counter;
    }

    /**
     * Accessor for the atomic reference holding the current CameraStateHolder (render thread,
     * coordinator, id); it throws like getExecutor.
     */
    public static final AtomicReference getStateRef(MsqrdCameraViewCoordinator tc) {
        SessionThreadState state = tc.threadState;
        if (state == null) {
            throw CollectionUtils2.throwNullIllegalState();
        }
        return state.stateRef;
    }

    /**
     * Final step of an open in session mode. The previous holder is always released first. The
     * request is then completed with onSuccess and not dispatched if the session is closed or its
     * token is stale; otherwise it goes to the base dispatch.
     */
    public static final void finishOpen(FbUserSession userSession, CameraRequestBase request, CameraStateHolder oldHolder, MsqrdCameraViewCoordinator tc) {
        releaseCoordinatorHolder(oldHolder);
        if (tc.useSessionState) {
            CameraState state = BaseCameraCoordinator.getSessionState(tc);
            if (state.closed) {
                request.onSuccess();
                return;
            }
        }
        NullChecks.checkNotNull(request);
        if (request instanceof CameraSessionRequest) {
            CameraStateToken token = ((CameraSessionRequest) request).stateToken;
            if (token != null && !tc.isStateCurrent(token)) {
                request.onSuccess();
                return;
            }
        }
        tc.superDispatchRequest(userSession, request);
    }

    /**
     * Runs the camera-open sequence for a token snapshot. Between steps it calls isStateCurrent
     * again, so that a state change part way through stops everything after it. The steps are:
     * notify the base class, open the device, build the FPS capture config, store the settings,
     * configure and apply on the current coordinator, and finally post frame-renderer setup to the
     * pipeline executor.
     */
    public static final void applyCameraOpen(FbUserSession userSession, CameraStateToken token, MsqrdCameraViewCoordinator tc, boolean forceOpen) {
        CameraDeviceHandle device = token.device;
        if (device != null && tc.isStateCurrent(token)) {
            tc.superNotifyCameraState(userSession, forceOpen);
            if (tc.isStateCurrent(token)) {
                CameraOpenResult openResult = tc.openCameraInternal(userSession, device, ActionFactory.create(token, tc, 11));
                if (openResult != null && tc.isStateCurrent(token)) {
                    Map<String, ?> emptyMap = Collections.EMPTY_MAP;
                    FpsSettings fpsSettings = tc.fpsSettings;
                    // The FPS config is loaded lazily on first use and cached on the shared
                    // FpsSettings object.
                    if (fpsSettings.config == null) {
                        fpsSettings.config = fpsSettings.configLoader.load();
                    }
                    Integer fpsCap = fpsSettings.getFpsCap();
                    Integer fpsFromHalo = null;
                    // A missing or non-positive cap becomes null. When a stored FPS exists and
                    // HaloSettingsState is enabled, it replaces both values. For example, cap 30
                    // with a stored 24 gives 24 and 24, while a stored 0 gives null and null and
                    // so also clears the cap of 30.
                    if (fpsCap == null || fpsCap.intValue() <= 0) {
                        fpsCap = null;
                    }
                    Integer storedFps = ((HaloPreferenceStore) LazyInstance.get(tc.fpsSettingsProvider)).getStoredFps(userSession);
                    if (storedFps != null && ((HaloSettingsState) ContextServiceLocator.get(userSession, 147493)).isEnabled()) {
                        fpsFromHalo = storedFps.intValue() <= 0 ? null : storedFps;
                        fpsCap = storedFps.intValue() <= 0 ? null : storedFps;
                    }

                    CaptureConfig handle = new CaptureConfig(null, null, null, null, fpsFromHalo, fpsCap, emptyMap, 1.0f);
                    if (tc.isStateCurrent(token)) {
                        tc.cameraSettings = openResult;
                        tc.cameraHandle = handle;

                        // Session mode reads the coordinator from the atomic holder, other modes
                        // from the field. When there is none, the settings are still stored, but
                        // nothing is configured and no frames are set up.
                        CaptureCoordinator coordinator = tc.useSessionState
                                ? ((CameraStateHolder) getStateRef(tc).get()).coordinator
                                : tc.captureCoordinator;
                        if (coordinator != null) {
                            PreviewSize cameraSize = tc.cameraSize;
                            int previewWidth = tc.previewWidth;
                            int previewHeight = tc.previewHeight;
                            // Preview size and facing are copied before configure so the frame
                            // runnable gets these values even if the fields change later.
                            boolean isFront = CollectionUtils2.isEqual(tc.facing, CameraFacing.FRONT);
                            coordinator.configure(device, openResult, cameraSize);
                            if (tc.isStateCurrent(token)) {
                                coordinator.apply(handle, new OpenCallback(userSession, token, tc), forceOpen);
                                if (tc.isStateCurrent(token)) {
                                    VideoEffectController pipeline = tc.cameraPipeline;
                                    ActionFactory callback = ActionFactory.create(token, tc, 10);
                                    // Uses the pipeline's own executor when it has one, otherwise
                                    // its lazily provided background executor.
                                    Executor threadExecutor = pipeline.executor;
                                    (threadExecutor == null ? LazyInstance.getExecutor(pipeline.backgroundExecutorProvider) : threadExecutor)
                                            .execute(new FrameRunnable(pipeline, callback, previewWidth, previewHeight, isFront));
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Starts the camera through the current capture coordinator and does nothing when there is
     * none. prepare runs first. The device is then found or created, and either opened straight
     * away when it already reports open, or sent a fresh start request.
     */
    public static final void startCamera(FbUserSession userSession, MsqrdCameraViewCoordinator tc) {
        boolean useSession = tc.useSessionState;
        CaptureCoordinator coordinator = useSession
                ? ((CameraStateHolder) getStateRef(tc).get()).coordinator
                : tc.captureCoordinator;
        if (coordinator != null) {
            coordinator.prepare();
            NullChecks.checkNotNullParameter(userSession, 0);
            CameraDeviceHandle device;
            CameraRequestBase request;

            if (!useSession) {
                CameraDeviceHandle existing = tc.cameraDevice;
                // With no existing device, one is created and stored. If it already reports open,
                // a CameraSessionRequest opens it and the method returns without the normal
                // dispatch.
                if (existing == null) {
                    Context context = tc.context;
                    CameraFacing facing = tc.facing;
                    CameraEventListener listener = tc.cameraEventListener;
                    CameraDeviceHandle created = CameraDeviceFactory.create(context, facing, tc.cameraSelector, listener);
                    tc.cameraDevice = created;
                    boolean open = created.isOpen();
                    if (open) {
                        CameraDeviceHandle newDevice = tc.cameraDevice;
                        NullChecks.checkNotNullLocal(newDevice);
                        CameraRequestBase openRequest = new CameraSessionRequest(userSession, null, tc, true, false);
                        newDevice.open(openRequest, null, false);
                        return;
                    }
                }
                device = tc.cameraDevice;
                NullChecks.checkNotNullLocal(device);
                request = tc.createRequest(userSession, "rtc_camera_core_start_open", false);
            } else {
                device = tc.getCameraDevice();
                if (device == null) {
                    Context context = tc.context;
                    CameraFacing facing = tc.facing;
                    CameraEventListener listener = tc.cameraEventListener;
                    CameraDeviceHandle created = CameraDeviceFactory.create(context, facing, tc.cameraSelector, listener);
                    // Compare-and-set loop that installs the newly created device into the session
                    // state. If the session closed, the new device is destroyed and nothing
                    // starts. If another thread installed a device first, ours is destroyed and
                    // theirs is used. Only a successful swap keeps ours.
                    while (true) {
                        CameraState state = BaseCameraCoordinator.getSessionState(tc);
                        if (state.closed) {
                            created.destroy();
                            return;
                        }
                        CameraDeviceHandle stateDevice = state.cameraDevice;
                        if (stateDevice != null) {
                            created.destroy();
                            device = stateDevice;
                            break;
                        }
                        AtomicReference stateRef = BaseCameraCoordinator.getSessionStateRef(tc);
                        // The new state keeps the current version and stays open; it only adds the
                        // device.
                        CameraState newState = new CameraState(created, state.version, false);
                        if (AtomicRefUtils.compareAndSet(stateRef, state, newState)) {
                            device = created;
                            break;
                        }
                    }
                }
                boolean isOpen = device.isOpen();
                if (isOpen) {
                    CameraSessionRequest openRequest = new CameraSessionRequest(userSession, device, tc, true, false);
                    device.open(openRequest, null, false);
                    return;
                }
                request = tc.createRequest(userSession, "rtc_camera_core_start_open", false);
                // A request made stale by a concurrent change is dropped without dispatch.
                boolean current = tc.isRequestCurrent(request);
                if (!current) {
                    return;
                }
            }

            device.dispatch(request);
        }
    }

    /**
     * Closes the holder's coordinator and then quits its render thread; each step is skipped when
     * that part is null. quitSafely lets messages already queued on the thread finish first.
     */
    public static final void releaseCoordinatorHolder(CameraStateHolder holder) {
        CaptureCoordinator coordinator = holder.coordinator;
        if (coordinator != null) {
            coordinator.close();
        }
        HandlerThread thread = holder.thread;
        if (thread != null) {
            thread.quitSafely();
        }
    }

    /**
     * Non-session mode clears the field before closing under the object lock, so other locked code
     * never sees a closed coordinator. Session mode takes the whole holder out of the session
     * state through the base class and releases it.
     */
    public static final void releaseResources(MsqrdCameraViewCoordinator tc) {
        if (!tc.useSessionState) {
            synchronized (tc) {
                CaptureCoordinator coordinator = tc.captureCoordinator;
                if (coordinator != null) {
                    tc.captureCoordinator = null;
                    coordinator.close();
                }
                HandlerThread thread = tc.renderThread;
                if (thread != null) {
                    thread.quitSafely();
                }
                tc.renderThread = null;
            }
            return;
        }

        CameraStateHolder holder = BaseCameraCoordinator.takeSessionState(tc);
        releaseCoordinatorHolder(holder);
    }

    @Override
    public CameraRequestBase createRequest(FbUserSession userSession, String tag, boolean forceOpen) {
        NullChecks.checkNotNull(userSession);
        if (!this.useSessionState) {
            return super.createRequest(userSession, tag, forceOpen);
        }

        CameraStateToken token = acquireStateToken();
        return new CameraRequestWithState(userSession, token, this, forceOpen);
    }

    @Override
    public void dispatchRequest(FbUserSession userSession, CameraRequestBase request) {
        // Non-session mode tears down the pipeline and the coordinator before the base dispatch,
        // all under one lock. Session mode instead posts a DispatchTask to the serial executor and
        // returns at once.
        if (!this.useSessionState) {
            synchronized (this) {
                this.cameraPipeline.release();
                releaseResources(this);
                super.dispatchRequest(userSession, request);
            }
            return;
        }

        Executor executor = getExecutor(this);
        DispatchTask task = new DispatchTask(userSession, request, this);
        executor.execute(task);
    }

    @Override
    public void notifyCameraState(FbUserSession userSession, boolean forceOpen) {
        if (!this.useSessionState) {
            synchronized (this) {
                super.notifyCameraState(userSession, forceOpen);
                CameraDeviceHandle device = super.cameraDevice;
                if (device == null) {
                    AppLog.warn(MsqrdCameraViewCoordinator.class, "onCameraOpened but camera device is null.");
                } else {
                    CameraOpenResult openResult = openCameraInternal(userSession, device, null);
                    this.cameraSettings = openResult;
                    if (openResult == null) {
                        RuntimeException ex = CollectionUtils2.createException("mCameraSettings null");
                        handleOpenError(userSession, null, ex);
                    } else {
                        Map<String, ?> emptyMap = Collections.EMPTY_MAP;

                        FpsSettings fpsSettings = this.fpsSettings;
                        if (fpsSettings.config == null) {
                            fpsSettings.config = fpsSettings.configLoader.load();
                        }
                        Integer fpsCap = fpsSettings.getFpsCap();
                        Integer effectiveFps = null;
                        if (fpsCap == null || fpsCap.intValue() <= 0) {
                            fpsCap = null;
                        }

                        Integer storedFps = ((HaloPreferenceStore) LazyInstance.get(this.fpsSettingsProvider)).getStoredFps(userSession);
                        // Same FPS rule as in applyCameraOpen. A positive stored FPS, with
                        // HaloSettingsState enabled, overrides both the effective rate and the
                        // cap; a non-positive one nulls both.
                        if (storedFps != null && ((HaloSettingsState) ContextServiceLocator.get(userSession, 147493)).isEnabled()) {
                            effectiveFps = storedFps;
                            if (storedFps.intValue() <= 0) {
                                effectiveFps = null;
                            }

                            fpsCap = storedFps.intValue() <= 0 ? null : storedFps;
                        }

                        CaptureConfig handle = new CaptureConfig(null, null, null, null, effectiveFps, fpsCap, emptyMap, 1.0f);
                        super.cameraHandle = handle;

                        // The coordinator, device, settings and handle are each read again and
                        // null-checked before use; apply is skipped if any of them is missing.
                        CaptureCoordinator coordinator = this.captureCoordinator;
                        if (coordinator != null) {
                            CameraDeviceHandle device2 = super.cameraDevice;
                            if (device2 != null) {
                                CameraOpenResult settings = this.cameraSettings;
                                if (settings != null) {
                                    coordinator.configure(device2, settings, super.cameraSize);
                                    CaptureCoordinator coordinator2 = this.captureCoordinator;
                                    if (coordinator2 != null) {
                                        CaptureConfig handle2 = super.cameraHandle;
                                        if (handle2 != null) {
                                            coordinator2.apply(handle2, new CameraOpenCallback(userSession, this), forceOpen);
                                        }
                                    }
                                }
                            }
                        }

                        int previewW = super.previewWidth;
                        int previewH = super.previewHeight;
                        boolean isFront = CollectionUtils2.isEqual(super.facing, CameraFacing.FRONT);
                        VideoEffectController pipeline = this.cameraPipeline;
                        // An async pipeline gets frame-renderer setup posted to its executor;
                        // otherwise the renderer is set up inline on this thread.
                        if (pipeline.isAsync) {
                            ActionEntry callback = ActionEntry.create(pipeline, 17);
                            Executor threadExecutor = pipeline.executor;
                            (threadExecutor == null ? LazyInstance.getExecutor(pipeline.backgroundExecutorProvider) : threadExecutor)
                                    .execute(new FrameRunnable(pipeline, callback, previewW, previewH, isFront));
                        } else {
                            VideoEffectController.setupFrameRenderer(pipeline, null, previewW, previewH, isFront);
                        }
                    }
                }
            }
            return;
        }

        // Each field is read from a single state snapshot, so the token's version and device
        // always come from the same state.
        CameraState state = BaseCameraCoordinator.getSessionState(this);
        long version = state.version;
        CameraDeviceHandle device = state.cameraDevice;
        CameraStateToken token = new CameraStateToken();
        token.version = version;
        token.device = device;
        // Writing the volatile field after the token's plain fields orders those writes before it
        // under the Java memory model.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        applyCameraOpen(userSession, token, this, forceOpen);
    }

    /**
     * Returns the capture coordinator and creates it on first use. Non-session mode starts a
     * realtime-priority render thread through the thread factory, then builds the coordinator from
     * the factory's context, handler and bitmap provider. Session mode delegates to
     * getOrCreateCoordinator with no predicate.
     */
    public CaptureCoordinator getCaptureCoordinator() {
        if (!this.useSessionState) {
            if (this.captureCoordinator == null) {
                if (this.renderThread == null) {
                    this.renderThread = ((HandlerProvider) LazyInstance.get(this.threadFactoryProvider)).newHandlerThread("OpenGL Rendering Thread", ThreadPriorities.REALTIME_DO_NOT_USE.androidThreadPriority);
                    HandlerThread thread = this.renderThread;
                    if (thread != null) {
                        thread.start();
                    }
                }

                BitmapPipelineHolder factory = (BitmapPipelineHolder) LazyInstance.get(this.captureCoordinatorFactoryProvider);
                ExecutorService executor = LazyExecutors.asExecutorService(this.executorProvider);
                CameraSelector selector = super.cameraSelector;
                int rotation = super.rotation;
                FailureHandlerCallback callback = new FailureHandlerCallback(this, null);
                Context appContext = factory.appContext;
                HandlerProvider handlerProvider = factory.pipelineConfig;
                BitmapProvider bitmapProvider = factory.bitmapProvider;
                Handler mainHandler = factory.mainHandler;
                CameraEventListener listener = this.cameraEventListener;

                HandlerThread renderThread = this.renderThread;
                boolean isHandlerThreadCreated;
                if (renderThread != null) {
                    isHandlerThreadCreated = false;
                } else {
                    renderThread = handlerProvider.newHandlerThread("OpenGL Rendering Thread", ThreadPriorities.REALTIME_DO_NOT_USE.androidThreadPriority);
                    isHandlerThreadCreated = true;
                }

                this.captureCoordinator = new CaptureCoordinator(appContext, mainHandler, renderThread, callback, bitmapProvider, selector, listener, executor, rotation, isHandlerThreadCreated);
            }

            CaptureCoordinator coordinator = this.captureCoordinator;
            if (coordinator == null) {
                throw CollectionUtils2.throwIllegalState("captureCoordinator was not initialized");
            }
            return coordinator;
        }

        CaptureCoordinator coordinator = getOrCreateCoordinator(null);
        if (coordinator == null) {
            throw CollectionUtils2.throwIllegalState("captureCoordinator was not initialized");
        }
        return coordinator;
    }

    /**
     * Lock-free get-or-create for session mode. The optional shouldCreate predicate is checked
     * before building, before publishing and after publishing. Returns null once the session is
     * closed or the predicate declines. In non-session mode it ignores the predicate and returns
     * getCaptureCoordinator.
     */
    public CaptureCoordinator getOrCreateCoordinator(Function0 shouldCreate) {
        if (!this.useSessionState) {
            CaptureCoordinator coordinator = getCaptureCoordinator();
            return coordinator;
        }

        while (true) {
            CameraState state = BaseCameraCoordinator.getSessionState(this);
            if (state.closed) {
                return null;
            }
            if (shouldCreate != null && !RuntimeHelpers.invokeBoolean(shouldCreate)) {
                return null;
            }

            AtomicReference stateRef = getStateRef(this);
            CameraStateHolder holder = (CameraStateHolder) stateRef.get();
            CaptureCoordinator existing = holder.coordinator;
            if (existing != null) {
                return existing;
            }

            SessionThreadState sessionState = this.threadState;
            if (sessionState == null) {
                throw CollectionUtils2.throwNullIllegalState();
            }
            // Each attempt takes a new id from the session counter. The FailureHandlerCallback and
            // the holder carry that id, so failures can be tied to this holder.
            long id = sessionState.nextId.incrementAndGet();

            // The thread and coordinator are built speculatively. Any path that does not publish
            // them passes them to releaseCoordinatorHolder, so no started thread is left running.
            HandlerThread thread = ((HandlerProvider) LazyInstance.get(this.threadFactoryProvider))
                    .newHandlerThread("OpenGL Rendering Thread", ThreadPriorities.REALTIME_DO_NOT_USE.androidThreadPriority);
            thread.start();

            BitmapPipelineHolder factory = (BitmapPipelineHolder) LazyInstance.get(this.captureCoordinatorFactoryProvider);
            ExecutorService executor = LazyExecutors.asExecutorService(this.executorProvider);
            CameraSelector selector = super.cameraSelector;
            int rotation = super.rotation;
            FailureHandlerCallback callback = new FailureHandlerCallback(this, id);
            Context appContext = factory.appContext;
            BitmapProvider bitmapProvider = factory.bitmapProvider;
            Handler mainHandler = factory.mainHandler;
            CameraEventListener listener = this.cameraEventListener;

            CaptureCoordinator created = new CaptureCoordinator(appContext, mainHandler, thread, callback, bitmapProvider, selector, listener, executor, rotation, false);
            CameraStateHolder newHolder = new CameraStateHolder(thread, created, id);

            state = BaseCameraCoordinator.getSessionState(this);
            if (state.closed) {
                releaseCoordinatorHolder(newHolder);
                return null;
            }
            if (shouldCreate != null && !RuntimeHelpers.invokeBoolean(shouldCreate)) {
                releaseCoordinatorHolder(newHolder);
                return null;
            }

            // The swap only succeeds if the holder is still the one read above; otherwise the new
            // holder is released and the loop tries again with fresh state.
            boolean swapped = AtomicRefUtils.compareAndSet(getStateRef(this), holder, newHolder);
            if (swapped) {
                state = BaseCameraCoordinator.getSessionState(this);
                if (!state.closed && (shouldCreate == null || RuntimeHelpers.invokeBoolean(shouldCreate))) {
                    return newHolder.coordinator;
                }

                // If the session closed or the predicate turned false just after publishing, the
                // code tries to swap in an empty holder. When another thread has already replaced
                // it, this returns the coordinator read before the swap, which is null on this
                // path because a non-null one returned earlier.
                boolean cleared = AtomicRefUtils.compareAndSet(getStateRef(this), newHolder, new CameraStateHolder(null, null, 0));
                if (!cleared) {
                    return existing;
                }
                releaseCoordinatorHolder(newHolder);
                return null;
            }

            releaseCoordinatorHolder(newHolder);
        }
    }

    @NeverInline
    public boolean isCaptureActive() {
        if (!this.useSessionState) {
            return true;
        }
        CameraState state = BaseCameraCoordinator.getSessionState(this);
        boolean active = !state.closed;
        return active;
    }

    @Override
    public String getTag() {
        return "MsqrdCameraViewCoordinator";
    }

    @Override
    public CameraCoreSettings getCameraInfo() {
        return VideoEffectController.getSettings(this.cameraPipeline);
    }

    @Override
    public Object attachView(View view) {
        CaptureCoordinator renderer = this.cameraPipeline.renderer;
        if (renderer == null) {
            return null;
        }

        ViewRef ref = renderer.viewRef;
        if (ref == null) {
            WeakReference weakView = CoroutineUtils.toWeakRef(view);
            ViewRef newRef = new ViewRef();
            newRef.reference = weakView;
            renderer.viewRef = newRef;
        } else {
            WeakReference weakView = CoroutineUtils.toWeakRef(view);
            ref.add(weakView);
        }

        // A new CoordinatorViewListener replaces any earlier one on every call.
        renderer.listener = new CoordinatorViewListener(renderer);
        Object result = renderer.viewRef;
        return result;
    }

    @Override
    public void setAudioProvider(AudioGraphClientProvider provider) {
        VideoEffectController pipeline = this.cameraPipeline;
        pipeline.audioGraphClientProvider = provider;
        VideoEffectController.getSettings(pipeline).setAudioProvider(provider);
    }

    @Override
    public void setPreviewView(ScaledTextureView scaledTextureView) {
        VideoEffectController pipeline = this.cameraPipeline;
        boolean async = pipeline.isAsync;
        if (!async || scaledTextureView == null || pipeline.coordinator.isCaptureActive()) {
            CaptureCoordinator initialRenderer = pipeline.renderer;
            if (initialRenderer == null) {
                pipeline.textureView = null;
                if (scaledTextureView == null) {
                    return;
                }
                VideoEffectController.applyState(null, pipeline, null);
            }

            CaptureCoordinator renderer = pipeline.renderer;
            // After setup, a synchronous pipeline must have a renderer and throws without one. An
            // async pipeline simply returns and leaves the view unbound.
            if (!async) {
                if (renderer == null) {
                    throw CollectionUtils2.throwNullIllegalState();
                }
            } else if (renderer == null) {
                return;
            }

            // The new view is bound with crop scaling on the overlay layer before the previous
            // view is removed, so the renderer goes from one preview to the other. Passing the
            // same view again skips both steps.
            if (scaledTextureView != pipeline.textureView) {
                if (scaledTextureView != null) {
                    ScaleMode scaleMode = ScaleMode.CROP;
                    Layer layer = Layer.OVERLAY;
                    CaptureCoordinator.bindPreview(scaledTextureView, renderer, scaleMode, null, layer);
                }

                ScaledTextureView previousTextureView = pipeline.textureView;
                if (previousTextureView != null) {
                    renderer.removePreview(previousTextureView);
                }
            }

            pipeline.textureView = scaledTextureView;
        }
    }

    @Override
    public void setFrameCallback(SurfaceCallback surfaceCallback) {
        if (!this.useSessionState || isCaptureActive()) {
            VideoEffectController.attachSurface(this.cameraPipeline, surfaceCallback, null);
        }
    }

    @Override
    public void setOrientation(int orientation) {
        VideoEffectController pipeline = this.cameraPipeline;
        int prev = pipeline.targetFps;
        if (orientation != prev) {
            pipeline.targetFps = orientation;
            boolean wasLow = prev < 2;
            boolean nowStable = orientation >= 2;
            if (wasLow != nowStable) {
                OrientationSource frameRenderer = pipeline.frameRenderer;
                CaptureCoordinator renderer = pipeline.renderer;
                if (renderer != null && frameRenderer != null) {
                    if (pipeline.targetFps >= 2) {
                        renderer.bindOrientation(frameRenderer);

                    } else {
                        renderer.renderController.queueTarget(frameRenderer);
                    }
                }
            }
        }
    }

    @Override
    public void setRotation(int rotation) {
        CaptureCoordinator coordinator = this.useSessionState
                ? ((CameraStateHolder) getStateRef(this).get()).coordinator
                : this.captureCoordinator;

        if (coordinator != null) {
            super.rotation = rotation;
            if (coordinator.rotation != rotation) {
                TorchController torch = coordinator.torch;
                if (torch != null) {
                    // The torch is switched off before the rotation is applied.
                    torch.setTorch(false);

                    coordinator.rotation = rotation;
                    RenderThreadController renderController = coordinator.renderController;
                    if (renderController != null) {
                        Handler renderHandler = renderController.handler;
                        // On the render thread itself the message is sent directly; waiting there
                        // would block the thread that has to handle it.
                        boolean sameThread = renderHandler.getLooper() == Looper.myLooper();
                        if (sameThread) {
                            RenderThreadController.sendMessage(renderController, Integer.valueOf(rotation), 24);

                        } else {
                            CountDownLatch latch = new CountDownLatch(1);
                            Object lock;
                            lock = renderController.lock;

                            int sendResult;
                            // Under the render controller's lock, an isReady controller gets no
                            // message and the method does not wait. Otherwise message 24 carries
                            // the rotation and a LatchCallback that releases the latch.
                            synchronized (lock) {
                                boolean ready = renderController.isReady;
                                if (ready) {
                                    sendResult = 0;
                                } else {
                                    Object payload = ResultWrapper.createMessagePayload(Integer.valueOf(rotation), new LatchCallback(latch, renderController, 3));
                                    Message msg = renderHandler.obtainMessage(24, 1, 0, payload);
                                    sendResult = renderHandler.sendMessage(msg) ? 1 : 0;
                                }
                            }

                            if (sendResult != 0) {
                                try {
                                    // Waits up to five seconds for the render thread. A timeout is
                                    // reported to the media pipeline as a possible deadlock and
                                    // the method carries on; an interrupt ends the wait with no
                                    // further action.
                                    boolean completed = latch.await(5000, TimeUnit.MILLISECONDS);
                                    if (!completed) {
                                        MediaPipeline mediaPipeline = renderController.frameSource;
                                        Exception ex = new Exception("Camera wants to DEADLOCK. Contact @jdoe (or Camera SDK) with steps and rageshake");
                                        mediaPipeline.reportError("MediaPipeline::sendBlockingMessage", ex, true);
                                    }

                                } catch (InterruptedException ignored) {
                                }
                            }
                        }
                    }

                    // Set once a lazy session state has been handed the new rotation; the refresh message is then skipped.
                    boolean sessionUpdated = false;
                    Integer lazyMode = coordinator.mode;
                    // In LAZY mode with a session state, the open result is rebuilt with the new
                    // orientation; all other fields are copied unchanged. The result is published
                    // under the session-state lock, and the device gets a task carrying the
                    // rotation.
                    if (lazyMode == LazyMode.LAZY) {
                        CameraSessionState sessionState = coordinator.sessionState;
                        if (sessionState != null) {
                            int finalRotation = coordinator.rotation;
                            RenderCallback callback = new RenderCallback(coordinator);
                            synchronized (sessionState) {
                                CameraDeviceHandle device = sessionState.device;
                                if (device != null) {
                                    CameraOpenResult openResult = sessionState.openResult;
                                    if (openResult != null) {
                                        int width = openResult.width;
                                        int height = openResult.height;
                                        int cropX = openResult.xOffset;
                                        int cropY = openResult.yOffset;
                                        int stride = openResult.stride;
                                        int bufferSize = openResult.bufferSize;
                                        int openId = openResult.frameCount;
                                        SurfaceState surface = openResult.surface;

                                        CameraOpenResult updated = new CameraOpenResult();
                                        updated.width = width;
                                        updated.height = height;
                                        updated.xOffset = cropX;
                                        updated.yOffset = cropY;
                                        updated.stride = stride;
                                        updated.bufferSize = bufferSize;
                                        updated.frameCount = openId;
                                        updated.orientation = finalRotation;
                                        updated.surface = surface;

                                        // The volatile write comes before the new open result is
                                        // published, so the copied fields are ordered ahead of the
                                        // reference assignment.
                                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                        sessionState.openResult = updated;
                                    }

                                    DeviceCallback callbackWrapper = new DeviceCallback(callback, sessionState, finalRotation);
                                    device.postTask(callbackWrapper, finalRotation);
                                }
                                sessionUpdated = true;
                            }
                        }
                    }

                    boolean hasRenderer = renderController != null;
                    // Message 25 goes to the render controller only when the lazy session path did
                    // not handle the rotation.
                    if (!sessionUpdated && hasRenderer) {
                        Object[] args = new Object[0];
                        RenderThreadController.sendMessageArray(renderController, args, 25);
                    }
                }
            }
        }

        VideoEffectController pipeline = this.cameraPipeline;
        CaptureCoordinator renderer = pipeline.renderer;
        if (renderer != null) {
            PreviewState frameRenderer = pipeline.frameRenderer;
            if (frameRenderer != null) {
                BaseCameraCoordinator owner = pipeline.coordinator;
                int width;
                int height;

                // Rotations 1 and 3 keep the preview dimensions as they are; every other rotation
                // swaps them. For example, a 1280x720 preview at rotation 0 gives the frame
                // renderer a width of 720 and a height of 1280.
                int rot = owner.rotation;
                boolean swapped = rot == 1 || rot == 3;
                if (swapped) {
                    width = owner.previewWidth;
                } else {
                    width = owner.previewHeight;
                }
                if (swapped) {
                    height = owner.previewHeight;
                } else {
                    height = owner.previewWidth;
                }

                frameRenderer.previewWidth = width;
                frameRenderer.previewHeight = height;
            }
        }
    }

    @Override
    public void destroy() {
        if (!this.useSessionState) {
            VideoEffectController pipeline = this.cameraPipeline;
            // A config flag picks the release path. When set, the effect session handle is
            // released asynchronously, or a completed future is used if there is none. Interrupted
            // and execution failures are caught and the result is ignored. When not set, the
            // camera is detached from the call's camera input.
            boolean releaseAsync = CoroutineUtils.getBoolean((ConfigReader) ((CameraConfigProvider) ContextServiceLocator.get(pipeline.userSession, 65710)).config.getValue(), 36320369464590028L);
            CameraCallState callState = pipeline.callState;
            if (releaseAsync) {
                EffectSessionHandle sessionHandle = callState.sessionHandle;
                ListenableFuture future;
                if (sessionHandle == null || (future = sessionHandle.releaseAsync()) == null) {
                    future = CompletedFutures.VOID;
                }
                InlineExecutor directExecutor = InlineExecutor.INSTANCE;
                FallbackFuture interruptedHandled = CatchingFutures.catching(InterruptedFallback.INSTANCE, future, InterruptedException.class, directExecutor);
                FallbackFuture executionHandled = CatchingFutures.catching(ExecutionFallback.INSTANCE, interruptedHandled, ExecutionException.class, directExecutor);
                FutureCallbacks.addCallback(new IgnoringFutureCallback(0), executionHandled, directExecutor);
            } else {
                CameraInput cameraInput = CameraCallState.getCameraInput(callState);
                if (cameraInput != null) {
                    cameraInput.setCamera(null);
                }
            }
            // The pipeline is taken down in this order: surface detached, render target cleared,
            // mode set to OFF, listener removed, renderer dropped. Only then are the coordinator
            // and render thread released.
            VideoEffectController.attachSurface(pipeline, null, null);
            VideoEffectController.updateRenderTarget(pipeline, null, true);
            VideoEffectController.applyMode(pipeline, PipelineMode.OFF, false);
            ListenerRegistries.of(pipeline.registryProvider).removeListener(pipeline.registryListener);
            pipeline.renderer = null;
            releaseResources(this);
            return;
        }

        // The counter is incremented before closing, so other code can see that a destroy has
        // begun.
        AtomicLong counter = getCounter(this);
        counter.incrementAndGet();
        while (true) {
            CameraState state = BaseCameraCoordinator.getSessionState(this);
            // Destroy runs only once: when the state is already closed, the method returns, so a
            // second destroy posts no second task.
            if (state.closed) {
                return;
            }

            AtomicReference stateRef = BaseCameraCoordinator.getSessionStateRef(this);
            // The closed state drops the device and bumps the version. That makes every token
            // taken earlier stale, so applyCameraOpen and finishOpen stop on it.
            long nextVersion = state.version + 1;
            CameraState newState = new CameraState(null, nextVersion, true);
            boolean swapped = AtomicRefUtils.compareAndSet(stateRef, state, newState);
            if (swapped) {
                CameraDeviceHandle device = state.cameraDevice;
                // The device removed from the state is handed to the DestroyTask, which frees it
                // on the serial executor.
                DestroyRequest request = new DestroyRequest();
                request.device = device;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                getExecutor(this).execute(new DestroyTask(request, this));
                return;
            }
        }
    }

    @Override
    public void start() {
        if (this.useSessionState) {
            getExecutor(this).execute(new StartTask(this));
            return;
        }

        VideoEffectController pipeline = this.cameraPipeline;
        pipeline.runWhenReady(null, null, false);
        boolean cameraActive = isCameraOpen();
        if (!cameraActive) {
            startCamera(this.userSession, this);
        }
    }

    @Override
    public void stop() {
        if (this.useSessionState) {
            getExecutor(this).execute(new StopTask(this));
            return;
        }

        VideoEffectController pipeline = this.cameraPipeline;
        pipeline.runOnRenderThread(null, null, null);
    }

    /**
     * Lets the static helpers reach the base dispatch, which a static method cannot call through
     * super. It also skips this class's override, which would otherwise post or lock again.
     */
    private void superDispatchRequest(FbUserSession userSession, CameraRequestBase request) {
        super.dispatchRequest(userSession, request);
    }

    /**
     * Gives the static applyCameraOpen access to the base notification, skipping the override that
     * would build a new token and call applyCameraOpen again.
     */
    private void superNotifyCameraState(FbUserSession userSession, boolean forceOpen) {
        super.notifyCameraState(userSession, forceOpen);
    }
}
