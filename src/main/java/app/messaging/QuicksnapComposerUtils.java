/*
 * Static helpers that wire a quicksnap composer fragment to its camera, recording and swipe-filter
 * objects, storing each object they create in the fragment's own fields so later calls can find
 * it. ensureRecordingFragment builds the DualCameraController that bindComposerView then places
 * into the preview container. getOrCreateController lazily creates the CameraController that the
 * permission helpers use. The dual-camera decision lives in isDualCameraAllowed and is reused by
 * ensureRecordingFragment, refreshDualCameraState and annotateDualCameraState.
 * annotateDualCameraState sends diagnostic key/value pairs to the fragment's Annotator, and
 * chooseInitialCamera picks a camera facing from preferences and device support before calling
 * CameraLauncher.launch.
 */
package app.messaging;

import kotlin.collections.ArrayDeque;

import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.cameracore.litecamera.mediapipeline.iglu.filter.model.ValueMapFilterModel;
import com.facebook.messaging.quicksnap.consumption.ui.util.MsgrQuicksnapSwipeDetectorOverlay;
import com.facebook.messaging.quicksnap.creation.composer.MsgrQuicksnapComposerFragment;
import com.facebook.messaging.quicksnap.creation.ui.ClippedQuicksnapFrameLayout;
import com.facebook.orca.sheul.R;
import com.facebook.prefs.shared.FbSharedPreferences;

import dalvik.annotation.optimization.NeverInline;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

public abstract class QuicksnapComposerUtils {

    /**
     * Entry points for which isDualCameraAllowed returns false: the literal "quicksnap_archive"
     * and the string form of QuicksnapSource.ARCHIVE.
     */
    public static final Set quicksnapArchiveKeys = SetFactory2.setOf(
            "quicksnap_archive",
            QuicksnapSource.ARCHIVE.toString()
    );

    public static final AtomicBoolean sessionFlag = ConcurrencyUtils.newAtomicBoolean();

    /**
     * Lazily creates the fragment's CameraController through the factory from
     * fragment.cameraControllerFactoryProvider and caches it in fragment.cameraStateHolder, so
     * repeated calls return the same instance. requestAudioPermission reads that field directly
     * and does nothing while it is null.
     */
    public static final CameraController getOrCreateController(MsgrQuicksnapComposerFragment fragment) {
        CameraController existing = fragment.cameraStateHolder;
        if (existing != null) {
            return existing;
        }
        CameraController controller = ((CameraControllerFactory)
                ServiceLocator7.get(fragment.cameraControllerFactoryProvider)).create(fragment);
        fragment.cameraStateHolder = controller;
        return controller;
    }

    /**
     * Maps a numeric mode to a label before wrapping it: 1 gives "FRONT", 2 gives "DUAL", and any
     * other value, such as 0 or 3, falls through to "BACK". Switching on an Integer unboxes it, so
     * a null mode throws NullPointerException.
     */
    public static final String describeCameraMode(Integer mode) {
        String label;
        switch (mode) {
            case 1:
                label = "FRONT";
                break;
            case 2:
                label = "DUAL";
                break;
            default:
                label = "BACK";
                break;
        }
        return CommonUtils.wrapString(label);
    }

