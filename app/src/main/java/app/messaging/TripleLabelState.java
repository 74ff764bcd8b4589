/*
 * Value state carrying title, subtitle and detail strings. equals compares them in that order and
 * then the value, stopping at the first mismatch.
 */
package app.messaging;

public final class TripleLabelState extends StateBase {
   public StateValue value;
   public String detail;
   public String title;
   public String subtitle;

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof TripleLabelState)) {
         return false;
      } else {
         TripleLabelState state = (TripleLabelState)other;
         if (!Preconditions2.areEqual(this.title, state.title)) {
            return false;
         } else if (!Preconditions2.areEqual(this.subtitle, state.subtitle)) {
            return false;
         } else if (!Preconditions2.areEqual(this.detail, state.detail)) {
            return false;
         } else {
            return Preconditions2.areEqual(this.value, state.value);
         }
      }
   }

   @Override
   public int hashCode() {
      int hash = MiscUtils.hashCodeOrZero(this.title);
      // The title hash is multiplied by 31 before the subtitle is mixed in, and the detail is then
      // mixed into that result. The value hash is added last without a further multiplier.
      hash = StringFormatter3.mixStringHash(this.subtitle, hash * 31);
      hash = StringFormatter3.mixStringHash(this.detail, hash);
      return hash + ProviderFactory.nullableHash(this.value);
   }
}
