/*
 * Keeps a clipped frame layout visible above the keyboard by computing a target scale and vertical
 * offset from the keyboard height and window geometry, then moving the layout's scale, translation
 * and a set of views' transition alpha toward that target. A transition is driven either by this
 * object's own 0-to-1 ValueAnimator (200 ms, or 340 ms when continued with spring-stepped start
 * values) or, on API 30 and up, by an AnimationController whose started, progress, finished,
 * cancelled and released callbacks feed the same applyProgress path. attach must run first: it
 * binds the host view and layout, immediately or once laid out, and registers global-layout and
 * pre-draw listeners; reset undoes all of it. Start values captured by beginTransition and the
 * shared targetState, stateMode and stateTarget are read by applyProgress, isSameTarget and every
 * listener.
 */
package app.messaging;

import androidx.core.graphics.Insets;

import androidx.core.view.WindowInsetsCompat;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.os.Build;
import android.os.SystemClock;
import android.view.Display;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;

import com.facebook.messaging.quicksnap.consumption.viewer.MsgrQuicksnapViewerFragment;
import com.facebook.messaging.quicksnap.creation.ui.ClippedQuicksnapFrameLayout;
import com.facebook.messaging.quicksnap.creation.ui.MsgrQuicksnapCornerArcCaptionView;
import com.facebook.orca.sheul.R;

import dalvik.annotation.optimization.NeverInline;

import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;

/**
 * Scales and shifts the Quicksnap layout so it stays visible above the keyboard.
 *
 * The change is animated with a ValueAnimator; on Android 11+ an AnimationController
 * may drive the transition instead.
 */
public final class QuicksnapLayoutAnimator implements GestureHandler, ViewTreeObserver.OnGlobalLayoutListener, ViewTreeObserver.OnPreDrawListener {

    // View ids whose transition alpha follows the layout transform
    public static final List TRANSITION_VIEW_IDS = Arrays.asList(
            R.id.id_0x7f0b005f, R.id.id_0x7f0b0c69, R.id.id_0x7f0b0c74);

    // Combined list of ids using LAYER_IDS
    public static final List SHARED_VIEW_IDS = ListUtils.mapIds(
            new IdMapper(ViewIds.LAYER_IDS, 1), TRANSITION_VIEW_IDS);

    /**
     * startTransition picks SHOW_INTERPOLATOR when ValueChecks.isNotOne(mode) is true and
     * HIDE_INTERPOLATOR otherwise, storing the choice in interpolator.
     */
    public static final Interpolator SHOW_INTERPOLATOR = new ShowInterpolator();
    public static final Interpolator HIDE_INTERPOLATOR = new HideInterpolator();

    /**
     * Last alpha applied by applyTransform; beginTransition copies it into stateValue as the start
     * alpha, and onControlCancelled makes it the new stateTarget so nothing jumps.
     */
    public float transitionAlpha;
    public float alphaVelocity;
    /**
     * stateValue and the three fields below are the start values of the current transition,
     * captured by beginTransition or advanced by the spring step in scheduleTransition;
     * applyProgress interpolates from them to targetState and stateTarget.
     */
    public float stateValue;
    public float scaleValue;
    public float translationXValue;
    public float translationYValue;
    /**
     * Sums the remaining times of spring continuations; zeroed whenever a fresh RESET transition
     * begins.
     */
    public float accumulatedTime;
    /**
     * Spring velocities carried between continuations in scheduleTransition; beginTransition
     * zeroes all four.
     */
    public float scaleVelocity;
    /**
     * End alpha, always derived from stateMode through ViewHelpers.stateCodeOf; isSameTarget
     * compares against it.
     */
    public float stateTarget;
    public float translationXVelocity;
    public float translationYVelocity;
    /**
     * Stored start time, used only to measure elapsed time when a running RESET animation is
     * continued.
     */
    public long animationStartMs;
    public ValueAnimator animator;
    /**
     * Scratch rectangle filled by mapRect in centerLayout and updateForKeyboardHeight.
     */
    public Rect bounds;
    /**
     * Non-null from attachToView until reset; attach uses it to tell a first binding from a
     * rebinding.
     */
    public View hostView;
    public View shadowView;
    public ViewTreeObserver observer;
    public Interpolator interpolator;
    public AnimationController animationController; // API 30+ path
    public AnimationController fallbackController;
    public AnimationTarget target;
    public ViewerFragmentHolder fragmentHolder;
    /**
     * End scale and vertical offset of the transition; the horizontal translation always targets
     * 0.
     */
    public LayoutState targetState;
    public ClippedQuicksnapFrameLayout layout;
    /**
     * Compared by identity against the IntConstants values NONE, HIDDEN, SHOWN and RESET.
     */
    public Integer stateMode;
    /**
     * Returns the Iterable of int view ids that attachToView looks up under the host view.
     */
    public Function0 idsProvider;
    /**
     * Consulted only when primaryHostProvider returns null.
     */
    public Function0 fallbackHostProvider;
    public Function0 primaryHostProvider;
    /**
     * Set by attach and cleared by reset; while false, keyboard updates are ignored and the
     * listeners drift back to the default state.
     */
    public boolean active;
    /**
     * Two-int buffer for getLocationInWindow.
     */
    public int[] locationBuf;
    /**
     * Views found for idsProvider's ids; they get the transition alpha and layer types, and reset
     * replaces them with an empty array.
     */
    public View[] animatedViews;

