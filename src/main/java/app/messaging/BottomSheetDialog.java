/*
 * Shows caller content in a sliding panel inside a dialog window, and paints a scrim behind it
 * whose alpha can follow the panel's position. The constructor builds the panel and gives it three
 * anchors in a fixed order: hidden, default, expanded. It wraps the panel in a FrameLayout that
 * becomes the window's real content, and adds insets handling when edge-to-edge is supported. The
 * setContentView overloads put caller views inside the panel rather than the window. show goes
 * through showSheet, which slides to an anchor with the SHOW transition. dismiss slides to the
 * hidden anchor through dismissAnimated, and every cancel route funnels through requestCancel.
 */
package app.messaging;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.accessibility.AccessibilityEvent;
import android.widget.FrameLayout;
import android.widget.Scroller;

import com.facebook.fbui.widget.slidingviewgroup.SlidingViewGroup;
import com.facebook.orca.sheul.R;

import dalvik.annotation.optimization.NeverInline;

public class BottomSheetDialog extends BaseDialog {
    public static final ContentViewRecycler CONTENT_VIEW_RECYCLER = new ContentViewRecycler(0);
    /**
     * Always the first entry of every anchor array built here, and the target dismissAnimated
     * slides to.
     */
    public static final SlideAnchor HIDDEN_ANCHOR = DefaultStateHolder.state;
    public static final SlideAnchor INITIAL_ANCHOR = new MinDimensionMeasurer();
    public int scrimColor;
    /**
     * Panel travel, top to bottom, over which updateScrim scales the scrim from zero up to
     * currentScrimAlpha when scrimFadesWithPosition is set.
     */
    public int scrimFadeDistance;
    public int keyboardOffset;
    public int sheetBottom;
    public int imeHeight;
    public int sheetTop;
    public int defaultBottomOffset;
    public View contentView;
    public FrameLayout contentLayout;
    public IntegerCallback2 cancelListener;
    public SheetDismissListener dismissListener;
    public SheetDelegate delegate;
    public TransitionConfiguration transitionConfiguration;
    public SlideAnchor expandedAnchor = FullHeightAnchor.INSTANCE;
    public SlideAnchor defaultAnchor = INITIAL_ANCHOR;
    public SlidingViewGroup slidingViewGroup;
    public boolean scrimFadesWithPosition = true;
    public boolean cancelable = true;
    public boolean canceledOnTouchOutside = true;
    public boolean backPressCancelBlocked;
    public boolean dragCancelBlocked;
    public boolean hideRequested;
    public boolean dismissing;
    public boolean insetsAnimationAttached;
    public boolean imeAnimating;
    public boolean insetsHandled;
    public boolean imeVisible;
    public boolean animateEnabled = true;
    public boolean slideToDismiss = true;
    /**
     * Alpha that updateScrim actually uses; dismissAnimated can zero it, and showSheet restores it
     * from scrimAlpha.
     */
    public float currentScrimAlpha;
    /**
     * Configured scrim alpha, kept apart from currentScrimAlpha so a dismiss can fade the scrim
     * out and the next show can bring back the same value.
     */
    public float scrimAlpha = 1.0f;
    public final SlidingListener slidingListener;
    public final Handler handler = CollectionFactory.createHandler();

    // Falls back to the theme attribute, then to the default sheet theme, when no theme is given.
    private static int resolveTheme(Context context, int i) {
        Preconditions2.checkNotNullParameter(context, 0);
        if (i == 0) {
            TypedValue typedValue = new TypedValue();
            // With resolveRefs set to true, resourceId holds the final referenced style; zero
            // means the theme does not define the attribute.
            context.getTheme().resolveAttribute(R.attr.attr_0x7f0400fc, typedValue, true);
            i = typedValue.resourceId;
            if (i == 0) {
                return 2132870173;
            }
        }
        return i;
    }

