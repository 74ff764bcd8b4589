/*
 * Shows a transient icon at screen point (f, f2) in the root view's overlay and animates it for
 * 700 ms, after logging success feedback on the source view. It returns early when the view is
 * detached, reduce motion is on, or the root is not a ViewGroup in the view's window. The animator
 * ref is filled only after the detach listener is built around it, and that listener is registered
 * on the view and root before the animator starts.
 */
package app.messaging;

import kotlin.jvm.internal.Ref;
import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import redex.$StoreFenceHelper;

public abstract class ViewFlyAnimator {
    public static final void flyViewToRoot(View view, String str, float f, float f2) {
        Preconditions2.checkNotNull(str);
        if (!view.isAttachedToWindow() || view.getWindowToken() == null) {
            return;
        }
        // Feedback is logged even when reduce motion then skips the animation.
        FeedbackLogger.logFeedback(view, FeedbackType.SUCCESS);
        if (ReduceMotionChecker.isReduceMotionEnabled(view.getContext())) {
            return;
        }
        View rootView = view.getRootView();
        ViewGroup viewGroup = rootView instanceof ViewGroup ? (ViewGroup) rootView : null;
        // The root must be an attached ViewGroup with the same window token as the view; otherwise
        // no overlay icon is added.
        if (viewGroup == null || !viewGroup.isAttachedToWindow() || viewGroup.getWindowToken() == null || viewGroup.getWindowToken() != view.getWindowToken()) {
            return;
        }
        // Converts the screen point into the root's local space; a point at 500,900 with the root
        // at 0,100 becomes 500,800.
        int[] iArr = new int[2];
        viewGroup.getLocationOnScreen(iArr);
        int i = iArr[0];
        int i2 = iArr[1];
        FloatPairHolder2 floatPairHolder2 = new FloatPairHolder2();
        floatPairHolder2.x = f - i;
        floatPairHolder2.y = f2 - i2;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        // The icon size is 72 scaled by the display density, floored to whole pixels.
        int iScaleWithFloor = HatchChatUtils.scale(72.0f, ProviderFactory.getDensity(viewGroup.getContext()), 1);
        ImageView imageView = new ImageView(viewGroup.getContext());
        imageView.setImageResource(DialogHelper.resolveIconRes(str));
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // 2 is IMPORTANT_FOR_ACCESSIBILITY_NO, which keeps the decorative icon out of
        // accessibility services.
        imageView.setImportantForAccessibility(2);
        imageView.setClickable(false);
        imageView.setFocusable(false);
        ProviderFactory.setSquareSize(imageView, iScaleWithFloor);
        float f3 = iScaleWithFloor;
        float f4 = 2;
        imageView.setPivotX(f3 / f4);
        imageView.setPivotY(f3 / f4);
        // 1073741824 is MeasureSpec.EXACTLY; overlay children get no layout pass from the parent,
        // so the icon is measured and laid out by hand at its exact size.
        imageView.measure(View.MeasureSpec.makeMeasureSpec(iScaleWithFloor, 1073741824), View.MeasureSpec.makeMeasureSpec(iScaleWithFloor, 1073741824));
        imageView.layout(0, 0, iScaleWithFloor, iScaleWithFloor);
        // Subtracting half the size centers the icon horizontally on the point, matching the
        // centered pivot.
        imageView.setX(floatPairHolder2.x - (f3 / f4));
        float[] fArr = KeyframeCurves.KEYFRAME_TIMES;
        // Sampling each curve at progress 0 gives the starting scale, alpha, vertical offset and
        // rotation, so the first frame matches before the animator's first update.
        float fSample = KeyframeCurves.sample(fArr, KeyframeCurves.SCALE_START, KeyframeCurves.SCALE_END, 0.0f);
        float fSample2 = KeyframeCurves.sample(KeyframeCurves.ALPHA_VALUES, KeyframeCurves.ALPHA_START, KeyframeCurves.ALPHA_END, 0.0f);
        float fSample3 = KeyframeCurves.sample(fArr, KeyframeCurves.TRANSLATE_START, KeyframeCurves.TRANSLATE_END, 0.0f);
        float fSample4 = KeyframeCurves.sample(fArr, KeyframeCurves.ROTATION_START, KeyframeCurves.ROTATION_END, 0.0f);
        float f5 = floatPairHolder2.y;
        imageView.setScaleX(fSample);
        imageView.setScaleY(fSample);
        imageView.setAlpha(fSample2);
        // The vertical offset is a fraction of the icon size, added after centering on the point.
        imageView.setY((f5 - (f3 / f4)) + (fSample3 * f3));
        imageView.setRotation(fSample4);
        viewGroup.getOverlay().add(imageView);
        FlagHolder booleanRefNewZeroState = LayoutHelpers.newZeroState();
        Ref.ObjectRef objectRefNewRef = DrawableFactory.newRef();
        Ref.ObjectRef objectRefNewRef2 = DrawableFactory.newRef();
        objectRefNewRef2.element = new DetachListener(objectRefNewRef, 1);
        // Progress runs linearly from 0 to 1 over 700 ms, and the update listener maps it onto the
        // icon.
        ValueAnimator valueAnimatorOfFloat = ValueAnimator.ofFloat(0.0f, 1.0f);
        valueAnimatorOfFloat.setDuration(700L);
        UiFactory.applyLinearInterpolator(valueAnimatorOfFloat);
        valueAnimatorOfFloat.addUpdateListener(new TranslationUpdateListener(iScaleWithFloor, 1, floatPairHolder2, imageView));
        valueAnimatorOfFloat.addListener(new ViewFlyListener(0, objectRefNewRef2, viewGroup, view, booleanRefNewZeroState, imageView));
        objectRefNewRef.element = valueAnimatorOfFloat;
        // The refs are read back and checked, so a missing listener or animator throws instead of
        // registering or starting null.
        View.OnAttachStateChangeListener onAttachStateChangeListener = (View.OnAttachStateChangeListener) objectRefNewRef2.element;
        if (onAttachStateChangeListener == null) {
            Preconditions2.checkFieldSet("detachListener");
            throw ExceptionFactory.createAndThrow();
        }
        view.addOnAttachStateChangeListener(onAttachStateChangeListener);
        // This skips registering the same listener twice when the view is itself the root.
        if (viewGroup != view) {
            View.OnAttachStateChangeListener onAttachStateChangeListener2 = (View.OnAttachStateChangeListener) objectRefNewRef2.element;
            if (onAttachStateChangeListener2 == null) {
                Preconditions2.checkFieldSet("detachListener");
                throw ExceptionFactory.createAndThrow();
            }
            viewGroup.addOnAttachStateChangeListener(onAttachStateChangeListener2);
        }
        Animator animator = (Animator) objectRefNewRef.element;
        if (animator != null) {
            AnimatorStarter.start(animator);
        } else {
            Preconditions2.checkFieldSet("animator");
            throw ExceptionFactory.createAndThrow();
        }
    }
}
