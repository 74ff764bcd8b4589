/*
 * Drives the quicksnap viewer fragment's overlays from a view state. setViewState stores the new
 * state in the fragment field savedStatusBarHeight, which later helpers read as overlay state. It
 * also logs NUX step transitions and switches between the emoji button tray, the pending
 * bottom-bar view and the action bar. buildViewerConfig builds the action bar component,
 * showEmojiButtons and showPendingView render into the fragment's LithoViews, and hideEmojiButtons
 * and dismissPendingView clear them. The fragment's isNuxEnabled flag is set by showPendingView
 * and cleared by dismissPendingView.
 */
package app.messaging;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.litho.LithoView;
import com.facebook.messaging.quicksnap.consumption.viewer.MsgrQuicksnapViewerFragment;
import com.facebook.mig.scheme.schemes.DarkColorScheme;
import com.facebook.orca.sheul.R;

import java.util.Map;

import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

public abstract class QuicksnapViewerHelper {
    /**
     * Builds a four-entry emoji map. The left entry and the bottom-left entry come from the view
     * model's left and right emoji, with a fixed default when null or empty. The top and
     * bottom-right entries are fixed. The session config's nuxEnabled value then picks the NUX
     * component or the plain viewer.
     */
    public static final BaseComponent buildViewerConfig(MsgrQuicksnapViewerFragment fragment,
            Dimension2 dimension, Function0 function0, Function0 function02, int mode) {
        String str = fragment.getQuicksnapViewModel().leftEmoji;
        if (str == null || StringChecks.isEmpty(str)) {
            str = "\uD83D\uDE02";
        }
        Pair2 pairOf = Pair2.of("emoji_button_left", str);
        Pair2 pairOf2 = Pair2.of("emoji_button_top", "\u2764\uFE0F");
        String str2 = fragment.getQuicksnapViewModel().rightEmoji;
        if (str2 == null || StringChecks.isEmpty(str2)) {
            str2 = "\uD83D\uDE0D";
        }
        Map mapOf = BooleanStringHelper.mapOf("emoji_button_bottom_right", "\uD83D\uDD25",
                pairOf, pairOf2, Pair2.of("emoji_button_bottom_left", str2));
        // The callbacks receive function02 before function0, together with the fragment.
        ViewerCallbacks viewerCallbacks = new ViewerCallbacks(0, function02, function0, fragment);
        if (ViewUtils2.getSekValue(fragment.sessionConfig).nuxEnabled) {
            NuxMode nuxMode = NuxMode.PRE_FILLED_NUX;
            DarkColorScheme scheme = (DarkColorScheme) ServiceLocator7.get(fragment.colorSchemeProvider);
            int backgroundColor = fragment.getBackgroundColor();
            MsgrQuicksnapViewerFragment.isDarkThemeEnabled(fragment);
            DarkColorScheme scheme2 = (DarkColorScheme) ServiceLocator7.get(fragment.colorSchemeProvider);
            MultiTaskLambda multiTaskLambda = new MultiTaskLambda(1);
            LayoutKey layoutKey = LayoutKey.of(99);
            RecordingState recordingState = ViewUtils2.getSekValue(fragment.sessionConfig);

            // Mode 2 selects ORDINAL_1 and every other mode selects ORDINAL_12. The NUX component
            // never receives dimension.
            Integer containerInt = (mode == 2) ? LazyMode.ORDINAL_1 : LazyMode.ORDINAL_12;

            return new NuxViewerComponent(nuxMode, recordingState, scheme, scheme2, containerInt,
                    "nux_bucket", "nux_quicksnap", mapOf, layoutKey, multiTaskLambda,
                    viewerCallbacks, backgroundColor, false, false, false, true);
        } else {
            DarkColorScheme scheme3 = (DarkColorScheme) ServiceLocator7.get(fragment.colorSchemeProvider);
            int backgroundColor2 = fragment.getBackgroundColor();
            MsgrQuicksnapViewerFragment.isDarkThemeEnabled(fragment);
            DarkColorScheme scheme4 = (DarkColorScheme) ServiceLocator7.get(fragment.colorSchemeProvider);

            // Only the plain viewer keeps dimension and mode; its fields are filled before the
            // volatile write publishes it.
            ViewerComponent viewerComponent = new ViewerComponent();
            viewerComponent.emojiMap = mapOf;
            viewerComponent.scheme = scheme3;
            viewerComponent.background = backgroundColor2;
            viewerComponent.scheme1 = scheme4;
            viewerComponent.callbacks = viewerCallbacks;
            viewerComponent.mode = mode;
            viewerComponent.dimension = dimension;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return viewerComponent;
        }
    }

