/*
 * Tracks an inset of type 8 on a view and reports its size to an OffsetListener as a pixel offset
 * and an animation fraction. While an insets animation runs, onChildAnimationEnd raises
 * pendingCount and sets isScrolling, onChildApplyWindowInsets streams per-frame offsets, and
 * onChildAnimationStart settles the final value once the count drops back to zero. Outside
 * animations, onWindowInsetsChanged queues the new offset on a Handler runnable. Both views are
 * held weakly, and destroy unregisters the listeners and drops pending work.
 */
package app.messaging;

import androidx.core.graphics.Insets;

import android.app.Activity;
import android.os.Handler;
import android.view.View;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.ListIterator;

public final class ScrollInsetsTracker extends InsetsCallbackBase implements SyncController, InsetsListener {
   public final Handler handler;
   public final Runnable pendingRunnable;
   /**
    * Weak references, so the tracker does not keep either view alive; callbacks skip their work
    * once the view is gone.
    */
   public final WeakReference viewRef;
   public final WeakReference anchorViewRef;
   /**
    * onChildAnimationEnd adds one per tracked animation and onChildAnimationStart removes one,
    * settling the state when the count reaches zero.
    */
   public int pendingCount;
   /**
    * Offset waiting for pendingRunnable. Cleared when an animation starts being tracked and on
    * destroy.
    */
   public Integer pendingOffset;
   public OffsetListener listener;
   /**
    * Set in onApplyWindowInsets and read in onChildApplyWindowInsets to shape the fraction. Reset
    * to CLOSED when an animation settles.
    */
   public Integer offsetState;
   public boolean isScrolling;
   /**
    * Offset seen before the latest bounds callback. It is compared against the new space to choose
    * offsetState.
    */
   public int cachedOffset;
   public int offset;
   public float fraction;
   public boolean animating;

   public ScrollInsetsTracker(View view, View anchorView) {
      super(RuntimeHelpers.isDispatchEnabled(view, anchorView) ? 1 : 0);
      this.viewRef = CoroutineUtils.weakRef(view);
      this.anchorViewRef = CoroutineUtils.weakRef(anchorView);
      this.offsetState = LazyMode.CLOSED;
      this.handler = CollectionFactory.createHandler();
      this.pendingRunnable = new InsetsRunnable(this);
      // Registers for both kinds of callback at construction. destroy removes both registrations.
      ChildInsetsInfo.setListener(view, this);
      InsetsCompat.setListener(anchorView, this);
   }

   public ScrollInsetsTracker(View view) {
      this(view, view);
   }

   /**
    * Acts only for animations whose type mask has bit 8 and only while the view is alive. Always
    * returns bounds unchanged.
    */
   @Override
   public ResultEvent onApplyWindowInsets(ResultEvent bounds, ChildInsetsInfo animation) {
      int minSpace = RuntimeHelpers.shouldConsumeInsets(animation, bounds) ? 1 : 0;
      if ((animation.impl.getTypeMask() & 8) != 0) {
         View view = ResultWrapper.unwrapView(this.viewRef);
         if (view != null) {
            InsetsHolder insets = InsetsFinder.findInsets(view);
            this.cachedOffset = insets != null ? computeInsetOffset(insets) : this.offset;
            Insets barInsets;
            int barInset;
            if (insets != null && (barInsets = insets.impl.getInsets(2)) != null) {
               barInset = barInsets.value;
            } else {
               barInset = 0;
            }

            // Space left after subtracting the type 2 inset from the bound range. For example, end
            // 900, start 300 and a bar inset of 48 give 552. A result below minSpace (0 or 1)
            // becomes 0.
            int space = bounds.end.value - bounds.start.value - barInset;
            if (space < minSpace) {
               space = 0;
            }

            int previousOffset = this.cachedOffset;
            Integer state;
            // From an offset of 0, a positive space means OPEN. From a positive offset, a
            // different positive space means CHANGED, for example 552 after 400. Every other case,
            // including an unchanged space, is CLOSED.
            if (previousOffset == 0) {
               if (space > 0) {
                  state = LazyMode.OPEN;
               } else {
                  state = LazyMode.CLOSED;
               }
            } else if (previousOffset > 0 && space > 0 && space != previousOffset) {
               state = LazyMode.CHANGED;
            } else {
               state = LazyMode.CLOSED;
            }

            this.offsetState = state;
            OffsetListener currentListener = this.listener;
            if (currentListener != null) {
               currentListener.onSpaceChanged(space);
            }
         }
      }

      return bounds;
   }

