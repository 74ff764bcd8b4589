/*
 * Holds a section's text content and an isFinal flag as a value compared, hashed and printed on
 * both.
 */
package app.messaging;

public final class MetaAISummarizeSection {
   public String content;
   public boolean isFinal;

   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof app.messaging.MetaAISummarizeSection) {
            app.messaging.MetaAISummarizeSection section = (app.messaging.MetaAISummarizeSection)other;
            // A section with the same text but a different isFinal flag is not equal, so partial
            // and final sections with identical content stay distinct.
            if (!Equality.areEqual(this.content, section.content) || this.isFinal != section.isFinal) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   public int hashCode() {
      int hash = HashHelper.leadingStringHash(this.content);
      // The content seeds the hash and the flag is folded in after it.
      return BooleanHashHelper.addHash(this.isFinal, hash);
   }

   public String toString() {
      return Strings2.concatStringsBoolean("MetaAISummarizeSection(content=", this.content, ", isFinal=", ")", this.isFinal);
   }
}
