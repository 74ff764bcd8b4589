/*
 * Hosts a camera capture view inside the composer: it restores the session id, preview config and
 * logging extras, builds a SubtitleHost view, and then wires a full CameraSession with its camera
 * and its preview, capture, tracking and gesture controllers. Setup happens lazily in
 * refreshCameraState, which runs after the view is created and whenever the fragment becomes
 * visible while added. It does nothing once cameraController exists. The lifecycle callbacks then
 * drive the built session: onPause releases the camera and stops the preview, onResume resets
 * CameraSetup flags, and onDestroy destroys the camera. When the background is not the camera, or
 * setup is refused, an outcome is logged through logCameraEvent instead.
 */
package app.messaging;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.fragment.app.FragmentActivity;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.montage.composer.MontageComposerFragment;
import com.facebook.messaging.montage.composer.model.CameraPreviewConfig;
import com.facebook.messaging.montage.composer.model.MontageComposerFragmentParams;
import com.facebook.orca.sheul.R;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.quicklog.QuickPerformanceLogger;
import com.google.common.collect.ImmutableMap;

import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * Reads the base class's overlayController, cameraHost, cameraOverlay, panState and flipHelper,
 * and fills its userSession and sessionId in readSavedState; almost every path throws
 * IllegalStateException if userSession is still null when it is needed.
 */
public final class MessengerCameraFragment extends CanvasBaseCameraFragment {
    public static final String __redex_internal_original_name = "MessengerCameraFragment";
    /**
     * Null until refreshCameraState builds it; once it is non-null, later refreshes return early,
     * and onPause and onDestroy act only while it is set.
     */
    public CameraViewHolder cameraController;
    /**
     * Created in onCreateView and cleared in onDestroyView; camera setup requires it to be
     * non-null and throws otherwise.
     */
    public SubtitleHost cameraView;
    /**
     * Set only during camera-source setup; onResume may clear its deferred and active flags.
     */
    public CameraSetup cameraParams;
    /**
     * Read from saved state or from arguments; only its aspect ratio is used, in onCreateView.
     */
    public CameraPreviewConfig previewConfig;
    /**
     * Comes only from fragment arguments; it is passed into the camera session and searched for
     * "qr_code_hash".
     */
    public ImmutableMap loggingExtras;
    public CameraCallbacks cameraCallbacks;
    /**
     * These fields hold lazy handles, each used through ServiceLocator7.resolve or ensureOpen at
     * the point it is needed.
     */
    public final ServiceLocator7 cameraLock = ServiceLocator8.getService(147945);
    public final ServiceLocator7 permissionHelper = ServiceLocator8.getService(231422);
    public final ServiceLocator7 perfLogger = ServiceLocator8.getService(149214);
    public final ServiceLocator7 sessionLogger = RectFactory.createProvider();
    public final ServiceLocator7 featureFlags = ProviderFactory2.getProvider(131270);
    public final ServiceLocator7 sessionConfig = ServiceLocator8.getService(32878);
    public final ServiceLocator7 prefsHolder = ProviderFactory2.getProvider(16433);
    public final ServiceLocator7 eventBus = ServiceLocator8.getService(180612);

    /**
     * Ends a tracked performance marker labelled by the outcome code. Codes 2, 6, 7, 9, 10 and 11
     * each get their own label, and every other code falls back to "palette_selected"; for
     * example, 7 ends the marker as "camera_unavailable". Nothing is logged while the fragment has
     * no user session.
     */
    public static final void logCameraEvent(MessengerCameraFragment fragment, Integer integer) {
        String str;
        if (fragment.userSession != null) {
            QuickPerformanceLogger quickPerformanceLogger = ((CameraMarkers) ServiceLocator7.resolve(fragment.perfLogger)).logger;
            switch (integer.intValue()) {
                case 2:
                    str = "camera_error_in_chat_heads";
                    break;
                case 6:
                    str = "camera_permission_not_granted";
                    break;
                case 7:
                    str = "camera_unavailable";
                    break;
                case 9:
                    str = "custom_image_selected";
                    break;
                case 10:
                    str = "media_picker_selected";
                    break;
                case 11:
                    str = "no_canvas";
                    break;
                default:
                    str = "palette_selected";
                    break;
            }
            ThreadMarkerTracker.endTrackedMarker(quickPerformanceLogger, str, null, 5505156, (short) 4);
        }
    }

