/*
 * Value state labelled by a string key; equality needs an equal key and then an equal value.
 */
package app.messaging;

public final class KeyedValueState extends StateBase {
   public StateValue value;
   public String key;

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof KeyedValueState)) {
         return false;
      } else {
         KeyedValueState state = (KeyedValueState)other;
         if (!Preconditions2.areEqual(this.key, state.key)) {
            return false;
         } else {
            return Preconditions2.areEqual(this.value, state.value);
         }
      }
   }

   @Override
   public int hashCode() {
      int hash = MiscUtils.hashCodeOrZero(this.key);
      // Standard 31-multiplier combination, for example key hash 2 and value hash 5 give 2*31+5 =
      // 67.
      return hash * 31 + ProviderFactory.nullableHash(this.value);
   }
}
