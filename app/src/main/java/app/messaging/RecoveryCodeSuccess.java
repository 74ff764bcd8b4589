/*
 * Success result holding a recovery code and its source. Two results are equal when
 * Preconditions2.areEqual holds for both fields.
 */
package app.messaging;

public final class RecoveryCodeSuccess extends ResultBase {
   public String recoveryCode;
   public String source;

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof RecoveryCodeSuccess) {
            RecoveryCodeSuccess that = (RecoveryCodeSuccess)other;
            if (Preconditions2.areEqual(this.recoveryCode, that.recoveryCode) && Preconditions2.areEqual(this.source, that.source)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      // Sums leadingHash of recoveryCode and hashCodeOrZero of source. Both fields take part in
      // equals, so both feed the hash.
      return CoroutineUtils.leadingHash(this.recoveryCode) + MiscUtils.hashCodeOrZero(this.source);
   }

   @Override
   public String toString() {
      return PairFormatter.formatPair("Success(recoveryCode=", this.recoveryCode, ", source=", this.source);
   }
}
