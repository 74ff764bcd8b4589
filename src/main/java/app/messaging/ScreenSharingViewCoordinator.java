/*
 * Screen capture source behind the RtcCameraController interface. Instead of a camera, it mirrors
 * the device display through a MediaProjection and VirtualDisplay into the sink's SurfaceTexture.
 * Before start, the caller stores the permission result with onActivityResult and a sink with
 * setCameraListener. A fresh start builds the projection, surface and virtual display, listens for
 * texture updates, may start screen audio, and schedules frame ticks and a poll runnable. pause
 * only stops texture listening, and a later start resumes it. stop and destroy release everything,
 * zero the frame counters and log the session end with its reason.
 */
package app.messaging;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Intent;
import android.graphics.Point;
import android.graphics.SurfaceTexture;
import android.hardware.display.VirtualDisplay;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.os.Build;
import android.os.Looper;
import android.view.Display;
import android.view.Surface;
import android.view.View;
import android.view.WindowManager;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.cameracore.audiograph.AudioGraphClientProvider;
import com.facebook.rsys.screenshare.gen.ScreenShareApi;
import com.facebook.scaledtextureview.ScaledTextureView;
import com.google.common.base.Optional;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import org.webrtc.legacy.SurfaceTextureHelper;

import redex.$StoreFenceHelper;

public final class ScreenSharingViewCoordinator implements RtcCameraController {
    /**
     * Permission result stored by onActivityResult. A fresh start requires resultCode -1 and a
     * non-null intent.
     */
    public Intent permissionIntent;
    public int resultCode;
    public MediaCaptureSink sinkCopy$InternalCameraController;
    public ScreenShareSession translationSessionReq$InternalCameraController;
    public CameraErrorCallback listener$InternalCameraController;
    /**
     * The projection, virtual display and surface are created together by a fresh start and
     * cleared by releaseResources and stop. start treats a missing display or surface as the
     * signal to start fresh.
     */
    public MediaProjection mediaProjection$InternalCameraController;
    public VirtualDisplay virtualDisplay$InternalCameraController;
    public Surface surface$InternalCameraController;
    /**
     * True while this coordinator's texture listener is installed. The resume path skips when it
     * is set, and stopListeningToTexture acts only when it is set, so listening is neither started
     * nor stopped twice.
     */
    public final AtomicBoolean textureUpdateDeliveryScheduled;
    /**
     * Clock time in milliseconds of the next frame slot. A negative value is replaced by the
     * current time. With the default 0, the first frame counts as late and resets the slot to its
     * own time.
     */
    public long nextFrameDeadlineMs;
    public final Runnable whiteScreenPollRunnable;
    public final Optional looperLazy;
    public Point size$InternalCameraController;
    /**
     * Delay passed to the frame scheduler for whiteScreenPollRunnable. Each fresh start sets it to
     * 1000 ms.
     */
    public long texturePollRetryDelayMs;
    public SurfaceTextureHelper surfaceTextureHelper$InternalCameraController;
    public final FrameTickListener frameListener;
    public final ServiceLocator7 screenShareFeatureFlags;
    public final ServiceLocator7 failureReportHandlerProvider;
    public final ServiceLocator7 audioFeatureGate;
    /**
     * Present only while screen audio runs; it is stopped by clearing its isRunning flag.
     */
    public ScreenAudioCapture screenAudioCapture$InternalCameraController;
    public final Application applicationContext;
    public final ServiceLocator7 frameScheduler;
    public long lastTextureFrameTimestampMs;
    /**
     * Enabled and scheduled at the end of a fresh start; reset and disabled in stop.
     */
    public final AudioFrameTicker tickerHandle$InternalCameraController;
    public long textureUpdatesSkippedCount;
    public final ServiceLocator7 logger;
    public long textureUpdatesCapturedCount;
    public final FbUserSession userSession;
    /**
     * Minimum gap between accepted frames in milliseconds. It is 66 by default (about 15 per
     * second) and 1000 / mode after setCameraMode. A value below 1 turns rate limiting off.
     */
    public long frameIntervalMsLong;
    public final ServiceLocator7 toaster;
    public long videoFramesSkippedCount;
    public long videoFramesCapturedCount;
    public final ServiceLocator7 clock;
    public final LazyValue4 lazyConfigHolder;
    public String cameraId;

