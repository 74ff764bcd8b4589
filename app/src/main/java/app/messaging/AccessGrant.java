/*
 * A token grant whose identity is the token alone. scope, audience, provider and both permission
 * sets are ignored by equals and hashCode, so two grants with the same token match even if their
 * permissions differ.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.Set;

public final class AccessGrant extends DataClassSuper {
   public String token;
   public String scope;
   public String audience;
   public String provider;
   public Set grantedPermissions;
   public Set deniedPermissions;

   public boolean equals(Object other) {
      if(this != other) {
         if(other instanceof AccessGrant) {
            if(!Preconditions2.areEqual(this.token, ((AccessGrant)other).token)) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   public int hashCode() {
      // token must be non-null here, or a NullPointerException is thrown.
      return this.token.hashCode();
   }

   public AccessGrant() {
      super(0);
   }
}