    /**
     * Swaps the scroller the panel's scroll helper animates with, where null selects the helper's
     * default scroller. When the wanted scroller is already current it returns early, so an
     * animation in flight is not aborted for nothing. Otherwise the running scroll is aborted
     * before the swap, so the old scroller cannot keep moving the panel. A panel with no scroll
     * helper is left untouched.
     */
    public static final void applyScroller(Scroller scroller, BottomSheetDialog bottomSheetDialog) {
        SlidingViewGroup slidingViewGroup = bottomSheetDialog.slidingViewGroup;
        if (slidingViewGroup == null) {
            Preconditions2.uninitializedProperty("slidingViewGroup");
            throw ExceptionFactory.createAndThrow();
        }
        ScrollHelper scrollHelper = slidingViewGroup.scrollHelper;
        if (scrollHelper != null) {
            Scroller scroller2 = scrollHelper.currentScroller;
            Scroller scroller3 = scrollHelper.defaultScroller;
            // Either a null argument while the default is already current, or the same non-null
            // scroller already current, counts as no change.
            if (scroller == null ? scroller2 == scroller3 : scroller2 == scroller) {
                return;
            }
            scrollHelper.abort();
            if (scroller == null) {
                scroller = scrollHelper.defaultScroller;
            }
            scrollHelper.currentScroller = scroller;
        }
    }

    /**
     * Starts the animated close: flags dismissing, selects the DISMISS scroller and duration,
     * slides to the hidden anchor, stops the panel taking input, cancels any drag, hides the
     * keyboard and tells dismissListener. The window itself is not dismissed in this method.
     */
    public static final void dismissAnimated(BottomSheetDialog bottomSheetDialog) {
        bottomSheetDialog.dismissing = true;
        // When the scrim does not fade with position it would stay fully drawn during the
        // slide-out, so it is cleared at once; with position fading, the slide itself fades it.
        if (!bottomSheetDialog.scrimFadesWithPosition && bottomSheetDialog.currentScrimAlpha != 0.0f) {
            bottomSheetDialog.currentScrimAlpha = 0.0f;
            updateScrim(bottomSheetDialog, bottomSheetDialog.sheetTop, bottomSheetDialog.sheetBottom);
        }
        TransitionConfiguration configuration = bottomSheetDialog.transitionConfiguration;
        if (configuration != null) {
            Integer num = LazyMode.DISMISS;
            applyScroller(configuration.getScroller(num), bottomSheetDialog);
            SlidingViewGroup slidingViewGroup = bottomSheetDialog.slidingViewGroup;
            if (slidingViewGroup != null) {
                SlideAnchor anchor = HIDDEN_ANCHOR;
                TransitionConfiguration configuration2 = bottomSheetDialog.transitionConfiguration;
                if (configuration2 != null) {
                    slidingViewGroup.moveToAnchor(anchor, configuration2.getDuration(num), false);
                    slidingViewGroup.active = false;
                    ScrollHelper scrollHelper = slidingViewGroup.scrollHelper;
                    if (scrollHelper != null) {
                        scrollHelper.cancelDrag();
                    }
                    if (bottomSheetDialog.getCurrentFocus() != null) {
                        ViewHelpers2.hideKeyboard(bottomSheetDialog.getCurrentFocus());
                    }
                    SheetDismissListener sheetDismissListener = bottomSheetDialog.dismissListener;
                    if (sheetDismissListener != null) {
                        sheetDismissListener.onDismiss(bottomSheetDialog);
                        return;
                    }
                    return;
                }
                Preconditions2.uninitializedProperty("transitionConfiguration");
                throw ExceptionFactory.createAndThrow();
            }
            Preconditions2.uninitializedProperty("slidingViewGroup");
            throw ExceptionFactory.createAndThrow();
        }
        Preconditions2.uninitializedProperty("transitionConfiguration");
        throw ExceptionFactory.createAndThrow();
    }

