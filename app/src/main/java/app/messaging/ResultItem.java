/*
 * Pairs an integer id with a media item as a value compared, hashed and printed on both.
 */
package app.messaging;

public final class ResultItem {
   public int id;
   public ErrorMessageState mediaItem;

   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof app.messaging.ResultItem) {
            app.messaging.ResultItem item = (app.messaging.ResultItem)other;
            // The primitive id is checked first, so a mismatch there skips the media item
            // comparison.
            if (this.id != item.id || !Equality.areEqual(this.mediaItem, item.mediaItem)) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   public int hashCode() {
      // The id is multiplied by 31 first, so id 3 starts the hash at 93 before the media item's
      // hash is folded in.
      int hash = this.id * 31;
      return HashHelper.addHash(this.mediaItem, hash);
   }

   public String toString() {
      int id = this.id;
      return ToStringHelper.appendLast(this.mediaItem, ", mediaItem=", StringBuilders.withInt(id, "ResultItem(id="));
   }
}