    @Override
    public final void onUserVisibilityChanged(boolean z, boolean z2) {
        super.onUserVisibilityChanged(z, z2);
        // Setup is only tried when the fragment turns visible and is added; refreshCameraState
        // itself returns at once if a controller already exists, so repeated visibility changes do
        // not rebuild anything.
        if (z && isAdded()) refreshCameraState();
    }

    @Override
    public final void readSavedState(Bundle bundle) {
        // The user session is looked up first, so that later lifecycle steps can require it.
        this.userSession = ViewHelpers2.getUserSession(this);
        Bundle arg = this.getArguments();
        // A saved-state bundle takes priority over fragment arguments. Logging extras are read
        // only from the arguments, so on restore the field keeps whatever value it already holds.
        if (bundle != null) {
            this.sessionId = bundle.getString("MONTAGE_CREATION_SESSION_ID");
            this.previewConfig = bundle.getParcelable("MONTAGE_CAMERA_PREVIEW_CONFIG");
        } else if (arg != null) {
            this.sessionId = arg.getString("MONTAGE_CREATION_SESSION_ID");
            this.previewConfig = arg.getParcelable("MONTAGE_CAMERA_PREVIEW_CONFIG");
            this.loggingExtras = (ImmutableMap) arg.getSerializable("MONTAGE_CAMERA_LOGGING_EXTRAS");
        }
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        Preconditions2.checkNotNull(configuration);
        super.onConfigurationChanged(configuration);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewgroup, Bundle savedInstanceState) {
        // Every throw below ends the trace with its own marker before throwing, so each begin has
        // a matching end even on failure.
        int init = TraceLogger2.beginTrace(165064546);
        IllegalStateException error;
        Context requireContext;
        FbUserSession userSession;
        String mediaId;
        ImmutableMap empty;
        boolean z;
        OverlayController2 overlayController2 = this.overlayController;
        // Camera-source media limits build the view with the composer's media id, the logging
        // extras and a true flag; any other case uses no media id, an empty map and false.
        if (overlayController2 != null && MediaLimits.isCameraSource(overlayController2.fragment.mediaLimits)) {
            MontageComposerFragmentParams montageComposerFragmentParams = overlayController2.fragment.params;
            if (montageComposerFragmentParams == null) {
                throw CollectionFactory.createIllegalState("Required value was null.");
            }
            mediaId = CameraViewHolder.getMediaId(montageComposerFragmentParams.mediaSource);
            requireContext = requireContext();
            boolean useEmptyExtras = false;
            // When no extras were supplied, a mobile config flag decides whether an empty map is
            // acceptable; if the flag is off, the missing extras are an error at the next step.
            if (this.loggingExtras == null) {
                ServiceLocator7.ensureOpen(this.sessionLogger);
                if (this.userSession == null) {
                    error = CollectionFactory.createIllegalState("Required value was null.");
                    TraceLogger2.endTrace(-1042504104, init);
                    throw error;
                }
                useEmptyExtras = CoroutineUtils.isConfigEnabled(MobileConfigProvider.getMobileConfig(), 72340288786601457L);
            }
            if (useEmptyExtras) {
                empty = ImmutableMap.of();
            } else {
                empty = this.loggingExtras;
                if (empty == null) {
                    error = CollectionFactory.createIllegalState("Required value was null.");
                    TraceLogger2.endTrace(1794033507, init);
                    throw error;
                }
            }
            userSession = this.userSession;
            if (userSession == null) {
                error = CollectionFactory.createIllegalState("Required value was null.");
                TraceLogger2.endTrace(-1778780281, init);
                throw error;
            }
            z = true;
        } else {
            requireContext = requireContext();
            userSession = this.userSession;
            if (userSession == null) {
                error = CollectionFactory.createIllegalState("Required value was null.");
                TraceLogger2.endTrace(640669004, init);
                throw error;
            }
            mediaId = null;
            empty = ImmutableMap.of();
            z = false;
        }
        // The view is stored before its aspect ratio is applied; onDestroyView clears this field,
        // and the next onCreateView builds a fresh view.
        SubtitleHost subtitleHost = new SubtitleHost(requireContext, userSession, empty, mediaId, z);
        this.cameraView = subtitleHost;
        ViewFinder.setVisibilityOf(subtitleHost, -1);
        CameraPreviewConfig cameraPreviewConfig = this.previewConfig;
        // Only a preview config with a non-null aspect ratio changes the view; otherwise the view
        // keeps its default shape.
        if (cameraPreviewConfig != null) {
            Float aspectRatio = cameraPreviewConfig.aspectRatio;
            if (aspectRatio != null) {
                SubtitleHost currentView = this.cameraView;
                if (currentView != null) {
                    currentView.setAspectRatio(aspectRatio);
                }
            }
        }
        TraceLogger2.endTrace(-792936649, init);
        return subtitleHost;
    }

