/*
 * Groups a section title with its list of prompt pieces as a value compared, hashed and printed on
 * both.
 */
package app.messaging;

import java.util.List;

public final class ImagineVideoPromptPiecesSection {
   public List promptPieces;
   public String title;

   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof app.messaging.ImagineVideoPromptPiecesSection) {
            app.messaging.ImagineVideoPromptPiecesSection section = (app.messaging.ImagineVideoPromptPiecesSection)other;
            // The title is compared before the pieces list, and the check stops at the first
            // mismatch.
            if (!Equality.areEqual(this.title, section.title) || !Equality.areEqual(this.promptPieces, section.promptPieces)) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   public int hashCode() {
      // The title seeds the hash and the list is folded in, so changing the public list after
      // hashing changes the result.
      int hash = HashHelper.leadingStringHash(this.title);
      return HashHelper.addHash(this.promptPieces, hash);
   }

   public String toString() {
      String title = this.title;
      // The builder starts from the title through a string-specific helper, and the pieces list is
      // appended last.
      return ToStringHelper.appendLast(this.promptPieces, ", promptPieces=", StringBuilders.withString("ImagineVideoPromptPiecesSection(title=", title));
   }
}
