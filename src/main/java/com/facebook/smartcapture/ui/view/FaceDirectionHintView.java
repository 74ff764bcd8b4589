/*
 * Shows a face-turning hint: an arrow plus eyes and nose images that swing toward one side, and a
 * check mark that can replace the face after a success. The constructors resolve colours and tint
 * the inflated children in initView. setDirection points the arrow and replaces any running hint
 * with a new animator set stored in hintAnimation, so later calls and detaching can cancel it.
 * Attaching to a window starts a LEFT hint and posts a HintDismissRunnable on the shared handler.
 * Detaching clears that handler and cancels the hint. playSuccessAnimation runs a separate hide,
 * hold and show sequence.
 */
package com.facebook.smartcapture.ui.view;

import app.messaging.AnalyticsUtils;
import app.messaging.AnimationHelper;
import app.messaging.AnimatorCallbackListener;
import app.messaging.AnimatorStarter;
import app.messaging.CancelableAnimation;
import app.messaging.ChallengeItem;
import app.messaging.CollectionFactory;
import app.messaging.ExceptionFactory;
import app.messaging.FloatArrays;
import app.messaging.HintDismissRunnable;
import app.messaging.Preconditions2;
import app.messaging.StyleableAttrs;
import app.messaging.ThemeStyleUtils;
import app.messaging.TraceLogger2;
import app.messaging.UiFactory;
import app.messaging.ViewHelpers3;
import app.messaging.ViewHelpers4;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.Property;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.facebook.orca.sheul.R;

import java.util.ArrayList;
import java.util.List;

public final class FaceDirectionHintView extends FrameLayout {
    /**
     * One shared static interpolator, applied to the animator set built by every setDirection
     * call.
     */
    public static final Interpolator ACCELERATE_DECELERATE_INTERPOLATOR = new AccelerateDecelerateInterpolator();
    /**
     * The four child views are looked up in initView after inflation; every later use re-checks
     * for null, reports the missing view by name and throws.
     */
    public ImageView arrowView;
    public ImageView checkView;
    public ImageView faceEyesView;
    public ImageView faceNoseView;
    /**
     * The direction hint currently running, or null; setDirection and onDetachedFromWindow set its
     * cancelled flag, cancel its set and then clear this field.
     */
    public CancelableAnimation hintAnimation;
    /**
     * Fill colour for the round background shape; resolved once in initView from XML or the theme.
     */
    public int backgroundColor;
    /**
     * Colour filter applied to the background image, arrow, eyes, nose and check in initView.
     */
    public int tintColor;
    /**
     * Carries the delayed HintDismissRunnable; both window callbacks remove everything queued on
     * it, so re-attaching never leaves an older dismissal pending.
     */
    public final Handler handler = CollectionFactory.createHandler();

    /**
     * Every constructor checks the context before the superclass call and then runs initView; this
     * form has no attribute set, so both colours come from theme attributes only.
     */
    public FaceDirectionHintView(Context context) {
        super(requireContext(context));
        initView(context, null);
    }

    public FaceDirectionHintView(Context context, AttributeSet attributeSet) {
        super(requireContext(context), attributeSet);
        initView(context, attributeSet);
    }

    public FaceDirectionHintView(Context context, AttributeSet attributeSet, int styleAttr) {
        super(requireContext(context), attributeSet, styleAttr);
        initView(context, attributeSet);
    }

    /**
     * The two ints go unchanged to FrameLayout as the default style attribute and default style
     * resource.
     */
    public FaceDirectionHintView(Context context, AttributeSet attributeSet, int i, int i2) {
        super(requireContext(context), attributeSet, i, i2);
        initView(context, attributeSet);
    }

    // Verifies the context before it is handed to the superclass constructor.
    private static Context requireContext(Context context) {
        Preconditions2.checkNotNullParameter(context);
        return context;
    }