    /**
     * Repaints the decor view background in scrimColor, with an alpha worked out from the panel
     * edges passed as i (top) and i2 (bottom). With position fading, alpha = min(i2 - i,
     * scrimFadeDistance) * currentScrimAlpha / scrimFadeDistance. For example, fade distance 200,
     * top 500, bottom 600 and currentScrimAlpha 1.0 give 100 * 1.0 / 200 = 0.5, which becomes byte
     * alpha (int) 127.5 = 127. Values are clamped to the range 0 to 1 before scaling to 0–255.
     */
    public static final void updateScrim(BottomSheetDialog bottomSheetDialog, int i, int i2) {
        float f;
        if (bottomSheetDialog.scrimFadesWithPosition) {
            int distance = i2 - i;
            int fadeDistance = bottomSheetDialog.scrimFadeDistance;
            f = Math.min(distance, fadeDistance) * bottomSheetDialog.currentScrimAlpha / fadeDistance;
        } else {
            f = bottomSheetDialog.currentScrimAlpha;
        }
        Window window = bottomSheetDialog.getWindow();
        if (window != null) {
            View decorView = window.getDecorView();
            if (decorView != null) {
                int color = bottomSheetDialog.scrimColor;
                if (0.0f < f) {
                    if (1.0f <= f) {
                        f = 1.0f;
                    }
                } else {
                    f = 0.0f;
                }
                decorView.setBackgroundColor(ColorHelper.withAlpha(color, (int) (f * 255.0f)));
            }
        }
    }

    /**
     * A theme of 0 goes through resolveTheme. The panel starts with the DRAG transition's scroller
     * and duration as its resting settings; showSheet and dismissAnimated swap in their own
     * settings for each transition.
     */
    public BottomSheetDialog(Context context, int i) {
        super(context, resolveTheme(context, i));
        super.overrideWindowLayout = true;
        super.applyDimAmount = false;
        super.applyWindowAnimations = false;
        this.slidingListener = new SlidingPanelStateListener(context, this);
        this.scrimColor = -16777216;
        DefaultTransitionConfiguration defaultConfiguration = new DefaultTransitionConfiguration();
        defaultConfiguration.scroller = new Scroller(ViewUtils2.getDialogContext(this));
        this.transitionConfiguration = defaultConfiguration;
        SlidingViewGroup slidingViewGroup = new SlidingViewGroup(ViewUtils2.getDialogContext(this), null, 0);
        this.slidingViewGroup = slidingViewGroup;
        slidingViewGroup.slidingListener = this.slidingListener;
        if (!slidingViewGroup.useCustomLayout) {
            slidingViewGroup.useCustomLayout = true;
            slidingViewGroup.requestLayout();
        }
        SlidingViewGroup slidingViewGroup2 = this.slidingViewGroup;
        if (slidingViewGroup2 != null) {
            TransitionConfiguration configuration = this.transitionConfiguration;
            if (configuration != null) {
                slidingViewGroup2.transitionDuration = configuration.getDuration(LazyMode.DRAG);
                TransitionConfiguration configuration2 = this.transitionConfiguration;
                if (configuration2 != null) {
                    applyScroller(configuration2.getScroller(LazyMode.DRAG), this);
                    SlidingViewGroup slidingViewGroup3 = this.slidingViewGroup;
                    if (slidingViewGroup3 != null) {
                        // Same hidden, default, expanded order that setDefaultAnchor and
                        // setExpandedAnchor rebuild.
                        slidingViewGroup3.setAnchors(new SlideAnchor[]{HIDDEN_ANCHOR, this.defaultAnchor, this.expandedAnchor}, true);
                        SlidingViewGroup slidingViewGroup4 = this.slidingViewGroup;
                        if (slidingViewGroup4 != null) {
                            slidingViewGroup4.cancelAction = new ConditionalCancelAction(this);
                            slidingViewGroup4.setFitsSystemWindows(true);
                            FrameLayout layout = ViewHelpers2.createFrameLayout(getContext());
                            SlidingViewGroup slidingViewGroup5 = this.slidingViewGroup;
                            if (slidingViewGroup5 != null) {
                                layout.addView(slidingViewGroup5);
                                // Calls the base setContentView, because this class's own override
                                // would place the wrapper inside the panel instead of making it
                                // the window content.
                                super.setContentView(layout);
                                this.contentLayout = layout;
                                if (InsetsUtils.isEdgeToEdgeSupported(ViewUtils2.getDialogContext(this))) {
                                    DialogInsetsHandler insetsHandler = new DialogInsetsHandler(this);
                                    FrameLayout frameLayout = this.contentLayout;
                                    if (frameLayout == null) {
                                        Preconditions2.uninitializedProperty("contentLayout");
                                        throw ExceptionFactory.createAndThrow();
                                    }
                                    frameLayout.setOnApplyWindowInsetsListener(new SheetInsetsListener(insetsHandler, this));
                                }
                                SlidingViewGroup slidingViewGroup6 = this.slidingViewGroup;
                                if (slidingViewGroup6 != null) {
                                    // Accessibility actions on the panel are routed through this
                                    // dialog.
                                    ViewAnimations.setAccessibilityDelegate(slidingViewGroup6, new MultiActionAccessibilityDelegate(this, 3));
                                    return;
                                } else {
                                    Preconditions2.uninitializedProperty("slidingViewGroup");
                                    throw ExceptionFactory.createAndThrow();
                                }
                            }
                            Preconditions2.uninitializedProperty("slidingViewGroup");
                            throw ExceptionFactory.createAndThrow();
                        }
                        Preconditions2.uninitializedProperty("slidingViewGroup");
                        throw ExceptionFactory.createAndThrow();
                    }
                    Preconditions2.uninitializedProperty("slidingViewGroup");
                    throw ExceptionFactory.createAndThrow();
                }
                Preconditions2.uninitializedProperty("transitionConfiguration");
                throw ExceptionFactory.createAndThrow();
            }
            Preconditions2.uninitializedProperty("transitionConfiguration");
            throw ExceptionFactory.createAndThrow();
        }
        Preconditions2.uninitializedProperty("slidingViewGroup");
        throw ExceptionFactory.createAndThrow();
    }