    /**
     * Starts the ValueAnimator, creating it if needed.
     */
    private void startAnimation(final long durationMs, final long startTimeMs) {
        // Only stored, never handed to the animator, which starts now; scheduleTransition later
        // subtracts it from the current animation time to see how far a running RESET has got.
        this.animationStartMs = startTimeMs;

        ValueAnimator va = this.animator;
        // The animator is built once and its listeners are attached only here, so reuse never
        // stacks duplicate listeners; later calls only change the duration and restart.
        if (va == null) {
            final float[] pair = ViewUtils2.newFloatPair();
            final float[] fp = pair;
            fp[0] = 0.0f;
            fp[1] = 1.0f;
            va = ValueAnimator.ofFloat(fp);
            UiFactory.applyLinearInterpolator(va);

            AnimatorUpdateDispatcher3.attachListener(va, this, 13);
            SwitchAnimatorListener.attachListener(va, this, 9);
            this.animator = va;
        }

        // 200 ms when coming from startTransition, 340 ms from the spring path in
        // scheduleTransition.
        va.setDuration(durationMs);
        AnimatorStarter.start(va);
    }

    /**
     * Attaches the host view to the primary or the fallback AnimationController.
     */
    private void dispatchToController(final View hostView) {
        // The primary host wins; each path caches its own controller, and the fallback one is
        // owned by DefaultOwner.INSTANCE rather than this object.
        AnimationHost host = (AnimationHost) this.primaryHostProvider.invoke();
        AnimationController controller;
        if (host != null) {
            controller = this.animationController;
            if (controller == null) {
                controller = new AnimationController(this, host);
            }
            this.animationController = controller;
        } else {
            host = (AnimationHost) this.fallbackHostProvider.invoke();
            if (host == null) {
                // With neither host available no controller is created and nothing is attached.
                return;
            }
            controller = this.fallbackController;
            if (controller == null) {
                controller = new AnimationController(DefaultOwner.INSTANCE, host);
            }
            this.fallbackController = controller;
        }

        controller.attach(hostView);
    }

