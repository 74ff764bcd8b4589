/*
 * Suspending loop that steps through a view's PointF array, applies each point for the active
 * start and end positions, and pauses between points so the whole pass lasts about the given
 * duration. It runs as a state machine: label 0 starts from the first point. Before each delay the
 * loop variables are saved into the numbered fields and label is set to 1, so a resumed call
 * restores them and continues with the next point. create copies the captured view, positions and
 * duration into a fresh instance, and invoke builds one and starts it.
 */
package com.meta.metaai.shared.litho.ui.particlering;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import app.messaging.CollectionFactory;
import app.messaging.CounterTarget;
import app.messaging.CoroutineUtils;
import app.messaging.DelayHelper;
import app.messaging.ResultUnwrapper2;
import app.messaging.SuspendFunction2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import android.graphics.PointF;

import kotlin.Unit;

public final class ParticleRingView$updateToSparkleType$1 extends SuspendLambda implements Function2<Object, Object, Object> {
   public int I$0;
   public int I$1;
   public int I$2;
   public int I$3;
   public int I$4;
   public int I$5;
   public int I$6;
   public int I$7;
   public int I$8;
   public long J$0;
   public Object L$0;
   public Object L$1;
   public Object L$2;
   public Object L$3;
   public final int $activeEndPosition;
   public final int $activeStartPosition;
   public final long $duration;
   public int label;
   public final CounterTarget this$0;

   public ParticleRingView$updateToSparkleType$1(CounterTarget view, Continuation continuation, int activeStartPosition, int activeEndPosition, long duration) {
      super(2, continuation);
      this.this$0 = view;
      this.$activeStartPosition = activeStartPosition;
      this.$activeEndPosition = activeEndPosition;
      this.$duration = duration;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new ParticleRingView$updateToSparkleType$1(this.this$0, completion, this.$activeStartPosition, this.$activeEndPosition, this.$duration);
   }

   @Override
   public Object invoke(Object value, Object completion) {
      return ((ParticleRingView$updateToSparkleType$1) CoroutineUtils.createContinuation(completion, value, this)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      int label = this.label;
      int count;
      int index;
      int reserved;
      long duration;
      int endPosition;
      int startPosition;
      CounterTarget view;
      PointF[] points;
      int position;
      // Only label 0 (fresh start) and label 1 (resume after a delay) are valid; any other value
      // throws an illegal-state exception.
      if (label != 0) {
         if (label != 1) {
            throw CoroutineUtils.illegalState();
         }

         // Resuming after a delay: restore the saved loop state
         count = this.I$5;
         index = this.I$4;
         position = this.I$3;
         reserved = this.I$2;
         duration = this.J$0;
         endPosition = this.I$1;
         startPosition = this.I$0;
         view = (CounterTarget) this.L$1;
         points = (PointF[]) this.L$0;
         ResultUnwrapper2.throwOnFailure(result);
         // The saved index is the point applied just before suspending, so it is advanced here to
         // avoid applying the same point twice.
         index++;
      } else {
         ResultUnwrapper2.throwOnFailure(result);
         view = this.this$0;
         points = view.points;
         startPosition = this.$activeStartPosition;
         endPosition = this.$activeEndPosition;
         duration = this.$duration;
         count = points.length;
         index = 0;
         position = 0;
         reserved = 0;
      }

      while (index < count) {
         PointF point = points[index];
         int nextPosition = position + 1;
         // The position is checked against the current length of view.points, so with 6 points
         // only position 5 is flagged as last.
         int isLast = CollectionFactory.isIndexEqual(position, view.points.length - 1) ? 1 : 0;
         CounterTarget.applyPoint(point, view, startPosition, endPosition, isLast != 0);
         // The total duration is spread evenly over all points
         long stepDelay = duration / view.points.length;
         this.L$0 = points;
         this.L$1 = view;
         this.L$2 = null;
         this.L$3 = null;
         this.I$0 = startPosition;
         this.I$1 = endPosition;
         this.J$0 = duration;
         this.I$2 = reserved;
         this.I$3 = nextPosition;
         this.I$4 = index;
         this.I$5 = count;
         this.I$6 = position;
         this.I$7 = 0;
         this.I$8 = isLast;
         this.label = 1;
         // When the delay really suspends, the method returns here and later re-enters through the
         // label 1 branch. If the delay completes at once, the loop simply continues inline.
         if (DelayHelper.delay(this, stepDelay) == suspended) {
            return suspended;
         }

         index++;
         position = nextPosition;
      }

      return Unit.INSTANCE;
   }
}