    @Override
    public final void onDestroy() {
        int init = TraceLogger2.beginTrace(-110987059);
        // The camera is destroyed before the base class tears down; when no controller was built
        // there is nothing to release.
        CameraViewHolder cameraViewHolder = this.cameraController;
        if (cameraViewHolder != null) {
            if (this.userSession == null) {
                IllegalStateException nullIllegalState = CollectionFactory.throwNullIllegalState();
                TraceLogger2.endTrace(-1817581562, init);
                throw nullIllegalState;
            }
            cameraViewHolder.session.camera.destroy();
        }
        super.onDestroy();
        TraceLogger2.endTrace(928718913, init);
    }

    @Override
    public final void onDestroyView() {
        int init = TraceLogger2.beginTrace(-2031480455);
        super.onDestroyView();
        // Dropping the reference lets the view be collected while the fragment lives on; code that
        // later reads cameraView checks for null first.
        this.cameraView = null;
        TraceLogger2.endTrace(1927133080, init);
    }

    @Override
    public final void onPause() {
        int init = TraceLogger2.beginTrace(1413999012);
        // Camera resources are released before super.onPause: the launcher releases the camera,
        // then the session's host view stops its preview and releases its event handler.
        CameraViewHolder cameraViewHolder = this.cameraController;
        if (cameraViewHolder != null) {
            if (this.userSession == null) {
                IllegalStateException nullIllegalState = CollectionFactory.throwNullIllegalState();
                TraceLogger2.endTrace(1256784283, init);
                throw nullIllegalState;
            }
            CameraSession cameraSession = cameraViewHolder.session;
            CameraLauncher.releaseCamera();
            SubtitleHost subtitleHost = cameraSession.host;
            subtitleHost.stopPreview();
            subtitleHost.eventHandler.release();
        }
        super.onPause();
        TraceLogger2.endTrace(-438293094, init);
    }

    @Override
    public final void onResume() {
        int init = TraceLogger2.beginTrace(199881253);
        super.onResume();
        // When a session exists and the config flag is on, a CameraSetup made during camera-source
        // setup has its deferred and active flags cleared on every resume.
        if (this.userSession != null) {
            CameraSetup cameraSetup = this.cameraParams;
            if (cameraSetup != null && CoroutineUtils.isConfigEnabled(MobileConfigProvider.getMobileConfig(), 72340378980456069L)) {
                cameraSetup.deferred = false;
                cameraSetup.active = false;
            }
        }
        TraceLogger2.endTrace(257558371, init);
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        Preconditions2.checkNotNull(bundle);
        // Only the creation session id is saved, under the key that readSavedState reads back
        // first.
        bundle.putString("MONTAGE_CREATION_SESSION_ID", this.sessionId);
        super.onSaveInstanceState(bundle);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Preconditions2.checkNotNull(view);
        super.onViewCreated(view, savedInstanceState);
        // Setup runs here because the camera session needs the view created in onCreateView.
        refreshCameraState();
    }

