/*
 * Static helpers that set up, lay out and drive the caption editor of a
 * MsgrQuicksnapComposerFragment and its root view. setUpCaptionEditor wires the caption edit text
 * with text watchers, a background, hint styling and, in the immersive configuration, either a
 * corner-arc caption controller or a layout helper with a placeholder view; adjustComposerLayout
 * applies margins, sizes and constraint changes to the same views. Focus changes flow through
 * onCaptionFocusChanged, which toggles the caption background and Litho panel, the controls'
 * visibility and the window's soft input mode. updateSoftInputMode stores the original mode,
 * window and creation dialog in fragment fields and restoreSoftInputMode puts them back, so the
 * two must be called as a pair. Watchers, listeners and controllers are stored on fragment fields,
 * so a repeated setup first removes or releases the previous ones.
 */
package app.messaging;

import androidx.core.view.ViewCompat;
import android.animation.Animator;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Choreographer;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleCoroutineScope;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;
import com.facebook.litho.ComponentTree;
import com.facebook.litho.LithoView;
import com.facebook.messaging.navigation.home.tabs.creation.SocialMessengerCreationDialogFragment;
import com.facebook.messaging.quicksnap.consumption.ui.util.MsgrQuicksnapSwipeDetectorOverlay;
import com.facebook.messaging.quicksnap.consumption.viewer.MsgrQuicksnapViewerFragment;
import com.facebook.messaging.quicksnap.creation.composer.MsgrQuicksnapCaptionDiceController;
import com.facebook.messaging.quicksnap.creation.composer.MsgrQuicksnapComposerFragment;
import com.facebook.messaging.quicksnap.creation.ui.ClippedQuicksnapFrameLayout;
import com.facebook.messaging.quicksnap.creation.ui.ImmersiveCenterRing;
import com.facebook.messaging.quicksnap.creation.ui.MsgrQuicksnapCaptionEditText;
import com.facebook.messaging.quicksnap.creation.ui.MsgrQuicksnapCaptionFocusClearOverlay;
import com.facebook.messaging.quicksnap.creation.ui.MsgrQuicksnapCornerArcCaptionView;
import com.facebook.orca.sheul.R;
import com.facebook.widget.text.BetterEditTextView;
import com.facebook.widget.text.BetterTextView;

import dalvik.annotation.optimization.NeverInline;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * Holds only static methods and no state of its own; everything that must survive between calls is
 * kept in fields of the composer fragment passed in.
 */
