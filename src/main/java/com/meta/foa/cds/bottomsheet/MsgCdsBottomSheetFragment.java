/*
 * Hosts a configurable bottom sheet in a dialog fragment and hands nearly all sheet behaviour to a
 * BottomSheetDelegate. onCreate first runs a precheck that picks a fresh start, a restore from
 * saved state, or a failure. Fresh start and restore both go through initializeFromBundle, which
 * builds or restores the delegate, resolves container arguments from GarvoriaDataStorage, and
 * wires the DelegatedBottomSheet, SheetScreen and SheetContainerState to each other. Any failure
 * goes through applyInitResult, which dismisses the sheet and installs a fallback delegate. The
 * lifecycle, back, dismiss, keyboard and state callbacks forward to that delegate, and
 * onSaveInstanceState writes the keys that the restoration precheck later reads.
 */
package com.meta.foa.cds.bottomsheet;

import app.messaging.ActivityCaster;
import X.ArgumentErrors;
import app.messaging.BackPressHandler;
import X.BackgroundMode;
import X.GarvoriaDataStorage;
import X.BottomSheet;
import X.BottomSheetConfig;
import X.BottomSheetDelegate;
import X.BottomSheetTopMargin;
import X.BundleValues;
import X.CdsConfigProvider;
import X.CdsPlatform;
import X.CdsSheetHost;
import app.messaging.CommonHelpers;
import X.Configurations;
import X.ContainerArguments;
import X.ContextDarkModeProvider;
import X.CornerStyle;
import X.CustomLoadingViewResolver;
import X.DarkMode;
import X.DarkModeProvider;
import X.DebugLog;
import X.DecorColors;
import X.DelegateTask;
import X.DelegatedBottomSheet;
import app.messaging.DismissRequestListener;
import X.DragToDismissMode;
import X.EnumNameMatcher;
import X.FixedHeightLayout;
import X.FragmentCallback;
import X.FreshStart;
import X.FullScreenDialogLayout;
import X.FullScreenLayout;
import X.FullSheetLayout;
import X.HostFragmentManager;
import X.InitFailure;
import X.InitResult;
import X.InitSuccess;
import app.messaging.IntFlags;
import X.IntegerValues;
import X.KeyboardModeListener;
import X.KeyboardModes;
import X.LaunchPrecheck;
import X.LifecycleTrace;
import X.LoggingIdProvider;
import X.MainThread;
import app.messaging.NullChecks;
import X.PerfLoggerKeys;
import X.PerfLoggers;
import X.PlatformBundles;
import app.messaging.PostponedTransitionStarter;
import X.PreDrawHooks;
import X.PrecheckFailure;
import X.RestorationGate;
import X.RestoreFromState;
import X.SheetAnimationType;
import X.SheetBehavior;
import X.SheetCallbackFactory;
import X.SheetCallbacks;
import X.SheetContainerState;
import X.SheetController;
import X.SheetDialogFragmentBase;
import X.SheetHelpers;
import X.SheetHost;
import X.SheetHostResetRunnable;
import X.SheetHostStyleRunnable;
import X.SheetIds;
import X.SheetInitError;
import X.SheetInitErrorCode;
import X.SheetLayoutConfig;
import X.SheetLifecycleObserver;
import X.SheetLoggingIds;
import X.SheetPerf;
import X.SheetPerfInit;
import X.SheetPerfTracker;
import X.SheetScreen;
import X.SheetStackEntry;
import app.messaging.SheetStateListener;
import X.SheetStateRestorer;
import X.SheetStyle;
import X.SoftErrors;
import X.SolidBackgroundFlag;
import app.messaging.StringPool;
import X.TapToDismissMode;
import X.TextJoin;
import X.UnexpectedValueErrors;
import X.UnreachableCode;
import X.WhenErrors;
import X.WrapContentLayout;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.facebook.dsp.core.ColorData;
import com.meta.foa.cds.CdsBottomSheetDimmingBehaviour;
import com.meta.foa.cds.CdsBottomSheetDimmingBehaviour$Default;
import com.meta.foa.cds.CdsBottomSheetTopSpan;
import com.meta.foa.cds.CdsOpenScreenConfig$BottomSheetMargins;
import com.meta.foa.cds.CdsOpenScreenDismissCallback;

import java.util.Deque;
import java.util.List;

import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * Almost every override here reads bottomSheetDelegate and throws through
 * SheetHelpers.throwMissingDelegate or NullChecks when it is null. onCreate must therefore leave
 * it set on every path, either a real delegate or the fallback from applyInitResult, before the
 * view, dialog or listener callbacks run.
 */
public final class MsgCdsBottomSheetFragment extends SheetDialogFragmentBase implements CdsSheetHost, SheetStateListener, BackPressHandler, LoggingIdProvider, KeyboardModeListener, DismissRequestListener {
    /**
     * Set by initializeFromBundle, or replaced by a fallback built from CdsConfigProvider.FALLBACK
     * after a failed start. The sheet stack, style, host view and lifecycle forwarding all go
     * through this object.
     */
    public BottomSheetDelegate bottomSheetDelegate;
    /**
     * Assigned only as the last step of a successful initializeFromBundle. Before that,
     * getDelegatedBottomSheet throws and both logging-id getters return an empty string.
     */
    public DelegatedBottomSheet delegatedBottomSheet;
    /**
     * Resolved from GarvoriaDataStorage with the "containerArguments" id. It stays null when the
     * id is -1 or when the stored value is not a ContainerArguments. onSaveInstanceState writes it
     * back so the sheet can be restored.
     */
    public ContainerArguments container;
    /**
     * Holds Default until a fresh start copies the mode from the parsed config. onViewCreated uses
     * it only when the delegate has no style info yet.
     */
    public DarkMode darkMode = DarkMode.Default;
    /**
     * Read from "shared_element_enabled" and false when absent. When set, the first pre-draw
     * starts the postponed transition, and dismissSheet on the last back stack entry finishes
     * after the transition.
     */
    public boolean sharedElementEnabled;
    /**
     * -1 means no id has been assigned. onSaveInstanceState saves the id only when it is not -1,
     * and the restoration precheck in onCreate rejects a saved -1, so a sheet without an id is
     * never restored.
     */
    public int bottomSheetId = -1;
    /**
     * Copied from the config only on a fresh start, so a rehydrated fragment keeps false.
     * dismissSheet uses it to choose the activity transition pair.
     */
    public boolean hasFullScreenTransition;
    /**
     * Passed to delegate.createLayout in onCreateView so the layout reports back to this fragment.
     */
    public final SheetCallbacks sheetCallbacks = new SheetCallbacks(this);