    /**
     * Resolves colours, sets padding, inflates the child layout into this view, looks up the
     * children and tints them; it returns normally only once all five required views are found and
     * tinted.
     */
    private final void initView(Context context, AttributeSet attributeSet) {
        if (attributeSet != null) {
            // Index 1 of the styleable holds the tint and index 0 the background; a colour missing
            // from the XML falls back to the matching theme attribute, so both branches use the
            // same defaults.
            TypedArray styledAttributes = context.obtainStyledAttributes(attributeSet, StyleableAttrs.FACE_DIRECTION_HINT);
            Preconditions2.checkNotNull(styledAttributes);
            this.tintColor = styledAttributes.getColor(1, ThemeStyleUtils.resolveColorAttr(context, R.attr.attr_0x7f040b52));
            this.backgroundColor = styledAttributes.getColor(0, ThemeStyleUtils.resolveColorAttr(context, R.attr.attr_0x7f040b2f));
            // The TypedArray is recycled right after both reads, because nothing else reads it
            // later.
            styledAttributes.recycle();
        } else {
            this.tintColor = ThemeStyleUtils.resolveColorAttr(context, R.attr.attr_0x7f040b52);
            this.backgroundColor = ThemeStyleUtils.resolveColorAttr(context, R.attr.attr_0x7f040b2f);
        }
        // Children may draw outside the content area; the padding below uses the same dimension
        // that setDirection uses to shift the arrow sideways, so a shifted arrow lands in the
        // padding instead of being clipped.
        setClipToPadding(false);
        int padding = (int) ViewHelpers3.getViewResources(this).getDimension(2132410373);
        setPadding(padding, padding, padding, padding);
        // attachToRoot is true, so the inflated children become children of this view and the
        // lookups below search this view directly.
        LayoutInflater.from(context).inflate(2132804027, this, true);
        ImageView faceDirectionHintBackground = ViewHelpers4.requireImageView(this, R.id.id_0x7f0b09de);
        this.arrowView = ViewHelpers4.requireImageView(this, R.id.id_0x7f0b09db);
        this.faceEyesView = ViewHelpers4.requireImageView(this, R.id.id_0x7f0b09e4);
        this.faceNoseView = ViewHelpers4.requireImageView(this, R.id.id_0x7f0b09e5);
        ImageView faceDirectionHintCheck = ViewHelpers4.requireImageView(this, R.id.id_0x7f0b09e3);
        this.checkView = faceDirectionHintCheck;
        // The check stays hidden until playSuccessAnimation makes it visible.
        faceDirectionHintCheck.setVisibility(View.GONE);
        // The background image gets a new shape filled with backgroundColor as its background,
        // while its own drawable is tinted with tintColor below.
        GradientDrawable gradientDrawable = UiFactory.createGradientShape(1);
        gradientDrawable.setColor(this.backgroundColor);
        faceDirectionHintBackground.setBackground(gradientDrawable);
        // From here each view is checked in turn; the first null one is reported by name and an
        // exception is thrown, so later views are then left untinted.
        ImageView tintableView = this.arrowView;
        if (tintableView == null) {
            Preconditions2.reportMissingView("arrow");
            throw ExceptionFactory.createAndThrow();
        }
        tintableView.setColorFilter(this.tintColor);
        faceDirectionHintBackground.setColorFilter(this.tintColor);
        ImageView faceDirectionHintEyes = this.faceEyesView;
        if (faceDirectionHintEyes != null) {
            faceDirectionHintEyes.setColorFilter(this.tintColor);
            ImageView faceDirectionHintNose = this.faceNoseView;
            if (faceDirectionHintNose != null) {
                faceDirectionHintNose.setColorFilter(this.tintColor);
                ImageView faceDirectionHintCheckCircle = this.checkView;
                if (faceDirectionHintCheckCircle != null) {
                    faceDirectionHintCheckCircle.setColorFilter(this.tintColor);
                    return;
                } else {
                    Preconditions2.reportMissingView("checkView");
                    throw ExceptionFactory.createAndThrow();
                }
            }
            Preconditions2.reportMissingView("faceNoseView");
            throw ExceptionFactory.createAndThrow();
        }
        Preconditions2.reportMissingView("faceEyesView");
        throw ExceptionFactory.createAndThrow();
    }