    /**
     * Acts only while the pending view is flagged as shown. Clearing the flag afterwards makes
     * repeated calls do nothing.
     */
    public static final void dismissPendingView(MsgrQuicksnapViewerFragment fragment) {
        if (fragment.isNuxEnabled) {
            QuicksnapViewerHelper2.resetReplyComposer(fragment);
            LithoView lithoView = fragment.bottomBarLithoView;
            if (lithoView != null) {
                lithoView.A14(null);
            }
            fragment.isNuxEnabled = false;
        }
    }

    public static final void hideEmojiButtons(MsgrQuicksnapViewerFragment fragment) {
        // The emoji LithoView is emptied and detached but kept in the field, so showEmojiButtons
        // can reuse it. 8 is View.GONE.
        LithoView lithoView = fragment.emojiLithoView;
        View viewById = null;
        if (lithoView != null) {
            lithoView.A14(null);
        }
        View view = fragment.getView();
        if (view != null) {
            viewById = view.findViewById(R.id.emoji_button_tray_view);
        }
        LithoView lithoView2 = fragment.emojiLithoView;
        if (lithoView2 != null) {
            UiHelpers3.removeFromParent(lithoView2);
        }
        if (viewById != null) {
            viewById.setVisibility(8);
        }
    }

    /**
     * Returns unchanged when the fragment has no view or the tray view is missing. Otherwise the
     * LithoView is created on first use and reused afterwards.
     */
    public static final void showEmojiButtons(MsgrQuicksnapViewerFragment fragment) {
        ViewGroup viewGroup;
        View view = fragment.getView();
        if (view == null || (viewGroup = ViewUtils2.findViewGroup(view, R.id.emoji_button_tray_view)) == null) {
            return;
        }
        LithoView lithoView = fragment.emojiLithoView;
        if (lithoView == null) {
            Context contextRequireContext = fragment.requireContext();
            LithoView lithoViewCreateLithoView = MessagingUtils.createLithoView(contextRequireContext);
            fragment.emojiLithoView = lithoViewCreateLithoView;
            lithoView = lithoViewCreateLithoView;
        }
        DarkColorScheme scheme = (DarkColorScheme) ServiceLocator7.get(fragment.colorSchemeProvider);
        int i = fragment.savedStatusBarHeight;
        long jNow = Clock4.now();
        // Renders the current view state without animation, stamped with the current time.
        OverlayState overlayState = new OverlayState();
        overlayState.colorScheme = scheme;
        overlayState.statusBarHeight = i;
        overlayState.animated = false;
        overlayState.visible = true;
        overlayState.timestamp = jNow;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        lithoView.A14(overlayState);
        LithoView lithoView2 = fragment.emojiLithoView;
        // The parent check prevents adding the same view twice, since addView throws for a child
        // that already has a parent. -1 is MATCH_PARENT and 0 is View.VISIBLE.
        if (lithoView2 == null || lithoView2.getParent() == null) {
            viewGroup.addView(fragment.emojiLithoView, new android.view.ViewGroup.LayoutParams(-1, -1));
        }
        viewGroup.setVisibility(0);
    }

