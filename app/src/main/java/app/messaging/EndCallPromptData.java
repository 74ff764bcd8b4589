/*
 * Carries a reason string and a flag for clearing UI state as a value object, with equals,
 * hashCode and toString over both fields.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class EndCallPromptData extends DataClassSuper {
   public String reason;
   public boolean clearUiState;

   public EndCallPromptData() {
      super(0);
   }

   /**
    * The same instance gives true and another type gives false. Otherwise the reason must match,
    * and then clearUiState decides the result.
    */
   public boolean equals(Object other) {
      boolean matched = true;
      boolean result = true;
      boolean mismatch = false;
      if(this != other) {
         if(other instanceof EndCallPromptData) {
            EndCallPromptData that = (EndCallPromptData)other;
            result = mismatch;
            if(Preconditions2.areEqual(this.reason, that.reason)) {
               if(this.clearUiState == that.clearUiState) {
                  result = matched;
               } else {
                  result = false;
               }
            }
         } else {
            result = false;
         }
      }

      return result;
   }

   public int hashCode() {
      // reason seeds the hash and clearUiState is folded in on top, so the two fields are not
      // interchangeable in the result.
      return BooleanHashHelper.booleanHashWithSeed(this.clearUiState, CoroutineErrors.nullSafeStringHash(this.reason));
   }

   public String toString() {
      return StringUtils2.concatStringsBoolean("PromptForEndCallEventData(reason=", this.reason, ", clearUiState=", ")", this.clearUiState);
   }
}