    /**
     * Only acts while an insets animation callback is attached. It detaches the callback, clears
     * the wrapper's translation and the keyboard offset, restores the panel's bottom offset to
     * defaultBottomOffset, and forgets the recorded IME height and visibility, so the next show
     * starts from a layout with no keyboard.
     */
    public static final void resetInsetsAnimation(BottomSheetDialog bottomSheetDialog) {
        if (bottomSheetDialog.insetsAnimationAttached) {
            bottomSheetDialog.insetsAnimationAttached = false;
            FrameLayout frameLayout = bottomSheetDialog.contentLayout;
            if (frameLayout == null) {
                Preconditions2.uninitializedProperty("contentLayout");
                throw ExceptionFactory.createAndThrow();
            }
            frameLayout.setWindowInsetsAnimationCallback(null);
            frameLayout.setTranslationY(0.0f);
            bottomSheetDialog.keyboardOffset = 0;
            SlidingViewGroup slidingViewGroup = bottomSheetDialog.slidingViewGroup;
            if (slidingViewGroup != null) {
                slidingViewGroup.bottomOffset = bottomSheetDialog.defaultBottomOffset;
                bottomSheetDialog.imeHeight = 0;
                bottomSheetDialog.imeVisible = false;
                bottomSheetDialog.imeAnimating = false;
                return;
            }
            Preconditions2.uninitializedProperty("slidingViewGroup");
            throw ExceptionFactory.createAndThrow();
        }
    }