    /**
     * Binds the animator to a laid-out host view and layout.
     */
    public static final void attachToView(final View hostView,
                                          final QuicksnapLayoutAnimator self,
                                          final ClippedQuicksnapFrameLayout layout) {
        // Set first because centerLayout and the later listener callbacks read these fields.
        self.hostView = hostView;
        self.layout = layout;

        // Collect the views for the provided ids
        final Iterable ids = (Iterable) self.idsProvider.invoke();
        // Ids with no matching view are skipped, so animatedViews may be shorter than the id list
        // or empty.
        final AbstractCollection<View> viewList = CollectionFactory.newCollection();
        final Iterator idIter = ids.iterator();

        while (idIter.hasNext()) {
            final int id = RuntimeHelpers.nextInt(idIter);
            final View v = hostView.findViewById(id);
            if (v != null) {
                viewList.add(v);
            }
        }

        self.animatedViews = viewList.toArray(new View[0]);

        // Use hardware layers unless the hard keyboard is hidden
        if (self.animationController != null) {
            final Configuration config = hostView.getResources().getConfiguration();
            if (config.hardKeyboardHidden != 1) {
                final View[] views = self.animatedViews;
                int i = 0;
                while (i < views.length) {
                    // Layer type 2 is View.LAYER_TYPE_HARDWARE.
                    views[i].setLayerType(2, (android.graphics.Paint) null);
                    ++i;
                }
            }
        }

        // Place the shadow view between the two anchors on the z axis
        final View shadowCandidate = hostView.findViewById(R.id.id_0x7f0b0c7f);
        final View anchor1 = hostView.findViewById(R.id.id_0x7f0b005f);
        final View anchor2 = hostView.findViewById(R.id.id_0x7f0b0c77);

        if (shadowCandidate != null && anchor1 != null && anchor2 != null) {
            float avgZ = anchor1.getZ();
            float other = anchor2.getZ();
            // getZ is elevation plus translationZ, so this puts the shadow's z midway between the
            // anchors: anchors at 4 and 10 with shadow elevation 2 give translationZ 5 and z 7.
            shadowCandidate.setTranslationZ((avgZ + other) / 2.0f - shadowCandidate.getElevation());
            // Recorded only when all three views exist, so reset clears only a translationZ set
            // here.
            self.shadowView = shadowCandidate;
        }

        // Register view tree listeners
        final ViewTreeObserver vto = hostView.getViewTreeObserver();
        // Both listeners are removed in reset; the observer is kept so reset can use it while it
        // is still alive.
        vto.addOnGlobalLayoutListener(self);
        vto.addOnPreDrawListener(self);
        self.observer = vto;

        // Tell the viewer that the host is attached
        final MsgrQuicksnapViewerFragment viewer = self.fragmentHolder.fragment.viewerFragment;
        if (viewer != null) {
            final ViewerTaskRunner runner = viewer.viewerController;
            if (runner != null) {
                // Cleared again in reset.
                runner.hostAttached = true;
            }
        }

        // Runs last so pivot recentring works on the bound layout; it may start a transition.
        self.centerLayout(layout);
    }

    /**
     * Moves back to the default state when not active and the keyboard is not visible.
     */
    public static final void refreshIfVisible(final QuicksnapLayoutAnimator self) {
        // Acts only while inactive and bound to a host.
        if (self.active) return;
        final View host = self.hostView;
        if (host == null) return;
        final WindowInsetsCompat inset = InsetsFinder.findInsets(host);
        if (inset == null) {
            self.scheduleTransition(LayoutState.DEFAULT, false);
            return;
        }
        // When insets of type 8 are visible nothing changes; both other branches ask for the
        // default state with secondParam false, which leads straight to a 200 ms HIDDEN-mode
        // transition.
        if (!inset.isVisible(8)) {
            self.scheduleTransition(LayoutState.DEFAULT, false);
            return;
        }
    }

    /**
     * Resets when not active and already heading to the default state, unless the controller is active.
     */
    @NeverInline
    public static final void animateIfAllowed(final QuicksnapLayoutAnimator self) {
        if (self.active) return;
        // Tears down only when the current target already equals DEFAULT with the hiding flag
        // false.
        if (!self.isSameTarget(LayoutState.DEFAULT, false)) return;
        if (Build.VERSION.SDK_INT >= 30) {
            final AnimationController ctrl = self.animationController;
            // Never reset while the API 30+ controller is still driving the transform.
            if (ctrl != null && ctrl.isActive()) return;
        }
        self.reset();
    }

    /**
     * Interpolates between the start values and the target values.
     */
    public static final void applyProgress(final QuicksnapLayoutAnimator self,
                                           final float progress,
                                           final float reversedProgress) {
        // Linear blend from captured starts to targets: scaleValue 1, target scale 0.8 and
        // reversedProgress 0.25 give 0.95; horizontal translation always heads to 0.
        final float newScale = self.scaleValue + (self.targetState.scale - self.scaleValue) * reversedProgress;
        final float newTx = self.translationXValue + (0.0f - self.translationXValue) * reversedProgress;
        final float newTy = self.translationYValue + (self.targetState.offset - self.translationYValue) * reversedProgress;
        final float newAlpha = self.stateValue + (self.stateTarget - self.stateValue) * reversedProgress;

        applyTransform(self, newScale, newTx, newTy, newAlpha);

        final Integer mode = self.stateMode;
        // The target hears raw progress only outside NONE mode, with the visibility flag taken
        // from isNotOne(mode).
        if (mode != IntConstants.NONE) {
            self.target.onProgress(progress, ValueChecks.isNotOne(mode));
        }
    }

