/*
 * An immutable error report made of a code, a message, an optional cause and a retryable flag. The
 * constructor stores them unchecked. equals compares all four fields, and hashCode chains the two
 * strings before folding in the flag and adding the cause.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class ErrorReport4 extends DataClassSuper {
   public final Throwable cause;
   public final String code;
   public final String message;
   public final boolean retryable;

   public ErrorReport4(String code, String message, Throwable cause, boolean retryable) {
      super(0);
      this.code = code;
      this.message = message;
      this.retryable = retryable;
      this.cause = cause;
   }

   @Override
   public boolean equals(Object other) {
      boolean result;
      notEqual: {
         if(this != other) {
            if(!(other instanceof ErrorReport4)) {
               break notEqual;
            }

            ErrorReport4 that = (ErrorReport4)other;
            // The comparison order is code, message, retryable, cause. The cause is compared
            // through Preconditions2.areEqual like the strings.
            if(!Preconditions2.areEqual(this.code, that.code) || !Preconditions2.areEqual(this.message, that.message) || this.retryable != that.retryable || !Preconditions2.areEqual(this.cause, that.cause)) {
               break notEqual;
            }
         }

         result = true;
         return result;
      }

      result = false;
      return result;
   }

   @Override
   public int hashCode() {
      // For example, a code hash of 1 and a message hash of 2 give (1*31+2)*31 = 1023. That value
      // goes with retryable into combineBooleanAlt, and the cause hash is then added.
      return BooleanHashHelper.combineBooleanAlt(this.retryable, (MiscUtils.hashCodeOrZero(this.code) * 31 + MiscUtils.hashCodeOrZero(this.message)) * 31) + ProviderFactory.nullableHash(this.cause);
   }
}
