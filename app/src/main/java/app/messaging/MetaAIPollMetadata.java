/*
 * Holds a poll question with its list of options as a value compared, hashed and printed on both.
 */
package app.messaging;

import java.util.List;

public final class MetaAIPollMetadata {
   public List options;
   public String question;

   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof app.messaging.MetaAIPollMetadata) {
            app.messaging.MetaAIPollMetadata metadata = (app.messaging.MetaAIPollMetadata)other;
            // The question is compared before the options list, and both must match.
            if (!Equality.areEqual(this.question, metadata.question) || !Equality.areEqual(this.options, metadata.options)) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   public int hashCode() {
      int hash = HashHelper.leadingStringHash(this.question);
      // The question seeds the hash and the options list is folded in after it.
      return HashHelper.addHash(this.options, hash);
   }

   public String toString() {
      String question = this.question;
      List options = this.options;
      StringBuilder builder = StringBuilders.withString("MetaAIPollMetadata(question=", question);
      // The label placed before the options comes from a shared string table entry, and the list
      // is appended after the question.
      return ToStringHelper.appendLast(options, StringTable.get(31), builder);
   }
}
