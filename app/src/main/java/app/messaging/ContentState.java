/*
 * Wraps one text string that alone decides equality and hash.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class ContentState extends DataClassSuper implements ShareMarkerTwentyTwo {
   public String text;

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other instanceof ContentState && Preconditions2.areEqual(this.text, ((ContentState)other).text)) {
         return true;
      } else {
         return false;
      }
   }

   @Override
   public int hashCode() {
      // text must be non-null before hashing; equal text strings give equal hashes, as the equals
      // and hashCode contract requires.
      return this.text.hashCode();
   }

   public ContentState() {
      super(0);
   }
}
