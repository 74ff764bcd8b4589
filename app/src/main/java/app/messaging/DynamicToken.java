/*
 * The dynamic token of an external SKU, which the pre-payment request carries when it is there.
 * Compared, hashed and printed by its token string.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class DynamicToken extends DataClassSuper {
   public String token;

   public DynamicToken() {
      super(0);
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      }

      return other instanceof DynamicToken && ValueChecks.areEqual(this.token, ((DynamicToken)other).token);
   }

   @Override
   public int hashCode() {
      return HashHelpers.hashOrZero(this.token);
   }

   @Override
   public String toString() {
      return BooleanHelper.appendPair("DynamicToken(token=", this.token, new StringBuilder());
   }
}
