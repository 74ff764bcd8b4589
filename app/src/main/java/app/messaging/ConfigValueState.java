/*
 * Value state tied to a ConversationItem config. equals accepts only same-class instances whose
 * config and value both compare equal, and hashCode folds the config's hash into the value's.
 */
package app.messaging;

public final class ConfigValueState extends StateBase {
   public StateValue value;
   public ConversationItem config;

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ConfigValueState)) {
         return false;
      } else {
         ConfigValueState state = (ConfigValueState)other;
         // Config is compared before value, and the first mismatch returns false.
         if (!Preconditions2.areEqual(this.config, state.config)) {
            return false;
         } else {
            return Preconditions2.areEqual(this.value, state.value);
         }
      }
   }

   @Override
   public int hashCode() {
      int hash = CoroutineUtils.safeHash(this.config);
      return CoroutineUtils.combineHash(this.value, hash);
   }
}