    // Real display size, scaled down so that the shorter side is at most 1080 pixels.
    public static final Point size(ScreenSharingViewCoordinator coordinator){
        Application application = coordinator.applicationContext;
        Display defaultDisplay = ((WindowManager) SystemServices.getWindowService(application)).getDefaultDisplay();
        Point point = new Point();
        defaultDisplay.getRealSize(point);
        InjectionUtils.initProcessScope(application, ScopeKeys.appInit());

        int i = point.x;

        // Scaling happens only when both sides exceed 1080. The shorter side becomes 1080 and the
        // longer keeps the aspect ratio with integer division: 1440x3120 gives 1080x2340, while
        // 720x1600 is returned unchanged.
        if (1080 < i) {
            int i2 = point.y;
            if (1080 < i2) {
                if (i < i2) {
                    point.x = 1080;
                    point.y = (i2 * 1080) / i;
                } else {
                    point.y = 1080;
                    point.x = (i * 1080) / i2;
                }
            }
        }

        DebugLog.info("ScreenSharingViewCoordinator", "size: %dx%d", CollectionFactory.argsOf(point.x, point.y));
        return point;
    }

    // Returns true when a frame arrives before the next frame slot for the target frame interval.
    public final boolean shouldSkipForFrameRateLimit() {
        // An interval below 1, such as 0 after setCameraMode with more than 1000, never skips.
        if (this.frameIntervalMsLong >= 1) {
            long longValue = ServiceLocator7.currentTimeMs(this.clock);
            long j = this.nextFrameDeadlineMs;
            if (j < 0) {
                this.nextFrameDeadlineMs = longValue;
                j = longValue;
            }
            // With interval 66 and slot 1000, a frame at 1010 is accepted and the next slot
            // becomes 1066. A frame at 1050 is then skipped. A frame at 1200, more than one
            // interval late, resets the slot to 1200 rather than 1132, so missed slots are not
            // caught up in a burst.
            if (longValue >= j) {
                long j2 = longValue - j;
                this.nextFrameDeadlineMs = j2 <= this.frameIntervalMsLong ? j + this.frameIntervalMsLong : longValue;
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onCameraClosed() {
    }

    @Override
    public final String getCameraName() {
        return ConstantStrings.get(250);
    }

    @Override
    public final Integer getCameraState() {
        return EnumValues.FIRST;
    }

    @Override
    public final CameraDelegate getCameraDelegate() {
        return null;
    }

    @Override
    public final Object getPreview(View view) {
        return null;
    }

    @Override
    public final boolean isMirrored() {
        return false;
    }

    @Override
    public final void setAudioGraphProvider(AudioGraphClientProvider audioGraphClientProvider) {
    }

    /**
     * Must run before start, which reads both values on a fresh start.
     */
    @Override
    public final void onActivityResult(int i, Intent intent) {
        this.resultCode = i;
        this.permissionIntent = intent;
    }

    @Override
    public final void setPreviewView(ScaledTextureView scaledTextureView) {
    }

    @Override
    public final void setCameraId(String str) {
        this.cameraId = str;
    }

    /**
     * Links the sink back to this controller and keeps it. While no sink is set, a fresh start
     * fails through the error callback.
     */
    @Override
    public final void setCameraListener(MediaCaptureSink mediaCaptureSink) {
        DebugLog.info("ScreenSharingViewCoordinator", "setMediaCaptureSink", CommonUtils.emptyArgs());
        mediaCaptureSink.setCamera(this);
        this.sinkCopy$InternalCameraController = mediaCaptureSink;
    }

    @Override
    public final void setAudioCallback(AudioCallback audioCallback) {
    }

    @Override
    public final void setCaptureConfig(CameraErrorCallback cameraErrorCallback) {
        this.listener$InternalCameraController = cameraErrorCallback;
    }

    /**
     * Treats the mode as a target frame rate, with integer division: 30 gives an interval of 33
     * ms.
     */
    @Override
    public final void setCameraMode(int i) {
        this.frameIntervalMsLong = 1000L / i;
    }

    @Override
    public final ListenableFuture getReleaseFuture() {
        // Every call returns an already failed future.
        return new FailedFuture(new CameraException("Swap Camera is currently not implemented for screen sharing"));
    }

    @Override
    public final void setTorchMode(int i) {
    }

    @Override
    public final void setFocusMode(int i) {
    }

    @Override
    public void destroy(){
        this.stop();
    }

    @Override
    public final void pause(){
        // Only detaches the texture listener. The projection, virtual display and surface stay, so
        // the next start takes the resume path.
        DebugLog.info("ScreenSharingViewCoordinator", "Pause screen sharing", CommonUtils.emptyArgs());
        FbUserSession userSession = UserSessionProvider2.getUserSession((ConfigHolder3)this.lazyConfigHolder.getValue());
        
        this.stopListeningToTexture(userSession);
    }

    @Override
    public final void start(){
        FbUserSession userSession = UserSessionProvider2.getUserSession((ConfigHolder3)this.lazyConfigHolder.getValue());

        // A fresh start runs when the virtual display or surface is missing, as on the first start
        // or after stop. Otherwise control falls to the resume check after this block.
        if (this.virtualDisplay$InternalCameraController == null || this.surface$InternalCameraController == null) {
            this.texturePollRetryDelayMs = 1000L;
            // -1 is Activity.RESULT_OK, which the stored permission result must carry.
            if (this.resultCode != -1) {
                String message = "Did not receive permission from user to startInternal screen sharing";
                throw CollectionFactory.newIllegalState(message);
            }

            Intent intent = this.permissionIntent;
            if (intent == null) {
                String message = "Required value was null.";
                throw CollectionFactory.newIllegalState(message);
            }
            Application application = this.applicationContext;
            Object system = application.getSystemService(StringTable.lookupString(1021));
            if (system == null) {
                String message = "Required value was null.";
                throw CollectionFactory.newIllegalState(message);
            }

            MediaProjectionManager projectionManager = (MediaProjectionManager) system;
            MediaProjection mediaProjection;

            InjectionUtils.initProcessScope(application, ScopeKeys.appInit());

            // Any exception from getMediaProjection is reported and turned into a null projection.
            // On API 29 and later it goes through the failure handler; earlier versions write it
            // to the error reporter.
            try {
                mediaProjection = projectionManager.getMediaProjection(this.resultCode, intent);
            } catch (Exception e) {
                if (Build.VERSION.SDK_INT >= 29){
                    ScreenShareFailureHandler failureHandler = (ScreenShareFailureHandler) ServiceLocator7.resolve(this.failureReportHandlerProvider);
                    failureHandler.handleScreenSharedFailure();
                } else {
                    ServiceLocator7.getErrorReporter(this.logger).writeException("ScreenSharingViewCoordinator", "Screen sharing failed to start.", e, 1);
                }
                mediaProjection = null;
            }

            this.mediaProjection$InternalCameraController = mediaProjection;

            // Init failure logs an event recording whether the app is background restricted, shows
            // a toast and notifies the error callback. Nothing else has been created in this call
            // yet.
            if (mediaProjection == null) {
                DebugLog.info("ScreenSharingViewCoordinator", "Init failed");

                CallEventType callEventType = CallEventType.SCREEN_SHARE_INIT_FAILED;
                String stackDetails = StringBuilders.getStackDetails();

                boolean backgroundRestricted = false;
                // If isBackgroundRestricted throws, the failure is logged and the flag stays
                // false.
                try {
                    ActivityManager activityManager = AnalyticsUtils.getActivityManager(application);
                    backgroundRestricted = activityManager.isBackgroundRestricted();
                    
                } catch (RuntimeException e2) {
                    DebugLog.logException("ScreenSharingViewCoordinator", e2, StringTable.lookupString(535));
                }
                CallEventLogger.logEventWithMessage(callEventType, stackDetails, StringMaps.of("is_app_restricted", String.valueOf(backgroundRestricted)));

                ToastHelper.show(ToasterLocator.get(this.toaster), 2132036224);

                CameraErrorCallback cameraErrorCallback = this.listener$InternalCameraController;
                if (cameraErrorCallback != null){
                    cameraErrorCallback.onCaptureFailed();
                }
                return;
            }

            if (this.sinkCopy$InternalCameraController == null) {
                DebugLog.warning("ScreenSharingViewCoordinator", "Trying to startInternal screen sharing with null MediaCaptureSink");
                CameraErrorCallback cameraErrorCallback = this.listener$InternalCameraController;
                if (cameraErrorCallback != null) {
                    cameraErrorCallback.onCaptureFailed();
                }
                return;
            }

            // The size is computed once per fresh start and reused for both the buffer and the
            // virtual display.
            this.size$InternalCameraController = size(this);
            
            SurfaceTexture surfaceTexture = null;
            DebugLog.info("ScreenSharingViewCoordinator", "Start screen sharing");
            
            MediaCaptureSink mediaCaptureSink = this.sinkCopy$InternalCameraController;
            SurfaceTextureHelper surfaceTextureHelper = null;
            if (mediaCaptureSink != null) {
                surfaceTextureHelper = mediaCaptureSink.getSurfaceTextureHelper();
                
            }
            this.surfaceTextureHelper$InternalCameraController = surfaceTextureHelper;

            if (surfaceTextureHelper != null){
                surfaceTexture = surfaceTextureHelper.surfaceTexture;
            }

            // The texture buffer gets the same size as the virtual display. Without a
            // SurfaceTexture this step is skipped.
            if (surfaceTexture != null){
                Point point = this.size$InternalCameraController;
                if (point == null) {
                    String message = "size";
                    Preconditions2.failNull(message);
                    throw ExceptionFactory.createAndThrow();
                }
                surfaceTexture.setDefaultBufferSize(point.x, point.y);
            }
            this.surface$InternalCameraController = MontageUtils.newSurface(surfaceTexture);
            // The virtual display's density comes from the app's display metrics.
            int i = ResourceUtils.getDisplayMetrics(application).densityDpi;

            VirtualDisplay virtualDisplay;
            try {
                // For apps targeting API 34 or later, the platform requires a callback registered
                // on the projection before createVirtualDisplay, so this comes first.
                if (application.getApplicationInfo().targetSdkVersion >= 34) {
                    mediaProjection.registerCallback(new ProjectionStopCallback(userSession, this), null);
                }
                Point point = this.size$InternalCameraController;
                if (point == null) {
                    String message = "size";
                    Preconditions2.failNull(message);
                    throw ExceptionFactory.createAndThrow();
                }
                virtualDisplay = mediaProjection.createVirtualDisplay("rtc_screensharing", point.x, point.y, i, 16, this.surface$InternalCameraController, null, null);
            } catch (SecurityException e3) {
                DebugLog.warning("ScreenSharingViewCoordinator", "Could not start screen sharing", e3);
                ToastHelper.show(ToasterLocator.get(this.toaster), 2132036224);

                CameraErrorCallback cameraErrorCallback2 = this.listener$InternalCameraController;
                if (cameraErrorCallback2 != null) {
                    cameraErrorCallback2.onCaptureFailed();
                }

                this.releaseResources(userSession);
                MediaProjection mediaProjection2 = this.mediaProjection$InternalCameraController;
                if (mediaProjection2 != null) {
                    mediaProjection2.stop();
                }

                this.mediaProjection$InternalCameraController = null;
                return;
            }
            this.virtualDisplay$InternalCameraController = virtualDisplay;

            // Any listener on the helper is removed. startListeningToTexture then installs this
            // coordinator's listener.
            surfaceTextureHelper = this.surfaceTextureHelper$InternalCameraController;
            if (surfaceTextureHelper != null){
                surfaceTextureHelper.stopListening();
            }
            this.startListeningToTexture();

            // When the audio gate is on, any previous capture is flagged to stop and dropped. New
            // audio starts only if an active call, its call object and a ScreenShareApi are all
            // found. A missing step just logs and skips audio without failing the start.
            InstanceProvider featureGateProvider = this.audioFeatureGate.provider;
            if (((ScreenSharingFeatureGate) featureGateProvider.get()).isScreenShareAudioEnabled()) {
                ScreenAudioCapture previousCapture = this.screenAudioCapture$InternalCameraController;
                if (previousCapture != null) {
                    AtomicBoolean atomicBoolean = previousCapture.isRunning;
                    atomicBoolean.set(false);
                }
                this.screenAudioCapture$InternalCameraController = null;

                String session = null;
                ActiveCallInfo activeCall = ActiveCallStore.getActiveCall();
                if(activeCall != null){
                    session = activeCall.callId;
                }

                if(session == null) {
                    DebugLog.info("ScreenSharingViewCoordinator", "Not starting screen share audio. Cannot find active call.");
                } else {
                    CallObject callObject = AudioUtilsObjectsWrapperImpl.findCallObject(session);
                    if(callObject == null) {
                        DebugLog.info("ScreenSharingViewCoordinator", "Not starting screen share audio. Cannot find rsys call.");
                    } else {
                        ScreenShareApi screenShareApi = (ScreenShareApi) callObject.getApi(ScreenShareApi.CONVERTER);
                        if(screenShareApi == null) {
                            DebugLog.info("ScreenSharingViewCoordinator", "Not starting screen share audio. ScreenShareApi is not available.");
                        } else {
                            Executor executor = (Executor) ServiceRegistry.get(16423);
                            ScreenShareApiHolder screenShareApiHolder = new ScreenShareApiHolder();
                            screenShareApiHolder.api = screenShareApi;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            featureGateProvider.get();
                            ShortSamples shortSamples = new ShortSamples();
                            shortSamples.scale = 0.15f;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            DispatchLambda dispatchLambda = DispatchLambda.create(43);
                            executor.getClass();

                            ScreenAudioCapture screenAudioCapture = new ScreenAudioCapture();
                            screenAudioCapture.executor = executor;
                            screenAudioCapture.apiHolder = screenShareApiHolder;
                            screenAudioCapture.samples = shortSamples;
                            screenAudioCapture.dispatchLambda = dispatchLambda;
                            screenAudioCapture.isRunning = new AtomicBoolean();
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;

                            // The capture is stored only after start returns, so releaseResources
                            // can later stop it through isRunning.
                            screenAudioCapture.start(mediaProjection);
                            this.screenAudioCapture$InternalCameraController = screenAudioCapture;
                        }
                    }
                }
            }

            // The success path notifies the error callback, starts the drawer session, enables the
            // ticker with frameListener and queues the poll runnable after
            // texturePollRetryDelayMs.
            CameraErrorCallback cameraErrorCallback = this.listener$InternalCameraController;
            if (cameraErrorCallback != null) {
                cameraErrorCallback.onCaptureStarted();
            }
            CallDrawerController callDrawerController = (CallDrawerController) SessionScopedServices.get(userSession, 65785);
            callDrawerController.startSession();
            AudioFrameTicker audioFrameTicker = this.tickerHandle$InternalCameraController;
            audioFrameTicker.enable();
            FrameTickListener tickListener = this.frameListener;
            audioFrameTicker.scheduleTicks(CollectionFactory.defaultTickInterval(), tickListener);

            FrameScheduler frameScheduler = (FrameScheduler) ServiceLocator7.resolve(this.frameScheduler);
            frameScheduler.schedule(this.whiteScreenPollRunnable, this.texturePollRetryDelayMs);
            return;
        } 

        // Resume runs only when every resource from a fresh start still exists and no listener is
        // active. In any other case the call does nothing.
        if (this.mediaProjection$InternalCameraController == null || this.sinkCopy$InternalCameraController == null || this.virtualDisplay$InternalCameraController == null || this.surface$InternalCameraController == null || this.textureUpdateDeliveryScheduled.get()) 
        return;

        DebugLog.info("ScreenSharingViewCoordinator", "Resume screen sharing", CommonUtils.emptyArgs());
        this.startListeningToTexture();
        CallDrawerController callDrawerController = (CallDrawerController) SessionScopedServices.get(userSession, 65785);
        callDrawerController.startSession();
        FrameScheduler frameScheduler = (FrameScheduler) ServiceLocator7.resolve(this.frameScheduler);
        frameScheduler.schedule(this.whiteScreenPollRunnable, this.texturePollRetryDelayMs);
    }

    @Override
    public final void stop() {
        DebugLog.info("ScreenSharingViewCoordinator", "Stop screen sharing. videoFramesCapturedCount: %d, videoFramesSkippedCount: %d, textureUpdatesCapturedCount: %d, textureUpdatesSkippedCount: %d", this.videoFramesCapturedCount, this.videoFramesSkippedCount, this.textureUpdatesCapturedCount, this.textureUpdatesSkippedCount);
        // Counters are logged first and then zeroed, so each session reports its own totals.
        this.videoFramesSkippedCount = 0;
        this.videoFramesCapturedCount = 0;
        this.textureUpdatesSkippedCount = 0;
        this.textureUpdatesCapturedCount = 0;
        FbUserSession userSession = UserSessionProvider2.getUserSession((ConfigHolder3)this.lazyConfigHolder.getValue());
        // Audio, virtual display, surface and texture listener are released before the projection
        // itself is stopped.
        this.releaseResources(userSession);
        MediaProjection mediaProjection = this.mediaProjection$InternalCameraController;

        if (mediaProjection != null){
            mediaProjection.stop();
        }
        this.mediaProjection$InternalCameraController = null;
        // The ticker is reset and disabled here; a fresh start enables it again.
        AudioFrameTicker audioFrameTicker = this.tickerHandle$InternalCameraController;
        audioFrameTicker.reset();
        audioFrameTicker.disable();
        CallDrawerController callDrawerController = (CallDrawerController) SessionScopedServices.get(userSession, 65785);
        // The duration stays -1 when the drawer session has no start time.
        long j = -1L;
        if (callDrawerController.startedAt != -1L) {
            j = ServiceLocator7.currentTimeMs(callDrawerController.clock) - callDrawerController.startedAt;
        }
        ComponentLogger componentLogger = callDrawerController.componentArgs;
        FbUserSession session = callDrawerController.session;
        componentLogger.logEvent(session, new ModeStopLogData(j), "screen_sharing_mode_stop", "SCREEN_SHARING");

        SessionIdHolder sessionIdHolder = (SessionIdHolder) ServiceLocator7.resolve(callDrawerController.sessionIdProvider);
        String currentSessionId = sessionIdHolder.currentSessionId;
        // A session id is created and stored if none exists yet, so the stop event carries one.
        if(currentSessionId == null) {
            currentSessionId = ProviderFactory.newSessionId();
            sessionIdHolder.currentSessionId = currentSessionId;
        }

        Number num = callDrawerController.stopReason;
        String reason = "disconnection";
        // Maps the drawer's stop reason code to a log label. Null, or any code outside 0 to 5, is
        // logged as disconnection.
        switch (num == null ? -1 : num.intValue()) {
            case 0:
                reason = "exit_from_footer_button";
                break;
            case 1:
                reason =  "exit_from_self_view";
                break;
            case 2:
                reason = "track_ended";
                break;
            case 3:
                reason = "screen_sharing_take_over";
                break;
            case 4:
                reason = "route_take_over";
                break;
            case 5:
                reason = "disabled_by_moderator";
                break;
        }

        CallDrawerController.logSessionEvent(session, callDrawerController, "session_stop", null, currentSessionId, reason, j);

        this.translationSessionReq$InternalCameraController = null;
    }

    @Override
    public final void suggestTargetFps(FbUserSession fbUserSession, int i) {
    }

    @Override
    public final int suggestVideoCaptureSettings(int i, int i2, int i3) {
        return 0;
    }

    @Override
    public final void suggestVideoResolution(int i, int i2) {
    }

    /**
     * Removes any earlier listener, installs a ScreenSharingTextureListener, sets the delivery
     * flag and shows a toast. With no helper, nothing happens and the flag keeps its value.
     */
    private final void startListeningToTexture() {
        SurfaceTextureHelper surfaceTextureHelper = this.surfaceTextureHelper$InternalCameraController;
        if (surfaceTextureHelper != null) {
            surfaceTextureHelper.stopListening();

            // A texture still in use after stopping is logged as unexpected, but the new listener
            // is installed anyway.
            if (surfaceTextureHelper.isTextureInUse) {
                CallEventLogger.logEvent(CallEventType.UNEXPECTED_TEXTURE_IN_USE, MapHelpers.mapOf("callback", "startListeningToTextureUpdates", MapFactory.of("source", "ScreenSharingViewCoordinator")));
            }
            surfaceTextureHelper.startListening(new ScreenSharingTextureListener(this));
            this.textureUpdateDeliveryScheduled.set(true);
            ToastHelper.show(ToasterLocator.get(this.toaster), 2132036233);
        }
    }

    /**
     * Dependencies are resolved from the service locators at construction. The user session is
     * read once into a field here, while start, pause and stop fetch it again from
     * lazyConfigHolder.
     */
    public ScreenSharingViewCoordinator(){
        Application context = AppContextProvider.get();
        this.applicationContext = context;
        this.lazyConfigHolder = ActionEntry.lazyConfigHolder(this, 21);
        this.screenShareFeatureFlags = ServiceLocator8.get(180719);
        this.clock = CommonLocators.clock();
        this.logger = InjectionUtils.errorReporter();
        this.frameScheduler = ServiceLocator8.get(16438);
        this.toaster = ContextServiceLocator.get(context, 49262);
        this.failureReportHandlerProvider = ServiceLocator8.get(133181);
        this.looperLazy = ServiceLocator8.getOptional(111);
        ServiceLocator7.ensureOpen(this.screenShareFeatureFlags);
        this.tickerHandle$InternalCameraController = new AudioFrameTicker(context, (Looper) ConfigHelpers.getOptional(this.looperLazy), true);
        this.audioFeatureGate = ServiceLocator8.get(148535);
        this.textureUpdateDeliveryScheduled = new AtomicBoolean();
        
        this.userSession = UserSessionProvider2.getUserSession((ConfigHolder3)this.lazyConfigHolder.getValue());
        // A default of 66 ms, about 15 frames per second, applies until setCameraMode is called.
        this.frameIntervalMsLong = 66;
        this.frameListener = new ScreenSharingFrameTickListener(this);
        this.whiteScreenPollRunnable = new WhiteScreenPollRunnable(this);
    }

    /**
     * Order matters here. Audio is flagged to stop, then the virtual display is released before
     * the surface it draws into. Texture listening is stopped while the helper is still set, and
     * only then is the helper cleared, because stopListeningToTexture does nothing without a
     * helper.
     */
    private final void releaseResources(FbUserSession userSession) {
        if(this.screenAudioCapture$InternalCameraController != null){
            AtomicBoolean atomicBoolean = this.screenAudioCapture$InternalCameraController.isRunning;
            atomicBoolean.set(false);
        }

        this.screenAudioCapture$InternalCameraController = null;
        if(this.virtualDisplay$InternalCameraController != null) {
            VirtualDisplay virtualDisplay = this.virtualDisplay$InternalCameraController;
            virtualDisplay.release();
        }

        this.virtualDisplay$InternalCameraController = null;
        
        if(this.surface$InternalCameraController != null) {
            Surface surface = this.surface$InternalCameraController;
            surface.release();
        }

        this.surface$InternalCameraController = null;
        this.stopListeningToTexture(userSession);

        this.surfaceTextureHelper$InternalCameraController = null;
    }

    private final void stopListeningToTexture(FbUserSession userSession) {
        // Acts only while the flag is set and a helper exists. It clears the flag first, logs a
        // did-stop event and then removes the listener. If the helper is null, the flag stays set.
        if (this.textureUpdateDeliveryScheduled.get()) {
            SurfaceTextureHelper surfaceTextureHelper = this.surfaceTextureHelper$InternalCameraController;
            if (surfaceTextureHelper != null) {
                this.textureUpdateDeliveryScheduled.set(false);
                CallDrawerController callDrawerController = (CallDrawerController) SessionScopedServices.get(userSession, 65785);
                callDrawerController.componentArgs.logEvent(callDrawerController.session, new DidStopLogData(callDrawerController), "screen_sharing_did_stop", "SCREEN_SHARING");
                surfaceTextureHelper.stopListening();
                if (surfaceTextureHelper.isTextureInUse) {
                    CallEventLogger.logEvent(CallEventType.UNEXPECTED_TEXTURE_IN_USE, MapHelpers.mapOf("callback", "stopListeningToTextureUpdates", MapFactory.of("source", "ScreenSharingViewCoordinator")));
                }
            }
        }
    }
}