    /**
     * Appends three animators for a view that is appearing: scale X and scale Y built by
     * AnimationHelper from the given values, and an alpha fade from 0 to 1; the caller decides how
     * they are played.
     */
    public static final void addEnterAnimators(View view, List<Animator> list) {
        list.add(AnimationHelper.createPropertyAnimator(View.SCALE_X, view, new float[]{0.3f, 0.0f}, 1.0f, 1));
        list.add(AnimationHelper.createPropertyAnimator(View.SCALE_Y, view, new float[]{0.3f, 0.0f}, 1.0f, 1));
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(view, View.ALPHA, 0.0f, 1.0f);
        Preconditions2.checkNotNull(alphaAnimator);
        list.add(alphaAnimator);
    }

    /**
     * Mirror of addEnterAnimators for a view that is leaving: the same scale helpers with swapped
     * end values and an alpha fade from 1 to 0; the success animation pairs one exit with one
     * enter so that the face and the check trade places.
     */
    public static final void addExitAnimators(View view, List<Animator> list) {
        list.add(AnimationHelper.createPropertyAnimator(View.SCALE_X, view, new float[]{1.0f, 0.0f}, 0.3f, 1));
        list.add(AnimationHelper.createPropertyAnimator(View.SCALE_Y, view, new float[]{1.0f, 0.0f}, 0.3f, 1));
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(view, View.ALPHA, 1.0f, 0.0f);
        Preconditions2.checkNotNull(alphaAnimator);
        list.add(alphaAnimator);
    }

