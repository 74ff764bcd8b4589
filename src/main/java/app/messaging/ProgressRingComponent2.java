/*
 * Configures an FdsProgressRingDrawable from props on every mount: the paint and geometry, an
 * endless or one-shot animator for an indeterminate ring, and for a determinate ring a progress
 * animation that starts from the progress seen on the previous mount. That previous value is kept
 * in a per-instance pair of AtomicReferences in state, and the first reference of the pair is
 * handed to the drawable. onMount resets the drawable fully before configuring it, onBind installs
 * the callback and starts the drawable, and onUnbind removes the callback again. shouldUpdate
 * decides when a prop change needs a new mount.
 */
package app.messaging;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Paint;
import android.view.animation.Interpolator;

import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.ResType;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * Draws an indeterminate progress ring, or a determinate one whose progress changes are animated.
 * The optional progress callback is invoked in steps of 5%.
 */
public final class ProgressRingComponent2 extends BaseComponent2 {

   @Comparable(type = 3)
   @Prop(resType = ResType.NONE)
   public int size;

   @Comparable(type = 3)
   @Prop(resType = ResType.NONE)
   public int strokeWidth;

   @Comparable(type = 3)
   @Prop(resType = ResType.NONE)
   public int sizePx;

   @Comparable(type = 3)
   @Prop(resType = ResType.NONE)
   public int strokeColor;

   @Comparable(type = 0)
   @Prop(resType = ResType.NONE)
   public float progress;

   @Comparable(type = 13)
   @Prop(resType = ResType.NONE)
   public Function1 progressListener;

   @Comparable(type = 3)
   @Prop(resType = ResType.NONE)
   public int progressColor;

   @Comparable(type = 3)
   @Prop(resType = ResType.NONE)
   public int trackColor;

   @Comparable(type = 3)
   @Prop(resType = ResType.NONE)
   public boolean isDeterminate;

   @Comparable(type = 3)
   @Prop(resType = ResType.NONE)
   public int outlineColor;

   @Comparable(type = 13)
   @Prop(resType = ResType.NONE)
   public Long enterAnimationDurationMs;

   public ProgressRingComponent2() {
      super("FDSProgressRingImpl");
   }

   /**
    * The builder tracks the seven required props by their position in names, using a
    * seven-bit set that starts cleared. sizePx, strokeColor, trackColor and progressListener are
    * not listed.
    */
   public static ProgressRingBuilder createBuilder(ComponentContext c) {
      ProgressRingComponent2 component = new ProgressRingComponent2();
      ProgressRingBuilder builder = new ProgressRingBuilder(component, c, 0);
      builder.flags = DrawableFactory.createBitSet(7);
      builder.names = new String[] {
            "enterAnimationDurationMs", "isDeterminate", "outlineColor", "progress", "progressColor", "size", "strokeWidth"
      };
      builder.flags.clear();
      builder.component = component;
      builder.context = c;
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      return builder;
   }

   @Override
   public void onBind(ComponentContext c, ComponentLayout layout, Object content) {
      FdsProgressRingDrawable drawable = (FdsProgressRingDrawable)content;
      boolean isDeterminate = this.isDeterminate;
      Function1 optionsFunction1 = this.progressListener;
      Preconditions2.checkNotNull(drawable);
      // The callback is installed on each bind and removed in onUnbind, so the drawable calls the
      // listener only while it is bound.
      drawable.progressCallback = optionsFunction1;
      // When animations are globally off, an indeterminate ring is stopped and frozen as a fixed
      // 270-degree arc starting at -90 degrees. Otherwise the drawable is started, unless it is
      // already running.
      if (AlbumEncodingOptions2.isAnimationDisabled && !isDeterminate) {
         drawable.stop();
         drawable.startAngle = -90.0F;
         drawable.sweepAngle = 270.0F;
         drawable.invalidateSelf();
      } else if (!drawable.isRunning()) {
         drawable.start();
      }

   }

