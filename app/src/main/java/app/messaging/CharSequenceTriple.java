/*
 * Holds head, body and footer CharSequence values; equals checks head, body and footer in that
 * order, and the hash chains them in the same order.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class CharSequenceTriple extends DataClassSuper {
   public CharSequence head;
   public CharSequence footer;
   public CharSequence body;

   public boolean equals(Object other) {
      if(this != other) {
         if(other instanceof CharSequenceTriple) {
            CharSequenceTriple that = (CharSequenceTriple)other;
            if(!Preconditions2.areEqual(this.head, that.head) || !Preconditions2.areEqual(this.body, that.body) || !Preconditions2.areEqual(this.footer, that.footer)) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   public int hashCode() {
      // head seeds the chain, body is combined next, and footer is folded in last by
      // combineObjectHash.
      return CoroutineUtils.combineObjectHash(this.footer, StringFormatter3.combineNullable(this.body, CoroutineUtils.identityHash(this.head)));
   }

   public CharSequenceTriple() {
      super(0);
   }
}
