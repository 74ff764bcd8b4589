/*
 * Runs the overlay drawn over a camera capture preview: it binds the overlay views, shows status
 * text for the current capture state, places a ring view over the contour's corner icons and tints
 * the progress indicators. onCreateView inflates the layout and appends a requirements view,
 * onViewCreated binds the view fields and click handlers, onResume clears leftover overlays, and
 * onDestroyView drops pending handler work and the ring. Callbacks that touch views post their
 * work to a view or to the activity's UI thread, and several of them need onViewCreated to have
 * run first. Behaviour branches on whether this is a CaptureOverlayFragment, a
 * BaseCaptureOverlayFragment or a DocumentCaptureOverlayFragment.
 */
package app.messaging;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.litho.ComponentTree;
import com.facebook.litho.LithoView;
import com.facebook.orca.sheul.R;
import com.facebook.smartcapture.components.ContourView;
import com.facebook.smartcapture.components.DarkenedFrameView;
import com.facebook.smartcapture.components.DottedAlignmentView;
import com.facebook.smartcapture.components.RectDetectionVisualizerView;
import com.facebook.smartcapture.docauth.CaptureState;
import com.facebook.smartcapture.ui.PhotoRequirementsView;
import com.facebook.smartcapture.ui.TextTipView;

import java.util.Map;

import redex.$StoreFenceHelper;

public class CaptureOverlayFragment2 extends ListenerHolder5 {
    public static final String __redex_internal_original_name = "DefaultCaptureOverlayFragment";
    public final Animator.AnimatorListener animatorListener = new OverlayAnimatorListener(this, 16);
    public ImageView backButton;
    public Button btnActionable;
    public View helpButton;
    public DetectionRingView detectionRing;
    public RectDetectionVisualizerView detectionVisualizer;
    /**
     * All pending callbacks and messages on this handler are cleared in both onResume and
     * onDestroyView via removeCallbacksAndMessages(null).
     */
    public final Handler handler = Helpers.newHandler();
    /**
     * onViewCreated attaches this listener to the help button, or altHelpClickListener instead
     * when reviewMode is set.
     */
    public final View.OnClickListener helpClickListener = ClickBinder2.createClickListener(this, 68);
    public final View.OnClickListener altHelpClickListener = ClickBinder2.createClickListener(this, 69);
    public ContourView contourView;
    /**
     * Built in onViewCreated to drive progressBar's progress property from 0 to 100, starting
     * after a 500 ms delay and lasting 2000 ms.
     */
    public ObjectAnimator progressAnimator;
    public ProgressBar progressBar;
    public PulseRingView pulseRing;
    public ProgressBar smartCaptureProgressView;
    public ProgressBar progressBarWhite;
    public PhotoRequirementsView requirementsView;
    public TextTipView tipView;
    public LinearLayout tipsContainer;
    public TextView tvTitle;
    public ImageButton btnToggleAudible;
    public boolean waitingToResume;

    @Override
    public void showTipOnUiThread() {
        // Set before the tip is shown so that updateStatusText, which returns early while
        // helpShown is true, cannot overwrite it; if the view is not built yet, onViewCreated
        // shows the same tip when it finishes.
        this.helpShown = true;
        if (this.contourView != null) {
            showStringResource(this, R.string.string_0x7f1401a4);
        }
    }

    /**
     * Sizes a FrameLayout child to the rectangle and offsets it with margins: a Rect of left 10,
     * top 20, right 110, bottom 70 gives a 100 by 50 child at margins 10 and 20. The casts hold
     * because FrameLayout.LayoutParams extends MarginLayoutParams.
     */
    public static FrameLayout.LayoutParams createLayoutParams(Rect rect) {
        int width = rect.width();
        int height = rect.height();
        ViewGroup.LayoutParams lp = new FrameLayout.LayoutParams(width, height);
        ((ViewGroup.MarginLayoutParams) lp).leftMargin = rect.left;
        ((ViewGroup.MarginLayoutParams) lp).topMargin = rect.top;
        return (FrameLayout.LayoutParams) lp;
    }

    /**
     * A null drawable is accepted and still stores an icon entry, as onViewCreated does for the
     * automatic capturing state.
     */
    public static void putStateIcon(Drawable drawable, Object key, Map map) {
        StateIcon icon = new StateIcon();
        icon.drawable = drawable;
        // store fence before the icon is published into the map
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        map.put(key, icon);
    }