    /**
     * Static, so it acts on the given view's fields: it shows the arrow, places it on one side,
     * stops any running hint and starts a new one toward that side.
     */
    public static final void setDirection(ChallengeItem direction, FaceDirectionHintView viewToRun) {
        ImageView arrow = viewToRun.arrowView;
        if (arrow == null) {
            Preconditions2.reportMissingView("arrow");
            throw ExceptionFactory.createAndThrow();
        }
        arrow.setVisibility(View.VISIBLE);
        // Only ordinal 0 gives the unrotated arrow, gravity 19 and negative angles and shifts;
        // every other ordinal gives a 180-degree arrow, gravity 21 and positive values.
        int ordinal = direction.ordinal();
        ImageView rotatedArrow = viewToRun.arrowView;
        int gravity;
        // 21 is right and 19 is left gravity, both centred vertically.
        if (ordinal != 0) {
            if (rotatedArrow == null) {
                Preconditions2.reportMissingView("arrow");
                throw ExceptionFactory.createAndThrow();
            }
            rotatedArrow.setRotation(180.0f);
            gravity = 21;
        } else {
            if (rotatedArrow == null) {
                Preconditions2.reportMissingView("arrow");
                throw ExceptionFactory.createAndThrow();
            }
            rotatedArrow.setRotation(0.0f);
            gravity = 19;
        }
        ImageView view = viewToRun.arrowView;
        if (view == null) {
            Preconditions2.reportMissingView("arrow");
            throw ExceptionFactory.createAndThrow();
        }
        // The gravity is written straight into the arrow's FrameLayout params, which changes
        // nothing on screen until the requestLayout call below.
        AnalyticsUtils.getFrameLayoutParams(view).gravity = gravity;
        ImageView layoutArrow = viewToRun.arrowView;
        if (layoutArrow == null) {
            Preconditions2.reportMissingView("arrow");
            throw ExceptionFactory.createAndThrow();
        }
        layoutArrow.requestLayout();
        // A running hint is marked cancelled and its set cancelled, and then the arrow, eyes and
        // nose go through resetViewAnimation, so the new hint does not start from a half-turned
        // pose.
        CancelableAnimation animation = viewToRun.hintAnimation;
        if (animation != null) {
            animation.cancelled = true;
            animation.animatorSet.cancel();
            ImageView view2 = viewToRun.arrowView;
            if (view2 == null) {
                Preconditions2.reportMissingView("arrow");
                throw ExceptionFactory.createAndThrow();
            }
            AnimationHelper.resetViewAnimation(view2);
            ImageView faceDirectionHintEyes = viewToRun.faceEyesView;
            if (faceDirectionHintEyes == null) {
                Preconditions2.reportMissingView("faceEyesView");
                throw ExceptionFactory.createAndThrow();
            }
            AnimationHelper.resetViewAnimation(faceDirectionHintEyes);
            ImageView faceDirectionHintNose = viewToRun.faceNoseView;
            if (faceDirectionHintNose == null) {
                Preconditions2.reportMissingView("faceNoseView");
                throw ExceptionFactory.createAndThrow();
            }
            AnimationHelper.resetViewAnimation(faceDirectionHintNose);
        }
        // Cleared even when nothing was running, so the field stays null until the new animation
        // is stored.
        viewToRun.hintAnimation = null;
        ImageView view3 = viewToRun.arrowView;
        if (view3 == null) {
            Preconditions2.reportMissingView("arrow");
            throw ExceptionFactory.createAndThrow();
        }
        // The arrow's shift reuses the padding dimension from initView, while the nose uses a
        // separate dimension.
        float arrowShift = ViewHelpers3.getViewResources(view3).getDimension(2132410373);
        ImageView measuredArrow = viewToRun.arrowView;
        if (measuredArrow == null) {
            Preconditions2.reportMissingView("arrow");
            throw ExceptionFactory.createAndThrow();
        }
        float noseShift = ViewHelpers3.getViewResources(measuredArrow).getDimension(2132410442);
        CancelableAnimation cancelableAnimation = new CancelableAnimation();
        AnimatorSet animatorSet = cancelableAnimation.animatorSet;
        // Setting the duration and interpolator on the set passes them to every child, so all four
        // motions share one 1200 ms timing and start together after a 300 ms delay.
        animatorSet.setStartDelay(300L);
        animatorSet.setDuration(1200L);
        animatorSet.setInterpolator(ACCELERATE_DECELERATE_INTERPOLATOR);
        ImageView eyesView = viewToRun.faceEyesView;
        if (eyesView == null) {
            Preconditions2.reportMissingView("faceEyesView");
            throw ExceptionFactory.createAndThrow();
        }
        // Example: with ordinal 0 the eyes turn toward -30 and the nose toward -35 degrees; with
        // any other ordinal the signs flip to +30 and +35.
        Property<View, Float> rotationY = View.ROTATION_Y;
        // Each animator turns away from the rest position and back again.
        ObjectAnimator eyesRotation = AnimationHelper.createPropertyAnimator(rotationY, eyesView,
                FloatArrays.newFloatArray(0.0f, ordinal == 0 ? -30.0f : 30.0f, 3, 1), 0.0f, 2);
        ImageView noseView = viewToRun.faceNoseView;
        if (noseView == null) {
            Preconditions2.reportMissingView("faceNoseView");
            throw ExceptionFactory.createAndThrow();
        }
        ObjectAnimator noseRotation = AnimationHelper.createPropertyAnimator(rotationY, noseView,
                FloatArrays.newFloatArray(0.0f, ordinal == 0 ? -35.0f : 35.0f, 3, 1), 0.0f, 2);
        ImageView shiftedNose = viewToRun.faceNoseView;
        if (shiftedNose == null) {
            Preconditions2.reportMissingView("faceNoseView");
            throw ExceptionFactory.createAndThrow();
        }
        Property translationX = View.TRANSLATION_X;
        // The nose also slides sideways by noseShift, negative for ordinal 0, so it appears to
        // move across the face as it turns.
        ObjectAnimator noseTranslation = AnimationHelper.createPropertyAnimator(translationX, shiftedNose,
                FloatArrays.newFloatArray(0.0f, ordinal == 0 ? -noseShift : noseShift, 3, 1), 0.0f, 2);
        ImageView view4 = viewToRun.arrowView;
        if (view4 == null) {
            Preconditions2.reportMissingView("arrow");
            throw ExceptionFactory.createAndThrow();
        }
        // The arrow is nudged by arrowShift with the same sign as the nose, so the arrow and the
        // face move toward the same side.
        animatorSet.playTogether(eyesRotation, noseRotation, noseTranslation,
                AnimationHelper.createPropertyAnimator(translationX, view4,
                        FloatArrays.newFloatArray(0.0f, ordinal == 0 ? -arrowShift : arrowShift, 3, 1), 0.0f, 2));
        // Stored before starting, so a later setDirection or a detach can cancel this set.
        viewToRun.hintAnimation = cancelableAnimation;
        AnimatorStarter.start(animatorSet);
    }

