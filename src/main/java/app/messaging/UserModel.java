/*
 * A three-string value of primary, secondary and tertiary parts; equality and hashing both use
 * every field, in primary, secondary, tertiary order.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class UserModel extends DataClassSuper {
   public String secondary;
   public String primary;
   public String tertiary;

   public boolean equals(Object other) {
      if(this != other) {
         if(other instanceof UserModel) {
            UserModel that = (UserModel)other;
            if(!Preconditions2.areEqual(this.primary, that.primary) || !Preconditions2.areEqual(this.secondary, that.secondary) || !Preconditions2.areEqual(this.tertiary, that.tertiary)) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   public int hashCode() {
      // With part hashes 1 and 2, the seed is (1 * 31 + 2) * 31 = 1023, which is passed to
      // hashWithSeed together with tertiary.
      return MessagingHelpers2.hashWithSeed(this.tertiary, (MiscUtils.hashCodeOrZero(this.primary) * 31 + MessagingHelpers2.safeHash(this.secondary)) * 31);
   }

   public UserModel() {
      super(0);
   }
}