   @Override
   public void onMount(ComponentContext c, ComponentLayout layout, Object content) {
      AtomicPairState state = (AtomicPairState)UiFactory.getRenderState(c);
      FdsProgressRingDrawable drawable = (FdsProgressRingDrawable)content;
      int sizePx = this.sizePx;
      int strokeColor = this.strokeColor;
      int size = this.size;
      int strokeWidth = this.strokeWidth;
      boolean isDeterminate = this.isDeterminate;
      float progress = this.progress;
      int trackColor = this.trackColor;
      Long enterAnimationDurationMs = this.enterAnimationDurationMs;
      int progressColor = this.progressColor;
      int outlineColor = this.outlineColor;
      // state.second holds the progress from the last determinate mount, and state.first is the
      // reference the drawable receives as progressRef.
      AtomicReference lastProgressRef = state.second;
      AtomicReference pendingRef = state.first;
      Preconditions2.checkNotNull(drawable);
      AudienceStoreAccessor.resetAtomicPair(lastProgressRef, pendingRef);
      boolean result;
      // result is true when animations are disabled globally or the user asked for reduced motion.
      // It becomes drawable.animationDisabled, which later makes determinate changes jump instead
      // of animate.
      if (!AlbumEncodingOptions2.isAnimationDisabled && !MotionPreferences.isReduceMotionEnabled(c.accessibilityState)) {
         result = false;
      } else {
         result = true;
      }

      // Listeners are removed before cancel because ValueAnimator.cancel notifies attached
      // listeners through onAnimationCancel and onAnimationEnd. Removing them first keeps the old
      // mount's listeners from running during teardown.
      ValueAnimator animator = drawable.animator;
      if (animator != null) {
         animator.removeAllListeners();
      }

      animator = drawable.animator;
      if (animator != null) {
         animator.removeAllUpdateListeners();
      }

      animator = drawable.animator;
      if (animator != null) {
         animator.cancel();
      }

      Animator progressAnimator = drawable.progressAnimator;
      if (progressAnimator != null) {
         progressAnimator.cancel();
      }

      // Unschedules pending reset and finish runnables from an earlier mount so they cannot fire
      // against the reconfigured drawable.
      drawable.unscheduleSelf(drawable.resetRunnable);
      drawable.progressRef = pendingRef;
      drawable.unscheduleSelf(drawable.finishRunnable);
      // Empties the shared pending reference right after the drawable takes it, so it starts this
      // mount empty.
      pendingRef.set(null);
      drawable.hasDuration = enterAnimationDurationMs != null;
      drawable.animationStarted = false;
      drawable.stoppedByUser = false;
      drawable.animationDisabled = result;
      drawable.trackValue = trackColor;
      drawable.determinate = isDeterminate;
      drawable.startAngle = -90.0F;
      drawable.progress = 0.0F;
      drawable.sweepAngle = 0.0F;
      // -5 sits one step below 0, so a first report of 0% passes the stepPercent > lastStepPercent
      // test.
      drawable.lastStepPercent = -5;
      if (!isDeterminate) {
         // An indeterminate ring gets a fresh animator over 0 to 1. The animator is only
         // configured here, not started.
         ValueAnimator newAnimator = new ValueAnimator();
         newAnimator.setInterpolator(FdsProgressRingDrawable.DEFAULT_INTERPOLATOR);
         drawable.animator = newAnimator;
         animator = drawable.animator;
         if (animator != null) {
            float[] values = ViewUtils2.newFloatPair();
            values[0] = 0.0F;
            values[1] = 1.0F;
            animator.setFloatValues(values);
         }

         // With an enter duration, the animator runs once for that duration through the enter
         // listeners. Without one, it repeats forever (-1 is ValueAnimator.INFINITE) on a 2000 ms
         // cycle that drives the indeterminate update listener.
         if (drawable.hasDuration && enterAnimationDurationMs != null) {
            long enterDuration = enterAnimationDurationMs.longValue();
            drawable.durationMs = enterDuration;
            animator = drawable.animator;
            if (animator != null) {
               animator.addUpdateListener(drawable.enterUpdateListener);
            }

            animator = drawable.animator;
            if (animator != null) {
               animator.addListener(drawable.enterListener);
            }

            animator = drawable.animator;
            if (animator != null) {
               animator.setDuration(enterDuration);
            }
         } else {
            animator = drawable.animator;
            if (animator != null) {
               animator.addUpdateListener(drawable.indeterminateUpdateListener);
            }

            animator = drawable.animator;
            if (animator != null) {
               animator.setRepeatCount(-1);
            }

            animator = drawable.animator;
            if (animator != null) {
               animator.setDuration(2000L);
            }
         }
      } else {
         // A determinate ring has no looping animator; its changes go through progressAnimator
         // below.
         drawable.animator = null;
      }

      Paint paint = drawable.paint;
      ViewUtils2.setPaintStroke(paint);
      paint.setStrokeWidth((float)strokeWidth);
      drawable.strokeColor = strokeColor;
      drawable.sizePx = sizePx;
      drawable.progressColor = progressColor;
      drawable.outlineColor = outlineColor;
      drawable.size = size;
      // Insets the arc by half the stroke so the stroke stays inside the bounds: size 48 and
      // strokeWidth 4 give 48 / 2 - 4 / 2 = 22.
      drawable.centerOffset = (float)size / 2.0F - (float)strokeWidth / 2.0F;
      Number previousProgress;
      // Only a determinate ring without an enter duration remembers progress across mounts;
      // getAndSet stores the new value and returns the previous one, which is null on the first
      // mount. Other modes clear the value, so a later switch to determinate animates from zero.
      if (isDeterminate && enterAnimationDurationMs == null) {
         previousProgress = (Number)lastProgressRef.getAndSet(progress);
      } else {
         previousProgress = null;
         lastProgressRef.set(null);
      }

      // Same condition as above, read back from the drawable fields set earlier in this method.
      if (drawable.determinate && !drawable.hasDuration) {
         progressAnimator = drawable.progressAnimator;
         if (progressAnimator != null) {
            progressAnimator.cancel();
         }

         // The animation starts from the normalized previous progress, or from 0 when there is
         // none. A difference within 0.0001 is treated as no change and drawn directly at 360
         // degrees per unit, so 0.25 gives a 90-degree sweep.
         float targetProgress = previousProgress != null ? MathUtils.normalizeFloat(previousProgress.floatValue()) : 0.0F;
         if (Math.abs((double)(targetProgress - progress)) <= 9.999999747378752E-5D) {
            drawable.progress = progress;
            drawable.sweepAngle = 360.0F * progress;
            drawable.invalidateSelf();
         } else {
            // Progress callbacks are reported in steps of 5 percent.
            int stepPercent = (int)(progress * 100.0F);
            // A return to 0% resets the last report, so a later climb is reported again from the
            // start.
            if (stepPercent == 0) {
               drawable.lastStepPercent = -5;
            }

            // Rounds down to a multiple of 5 and reports only when the result beats the last
            // report: 0.37 gives 37, then 35. With 35 already reported, 0.38 stays silent and 0.41
            // reports 40. The report carries the new value before any animation runs.
            stepPercent = stepPercent / 5 * 5;
            if (stepPercent > drawable.lastStepPercent) {
               drawable.lastStepPercent = stepPercent;
               Function1 callback = drawable.progressCallback;
               if (callback != null) {
                  ViewHelpers.invokeFunction(callback, stepPercent);
               }
            }

            boolean startsFromZero;
            // No previous value, or a previous value within 0.0001 of zero, counts as starting
            // from zero.
            if (previousProgress != null) {
               double previousAbs = Math.abs((double)previousProgress.floatValue());
               startsFromZero = previousAbs <= 9.999999747378752E-5D;
            } else {
               startsFromZero = true;
            }

            // Allows 16 ms per percentage point of change, so going from 0.2 to 0.5 takes 0.3 *
            // 100 * 16 = 480 ms.
            long durationMs = (long)(LayoutHelpers.absDifference(progress, targetProgress) * 100.0F * 16.0F);
            Interpolator interpolator;
            // A first rise from zero uses the enter interpolator. A positive drawable.trackValue,
            // which this method filled from trackColor, then replaces the computed duration.
            if (startsFromZero && progress > 0.0F) {
               interpolator = ExitInterpolators.ENTER_EXIT_IN.value;
               int trackValue = drawable.trackValue;
               if (trackValue > 0) {
                  durationMs = (long)trackValue;
               }
            } else {
               interpolator = FdsProgressRingDrawable.DEFAULT_INTERPOLATOR;
            }

            // Disabled animations, reduced motion or a zero-length duration skip the animator and
            // draw the final value at once; the return ends onMount here.
            if (drawable.animationDisabled || durationMs <= 0L) {
               drawable.progress = progress;
               drawable.sweepAngle = 360.0F * progress;
               drawable.invalidateSelf();
               return;
            }

            // Draws the start value first, so the ring shows it until the animator's first update.
            drawable.progress = targetProgress;
            drawable.sweepAngle = 360.0F * targetProgress;
            drawable.invalidateSelf();
            ValueAnimator progressValueAnimator = AudienceStoreAccessor.createFloatAnimator(targetProgress, progress);
            progressValueAnimator.setInterpolator(interpolator);
            progressValueAnimator.setDuration(durationMs);
            AnimatorUpdateDispatcher3.attachListener(progressValueAnimator, drawable, 4);
            AnimatorStarter.start(progressValueAnimator);
            // Kept on the drawable so the next mount can cancel it before configuring a new one.
            drawable.progressAnimator = progressValueAnimator;
         }
      } else {
         // Indeterminate rings and rings with an enter duration pass progress straight to the
         // drawable.
         drawable.setProgress(progress);
      }
   }