    public static final void bindComposerView(
            View view,
            MsgrQuicksnapComposerFragment fragment
    ) {
        // Nothing is bound for a fragment that has no view or is not attached, because later steps
        // look up child views and begin fragment transactions.
        if (fragment.getView() == null || !fragment.isAdded()) {
            return;
        }

        Fragment overlayFragment = fragment.dualCameraController;

        ClippedQuicksnapFrameLayout preview = (ClippedQuicksnapFrameLayout)
                ViewHelpers4.findPrimaryActionView(view);

        // The recording fragment is placed into the preview container only when it is not already
        // added, so a repeated binding skips the transaction. Embedded composers commit
        // synchronously. Otherwise the session's eligibility check chooses between
        // commitAllowingStateLoss and an ordinary commit, which throws if the host has already
        // saved its state.
        if (overlayFragment != null && !overlayFragment.isAdded() && fragment.isAdded()) {
            boolean sync = fragment.isEmbedded;
            FragmentTxn futureTransaction =
                    CommonUtils.beginTransaction(fragment);
            futureTransaction.replace(overlayFragment, preview.getId());
            if (sync) {
                futureTransaction.commitNow();
            } else if (ExceptionFilter.isEligible(ViewUtils2.getFragmentUserSession(fragment))) {
                futureTransaction.commitAllowingStateLoss();
            } else {
                futureTransaction.commit();
            }
        }

        FbUserSession session = ViewUtils2.getFragmentUserSession(fragment);
        boolean enabled = ExceptionFilter.isEnabled(session);
        SwipeSession swipeSession = null;
        // The gesture state, view clipping and mute button are set up only when
        // ExceptionFilter.isEnabled reports true for the session.
        if (enabled) {
            fragment.getGestureState().centerRing = fragment.getCenterRing();
            fragment.getGestureState().composerMode =
                    ViewHelpers4.getComposerStateB(fragment).composerMode;

            ViewGroup rectangle = ViewUtils2.findViewGroup(view, R.id.id_0x7f0b0390);
            if (rectangle != null) {
                // Turning off clipping on this container and on its parent lets child views draw
                // beyond their bounds.
                rectangle.setClipChildren(false);
                rectangle.setClipToPadding(false);
                ViewParent grandParent = rectangle.getParent();
                if (grandParent instanceof ViewGroup) {
                    ViewGroup cameraRoot = (ViewGroup) grandParent;
                    if (cameraRoot != null) {
                        cameraRoot.setClipChildren(false);
                        cameraRoot.setClipToPadding(false);
                    }
                }
            }

            ImageView muteBtn = (ImageView) view.findViewById(R.id.id_0x7f0b0c88);
            if (muteBtn != null) {
                ServiceLocator7.ensureOpen(fragment.dialSwipeProvider);
                SheetController sheetController = SessionHelpers.getSheetController(session);
                GenericKey mutePrefKey =
                        ViewHelpers4.getPrefKeyFactory(sheetController.store)
                                .create("quicksnap_recording_audio_muted");
                // The stored mute preference defaults to true when it has never been written, and
                // it is copied into isCaptionDirtyFlag before the button is bound and given its
                // click listener.
                fragment.isCaptionDirtyFlag =
                        SheetController.getPrefs(sheetController)
                                .getBoolean(mutePrefKey, true);
                ComposerViewBinder.bindMuteButton(muteBtn, fragment);
                muteBtn.setOnClickListener(
                        new MuteClickListener(muteBtn, fragment, 14)
                );
                ComposerViewBinder.bindComposerOverlay(view, fragment);
            }
        }

        LifecycleOwner lifecycleOwner = fragment.getViewLifecycleOwner();
        // The FrameQueue is tied to the view lifecycle owner rather than to the fragment, and both
        // its scheduler and its callback reference the queue itself.
        FrameQueue frameQueue = new FrameQueue();
        frameQueue.lifecycleOwner = lifecycleOwner;
        frameQueue.queue = new ArrayDeque<>();
        ActionBinder binder = new ActionBinder(
                ComposerLambda.create(frameQueue, 45)
        );
        frameQueue.frameScheduler = binder;
        frameQueue.frameCallback = new ClickAction2(frameQueue, 5);
        // Publishes the fields written above before the object is shared.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        fragment.captionModel = frameQueue;

        // The caption editor is set up only while FilterStateHolder.isFilterReady returns false.
        if (!FilterStateHolder.isFilterReady(fragment)) {
            QuicksnapComposerHelper.setUpCaptionEditor(view, fragment);
        }
        preview.insetListener = new ComposerInsetListener(fragment, preview);

        // Any swipe session left over from an earlier binding is cancelled before a new one may be
        // built; fragment.cameraController is overwritten below either way.
        SwipeSession existingController = fragment.cameraController;
        if (existingController != null) {
            existingController.cancel();
        }

        fragment.getExperimentConfig();
        // The swipe session is built only when this provider flag is on. The same flag gates the
        // filter pipeline in ensureRecordingFragment, so both are enabled together.
        if (CoroutineUtils.isEnabled(ProviderFactory.getProvider(session), 72343772004038549L)) {
            View swipeSurface = ViewFinder.requireView(preview, R.id.id_0x7f0b0c8b);
            TextView feedbackLabel =
                    (TextView) ViewFinder.requireView(preview, R.id.id_0x7f0b0c8a);

            // Four actions are bound to the fragment with selector values 76 to 79 and stored as
            // the session's primary through quaternary actions.
            ComposerLambda frontCamBtn =
                    ComposerLambda.create(fragment, 76);
            ComposerLambda backCamBtn =
                    ComposerLambda.create(fragment, 77);
            ComposerLambda recordBtn =
                    ComposerLambda.create(fragment, 78);
            ComposerLambda libraryBtn =
                    ComposerLambda.create(fragment, 79);

            swipeSession = new SwipeSession();
            swipeSession.fragment = fragment;
            swipeSession.layout = preview;
            swipeSession.primaryView = swipeSurface;
            swipeSession.secondaryView = feedbackLabel;
            swipeSession.primaryAction = frontCamBtn;
            swipeSession.secondaryAction = backCamBtn;
            swipeSession.tertiaryAction = recordBtn;
            swipeSession.quaternaryAction = libraryBtn;

            Context previewCtx = preview.getContext();
            // The swipe threshold is the context's touch slop, and a ratio of one third
            // (0.33333334f) is stored with it. The config is published with a store fence before
            // it is assigned to the session.
            float swipeThreshold = ViewHelpers4.getTouchSlop(previewCtx);
            MsgrQuicksnapSwipeDetectorOverlay swipeOverlay = null;
            SwipeConfig config = new SwipeConfig();
            config.threshold = swipeThreshold;
            config.ratio = 0.33333334f;
            config.direction = SwipeDirection2.DEFAULT;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            swipeSession.swipeConfig = config;

            swipeSession.items = CollectionFactory.newList();

            // The detector overlay is looked up from the fragment's root view and may be null, in
            // which case the preview is not registered with it.
            View composerView = fragment.getView();
            if (composerView != null) {
                swipeOverlay = (MsgrQuicksnapSwipeDetectorOverlay)
                        composerView.findViewById(R.id.id_0x7f0b12ad);
            }
            swipeSession.overlay = swipeOverlay;

            LabelHelper.setUp(feedbackLabel);

            preview.layoutChangeListener =
                    new LayoutChangeListener(swipeSession, 3);

            ClippedQuicksnapFrameLayout.applyClipping(preview);

            if (swipeOverlay != null) {
                // Adding the preview's id to the overlay's activeViewIds registers the preview
                // with the swipe detector.
                int previewId = preview.getId();
                swipeOverlay.activeViewIds.add(previewId);
            }

            ViewAnimations.bindTo(swipeSession.layout, new ObserverAction(swipeSession, 6));
            // The selected swipe filter is applied right away only when a recording fragment
            // already exists, as it does after ensureRecordingFragment.
            if (fragment.dualCameraController != null) {
                SwipeSession.selectFilter(swipeSession, fragment.getSelectedSwipeFilter());
            }

            // The four callbacks and the filter action all hold the session. They are assigned
            // before the final store fence and before start is called.
            swipeSession.callbackA = new SwipeCallbackA(swipeSession);
            swipeSession.callbackB = new SwipeCallbackB(swipeSession);
            swipeSession.filterAction = new FilterAction(swipeSession, 1);
            swipeSession.callbackC = new SwipeCallbackC(swipeSession);
            swipeSession.callbackD = new SwipeCallbackD(swipeSession);
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
        }

        // The field is assigned even when no session was built, so a null here replaces the
        // cancelled session; start runs only for a newly built one.
        fragment.cameraController = swipeSession;
        if (swipeSession != null) {
            swipeSession.start();
        }
    }

