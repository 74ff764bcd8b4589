/*
 * Tests one text span against a rewind range. It accumulates, in boxes shared with the caller, the
 * merged bounds of every overlapping span and whether any overlapped.
 * MobileConfigUnsafeContext.isEnabled() decides which overlap test applies. The returned Boolean
 * says whether the span ends past the rewind target index.
 */
package app.messaging;

import kotlin.ranges.IntRange;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;

import kotlin.jvm.functions.Function1;

public final class SpanRewindFilter extends LambdaBase implements Function1 {
   public final TextRewindController this$0;
   public final FbUserSession $fbUserSession;
   public final ClosedIndexRange $rewindIndexRange;
   public final IntBox $spanStart;
   public final IntBox $spanEnd;
   public final BooleanBox $hasSpanToRemove;
   public final int $rewindToIndex;

   public SpanRewindFilter(FbUserSession fbUserSession, TextRewindController controller, BooleanBox hasSpanToRemove, IntBox spanStart, IntBox spanEnd, ClosedIndexRange rewindIndexRange, int rewindToIndex) {
      super(1);
      this.this$0 = controller;
      this.$fbUserSession = fbUserSession;
      this.$rewindIndexRange = rewindIndexRange;
      this.$spanStart = spanStart;
      this.$spanEnd = spanEnd;
      this.$hasSpanToRemove = hasSpanToRemove;
      this.$rewindToIndex = rewindToIndex;
   }

   public final Object invoke(Object value) {
      IntRange span = (IntRange) value;
      Preconditions2.checkNotNull(span);
      IntRange rewindRange = this.$rewindIndexRange;
      boolean overlaps = false;
      int spanEnd;
      if (MobileConfigUnsafeContext.isEnabled()) {
         int rangeStart = rewindRange.getFirst();
         int rangeEnd = rewindRange.getLast();
         spanEnd = span.getLast();
         // The span overlaps if its end lies inside the range or the range's end lies inside the
         // span. For example, with range 5..10, span 8..12 overlaps and span 2..4 does not.
         if (rangeStart <= spanEnd && spanEnd <= rangeEnd || span.getFirst() <= rangeEnd && rangeEnd <= spanEnd) {
            overlaps = true;
         }
      } else {
         spanEnd = span.getLast();
         // Otherwise only the span's end matters: with range 5..10, span 2..6 counts because 6
         // exceeds 5.
         if (spanEnd > rewindRange.getFirst()) {
            overlaps = true;
         }
      }

      if (overlaps) {
         IntBox start = this.$spanStart;
         // The boxes only ever widen, so after all spans they hold the smallest start and largest
         // end seen.
         start.element = Math.min(start.element, span.getFirst());
         IntBox end = this.$spanEnd;
         end.element = Math.max(end.element, spanEnd);
         this.$hasSpanToRemove.element = true;
      }

      if (spanEnd > this.$rewindToIndex) {
         return true;
      } else {
         return false;
      }
   }
}