   @Override
   public void onUnbind(ComponentContext c, ComponentLayout layout, Object content) {
      FdsProgressRingDrawable drawable = (FdsProgressRingDrawable)content;
      Preconditions2.checkNotNull(drawable);
      // Clearing the callback stops a drawable left unbound from calling a listener that belongs
      // to an old component.
      drawable.progressCallback = null;
   }

   @Override
   public StateContainer createStateContainer() {
      return new AtomicPairState(0);
   }

   @Override
   public void initStateContainer(ComponentContext c, StateContainer stateContainer) {
      // Both references start null, so the first determinate mount has no previous progress and
      // animates from zero.
      AtomicPairState s = (AtomicPairState)stateContainer;
      AtomicReference secondRef = ResultWrapper.newAtomicReference(null);
      AtomicReference firstRef = ResultWrapper.newAtomicReference(null);
      s.second = secondRef;
      s.first = firstRef;
   }

   @Override
   public boolean hasStateContainer() {
      return true;
   }

   @Override
   public MountType getMountType() {
      return MountType.DRAWABLE;
   }

   @Override
   public boolean implementsShouldUpdate() {
      return true;
   }

   @Override
   public boolean isEquivalentProps(Component2 other) {
      // Compares every prop. progress uses Float.compare, which, unlike ==, treats NaN as equal to
      // itself and 0.0 as different from -0.0.
      if (this == other) {
         return true;
      } else if (other != null && this.getClass() == other.getClass()) {
         ProgressRingComponent2 otherComponent = (ProgressRingComponent2)other;
         if (this.progressColor != otherComponent.progressColor) {
            return false;
         } else if (this.outlineColor != otherComponent.outlineColor) {
            return false;
         } else if (this.trackColor != otherComponent.trackColor) {
            return false;
         } else if (this.isDeterminate != otherComponent.isDeterminate) {
            return false;
         } else {
            if (this.progressListener != null) {
               if (!this.progressListener.equals(otherComponent.progressListener)) {
                  return false;
               }
            } else if (otherComponent.progressListener != null) {
               return false;
            }

            if (this.enterAnimationDurationMs != null) {
               if (!this.enterAnimationDurationMs.equals(otherComponent.enterAnimationDurationMs)) {
                  return false;
               }
            } else if (otherComponent.enterAnimationDurationMs != null) {
               return false;
            }

            if (this.sizePx != otherComponent.sizePx) {
               return false;
            } else if (Float.compare(this.progress, otherComponent.progress) != 0) {
               return false;
            } else if (this.strokeColor != otherComponent.strokeColor) {
               return false;
            } else if (this.size != otherComponent.size) {
               return false;
            } else {
               return this.strokeWidth == otherComponent.strokeWidth;
            }
         }
      } else {
         return false;
      }
   }