    /**
     * Records why dual camera is or is not available. It reads the cached probe result if the
     * probe locator has one registered, then derives a reason string from the denylist check and
     * that result. It annotates has_concurrent_feature, is_optic_allowlisted, dual_capable and
     * dual_unavailable_reason, each only when its source value is present.
     */
    public static final void annotateDualCameraState(MsgrQuicksnapComposerFragment fragment) {
        DualCameraProbe probe = fragment.getDualCameraController();
        FbUserSession fbSession = fragment.userSession;
        Preconditions2.checkNotNull(fbSession);
        ServiceLocator7.ensureOpen(probe.holder);
        ExceptionFilter.reset();

        ServiceLocator7 probeLocator = probe.probeLocator;
        BooleanStringHolder holder = null;
        String reason;
        if (ServiceLocator8.isRegistered(probeLocator)) {
            DualCameraProbeCache camProbe = (DualCameraProbeCache)
                    ServiceLocator7.get(probeLocator);
            if (camProbe != null) {
                holder = camProbe.cachedResult;
            }
        }
        // When DualCameraProbe.isDenylisted returns false, the reason is "denylisted". Otherwise
        // it is "probe_pending" when there is no cached holder, or the holder's label when there
        // is one.
        if (!DualCameraProbe.isDenylisted(probe)) {
            reason = "denylisted";
        } else {
            if (holder == null) {
                reason = "probe_pending";
            } else {
                reason = holder.label;
            }
        }
        QueryParams map = LayoutHelpers.newMap();
        if (holder != null) {
            Boolean entry = holder.first;
            if (entry != null) {
                map.put("has_concurrent_feature", String.valueOf(entry.booleanValue()));
            }
            Boolean allowlisted = holder.second;
            if (allowlisted != null) {
                map.put("is_optic_allowlisted", String.valueOf(allowlisted.booleanValue()));
            }
        }
        // dual_capable comes from passing the reason to CollectionFactory.parseBoolean and is left
        // out while the probe is still pending.
        if (!"probe_pending".equals(reason)) {
            map.put("dual_capable", String.valueOf(CollectionFactory.parseBoolean(reason)));
        }
        if (reason != null) {
            map.put("dual_unavailable_reason", reason);
        }
        // Each collected pair is sent separately to the Annotator obtained from fragment.logger.
        Iterator it = CollectionFactory.entriesIterator(map.build());
        while (it.hasNext()) {
            Map.Entry mapEntry = CollectionFactory.nextEntry(it);
            String key = CollectionFactory.keyOf(mapEntry);
            String value = CollectionFactory.valueOf(mapEntry);
            ((Annotator) ServiceLocator7.get(fragment.logger)).annotate(key, value);
        }
        // dual_camera_available is written only for an allowed session, an available probe and a
        // non-null context. An initialized recording fragment on a ready camera answers directly.
        // Otherwise an attached fragment applies isDualCameraAllowed and then asks the probe for
        // device support, and a detached fragment records false.
        if (probe.isSessionAllowed(fbSession) && probe.isAvailable()) {
            Context context = fragment.getContext();
            if (context != null) {
                boolean dualAvailable;
                DualCameraController dualController = fragment.dualCameraController;
                if (dualController != null && fragment.isCameraReady && dualController.isInitialized) {
                    dualAvailable = dualController.isDualEnabled();
                } else if (fragment.isAdded()) {
                    boolean filterActive = BrowserHelpers.readBooleanStateValue(
                            ((FilterStateHolder) fragment.viewModelLazy.getValue()).filterStateValue);
                    if (isDualCameraAllowed(fragment.entrypoint, filterActive, fragment.isReplyMode)) {
                        dualAvailable = CollectionFactory.isTrueEquals(probe.readSupport(context, fbSession));
                    } else {
                        dualAvailable = false;
                    }
                } else {
                    dualAvailable = false;
                }
                ((Annotator) ServiceLocator7.get(fragment.logger))
                        .annotate("dual_camera_available", String.valueOf(dualAvailable));
            }
        }
    }

