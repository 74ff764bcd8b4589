/*
 * Value state for a ConversationItem config with an on/off flag; equality needs an equal config,
 * an equal value and the same enabled flag.
 */
package app.messaging;

public final class ToggleValueState extends StateBase {
   public StateValue value;
   public ConversationItem config;
   public boolean enabled;

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ToggleValueState)) {
         return false;
      } else {
         ToggleValueState state = (ToggleValueState)other;
         if (!Preconditions2.areEqual(this.config, state.config)) {
            return false;
         } else if (!Preconditions2.areEqual(this.value, state.value)) {
            return false;
         } else {
            return this.enabled == state.enabled;
         }
      }
   }

   @Override
   public int hashCode() {
      // Fields are folded in the same order equals checks them: config, then value, then the
      // enabled flag.
      int hash = CoroutineUtils.safeHash(this.config);
      hash = StringConcat.mixHash(this.value, hash);
      return BooleanHashHelper.hashWithBoolean(this.enabled, hash);
   }
}