    /**
     * Sets scale, translations and transition alpha and reports the transform to the target.
     */
    public static final void applyTransform(final QuicksnapLayoutAnimator self,
                                            final float scale,
                                            final float tx,
                                            final float ty,
                                            final float transitionAlpha) {
        final ClippedQuicksnapFrameLayout l = self.layout;
        // Without a layout the transform and the target callback are skipped, but the alpha is
        // still stored and applied.
        if (l != null) {
            l.setScaleX(scale);
            l.setScaleY(scale);
            l.setTranslationX(tx);
            l.setTranslationY(ty);
            self.target.onTranslate(scale, tx, ty);
        }
        self.transitionAlpha = transitionAlpha;

        // Transition alpha is pushed to the views only on API 30 and up.
        if (Build.VERSION.SDK_INT >= 30) {
            final View[] views = self.animatedViews;
            int i = 0;
            while (i < views.length) {
                views[i].setTransitionAlpha(transitionAlpha);
                ++i;
            }
        }
    }

    /**
     * Captures the current values as the start of a transition to the given state.
     */
    private void beginTransition(final LayoutState state, final Integer mode) {
        this.targetState = state;
        this.stateMode = mode;
        this.stateTarget = ViewHelpers.stateCodeOf(ValueChecks.isNotOne(mode) ? 1 : 0);
        // Starts from the alpha last applied, so an interrupted transition continues from what is
        // on screen.
        this.stateValue = this.transitionAlpha;
        this.scaleVelocity = 0.0f;
        this.translationXVelocity = 0.0f;
        this.translationYVelocity = 0.0f;
        this.alphaVelocity = 0.0f;

        final ClippedQuicksnapFrameLayout l = this.layout;
        // Without a layout the previous start values for scale and translation are kept.
        if (l != null) {
            this.scaleValue = l.getScaleX();
            this.translationXValue = l.getTranslationX();
            this.translationYValue = l.getTranslationY();
        }

        // Prepare the caption fade for the transition
        if (mode != IntConstants.NONE) {
            // The cast requires target to be a CaptionAnimationTarget whenever mode is not NONE,
            // or a ClassCastException follows.
            final CaptionHolder caption = ((CaptionAnimationTarget) this.target).fragment.dialResultsController;
            if (caption != null) {
                final MsgrQuicksnapCornerArcCaptionView captionView = caption.captionView;
                // For an instant caption that is collapsible and hidden, instant mode is switched
                // off; otherwise the fade restarts from its current progress, which
                // CaptionAnimationTarget.onProgress then interpolates from.
                if (captionView.instant) {
                    CaptionModel model;
                    if (captionView.collapsible && (model = captionView.caption) != null && !model.visible) {
                        captionView.instant = false;
                    } else {
                        final FadeAnimator anim = captionView.animState;
                        FadeHelpers.resetFade(anim);
                        anim.startAlpha = anim.progress;
                    }
                }
            }
        }

        // Ensure hardware layer set
        final View[] views = this.animatedViews;
        int i = 0;
        while (i < views.length) {
            views[i].setLayerType(2, (android.graphics.Paint) null);
            ++i;
        }
    }

    /**
     * Starts a 200ms transition unless the controller is active or the same transition is running.
     */
    private void startTransition(final LayoutState state, final Integer mode, final long startTimeMs) {
        if (Build.VERSION.SDK_INT >= 30) {
            final AnimationController ctrl = this.animationController;
            // While the controller drives, its callbacks own the transform and this request is
            // dropped.
            if (ctrl != null && ctrl.isActive()) return;
        }

        final boolean hide = ValueChecks.isNotOne(mode);
        // Repeated requests for the same target do not restart an animation already running.
        if (this.isSameTarget(state, hide)) {
            final Animator a = this.animator;
            if (a != null && a.isRunning()) return;
        }

        this.beginTransition(state, mode);
        this.interpolator = (hide ? SHOW_INTERPOLATOR : HIDE_INTERPOLATOR);
        this.startAnimation(200L, startTimeMs);
    }