   /**
    * Walks the list backwards to pick the most recently added running animation with bit 8. If
    * there is none, the insets pass through untouched.
    */
   @Override
   public InsetsHolder onChildApplyWindowInsets(InsetsHolder insets, List runningAnimations) {
      int dispatchFlag = RuntimeHelpers.hasChildInsets(insets, runningAnimations) ? 1 : 0;
      ListIterator iterator = ProviderFactory.reverseIterator(runningAnimations);

      // Latest running animation whose type mask includes 8
      Object candidate;
      do {
         if (!iterator.hasPrevious()) {
            candidate = null;
            break;
         }

         candidate = iterator.previous();
      } while ((((ChildInsetsInfo) candidate).impl.getTypeMask() & 8) == 0);

      ChildInsetsInfo animation = (ChildInsetsInfo) candidate;
      if (animation != null) {
         int newOffset = computeInsetOffset(insets);
         float rawFraction = animation.impl.getAnimationFraction();
         // An offsetState of 0 keeps the raw fraction. A state equal to dispatchFlag inverts it,
         // so 0.25 becomes 0.75. Any other state pins it to 1 before clamping.
         int state = this.offsetState.intValue();
         if (state != 0) {
            if (state != dispatchFlag) {
               rawFraction = 1.0F;
            } else {
               rawFraction = 1.0F - rawFraction;
            }
         }

         float newFraction = MathUtils.clampFraction(rawFraction);
         // Only changes are reported, but while animating is false every frame is reported.
         if (newOffset != this.offset || newFraction != this.fraction || !this.animating) {
            this.offset = newOffset;
            this.fraction = newFraction;
            this.animating = dispatchFlag != 0;
            OffsetListener currentListener = this.listener;
            if (currentListener != null) {
               currentListener.onOffsetChanged(newOffset, dispatchFlag != 0);
            }
         }
      }

      return insets;
   }

   /**
    * Once pendingCount reaches zero, reads the final offset from the view's current insets,
    * reports it with false and resets the tracking state.
    */
   @Override
   public void onChildAnimationStart(ChildInsetsInfo animation) {
      if ((animation.impl.getTypeMask() & 8) != 0) {
         int count = this.pendingCount;
         boolean insetsVisible = true;
         // Settle the state once the last tracked animation is done
         if ((this.pendingCount = ViewHelpers.subtractCoerced(count, 1, 0)) <= 0) {
            View view = ResultWrapper.unwrapView(this.viewRef);
            InsetsHolder insets;
            int newOffset;
            if (view != null && (insets = InsetsFinder.findInsets(view)) != null && insets.impl.hasInsets(8)) {
               newOffset = computeInsetOffset(insets);
            } else {
               insetsVisible = false;
               newOffset = 0;
            }

            int currentOffset = this.offset;
            // If type 8 insets are present but compute to zero, the last streamed offset is kept.
            // With no type 8 insets, or no view, the offset drops to 0.
            if (insetsVisible && newOffset == 0) {
               newOffset = currentOffset;
            }

            // The settled fraction is binary: 1 while an offset remains and 0 otherwise.
            float newFraction = 0.0F;
            if (newOffset > 0) {
               newFraction = 1.0F;
            }

            if (newOffset != currentOffset || newFraction != this.fraction || this.animating) {
               this.offset = newOffset;
               this.fraction = newFraction;
               this.animating = false;
               OffsetListener currentListener = this.listener;
               if (currentListener != null) {
                  currentListener.onOffsetChanged(newOffset, false);
               }
            }

            // Clearing isScrolling lets onWindowInsetsChanged queue updates again.
            this.isScrolling = false;
            this.cachedOffset = newOffset;
            this.offsetState = LazyMode.CLOSED;
         }
      }

   }