    @Override
    public void drawDetection(Rect rect, CaptureState captureState, boolean z) {
        ContourView contourView = this.contourView;
        NullChecks.checkNotNull(contourView);
        contourView.post(new DrawDetectionRunnable(rect, contourView, captureState, z));
    }

    @Override
    public void onPause() {
        int traceId = TraceMarkers.begin(1078982505);
        super.onPause();
        ContourView contourView = this.contourView;
        NullChecks.checkNotNull(contourView);
        DottedAlignmentView dottedAlignmentView = contourView.A0F;
        dottedAlignmentView.post(new AlignmentResetRunnable(dottedAlignmentView));
        TraceMarkers.end(-282832122, traceId);
    }

    @Override
    public void updateStatusText(CaptureSide captureSide, CaptureState captureState) {
        int i;
        // While a tip is shown, the status line is left alone. Ordinals 3, 4 and 8 share one
        // branch in which autoCapture wins over reviewMode, and only after both does the capture
        // type and side choose the text; ordinals without a case, such as 0, 2 and 5, return
        // without changing the message.
        if (!this.helpShown) {
            switch (captureState.ordinal()) {
                case 1:
                    i = R.string.string_0x7f140224;
                    break;
                case 3:
                case 4:
                case 8:
                    if (this.autoCapture) {
                        i = R.string.string_0x7f140217;
                        break;
                    } else if (this.reviewMode) {
                        i = R.string.string_0x7f14021a;
                        break;
                    } else {
                        IdCaptureType captureType = this.captureType;
                        IdCaptureType idCaptureType = IdCaptureType.TWO_SIDES;
                        // Two-sided types pick the text by side: with autoCapture and reviewMode
                        // false, captureType TWO_SIDES and side ordinal 1, the result is
                        // R.string.string_0x7f140216; side 0 gives string_0x7f140218, and any
                        // higher side gives string_0x7f140219, the same text that single-sided
                        // types use.
                        if (captureType == idCaptureType || captureType == IdCaptureType.FLASHLIGHT_VIDEO_TWO_SIDES) {
                            int ordinal = captureSide.ordinal();
                            if (ordinal == 0) {
                                i = R.string.string_0x7f140218;
                                break;
                            } else if (ordinal != 1) {
                                i = R.string.string_0x7f140219;
                                break;
                            } else {
                                i = R.string.string_0x7f140216;
                                break;
                            }
                        } else {
                            i = R.string.string_0x7f140219;
                            break;
                        }
                    }
                case 6:
                    i = R.string.string_0x7f14021d;
                    break;
                case 7:
                    i = R.string.string_0x7f14021c;
                    break;
                case 9:
                    i = R.string.string_0x7f140221;
                    break;
                case 10:
                case 11:
                    i = R.string.string_0x7f140226;
                    break;
                case 12:
                case 13:
                    i = R.string.string_0x7f140228;
                    break;
                default:
                    return;
            }
            showStringResource(this, i);
        }
    }

    @Override
    public void onFrameUpdated(FrameStats frame, FrameStats secondaryFrame, double brightness, boolean z) {
        // Frames that arrive while the fragment has no activity are dropped rather than queued.
        Activity activity = getActivity();
        if (activity != null) {
            activity.runOnUiThread(new FrameUpdateRunnable(frame, secondaryFrame, this, brightness, z));
        }
    }

    @Override
    public void setContourVisible(boolean z) {
        // The two paths post to different views; the general path needs progressBar bound by
        // onViewCreated and throws otherwise.
        if (!(this instanceof CaptureOverlayFragment)) {
            View view = this.progressBar;
            NullChecks.checkNotNull(view);
            view.post(new ContourVisibilityRunnable(this, z));
            return;
        }
        CaptureOverlayFragment captureFragment = (CaptureOverlayFragment) this;
        captureFragment.containerView.post(new CaptureContourVisibilityRunnable(captureFragment, z));
    }

