/*
 * Immutable wrapper of one snippet string that also provides a readable toString.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class XmaSnippetMetadata extends DataClassSuper implements XmaComponentInterface {
   public final String snippetText;

   public XmaSnippetMetadata(String snippetText) {
      super(0);
      this.snippetText = snippetText;
   }

   @Override
   public String toString() {
      // Passes the prefix, the snippet text and the closing parenthesis to StringConcat.concat.
      return StringConcat.concat("XmaSnippetMetadata(snippetText=", this.snippetText, ")");
   }

   public int hashCode() {
      // snippetText is dereferenced here, so hashing needs a non-null snippet.
      return this.snippetText.hashCode();
   }

   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof XmaSnippetMetadata) {
            XmaSnippetMetadata that = (XmaSnippetMetadata)other;
            // Snippets are compared by value through areEqual.
            if (Preconditions2.areEqual(this.snippetText, that.snippetText)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }
}
