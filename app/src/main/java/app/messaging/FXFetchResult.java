/*
 * Groups a list of items with a list of errors as a value compared, hashed and printed on both
 * lists.
 */
package app.messaging;

import java.util.List;

public final class FXFetchResult {
   public List errors;
   public List items;

   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof app.messaging.FXFetchResult) {
            app.messaging.FXFetchResult result = (app.messaging.FXFetchResult)other;
            // Items are compared before errors, and both lists must match for equality.
            if (!Equality.areEqual(this.items, result.items) || !Equality.areEqual(this.errors, result.errors)) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   public int hashCode() {
      // Items seed the hash and errors are folded in, so changing either public list after hashing
      // changes the result.
      int hash = HashHelper.startHash(this.items);
      return HashHelper.addHash(this.errors, hash);
   }

   public String toString() {
      List items = this.items;
      return ToStringHelper.appendLast(this.errors, ", errors=", StringBuilders.withObject(items, "FXFetchResult(items="));
   }
}