    /**
     * Schedules a transition aligned to the display frame time; without a controller, a running
     * reset transition is continued with damped spring values.
     */
    private void scheduleTransition(final LayoutState state, final boolean secondParam) {
        final long animTime = AnimationUtils.currentAnimationTimeMillis();
        // Frame length from the display refresh rate: 60 Hz, the fallback, gives 1000/60 truncated
        // to 16 ms, and 90 Hz gives 11 ms.
        float refreshRate = 60.0f;
        final ClippedQuicksnapFrameLayout l = this.layout;
        if (l != null) {
            final Display d = l.getDisplay();
            if (d != null) refreshRate = d.getRefreshRate();
        }
        long frameTime = (long) (1000.0f / refreshRate);

        if (!secondParam) {
            // Without secondParam the transition is HIDDEN mode, stamped one frame in the past.
            this.startTransition(state, IntConstants.HIDDEN, animTime - frameTime);
            return;
        }

        final long afterDelta = SystemClock.uptimeMillis();
        // diff is what remains of the current frame after the time spent since animTime; startTime
        // backs off from now by that amount, passed with diff's sign to
        // QuicksnapHelpers.zeroIfNegative.
        final long diff = frameTime - (afterDelta - animTime);
        final long clamped = QuicksnapHelpers.zeroIfNegative(diff < 0L ? -1 : diff == 0L ? 0 : 1, diff);
        final long startTime = afterDelta - clamped;

        // With a controller the request is always a SHOWN transition; without one, only HIDDEN
        // mode, or RESET with the animator running, reaches the spring path below.
        if (this.animationController == null) {
            final Integer mode = this.stateMode;
            if (mode != IntConstants.HIDDEN) {
                if (mode != IntConstants.RESET) {
                    this.startTransition(state, IntConstants.SHOWN, startTime);
                    return;
                }
                final Animator a = this.animator;
                if (a == null || !a.isRunning()) {
                    this.startTransition(state, IntConstants.SHOWN, startTime);
                    return;
                }
            }
            final long adjusted = startTime - 12L;
            final ValueAnimator curAnim = this.animator;
            if (curAnim != null && this.stateMode == IntConstants.RESET && curAnim.isRunning()) {
                // Continue from where the running animation is
                final float fraction = curAnim.getAnimatedFraction();
                final long duration = curAnim.getDuration();
                final long startFromAnim = AnimationUtils.currentAnimationTimeMillis() - this.animationStartMs;
                final long zeroed = startFromAnim < 0L ? 0L : startFromAnim;
                final float remaining = Math.max(fraction * duration, zeroed)
                        - (AnimationUtils.currentAnimationTimeMillis() - adjusted);

                // Critically damped spring step
                float t = (remaining < 0.0f ? 0.0f : remaining) / 1000.0f;
                float kd;
                if (1000.0f * t < 340.0f) {
                    kd = (float) Math.exp(-SpringConstants.angularFrequency * t);
                } else {
                    kd = 0.0f;
                }
                float sk = SpringConstants.angularFrequency;

                // scale
                final float currentScale = this.scaleValue;
                final LayoutState current = this.targetState;
                final float targetScale = current.scale;
                final float scaleDiff = currentScale - targetScale;
                float sVel = this.scaleVelocity;
                // Closed-form critically damped step: x = (x0 + (v0 + ωx0)t)e^-ωt and v = (v0 −
                // ω(v0 + ωx0)t)e^-ωt; with v0 0 and ωt 1 the gap shrinks to 2/e, about 0.74 of
                // itself.
                final float scalePosterior = sVel + sk * scaleDiff;
                this.scaleVelocity = (sVel - sk * scalePosterior * t) * kd;
                this.scaleValue = targetScale + (scaleDiff + scalePosterior * t) * kd;

                // translationX
                final float curTX = this.translationXValue;
                final float targetTX = 0.0f;
                final float txDiff = curTX - targetTX;
                float txVel = this.translationXVelocity;
                final float txPosterior = txVel + sk * txDiff;
                this.translationXVelocity = (txVel - sk * txPosterior * t) * kd;
                this.translationXValue = targetTX + (txDiff + txPosterior * t) * kd;

                // translationY
                final float curTY = this.translationYValue;
                final float targetTY = current.offset;
                final float tyDiff = curTY - targetTY;
                float tyVel = this.translationYVelocity;
                final float tyPosterior = tyVel + sk * tyDiff;
                this.translationYVelocity = (tyVel - sk * tyPosterior * t) * kd;
                this.translationYValue = targetTY + (tyDiff + tyPosterior * t) * kd;

                // alpha
                final float curAlpha = this.stateValue;
                final float targetAlpha = this.stateTarget;
                final float aDiff = curAlpha - targetAlpha;
                float aVel = this.alphaVelocity;
                final float aPosterior = aVel + sk * aDiff;
                this.alphaVelocity = (aVel - sk * aPosterior * t) * kd;
                this.stateValue = targetAlpha + (aDiff + aPosterior * t) * kd;

                this.accumulatedTime += remaining;
                // Values are stepped toward the old target, then the target is swapped, so the new
                // 340 ms run starts from the advanced values while the mode stays RESET.
                this.targetState = state;
            } else {
                // Fresh start: the current on-screen values become the start of a RESET
                // transition.
                this.beginTransition(state, IntConstants.RESET);
                this.accumulatedTime = 0.0f;
            }
            this.startAnimation(340L, adjusted);
            return;
        } else {
            this.startTransition(state, IntConstants.SHOWN, startTime);
            return;
        }
    }

