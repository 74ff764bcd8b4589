/*
 * Three strings treated as one value; equals checks first, second and third, and hashCode chains
 * the same fields, so changing a public field can change the hash while the object sits in a
 * hashed collection.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class TextTrio extends DataClassSuper {
   public String first;
   public String second;
   public String third;

   public boolean equals(Object other) {
      if(this != other) {
         if(other instanceof TextTrio) {
            TextTrio that = (TextTrio)other;
            if(!Preconditions2.areEqual(this.first, that.first) || !Preconditions2.areEqual(this.second, that.second) || !Preconditions2.areEqual(this.third, that.third)) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   public int hashCode() {
      // The chain nests first inside second inside third.
      return MessagingHelpers2.hashWithSeed(this.third, StringFormatter3.combineStringHash(this.second, CoroutineUtils.nullableStringHash(this.first)));
   }

   public TextTrio() {
      super(0);
   }
}