    /**
     * Creates the recording fragment once; later calls return immediately while
     * fragment.dualCameraController is set. The controller is stored on the fragment before its
     * recording callback is attached.
     */
    public static final void ensureRecordingFragment(MsgrQuicksnapComposerFragment fragment) {
        if (fragment.dualCameraController != null) {
            return;
        }
        FbUserSession session = ViewUtils2.getFragmentUserSession(fragment);
        boolean bArg1 = CoroutineUtils.isEnabled(
                ProviderFactory.getProvider(session), 72343772004038549L);
        if (bArg1) {
            FilterStateHolder filterState =
                    (FilterStateHolder) fragment.viewModelLazy.getValue();
            BaseBundle args = fragment.getArguments();
            String initialFilter = args != null ? args.getString("initial_filter_name") : null;
            // The "initial_filter_name" argument seeds the filter state only when no
            // "selected_swipe_filter" entry exists yet, so a selection already held in the state
            // is kept. With no arguments, null is passed.
            if (!filterState.state.impl.entries.containsKey("selected_swipe_filter")) {
                filterState.setInitialFilter(initialFilter);
            }
        }
        boolean isHeldUntilCamera = fragment.isHeldUntilCamera;
        boolean dualBool;
        // A detached fragment is treated as if the filter state were set, which makes
        // isDualCameraAllowed return false, so an unattached fragment always gets dualAllowed
        // false.
        if (fragment.isAdded()) {
            FilterStateHolder filterState =
                    (FilterStateHolder) fragment.viewModelLazy.getValue();
            dualBool = BrowserHelpers.readBooleanStateValue(filterState.filterStateValue);
        } else {
            dualBool = true;
        }
        boolean dualAllowed = isDualCameraAllowed(
                fragment.entrypoint, dualBool, fragment.isReplyMode);
        DualCameraController dualController = new DualCameraController();
        Bundle recordingBundle = CollectionFactory.newBundle();
        // Both flags go into the recording fragment's arguments under keys read from StringTable7.
        recordingBundle.putBoolean(StringTable7.getString(315), isHeldUntilCamera);
        recordingBundle.putBoolean(StringTable7.getString(386), dualAllowed);
        dualController.setArguments(recordingBundle);
        fragment.getExperimentConfig();
        dualController.dualEnabled = ExceptionFilter.isEnabled(session);
        dualController.filterPipelineEnabled = bArg1;
        // Filter controls are shown unless the creation mode is LazyMode.NOT_INITIALIZED.
        dualController.showFilterControls = fragment.getCreationMode() != LazyMode.NOT_INITIALIZED;
        if (bArg1) {
            // The selected swipe filter is converted once and kept in filterModel. It is also
            // pushed to the host when one is already attached.
            ValueMapFilterModel filterModel = (ValueMapFilterModel)
                    (dualController.filterModel = fragment.getSelectedSwipeFilter().toFilterModel());
            DualCameraHost host = dualController.host;
            if (host != null) {
                host.applyFilterModel(filterModel);
            }
        }
        fragment.dualCameraController = dualController;
        dualController.recordingCallback = new QuicksnapComposerCameraCallbacks(fragment);
    }

