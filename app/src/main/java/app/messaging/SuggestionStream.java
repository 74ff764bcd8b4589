/*
 * Pairs a position index with a suggestion as a value compared, hashed and printed on both.
 */
package app.messaging;

public final class SuggestionStream {
   public int index;
   public Suggestion2 suggestion;

   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof app.messaging.SuggestionStream) {
            app.messaging.SuggestionStream stream = (app.messaging.SuggestionStream)other;
            // The index is compared first. The suggestion's own equals is then called directly, so
            // this object's suggestion must be non-null.
            if (this.index != stream.index || !this.suggestion.equals(stream.suggestion)) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   public int hashCode() {
      // The index is multiplied by 31 first, so index 2 starts the hash at 62.
      int hash = this.index * 31;
      return HashHelper.addHash(this.suggestion, hash);
   }

   public String toString() {
      int index = this.index;
      return ToStringHelper.appendLast(this.suggestion, ", suggestion=", StringBuilders.withInt(index, "SuggestionStream(index="));
   }
}