    /**
     * Moves the pivot to the center of the clip bounds, keeping the layout in place.
     */
    private void centerLayout(final ClippedQuicksnapFrameLayout layout) {
        RectFactory.checkNotNull(layout);
        final Rect rect = this.bounds;
        layout.mapRect(rect);
        final float scaleDelta = 1.0f - layout.getScaleX();
        // Moving the pivot from p to c at scale s shifts the view by (c − p)(1 − s), so
        // translation is compensated by the opposite amount: scale 0.8, pivot 100, centre 150 adds
        // −10.
        layout.setTranslationX(layout.getTranslationX() + ((layout.getPivotX() - rect.exactCenterX()) * scaleDelta));
        layout.setTranslationY(layout.getTranslationY() + ((layout.getPivotY() - rect.exactCenterY()) * scaleDelta));
        layout.setPivotX(rect.exactCenterX());
        layout.setPivotY(rect.exactCenterY());
        // At scale 1 there is nothing to undo; otherwise a NONE-mode transition to DEFAULT starts,
        // which skips the target callbacks and the caption setup.
        if (scaleDelta == 0.0f) return;
        this.startTransition(LayoutState.DEFAULT, IntConstants.NONE, SystemClock.uptimeMillis());
    }

    private boolean isSameTarget(final LayoutState state, final boolean hiding) {
        // NONE mode never matches, so callers always start a new transition from it; otherwise the
        // state and the alpha code for the hiding flag must both match.
        if (this.stateMode == IntConstants.NONE) return false;
        if (!Checks.areEqual(state, this.targetState)) return false;
        return this.stateTarget == ViewHelpers.stateCodeOf(hiding ? 1 : 0);
    }

    public final void reset() {
        this.active = false;
        final Animator a = this.animator;
        // Cancelled before the identity transform is applied, so no later update can overwrite it.
        if (a != null) a.cancel();

        applyTransform(this, 1.0f, 0.0f, 0.0f, 1.0f);

        final View host = this.hostView;
        if (host != null) {
            final MsgrQuicksnapViewerFragment viewer = this.fragmentHolder.fragment.viewerFragment;
            if (viewer != null) {
                final ViewerTaskRunner runner = viewer.viewerController;
                if (runner != null) runner.hostAttached = false;
            }
            final ViewTreeObserver vto = this.observer;
            final ViewTreeObserver toUse;
            // A dead observer cannot remove listeners, so the host's current observer is used
            // instead.
            if (vto == null || !vto.isAlive()) {
                toUse = host.getViewTreeObserver();
            } else {
                toUse = vto;
            }
            toUse.removeOnGlobalLayoutListener(this);
            toUse.removeOnPreDrawListener(this);
        }
        this.observer = null;
        this.hostView = null;

        // Controllers exist only on API 30 and up, since attach returns earlier on older versions.
        if (Build.VERSION.SDK_INT >= 30) {
            final AnimationController p = this.animationController;
            if (p != null) p.detach();
            final AnimationController f = this.fallbackController;
            if (f != null) f.detach();
        }

        final ClippedQuicksnapFrameLayout l = this.layout;
        if (l != null) l.resetPivot();
        this.layout = null;

        // set layer type NONE for animated views
        final View[] views = this.animatedViews;
        int i = 0;
        while (i < views.length) {
            // Layer type 0 is View.LAYER_TYPE_NONE.
            views[i].setLayerType(0, (android.graphics.Paint) null);
            ++i;
        }
        this.animatedViews = new View[0];

        final View sv = this.shadowView;
        if (sv != null) sv.setTranslationZ(0.0f);
        this.shadowView = null;

        // Leaves the animator pointing at DEFAULT in HIDDEN mode, with stateTarget derived the
        // usual way.
        this.targetState = LayoutState.DEFAULT;
        this.stateMode = IntConstants.HIDDEN;
        this.stateTarget = ViewHelpers.stateCodeOf(ValueChecks.isNotOne(this.stateMode) ? 1 : 0);
    }