    /**
     * Requests only RECORD_AUDIO, and only when a controller exists, the permission is not
     * granted, and the experiment config's lacksAudioPermission returns true for the user session.
     * PermissionCallback2 receives the result.
     */
    public static final void requestAudioPermission(MsgrQuicksnapComposerFragment fragment) {
        CameraController controller = fragment.cameraStateHolder;
        if (controller == null) return;
        if (controller.isPermissionGranted("android.permission.RECORD_AUDIO")) return;
        if (!fragment.getExperimentConfig().lacksAudioPermission(fragment.userSession)) return;

        String[] strArray = new String[]{"android.permission.RECORD_AUDIO"};
        controller.requestPermissions(
                new PermissionCallback2(fragment, 2), strArray);
    }

    @NeverInline
    public static final void refreshDualCameraState(
            MsgrQuicksnapComposerFragment fragment
    ) {
        // Re-evaluates isDualCameraAllowed from the current filter state, entry point and reply
        // mode and passes the result to the recording fragment. It does nothing when there is no
        // recording fragment or the fragment is detached.
        Preconditions2.checkNotNull(fragment);
        DualCameraController dualController = fragment.dualCameraController;
        if (dualController == null || !fragment.isAdded()) return;
        FilterStateHolder filterState =
                (FilterStateHolder) fragment.viewModelLazy.getValue();
        boolean active =
                BrowserHelpers.readBooleanStateValue(filterState.filterStateValue);
        String entrypoint = fragment.entrypoint;
        boolean allowed =
                isDualCameraAllowed(entrypoint, active, fragment.isReplyMode);
        dualController.updateDualAllowed(allowed);
    }