   /**
    * Raising the count and setting isScrolling stops onWindowInsetsChanged from queueing. An
    * update that is queued but has not run yet is cancelled, so it cannot overwrite the animated
    * values.
    */
   @Override
   public void onChildAnimationEnd(ChildInsetsInfo animation) {
      if ((animation.impl.getTypeMask() & 8) != 0) {
         ++this.pendingCount;
         this.isScrolling = true;
         this.handler.removeCallbacks(this.pendingRunnable);
         this.pendingOffset = null;
      }

   }

   @Override
   public InsetsHolder onWindowInsetsChanged(View view, InsetsHolder insets) {
      int newOffset = computeInsetOffset(insets);
      // Ignored during tracked animations. Otherwise the earlier post is removed first, so at most
      // one runnable is queued and it carries the latest offset.
      if (!this.isScrolling) {
         this.pendingOffset = newOffset;
         this.handler.removeCallbacks(this.pendingRunnable);
         this.handler.post(this.pendingRunnable);
      }

      return insets;
   }

   @Override
   public void onActivityChanged(Activity activity) {
   }

   @Override
   public void setListener(OffsetListener listener) {
      this.listener = listener;
   }

   @Override
   public void onStop() {
   }

   @Override
   public void destroy() {
      // Resets the listener, pending work and animation state. offset and cachedOffset keep their
      // values.
      this.listener = null;
      this.handler.removeCallbacks(this.pendingRunnable);
      this.pendingOffset = null;
      this.pendingCount = 0;
      this.fraction = 0.0F;
      this.animating = false;
      View view = ResultWrapper.unwrapView(this.viewRef);
      if (view != null) {
         ChildInsetsInfo.setListener(view, null);
      }

      View anchorView = ResultWrapper.unwrapView(this.anchorViewRef);
      if (anchorView != null) {
         InsetsCompat.setListener(anchorView, null);
      }

   }

   // Inset of type 8 minus inset of type 2, never below zero
   public static final int computeInsetOffset(InsetsHolder insets) {
      // For example, bottom insets of 800 for type 8 and 48 for type 2 give 752. Values of 0 and
      // 48 give -48, which is returned as 0.
      int inset = ViewUtils.getBottomInset(insets.impl, 8) - ViewUtils.getBottomInset(insets.impl, 2);
      if (inset < 0) {
         return 0;
      }
      return inset;
   }

   /**
    * Static accessors that read or write this tracker's fields on a given instance. The clear
    * variants set pendingOffset to null and animating to false.
    */
   public static final float access$getFraction$p(ScrollInsetsTracker tracker) {
      return tracker.fraction;
   }

   public static final int access$getOffset$p(ScrollInsetsTracker tracker) {
      return tracker.offset;
   }

   public static final OffsetListener access$getListener$p(ScrollInsetsTracker tracker) {
      return tracker.listener;
   }

   public static final Integer access$getPendingOffset$p(ScrollInsetsTracker tracker) {
      return tracker.pendingOffset;
   }

   public static final void access$clearPendingOffset(ScrollInsetsTracker tracker) {
      tracker.pendingOffset = null;
   }

   public static final void access$setFraction$p(ScrollInsetsTracker tracker, float fraction) {
      tracker.fraction = fraction;
   }

   public static final void access$clearAnimating(ScrollInsetsTracker tracker) {
      tracker.animating = false;
   }

   public static final void access$setOffset$p(ScrollInsetsTracker tracker, int offset) {
      tracker.offset = offset;
   }

   public static final boolean access$isAnimating$p(ScrollInsetsTracker tracker) {
      return tracker.animating;
   }

   public static final boolean access$isScrolling$p(ScrollInsetsTracker tracker) {
      return tracker.isScrolling;
   }
}