    /**
     * Sets both the target and the current alpha so the change is visible at once, even mid-show;
     * passing the value already set does nothing.
     */
    public final void setScrimAlpha(float f) {
        if (this.scrimAlpha != f) {
            this.scrimAlpha = f;
            this.currentScrimAlpha = f;
            updateScrim(this, this.sheetTop, this.sheetBottom);
        }
    }

    /**
     * Applies the new configuration's DRAG duration and scroller right away; SHOW and DISMISS
     * settings are read from it at each show or dismiss.
     */
    public final void setTransitionConfiguration(TransitionConfiguration configuration) {
        this.transitionConfiguration = configuration;
        SlidingViewGroup slidingViewGroup = this.slidingViewGroup;
        if (slidingViewGroup != null) {
            slidingViewGroup.transitionDuration = configuration.getDuration(LazyMode.DRAG);
            applyScroller(configuration.getScroller(LazyMode.DRAG), this);
            return;
        }
        Preconditions2.uninitializedProperty("slidingViewGroup");
        throw ExceptionFactory.createAndThrow();
    }

    /**
     * A null anchor is left out of the array and hidden always stays first. For example, a null
     * default anchor with expanded X gives {hidden, X}; both null gives {hidden}.
     */
    public final void setExpandedAnchor(SlideAnchor anchor) {
        this.expandedAnchor = anchor;
        SlidingViewGroup slidingViewGroup = this.slidingViewGroup;
        if (slidingViewGroup != null) {
            SlideAnchor anchor2 = this.defaultAnchor;
            SlideAnchor anchor3 = HIDDEN_ANCHOR;
            SlideAnchor[] anchors = anchor2 == null ? anchor == null ? new SlideAnchor[]{anchor3} : new SlideAnchor[]{anchor3, anchor} : anchor == null ? new SlideAnchor[]{anchor3, anchor2} : new SlideAnchor[]{anchor3, anchor2, anchor};
            slidingViewGroup.setAnchors(anchors, isShowing());
            return;
        }
        Preconditions2.uninitializedProperty("slidingViewGroup");
        throw ExceptionFactory.createAndThrow();
    }

    /**
     * The default anchor must not be null; a null expanded anchor leaves the array as {hidden,
     * default}.
     */
    public final void setDefaultAnchor(SlideAnchor anchor) {
        Preconditions2.checkNotNullParameter(anchor, 0);
        this.defaultAnchor = anchor;
        SlidingViewGroup slidingViewGroup = this.slidingViewGroup;
        if (slidingViewGroup != null) {
            SlideAnchor anchor2 = this.expandedAnchor;
            SlideAnchor[] anchors = anchor2 == null ? new SlideAnchor[]{HIDDEN_ANCHOR, anchor} : new SlideAnchor[]{HIDDEN_ANCHOR, anchor, anchor2};
            slidingViewGroup.setAnchors(anchors, isShowing());
            return;
        }
        Preconditions2.uninitializedProperty("slidingViewGroup");
        throw ExceptionFactory.createAndThrow();
    }

    /**
     * cancelListener hears about every request, including ones that are then blocked. A back-press
     * request (DISMISS) is blocked by backPressCancelBlocked, and a drag request (DRAG) by
     * dragCancelBlocked. CANCEL requests are never blocked here. The base cancel ends in this
     * class's dismiss, so the close is animated.
     */
    public final void requestCancel(Integer num) {
        IntegerCallback2 integerCallback2 = this.cancelListener;
        if (integerCallback2 != null) {
            integerCallback2.onCancel(num);
        }
        if ((!this.backPressCancelBlocked || num != LazyMode.DISMISS) && (!this.dragCancelBlocked || num != LazyMode.DRAG)) {
            super.cancel();
        }
    }

    public final void setDragEnabled(boolean z) {
        SlidingViewGroup slidingViewGroup = this.slidingViewGroup;
        if (slidingViewGroup != null) {
            slidingViewGroup.dragEnabled = z;
        } else {
            Preconditions2.uninitializedProperty("slidingViewGroup");
            throw ExceptionFactory.createAndThrow();
        }
    }