public abstract class QuicksnapComposerHelper {
    /**
     * Returns the window of the fragment's own dialog, otherwise the window of the first ancestor
     * fragment that DialogFragmentFilter accepts, otherwise null; the null checks cover a missing
     * dialog and a dialog that has no window.
     */
    public static final Window findDialogWindow(MsgrQuicksnapComposerFragment fragment) {
        Dialog dialog = fragment.requireDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                return window;
            }
        }
        // Fall back to the window of the nearest dialog fragment among the parents
        FragmentSequence parents = FragmentTraversal.walk(fragment.getParentFragment(), 152);
        DialogHostFragment dialogFragment = (DialogHostFragment) SequenceOps.firstOrNull(
                SequenceOps.filter(DialogFragmentFilter.INSTANCE, parents));
        // The ancestor dialog's window is returned as it is, so the result can still be null when
        // that dialog has no window.
        if (dialogFragment != null) {
            Dialog parentDialog = dialogFragment.requireDialog();
            if (parentDialog != null) {
                return parentDialog.getWindow();
            }
        }
        return null;
    }

    /**
     * Clears focus from the caption view and hides the keyboard only when no input session
     * controller is active; such a controller is created only on API 30 and later in the immersive
     * setup. The active flag is read before clearFocus, so a change that focus listeners make
     * during clearFocus does not change this decision.
     */
    public static final void clearCaptionFocus(View view, MsgrQuicksnapComposerFragment fragment) {
        InputSessionController inputSessionController = fragment.inputSessionController;
        boolean sessionActive = inputSessionController != null && inputSessionController.active;
        view.clearFocus();
        if (!sessionActive) {
            hideKeyboard(view, fragment);
        }
    }

    /**
     * Does nothing when the fragment has no context, for example while detached; "input_method" is
     * the platform name of the input method service.
     */
    public static final void hideKeyboard(View view, MsgrQuicksnapComposerFragment fragment) {
        Context context = fragment.getContext();
        if (context != null) {
            Object systemService = context.getSystemService("input_method");
            RectFactory.hideSoftInput(view, (InputMethodManager) systemService);
        }
    }

    /**
     * Configures the caption edit text for the fragment's current caption config and is written to
     * be run more than once on the same fragment: each watcher, background, controller, helper and
     * listener is stored on a fragment field and the previous one is removed or released before a
     * new one is attached. A non-immersive config only adds the gradient and focus handling at the
     * end, while an immersive config takes one of two paths chosen by the caption style ordinal
     * and returns early.
     */
    public static final void setUpCaptionEditor(View view, MsgrQuicksnapComposerFragment fragment) {
        MsgrQuicksnapCaptionEditText editText = (MsgrQuicksnapCaptionEditText) LayoutUtils.findCaptionEditText(view);
        MsgrQuicksnapCaptionFocusClearOverlay overlay = (MsgrQuicksnapCaptionFocusClearOverlay) view.findViewById(R.id.id_0x7f0b0c7f);
        editText.setTypeface(TextSizeSpec.forStyle(TextStyle2.BODY_1_EMPHASIZED).getTypeface(fragment.requireContext()));
        // -1 is opaque white as an ARGB int.
        editText.setTextColor(-1);
        // The color watcher is gated by a mobile config boolean; when the gate is off
        // colorTextWatcher keeps whatever value it already had.
        if (CommonUtils.getBoolean(MiscUtils.getMobileConfig(fragment.userSession, 0), 72343737644103489L)) {
            int currentTextColor = editText.getCurrentTextColor();
            SwitchingAction colorAction = new SwitchingAction(editText, currentTextColor, 17);
            SwitchingTextWatcher colorWatcher = new SwitchingTextWatcher(colorAction, 4);
            editText.addTextChangedListener(colorWatcher);
            fragment.colorTextWatcher = colorWatcher;
            // The action runs once on the current text so the color is correct before the first
            // edit, since the watcher reacts only to later changes.
            colorAction.invoke(editText.getText());
        }
        editText.setVisibility(0);
        // The old caption watcher is removed first so repeated setups do not stack several
        // watchers on the same edit text.
        TextWatcher previousCaptionWatcher = fragment.captionTextWatcher;
        if (previousCaptionWatcher != null) {
            editText.removeTextChangedListener(previousCaptionWatcher);
        }
        SwitchingTextWatcher captionWatcher = new SwitchingTextWatcher(editText, 3);
        editText.addTextChangedListener(captionWatcher);
        fragment.captionTextWatcher = captionWatcher;
        CharSequence currentText = editText.getText();
        // The shadow is turned on only when the caption is empty, so typed text is drawn without
        // it.
        boolean isEmpty = currentText == null || currentText.length() == 0;
        setTextShadowEnabled(editText, isEmpty);
        editText.setOnEditorActionListener(new CaptionEditorActionListener(editText, fragment, 0));
        LazyValue captionConfig = fragment.captionConfig;
        // flagA of the caption config picks the immersive path (from the immersive check below,
        // which returns) or the plain path at the end of this method; it also picks the background
        // type and the clipping mode.
        boolean immersive = ((FlagPairHolder) captionConfig.getValue()).flagA;
        View backgroundView = view.findViewById(R.id.id_0x7f0b0c75);
        CaptionBackground captionBackground;
        // When the background view is missing the fragment's captionBackground is set to null,
        // which onCaptionFocusChanged treats as nothing to show or hide.
        if (backgroundView != null) {
            Object background;
            if (immersive) {
                ImmersiveCaptionBackground immersiveBackground = new ImmersiveCaptionBackground();
                background = immersiveBackground;
                immersiveBackground.view = backgroundView;
                // The immersive background is drawn with the rounded outline and without the
                // overlapping-rendering layer; the simple background only wraps the view.
                backgroundView.forceHasOverlappingRendering(false);
                backgroundView.setOutlineProvider(RoundedOutlineProvider.INSTANCE);
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
            } else {
                background = new SimpleCaptionBackground(backgroundView);
            }
            captionBackground = (CaptionBackground) background;
        } else {
            captionBackground = null;
        }
        fragment.captionBackground = captionBackground;
        ComposerFocusHandler focusHandler = (ComposerFocusHandler) fragment.focusHandler.getValue();
        LithoView lithoView = UiUtils.findLithoView(view, R.id.id_0x7f0b0c77);
        // The handler's Litho view is replaced even when the lookup returns null, so later calls
        // never use a view from an earlier setup.
        focusHandler.lithoView = lithoView;
        if (lithoView != null) {
            MsgrQuicksnapComposerFragment handlerFragment = focusHandler.fragment;
            if (((FlagPairHolder) handlerFragment.captionConfig.getValue()).flagA) {
                MobileConfigContext configContext = MiscUtils.getMobileConfigContext(UiUtils.getSession(handlerFragment));
                // The Litho panel is set up only when both the immersive flag and this mobile
                // config gate are on; onCaptionFocusChanged checks the same config key before
                // showing it.
                if (CommonUtils.getBooleanWithParams(MobileConfigOptions.DEFAULT, configContext, 72341435556307372L)) {
                    // The holder is created once and kept across setups; it keeps the application
                    // context rather than the fragment's context.
                    if (focusHandler.holder == null) {
                        Context context = handlerFragment.requireContext();
                        ContextLazyHolder holder = new ContextLazyHolder();
                        holder.context = context.getApplicationContext();
                        holder.lazyValue = LazyFactory.create(new ArchiveSelector(holder, 16));
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        focusHandler.holder = holder;
                    }
                    lithoView.setOutlineProvider(RoundedOutlineProvider.INSTANCE);
                    lithoView.forceHasOverlappingRendering(true);
                    // The callback is queued on the fragment's frame queue; prepareCaptionPreview
                    // stops that queue and cancels everything still pending in it.
                    FrameQueue frameQueue = handlerFragment.captionModel;
                    if (frameQueue != null) {
                        frameQueue.enqueue(UiUtils.createCallback(focusHandler, 113));
                    }
                }
            }
        }
        ((ClippedQuicksnapFrameLayout) view.findViewById(R.id.id_0x7f0b0c73)).immersive = immersive;
        // The bold, empty-state hint style is used only outside the immersive mode.
        boolean styleHint = !immersive;
        TextWatcher previousHintWatcher = fragment.hintTextWatcher;
        if (previousHintWatcher != null) {
            editText.removeTextChangedListener(previousHintWatcher);
        }
        // The hint is first reset to plain text, so an immersive setup never keeps a bold hint
        // left by an earlier non-immersive setup.
        updateHintStyle(editText, false);
        SwitchingTextWatcher hintWatcher;
        if (styleHint) {
            CharSequence hintText = editText.getText();
            // The hint is made bold only while the caption is empty; the new watcher keeps it in
            // step as the text changes.
            updateHintStyle(editText, hintText == null || hintText.length() == 0);
            hintWatcher = new SwitchingTextWatcher(editText, 5);
            editText.addTextChangedListener(hintWatcher);
        } else {
            hintWatcher = null;
        }
        fragment.hintTextWatcher = hintWatcher;
        // Immersive path: it always ends in one of two early returns, so the plain tail of the
        // method runs only for non-immersive configs.
        if (immersive) {
            RoundedOutlineProvider outlineProvider = RoundedOutlineProvider.INSTANCE;
            editText.setOutlineProvider(outlineProvider);
            // First fragment in the chain that is shown as a dialog
            Iterator iterator = FragmentTraversal.walk(fragment, 149).iterator();
            Object dialogFragment = null;
            while (iterator.hasNext()) {
                Object next = iterator.next();
                Fragment candidate = (Fragment) next;
                if (candidate instanceof DialogHostFragment && ((DialogHostFragment) candidate).mShowsDialog) {
                    dialogFragment = next;
                    break;
                }
            }
            // The viewer reference is kept only when that dialog fragment is a viewer;
            // onCaptionFocusChanged uses it to report caption focus.
            fragment.viewerFragment = dialogFragment instanceof MsgrQuicksnapViewerFragment
                    ? (MsgrQuicksnapViewerFragment) dialogFragment : null;
            // The input session controller exists only on API 30 and later; an existing controller
            // is reused, and below API 30 the field is left unchanged.
            if (Build.VERSION.SDK_INT >= 30) {
                InputSessionController inputSessionController = fragment.inputSessionController;
                if (inputSessionController == null) {
                    ComposerLambda callback = ComposerLambda.create(fragment, 145);
                    ComposerFragmentHolder fragmentHolder = new ComposerFragmentHolder(fragment);
                    inputSessionController = new InputSessionController();
                    inputSessionController.editText = editText;
                    inputSessionController.callback = callback;
                    inputSessionController.fragmentHolder = fragmentHolder;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                }
                fragment.inputSessionController = inputSessionController;
            }
            // Clearing focus from the overlay calls back into the fragment.
            overlay.onClearFocus = ComposerLambda.create(fragment, 144);
            // Only an embedded composer links the swipe detector overlay back to itself; the
            // overlay may be missing from the layout.
            if (fragment.isEmbedded) {
                MsgrQuicksnapSwipeDetectorOverlay swipeDetectorOverlay = (MsgrQuicksnapSwipeDetectorOverlay) view.findViewById(R.id.id_0x7f0b12ad);
                if (swipeDetectorOverlay != null) {
                    swipeDetectorOverlay.composer = fragment;
                }
            }
            MsgrQuicksnapCornerArcCaptionView cornerArcView = (MsgrQuicksnapCornerArcCaptionView) view.findViewById(R.id.id_0x7f0b0c7a);
            ExecutorService executor = fragment.backgroundExecutor;
            // The corner arc view is given the fragment's background executor for its off-thread
            // work.
            cornerArcView.executor = executor;
            // The caption style ordinal selects the path: 0 and 1 use the layout-helper path
            // further down, 2 builds a corner caption controller and returns, and any other value
            // throws.
            int ordinal = ((CaptionStyle) ((FlagPairHolder) captionConfig.getValue()).captionStyle.getValue()).ordinal();
            if (ordinal != 0 && ordinal != 1) {
                if (ordinal != 2) {
                    throw CommonUtils.noWhenBranchMatched();
                }
                // A previous controller is released before it is replaced, so only one controller
                // is attached to the views at a time.
                CornerCaptionController previousController = fragment.cornerCaptionController;
                if (previousController != null) {
                    previousController.release();
                }
                CornerCaptionController controller = new CornerCaptionController();
                controller.fragment = fragment;
                controller.rootView = view;
                // requireViewById throws when the view is missing, so this path needs all four
                // views in the layout, unlike the findViewById lookups elsewhere.
                controller.editText = (MsgrQuicksnapCaptionEditText) ViewCompat.requireViewById(view, R.id.id_0x7f0b0c76);
                controller.arcView = (MsgrQuicksnapCornerArcCaptionView) ViewCompat.requireViewById(view, R.id.id_0x7f0b0c7a);
                controller.focusClearOverlay = ViewCompat.requireViewById(view, R.id.id_0x7f0b0c7f);
                controller.frameLayout = (ClippedQuicksnapFrameLayout) ViewCompat.requireViewById(view, R.id.id_0x7f0b0c73);
                Resources resources = view.getResources();
                controller.contentDescription = MiscUtils.getString(resources, 2132030636);
                controller.hintText = MiscUtils.getString(resources, 2132030637);
                controller.location = new int[2];
                controller.matrix = new Matrix();
                controller.callback = new CornerCaptionCallback(controller);
                controller.handler = CollectionUtils2.newHandler();
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                // The controller detaches the color and caption watchers installed above and
                // clears captionTextWatcher, so it owns the edit text's text handling from here
                // on; the colorTextWatcher field is not cleared.
                MsgrQuicksnapComposerFragment ownerFragment = controller.fragment;
                TextWatcher colorWatcherToRemove = ownerFragment.colorTextWatcher;
                if (colorWatcherToRemove != null) {
                    controller.editText.removeTextChangedListener(colorWatcherToRemove);
                }
                TextWatcher captionWatcherToRemove = ownerFragment.captionTextWatcher;
                if (captionWatcherToRemove != null) {
                    controller.editText.removeTextChangedListener(captionWatcherToRemove);
                }
                ownerFragment.captionTextWatcher = null;
                // The edit text stays invisible; the arc view draws the caption instead
                MsgrQuicksnapCaptionEditText hiddenEditText = controller.editText;
                hiddenEditText.showBackground = false;
                hiddenEditText.invalidate();
                // 0x10000000 is the platform's IME_FLAG_NO_EXTRACT_UI, which keeps the keyboard
                // from opening a full-screen editor over this invisible field.
                hiddenEditText.setImeOptions(hiddenEditText.getImeOptions() | 0x10000000);
                hiddenEditText.setTextColor(0);
                hiddenEditText.setHintTextColor(0);
                hiddenEditText.setHighlightColor(0);
                hiddenEditText.setShadowLayer(0.0F, 0.0F, 0.0F, 0);
                hiddenEditText.setCursorVisible(false);
                MsgrQuicksnapCaptionEditText sizedEditText = controller.editText;
                ViewGroup.LayoutParams layoutParams = sizedEditText.getLayoutParams();
                // -1 is MATCH_PARENT, so the invisible field covers its whole parent.
                layoutParams.width = -1;
                layoutParams.height = -1;
                sizedEditText.setLayoutParams(layoutParams);
                ComposerLambda filterCallback = ComposerLambda.create(controller, 157);
                // The platform applies input filters in array order, so the callback filter sees
                // text that the caption filter has already processed.
                InputFilter[] filters = new InputFilter[2];
                filters[0] = new CaptionInputFilter(0);
                CallbackInputFilter callbackFilter = new CallbackInputFilter();
                callbackFilter.callback = filterCallback;
                filters[1] = callbackFilter;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                sizedEditText.setFilters(filters);
                // The focus listener, text watcher and edit text callback all report to the
                // controller; the watcher is kept on the controller as well as on the edit text.
                sizedEditText.setOnFocusChangeListener(new CornerCaptionFocusListener(controller, 1));
                SwitchingTextWatcher controllerWatcher = new SwitchingTextWatcher(controller, 7);
                sizedEditText.addTextChangedListener(controllerWatcher);
                controller.textWatcher = controllerWatcher;
                sizedEditText.callback = ComposerLambda.create(controller, 158);
                MsgrQuicksnapCornerArcCaptionView controllerArcView = controller.arcView;
                String hintText = controller.hintText;
                String contentDescription = controller.contentDescription;
                // The arc view gets the hint and description strings; an existing caption layout
                // is switched to showing the hint.
                controllerArcView.hintText = hintText;
                controllerArcView.contentDescriptionText = contentDescription;
                CaptionTextLayout captionLayout = controllerArcView.captionLayout;
                if (captionLayout != null) {
                    captionLayout.setText(hintText);
                }
                CaptionTextLayout currentLayout = controllerArcView.captionLayout;
                String layoutText;
                // The content description is set only while the arc layout has no text, so a
                // caption that is already shown keeps its own description.
                if (currentLayout == null || (layoutText = currentLayout.text) == null || layoutText.length() == 0) {
                    controllerArcView.setContentDescription(contentDescription);
                }
                controllerArcView.invalidate();
                // The arc is drawn in the accent color of the fragment's color scheme.
                int accentColor = ColorSchemes.get(ownerFragment.colorSchemeProvider).getAccentColor();
                controllerArcView.arcPaint.setColor(accentColor);
                // The layout listener is set on the arc view and on its current caption layout,
                // when there is one.
                CornerCaptionLayoutListener cornerLayoutListener = new CornerCaptionLayoutListener(controller);
                controllerArcView.layoutListener = cornerLayoutListener;
                CaptionTextLayout listenerLayout = controllerArcView.captionLayout;
                if (listenerLayout != null) {
                    listenerLayout.listener = cornerLayoutListener;
                }
                controllerArcView.tapListener = new CornerCaptionTapListener(controller);
                View clearOverlay = controller.focusClearOverlay;
                // Both clicks and touches on the focus-clear overlay are sent to the controller.
                ClickListeners.set(clearOverlay, controller, 46);
                TouchListeners.set(clearOverlay, controller, 5);
                // The arc view follows the fragment's animation setting.
                controllerArcView.animationsEnabled = ownerFragment.animationsEnabled;
                // One update runs right away so the controller's views match its state before any
                // input arrives.
                CornerCaptionController.update(controller);
                Typeface typeface = controller.editText.getTypeface();
                LifecycleCoroutineScope scope = Lifecycles.scopeOf(controller.fragment);
                // The typeface-based load runs in the fragment's lifecycle coroutine scope, so it
                // is cancelled with that lifecycle.
                CoroutineLauncher.launch(new QuicksnapLoadAction(controller, null, typeface, 37), scope);
                fragment.cornerCaptionController = controller;
                // This return skips the layout-helper path and the non-immersive tail.
                return;
            }
            // Layout-helper path, reached for style ordinals 0 and 1.
            MsgrQuicksnapCornerArcCaptionView captionArcView = (MsgrQuicksnapCornerArcCaptionView) view.findViewById(R.id.id_0x7f0b0c7a);
            View centerView;
            // flagB adds the background gradient; without it the helper and focus listener get a
            // null center view.
            if (((FlagPairHolder) captionConfig.getValue()).flagB) {
                setUpBackgroundGradient(view, fragment, editText);
                centerView = view.findViewById(R.id.id_0x7f0b0c78);
            } else {
                centerView = null;
            }
            // A previous helper is shut down before the new one is built: its released flag is
            // set, its handler's pending messages are dropped and its layout listener and runnable
            // are removed from its frame view.
            CaptionLayoutHelper previousHelper = fragment.captionLayoutHelper;
            if (previousHelper != null) {
                previousHelper.released = true;
                previousHelper.handler.removeCallbacksAndMessages(null);
                View previousFrame = previousHelper.frameView;
                previousFrame.removeOnLayoutChangeListener(previousHelper.layoutChangeListener);
                previousFrame.removeCallbacks(previousHelper.layoutRunnable);
            }
            View frameView = view.findViewById(R.id.id_0x7f0b0c73);
            ComposerLambda primaryCallback = ComposerLambda.create(fragment, 148);
            ComposerLambda secondaryCallback = ComposerLambda.create(fragment, 149);
            CaptionLayoutHelper layoutHelper = new CaptionLayoutHelper();
            layoutHelper.frameView = frameView;
            layoutHelper.editText = editText;
            layoutHelper.arcView = captionArcView;
            layoutHelper.executor = executor;
            layoutHelper.primaryCallback = primaryCallback;
            layoutHelper.centerView = centerView;
            layoutHelper.secondaryCallback = secondaryCallback;
            ViewIntegerActionHolder actionHolder = new ViewIntegerActionHolder();
            actionHolder.view = editText;
            // StartModes.DEFAULT is stored as the action's initial state and is also the start
            // mode of the placeholder load launched further down.
            Integer startMode = actionHolder.state = StartModes.DEFAULT;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            layoutHelper.action = actionHolder;
            layoutHelper.handler = CollectionUtils2.newHandler();
            layoutHelper.layoutRunnable = new LayoutRunnable(layoutHelper);
            // The layout change listener is also kept on the helper, because the release step
            // above removes it through that field.
            frameView.addOnLayoutChangeListener(layoutHelper.layoutChangeListener = new LayoutChangeListener(layoutHelper, 7));
            CaptionLayoutListener captionLayoutListener = new CaptionLayoutListener(layoutHelper);
            // As on the corner path, the listener is set on the arc view and on its current
            // caption layout, when there is one.
            captionArcView.layoutListener = captionLayoutListener;
            CaptionTextLayout arcCaptionLayout = captionArcView.captionLayout;
            if (arcCaptionLayout != null) {
                arcCaptionLayout.listener = captionLayoutListener;
            }
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            fragment.captionLayoutHelper = layoutHelper;
            ViewIntegerActionHolder helperAction = layoutHelper.action;
            editText.setHint(fragment.getString(2132030637));
            ActionContextFactory placeholderCallback = ActionContextFactory.create(editText, captionArcView, fragment, 142);
            // The placeholder is built once per fragment and reused afterwards; a reused
            // placeholder skips construction but is still shown.
            CaptionPlaceholder placeholder = fragment.captionPlaceholder;
            placeholderBlock: {
                if (placeholder == null) {
                    // Style ordinal 1 builds a painted placeholder, 0 builds a text-view
                    // placeholder, 2 leaves the block without a placeholder and without calling
                    // show, and any other value throws.
                    int placeholderOrdinal = ((CaptionStyle) ((FlagPairHolder) captionConfig.getValue()).captionStyle.getValue()).ordinal();
                    View placeholderView;
                    int gravity;
                    if (placeholderOrdinal != 0) {
                        if (placeholderOrdinal != 1) {
                            if (placeholderOrdinal != 2) {
                                throw CommonUtils.noWhenBranchMatched();
                            }
                            break placeholderBlock;
                        }
                        int shadowColor = PlaceholderPaintView.SHADOW_COLOR;
                        Context context = CommonHelpers.getContext(editText);
                        PlaceholderPaintView paintView = new PlaceholderPaintView(context);
                        placeholderView = paintView;
                        Resources resources = placeholderView.getResources();
                        float density = UiUtils.getDensity(resources);
                        paintView.density = density;
                        paintView.label = MiscUtils.getString(resources, 2132030703);
                        // TextPaint(1) sets the anti-alias flag.
                        TextPaint paint = new TextPaint(1);
                        paint.setColor(-1);
                        paint.setTextAlign(Paint.Align.CENTER);
                        // The text is 24 dp; at a density of 3.0 that is 72 px.
                        paint.setTextSize(24.0F * density);
                        // At a density of 3.0 the shadow radius is (18 - 0.5) / 0.57735, about
                        // 30.3 px, and the downward offset is 6 px.
                        paint.setShadowLayer((6.0F * density - 0.5F) / 0.57735F, 0.0F, density * 2.0F, PlaceholderPaintView.SHADOW_COLOR);
                        paintView.paint = paint;
                        Paint.FontMetrics fontMetrics = paintView.fontMetrics = new Paint.FontMetrics();
                        paintView.boundsHelper = new ViewBoundsHelper(placeholderView);
                        placeholderView.setContentDescription(resources.getString(2132030500));
                        // The font metrics are read after the paint's size is set, so they match
                        // the drawn text.
                        paint.getFontMetrics(fontMetrics);
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        paintView.boundsHelper.boundsProvider = ComposerLambda.create(fragment, 47);
                        Typeface typeface = editText.getTypeface();
                        LifecycleCoroutineScope scope = Lifecycles.scopeOf(fragment);
                        QuicksnapLoadAction loadAction = new QuicksnapLoadAction(typeface, placeholderView, null, 35);
                        // The typeface-based load for the painted placeholder is dispatched on the
                        // background dispatcher within the fragment's lifecycle scope.
                        CoroutineLauncher.launchWithStart(startMode, CoroutineDispatchers.BACKGROUND, loadAction, scope);
                        // Gravity 17 is CENTER.
                        gravity = 17;
                    } else {
                        // The text-view placeholder copies the edit text's hint, typeface, size,
                        // hint colors, gravity, alignment, line limit and ellipsizing, so it looks
                        // like the field's own hint.
                        CharSequence hint = editText.getHint();
                        Context context = editText.getContext();
                        PlaceholderTextView textView = new PlaceholderTextView(context);
                        placeholderView = textView;
                        textView.boundsHelper = new ViewBoundsHelper(placeholderView);
                        textView.setText(hint);
                        textView.setTypeface(editText.getTypeface());
                        // Unit 0 is pixels, which matches the pixel value that getTextSize
                        // returns.
                        textView.setTextSize(0, editText.getTextSize());
                        textView.setTextColor(editText.getHintTextColors());
                        setTextShadowEnabled(textView, true);
                        textView.setGravity(editText.getGravity());
                        placeholderView.setTextAlignment(editText.getTextAlignment());
                        textView.setMaxLines(editText.getMaxLines());
                        textView.setEllipsize(editText.getEllipsize());
                        Resources resources = placeholderView.getResources();
                        placeholderView.setContentDescription(resources.getString(2132030500));
                        // Only the bottom padding differs from the edit text; it comes from the
                        // same dimension that updateCaptionBottomPadding adds.
                        placeholderView.setPadding(editText.getPaddingLeft(), editText.getPaddingTop(), editText.getPaddingRight(),
                                resources.getDimensionPixelSize(2132410382));
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        textView.boundsHelper.boundsProvider = ComposerLambda.create(fragment, 46);
                        // Gravity 81 is BOTTOM combined with CENTER_HORIZONTAL.
                        gravity = 81;
                    }
                    // -2 is WRAP_CONTENT in both directions; the gravity chosen above positions
                    // the placeholder in its FrameLayout parent.
                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-2, -2, gravity);
                    placeholder = new CaptionPlaceholder();
                    placeholder.editText = editText;
                    placeholder.view = placeholderView;
                    placeholder.layoutParams = params;
                    placeholder.callback = placeholderCallback;
                    placeholder.hint = editText.getHint();
                    // The placeholder starts visible only when the caption is empty and the field
                    // is not focused.
                    placeholder.visible = editText.length() == 0 && !editText.isFocused();
                    View shownView = placeholder.view;
                    shownView.setId(R.id.id_0x7f0b0c79);
                    shownView.setAlpha(AlphaUtils.fromInt(placeholder.visible ? 1 : 0));
                    // A hidden placeholder gets alpha 0 and INVISIBLE (4), so it keeps its place
                    // in the layout; a shown one gets alpha 1 and VISIBLE.
                    shownView.setVisibility(!placeholder.visible ? 4 : 0);
                    View anchorView = placeholder.editText;
                    // The elevation and outline of the edit text are copied, so the placeholder
                    // draws at the same depth with the same rounded outline.
                    shownView.setElevation(anchorView.getElevation());
                    shownView.setOutlineProvider(outlineProvider);
                    ClickListeners.set(shownView, placeholder, 32);
                    ((ViewGroup) anchorView.getParent()).addView(shownView, placeholder.layoutParams);
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    fragment.captionPlaceholder = placeholder;
                }
                placeholder.show();
            }
            // The same two-filter chain as on the corner path, except that the callback is bound
            // to the edit text instead of a controller.
            ComposerLambda filterCallback = ComposerLambda.create(editText, 147);
            InputFilter[] filters = new InputFilter[2];
            filters[0] = new CaptionInputFilter(0);
            CallbackInputFilter callbackFilter = new CallbackInputFilter();
            callbackFilter.callback = filterCallback;
            filters[1] = callbackFilter;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            editText.setFilters(filters);
            editText.inputEnabled = true;
            // The edit text's layout is updated at once only if it has already been laid out.
            if (editText.isLaidOut()) {
                MsgrQuicksnapCaptionEditText.updateLayout(editText);
            }
            editText.setOnTouchListener(new TouchHandler(1, captionArcView, editText, fragment));
            captionArcView.tapListener = new CaptionKeyboardController(fragment, editText, captionArcView);
            // One focus listener receives every view and helper built above, so focus changes can
            // update the frame, center view, overlay and arc view together.
            editText.setOnFocusChangeListener(new LayoutFocusListener(frameView, view, centerView, layoutHelper, helperAction, fragment, editText, overlay, captionArcView));
            ClickListeners.set(overlay, fragment, 34);
            overlay.editText = editText;
            // The helper refreshes once after all listeners are attached.
            layoutHelper.refresh();
            return;
        }
        // Non-immersive tail: the optional gradient, a focus listener and an overlay click
        // listener; none of the immersive wiring is made.
        if (((FlagPairHolder) captionConfig.getValue()).flagB) {
            setUpBackgroundGradient(view, fragment, editText);
        }
        editText.setOnFocusChangeListener(new CaptionFocusListener(1, view, fragment, editText, overlay));
        overlay.setOnClickListener(new MuteClickListener(editText, fragment, 13));
    }

    /**
     * Applies margins, minimum sizes, text sizes and constraint changes to the composer views from
     * resource dimensions and from the fragment's layout flags. It does nothing without a context
     * or resources. Later blocks can override earlier ones: the expanded-layout block runs last,
     * so its margins replace those set near the top.
     */
    public static final void adjustComposerLayout(View view, MsgrQuicksnapComposerFragment fragment) {
        Context context = fragment.getContext();
        if (context != null) {
            Resources resources = context.getResources();
            if (resources != null) {
                // The large-layout flag comes from a boolean resource, so it follows the resource
                // qualifiers of the current configuration.
                boolean largeLayout = resources.getBoolean(R.bool.bool_0x7f050007);
                LazyValue composerViews = fragment.composerViews;
                ((ComposerViews) composerViews.getValue()).isLargeLayout = largeLayout;
                View controlsView = view.findViewById(R.id.id_0x7f0b0390);
                if (controlsView != null) {
                    ViewGroup.LayoutParams layoutParams = controlsView.getLayoutParams();
                    // Margins are changed only when the view's layout params support margins;
                    // other views are left as they are.
                    if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) layoutParams;
                        params.bottomMargin = resources.getDimensionPixelSize(R.dimen.dimen_0x7f070067);
                        controlsView.setLayoutParams(params);
                    }
                }
                View captionContainerView = LayoutUtils.findCaptionContainer(view);
                if (captionContainerView != null) {
                    ViewGroup.LayoutParams layoutParams = captionContainerView.getLayoutParams();
                    if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) layoutParams;
                        params.bottomMargin = resources.getDimensionPixelSize(R.dimen.dimen_0x7f070068);
                        captionContainerView.setLayoutParams(params);
                    }
                }
                Context sizeContext = fragment.getContext();
                if (sizeContext != null) {
                    Resources sizeResources = sizeContext.getResources();
                    if (sizeResources != null) {
                        // The bottom bar's minimum height is the sum of three dimensions; a
                        // fullscreen layout sets the minimum to 0 instead.
                        int bottomBarMinHeight = sizeResources.getDimensionPixelSize(2132410379)
                                + sizeResources.getDimensionPixelSize(2132410368)
                                + sizeResources.getDimensionPixelSize(2132410388);
                        View bottomBar = UiUtils.findView(view, R.id.id_0x7f0b0c6c);
                        if (bottomBar != null) {
                            ViewGroup.LayoutParams layoutParams = bottomBar.getLayoutParams();
                            if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) layoutParams;
                                // -2 is WRAP_CONTENT, so the bar grows past its minimum when its
                                // content needs more room.
                                params.height = -2;
                                params.bottomMargin = resources.getDimensionPixelSize(R.dimen.dimen_0x7f070069);
                                bottomBar.setLayoutParams(params);
                            }
                            bottomBar.setMinimumHeight(fragment.isFullscreenLayout ? 0 : bottomBarMinHeight);
                            if (bottomBar instanceof LinearLayout) {
                                ((LinearLayout) bottomBar).setGravity(80);
                            }
                        }
                        int verticalMargin = FragmentUtils.getResources(fragment).getDimensionPixelSize(R.dimen.dimen_0x7f07005f);
                        int horizontalMargin = FragmentUtils.getResources(fragment).getDimensionPixelSize(2132410378);
                        View firstRow = view.findViewById(R.id.id_0x7f0b0c69);
                        if (firstRow != null) {
                            ViewGroup.LayoutParams layoutParams = firstRow.getLayoutParams();
                            if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) layoutParams;
                                // Both rows get the same margins, with the horizontal value on the
                                // left and right and the vertical value on the top and bottom.
                                params.setMargins(horizontalMargin, verticalMargin, horizontalMargin, verticalMargin);
                                firstRow.setLayoutParams(params);
                            }
                        }
                        View secondRow = view.findViewById(R.id.id_0x7f0b0c74);
                        if (secondRow != null) {
                            ViewGroup.LayoutParams layoutParams = secondRow.getLayoutParams();
                            if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) layoutParams;
                                params.setMargins(horizontalMargin, verticalMargin, horizontalMargin, verticalMargin);
                                secondRow.setLayoutParams(params);
                            }
                        }
                        ConstraintLayout layout = (ConstraintLayout) view.findViewById(R.id.id_0x7f0b0c7b);
                        if (layout != null) {
                            View captionContainer = LayoutUtils.findCaptionContainer(view);
                            if (captionContainer != null) {
                                int width = layout.getWidth();
                                // Before the first layout the width is 0, so the display width is
                                // used; at that time the caption width is based on the screen
                                // rather than on the layout.
                                if (width <= 0) {
                                    width = DisplayUtils.getDisplayMetrics(layout).widthPixels;
                                }
                                int maxCaptionWidth = layout.getResources().getDimensionPixelSize(2132410501);
                                DataClassSuper widthSpec;
                                if (CommonUtils.getBoolean(MiscUtils.getMobileConfig(UiUtils.getSession(fragment), 0), 72344819997884980L)) {
                                    // With the gate on the width is fixed: for a 1080 px layout
                                    // and a 900 px cap, 1080 × 0.88 = 950, so the caption gets 900
                                    // px; for a 1000 px layout it gets 880 px.
                                    int min = Math.min(maxCaptionWidth, (int) (width * 0.88F));
                                    FixedCaptionWidth fixedWidth = new FixedCaptionWidth();
                                    widthSpec = fixedWidth;
                                    fixedWidth.width = min;
                                } else {
                                    RelativeCaptionWidth relativeWidth = new RelativeCaptionWidth();
                                    widthSpec = relativeWidth;
                                    relativeWidth.fraction = 0.88F;
                                }
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                // With a constraint container the caption's layout params are
                                // edited directly; otherwise the root layout's constraints are
                                // cloned, edited and applied again.
                                if (fragment.constraintContainer != null) {
                                    ViewGroup.LayoutParams layoutParams = captionContainer.getLayoutParams();
                                    if (layoutParams instanceof ConstraintParams) {
                                        ConstraintParams constraintParams = (ConstraintParams) layoutParams;
                                        // Width 0 is ConstraintLayout's match-constraint size,
                                        // which lets the percentage and the maximum width below
                                        // decide the final width.
                                        constraintParams.width = 0;
                                        int maxWidth;
                                        if (widthSpec instanceof RelativeCaptionWidth) {
                                            constraintParams.percentWidth = ((RelativeCaptionWidth) widthSpec).fraction;
                                            maxWidth = captionContainer.getResources()
                                                    .getDimensionPixelSize(2132410501);
                                        } else {
                                            if (!(widthSpec instanceof FixedCaptionWidth)) {
                                                throw CommonUtils.noWhenBranchMatched();
                                            }
                                            // A fixed width is expressed as 100% of the available
                                            // space capped by the computed width.
                                            constraintParams.percentWidth = 1.0F;
                                            maxWidth = ((FixedCaptionWidth) widthSpec).width;
                                        }
                                        constraintParams.maxWidth = maxWidth;
                                        if (ComposerLayouts.isExpanded(fragment)) {
                                            // An expanded composer gets a minimum caption height
                                            // of 200 dp; at a density of 2.75 that is 550 px.
                                            constraintParams.minHeight = (int) (ViewMetrics.getDensity(captionContainer) * 200.0F);
                                        }
                                        captionContainer.setLayoutParams(constraintParams);
                                    }
                                } else {
                                    ConstraintEditor editor = new ConstraintEditor();
                                    editor.cloneFrom(layout);
                                    int id = captionContainer.getId();
                                    // In the editor path a relative width sets only the
                                    // percentage; no maximum width is set there.
                                    ConstraintEditor.get(editor, id).layout.width = 0;
                                    if (widthSpec instanceof RelativeCaptionWidth) {
                                        editor.setPercentWidth(id, ((RelativeCaptionWidth) widthSpec).fraction);
                                    } else {
                                        if (!(widthSpec instanceof FixedCaptionWidth)) {
                                            throw CommonUtils.noWhenBranchMatched();
                                        }
                                        int fixedWidth = ((FixedCaptionWidth) widthSpec).width;
                                        ConstraintEditor.get(editor, id).layout.maxWidth = fixedWidth;
                                    }
                                    // In the expanded case the editor is applied after the minimum
                                    // height is set, inside the display-metrics checks.
                                    if (ComposerLayouts.isExpanded(fragment)) {
                                        Context metricsContext = fragment.getContext();
                                        if (metricsContext != null) {
                                            Resources metricsResources = metricsContext.getResources();
                                            if (metricsResources != null) {
                                                DisplayMetrics displayMetrics = metricsResources.getDisplayMetrics();
                                                if (displayMetrics != null) {
                                                    int minHeight = (int) (displayMetrics.density * 200.0F);
                                                    ConstraintEditor.get(editor, captionContainer.getId()).layout.minHeight = minHeight;
                                                    editor.applyTo(layout);
                                                }
                                            }
                                        }
                                    } else {
                                        editor.applyTo(layout);
                                    }
                                }
                            }
                        }
                        Context textContext = fragment.getContext();
                        if (textContext != null) {
                            Resources textResources = textContext.getResources();
                            if (textResources != null) {
                                Context styleContext = fragment.getContext();
                                if (styleContext != null) {
                                    // setTextSize(float) takes sp, so each pixel dimension is
                                    // divided by the scaled density: 48 px at a scaled density of
                                    // 3.0 becomes 16 sp.
                                    float scaledDensity = textResources.getDisplayMetrics().scaledDensity;
                                    BetterTextView titleView = ((ComposerViews) composerViews.getValue()).titleView;
                                    if (titleView != null) {
                                        titleView.setTextSize(textResources.getDimension(R.dimen.dimen_0x7f070065)
                                                / scaledDensity);
                                        // The text appearance is applied after the size is set, so
                                        // it can change the size that was just set.
                                        UiUtils.applyTextAppearance(styleContext, titleView, 2132345141);
                                        ViewGroup.LayoutParams layoutParams = titleView.getLayoutParams();
                                        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                                            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) layoutParams;
                                            params.topMargin = textResources.getDimensionPixelSize(2132410368);
                                            titleView.setLayoutParams(params);
                                        }
                                    }
                                    TextView subtitleView = ((ComposerViews) composerViews.getValue()).subtitleView;
                                    if (subtitleView != null) {
                                        subtitleView.setTextSize(textResources.getDimension(R.dimen.dimen_0x7f070066)
                                                / scaledDensity);
                                        // Style 0 is Typeface.NORMAL in the medium sans-serif
                                        // family.
                                        subtitleView.setTypeface(Typeface.create("sans-serif-medium", 0));
                                    }
                                }
                            }
                        }
                        // Fullscreen layouts stack the bottom bar, the controls and the caption
                        // frame from the bottom of the root layout.
                        if (fragment.isFullscreenLayout) {
                            Context ringContext = fragment.getContext();
                            if (ringContext != null) {
                                Resources ringResources = ringContext.getResources();
                                if (ringResources != null) {
                                    boolean compactSpacing = fragment.useCompactSpacing;
                                    ConstraintLayout rootLayout = (ConstraintLayout) view.findViewById(R.id.id_0x7f0b0c7b);
                                    if (rootLayout != null) {
                                        ConstraintEditor editor = new ConstraintEditor();
                                        editor.cloneFrom(rootLayout);
                                        int ringColor = ImmersiveCenterRing.RING_COLOR;
                                        float ringDimension = ringResources.getDimension(2132410466);
                                        float density = UiUtils.getDensity(ringResources);
                                        // Math.max(2, 6) is always 6, so the ring size is the ring
                                        // dimension plus 12 dp: a 180 px ring at a density of 3.0
                                        // gives 216 px.
                                        int ringSize = (int) (ringDimension + Math.max(2.0F, 6.0F) * density * 2.0F);
                                        // Compact spacing selects a different pair of dimensions
                                        // for the bottom bar and controls margins.
                                        int bottomBarMargin = ringResources.getDimensionPixelSize(compactSpacing ? 2132410669
                                                : 2132410377);
                                        int controlsMargin = ringResources.getDimensionPixelSize(compactSpacing ? 2132410400
                                                : 2132410460);
                                        int captionMargin = ringResources.getDimensionPixelSize(R.dimen.dimen_0x7f070068);
                                        int maxCaptionWidth = (int) (ringResources.getDisplayMetrics().widthPixels * 0.88F);
                                        AbstractMap constraints = editor.constraints;
                                        Integer captionId = R.id.id_0x7f0b0c73;
                                        // The caption frame's current maximum width is read from
                                        // the cloned constraints before it is replaced.
                                        int currentMaxWidth = (constraints.containsKey(captionId) ? (ConstraintEntry) constraints.get(captionId) : null).layout.maxWidth;
                                        ConstraintEditor.get(editor, R.id.id_0x7f0b0c73).layout.width = 0;
                                        ConstraintEditor.get(editor, R.id.id_0x7f0b0c73).layout.height = 0;
                                        // An existing positive maximum is only narrowed: a current
                                        // 900 px cap with a 1080 px screen keeps 900 px (not 950),
                                        // and an unset cap of 0 gives 950 px.
                                        int captionWidth = currentMaxWidth > 0 ? Math.min(currentMaxWidth, maxCaptionWidth) : maxCaptionWidth;
                                        ConstraintEditor.get(editor, R.id.id_0x7f0b0c73).layout.maxWidth = captionWidth;
                                        // The controls row gets the same height as the ring, so
                                        // the ring fits in it.
                                        ConstraintEditor.get(editor, R.id.id_0x7f0b0390).layout.fixedHeight = ringSize;
                                        Integer bottomBarId = R.id.id_0x7f0b0c6c;
                                        // Any existing bottom constraints and margins of the
                                        // bottom bar are cleared before it is linked again.
                                        if (constraints.containsKey(bottomBarId)) {
                                            ConstraintEntry clearedEntry = (ConstraintEntry) constraints.get(bottomBarId);
                                            if (clearedEntry != null) {
                                                ConstraintLayoutSpec spec = clearedEntry.layout;
                                                spec.bottomToTop = -1;
                                                spec.bottomToBottom = -1;
                                                spec.bottomMargin = 0;
                                                spec.goneBottomMargin = Integer.MIN_VALUE;
                                            }
                                        }
                                        // Chain bottom bar, controls and caption upwards from the parent's bottom
                                        ConstraintMaps.ensureEntry(bottomBarId, constraints);
                                        ConstraintEntry bottomBarEntry = (ConstraintEntry) constraints.get(bottomBarId);
                                        if (bottomBarEntry != null) {
                                            ConstraintLayoutSpec spec = bottomBarEntry.layout;
                                            // 0 is ConstraintLayout's parent id and -1 means
                                            // unset, so the bar is tied only to the parent's
                                            // bottom, with no baseline links.
                                            spec.bottomToBottom = 0;
                                            spec.bottomToTop = -1;
                                            spec.baselineToBaseline = -1;
                                            spec.baselineToTop = -1;
                                            spec.baselineToBottom = -1;
                                            spec.bottomMargin = bottomBarMargin;
                                        }
                                        Integer controlsId = R.id.id_0x7f0b0390;
                                        ConstraintMaps.ensureEntry(controlsId, constraints);
                                        ConstraintEntry controlsEntry = (ConstraintEntry) constraints.get(controlsId);
                                        if (controlsEntry != null) {
                                            ConstraintLayoutSpec spec = controlsEntry.layout;
                                            // The controls sit directly above the bottom bar and
                                            // the caption frame directly above the controls, each
                                            // separated by its own margin.
                                            spec.bottomToTop = R.id.id_0x7f0b0c6c;
                                            spec.bottomToBottom = -1;
                                            spec.baselineToBaseline = -1;
                                            spec.baselineToTop = -1;
                                            spec.baselineToBottom = -1;
                                            spec.bottomMargin = controlsMargin;
                                        }
                                        ConstraintMaps.ensureEntry(captionId, constraints);
                                        ConstraintEntry captionEntry = (ConstraintEntry) constraints.get(captionId);
                                        if (captionEntry != null) {
                                            ConstraintLayoutSpec spec = captionEntry.layout;
                                            spec.bottomToTop = R.id.id_0x7f0b0390;
                                            spec.bottomToBottom = -1;
                                            spec.baselineToBaseline = -1;
                                            spec.baselineToTop = -1;
                                            spec.baselineToBottom = -1;
                                            spec.bottomMargin = captionMargin;
                                        }
                                        // The edited constraints take effect only when applied
                                        // back to the root layout.
                                        editor.applyTo(rootLayout);
                                    }
                                }
                            }
                        }
                        // The expanded layout runs last and replaces the bottom margins set
                        // earlier: the controls get 0, and the caption container and bottom bar
                        // get 4 dp.
                        if (ComposerLayouts.isExpanded(fragment)) {
                            View expandedControls = view.findViewById(R.id.id_0x7f0b0390);
                            if (expandedControls != null) {
                                ViewGroup.LayoutParams layoutParams = expandedControls.getLayoutParams();
                                if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                                    ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) layoutParams;
                                    params.bottomMargin = 0;
                                    expandedControls.setLayoutParams(params);
                                }
                            }
                            Context marginContext = fragment.getContext();
                            if (marginContext != null) {
                                Resources marginResources = marginContext.getResources();
                                if (marginResources != null) {
                                    int smallMargin = (int) LayoutUtils.dpToPx(marginResources, 4.0F);
                                    View expandedContainer = LayoutUtils.findCaptionContainer(view);
                                    if (expandedContainer != null) {
                                        ViewGroup.LayoutParams layoutParams = expandedContainer.getLayoutParams();
                                        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                                            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) layoutParams;
                                            params.bottomMargin = smallMargin;
                                            expandedContainer.setLayoutParams(params);
                                        }
                                    }
                                    View expandedBottomBar = view.findViewById(R.id.id_0x7f0b0c6c);
                                    if (expandedBottomBar != null) {
                                        ViewGroup.LayoutParams layoutParams = expandedBottomBar.getLayoutParams();
                                        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                                            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) layoutParams;
                                            params.bottomMargin = smallMargin;
                                            expandedBottomBar.setLayoutParams(params);
                                        }
                                    }
                                    View hiddenView = view.findViewById(R.id.id_0x7f0b0287);
                                    if (hiddenView != null) {
                                        // 8 is GONE, so the view no longer takes space in the
                                        // expanded layout.
                                        hiddenView.setVisibility(8);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Uses the activity, not the fragment context, to get the input method service; without an
     * activity nothing happens. The show runs in a runnable posted to the view instead of at once.
     */
    public static final void showKeyboard(View view, MsgrQuicksnapComposerFragment fragment) {
        Context activity = fragment.getActivity();
        if (activity != null) {
            Object systemService = activity.getSystemService("input_method");
            InputMethodManager manager = (InputMethodManager) systemService;
            view.post(new ShowKeyboardRunnable(view, manager));
        }
    }

    /**
     * Gives the gradient view a bottom-to-top gradient and keeps it in step with the edit text
     * through a layout listener and a text watcher. The gradient view must exist, since its lookup
     * result is used without a null check. The previous listener and watcher stored on the
     * fragment are removed first, and the updater runs once on the current text so the gradient is
     * right before any edit.
     */
    public static final void setUpBackgroundGradient(View view, MsgrQuicksnapComposerFragment fragment, BetterEditTextView editText) {
        View gradientView = view.findViewById(R.id.id_0x7f0b0c78);
        GradientDrawable.Orientation orientation = GradientDrawable.Orientation.BOTTOM_TOP;
        int[] colors = CaptionGradients.COLORS;
        gradientView.setBackground(new GradientDrawable(orientation, colors));
        View.OnLayoutChangeListener previousListener = fragment.gradientLayoutListener;
        if (previousListener != null) {
            editText.removeOnLayoutChangeListener(previousListener);
        }
        GradientLayoutListener layoutListener = new GradientLayoutListener(gradientView, editText, 6);
        editText.addOnLayoutChangeListener(layoutListener);
        fragment.gradientLayoutListener = layoutListener;
        ViewLambda gradientUpdater = ViewLambda.create(gradientView, 119);
        TextWatcher previousWatcher = fragment.gradientTextWatcher;
        if (previousWatcher != null) {
            editText.removeTextChangedListener(previousWatcher);
        }
        SwitchingTextWatcher gradientWatcher = new SwitchingTextWatcher(gradientUpdater, 2);
        editText.addTextChangedListener(gradientWatcher);
        fragment.gradientTextWatcher = gradientWatcher;
        gradientUpdater.invoke(editText.getText());
    }

    public static final void setTextShadowEnabled(TextView view, boolean enabled) {
        // A black shadow (-16777216 is opaque black) with no offset; a radius of 0 removes the
        // shadow layer.
        view.setShadowLayer(enabled ? view.getResources().getDimension(2132410442) : 0.0F, 0.0F, 0.0F, -16777216);
    }

    /**
     * Hides the keyboard only when the keyboard state helper reports it shown, no input session
     * controller is active and the fragment still has a view.
     */
    public static final void hideKeyboardIfShown(MsgrQuicksnapComposerFragment fragment) {
        SoftKeyboardStateHelper keyboardStateHelper = fragment.softKeyboardStateHelper;
        if (keyboardStateHelper.keyboardShown.get()) {
            InputSessionController inputSessionController = fragment.inputSessionController;
            if (inputSessionController == null || !inputSessionController.active) {
                View rootView = fragment.getView();
                if (rootView != null) {
                    hideKeyboard(rootView, fragment);
                    return;
                }
            }
        }
    }

    /**
     * Gets the caption for preview: it stops the frame queue's ticker and frame callback and
     * cancels every pending task by draining the deque until it is empty. If the Litho panel
     * holder exists, it starts the dice controller's load unless a load job already exists. A GONE
     * Litho view is measured at its parent's content width with an unspecified height (MeasureSpec
     * mode 0) and then prefetched on the background executor. Last, three warmup tasks are
     * submitted to that executor.
     */
    public static final void prepareCaptionPreview(MsgrQuicksnapComposerFragment fragment) {
        FrameQueue frameQueue = fragment.captionModel;
        if (frameQueue != null) {
            frameQueue.ticker.stop();
            Choreographer.getInstance().removeFrameCallback(frameQueue.frameCallback);
            while (true) {
                TaskDeque pending = frameQueue.pending;
                if (pending.isEmpty()) {
                    break;
                }
                TaskUtils.cancel(pending.removeFirst());
            }
        }
        ComposerFocusHandler focusHandler = (ComposerFocusHandler) fragment.focusHandler.getValue();
        if (focusHandler.holder != null) {
            MsgrQuicksnapComposerFragment handlerFragment = focusHandler.fragment;
            MsgrQuicksnapCaptionDiceController diceController = (MsgrQuicksnapCaptionDiceController) handlerFragment.diceController.getValue();
            LifecycleCoroutineScope scope = Lifecycles.scopeOf(handlerFragment);
            // The loadJob check prevents a second load from starting while one already exists.
            if (diceController.loadJob == null) {
                MsgrQuicksnapCaptionDiceController.startLoading(diceController, scope);
            }
        }
        ComposerFocusHandler.refresh(focusHandler);
        LithoView lithoView = focusHandler.lithoView;
        // Only a GONE view is prefetched here; a view that is already shown or invisible is left
        // as it is.
        if (lithoView != null && lithoView.getVisibility() == 8) {
            ContextLazyHolder holder = focusHandler.holder;
            if (holder != null) {
                // Measure the hidden view against its parent's width before prefetching
                ViewParent parent = lithoView.getParent();
                if (parent instanceof View) {
                    View parentView = (View) parent;
                    ComponentTree tree = lithoView.A01;
                    if (tree != null) {
                        tree.A0S(LayoutUtils.exactlySpec(ViewMetrics.contentWidth(parentView, parentView.getWidth())), View.MeasureSpec.makeMeasureSpec(0, 0));
                    }
                }
                Executor prefetchExecutor = focusHandler.fragment.backgroundExecutor;
                PrefetchCallback callback = PrefetchCallback.create(lithoView, focusHandler, 57);
                prefetchExecutor.execute(new PrefetchRunnable(holder, callback));
            }
        }
        Executor executor = fragment.backgroundExecutor;
        executor.execute(FirstWarmupTask.INSTANCE);
        executor.execute(SecondWarmupTask.INSTANCE);
        executor.execute(ThirdWarmupTask.INSTANCE);
    }

    /**
     * Undoes updateSoftInputMode once: the overridden flag and the saved fields are cleared before
     * anything is restored, so a second call does nothing. The window's mode is restored only when
     * both the mode and the window were saved, and the creation dialog's keyboard insets are
     * turned back on only if this code suppressed them.
     */
    public static final void restoreSoftInputMode(MsgrQuicksnapComposerFragment fragment) {
        if (fragment.softInputModeOverridden) {
            fragment.softInputModeOverridden = false;
            Number savedMode = fragment.savedSoftInputMode;
            Window window = fragment.savedWindow;
            SocialMessengerCreationDialogFragment creationDialog = fragment.creationDialogFragment;
            fragment.savedSoftInputMode = null;
            fragment.savedWindow = null;
            fragment.creationDialogFragment = null;
            if (savedMode != null && window != null) {
                int intValue = savedMode.intValue();
                WindowManager.LayoutParams attributes = window.getAttributes();
                attributes.softInputMode = intValue;
                window.setAttributes(attributes);
            }
            if (creationDialog != null && creationDialog.keyboardInsetsSuppressed) {
                creationDialog.keyboardInsetsSuppressed = false;
                SocialMessengerCreationDialogFragment.updateInsets(creationDialog);
                View dialogView = creationDialog.getView();
                if (dialogView != null) {
                    dialogView.requestApplyInsets();
                }
            }
        }
    }

    /**
     * Sets the caption's bottom padding to half the height difference plus a fixed dimension:
     * outer 300 px and inner 200 px give 50 px plus that dimension. Nothing happens when the
     * caption is not VISIBLE or the padding is locked, and a new padding is posted only when it
     * differs from the current one, which avoids redundant layout passes.
     */
    public static final void updateCaptionBottomPadding(MsgrQuicksnapComposerFragment fragment, int outerHeight, int innerHeight) {
        View rootView = fragment.getView();
        if (rootView != null) {
            BetterEditTextView editText = (BetterEditTextView) LayoutUtils.findCaptionEditText(rootView);
            if (editText != null) {
                Context context = fragment.getContext();
                if (context != null) {
                    Resources resources = context.getResources();
                    if (resources != null && editText.getVisibility() == 0 && !fragment.captionPaddingLocked) {
                        int bottomPadding = (outerHeight - innerHeight) / 2 + resources.getDimensionPixelSize(2132410382);
                        if (editText.getPaddingBottom() != bottomPadding) {
                            editText.post(new BottomPaddingRunnable(editText, bottomPadding));
                        }
                    }
                }
            }
        }
    }

    /**
     * The arc view becomes GONE and the edit text VISIBLE before focus is requested, because a
     * view that is not visible cannot take focus; the keyboard is then shown through the posted
     * path of showKeyboard.
     */
    @NeverInline
    public static final void showCaptionEditor(MsgrQuicksnapComposerFragment fragment, MsgrQuicksnapCornerArcCaptionView arcView,
            BetterEditTextView editText) {
        arcView.setVisibility(8);
        editText.setVisibility(0);
        editText.requestFocus();
        showKeyboard(editText, fragment);
    }

    /**
     * In preview mode a focus change does not show the caption background or the Litho panel, and
     * it does not override the soft input mode. The controls and the viewer's caption state still
     * follow the raw focus flag.
     */
    public static final void onCaptionFocusChanged(MsgrQuicksnapComposerFragment fragment, boolean focused) {
        boolean previewMode = ComposerChecks.isPreviewMode(fragment);
        boolean interactive = !previewMode;
        CaptionBackground captionBackground = fragment.captionBackground;
        if (captionBackground != null) {
            captionBackground.setVisible(focused && !previewMode);
        }
        ComposerFocusHandler focusHandler = (ComposerFocusHandler) fragment.focusHandler.getValue();
        // The Litho panel is shown only when focused outside preview mode with the immersive flag
        // on and the same config gate that setUpCaptionEditor checks; otherwise it fades out.
        boolean showLithoView = focused && !previewMode && ((FlagPairHolder) fragment.captionConfig.getValue()).flagA;
        boolean configEnabled = CommonUtils.getBoolean(MiscUtils.getMobileConfig(UiUtils.getSession(focusHandler.fragment), 0), 72341435556307372L);
        if (showLithoView && configEnabled) {
            View lithoView = focusHandler.lithoView;
            if (lithoView != null) {
                // With the corner caption style the panel appears at once, with any running
                // animation cancelled; other styles fade it in.
                if (((FlagPairHolder) focusHandler.fragment.captionConfig.getValue()).captionStyle.getValue() == CaptionStyle.CORNER) {
                    ViewUtils.cancelAnimation(lithoView);
                    lithoView.setVisibility(0);
                } else {
                    ViewFader.INSTANCE.fadeIn(lithoView);
                }
            }
        } else {
            LithoView lithoView = focusHandler.lithoView;
            if (lithoView != null) {
                ViewFader.INSTANCE.fadeOut(lithoView, 4);
            }
        }
        updateControlsVisibility(fragment, focused, interactive);
        updateSoftInputMode(fragment, focused && !previewMode);
        MsgrQuicksnapViewerFragment viewerFragment = fragment.viewerFragment;
        if (viewerFragment != null) {
            ViewerCaptionState captionState = viewerFragment.captionState;
            if (captionState != null) {
                captionState.captionFocused = focused;
            }
        }
    }

    /**
     * Passing false restores the saved mode. Passing true switches the dialog window to mode 48
     * (SOFT_INPUT_ADJUST_NOTHING) for fullscreen layouts, or for inline composers on API 30 and
     * later when the immersive flag and a config gate are both on. The original mode is saved only
     * while savedSoftInputMode is null, so repeated calls keep the first saved value. The
     * overridden flag is set even when no window is found, so restoreSoftInputMode still clears
     * the state. The nearest creation dialog is looked up once and its keyboard insets are
     * suppressed.
     */
    public static final void updateSoftInputMode(MsgrQuicksnapComposerFragment fragment, boolean enabled) {
        if (!enabled) {
            restoreSoftInputMode(fragment);
        } else {
            boolean fullscreenLayout = fragment.isFullscreenLayout;
            boolean inlineComposer = fragment.isInlineComposer;
            int sdkInt = Build.VERSION.SDK_INT;
            if (fullscreenLayout || inlineComposer && sdkInt >= 30 && ((FlagPairHolder) fragment.captionConfig.getValue()).flagA
                    && CommonUtils.getBoolean(MiscUtils.getMobileConfigContext(UiUtils.getSession(fragment)), 72341435561550281L)) {
                Window window = findDialogWindow(fragment);
                if (window != null && fragment.savedSoftInputMode == null) {
                    fragment.savedSoftInputMode = window.getAttributes().softInputMode;
                    fragment.savedWindow = window;
                    WindowManager.LayoutParams attributes = window.getAttributes();
                    attributes.softInputMode = 48;
                    window.setAttributes(attributes);
                }
                fragment.softInputModeOverridden = true;
                if (fragment.creationDialogFragment == null) {
                    FragmentSequence parents = FragmentTraversal.walk(fragment.getParentFragment(), 153);
                    SocialMessengerCreationDialogFragment creationDialog = (SocialMessengerCreationDialogFragment) SequenceOps.firstOrNull(
                            SequenceOps.filter(CreationDialogFilter.INSTANCE, parents));
                    fragment.creationDialogFragment = creationDialog;
                    if (creationDialog != null && !creationDialog.keyboardInsetsSuppressed) {
                        creationDialog.keyboardInsetsSuppressed = true;
                        SocialMessengerCreationDialogFragment.updateInsets(creationDialog);
                        View dialogView = creationDialog.getView();
                        if (dialogView != null) {
                            dialogView.requestApplyInsets();
                            return;
                        }
                    }
                }
            }
        }
    }

    /**
     * Acts only for inline or in-thread composers, and only when hiding the controls or when the
     * composer is interactive. Without animation the listener gets the new visibility at once and
     * three views get alpha 1 or 0. With animation the listener first gets false, a fade is built
     * for each listed view that exists, and only the last fade gets a ControlsAnimatorListener
     * that carries the final visibility; when no view exists no listener is attached.
     */
    public static final void updateControlsVisibility(MsgrQuicksnapComposerFragment fragment, boolean visible, boolean interactive) {
        if ((fragment.isInlineComposer || fragment.isInThread) && (!visible || interactive)) {
            boolean animate = fragment.shouldAnimateControls();
            Function1 visibilityListener = fragment.onControlsVisibilityChanged;
            if (!animate) {
                if (visibilityListener != null) {
                    MiscUtils.invokeWithBoolean(visible, visibilityListener);
                }
                View rootView = fragment.getView();
                if (rootView != null) {
                    float alpha = ViewMetrics.toFloat(visible ? 1 : 0);
                    View bottomBar = rootView.findViewById(R.id.id_0x7f0b0c6c);
                    if (bottomBar != null) {
                        bottomBar.setAlpha(alpha);
                    }
                    View controlsView = rootView.findViewById(R.id.id_0x7f0b0390);
                    if (controlsView != null) {
                        controlsView.setAlpha(alpha);
                    }
                    View extraView = rootView.findViewById(R.id.id_0x7f0b0c89);
                    if (extraView != null) {
                        extraView.setAlpha(alpha);
                        return;
                    }
                }
            } else {
                if (visibilityListener != null) {
                    MiscUtils.invokeWithBoolean(false, visibilityListener);
                }
                int[] viewIds = ControlsAnimations.VIEW_IDS;
                IntSequence ids = new IntArraySequence(viewIds, 1);
                ArrayList animators = CollectionFactory.newArrayList();
                Iterator iterator = ids.iterator();
                while (iterator.hasNext()) {
                    int id = IteratorUtils.nextInt(iterator);
                    View rootView = fragment.getView();
                    if (rootView != null) {
                        View target = rootView.findViewById(id);
                        if (target != null) {
                            animators.add(ControlsAnimations.createFade(target, fragment.fadeDuration, visible));
                        }
                    }
                }
                AnimationTracker tracker = Holders.newTracker();
                Animator animator = (Animator) ListUtils.lastOrNull(animators);
                if (animator != null) {
                    animator.addListener(new ControlsAnimatorListener(fragment, tracker, tracker, visible));
                    return;
                }
            }
        }
    }

    /**
     * Makes the hint bold and sized with a CaptionHintSpan, or plain. The hint counts as styled
     * when it carries at least one such span, and it is rewritten only when that differs from the
     * requested state, so repeated calls keep the same hint object. A null hint is left alone, and
     * toString drops every span, not only CaptionHintSpan.
     */
    public static final void updateHintStyle(BetterEditTextView view, boolean bold) {
        CharSequence hint = view.getHint();
        if (hint != null) {
            boolean styled;
            if (hint instanceof Spanned) {
                int spanCount = UiUtils.getSpans((Spanned) hint, CaptionHintSpan.class, 0, hint.length()).length;
                styled = spanCount != 0;
            } else {
                styled = false;
            }
            if (styled != bold) {
                Object newHint;
                if (bold) {
                    SpannableString spannable = Spans.newSpannable(hint);
                    newHint = spannable;
                    Typeface typeface = Fonts.ROBOTO_BOLD.getTypeface(CommonHelpers.getContext(view));
                    float textSize = view.getResources().getDimension(2132410458);
                    CaptionHintSpan span = new CaptionHintSpan();
                    span.typeface = typeface;
                    span.textSize = textSize;
                    ViewUtils.setSpanFull(spannable, span);
                } else {
                    newHint = hint.toString();
                }
                view.setHint((CharSequence) newHint);
            }
        }
    }

    /**
     * Returns true only when the caption edit text exists and has focus, in which case focus is
     * cleared through clearCaptionFocus; otherwise it changes nothing and returns false.
     */
    public static final boolean clearFocusedCaption(MsgrQuicksnapComposerFragment fragment) {
        View rootView = fragment.getView();
        if (rootView != null) {
            View editText = LayoutUtils.findCaptionEditText(rootView);
            if (editText != null && editText.isFocused()) {
                clearCaptionFocus(editText, fragment);
                return true;
            }
        }
        return false;
    }
}