    @Override
    public void updateVisibility(boolean z, boolean z2) {
        // A CaptureOverlayFragment uses only the first flag; both flags reach the runnable on the
        // activity path, which is skipped when the fragment has no activity.
        if (this instanceof CaptureOverlayFragment) {
            CaptureOverlayFragment captureFragment = (CaptureOverlayFragment) this;
            captureFragment.containerView.post(new CaptureControlsVisibilityRunnable(captureFragment, z));
            return;
        }
        Activity activity = getActivity();
        if (activity != null) {
            activity.runOnUiThread(new ControlsVisibilityRunnable(this, z, z2));
        }
    }

    public static final void showStringResource(CaptureOverlayFragment2 fragment, int i) {
        // getText resolves through the fragment's context and throws when the fragment is not
        // attached, so a detached fragment skips the message.
        if (fragment.isAdded()) {
            CharSequence text = fragment.getText(i);
            NullChecks.checkResultNotNull(text);
            fragment.setMessage(text);
        }
    }

    public static final void attachOverlayView(CaptureOverlayFragment2 fragment) {
        PulseRingView ringView = fragment.createOverlayView();
        // When no ring can be made, pulseRing keeps whatever it held before.
        if (ringView != null) {
            fragment.pulseRing = ringView;
            // A ring that is not laid out yet, or has a layout pending, hands the work to a layout
            // listener and returns; otherwise the ring is set at once to a solid state: animation
            // stopped, fraction 1, current colour equal to its base colour and no shader.
            if (!ringView.isLaidOut() || ringView.isLayoutRequested()) {
                ringView.addOnLayoutChangeListener(new DeferredLayoutListener(ringView, 14));
                return;
            }
            int i = ringView.baseColor;
            ringView.stopAnimation();
            ((AnimatedOverlayView) ringView).fraction = 1.0f;
            ringView.currentColor = i;
            Paint paint = ringView.paint;
            paint.setShader(null);
            paint.setColor(i);
            ringView.invalidate();
        }
    }