    /**
     * The new state i is stored before anything renders, so the helpers below read it, while i2
     * keeps the previous state. In states 2 and 3, the emoji tray is hidden. If z is false, the
     * pending view and the action bar are shown and the method returns; this is the only path that
     * leaves the action bar visible. States 0 and 1 dismiss the pending view and show the emoji
     * tray unless z is set. Any other state hides both.
     */
    public static final void setViewState(MsgrQuicksnapViewerFragment fragment, int i, boolean z) {
        int i2 = fragment.savedStatusBarHeight;
        fragment.savedStatusBarHeight = i;
        if (i == 2 || i == 3) {
            // The move from state 1 to state 2 logs NUX step 2 as completed and step 3 as started.
            if (i == 2 && i2 == 1) {
                fragment.getRepository();
                FbUserSession fbUserSession = fragment.userSession;
                EntryPoint entrypoint = fragment.getEntrypoint();
                ImpressionParams impressionParams = ViewerFlags.impressionParams(fragment);
                ViewerSurface viewerSurface = ViewerSurface.QUICKSNAP_VIEWER;
                ViewerVersion viewerVersion = ViewerVersion.QUICKSNAP_CONSUMPTION_NUX_2_0_V2;
                ViewerEventLogger.logStepCompleted(null, entrypoint, viewerSurface, viewerVersion, NuxStep.QUICKSNAP_NUX_STEP_2, fbUserSession, impressionParams);
                fragment.getRepository();
                EntryPoint entrypoint2 = fragment.getEntrypoint();
                ImpressionParams impressionParams2 = ViewerFlags.impressionParams(fragment);
                ViewerEventLogger.logStepStarted(null, entrypoint2, viewerSurface, viewerVersion, NuxStep.QUICKSNAP_NUX_STEP_3, fbUserSession, impressionParams2);
            }
            hideEmojiButtons(fragment);
            if (z) {
                dismissPendingView(fragment);
            } else {
                showPendingView(fragment, false);
                LithoView actionBarLithoView = fragment.actionLithoView;
                if (actionBarLithoView != null) {
                    actionBarLithoView.setVisibility(0);
                }
                LithoView actionBarLithoView2 = fragment.actionLithoView;
                if (actionBarLithoView2 != null) {
                    QuicksnapTask2 task = QuicksnapTask2.newTask(fragment, 129);
                    // Passes the new state as the mode, so state 2 selects ORDINAL_1 in the NUX
                    // variant.
                    actionBarLithoView2.A14(buildViewerConfig(fragment, null, LayoutKey.of(97), task, i));
                }
                return;
            }
        } else if (i == 0 || i == 1) {
            // The move from state 0 to state 1 logs the first NUX step as completed and step 2 as
            // started.
            if (i == 1 && i2 == 0) {
                fragment.getRepository();
                FbUserSession fbUserSession3 = fragment.userSession;
                EntryPoint entrypoint3 = fragment.getEntrypoint();
                ImpressionParams impressionParams3 = ViewerFlags.impressionParams(fragment);
                ViewerSurface viewerSurface = ViewerSurface.QUICKSNAP_VIEWER;
                ViewerVersion viewerVersion = ViewerVersion.QUICKSNAP_CONSUMPTION_NUX_2_0_V2;
                ViewerEventLogger.logStepCompleted(null, entrypoint3, viewerSurface, viewerVersion, NuxStep.QUICKSNAP_NUX, fbUserSession3, impressionParams3);
                fragment.getRepository();
                EntryPoint entrypoint4 = fragment.getEntrypoint();
                ImpressionParams impressionParams4 = ViewerFlags.impressionParams(fragment);
                ViewerEventLogger.logStepStarted(null, entrypoint4, viewerSurface, viewerVersion, NuxStep.QUICKSNAP_NUX_STEP_2, fbUserSession3, impressionParams4);
            }
            dismissPendingView(fragment);
            if (z) {
                hideEmojiButtons(fragment);
            } else {
                showEmojiButtons(fragment);
            }
        } else {
            hideEmojiButtons(fragment);
            dismissPendingView(fragment);
        }
        // Every path that reaches here empties the action bar and hides it; 4 is View.INVISIBLE,
        // which keeps its layout space.
        LithoView actionBarLithoView3 = fragment.actionLithoView;
        if (actionBarLithoView3 != null) {
            actionBarLithoView3.A14(null);
        }
        LithoView actionBarLithoView4 = fragment.actionLithoView;
        if (actionBarLithoView4 != null) {
            actionBarLithoView4.setVisibility(4);
        }
    }

    /**
     * Unlike showEmojiButtons, z controls animation here. The flag is set even when the bottom bar
     * is null, so a later dismissPendingView still resets the composer.
     */
    public static final void showPendingView(MsgrQuicksnapViewerFragment fragment, boolean z) {
        QuicksnapViewerHelper2.resetReplyComposer(fragment);
        LithoView lithoView = fragment.bottomBarLithoView;
        if (lithoView != null) {
            DarkColorScheme scheme = (DarkColorScheme) ServiceLocator7.get(fragment.colorSchemeProvider);
            int i = fragment.savedStatusBarHeight;
            long jNow = Clock4.now();
            OverlayState overlayState = new OverlayState();
            overlayState.colorScheme = scheme;
            overlayState.statusBarHeight = i;
            overlayState.animated = z;
            overlayState.visible = true;
            overlayState.timestamp = jNow;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            lithoView.A14(overlayState);
        }
        LithoView lithoView2 = fragment.bottomBarLithoView;
        if (lithoView2 != null) {
            lithoView2.setVisibility(0);
        }
        fragment.isNuxEnabled = true;
    }
}
