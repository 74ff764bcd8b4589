/*
 * Pair provider whose secondary pair depends on the variant: zero pairs a true value with the user
 * reason, and any other variant pairs "not muted" from the source's autoplay settings with the
 * autoplay reason.
 */
package app.messaging;

import android.util.Pair;

import dalvik.annotation.optimization.NeverInline;

public final class LazyPairProvider extends PairProviderBase {
   public final int variant;
   public final Object source;

   @NeverInline
   public LazyPairProvider(Object source, int variant) {
      super();
      this.variant = variant;
      this.source = source;
   }

   @Override
   public Pair getSecondaryPair() {
      Boolean enabled;
      PlaybackReason reason;
      if (this.variant != 0) {
         // Any variant other than zero needs the source to be AutoplaySettings, or the cast throws
         // ClassCastException.
         enabled = !((AutoplaySettings)this.source).muted;
         reason = PlaybackReason.BY_AUTOPLAY;
      } else {
         enabled = CollectionFactory.trueValue();
         reason = PlaybackReason.BY_USER;
      }

      return AlphaMath.pairOf(enabled, reason);
   }
}