    // Swaps the face for the check mark, holds, then swaps back.
    public final void playSuccessAnimation(final Runnable onComplete) {
        // The face parts and the check are first put into a known state (eyes and nose visible and
        // opaque, check visible but transparent), so the hide phase starts the same way even if an
        // earlier run left them faded.
        ImageView eyesView = this.faceEyesView;
        if (eyesView == null) {
            Preconditions2.reportMissingView("faceEyesView");
            throw ExceptionFactory.createAndThrow();
        }
        eyesView.setVisibility(View.VISIBLE);
        eyesView = this.faceEyesView;
        if (eyesView == null) {
            Preconditions2.reportMissingView("faceEyesView");
            throw ExceptionFactory.createAndThrow();
        }
        eyesView.setAlpha(1.0f);
        ImageView noseView = this.faceNoseView;
        if (noseView == null) {
            Preconditions2.reportMissingView("faceNoseView");
            throw ExceptionFactory.createAndThrow();
        }
        noseView.setVisibility(View.VISIBLE);
        noseView = this.faceNoseView;
        if (noseView == null) {
            Preconditions2.reportMissingView("faceNoseView");
            throw ExceptionFactory.createAndThrow();
        }
        noseView.setAlpha(1.0f);
        ImageView check = this.checkView;
        if (check == null) {
            Preconditions2.reportMissingView("checkView");
            throw ExceptionFactory.createAndThrow();
        }
        check.setVisibility(View.VISIBLE);
        check = this.checkView;
        if (check == null) {
            Preconditions2.reportMissingView("checkView");
            throw ExceptionFactory.createAndThrow();
        }
        check.setAlpha(0.0f);

        // Hide phase, 250 ms with deceleration: the arrow fades from its current alpha to 0, the
        // check enters, and the eyes and nose exit.
        AnimatorSet hideAnimatorSet = new AnimatorSet();
        hideAnimatorSet.setInterpolator(new DecelerateInterpolator());
        hideAnimatorSet.setDuration(250L);
        ImageView arrow = this.arrowView;
        if (arrow == null) {
            Preconditions2.reportMissingView("arrow");
            throw ExceptionFactory.createAndThrow();
        }
        ObjectAnimator arrowFadeOut = ObjectAnimator.ofFloat(arrow, View.ALPHA, 0.0f);
        ArrayList<Animator> hideAnimators = CollectionFactory.newArrayList();
        ImageView enteringCheck = this.checkView;
        if (enteringCheck == null) {
            Preconditions2.reportMissingView("checkView");
            throw ExceptionFactory.createAndThrow();
        }
        addEnterAnimators(enteringCheck, hideAnimators);
        ImageView exitingEyes = this.faceEyesView;
        if (exitingEyes == null) {
            Preconditions2.reportMissingView("faceEyesView");
            throw ExceptionFactory.createAndThrow();
        }
        addExitAnimators(exitingEyes, hideAnimators);
        ImageView exitingNose = this.faceNoseView;
        if (exitingNose == null) {
            Preconditions2.reportMissingView("faceNoseView");
            throw ExceptionFactory.createAndThrow();
        }
        addExitAnimators(exitingNose, hideAnimators);
        // The enter and exit animators are grouped in an inner set played alongside the arrow
        // fade; the outer set's duration and interpolator are passed down to both of them.
        AnimatorSet hideGroup = new AnimatorSet();
        hideGroup.playTogether(hideAnimators);
        hideAnimatorSet.playTogether(arrowFadeOut, hideGroup);

        // A target-less 0-to-1 animator that only takes up 800 ms between the two phases;
        // onComplete is attached to this step.
        ValueAnimator holdAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
        holdAnimator.setDuration(800L);
        AnimatorCallbackListener.attachListener(holdAnimator, onComplete, 6);

        // Show phase, the reverse of the hide phase: the arrow returns to alpha 1, the check
        // exits, and the eyes and nose enter, again over 250 ms.
        AnimatorSet showAnimatorSet = new AnimatorSet();
        showAnimatorSet.setInterpolator(new DecelerateInterpolator());
        showAnimatorSet.setDuration(250L);
        ImageView returningArrow = this.arrowView;
        if (returningArrow == null) {
            Preconditions2.reportMissingView("arrow");
            throw ExceptionFactory.createAndThrow();
        }
        ObjectAnimator arrowFadeIn = ObjectAnimator.ofFloat(returningArrow, View.ALPHA, 1.0f);
        ArrayList<Animator> showAnimators = CollectionFactory.newArrayList();
        ImageView exitingCheck = this.checkView;
        if (exitingCheck == null) {
            Preconditions2.reportMissingView("checkView");
            throw ExceptionFactory.createAndThrow();
        }
        addExitAnimators(exitingCheck, showAnimators);
        ImageView enteringEyes = this.faceEyesView;
        if (enteringEyes == null) {
            Preconditions2.reportMissingView("faceEyesView");
            throw ExceptionFactory.createAndThrow();
        }
        addEnterAnimators(enteringEyes, showAnimators);
        ImageView enteringNose = this.faceNoseView;
        if (enteringNose == null) {
            Preconditions2.reportMissingView("faceNoseView");
            throw ExceptionFactory.createAndThrow();
        }
        addEnterAnimators(enteringNose, showAnimators);
        AnimatorSet showGroup = new AnimatorSet();
        showGroup.playTogether(showAnimators);
        showAnimatorSet.playTogether(arrowFadeIn, showGroup);
        // A second AnimatorCallbackListener is attached to the show phase, this time with this
        // view instead of the caller's runnable.
        AnimatorCallbackListener.attachListener(showAnimatorSet, this, 7);

        // The phases run one after another: 250 + 800 + 250 = 1300 ms in total, not counting start
        // delays.
        AnimatorSet sequence = new AnimatorSet();
        sequence.playSequentially(hideAnimatorSet, holdAnimator, showAnimatorSet);
        AnimatorStarter.start(sequence);
    }

