/*
 * Holds a single optional expiry time in milliseconds. Equality, hashing and the text form all
 * depend on that one field.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class GadgetPetHiddenState extends DataClassSuper {
   public Long expiresAtMs;

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof GadgetPetHiddenState) {
            GadgetPetHiddenState that = (GadgetPetHiddenState)other;
            if (Preconditions.areEqual(this.expiresAtMs, that.expiresAtMs)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      Long expires = this.expiresAtMs;
      int hash;
      // A null expiry hashes to 0, the same as an expiry of 0L, though equals still tells them
      // apart. Otherwise Long.hashCode applies, so an expiry of 5L hashes to 5.
      if (expires == null) {
         hash = 0;
      } else {
         hash = expires.hashCode();
      }

      return hash;
   }

   @Override
   public String toString() {
      return TraceUtils.formatWithParen("GadgetPetHiddenState(expiresAtMs=", this.expiresAtMs);
   }

   public GadgetPetHiddenState() {
      super(0);
   }
}
