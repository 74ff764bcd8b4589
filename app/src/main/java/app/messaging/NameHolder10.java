/*
 * Wraps one public string, text, which alone decides equality and hash.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class NameHolder10 extends DataClassSuper implements ShareMarkerFive {
   public String text;

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other instanceof NameHolder10 && Preconditions2.areEqual(this.text, ((NameHolder10)other).text)) {
         return true;
      } else {
         return false;
      }
   }

   @Override
   public int hashCode() {
      // Requires text to be non-null when hashing; equal strings yield equal hashes, which keeps
      // the equals and hashCode contract.
      return this.text.hashCode();
   }

   public NameHolder10() {
      super(0);
   }
}
