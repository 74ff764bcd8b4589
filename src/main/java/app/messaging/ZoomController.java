/*
 * Drives pinch-zoom of a target view: it tracks scale and translation, springs them back after a
 * gesture, and fades a background with the zoom level. animateTo points three springs (scale, x
 * and y) at their targets and registers the controller as their listener. onFinish copies the
 * spring values onto the view while animating, and settle unregisters it and returns to REST.
 * detachOverlay moves the target out of the overlay back into its parent with the saved params,
 * and setState fires the rest or active callback only on a change.
 */
package app.messaging;

import android.content.Context;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.OverScroller;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ZoomController implements TaskListener {
   public int animationDuration;
   public int backgroundAlphaBase;
   public int backgroundAlphaRange;
   public int contentHeight;
   public int contentWidth;
   public Drawable background;
   public OverScroller scroller;
   public ScaleGestureDetector scaleDetector;
   public View target;
   /**
    * Upper bound for scale in setScale; 1 means unzoomed, and maxScale - 1 is the span that maps
    * onto background alpha.
    */
   public float maxScale;
   /**
    * Used both as extra pan room beyond the overflow and as the minimum move that counts as a pan.
    */
   public float touchSlop;
   public float scale;
   public float initialScale;
   public float startScale;
   public float pivotX;
   public float translateX;
   public float translateY;
   /**
    * Set once ancestors have been told not to intercept; settle and animateTo clear it.
    */
   public boolean isDragging;
   public ValueSpring scaleSpring;
   public ValueSpring translateXSpring;
   public ValueSpring translateYSpring;
   public ZoomOverlayLayout overlay;
   /**
    * The group that detachOverlay removes the overlay from.
    */
   public ViewGroup originalParent;
   /**
    * The params the target is reattached with; settle sets this to null.
    */
   public ViewGroup.LayoutParams originalLayoutParams;
   public PointF pivot;
   public ZoomParentLayout overlayParent;
   public ZoomGestureListener gestureListener;
   public boolean isReset;
   public Context context;
   /**
    * Compared by reference with LazyMode constants in several methods, so it must hold those same
    * Integer instances.
    */
   public Integer state;
   public LazyValue4 onStateChangeStart;
   public LazyValue4 onStateChangeEnd;
   public Function0 onRestCallback;
   public Function0 onActiveCallback;
   public Function1 onScaleChanged;
   public Function1 onTranslateChanged;
   public Function1 onDismissChanged;
   public boolean isDismissable;
   public boolean isScaleEnabled;
   public static final FrameLayout.LayoutParams MATCH_PARENT_PARAMS = new FrameLayout.LayoutParams(-1, -1);

   // Takes the gesture away from ancestors on a second pointer, on a move while zooming,
   // or on a touch-down while already zoomed in.
   public static final void maybeRequestDisallowIntercept(MotionEvent event, ZoomController controller) {
      // Acts at most once until isDragging is cleared, so the request is not repeated on every
      // event.
      if (!controller.isDragging) {
         int actionMasked = event.getActionMasked();
         // For example, on action 0 (down) a scale of 1.06 qualifies but 1.04 does not; on action
         // 2 (move) only the ZOOMING state counts; action 5 (a second pointer down) always
         // qualifies.
         if (actionMasked != 0 ? actionMasked != 2 ? actionMasked == 5 : !controller.isReset && controller.state == LazyMode.ZOOMING
               : !controller.isReset && controller.scale - 1.0F > 0.05F) {
            controller.isDragging = true;
            View view = controller.overlayParent;
            if (view == null) {
               throw CollectionFactory.newNullPointerException();
            }
            // Asks the overlay parent's own parent, so the overlay parent must already be
            // attached.
            view.getParent().requestDisallowInterceptTouchEvent(true);
            return;
         }
      }
   }

   /**
    * Clamps the current translation to half the extra size at the given scale; for example, width
    * 400 at scale 1.5 gives (600 - 400) / 2 = 100, so x is held in [-100, 100].
    */
   public static final FloatPair clampedTranslation(ZoomController controller, float scale) {
      View view = controller.target;
      float maxTranslationX = (ViewUtils2.getWidth(view) * scale - ViewUtils2.getWidth(view)) / 2.0F;
      float maxTranslationY = (scale * ViewUtils2.getHeight(view) - ViewUtils2.getHeight(view)) / 2.0F;
      float clampedX = CoroutineUtils.requireFinite(RangeUtils.clampToRange(controller.translateX, new FloatBounds(-maxTranslationX, maxTranslationX)));
      float clampedY = CoroutineUtils.requireFinite(RangeUtils.clampToRange(controller.translateY, new FloatBounds(-maxTranslationY, maxTranslationY)));
      return ViewValueHelpers.pairOf(clampedX, clampedY);
   }

   /**
    * True when translateX is within the overflow plus slop on each side and |dx| exceeds the slop;
    * for example, width 400, scale 2 and slop 8 give an overflow of 200, so x must lie in [-208,
    * 208] and |dx| must exceed 8.
    */
   public static final boolean canPanHorizontally(ZoomController controller, float dx) {
      View view = controller.target;
      float overflow = (controller.scale * ViewUtils2.getWidth(view) - ViewUtils2.getWidth(view)) / 2.0F;
      float slop = controller.touchSlop;
      float limit = overflow + slop;
      float translation = controller.translateX;
      return -limit <= translation && translation <= limit && Math.abs(dx) > slop;
   }

   /**
    * The same test on the vertical axis, using height, translateY and dy.
    */
   public static final boolean canPanVertically(ZoomController controller, float dy) {
      View view = controller.target;
      float overflow = (controller.scale * ViewUtils2.getHeight(view) - ViewUtils2.getHeight(view)) / 2.0F;
      float slop = controller.touchSlop;
      float limit = overflow + slop;
      float translation = controller.translateY;
      return -limit <= translation && translation <= limit && Math.abs(dy) > slop;
   }

   /**
    * Ends a zoom: it resets the pivot to half the width and a height-derived y, syncs the springs,
    * stops listening, drops transient state, clears the saved params, and switches to REST.
    */
   public static final void settle(ZoomController controller) {
      controller.isDragging = false;
      View view = controller.target;
      float centerX = ViewUtils2.getWidth(view) / 2.0F;
      float centerY = ViewUtils2.getViewHeightRatio(view, 2.0F);
      PointF pivot = controller.pivot;
      pivot.x = centerX;
      pivot.y = centerY;
      boolean reset = controller.isReset;
      ValueSpring scaleSpring = controller.scaleSpring;
      ValueSpring translateXSpring;
      ValueSpring translateYSpring;
      double translateYValue;
      // Without a reset, the springs are set to the live values so the next animation starts where
      // the view is; with a reset they are set to 1, 0 and 0.
      if (!reset) {
         scaleSpring.setCurrentValue(controller.scale);
         translateXSpring = controller.translateXSpring;
         translateXSpring.setCurrentValue(controller.translateX);
         translateYSpring = controller.translateYSpring;
         translateYValue = controller.translateY;
      } else {
         scaleSpring.setCurrentValue(1.0);
         translateXSpring = controller.translateXSpring;
         translateYValue = 0.0;
         translateXSpring.setCurrentValue(0.0);
         translateYSpring = controller.translateYSpring;
      }

      translateYSpring.setCurrentValue(translateYValue);
      // Removing the controller stops spring updates from reaching it; animateTo adds it back.
      scaleSpring.listeners.remove(controller);
      translateXSpring.listeners.remove(controller);
      translateYSpring.listeners.remove(controller);
      view.setHasTransientState(false);
      // Cleared here, so when both run, detachOverlay must come first, as in onStart.
      controller.originalLayoutParams = null;
      controller.setState(LazyMode.REST);
   }

   /**
    * Puts the target back into the overlay parent and removes the overlay, but only when an
    * overlay exists and holds exactly one child; otherwise it does nothing.
    */
   public static final void detachOverlay(ZoomController controller) {
      ZoomParentLayout parent = controller.overlayParent;
      ZoomOverlayLayout overlay = controller.overlay;
      View view = controller.target;
      if (overlay != null && overlay.getChildCount() == 1) {
         view.setHasTransientState(false);
         // The ViewGroup detach and attach pair moves the view without a full remove and add.
         overlay.detachViewFromParent(view);
         if (parent != null) {
            // Reattached at index 0 with the saved params; with a null parent the view is left
            // detached.
            parent.attachViewToParent(view, 0, controller.originalLayoutParams);
         }

         view.requestLayout();
         ViewGroup originalParent = controller.originalParent;
         if (originalParent != null) {
            // The now-empty overlay leaves the original parent, and the field is cleared so a
            // second call does nothing.
            originalParent.removeView(overlay);
         }

         controller.overlay = null;
      }

   }

   /**
    * Sets ANIMATING first, registers on all three springs, then sets their values at once or
    * animates them toward the targets. If all three already report rest, it settles straight away
    * instead of waiting on the springs.
    */
   public static final void animateTo(ZoomController controller, double scale, double x, double y, boolean immediately) {
      controller.setState(LazyMode.ANIMATING);
      controller.isDragging = false;
      ValueSpring scaleSpring = controller.scaleSpring;
      scaleSpring.listeners.add(controller);
      ValueSpring translateXSpring = controller.translateXSpring;
      translateXSpring.listeners.add(controller);
      ValueSpring translateYSpring = controller.translateYSpring;
      translateYSpring.listeners.add(controller);
      if (immediately) {
         scaleSpring.setCurrentValue(scale);
         translateXSpring.setCurrentValue(x);
         translateYSpring.setCurrentValue(y);
      } else {
         scaleSpring.setEndValue(scale);
         translateXSpring.setEndValue(x);
         translateYSpring.setEndValue(y);
      }

      if (scaleSpring.isAtRest() && translateXSpring.isAtRest() && translateYSpring.isAtRest()) {
         settle(controller);
      }

   }

   // Background alpha follows how far the scale is above 1.
   public final void setScale(float value) {
      // Clamped to [0, maxScale]; an unchanged value returns early and leaves the alpha as it is.
      float newScale = RangeUtils.clamp(value, 0.0F, this.maxScale);
      if (newScale != this.scale) {
         this.scale = newScale;
         Drawable background = this.background;
         if (background != null) {
            float zoomedBy = newScale - 1.0F;
            float progress = zoomedBy < 0.0F ? 0.0F : zoomedBy;
            float range = this.maxScale - 1.0F;
            // alpha = round(progress / (maxScale - 1) * range + base), with the divisor kept at
            // least Float.MIN_VALUE so a maxScale of 1 cannot divide by zero; for example,
            // maxScale 3, scale 2, range 200 and base 30 give 0.5 * 200 + 30 = 130.
            int alpha = RoundingUtils.roundToInt(progress / (range < Float.MIN_VALUE ? Float.MIN_VALUE : range) * this.backgroundAlphaRange + this.backgroundAlphaBase);
            // Held within the 0 to 255 range that setAlpha accepts.
            if (alpha < 0) {
               alpha = 0;
            } else if (alpha > 255) {
               alpha = 255;
            }

            background.setAlpha(alpha);
         }
      }

   }

   /**
    * Compares Integer references, then fires onRestCallback for 0 and onActiveCallback for 2; any
    * other value is only stored.
    */
   public final void setState(Integer targetState) {
      if (this.state != targetState) {
         this.state = targetState;
         int intValue = targetState.intValue();
         Function0 callback;
         if (intValue != 0) {
            if (intValue != 2) {
               return;
            }
            callback = this.onActiveCallback;
         } else {
            callback = this.onRestCallback;
         }

         if (callback != null) {
            callback.invoke();
         }
      }
   }

   @Override
   public void onStart(ValueSpring spring) {
      // Detach runs before settle because settle clears the layout params that detach reattaches
      // the view with.
      ZoomController.detachOverlay(this);
      ZoomController.settle(this);
   }

   @Override
   public void onProgress(ValueSpring spring) {
   }

   @Override
   public void onFinish(ValueSpring spring) {
      // Only while ANIMATING, the springs' current values are copied onto the view.
      if (this.state == LazyMode.ANIMATING) {
         // Goes through setScale, so the value is clamped and the background alpha is updated.
         this.setScale((float) this.scaleSpring.currentState.value);
         float scale = this.scale;
         // A NaN scale is replaced by 1 before it reaches the view.
         if (Float.isNaN(scale)) {
            scale = 1.0F;
         }

         View view = this.target;
         view.setScaleX(scale);
         view.setScaleY(scale);
         // The translations are applied raw from the springs and are not clamped here.
         float x = this.translateX = (float) this.translateXSpring.currentState.value;
         float y = this.translateY = (float) this.translateYSpring.currentState.value;
         View target = this.target;
         target.setTranslationX(x);
         target.setTranslationY(y);
      }

   }
}