   @Override
   public boolean isPureRender() {
      return true;
   }

   @Override
   public Object onCreateMountContent(Context context) {
      return new FdsProgressRingDrawable();
   }

   @Override
   public boolean shouldUpdate(Component2 previous, StateContainer previousState, Component2 next, StateContainer nextState) {
      // Each prop is boxed, or set to null when its component is null, so a missing component on
      // one side counts as a change. progressListener is not among the compared values; onBind
      // installs whatever listener is current.
      ProgressRingComponent2 previousComponent = (ProgressRingComponent2)previous;
      ProgressRingComponent2 nextComponent = (ProgressRingComponent2)next;
      Integer previousSizePx = previousComponent == null ? null : Integer.valueOf(previousComponent.sizePx);
      Integer nextSizePx = nextComponent == null ? null : Integer.valueOf(nextComponent.sizePx);
      Integer previousStrokeColor = previousComponent == null ? null : Integer.valueOf(previousComponent.strokeColor);
      Integer nextStrokeColor = nextComponent == null ? null : Integer.valueOf(nextComponent.strokeColor);
      Integer previousSize = previousComponent == null ? null : Integer.valueOf(previousComponent.size);
      Integer nextSize = nextComponent == null ? null : Integer.valueOf(nextComponent.size);
      Integer previousStrokeWidth = previousComponent == null ? null : Integer.valueOf(previousComponent.strokeWidth);
      Integer nextStrokeWidth = nextComponent == null ? null : Integer.valueOf(nextComponent.strokeWidth);
      Boolean previousDeterminate = previousComponent == null ? null : Boolean.valueOf(previousComponent.isDeterminate);
      Boolean nextDeterminate = nextComponent == null ? null : Boolean.valueOf(nextComponent.isDeterminate);
      Float previousProgress = previousComponent == null ? null : Float.valueOf(previousComponent.progress);
      Float nextProgress = nextComponent == null ? null : Float.valueOf(nextComponent.progress);
      Integer previousTrackColor = previousComponent == null ? null : Integer.valueOf(previousComponent.trackColor);
      Integer nextTrackColor = nextComponent == null ? null : Integer.valueOf(nextComponent.trackColor);
      Long previousEnterDuration = previousComponent == null ? null : previousComponent.enterAnimationDurationMs;
      Long nextEnterDuration = nextComponent == null ? null : nextComponent.enterAnimationDurationMs;
      Boolean previousFlag = previousComponent != null ? CollectionFactory.defaultBoolean() : null;
      Boolean nextFlag = nextComponent != null ? CollectionFactory.defaultBoolean() : null;
      Integer previousProgressColor = previousComponent == null ? null : Integer.valueOf(previousComponent.progressColor);
      Integer nextProgressColor = nextComponent == null ? null : Integer.valueOf(nextComponent.progressColor);
      Integer previousOutlineColor = previousComponent == null ? null : Integer.valueOf(previousComponent.outlineColor);
      Integer nextOutlineColor = nextComponent != null ? Integer.valueOf(nextComponent.outlineColor) : null;
      // progress is compared with areFloatsEqual and every other value with areEqual; any single
      // difference triggers an update.
      return !Preconditions2.areEqual(previousSizePx, nextSizePx) || !Preconditions2.areEqual(previousStrokeColor, nextStrokeColor)
            || !Preconditions2.areEqual(previousSize, nextSize) || !Preconditions2.areEqual(previousStrokeWidth, nextStrokeWidth)
            || !Preconditions2.areEqual(previousDeterminate, nextDeterminate) || !Preconditions2.areFloatsEqual(previousProgress, nextProgress)
            || !Preconditions2.areEqual(previousTrackColor, nextTrackColor) || !Preconditions2.areEqual(previousEnterDuration, nextEnterDuration)
            || !Preconditions2.areEqual(previousFlag, nextFlag) || !Preconditions2.areEqual(previousProgressColor, nextProgressColor)
            || !Preconditions2.areEqual(previousOutlineColor, nextOutlineColor);
   }
}
