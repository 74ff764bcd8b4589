/*
 * Value state for a HatchCitation with a string label; equals compares label, citation and value
 * in that order.
 */
package app.messaging;

import com.meta.hatch.model.HatchCitation;

public final class CitationState extends StateBase {
   public StateValue value;
   public HatchCitation citation;
   public String label;

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CitationState)) {
         return false;
      } else {
         CitationState state = (CitationState)other;
         if (!Preconditions2.areEqual(this.label, state.label)) {
            return false;
         } else if (!Preconditions2.areEqual(this.citation, state.citation)) {
            return false;
         } else {
            return Preconditions2.areEqual(this.value, state.value);
         }
      }
   }

   @Override
   public int hashCode() {
      int hash = MiscUtils.hashCodeOrZero(this.label) * 31;
      // The label hash is multiplied by 31 and the citation is mixed in; the value hash is then
      // added to the result.
      return StringFormatter.mixHash(this.citation, hash) + ProviderFactory.nullableHash(this.value);
   }
}
