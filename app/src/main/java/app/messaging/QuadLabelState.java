/*
 * Value state carrying four string labels. equals checks name, tag, detail, hint and then value,
 * and returns false at the first unequal field.
 */
package app.messaging;

public final class QuadLabelState extends StateBase {
   public StateValue value;
   public String detail;
   public String hint;
   public String name;
   public String tag;

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof QuadLabelState)) {
         return false;
      } else {
         QuadLabelState state = (QuadLabelState)other;
         if (!Preconditions2.areEqual(this.name, state.name)) {
            return false;
         } else if (!Preconditions2.areEqual(this.tag, state.tag)) {
            return false;
         } else if (!Preconditions2.areEqual(this.detail, state.detail)) {
            return false;
         } else if (!Preconditions2.areEqual(this.hint, state.hint)) {
            return false;
         } else {
            return Preconditions2.areEqual(this.value, state.value);
         }
      }
   }

   @Override
   public int hashCode() {
      int hash = MiscUtils.hashCodeOrZero(this.name) * 31;
      hash = StringFormatter3.mixStringHash(this.tag, hash);
      // After the tag step, each label is added and the total multiplied by 31. With a running
      // hash of 10, detail hash 1, hint hash 2 and value hash 3: (10+1)*31 = 341, (341+2)*31 =
      // 10633, then 10633+3 = 10636.
      hash = (hash + MiscUtils.hashCodeOrZero(this.detail)) * 31;
      hash = (hash + MiscUtils.hashCodeOrZero(this.hint)) * 31;
      return hash + ProviderFactory.nullableHash(this.value);
   }
}