    public final void setScrimFadesWithPosition(boolean z) {
        if (this.scrimFadesWithPosition != z) {
            this.scrimFadesWithPosition = z;
            updateScrim(this, this.sheetTop, this.sheetBottom);
        }
    }

    /**
     * A color of 0 clears the background paint; any other color becomes a fill paint.
     */
    public final void setSheetBackground(boolean z, int i) {
        SlidingViewGroup slidingViewGroup = this.slidingViewGroup;
        Paint paint;
        if (slidingViewGroup != null) {
            slidingViewGroup.backgroundEnabled = z;
            if (i == 0) {
                paint = null;
            } else {
                paint = ViewUtils2.newPaint();
                ViewUtils2.setPaintFill(paint);
                paint.setColor(i);
            }
            slidingViewGroup.backgroundPaint = paint;
            return;
        }
        Preconditions2.uninitializedProperty("slidingViewGroup");
        throw ExceptionFactory.createAndThrow();
    }

    /**
     * Does nothing if the hosting activity is finishing or destroyed; a context with no activity
     * still shows. It clears the dismissing and hide flags, restores the scrim alpha a dismiss may
     * have zeroed, and applies the SHOW scroller before the window appears. The expanded anchor is
     * used when z is true or the screen is large, and it is non-null; otherwise the default anchor
     * is used. For example, show() on a phone passes z false and lands on the default anchor.
     */
    public final void showSheet(boolean z, boolean z2) {
        Activity activity = ActivityResolver.findActivity(getContext());
        if (activity == null || (!activity.isFinishing() && !activity.isDestroyed())) {
            this.dismissing = false;
            this.hideRequested = false;
            float f = this.currentScrimAlpha;
            float f2 = this.scrimAlpha;
            if (f != f2) {
                this.currentScrimAlpha = f2;
                updateScrim(this, this.sheetTop, this.sheetBottom);
            }
            TransitionConfiguration configuration = this.transitionConfiguration;
            if (configuration != null) {
                applyScroller(configuration.getScroller(LazyMode.SHOW), this);
                TransitionConfiguration configuration2 = this.transitionConfiguration;
                if (configuration2 != null) {
                    int duration = configuration2.getDuration(LazyMode.SHOW);
                    SlidingViewGroup slidingViewGroup = this.slidingViewGroup;
                    if (slidingViewGroup != null) {
                        slidingViewGroup.active = true;
                        super.show();
                        SlideAnchor anchor = this.expandedAnchor;
                        if (!(z || ScreenUtils.isLargeScreen(getContext())) || anchor == null) {
                            anchor = this.defaultAnchor;
                        }
                        slidingViewGroup.moveToAnchor(anchor, duration, z2);
                        // The check runs after the window is shown, so an empty sheet is only
                        // logged, not refused.
                        if (slidingViewGroup.getChildCount() == 0) {
                            Logger4.logMessage("BottomSheetDialog", "You cannot show a dialog with no content.");
                            return;
                        }
                        return;
                    }
                    Preconditions2.uninitializedProperty("slidingViewGroup");
                    throw ExceptionFactory.createAndThrow();
                }
                Preconditions2.uninitializedProperty("transitionConfiguration");
                throw ExceptionFactory.createAndThrow();
            }
            Preconditions2.uninitializedProperty("transitionConfiguration");
            throw ExceptionFactory.createAndThrow();
        }
    }

    // Closes the dialog right away, without the slide-out transition.
    @NeverInline
    public final void dismissWithoutAnimation() {
        // The keyboard is hidden while the focused view is still in the window, before the base
        // dismiss removes it.
        if (getCurrentFocus() != null) {
            ViewHelpers2.hideKeyboard(getCurrentFocus());
        }
        super.dismiss();
        if (InsetsUtils.isEdgeToEdgeSupported(ViewUtils2.getDialogContext(this))) {
            resetInsetsAnimation(this);
        }
    }