    private final void refreshCameraState() {
        Integer valueOf;
        // A built controller means setup already ran; returning here keeps repeated calls from
        // wiring a second camera.
        if (this.cameraController != null) return;
        OverlayController2 overlayController2 = super.overlayController;
        if (overlayController2 == null) return;
        // Non-camera backgrounds only log: ordinals 0, 2, 3 and 4 map to LazyMode codes for
        // logCameraEvent, ordinal 1 returns silently, and any other ordinal throws.
        if (AnalyticsUtils.getMediaType(overlayController2.state) != BackgroundType2.CAMERA) {
            switch (AnalyticsUtils.getMediaType(overlayController2.state).ordinal()) {
                case 0:
                    valueOf = LazyMode.MODE_DEFAULT;
                    break;
                case 2:
                    valueOf = LazyMode.MODE_TWO;
                    break;
                case 3:
                    valueOf = LazyMode.MODE_THREE;
                    break;
                case 4:
                    valueOf = LazyMode.MODE_FOUR;
                    break;
                case 1:
                    return;
                default:
                    throw CoroutineUtils.createUnexpectedState();
            }
            logCameraEvent(this, valueOf);
            return;
        }

        ServiceLocator7.ensureOpen(this.cameraLock);
        FbUserSession userSession = super.userSession;
        if (userSession == null) {
            throw CollectionFactory.createIllegalState("Required value was null.");
        }
        // When the managed config is on for this user, the view is bound to the session with mode
        // 2 instead of building a camera; if the view is already gone, nothing else happens.
        if (InternalHelpers.getManagedConfig(userSession).isEnabledForUser()) {
            logCameraEvent(this, LazyMode.MODE_FIFTEEN);
            SubtitleHost subtitleHost = this.cameraView;
            if (subtitleHost != null) {
                FbUserSession userSession2 = super.userSession;
                if (userSession2 == null) {
                    throw CollectionFactory.createIllegalState("Required value was null.");
                }
                subtitleHost.bindSession(userSession2, 2);
                return;
            }
        } else {
            // A full camera is built unless a camera host is present and the fragment runs in the
            // CHAT_HEADS surface; that combination logs MODE_ERROR and closes the host at the end
            // of the method.
            if (super.cameraHost == null || ContextHostSurface.CHAT_HEADS != ContextHostSurface.fromContext(getContext())) {

                // Camera-source limits also get a CameraSetup and a CameraCallbackImpl; for other
                // limits, both fields keep their earlier values.
                if (MediaLimits.isCameraSource(overlayController2.fragment.mediaLimits)) {
                    if (super.userSession == null) {
                        throw CollectionFactory.createIllegalState("Required value was null.");
                    }
                    Context requireContext = requireContext();
                    MediaLimits mediaLimits = overlayController2.fragment.mediaLimits;
                    Preconditions2.checkArgNotNull(mediaLimits, 0);
                    // Ordinal 66 picks EB_NETWORK_VERIFICATION, 67 picks P2M_THREAD_TOP, and
                    // anything else picks QR_CODE_SCANNER.
                    CameraPickerMode cameraPickerMode = mediaLimits.ordinal() != 66 ? mediaLimits.ordinal() != 67 ? CameraPickerMode.QR_CODE_SCANNER : CameraPickerMode.P2M_THREAD_TOP : CameraPickerMode.EB_NETWORK_VERIFICATION;
                    CameraSetup cameraSetup = new CameraSetup();
                    cameraSetup.context = requireContext;
                    cameraSetup.overlayController = overlayController2;
                    cameraSetup.pickerMode = cameraPickerMode;
                    cameraSetup.cameraModule = (CameraModule) ServiceLocator3.getService(163914);
                    cameraSetup.captureFeature = FeatureProviders.getFeature16441();
                    cameraSetup.scanState = new StateHolder21(false);
                    cameraSetup.handlerProvider = ServiceLocator8.getService(213019);
                    cameraSetup.logFeature = FeatureProviders.getFeature16409();
                    cameraSetup.contextualProvider = ContextualProviderFactory.getContextual(requireContext, 65638);
                    cameraSetup.scannerProvider = ServiceLocator8.getService(148275);
                    cameraSetup.scannerConfigProvider = ServiceLocator8.getService(148276);
                    cameraSetup.scanConfigValue = CoroutineUtils.getMobileConfigValue(MobileConfigProvider.getMobileConfig(), 72621853956834257L);
                    cameraSetup.serviceRef = ServiceRefs.getServiceRef65595();
                    this.cameraParams = cameraSetup;
                    this.cameraCallbacks = new CameraCallbackImpl(this);
                }
                ServiceLocator7.ensureOpen(this.permissionHelper);
                FbUserSession userSession3 = super.userSession;
                if (userSession3 == null) {
                    throw CollectionFactory.createIllegalState("Required value was null.");
                }
                CameraOverlay cameraOverlay = super.cameraOverlay;
                SubtitleHost subtitleHost2 = this.cameraView;
                PanState panState = super.panState;
                IntValueHolderB intValueHolderB = this.rotationHelper;
                SetHolderB setHolderB = super.flipHelper;
                ComposerKeyboardDeps keyboardDeps = ((CameraControllerFactory) ServiceLocator7.resolve(this.sessionConfig)).create(this);
                MontageComposerFragment composerFragment = overlayController2.fragment;
                MontageComposerFragmentParams params = composerFragment.params;
                if (params == null) {
                    throw CollectionFactory.createIllegalState("Required value was null.");
                }
                MediaSource mediaSource = params.mediaSource;
                FacingMode facingMode = composerFragment.facing;
                // The same sessionLogger provider is used again at the end to get the
                // CameraEligibility that sets isDetached.
                InstanceProvider eligibilityProvider = this.sessionLogger.provider;
                eligibilityProvider.get();
                Context requireContext2 = requireContext();
                if (super.userSession == null) {
                    throw CollectionFactory.createIllegalState("Required value was null.");
                }
                boolean hasConcurrentCamera = CameraEligibility.hasConcurrentCamera(requireContext2);
                MediaLimits mediaLimits2 = overlayController2.fragment.mediaLimits;
                CameraCallbacks cameraCallbacks = this.cameraCallbacks;
                FragmentActivity activity = getActivity();
                ImmutableMap immutableMap = this.loggingExtras;
                // These checks run before any session object is made, so a missing overlay,
                // helper, source, facing mode or limits value fails before the camera is touched.
                Preconditions2.checkOverlayNotNull(cameraOverlay);
                MessagingHelpers2.requireAllTypes(panState, intValueHolderB, setHolderB);
                Preconditions2.checkSourceNotNull(mediaSource);
                Preconditions2.checkFacingNotNull(facingMode);
                Preconditions2.checkLimitsNotNull(mediaLimits2);
                CameraViewHolder viewHolder = new CameraViewHolder();
                ServiceLocator2.getService(180639);
                // The view from onCreateView must still exist; setup cannot proceed after
                // onDestroyView has cleared it.
                if (subtitleHost2 == null) {
                    throw CollectionFactory.createIllegalState("Required value was null.");
                }
                String mediaId = CameraViewHolder.getMediaId(mediaSource);
                CameraSession cameraSession = new CameraSession();
                cameraSession.userSession = userSession3;
                cameraSession.mediaId = mediaId;
                cameraSession.overlay = cameraOverlay;
                cameraSession.host = subtitleHost2;
                cameraSession.panState = panState;
                cameraSession.rotationHelper = intValueHolderB;
                cameraSession.flipHelper = setHolderB;
                cameraSession.keyboardDeps = keyboardDeps;
                cameraSession.threadSource = mediaLimits2;
                cameraSession.callbacks = cameraCallbacks;
                cameraSession.activity = activity;
                cameraSession.loggingExtras = immutableMap;
                Context hostContext = cameraSession.context = ViewFinder.getViewContext(subtitleHost2);
                cameraSession.executorProvider = ProviderFactory2.getProvider(32808);
                cameraSession.uiThreadProvider = ProviderFactory2.getProvider(65725);
                cameraSession.permissionHolder = ProviderFactory2.getProvider(180638);
                cameraSession.configProvider = ProviderFactory2.getProvider(16430);
                cameraSession.analyticsProvider = ServiceLocator8.getService(131557);
                cameraSession.effectsProvider = ServiceLocator8.getService(180344);
                cameraSession.effectsLoggerProvider = ServiceLocator8.getService(180346);
                cameraSession.captureLoggerProvider = ServiceLocator8.getService(180574);
                cameraSession.mediaStoreProvider = ServiceLocator8.getService(180568);
                cameraSession.markersProvider = ServiceLocator8.getService(149214);
                cameraSession.busyFlag = CoroutineUtils.newFlag(false);
                cameraSession.starter = new SessionStarter(cameraSession);
                cameraSession.startTask = new SessionTask(cameraSession, 2);
                cameraSession.stopTask = new SessionTask(cameraSession, 4);
                SessionAction sessionAction = new SessionAction(cameraSession, 23);
                SessionCallback sessionCallback = SessionCallback.create(cameraSession, 79);
                SessionActions sessionActions = new SessionActions();
                sessionActions.action = sessionAction;
                sessionActions.callback = sessionCallback;
                cameraSession.actions = sessionActions;
                cameraSession.scanner = (ScannerService) ServiceLocator2.getService(148275);
                String qrCodeHash;
                // The QR code hash comes from the logging extras; when there are no extras or the
                // key is absent, it falls back to an empty string.
                if (immutableMap == null || (qrCodeHash = RectFactory.getStringValue(immutableMap, "qr_code_hash")) == null) {
                    qrCodeHash = "";
                }
                cameraSession.qrCodeHash = qrCodeHash;
                String[] permissions = ((PermissionHolder) ServiceLocator7.resolve(cameraSession.permissionHolder)).permissions;
                Preconditions2.checkArgNotNull(permissions, 1);
                // Camera-source limits replace the holder's permission list with only the camera
                // permission.
                if (MediaLimits.isCameraSource(mediaLimits2)) {
                    permissions = new String[]{"android.permission.CAMERA"};
                }
                cameraSession.requiredPermissions = permissions;
                // Every permission must be granted already or still be requestable from the activity
                Activity sessionActivity = cameraSession.activity;
                // Without an activity, the check is skipped and the flag stays true; otherwise,
                // the first permission that is neither held nor requestable sets the flag to false
                // and ends the loop.
                boolean permissionsAvailable = true;
                if (sessionActivity != null) {
                    RuntimePermissions runtimePermissions = (RuntimePermissions) ServiceLocator3.getService(82505);
                    for (String permission : permissions) {
                        if (!runtimePermissions.hasPermission(permission) && !runtimePermissions.canRequest(sessionActivity, permission)) {
                            permissionsAvailable = false;
                            break;
                        }
                    }
                }
                cameraSession.permissionsAvailable = permissionsAvailable;
                cameraSession.sourceName = MessagingHelpers2.lowercase(mediaLimits2.toString());
                cameraSession.context = hostContext;
                ServiceLocator2.getService(231421);
                FbSharedPreferences preferences = PreferencesLocator.getPreferences();
                CameraViewListener viewListener = cameraSession.viewListener = new CameraViewListener(cameraSession);
                cameraSession.cameraHandler = new SessionCameraHandler(userSession3, cameraSession);
                CameraSessionListener sessionListener = new CameraSessionListener(cameraSession);
                // panState.listeners is shared with the base class; this session listener is added
                // now, and a FragmentLifecycleListener is added after the camera is built.
                Set listeners = panState.listeners;
                listeners.add(sessionListener);
                cameraSession.preferences = preferences;
                PermissionPrompt permissionPrompt = new PermissionPrompt();
                permissionPrompt.host = subtitleHost2;
                permissionPrompt.resourcesProvider = ServiceLocator8.getService(49209);
                permissionPrompt.clickHandler = new PromptClickHandler(permissionPrompt);
                // The permission prompt is inflated lazily from a stub inside the host view.
                ViewStub stub = (ViewStub) ViewLookup.findView(subtitleHost2, R.id.id_0x7f0b07d6);
                permissionPrompt.stubHolder = new LoadingIndicatorHolder(stub);
                cameraSession.permissionPrompt = permissionPrompt;
                cameraSession.cameraConfig = ((CameraConfigHolder) ContextServices.getScoped(cameraSession.context, 1, 180584)).config;
                subtitleHost2.viewListener = viewListener;
                TimeUnit unit = TimeUnit.MILLISECONDS;
                // The frame timing bounds are in nanoseconds: 71 ms gives 71,000,000 and 50 ms
                // gives 50,000,000.
                long maxFrameNanos = unit.toNanos(71L);
                long minFrameNanos = unit.toNanos(50L);
                FrameTiming frameTiming = new FrameTiming();
                frameTiming.maxFrameNanos = maxFrameNanos;
                frameTiming.minFrameNanos = minFrameNanos;
                Context cameraContext = cameraSession.context;
                String sessionMediaId = cameraSession.mediaId;
                CameraController camera;
                // Devices with concurrent camera support get a CameraSystem set up for concurrent
                // capture, with a default plugin and a frame-rate plugin; other devices use
                // SingleCameraFactory with the same frame timing and media id.
                if (hasConcurrentCamera) {
                    Preconditions2.checkArgNotNull(cameraContext, 0);
                    Preconditions2.checkArgNotNull(sessionMediaId, 1);
                    CameraConfigBuilder configBuilder = new CameraConfigBuilder(sessionMediaId);
                    configBuilder.set(CameraOptionKeys.CONCURRENT_CAPTURE, true);
                    CameraConfig captureConfig = new CameraConfig(configBuilder);
                    CameraPlugin[] plugins = new CameraPlugin[2];
                    // The frame-rate plugin is created before the controller exists, so it
                    // receives a ControllerRef whose controller is filled in right after the
                    // system is created.
                    ControllerRef controllerRef = new ControllerRef(0);
                    FrameRatePlugin frameRatePlugin = new FrameRatePlugin(cameraContext, controllerRef, frameTiming);
                    CameraFactory cameraFactory = CameraFactory.INSTANCE;
                    plugins[0] = new DefaultCameraPlugin(0);
                    plugins[1] = frameRatePlugin;
                    CameraSystem cameraSystem = cameraFactory.create(cameraContext, captureConfig, plugins);
                    CameraController innerCamera = (CameraController) (controllerRef.controller = new CameraController(cameraSystem));
                    camera = new CameraController(innerCamera);
                } else {
                    camera = SingleCameraFactory.create(cameraContext, frameTiming, sessionMediaId);
                }
                cameraSession.camera = camera;
                camera.setMaxPreviewPixels(2073600);
                // Front camera is used when requested (or preferred by default) and present on the device
                Context facingContext = cameraSession.context;
                boolean preferFront;
                // An unspecified facing mode reads the stored front-camera default, which is true
                // when it was never set; an explicit mode picks the front camera only for
                // FRONT_FACING.
                if (facingMode == FacingMode.UNSPECIFIED) {
                    FbSharedPreferences sessionPreferences = cameraSession.preferences;
                    Preconditions2.checkArgNotNull(facingContext, 0);
                    Preconditions2.checkArgNotNull(sessionPreferences, 1);
                    preferFront = sessionPreferences.getBoolean(CameraPrefKeys.FRONT_CAMERA_DEFAULT, true);
                } else {
                    preferFront = facingMode == FacingMode.FRONT_FACING;
                }
                // Facing 1 is used only when the front camera is preferred and the package manager
                // reports one; for example, FRONT_FACING on a device without a front camera still
                // yields 0.
                int facing = 0;
                if (preferFront && CameraAvailability.getAvailableFacings(facingContext.getPackageManager()).contains(CameraFacing.FRONT)) {
                    facing = 1;
                }
                camera.setCameraFacing(facing);
                boolean largeBuffer = CoroutineUtils.isConfigEnabled(MobileConfigProvider.getMobileConfig(), 72341255155032036L);
                // The config flag selects an 8 MiB (8388608-byte) buffer cap instead of 2 MiB
                // (2097152 bytes); the same flag later disables the preview and gesture
                // controllers.
                int bufferSize = largeBuffer ? 8388608 : 2097152;
                CameraController.getCore(camera).setMaxBufferBytes(bufferSize);
                CameraController.getCore(camera).setMaxPixelCount(2073600);
                CameraController.getCore(camera).setPreviewEnabled(true);
                camera.setActive(true);
                Context overlayContext = cameraSession.context;
                View overlayView = new View(overlayContext);
                // -1 is the Android color int for opaque white.
                overlayView.setBackgroundColor(-1);
                CameraController.getCore(camera).setOverlayView(overlayView);
                ComponentKey captureKey = CaptureComponent.KEY;
                CameraComponents components = camera.components;
                // Each required component is fetched by key and checked for null before the cast,
                // so a camera that lacks capture, preview, effect, photo or recording components
                // fails here.
                CameraComponent captureResult = components.getComponent(captureKey);
                Preconditions2.checkResultNotNull(captureResult);
                cameraSession.captureComponent = (CaptureComponent) captureResult;
                CameraComponent previewResult = components.getComponent(PreviewComponent.KEY);
                Preconditions2.checkResultNotNull(previewResult);
                PreviewComponent previewComponent = (PreviewComponent) previewResult;
                Context previewContext = cameraSession.context;
                PreviewListener previewListener = new PreviewListener(cameraSession);
                Preconditions2.checkArgNotNull(previewContext, 0);
                PreviewController previewController = new PreviewController();
                previewController.context = previewContext;
                previewController.component = previewComponent;
                previewController.listener = previewListener;
                previewController.markersProvider = ServiceLocator8.getService(149214);
                previewController.enabled = true;
                cameraSession.previewController = previewController;
                CameraComponent effectResult = components.getComponent(EffectComponent.KEY);
                Preconditions2.checkResultNotNull(effectResult);
                EffectComponent effectComponent = (EffectComponent) effectResult;
                CameraComponent photoResult = components.getComponent(PhotoComponent.KEY);
                Preconditions2.checkResultNotNull(photoResult);
                PhotoComponent photoComponent = (PhotoComponent) photoResult;
                Context captureContext = cameraSession.context;
                CaptureListener captureListener = new CaptureListener(cameraSession);
                Preconditions2.checkArgNotNull(captureContext, 1);
                CaptureController captureController = new CaptureController();
                captureController.session = userSession3;
                captureController.context = captureContext;
                captureController.effectComponent = effectComponent;
                captureController.photoComponent = photoComponent;
                captureController.listener = captureListener;
                captureController.configProvider = ProviderFactory2.getProvider(16430);
                captureController.markersProvider = ServiceLocator8.getService(149214);
                captureController.handler = new CaptureHandler(userSession3, captureController);
                cameraSession.captureController = captureController;
                CameraComponent recordingResult = components.getComponent(RecordingComponent.KEY);
                Preconditions2.checkResultNotNull(recordingResult);
                cameraSession.recordingComponent = (RecordingComponent) recordingResult;
                TrackingController trackingController;
                // Face tracking is wired only for the concurrent camera; otherwise, the session's
                // tracking controller stays null.
                if (hasConcurrentCamera) {
                    Context trackingContext = cameraSession.context;
                    CameraController sessionCamera = cameraSession.camera;
                    ComponentKey trackingKey = TrackingComponent.KEY;
                    FaceTracker tracker = ((TrackingComponentImpl) (TrackingComponent) sessionCamera.components.getComponent(trackingKey)).tracker;
                    Preconditions2.checkResultNotNull(tracker);
                    Preconditions2.checkArgNotNull(trackingContext, 0);
                    trackingController = new TrackingController();
                    trackingController.context = trackingContext;
                    trackingController.tracker = tracker;
                } else {
                    trackingController = null;
                }
                cameraSession.trackingController = trackingController;
                Context gestureContext = cameraSession.context;
                PreviewListener gesturePreviewListener = new PreviewListener(cameraSession);
                ZoomListener zoomListener = new ZoomListener(cameraSession);
                Preconditions2.checkArgNotNull(gestureContext, 0);
                GestureController gestureController = new GestureController();
                gestureController.previewComponent = previewComponent;
                gestureController.previewListener = gesturePreviewListener;
                gestureController.zoomListener = zoomListener;
                gestureController.markersProvider = ServiceLocator8.getService(149214);
                gestureController.featureProvider = FeatureProviders.getCaptureFeature();
                gestureController.configProvider = ProviderFactory2.getProvider(16430);
                gestureController.gestureProvider = ProviderFactory2.getProvider(180422);
                gestureController.resources = gestureContext.getResources();
                gestureController.enabled = true;
                cameraSession.gestureController = gestureController;
                // This overrides the true values set above: with the large-buffer flag on, both
                // the preview and gesture controllers end up disabled.
                gestureController.enabled = previewController.enabled = !largeBuffer;
                // The holder is published to cameraController only after the session is fully
                // wired, which also arms the early return at the top of the method.
                viewHolder.session = cameraSession;
                this.cameraController = viewHolder;

                // With a session id, a camera that cannot launch and an upload gate that
                // disallows, a string event is logged with the session id; setup continues either
                // way.
                if (super.sessionId != null) {
                    if (super.userSession == null) {
                        throw CollectionFactory.createIllegalState("Required value was null.");
                    }
                    ComposerKeyboardDeps sessionKeyboardDeps = cameraSession.keyboardDeps;
                    if (!CameraLauncher.canLaunch(cameraSession.threadSource, sessionKeyboardDeps, ((PermissionHolder) ServiceLocator7.resolve(cameraSession.permissionHolder)).permissions)) {
                        UploadGateHolder uploadGatekeeper = (UploadGateHolder) ServiceLocator7.resolve(this.eventBus);
                        FbUserSession userSession4 = super.userSession;
                        if (userSession4 == null) {
                            throw CollectionFactory.createIllegalState("Required value was null.");
                        }
                        String sessionId = super.sessionId;
                        if (sessionId == null) {
                            throw CollectionFactory.createIllegalState("Required value was null.");
                        }
                        if (!uploadGatekeeper.gate.isAllowed()) {
                            AnimationHelper.logStringEvent(AnalyticsLoggerProvider.getMessengerConfig(userSession4), StringTable11.getString(2354), sessionId);
                        }
                    }
                }

                listeners.add(new FragmentLifecycleListener(this));
                // The pan state is set from the overlay's media state only after both listeners
                // are registered.
                panState.setState(overlayController2.getMediaState());
                this.isDetached = ((CameraEligibility) eligibilityProvider.get()).isCameraModeInactive();
                CameraViewHolder viewHolder2 = this.cameraController;
                if (viewHolder2 == null) {
                    throw CollectionFactory.createIllegalState("Required value was null.");
                }
                // The exit logger and the result wrapper are attached last, and notifyCameraReady
                // runs only once the controller is complete.
                CameraResultHandler wrapper = new CameraResultHandler(this);
                viewHolder2.session.exitLogger = new ComposerExitLogger(viewHolder2);
                viewHolder2.wrapper = wrapper;
                notifyCameraReady();
                return;
            }
            logCameraEvent(this, LazyMode.MODE_ERROR);
            HolderComposer palettePicker = super.cameraHost;
            if (palettePicker != null) {
                palettePicker.close();
            }
        }
    }
}