    public static final void detachOverlayView(CaptureOverlayFragment2 fragment) {
        Object parent;
        View view = fragment.detectionRing;
        if (view == null) {
            parent = null;
        } else {
            parent = view.getParent();
        }
        // Removal needs a ViewGroup parent; with no ring or no parent, the method only clears the
        // field, so repeated calls do no harm.
        if (parent instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) parent;
            if (viewGroup != null) {
                viewGroup.removeView(fragment.detectionRing);
            }
        }
        fragment.detectionRing = null;
    }

    public static final void setOverlayVisibility(CaptureOverlayFragment2 fragment, boolean z) {
        int i;
        // 0 is View.VISIBLE and 4 is View.INVISIBLE, so hidden corner icons keep their layout
        // space; a CaptureOverlayFragment always gets them invisible, whatever the flag.
        if (z && !(fragment instanceof CaptureOverlayFragment)) {
            i = 0;
        } else {
            i = 4;
        }
        // contourView is read again before each icon, and each icon step is skipped while it is
        // null.
        View view = fragment.contourView;
        if (view != null) {
            CaptureViewUtilsKtTmp.setViewVisibility(view, R.id.cameraCaptureIconTopLeft, i);
        }
        View view2 = fragment.contourView;
        if (view2 != null) {
            CaptureViewUtilsKtTmp.setViewVisibility(view2, R.id.cameraCaptureIconTopRight, i);
        }
        View view3 = fragment.contourView;
        if (view3 != null) {
            CaptureViewUtilsKtTmp.setViewVisibility(view3, R.id.cameraCaptureIconBottom, i);
        }
        View view4 = fragment.contourView;
        if (view4 != null) {
            View findViewById = view4.findViewById(R.id.cameraCaptureIconTopCentre);
            if (findViewById != null) {
                findViewById.setVisibility(i);
            }
        }
    }

    public PulseRingView createOverlayView() {
        if (this instanceof CaptureOverlayFragment) {
            return CaptureOverlayFragment.createPulseRingView((CaptureOverlayFragment) this);
        }
        ContourView contourView = this.contourView;
        if (contourView != null) {
            View findViewById = contourView.findViewById(R.id.cameraCaptureIconTopLeft);
            if (findViewById != null) {
                View findViewById2 = contourView.findViewById(R.id.cameraCaptureIconTopCentre);
                if (findViewById2 != null) {
                    // The ring's bounds run from the top-left icon's position to the top-centre
                    // icon's right edge: with the top-left icon at 40,100 and the top-centre icon
                    // at x 200 with width 48, left is 40, top is 100 and right is 248, while the
                    // bottom comes from addHeight on the top-centre icon.
                    Rect rect = GeometryUtils.newRect((int) findViewById.getX(), (int) findViewById.getY(),
                            (int) findViewById2.getX() + findViewById2.getWidth(),
                            GeometryUtils.addHeight(findViewById2, (int) findViewById2.getY()));
                    Context requireContext = requireContext();
                    PulseRingView ringView = new PulseRingView(requireContext, null);
                    // The radius is 23 scaled by the ring's density field, giving 46 when that
                    // density is 2.0.
                    ringView.radius = 23.0f * ringView.density;
                    // store fence before the view is published
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    contourView.addView(ringView, createLayoutParams(rect));
                    return ringView;
                }
            }
        }
        // Null when contourView or either corner icon is missing.
        return null;
    }

    public final void removeOverlayView() {
        AnimatedOverlayView overlayView = this.pulseRing;
        if (overlayView != null) {
            // The animation is stopped before the view is detached, and the field is cleared at
            // the end so that a later call finds nothing to remove.
            overlayView.stopAnimation();
        }
        View view = this.pulseRing;
        ViewParent parent;
        if (view != null) {
            parent = view.getParent();
        } else {
            parent = null;
        }
        if (parent instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) parent;
            if (viewGroup != null) {
                viewGroup.removeView(this.pulseRing);
            }
        }
        this.pulseRing = null;
    }

    public final void refreshDarkenedFrame() {
        ContourView contourView = this.contourView;
        if (contourView != null) {
            DarkenedFrameView darkenedFrameView = contourView.A0E;
            int i = darkenedFrameView.A02;
            darkenedFrameView.A03.setColor(i);
            darkenedFrameView.invalidate();
        }
    }

    public void setMessage(CharSequence charSequence) {
        // Three routes: a CaptureOverlayFragment hands the component to showMessageComponent, any
        // other BaseCaptureOverlayFragment writes it straight into its LithoView's component tree,
        // and every other subclass posts the text to contourView. On the first two routes, a
        // DocumentCaptureOverlayFragment builds the component with its own builder.
        if (this instanceof BaseCaptureOverlayFragment) {
            BaseCaptureOverlayFragment baseFragment = (BaseCaptureOverlayFragment) this;
            boolean isCapture = baseFragment instanceof CaptureOverlayFragment;
            boolean isDocument = baseFragment instanceof DocumentCaptureOverlayFragment;
            if (isCapture) {
                baseFragment.showMessageComponent(isDocument
                        ? DocumentCaptureOverlayFragment.buildMessage((DocumentCaptureOverlayFragment) baseFragment, charSequence, null)
                        : baseFragment.buildMessageComponent(MessageCallbacks.create(charSequence, baseFragment, 117)),
                        FragmentCallbacks.create(baseFragment, 142));
            } else {
                MessageComponent component;
                if (isDocument) {
                    component = DocumentCaptureOverlayFragment.buildMessage((DocumentCaptureOverlayFragment) baseFragment, charSequence, null);
                } else {
                    component = baseFragment.buildMessageComponent(MessageCallbacks.create(charSequence, baseFragment, 117));
                }
                // prepareLithoView runs before lithoView is read; if there is still no view or
                // component tree, the new component is dropped.
                BaseCaptureOverlayFragment.prepareLithoView(baseFragment);
                LithoView lithoView = baseFragment.lithoView;
                if (lithoView != null) {
                    ComponentTree tree = lithoView.A01;
                    if (tree != null) {
                        Component2 root = tree.A0M();
                        // A0q is cleared only when there is no current root or the root is not
                        // equivalent to the new component; an equivalent root leaves it as is
                        // before the new root is set.
                        if (root == null || !root.isEquivalentTo(component)) {
                            tree.A0q = null;
                        }
                        tree.A0U(component);
                        return;
                    }
                }
            }
        } else {
            View view = this.contourView;
            if (view != null) {
                // Without contourView, the message is dropped.
                view.post(new MessageRunnable(this, charSequence));
                return;
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        int traceId = TraceMarkers.begin(753185334);
        NullChecks.checkParameterNotNull(layoutInflater, 0);
        // attachToRoot is false because the fragment framework attaches the returned root itself.
        ViewGroup viewGroup2 = (ViewGroup) LayoutInflaters.inflate(layoutInflater, viewGroup, 2132803937, false);
        Context requireContext = requireContext();
        PhotoRequirementsView photoRequirementsView = new PhotoRequirementsView(requireContext, null, 0);
        photoRequirementsView.setId(R.id.requirementsView);
        // -1 is MATCH_PARENT in both directions; the id set above lets onViewCreated find this
        // view again for subclasses outside BaseCaptureOverlayFragment.
        viewGroup2.addView(photoRequirementsView, new OverlayLayoutParams(-1, -1));
        TraceMarkers.end(36369608, traceId);
        return viewGroup2;
    }

    @Override
    public void onDestroyView() {
        int traceId = TraceMarkers.begin(1538618525);
        // Pending handler work is removed before the views go away, so none of it runs against a
        // destroyed view hierarchy.
        this.handler.removeCallbacksAndMessages(null);
        removeOverlayView();
        super.onDestroyView();
        TraceMarkers.end(-430946089, traceId);
    }

    @Override
    public void onResume() {
        int traceId = TraceMarkers.begin(-2052897385);
        super.onResume();
        // Requires detectionVisualizer from onViewCreated. The resume then clears both the
        // detection ring and the ring view, shows the corner icons, and shows the audible toggle
        // again only when the capture config is enabled, matching onViewCreated, which hides it
        // when the config is disabled.
        View view = this.detectionVisualizer;
        NullChecks.checkNotNull(view);
        view.postInvalidate();
        detachOverlayView(this);
        removeOverlayView();
        setOverlayVisibility(this, true);
        if (getCaptureConfig().isEnabled()) {
            View view2 = this.btnToggleAudible;
            if (view2 != null) {
                view2.setVisibility(0);
            }
        }
        this.waitingToResume = false;
        this.handler.removeCallbacksAndMessages(null);
        TraceMarkers.end(-2008896361, traceId);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        // Every view field must be bound before the listener and animator setup below reads it;
        // most lookups use requireViewById and throw if the layout lacks the id.
        NullChecks.checkParameterNotNull(view, 0);
        this.backButton = ImageViewLookup.findImageView(view, R.id.back_button);
        this.contourView = (ContourView) view.requireViewById(R.id.CameraPreviewOverlayContourView);
        setOverlayVisibility(this, true);
        this.tipView = (TextTipView) view.requireViewById(R.id.tip_view);
        this.detectionVisualizer = (RectDetectionVisualizerView) view.requireViewById(R.id.rectangle);
        this.btnToggleAudible = (ImageButton) view.requireViewById(R.id.btn_toggle_audible);
        this.smartCaptureProgressView = (ProgressBar) view.requireViewById(R.id.smartCaptureProgressView);
        this.progressBarWhite = (ProgressBar) view.requireViewById(R.id.progress_bar_white);
        this.progressBar = (ProgressBar) view.requireViewById(R.id.progress_bar);
        this.helpButton = view.requireViewById(R.id.btn_help);
        this.tipsContainer = (LinearLayout) view.requireViewById(R.id.perf_tips_container);
        this.btnActionable = (Button) view.requireViewById(R.id.actionable_menu_item);
        this.tvTitle = TextViewLookup.findTextView(view, R.id.tv_title);
        if (this instanceof BaseCaptureOverlayFragment) {
            // BaseCaptureOverlayFragment subclasses do not look up requirementsView here and skip
            // its setup while the field is null; other subclasses look up the view that
            // onCreateView added and pass reviewMode where the first path passes false.
            DrawableProvider2 provider = ((ProviderFragment) this).provider;
            if (provider != null) {
                PhotoRequirementsView photoRequirementsView = this.requirementsView;
                if (photoRequirementsView != null) {
                    photoRequirementsView.A00(provider, 2132803824, 2132803823, this.autoCapture, false);
                }
            }
        } else {
            PhotoRequirementsView photoRequirementsView = this.requirementsView = (PhotoRequirementsView) view.requireViewById(R.id.requirementsView);
            DrawableProvider2 provider = ((ProviderFragment) this).provider;
            if (provider != null) {
                photoRequirementsView.A00(provider, 2132804907, 2132804906, this.autoCapture, this.reviewMode);
            }
        }
        ConstraintLayout constraintLayout = (ConstraintLayout) view.requireViewById(R.id.constraintLayout);
        // The constraints are copied from the layout, edited, then applied back; on screens with
        // display density below 2.0, the help button's top margin is replaced by a dimension
        // resource.
        ConstraintEditor constraints = new ConstraintEditor();
        constraints.cloneFrom(constraintLayout);
        if (UiHelpers3.getDisplayDensity(this) < 2.0f) {
            int topMargin = (int) ResourceHelpers.getResources(this).getDimension(2132410466);
            ConstraintEditor.getConstraint(constraints, R.id.btn_help).layout.topMargin = topMargin;
        }
        constraints.applyTo(constraintLayout);
        ImageView view3 = this.backButton;
        NullChecks.checkNotNull(view3);
        ClickBinder2.bindClick(view3, this, 70);
        View view4 = this.helpButton;
        if (view4 == null) {
            NullChecks.throwUninitialized("helpButton");
            throw NothingThrower.createAndThrow();
        }
        boolean z = this.reviewMode;
        View.OnClickListener onClickListener = this.helpClickListener;
        if (z) {
            onClickListener = this.altHelpClickListener;
        }
        view4.setOnClickListener(onClickListener);
        ImageButton toggleButton = this.btnToggleAudible;
        NullChecks.checkNotNull(toggleButton);
        ClickBinder2.bindClick(toggleButton, this, 71);
        View view5 = this.btnActionable;
        NullChecks.checkNotNull(view5);
        view5.setOnClickListener(new MultiClickListener2(this, 62));
        ProgressBar progressBar2 = this.progressBar;
        NullChecks.checkNotNull(progressBar2);
        progressBar2.setProgress(0);
        ProgressBar progressBar3 = this.progressBar;
        NullChecks.checkNotNull(progressBar3);
        progressBar3.setMax(100);
        ProgressBar progressBar4 = this.progressBar;
        NullChecks.checkNotNullWithMessage(progressBar4, StringTable.get(222));
        // The animator targets the setter for the progress property, so each frame calls
        // setProgress within the 0 to 100 range set above.
        ObjectAnimator ofInt = ObjectAnimator.ofInt(progressBar4, "progress", 0, 100);
        this.progressAnimator = ofInt;
        NullChecks.checkNotNull(ofInt);
        ofInt.setStartDelay(500);
        ObjectAnimator objectAnimator = this.progressAnimator;
        NullChecks.checkNotNull(objectAnimator);
        objectAnimator.setDuration(2000);
        // The cast requires every instance to also be a CaptureFlowFragment; a null resultChecker
        // skips the check.
        ResultChecker checker = ((CaptureFlowFragment) this).resultChecker;
        if (checker != null) {
            checker.check();
        }
        View view6 = this.detectionVisualizer;
        NullChecks.checkNotNull(view6);
        // 8 is View.GONE: the detection visualizer and the tip view start hidden and take no
        // space.
        view6.setVisibility(8);
        View textTipView = this.tipView;
        NullChecks.checkNotNull(textTipView);
        textTipView.setVisibility(8);
        // Review mode also relabels the help button, but only when that view is a TextView.
        if (this.reviewMode) {
            ContourView reviewContourView = this.contourView;
            if (reviewContourView != null) {
                reviewContourView.A05 = true;
                reviewContourView.A0G.setVisibility(0);
            }
            View view7 = this.helpButton;
            if (view7 == null) {
                NullChecks.throwUninitialized("helpButton");
                throw NothingThrower.createAndThrow();
            }
            if (view7 instanceof TextView) {
                ((TextView) view7).setText(getString(R.string.string_0x7f1400f8));
            }
        }
        // With the capture config disabled, the audible toggle and both plain progress bars are
        // removed from layout; onResume restores only the toggle, and only when the config is
        // enabled.
        if (!getCaptureConfig().isEnabled()) {
            ImageButton toggleButton2 = this.btnToggleAudible;
            NullChecks.checkNotNull(toggleButton2);
            toggleButton2.setVisibility(8);
            ProgressBar progressBar5 = this.progressBarWhite;
            NullChecks.checkNotNull(progressBar5);
            progressBar5.setVisibility(8);
            ProgressBar progressBar6 = this.progressBar;
            NullChecks.checkNotNull(progressBar6);
            progressBar6.setVisibility(8);
        }
        TextTipView textTipView2 = this.tipView;
        if (textTipView2 != null) {
            DrawableProvider2 drawableProvider2 = ((ProviderFragment) this).provider;
            // The tip setup requires a provider once a tip view exists, and throws otherwise.
            NullChecks.checkNotNull(drawableProvider2);
            textTipView2.A00 = this.eventLogger;
            ImageView imageView = textTipView2.A01;
            Context context = ViewContexts.getContext(textTipView2);
            IconFactory iconFactory = CaptureViewUtilsKtTmp.createMenuIconFactory(drawableProvider2.provider);
            MenuIcon menuIcon = MenuIcon.TIP_ICON;
            ButtonVariant buttonVariant = ButtonVariant.FILLED;
            imageView.setImageDrawable(iconFactory.createIcon(context, menuIcon, IconSize.SIZE_24, buttonVariant));
            ThemeStyleUtils.resolveColorAttr(context, R.attr.attr_0x7f040b24);
            IconFactory iconFactory2 = CaptureViewUtilsKtTmp.createMenuIconFactory(drawableProvider2.provider);
            MenuIcon menuIcon2 = MenuIcon.MANUAL_CAPTURE_ICON;
            IconSize colorSpec2 = IconSize.SIZE_20;
            Drawable manualIcon = iconFactory2.createIcon(context, menuIcon2, colorSpec2, buttonVariant);
            Map icons = textTipView2.A05;
            // Icons are keyed by boxed CaptureState ordinals, so lookups must use the same Integer
            // keys rather than the enum constants; the manual capture and ID type detection states
            // share one drawable.
            putStateIcon(manualIcon, CaptureState.MANUAL_CAPTURE.ordinal(), icons);
            putStateIcon(manualIcon, CaptureState.ID_TYPE_DETECTION.ordinal(), icons);
            ThemeStyleUtils.resolveColorAttr(context, R.attr.attr_0x7f040b60);
            Integer idFoundKey = CaptureState.ID_FOUND.ordinal();
            putStateIcon(CaptureViewUtilsKtTmp.createMenuIconFactory(drawableProvider2.provider).createIcon(context, MenuIcon.ID_FOUND_ICON, colorSpec2, buttonVariant), idFoundKey, icons);
            ThemeStyleUtils.resolveColorAttr(context, R.attr.attr_0x7f040b4c);
            Integer holdingSteadyKey = CaptureState.HOLDING_STEADY.ordinal();
            putStateIcon(CaptureViewUtilsKtTmp.createMenuIconFactory(drawableProvider2.provider).createIcon(context, MenuIcon.HOLDING_STEADY_ICON, colorSpec2, buttonVariant), holdingSteadyKey, icons);
            // The automatic capturing state stores an icon with no drawable, and the manual
            // capturing state is given the same entry that mapGet returns for it.
            putStateIcon(null, CaptureState.CAPTURING_AUTOMATIC.ordinal(), icons);
            icons.put(CaptureState.CAPTURING_MANUAL.ordinal(), Helpers.mapGet(icons, CaptureState.CAPTURING_AUTOMATIC.ordinal()));
        }
        Context requireContext = requireContext();
        ProgressBar progressBar7 = this.smartCaptureProgressView;
        NullChecks.checkNotNull(progressBar7);
        int color = ThemeStyleUtils.resolveColorAttr(requireContext, R.attr.attr_0x7f040b27);
        Drawable indeterminateDrawable = progressBar7.getIndeterminateDrawable();
        PorterDuff.Mode mode = PorterDuff.Mode.SRC_IN;
        // SRC_IN keeps the spinner's shape and replaces its colours with the theme colour; the
        // white bar below gets the same treatment with another attribute.
        indeterminateDrawable.setColorFilter(color, mode);
        Context requireContext2 = requireContext();
        ProgressBar progressBar8 = this.progressBarWhite;
        NullChecks.checkNotNull(progressBar8);
        int color2 = ThemeStyleUtils.resolveColorAttr(requireContext2, R.attr.attr_0x7f040b24);
        Drawable indeterminateDrawable2 = progressBar8.getIndeterminateDrawable();
        indeterminateDrawable2.setColorFilter(color2, mode);
        // Replays a tip requested through showTipOnUiThread before contourView existed.
        if (this.helpShown) {
            showStringResource(this, R.string.string_0x7f1401a4);
        }
    }
}
