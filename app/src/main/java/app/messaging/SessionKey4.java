/*
 * Holds a name, an IconType mode and a token; equals and hashCode both cover all three fields, so
 * two separately built instances match field by field.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class SessionKey4 extends DataClassSuper {
   public String name;
   public IconType mode;
   public String token;

   public boolean equals(Object other) {
      if(this != other) {
         if(other instanceof SessionKey4) {
            SessionKey4 that = (SessionKey4)other;
            if(!Preconditions2.areEqual(this.token, that.token) || !Preconditions2.areEqual(this.name, that.name) || this.mode != that.mode) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   public int hashCode() {
      // The token and name parts are summed before scaling: parts 4 and 6 give (4 + 6) * 31 = 310,
      // and combineObjectHash then folds mode into that.
      return CoroutineUtils.combineObjectHash(this.mode, (CoroutineUtils.nullableStringHash(this.token) + MiscUtils.hashCodeOrZero(this.name)) * 31);
   }

   public SessionKey4() {
      super(0);
   }
}