    @Override // android.app.Dialog
    public void cancel() {
        requestCancel(LazyMode.CANCEL);
    }

    @Override // android.app.Dialog
    public void dismiss() {
        // Off the handler's thread the close is posted, so dismissAnimated always touches the
        // panel on the handler's looper.
        if (Preconditions2.areEqual(Looper.myLooper(), this.handler.getLooper())) {
            dismissAnimated(this);
        } else {
            this.handler.post(new BottomSheetDismissRunnable(this));
        }
    }

    @Override // android.app.Dialog
    public boolean dispatchPopulateAccessibilityEvent(AccessibilityEvent accessibilityEvent) {
        Preconditions2.checkNotNull(accessibilityEvent);
        // Events of type 32 are reported as handled without being filled in; all other types go to
        // the base dialog.
        return accessibilityEvent.getEventType() == 32 || super.dispatchPopulateAccessibilityEvent(accessibilityEvent);
    }

    @Override // android.app.Dialog
    public void onBackPressed() {
        // Uses the mirrored cancelable flag, and passes the DISMISS reason so
        // backPressCancelBlocked can veto the request.
        if (this.cancelable) {
            requestCancel(LazyMode.DISMISS);
        }
    }

    @Override // android.app.Dialog
    public void setCancelable(boolean z) {
        super.setCancelable(z);
        // Mirrored because onBackPressed reads this field and not the base dialog's state.
        this.cancelable = z;
    }

    @Override // android.app.Dialog
    public void setCanceledOnTouchOutside(boolean z) {
        super.setCanceledOnTouchOutside(z);
        this.canceledOnTouchOutside = z;
    }

    @Override // android.app.Dialog
    public void setContentView(View view, ViewGroup.LayoutParams layoutParams) {
        Preconditions2.checkNotNull(view);
        View view2 = this.contentView;
        if (view2 != null) {
            SlidingViewGroup slidingViewGroup = this.slidingViewGroup;
            if (slidingViewGroup != null) {
                slidingViewGroup.removeView(view2);
                ContentViewRecycler.recycle(view2, CONTENT_VIEW_RECYCLER);
            } else {
                Preconditions2.uninitializedProperty("slidingViewGroup");
                throw ExceptionFactory.createAndThrow();
            }
        }
        this.contentView = view;
        SlidingViewGroup slidingViewGroup2 = this.slidingViewGroup;
        if (layoutParams == null) {
            if (slidingViewGroup2 != null) {
                slidingViewGroup2.addView(view);
                return;
            }
            Preconditions2.uninitializedProperty("slidingViewGroup");
            throw ExceptionFactory.createAndThrow();
        } else if (slidingViewGroup2 != null) {
            slidingViewGroup2.addView(view, layoutParams);
        } else {
            Preconditions2.uninitializedProperty("slidingViewGroup");
            throw ExceptionFactory.createAndThrow();
        }
    }

    @Override // android.app.Dialog
    public void setContentView(View view) {
        Preconditions2.checkNotNull(view);
        setContentView(view, null);
    }

    @Override // android.app.Dialog
    public void setContentView(int i) {
        LayoutInflater from = LayoutInflater.from(getContext());
        SlidingViewGroup slidingViewGroup = this.slidingViewGroup;
        if (slidingViewGroup != null) {
            // Inflated with the panel as parent, then routed through the two-argument overload so
            // any older content is replaced and recycled.
            setContentView(RectFactory.inflate(from, slidingViewGroup, i, false), null);
        } else {
            Preconditions2.uninitializedProperty("slidingViewGroup");
            throw ExceptionFactory.createAndThrow();
        }
    }

    @Override // android.app.Dialog
    public void show() {
        // Plain show never forces the expanded anchor, and passes false as moveToAnchor's last
        // argument.
        showSheet(false, false);
    }
}