    @Override
    public void onAttachedToWindow() {
        // Each window callback is wrapped in a trace begin/end pair, and the cookie from begin is
        // passed to end.
        int logCookie = TraceLogger2.beginTrace(-772570368);
        super.onAttachedToWindow();
        // Anything already queued is removed before the LEFT hint starts and one new dismissal is
        // posted for 4500 ms later, so each attach restarts both the hint and its timer.
        Handler handler = this.handler;
        handler.removeCallbacksAndMessages(null);
        setDirection(ChallengeItem.LEFT, this);
        handler.postDelayed(new HintDismissRunnable(this), 4500L);
        TraceLogger2.endTrace(-308292248, logCookie);
    }

    @Override
    public void onDetachedFromWindow() {
        // The pending dismissal is removed first so that it cannot run on a detached view, then
        // the running hint is cancelled and cleared before the superclass finishes detaching.
        int logCookie = TraceLogger2.beginTrace(-2096654657);
        this.handler.removeCallbacksAndMessages(null);
        CancelableAnimation cancelableAnimation = this.hintAnimation;
        if (cancelableAnimation != null) {
            cancelableAnimation.cancelled = true;
            cancelableAnimation.animatorSet.cancel();
        }
        this.hintAnimation = null;
        super.onDetachedFromWindow();
        TraceLogger2.endTrace(-1091021775, logCookie);
    }
}
