/*
 * Value state tied to a HatchWidgetPresentation; equals compares presentation first and then
 * value, and hashCode adds the two hashes.
 */
package app.messaging;

import com.meta.hatch.model.HatchWidgetPresentation;

public final class PresentationState extends StateBase {
   public StateValue value;
   public HatchWidgetPresentation presentation;

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PresentationState)) {
         return false;
      } else {
         PresentationState state = (PresentationState)other;
         if (!Preconditions2.areEqual(this.presentation, state.presentation)) {
            return false;
         } else {
            return Preconditions2.areEqual(this.value, state.value);
         }
      }
   }

   @Override
   public int hashCode() {
      int hash = CoroutineUtils.safeHash(this.presentation);
      // This is a plain sum with no multiplier, so presentation hash 7 and value hash 4 give 11,
      // the same as 4 and 7.
      return hash + StringFormatter.hashOf(this.value);
   }
}
