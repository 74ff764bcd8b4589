/*
 * Pair and activity answers chosen by a fixed variant number. Variants 0 to 2 count as active for
 * autoplay and 3 and 4 for user actions; any other value is active for neither. Primary and
 * secondary pairs are built for variants 1 and 2, and the secondary pair also for 0; every other
 * variant returns the base class defaults.
 */
package app.messaging;

import android.util.Pair;

public final class SwitchPairProvider extends PairProviderBase {
   public final int variant;

   public SwitchPairProvider(int variant) {
      super();
      this.variant = variant;
   }

   @Override
   public Pair getPrimaryPair() {
      switch (this.variant) {
         case 1: {
            Boolean value = CollectionFactory.falseValue();
            PlaybackReason reason = PlaybackReason.BY_AUTOPLAY;
            // Variant 1 pairs false with an autoplay tag labelled "unknown", while variant 2 pairs
            // true with the initial-volume unmute tag.
            return AlphaMath.pairOf(value, new PlaybackTag(reason, "unknown", "unknown"));
         }
         case 2: {
            Boolean value = CollectionFactory.trueValue();
            PlaybackReason reason = PlaybackReason.BY_AUTOPLAY;
            return Pair.create(value, new PlaybackTag(reason, "initial_volume", "messaging_reshare_hub_initial_unmute"));
         }
         default:
            return this.defaultPrimary;
      }
   }

   @Override
   public Pair getSecondaryPair() {
      boolean value;
      switch (this.variant) {
         case 0:
         case 1:
            // Variants 0 and 1 give false, variant 2 gives true, and each is paired with the
            // autoplay reason.
            value = false;
            break;
         case 2:
            value = true;
            break;
         default:
            return this.defaultSecondary;
      }

      return AlphaMath.pairOf(value, PlaybackReason.BY_AUTOPLAY);
   }

   @Override
   public boolean isActiveForAutoplay() {
      switch (this.variant) {
         case 0:
         case 1:
         case 2:
            return true;
         default:
            return false;
      }
   }

   @Override
   public boolean isActiveForUser() {
      switch (this.variant) {
         case 3:
         case 4:
            return true;
         default:
            return false;
      }
   }
}
