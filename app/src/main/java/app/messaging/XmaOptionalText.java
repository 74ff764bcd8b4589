/*
 * Mutable holder of one optional string, content, with value equality.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class XmaOptionalText extends DataClassSuper implements Marker47 {
   public String content;

   public XmaOptionalText() {
      super(0);
   }

   public int hashCode() {
      // content is read once into a local, then null maps to 0 and any other value uses
      // String.hashCode, so an unset holder can still be hashed.
      String content = this.content;
      return content == null ? 0 : content.hashCode();
   }

   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof XmaOptionalText) {
            XmaOptionalText that = (XmaOptionalText)other;
            // Equality goes through areEqual on content.
            if (Preconditions2.areEqual(this.content, that.content)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }
}