    /**
     * Returns InitSuccess, or InitFailure carrying an error code when the delegate cannot be
     * restored or required container arguments are missing. In fresh mode (isContainerRehydration
     * false) it parses "foa_bottom_sheet_config" and throws when that bundle is missing, the
     * layout type is unknown or a layout params bundle is absent; onCreate does not catch those
     * throws on the fresh path. In rehydration mode it restores the delegate from arguments that
     * already contain the merged saved state.
     */
    public static final InitResult initializeFromBundle(Bundle arguments, MsgCdsBottomSheetFragment fragment, boolean isContainerRehydration) {
        Bundle savedArguments = arguments;
        // Read in both modes, so a restored sheet keeps the flag it was saved with, because the
        // saved state has been merged into the arguments.
        fragment.sharedElementEnabled = arguments.getBoolean("shared_element_enabled", false);
        // A fresh start takes the next value of a process-wide atomic counter, so sheets started
        // in one process get distinct ids. Rehydration keeps the saved id, and gets -1 only if
        // none was saved.
        fragment.bottomSheetId = isContainerRehydration ? arguments.getInt("bottom_sheet_id", -1) : SheetIds.COUNTER.incrementAndGet();
        SheetPerfTracker tracker = SheetPerf.TRACKER;
        tracker.markPhase(IntegerValues.VALUE_CONFIG);
        SheetInitErrorCode errorCode;
        String errorMessage;
        // A break out of this labeled block skips the wiring below and falls through to build an
        // InitFailure from errorCode and errorMessage. Normal completion returns InitSuccess from
        // inside the block.
        failure: {
            Bundle noArguments;
            BottomSheetDelegate delegate;
            if (!isContainerRehydration) {
                Bundle config = arguments.getBundle("foa_bottom_sheet_config");
                if (config == null) {
                    throw CommonHelpers.illegalState("Open sheet config should be present in the bundle with 'foa_bottom_sheet_config' key");
                }
                // The config holds parcelables such as ColorData and margins, so the bundle needs
                // a class loader that can find these classes before getParcelable unmarshals them.
                config.setClassLoader(BottomSheetConfig.class.getClassLoader());
                String layoutType = config.getString("layout_config_type");
                // Checks the layout type in order: "full_screen" and "full_screen_dialog" map to
                // singletons. The three dialog types with a height setting each read a nested
                // params bundle. Any other value, including a missing one, reaches the throw, for
                // example null fails every equals check and ends in "Unknown layout type".
                Object layout = FullScreenLayout.INSTANCE;
                if (!"full_screen".equals(layoutType)) {
                    layout = FullScreenDialogLayout.INSTANCE;
                    if (!"full_screen_dialog".equals(layoutType)) {
                        boolean isFullSheet = "full_sheet_dialog".equals(layoutType);
                        // All three nested layout branches read their params bundle under this one
                        // pooled key, and each throws "Required value was null." if the bundle is
                        // absent.
                        String layoutParamsKey = StringPool.get(129);
                        if (isFullSheet) {
                            Bundle layoutParams = config.getBundle(layoutParamsKey);
                            if (layoutParams == null) {
                                throw CommonHelpers.illegalState("Required value was null.");
                            }
                            layoutParams.setClassLoader(FullSheetLayout.class.getClassLoader());
                            // Null, not 0, when the key is absent, so the layout can tell "no
                            // start anchor" apart from an anchor at height zero.
                            Float startAnchorHeightFraction = layoutParams.containsKey("start_anchor_height_fraction")
                                    ? Float.valueOf(layoutParams.getFloat("start_anchor_height_fraction")) : null;
                            // getBoolean without a default yields false for an absent key, as with
                            // support_underlay.
                            boolean resistDismiss = layoutParams.getBoolean("resist_dismiss_above_start_anchor");
                            boolean supportUnderlay = layoutParams.getBoolean("support_underlay", false);
                            layout = new FullSheetLayout(startAnchorHeightFraction, resistDismiss, supportUnderlay);
                        } else if ("fixed_height_dialog".equals(layoutType)) {
                            Bundle layoutParams = config.getBundle(layoutParamsKey);
                            if (layoutParams == null) {
                                throw CommonHelpers.illegalState("Required value was null.");
                            }
                            layoutParams.setClassLoader(FixedHeightLayout.class.getClassLoader());
                            // Missing height_fraction reads as 0.0 because getFloat without a
                            // default returns zero. The same holds for the wraps_content branch
                            // below.
                            float heightFraction = layoutParams.getFloat("height_fraction");
                            boolean supportUnderlay = layoutParams.getBoolean("support_underlay");
                            layout = new FixedHeightLayout(heightFraction, supportUnderlay);
                        } else {
                            if (!"wraps_content_dialog".equals(layoutType)) {
                                throw ArgumentErrors.illegalArgument("Unknown layout type: ", layoutType);
                            }
                            Bundle layoutParams = config.getBundle(layoutParamsKey);
                            if (layoutParams == null) {
                                throw CommonHelpers.illegalState("Required value was null.");
                            }
                            layoutParams.setClassLoader(WrapContentLayout.class.getClassLoader());
                            float heightFraction = layoutParams.getFloat("height_fraction");
                            boolean supportUnderlay = layoutParams.getBoolean("support_underlay");
                            layout = new WrapContentLayout(heightFraction, supportUnderlay);
                        }
                    }
                }
                SheetLayoutConfig layoutConfig = (SheetLayoutConfig) layout;
                // A missing "dark_mode" name gives DarkMode.Default. A present name is converted
                // with DarkMode.valueOf.
                String darkModeName = config.getString("dark_mode");
                DarkMode sheetDarkMode;
                if (darkModeName == null || (sheetDarkMode = DarkMode.valueOf(darkModeName)) == null) {
                    sheetDarkMode = DarkMode.Default;
                }
                // Each mode string falls back to its enum's default string when the key is absent,
                // and is then converted with that enum's fromValue.
                DragToDismissMode dragToDismiss = DragToDismissMode.fromValue(SheetHelpers.getStringOrDefault(config, "drag_to_dismiss", DragToDismissMode.AUTO.toString()));
                BackgroundMode backgroundMode = BackgroundMode.fromValue(SheetHelpers.getStringOrDefault(config, "background_mode", BackgroundMode.STATIC.toString()));
                TapToDismissMode tapToDismiss = TapToDismissMode.fromValue(SheetHelpers.getStringOrDefault(config, "dimmed_background_tap_to_dismiss", TapToDismissMode.AUTO.toString()));
                String defaultAnimation = SheetAnimationType.DEFAULT.toString();
                // Opening and dismissal animations are read from separate keys but share the
                // DEFAULT string as their fallback.
                SheetAnimationType animationType = SheetAnimationType.fromValue(SheetHelpers.getStringOrDefault(config, "animation_type", defaultAnimation));
                SheetAnimationType dismissAnimationType = SheetAnimationType.fromValue(SheetHelpers.getStringOrDefault(config, "dismiss_animation_type", defaultAnimation));
                // The two activity flags default to false when absent.
                boolean clearTopActivity = config.getBoolean("should_clear_top_activity", false);
                boolean clearTask = config.getBoolean("activity_clear_task", false);
                ColorData dimmedBackgroundColor = (ColorData) config.getParcelable("dimmed_background_color");
                ColorData backgroundOverlayColor = (ColorData) config.getParcelable("background_overlay_color");
                CdsOpenScreenConfig$BottomSheetMargins margins = (CdsOpenScreenConfig$BottomSheetMargins) config.getParcelable("bottom_sheet_margins");
                // The corner style is found by a linear scan of CornerStyle.VALUES with
                // SheetHelpers.nameEquals. If the scan passes the last entry without a match, it
                // reports a soft error and uses SAME_SIZE instead of throwing, so a bad value
                // never aborts the sheet.
                CornerStyle defaultCornerStyle = CornerStyle.SAME_SIZE;
                String cornerStyleName = SheetHelpers.getStringOrDefault(config, "corner_style", defaultCornerStyle.toString());
                CornerStyle[] cornerStyles = CornerStyle.VALUES;
                int cornerStyleCount = cornerStyles.length;
                int cornerIndex = 0;
                CornerStyle cornerStyle;
                while (true) {
                    if (cornerIndex >= cornerStyleCount) {
                        SoftErrors.report(CdsConfigProvider.SOFT_ERRORS, TextJoin.join("Error finding Mode enum value for ", cornerStyleName));
                        cornerStyle = defaultCornerStyle;
                        break;
                    }
                    cornerStyle = cornerStyles[cornerIndex];
                    if (SheetHelpers.nameEquals(cornerStyle, cornerStyleName)) {
                        break;
                    }
                    cornerIndex++;
                }
                // Null when absent, so only an explicit "corner_radius" overrides the corner
                // style's radius.
                Float cornerRadius = config.containsKey("corner_radius") ? Float.valueOf(config.getFloat("corner_radius"))
                        : null;
                // Read through BundleValues rather than getParcelable, because a callback object
                // has to be recovered by type under its key.
                CdsOpenScreenDismissCallback dismissCallback = (CdsOpenScreenDismissCallback) BundleValues.read(config,
                        CdsOpenScreenDismissCallback.class, "on_dismiss_callback");
                BundleValues.read(config, CustomLoadingViewResolver.class, "native_custom_loading_view_resolver");
                boolean slideAnimationForFullScreen = config.getBoolean("native_use_slide_animation_for_full_screen", false);
                boolean disableLoadingCancel = config.getBoolean("disable_loading_screen_cancel_button", false);
                // null when absent, through the two-argument getString.
                String garvoriaScreenId = config.getString("garvoria_screen_id", null);
                CdsBottomSheetTopSpan topSpan = (CdsBottomSheetTopSpan) config.getParcelable("bottom_sheet_top_span");
                boolean slideToAnchorImmediately = config.getBoolean("slide_to_anchor_immediately");
                boolean renderBehindNavbar = config.getBoolean("render_behind_navbar");
                boolean disableFadeOutGradient = config.getBoolean("disable_fade_out_gradient_background");
                boolean removeGradient = config.getBoolean("remove_gradient_background");
                // A missing "dimming_behaviour" falls back to the Default dimming singleton.
                CdsBottomSheetDimmingBehaviour dimmingBehaviour = (CdsBottomSheetDimmingBehaviour) config.getParcelable("dimming_behaviour");
                if (dimmingBehaviour == null) {
                    dimmingBehaviour = CdsBottomSheetDimmingBehaviour$Default.INSTANCE;
                }
                String keyboardModeName = config.getString("keyboard_mode");
                // The keyboard mode is an Integer. An absent key gives
                // IntegerValues.VALUE_DEFAULT, and a present name is converted with
                // KeyboardModes.fromString.
                Integer keyboardMode = keyboardModeName != null ? KeyboardModes.fromString(keyboardModeName) : IntegerValues.VALUE_DEFAULT;
                // The containsKey checks on this and the following optional values keep "absent"
                // as null. An absent key and a present key that reads as 0 or false are then never
                // confused.
                ColorData solidBackgroundColor = config.containsKey("solid_background_color")
                        ? (ColorData) config.getParcelable("solid_background_color") : null;
                boolean skipExitAnimation = config.getBoolean("skip_exit_animation", false);
                boolean edgeToEdge = config.getBoolean("enable_full_screen_edge_to_edge");
                ColorData dragHandleColor = config.containsKey("drag_handle_color")
                        ? (ColorData) config.getParcelable("drag_handle_color") : null;
                // getFloat with default 0.0 matters only when the key exists but is not stored as
                // a float; an absent key has already given null.
                Float dragHandleTopBound = config.containsKey("drag_handle_top_bound_px")
                        ? Float.valueOf(config.getFloat("drag_handle_top_bound_px", 0.0F)) : null;
                Float dismissFriction = config.containsKey("dismiss_friction")
                        ? Float.valueOf(config.getFloat("dismiss_friction", 0.0F)) : null;
                boolean hideStatusBarBackground = config.getBoolean("hide_status_bar_background");
                boolean drawUnderStatusBar = config.getBoolean("draw_under_status_bar");
                boolean keepsHostOrientation = config.getBoolean("keeps_host_orientation");
                Boolean dragHandleHidden = config.containsKey("drag_handle_hidden")
                        ? Boolean.valueOf(config.getBoolean("drag_handle_hidden")) : null;
                // Defaults to the name "EMPTY" and uses the same scan pattern as corner style,
                // over an array copy of BottomSheetTopMargin.ENTRIES with EnumNameMatcher. An
                // unmatched name reports a soft error and gives BottomSheetTopMargin.EMPTY.
                String topMarginName = SheetHelpers.getStringOrDefault(config, "bottom_sheet_top_margins", "EMPTY");
                List topMargins = BottomSheetTopMargin.ENTRIES;
                int marginIndex = 0;
                BottomSheetTopMargin[] marginValues = (BottomSheetTopMargin[]) topMargins.toArray(new BottomSheetTopMargin[0]);
                int marginCount = marginValues.length;
                BottomSheetTopMargin topMargin;
                while (true) {
                    if (marginIndex >= marginCount) {
                        SoftErrors.report(CdsConfigProvider.SOFT_ERRORS, TextJoin.join("Error finding BottomSheetTopMargin enum value for ", topMarginName));
                        topMargin = BottomSheetTopMargin.EMPTY;
                        break;
                    }
                    topMargin = marginValues[marginIndex];
                    if (EnumNameMatcher.matches(topMargin, topMarginName)) {
                        break;
                    }
                    marginIndex++;
                }
                // The back-press override is a Kotlin function object recovered by type from the
                // bundle. It is null when not provided.
                Function1 onBackPressed = (Function1) BundleValues.read(config, Function1.class, "on_back_pressed");
                // The constructor is positional with many same-typed booleans and Floats, so any
                // change to BottomSheetConfig's parameter order must be mirrored exactly here or
                // values land in the wrong fields silently.
                BottomSheetConfig sheetConfig = new BottomSheetConfig(animationType, dismissAnimationType, dimmedBackgroundColor,
                        backgroundOverlayColor, solidBackgroundColor, dragHandleColor, topMargin, dimmingBehaviour, topSpan,
                        backgroundMode, margins, cornerStyle, tapToDismiss, dragToDismiss, dismissCallback, layoutConfig,
                        sheetDarkMode, dragHandleHidden, cornerRadius, dragHandleTopBound, dismissFriction, keyboardMode,
                        garvoriaScreenId, onBackPressed, clearTopActivity, clearTask, slideAnimationForFullScreen,
                        disableLoadingCancel, slideToAnchorImmediately, renderBehindNavbar, disableFadeOutGradient,
                        removeGradient, edgeToEdge, skipExitAnimation, hideStatusBarBackground, drawUnderStatusBar,
                        keepsHostOrientation);
                // These two config values are kept on the fragment because onViewCreated and
                // dismissSheet need them outside the delegate.
                fragment.darkMode = sheetConfig.darkMode;
                fragment.hasFullScreenTransition = sheetConfig.hasFullScreenTransition;
                noArguments = null;
                delegate = new BottomSheetDelegate(sheetConfig);
            } else {
                noArguments = null;
                // Rebuilds the delegate from the merged arguments bundle. A null result is a soft
                // failure that becomes BOTTOM_SHEET_DELEGATE_INIT_FAILURE instead of an exception.
                delegate = BottomSheetDelegate.restore(fragment.requireContext(), arguments);
                if (delegate == null) {
                    errorCode = SheetInitErrorCode.BOTTOM_SHEET_DELEGATE_INIT_FAILURE;
                    errorMessage = "Failed to restore bottom sheet delegate";
                    break failure;
                }
            }
            fragment.bottomSheetDelegate = delegate;
            tracker.markPhase(IntegerValues.VALUE_DELEGATE);
            // The same "containerArguments" id is checked in onCreate's precheck, so on this path
            // the storage entry was present moments earlier.
            int containerId = arguments.getInt("containerArguments", -1);
            Object storedContainer;
            if (containerId == -1) {
                storedContainer = null;
            } else {
                storedContainer = GarvoriaDataStorage.getTyped(ContainerArguments.class, containerId);
            }
            // The instanceof test turns a stored value of another type into null instead of a
            // ClassCastException.
            fragment.container = storedContainer instanceof ContainerArguments ? (ContainerArguments) storedContainer : null;
            // Only rehydration treats a missing container as failure, and only when the restored
            // delegate reports that it needs one. A fresh start goes on with a null container.
            if (isContainerRehydration) {
                BottomSheetDelegate restoredDelegate = fragment.bottomSheetDelegate;
                if (restoredDelegate == null) {
                    NullChecks.throwUninitialized("bottomSheetDelegate");
                    throw UnreachableCode.createAndThrow();
                }
                // Example: a restored delegate with needsContainer() true and container id -1
                // gives CONTAINER_ARGS_NOT_FOUND.
                if (restoredDelegate.needsContainer() && fragment.container == null) {
                    errorCode = SheetInitErrorCode.CONTAINER_ARGS_NOT_FOUND;
                    errorMessage = "Container arguments not found during restoration";
                    break failure;
                }
            }
            BottomSheetDelegate sheetDelegate = fragment.bottomSheetDelegate;
            if (sheetDelegate == null) {
                NullChecks.throwUninitialized("bottomSheetDelegate");
                throw UnreachableCode.createAndThrow();
            }
            // Wires the sheet to the fragment, the delegate and a fragment callback. The
            // SheetScreen shares the same delegate and gets a listener made from the sheet, plus a
            // placeholder screen name.
            FragmentCallback fragmentCallback = new FragmentCallback(fragment, 33);
            DelegatedBottomSheet sheet = new DelegatedBottomSheet();
            sheet.fragment = fragment;
            sheet.delegate = sheetDelegate;
            sheet.callback = fragmentCallback;
            SheetCallbackFactory screenListener = SheetCallbackFactory.create(sheet, 5);
            SheetScreen screen = new SheetScreen();
            screen.delegate = sheetDelegate;
            screen.screenName = "msg_cds_fragment_screen_uninitialized";
            screen.listener = screenListener;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            sheet.screen = screen;
            // The container state records whether it is restoring and sizes its component map to
            // the number of CdsPlatform values.
            SheetContainerState containerState = new SheetContainerState();
            containerState.fragment = fragment;
            containerState.sheet = sheet;
            containerState.isRestoring = isContainerRehydration;
            int platformCount = CdsPlatform.ALL.size();
            containerState.componentMap = new ArrayMap<>(platformCount);
            // The observer is created with the container state and added to the fragment's
            // lifecycle, so it receives lifecycle events from the fragment from here on.
            SheetLifecycleObserver lifecycleObserver = containerState.lifecycleObserver = new SheetLifecycleObserver(containerState, 0);
            tracker.markPhase(IntegerValues.VALUE_OBSERVER);
            fragment.getLifecycle().addObserver(lifecycleObserver);
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            // The sheet and the delegate both point at the same container state. The fragment
            // field is assigned last, so getDelegatedBottomSheet and the logging-id getters see
            // only a fully wired sheet.
            sheet.containerState = containerState;
            tracker.markPhase(IntegerValues.VALUE_CONTAINER);
            sheetDelegate.containerState = containerState;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            fragment.delegatedBottomSheet = sheet;
            // The restorer gets the merged saved bundle only on rehydration and null on a fresh
            // start. It is built for its constructor's work; the instance is not kept.
            Bundle restoreState = isContainerRehydration ? savedArguments : noArguments;
            new SheetStateRestorer(restoreState, fragment, fragment);
            return InitSuccess.INSTANCE;
        }
        // Reached only through a break out of the failure block, with errorCode and errorMessage
        // set by that branch.
        SheetInitError error = new SheetInitError(errorCode, errorMessage);
        InitFailure initFailure = new InitFailure();
        initFailure.error = error;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return initFailure;
    }