    public final void updateForKeyboardHeight(final int keyboardHeight) {
        final ClippedQuicksnapFrameLayout l = this.layout;
        // Ignored until a layout is bound and while inactive.
        if (l == null) return;
        if (!this.active) return;

        LayoutState mutatedState;
        boolean hiddenKeyboard;

        if (keyboardHeight > 0) {
            hiddenKeyboard = true;
            final View root = l.getRootView();
            final int[] loc = this.locationBuf;
            // loc[1] is the root view's top within the window.
            root.getLocationInWindow(loc);

            final Rect rect = this.bounds;
            l.mapRect(rect);
            final WindowInsetsCompat insets = InsetsFinder.findInsets(l);
            Insets value;
            final int top;
            if (insets != null) {
                // top is the inset value for key 647, or 0 when any part is missing.
                value = insets.insets.getValue(647);
                if (value != null) top = value.value;
                else top = 0;
            } else {
                top = 0;
            }

            // The layout's clip centre in its parent's coordinates.
            final float topCoord = l.getTop() + rect.exactCenterY();
            final float height = rect.height();
            final float topInset = NumberUtils.clampNonNegative(top - loc[1]);
            // Space above the keyboard: root height 2000, keyboard 800, loc[1] 0, top 100 and
            // density 3 give topInset 100 and 2000 − 800 − 100 − 48 = 1052.
            final float maxAvailable = l.getRootView().getHeight() - keyboardHeight - loc[1]
                    - topInset - l.getResources().getDisplayMetrics().density * 16.0f;

            // No space or zero clip height falls back to DEFAULT.
            if (!(maxAvailable <= 0.0f) && !(height <= 0.0f)) {
                float mutatedScale;
                float mutatedOffset;
                // A layout that fits keeps scale 1, with its bottom edge at topInset +
                // maxAvailable; a taller one is scaled to fit and centred: height 1200 gives
                // 1052/1200 ≈ 0.877, and topCoord 700 gives offset 100 + 526 − 700 = −74.
                if (height <= maxAvailable) {
                    mutatedOffset = topInset + maxAvailable - height / 2.0f - topCoord;
                    mutatedScale = 1.0f;
                } else {
                    mutatedScale = maxAvailable / height;
                    mutatedOffset = topInset + maxAvailable / 2.0f - topCoord;
                }

                mutatedState = new LayoutState();
                mutatedState.scale = mutatedScale;
                mutatedState.offset = mutatedOffset;
            } else {
                mutatedState = LayoutState.DEFAULT;
            }
        } else {
            hiddenKeyboard = false;
            mutatedState = LayoutState.DEFAULT;
        }

        // No-op when the same target and visibility are already in place.
        if (this.isSameTarget(mutatedState, hiddenKeyboard)) return;

        // While the controller is active only record the target; otherwise animate to it
        if (Build.VERSION.SDK_INT >= 30) {
            final AnimationController ctrl = this.animationController;
            if (ctrl != null && ctrl.isActive()) {
                final Animator a = this.animator;
                if (a != null) a.cancel();
                // Only recorded, as SHOWN for a positive keyboard height and HIDDEN otherwise;
                // onControlFinished schedules it later.
                final Integer newMode = hiddenKeyboard ? IntConstants.SHOWN : IntConstants.HIDDEN;
                this.targetState = mutatedState;
                this.stateMode = newMode;
                this.stateTarget = ViewHelpers.stateCodeOf(ValueChecks.isNotOne(newMode) ? 1 : 0);
                return;
            }
        }

        this.scheduleTransition(mutatedState, hiddenKeyboard);
    }