    /**
     * Launches the camera with a facing chosen from preferences. When the first flag is on,
     * low-end devices do not launch at all. A stale session device state is refreshed once, and if
     * that same state object still reports stale, the method returns without launching.
     */
    public static final void chooseInitialCamera(MsgrQuicksnapComposerFragment fragment) {
        FbUserSession session = fragment.userSession;
        Function0 tierProvider =
                ViewUtils2.createFunction(DeviceTierClassifier.instance, 122);
        boolean skipDefaultFrontCam =
                CoroutineUtils.isEnabled(ProviderFactory.getProvider(session), 72344124191816221L);
        if (skipDefaultFrontCam) {
            if (tierProvider.invoke() == DeviceTier.LOW_END) {
                return;
            }
            SessionDeviceState sessionState =
                    (SessionDeviceState) DeviceTierResolver.sessionState.invoke(session);
            if (DeviceTierResolver.isStateStale(sessionState)) {
                DeviceTierResolver.refreshState.invoke(session);
                if (sessionState.isStale) {
                    return;
                }
            }
        }
        String analyticsSurface;
        // The analytics surface is "quick_snap" when this mobile config flag is on; otherwise a
        // string is taken from StringTable7.
        if (CoroutineUtils.isEnabled(MobileConfigProvider.getMobileConfig(), 72344124191750684L)) {
            analyticsSurface = "quick_snap";
        } else {
            analyticsSurface = StringTable7.getString(55);
        }
        FbSharedPreferences prefs = ServiceLocator7.getPrefs(fragment.sharedPrefsProvider);
        ServiceLocator7.ensureOpen(fragment.cameraStatusProvider);
        Context context = fragment.requireContext();
        CameraFacing facing;
        // facing stays null, so CameraLauncher receives no preferred facing, unless the fragment
        // is held until the camera is ready or this flag is on.
        if (!fragment.isHeldUntilCamera
                && !CoroutineUtils.isEnabled(ProviderFactory.getProvider(session), 72344124193126958L)) {
            facing = null;
        } else {
            FbSharedPreferences facingPrefs = ServiceLocator7.getPrefs(fragment.sharedPrefsProvider);
            PrefKeyFactory quicksnapPrefs = ViewHelpers4.getPrefKeyFactory(fragment.quicksnapPrefsProvider);
            Preconditions2.checkNotNull(facingPrefs);
            Preconditions2.requireNonNull(quicksnapPrefs);
            // The stored preference defaults to false. For example, a stored true on a device that
            // reports only BACK yields BACK, and a stored false on a device that reports only
            // FRONT yields FRONT.
            boolean preferFront = facingPrefs.getBoolean(
                    quicksnapPrefs.create(StringTable7.getString(376)), false);
            Set facingSet = CameraFacingSupport.getSupportedFacings(
                    fragment.requireContext().getPackageManager());
            // Fall back to the other camera when the preferred one is missing.
            if (preferFront) {
                facing = !facingSet.contains(CameraFacing.FRONT) ? CameraFacing.BACK : CameraFacing.FRONT;
            } else {
                facing = facingSet.contains(CameraFacing.BACK) ? CameraFacing.BACK : CameraFacing.FRONT;
            }
        }
        CameraLauncher.launch(context, facing, prefs, analyticsSurface);
    }

    /**
     * Returns true when the controller, created on demand by getOrCreateController, does not hold
     * MsgrQuicksnapComposerFragment.CAMERA_PERMISSIONS.
     */
    public static final boolean lacksAudioPermission(MsgrQuicksnapComposerFragment fragment) {
        return !getOrCreateController(fragment).hasPermission(
                MsgrQuicksnapComposerFragment.CAMERA_PERMISSIONS);
    }

    /**
     * Returns true only when filterHeld and hasSender are both false and entryPoint is not in
     * quicksnapArchiveKeys. For example, ("quicksnap_archive", false, false) gives false, any
     * entry point with filterHeld true gives false, and a non-archive entry point with both flags
     * false gives true. Callers pass the filter state and the reply mode as the two booleans.
     */
    @NeverInline
    public static final boolean isDualCameraAllowed(
            String entryPoint,
            boolean filterHeld,
            boolean hasSender
    ) {
        boolean allowed = true;
        if (!filterHeld) {
            if (!hasSender) {
                allowed = !ListUtils.isInSet(quicksnapArchiveKeys, entryPoint);
            } else {
                allowed = false;
            }
        } else {
            allowed = false;
        }
        return allowed;
    }
}