    /**
     * Writes the platform into the caller's bundle under "cds_platform" before setting it as
     * arguments, so the passed bundle itself is changed.
     */
    public static final MsgCdsBottomSheetFragment newInstance(Bundle args, CdsPlatform platform) {
        MsgCdsBottomSheetFragment fragment = new MsgCdsBottomSheetFragment();
        PlatformBundles.putPlatform(args, platform, "cds_platform");
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Closes the perf trace with the error and dismisses the sheet. Without saved state it uses
     * dismissSheet when the fragment is not shown as a dialog and dismiss() otherwise. With saved
     * state the saved "is_fullscreen" flag decides, for example a restored full-screen sheet gives
     * true and dismissSheet. The fallback delegate then keeps later callbacks such as onCreateView
     * and onDestroy from throwing.
     */
    public static final void applyInitResult(Bundle savedInstanceState, MsgCdsBottomSheetFragment fragment, SheetInitError error) {
        SheetPerf.TRACKER.finish(error, false);
        if (savedInstanceState == null ? !fragment.mShowsDialog : savedInstanceState.getBoolean("is_fullscreen")) {
            // forceFinish true skips the back-stack pop branch, so a failed sheet finishes the
            // activity unless the shared-element case applies.
            dismissSheet(fragment, true);
        } else {
            fragment.dismiss();
        }
        // Fall back to a default delegate so later lifecycle callbacks still find one
        BottomSheetConfig fallbackConfig = CdsConfigProvider.of(CdsConfigProvider.FALLBACK).createSheetConfig();
        fragment.bottomSheetDelegate = new BottomSheetDelegate(fallbackConfig);
    }

    /**
     * Does nothing when the fragment is not added. With shared elements and exactly one back stack
     * entry it finishes after the transition. Otherwise it pops when there are more than one
     * entry, state is not saved and finish is not forced. In every other case it finishes the
     * activity. Example: 3 entries, state not saved, not forced gives a pop and the activity
     * stays.
     */
    public static final void dismissSheet(MsgCdsBottomSheetFragment fragment, boolean forceFinish) {
        if (fragment.isAdded()) {
            HostFragmentManager fragmentManager = fragment.getParentFragmentManager();
            if (fragment.sharedElementEnabled && fragmentManager.getBackStackCount() == 1) {
                Activity activity = fragment.getActivity();
                if (activity != null) {
                    activity.finishAfterTransition();
                }
            } else {
                // popBackStack is avoided once fragment state has been saved, because back stack
                // changes are not allowed after that point.
                if (fragmentManager.getBackStackCount() > 1 && !fragmentManager.stateSaved && !forceFinish) {
                    fragmentManager.popBackStack();
                    return;
                }
                Activity activity = fragment.getActivity();
                if (activity != null) {
                    activity.finish();
                    // A full-screen transition uses the same animation resource for enter and
                    // exit; otherwise the exit uses a different one.
                    if (fragment.hasFullScreenTransition) {
                        activity.overridePendingTransition(2132279328, 2132279328);
                        return;
                    }
                    activity.overridePendingTransition(2132279328, 2132279331);
                    return;
                }
            }
        }
    }

    /**
     * The delegate builds the dialog, so the configured layout type decides how the dialog looks
     * and behaves.
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        BottomSheetDelegate delegate = bottomSheetDelegate;
        if (delegate == null) {
            SheetHelpers.throwMissingDelegate();
            throw UnreachableCode.createAndThrow();
        }
        return delegate.createDialog(requireContext(), this);
    }

    /**
     * Ends the perf trace with no error and the success flag true, after the base class handles
     * the close.
     */
    @Override
    public void onSheetClosed() {
        super.onSheetClosed();
        BottomSheetDelegate delegate = bottomSheetDelegate;
        if (delegate == null) {
            SheetHelpers.throwMissingDelegate();
            throw UnreachableCode.createAndThrow();
        }
        delegate.sheetStack.peek();
        SheetPerfTracker tracker = SheetPerf.TRACKER;
        SheetPerfInit perfInit = SheetPerfInit.$redex_init_class;
        tracker.finish(null, true);
    }

    /**
     * Needs the delegate to be set like the other callbacks; a missing delegate throws.
     */
    @Override
    public void onLeaveScreen() {
        BottomSheetDelegate delegate = bottomSheetDelegate;
        if (delegate == null) {
            SheetHelpers.throwMissingDelegate();
            throw UnreachableCode.createAndThrow();
        }
        delegate.sheetStack.peek();
    }

    /**
     * Does nothing when the delegate has no style yet. Otherwise it resolves the ColorData through
     * the delegate's dark-mode provider and stores the color together with its alpha. A missing
     * delegate or provider throws.
     */
    public void updateBackgroundColor(ColorData colorData) {
        BottomSheetDelegate delegate = bottomSheetDelegate;
        if (delegate != null) {
            requireContext();
            SheetStyle style = delegate.styleInfo;
            if (style == null) {
                return;
            }
            DarkModeProvider darkModeProvider = delegate.isDarkModeProvider;
            if (darkModeProvider != null) {
                // The alpha is taken from the resolved ARGB int, for example 0x80FFFFFF gives 128.
                style.backgroundAlpha = Color.alpha(style.backgroundColor = DarkModeProvider.resolveColor(colorData, darkModeProvider));
                return;
            }
            NullChecks.throwUninitialized("isDarkModeProvider");
        } else {
            SheetHelpers.throwMissingDelegate();
        }
        throw UnreachableCode.createAndThrow();
    }

    /**
     * Fixed at true, so callers never have to check before dismissing.
     */
    @Override
    public boolean isDismissable() {
        return true;
    }

    /**
     * Returns an empty string, never null, when the sheet is not yet wired or no secondary id
     * exists. If the sheet exists but its container has no behavior yet, this throws.
     */
    @Override
    public String getSecondaryLoggingId() {
        DelegatedBottomSheet sheet = delegatedBottomSheet;
        if (sheet != null) {
            SheetBehavior behavior = sheet.containerState.behavior;
            if (behavior == null) {
                NullChecks.throwUninitialized("behavior");
                throw UnreachableCode.createAndThrow();
            }
            SheetLoggingIds loggingIds = behavior.getLoggingIds();
            if (loggingIds != null) {
                String id = loggingIds.secondaryId;
                if (id != null) {
                    return id;
                }
            }
        }
        return "";
    }

    /**
     * Throws before a successful initializeFromBundle, including after a failed start that
     * installed only the fallback delegate.
     */
    @Override
    public BottomSheet getDelegatedBottomSheet() {
        DelegatedBottomSheet sheet = delegatedBottomSheet;
        if (sheet == null) {
            NullChecks.throwUninitialized("delegatedBottomSheet");
            throw UnreachableCode.createAndThrow();
        }
        return sheet;
    }

    /**
     * -1 until initializeFromBundle assigns an id.
     */
    @Override
    public int getBottomSheetId() {
        return bottomSheetId;
    }

    /**
     * Same pattern as the secondary id: empty string when unwired or absent, and a throw when the
     * container state has no behavior.
     */
    @Override
    public String getPrimaryLoggingId() {
        DelegatedBottomSheet sheet = delegatedBottomSheet;
        if (sheet != null) {
            SheetBehavior behavior = sheet.containerState.behavior;
            if (behavior == null) {
                NullChecks.throwUninitialized("behavior");
                throw UnreachableCode.createAndThrow();
            }
            SheetLoggingIds loggingIds = behavior.getLoggingIds();
            if (loggingIds != null) {
                String id = loggingIds.primaryId;
                if (id != null) {
                    return id;
                }
            }
        }
        return "";
    }

    /**
     * Always reports the back press as consumed. Whether the sheet closes is left to
     * delegate.handleBack.
     */
    @Override
    public boolean onBackPressed() {
        BottomSheetDelegate delegate = bottomSheetDelegate;
        if (delegate == null) {
            SheetHelpers.throwMissingDelegate();
            throw UnreachableCode.createAndThrow();
        }
        delegate.handleBack(requireContext());
        return true;
    }

    /**
     * If the delegate's stack is empty, the request is stored as dismissPending. Otherwise the top
     * entry's sheet is asked to dismiss. A null top entry on a non-empty stack does nothing.
     */
    @Override
    public void onDismissRequested() {
        BottomSheetDelegate delegate = bottomSheetDelegate;
        if (delegate == null) {
            SheetHelpers.throwMissingDelegate();
            throw UnreachableCode.createAndThrow();
        }
        Deque sheetStack = delegate.sheetStack;
        if (sheetStack.isEmpty()) {
            // No sheet yet: remember the request until one is pushed
            delegate.dismissPending = true;
        } else {
            SheetStackEntry entry = (SheetStackEntry) sheetStack.peek();
            if (entry != null) {
                entry.sheet.requestDismiss();
                return;
            }
        }
    }

    /**
     * Rejects a null mode through checkParameter. The flag passed on is true only when the mode
     * equals IntegerValues.VALUE_CONFIG. The call also clears any dismissPending set by
     * onDismissRequested, and then tells the top sheet entry, if any.
     */
    @Override
    public void onKeyboardModeChanged(Integer keyboardMode) {
        NullChecks.checkParameter(keyboardMode, 0);
        BottomSheetDelegate delegate = bottomSheetDelegate;
        if (delegate == null) {
            SheetHelpers.throwMissingDelegate();
            throw UnreachableCode.createAndThrow();
        }
        boolean matchesConfigValue = CommonHelpers.sameValue(keyboardMode, IntegerValues.VALUE_CONFIG);
        delegate.dismissPending = false;
        SheetStackEntry entry = BottomSheetDelegate.peekTopEntry(delegate);
        if (entry != null) {
            entry.sheet.onKeyboardVisibilityChanged(matchesConfigValue);
        }
    }

    /**
     * Handles only the state codes 0, 5 and 6; other codes fall through unchanged. Code 0 with a
     * style posts a style update to the host view and sets anchorPending. Code 5 with a controller
     * and a style posts a host reset, runs delegate task 8 on the main thread and re-applies the
     * style. Code 6 runs delegate task 0, clears anchorPending and posts a host reset.
     */
    @Override
    public void onSheetStateChanged(int sheetStateChange) {
        BottomSheetDelegate delegate = bottomSheetDelegate;
        if (delegate == null) {
            SheetHelpers.throwMissingDelegate();
            throw UnreachableCode.createAndThrow();
        }
        if (sheetStateChange != 0) {
            if (sheetStateChange != 5) {
                if (sheetStateChange == 6) {
                    // The task runs on the main thread, while the host runnables are posted to the
                    // host view's queue, so they run after the current frame's work.
                    MainThread.runOnMain(new DelegateTask(delegate, 0));
                    delegate.anchorPending = false;
                    SheetHost sheetHost = delegate.sheetHost;
                    if (sheetHost != null) {
                        sheetHost.hostView.post(new SheetHostResetRunnable(sheetHost));
                    }
                }
            } else {
                SheetController sheetController = delegate.sheetController;
                SheetStyle style = delegate.styleInfo;
                if (sheetController != null && style != null) {
                    SheetHost sheetHost = delegate.sheetHost;
                    if (sheetHost != null) {
                        sheetHost.hostView.post(new SheetHostResetRunnable(sheetHost));
                    }
                    MainThread.runOnMain(new DelegateTask(delegate, 8));
                    sheetController.applyState(style, true, true);
                    return;
                }
            }
        } else {
            SheetStyle style = delegate.styleInfo;
            if (style != null) {
                SheetHost sheetHost = delegate.sheetHost;
                if (sheetHost != null) {
                    sheetHost.hostView.post(new SheetHostStyleRunnable(style, sheetHost));
                }
                delegate.anchorPending = true;
                return;
            }
        }
    }

    /**
     * Runs the precheck inside the labeled block: each accepted case breaks out with FreshStart or
     * RestoreFromState, and each rejected case falls through to build a PrecheckFailure. The
     * result then picks one of three paths. Every path leaves bottomSheetDelegate set, real or
     * fallback, before the later lifecycle callbacks.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        int traceId = LifecycleTrace.begin(-258823987);
        super.onCreate(savedInstanceState);
        SheetPerf.TRACKER.markPhase(IntegerValues.VALUE_CREATE);
        Object precheck;
        check: {
            SheetInitErrorCode errorCode;
            String errorMessage;
            // Restoration needs all of these: an activity that is a FragmentActivity; a container
            // id that is absent or still in GarvoriaDataStorage; a saved sheet id other than -1;
            // "allow_restoration" set; and the restoration gate enabled. Any miss gives
            // RESTORATION_CHECK_FAILED.
            if (savedInstanceState != null) {
                Context context = requireContext();
                int savedSheetId = savedInstanceState.getInt("bottom_sheet_id", -1);
                // ActivityCaster finds the Activity behind the context. A null result skips the
                // restoration checks and leads to RESTORATION_CHECK_FAILED.
                Activity activity = (Activity) ActivityCaster.castTo(context, Activity.class);
                if (activity != null) {
                    int containerId = savedInstanceState.getInt("containerArguments", -1);
                    if ((containerId == -1 || GarvoriaDataStorage.get(containerId) != null) && activity instanceof FragmentActivity && savedSheetId != -1
                            && savedInstanceState.getBoolean("allow_restoration", false) && RestorationGate.isEnabled()) {
                        precheck = RestoreFromState.INSTANCE;
                        break check;
                    }
                }
                errorCode = SheetInitErrorCode.RESTORATION_CHECK_FAILED;
                errorMessage = "Restoration check failed for saved instance state";
            } else {
                // A fresh start needs the referenced container, if any, to still be in
                // GarvoriaDataStorage; otherwise the sheet is dismissed as inconsistent.
                int containerId = requireArguments().getInt("containerArguments", -1);
                if (containerId == -1 || GarvoriaDataStorage.get(containerId) != null) {
                    precheck = FreshStart.INSTANCE;
                    break check;
                }
                errorCode = SheetInitErrorCode.GARVORIA_DATA_STORAGE_INCONSISTENT;
                errorMessage = "GarvoriaDataStorage state is inconsistent";
            }
            SheetInitError precheckError = new SheetInitError(errorCode, errorMessage);
            PrecheckFailure precheckFailure = new PrecheckFailure();
            precheck = precheckFailure;
            precheckFailure.error = precheckError;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
        }
        // The three outcomes are checked explicitly, and an unexpected precheck type throws
        // instead of leaving the fragment without a delegate.
        LaunchPrecheck launchPrecheck = (LaunchPrecheck) precheck;
        SheetInitError error;
        if (launchPrecheck instanceof PrecheckFailure) {
            error = ((PrecheckFailure) launchPrecheck).error;
            // The saved state, possibly null, is passed so applyInitResult can choose a dismissal
            // from the saved "is_fullscreen" flag.
            applyInitResult(savedInstanceState, this, error);
        } else if (!launchPrecheck.equals(FreshStart.INSTANCE)) {
            if (!launchPrecheck.equals(RestoreFromState.INSTANCE)) {
                throw WhenErrors.noBranchMatched();
            }
            // Cannot be reached with null in practice, because RestoreFromState is chosen only
            // when saved state exists; the check turns a broken invariant into an explicit error.
            if (savedInstanceState == null) {
                throw CommonHelpers.illegalState("Attempting to restore bottom sheet with savedInstanceState null");
            }
            try {
                Bundle arguments = this.mArguments;
                if (arguments == null) {
                    arguments = CommonHelpers.newBundle();
                }
                // putAll overwrites argument keys with the saved values, so initializeFromBundle
                // reads the saved "bottom_sheet_id" and "containerArguments" instead of the launch
                // values.
                arguments.putAll(savedInstanceState);
                setArguments(arguments);
                InitResult result = initializeFromBundle(arguments, this, true);
                if (result instanceof InitFailure) {
                    applyInitResult(savedInstanceState, this, ((InitFailure) result).error);
                }
            } catch (Exception e) {
                DebugLog.error("MsgCdsBottomSheetFragment", TextJoin.join("Failed to restore bottom sheet: ", e.getMessage()), e);
                SheetInitErrorCode errorCode = SheetInitErrorCode.RESTORATION_FAILURE;
                String message = e.getMessage();
                applyInitResult(savedInstanceState, this, new SheetInitError(errorCode, message));
            }
        } else {
            // Fresh-start parsing is not wrapped in a try, so a missing or malformed config throws
            // out of onCreate.
            requireArguments();
            InitResult result = initializeFromBundle(requireArguments(), this, false);
            if (result instanceof InitFailure) {
                error = ((InitFailure) result).error;
                applyInitResult(null, this, error);
            }
        }
        LifecycleTrace.end(2011195080, traceId);
    }

    /**
     * Builds the content view through the delegate, passing the shared callbacks and whether the
     * screen is large. The size class is the low four bits of screenLayout: for example xlarge (4)
     * and large (3) pass, normal (2) does not.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int traceId = LifecycleTrace.begin(656960477);
        BottomSheetDelegate delegate = bottomSheetDelegate;
        if (delegate == null) {
            SheetHelpers.throwMissingDelegate();
            throw UnreachableCode.createAndThrow();
        }
        Context context = requireContext();
        Context currentContext = getContext();
        // Screen size class of large or bigger
        boolean isLargeScreen = currentContext != null && (Configurations.get(currentContext).screenLayout & 0xf) >= 3;
        FrameLayout layout = delegate.createLayout(context, sheetCallbacks, isLargeScreen);
        // The one-shot pre-draw hook starts the postponed shared-element transition only after the
        // layout is ready to draw.
        if (sharedElementEnabled) {
            PreDrawHooks.addOneShot(layout, new PostponedTransitionStarter(this));
        }
        LifecycleTrace.end(1995597418, traceId);
        return layout;
    }

    /**
     * Ends the app perf marker only when the logger type is "APP". "DEFAULT" needs nothing, and
     * any other type throws. The delegate is then told whether the activity is changing
     * configurations, which is false when there is no activity.
     */
    @Override
    public void onDestroy() {
        int traceId = LifecycleTrace.begin(-919092585);
        super.onDestroy();
        SheetPerfTracker tracker = SheetPerf.TRACKER;
        String loggerType = SheetPerfTracker.getLoggerType();
        if (!loggerType.equals("DEFAULT")) {
            if (!loggerType.equals("APP")) {
                throw UnexpectedValueErrors.create(loggerType);
            }
            PerfLoggers.get(PerfLoggerKeys.DEFAULT_LOGGER).markerEnd(1000549915, (short) 4);
        }
        BottomSheetDelegate delegate = bottomSheetDelegate;
        if (delegate == null) {
            SheetHelpers.throwMissingDelegate();
            throw UnreachableCode.createAndThrow();
        }
        Context context = requireContext();
        Activity activity = getActivity();
        delegate.onDestroyed(context, activity != null ? IntFlags.toBoolean(activity.isChangingConfigurations() ? 1 : 0, false) : false);
        LifecycleTrace.end(-554145626, traceId);
    }

    /**
     * Forwards the view teardown to the delegate, which needs a context and throws if the fragment
     * has none.
     */
    @Override
    public void onDestroyView() {
        int traceId = LifecycleTrace.begin(-1188750845);
        super.onDestroyView();
        BottomSheetDelegate delegate = bottomSheetDelegate;
        if (delegate == null) {
            SheetHelpers.throwMissingDelegate();
            throw UnreachableCode.createAndThrow();
        }
        delegate.onDestroyViewed(requireContext());
        LifecycleTrace.end(-1481016299, traceId);
    }

    /**
     * Forwards detachment after the base class, and needs the delegate to be set like the other
     * callbacks.
     */
    @Override
    public void onDetach() {
        int traceId = LifecycleTrace.begin(1486366086);
        super.onDetach();
        BottomSheetDelegate delegate = bottomSheetDelegate;
        if (delegate == null) {
            SheetHelpers.throwMissingDelegate();
            throw UnreachableCode.createAndThrow();
        }
        delegate.onDetached();
        LifecycleTrace.end(2055019118, traceId);
    }

    /**
     * Acts only while the activity is being recreated for a configuration change. If the delegate
     * needs a container and the restoration gate is on, the top sheet prepares for recreation
     * ahead of onSaveInstanceState and the restore path in onCreate.
     */
    @Override
    public void onPause() {
        int traceId = LifecycleTrace.begin(-2145683871);
        super.onPause();
        Activity activity = getActivity();
        if (activity != null && activity.isChangingConfigurations()) {
            BottomSheetDelegate delegate = bottomSheetDelegate;
            if (delegate == null) {
                SheetHelpers.throwMissingDelegate();
                throw UnreachableCode.createAndThrow();
            }
            if (delegate.needsContainer() && RestorationGate.isEnabled()) {
                SheetStackEntry entry = BottomSheetDelegate.peekTopEntry(delegate);
                if (entry != null) {
                    entry.sheet.prepareForRecreation();
                }
            }
        }
        LifecycleTrace.end(1883230385, traceId);
    }

    /**
     * Forwards the resume to the delegate first. With the restoration gate on it then drops the
     * container id from the arguments and refreshes the sheet.
     */
    @Override
    public void onResume() {
        int traceId = LifecycleTrace.begin(-929453828);
        super.onResume();
        BottomSheetDelegate delegate = bottomSheetDelegate;
        if (delegate == null) {
            NullChecks.throwUninitialized("bottomSheetDelegate");
            throw UnreachableCode.createAndThrow();
        }
        delegate.onResumed(requireContext());
        Bundle arguments = requireArguments();
        BottomSheetDelegate currentDelegate = bottomSheetDelegate;
        if (currentDelegate == null) {
            NullChecks.throwUninitialized("bottomSheetDelegate");
            throw UnreachableCode.createAndThrow();
        }
        // Once the fragment is resumed with the gate on, the container id is removed from the
        // arguments. A later onCreate without saved state then sees -1 and skips the
        // GarvoriaDataStorage check.
        if (RestorationGate.isEnabled()) {
            BundleValues.remove("containerArguments", arguments);
            currentDelegate.refreshSheet();
        }
        LifecycleTrace.end(-1633504307, traceId);
    }

    /**
     * Always writes "is_fullscreen", which applyInitResult reads when a restore fails. The
     * container, sheet id and container type are written only when the arguments carry a container
     * type, a container was resolved, an id was assigned, the gate is on and the delegate agrees
     * through canSaveState.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        NullChecks.checkNotNull(outState);
        super.onSaveInstanceState(outState);
        BottomSheetDelegate delegate = bottomSheetDelegate;
        if (delegate == null) {
            SheetHelpers.throwMissingDelegate();
            throw UnreachableCode.createAndThrow();
        }
        // The flag reflects the live layout config, so it holds only for FullScreenLayout, not for
        // FullScreenDialogLayout.
        outState.putBoolean("is_fullscreen", delegate.configHolder.styleInstance instanceof FullScreenLayout);
        String containerType = requireArguments().getString("containerType");
        BottomSheetDelegate currentDelegate = bottomSheetDelegate;
        if (currentDelegate != null && containerType != null) {
            ContainerArguments containerArguments = container;
            int sheetId = bottomSheetId;
            if (containerArguments != null && sheetId != -1 && RestorationGate.isEnabled() && currentDelegate.canSaveState(outState)) {
                BundleValues.write(outState, containerArguments, "containerArguments");
                outState.putInt("bottom_sheet_id", sheetId);
                outState.putString("containerType", containerType);
            }
        }
    }

    /**
     * Forwards the start after the base class, and throws like the other callbacks if no delegate
     * is set.
     */
    @Override
    public void onStart() {
        int traceId = LifecycleTrace.begin(1323326394);
        super.onStart();
        BottomSheetDelegate delegate = bottomSheetDelegate;
        if (delegate == null) {
            SheetHelpers.throwMissingDelegate();
            throw UnreachableCode.createAndThrow();
        }
        delegate.onStarted();
        LifecycleTrace.end(685456733, traceId);
    }

    /**
     * Only for a FullScreenLayout sheet with an activity window and a context: it paints the
     * window's decor view so the area behind the sheet matches the sheet. The base color is the
     * style default when there is no solid color, or when a solid color exists,
     * SolidBackgroundFlag is enabled and neither gradient option is set. Otherwise it is a fixed
     * dark or light color chosen by the dark-mode provider.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        NullChecks.checkNotNull(view);
        super.onViewCreated(view, savedInstanceState);
        Activity activity = getActivity();
        if (activity != null) {
            Window window = activity.getWindow();
            if (window != null) {
                BottomSheetDelegate delegate = bottomSheetDelegate;
                if (delegate == null) {
                    SheetHelpers.throwMissingDelegate();
                    throw UnreachableCode.createAndThrow();
                }
                if (delegate.configHolder.styleInstance instanceof FullScreenLayout) {
                    Context context = getContext();
                    if (context != null) {
                        View decorView = window.getDecorView();
                        BottomSheetDelegate currentDelegate = bottomSheetDelegate;
                        if (currentDelegate == null) {
                            SheetHelpers.throwMissingDelegate();
                            throw UnreachableCode.createAndThrow();
                        }
                        SheetStyle style = currentDelegate.styleInfo;
                        int backgroundColor;
                        // Fixed dark and light fallback backgrounds
                        if (style != null) {
                            int baseColor;
                            if (style.solidColor != null) {
                                BottomSheetConfig config;
                                // The condition short-circuits, so the config is read only while
                                // the flag is enabled. Example: flag enabled,
                                // disableFadeOutGradient false and removeGradient false gives the
                                // style's default color.
                                if (SolidBackgroundFlag.INSTANCE.isEnabled() && !(config = style.config).disableFadeOutGradient && !config.removeGradient) {
                                    baseColor = style.defaultColor;
                                } else {
                                    DarkModeProvider darkModeProvider = style.darkModeProvider;
                                    NullChecks.checkNotNull(darkModeProvider);
                                    boolean isDark = darkModeProvider.isDarkMode();
                                    baseColor = -1313795;
                                    if (isDark) {
                                        baseColor = -15851474;
                                    }
                                }
                            } else {
                                baseColor = style.defaultColor;
                            }
                            // The chosen base color goes through DecorColors.toOpaque before it is
                            // set on the decor view.
                            backgroundColor = DecorColors.toOpaque(baseColor);
                        } else {
                            // With no style yet, the fragment's own darkMode decides, and the
                            // context decides what that mode means.
                            DarkMode mode = darkMode;
                            NullChecks.checkValueNotNull(mode);
                            boolean isDark = new ContextDarkModeProvider(context, mode).isDarkMode();
                            backgroundColor = -1313795;
                            if (isDark) {
                                backgroundColor = -15851474;
                            }
                        }
                        decorView.setBackgroundColor(backgroundColor);
                        return;
                    }
                }
            }
        }
    }
}