    public final void attach(final View hostView) {
        Checks.checkNotNull(hostView);
        // Below API 30 the whole animator stays inactive.
        if (Build.VERSION.SDK_INT < 30) return;
        this.active = true;
        this.dispatchToController(hostView);

        final ClippedQuicksnapFrameLayout primary = (ClippedQuicksnapFrameLayout) QuicksnapHelpers.findPrimaryActionView(hostView);
        if (primary == null) return;

        if (this.hostView == null) {
            // Bound now if the layout is laid out; otherwise a LayoutChangeListener is registered
            // with the same three arguments.
            if (primary.isLaidOut()) {
                attachToView(hostView, this, primary);
            } else {
                primary.addOnLayoutChangeListener(new LayoutChangeListener(hostView, this, primary));
            }
        } else {
            // The host is still bound but onPreDraw dropped the layout, so it is rebound and
            // recentred.
            if (this.layout == null) {
                this.layout = primary;
                this.centerLayout(primary);
            }
        }
    }

    public final boolean hasActiveController() {
        if (Build.VERSION.SDK_INT < 30) return false;
        // The fallback controller is consulted only when no primary one exists.
        AnimationController c = this.animationController;
        if (c == null) {
            c = this.fallbackController;
            if (c == null) return false;
        }
        return c.isReady();
    }

    @Override
    public void onControlCancelled() {
        final ClippedQuicksnapFrameLayout l = this.layout;
        if (l != null) {
            // The current on-screen scale and offset become the target, and stateTarget takes the
            // current alpha, so a cancelled control leaves nothing to animate until
            // refreshIfVisible asks for the default.
            final float scale = l.getScaleX();
            final float transY = l.getTranslationY();
            final LayoutState lm = new LayoutState();
            lm.scale = scale;
            lm.offset = transY;
            this.targetState = lm;
        }
        this.stateTarget = this.transitionAlpha;
        refreshIfVisible(this);
    }

    @Override
    public void onControlReleased() {
        final View host = this.hostView;
        if (host != null) {
            final WindowInsetsCompat insets = InsetsFinder.findInsets(host);
            // Stays put while insets of type 8 are visible.
            if (insets != null && insets.isVisible(8)) {
                return;
            }
        }
        animateIfAllowed(this);
    }

    @Override
    public void onControlProgress(final float fraction, final float interpolated) {
        // Both values pass through unchanged, unlike onAnimatorUpdate.
        applyProgress(this, fraction, interpolated);
    }

    @Override
    public void onControlFinished() {
        if (this.active) {
            // The target recorded while the controller ran is scheduled, with secondParam taken
            // from isNotOne(stateMode).
            this.scheduleTransition(this.targetState, ValueChecks.isNotOne(this.stateMode));
        } else {
            refreshIfVisible(this);
        }
    }

    @Override
    public void onControlStarted() {
        final Animator a = this.animator;
        // Cancelled so the animator and the controller never write the transform at once; an
        // inactive instance heads to DEFAULT in HIDDEN mode.
        if (a != null) a.cancel();
        final LayoutState lm = this.active ? this.targetState : LayoutState.DEFAULT;
        final Integer mode = this.active ? (ValueChecks.isNotOne(this.stateMode) ? IntConstants.SHOWN : IntConstants.HIDDEN) : IntConstants.HIDDEN;
        this.beginTransition(lm, mode);
    }

    @Override
    public void onAnimatorUpdate(final float v) {
        final boolean hiding = ValueChecks.isNotOne(this.stateMode);
        // When isNotOne(mode) is false, v 0.25 becomes 0.75, so the run starts at the target
        // values and ends at the captured start values.
        final float reversed = hiding ? v : (1.0f - v);
        applyProgress(this, reversed, reversed);
    }

    @Override
    public void onGlobalLayout() {
        refreshIfVisible(this);
    }

    @Override
    public boolean onPreDraw() {
        // Always returns true so drawing goes ahead; work is done only when inactive and the
        // layout is not VISIBLE.
        if (this.active) return true;
        final ClippedQuicksnapFrameLayout l = this.layout;
        if (l == null || l.getVisibility() == View.VISIBLE) return true;

        // reset transform once the layout is hidden
        applyTransform(this, 1.0f, 0.0f, 0.0f, this.transitionAlpha);
        final ClippedQuicksnapFrameLayout l2 = this.layout;
        if (l2 != null) l2.resetPivot();
        this.layout = null;
        return true;
    }
}
