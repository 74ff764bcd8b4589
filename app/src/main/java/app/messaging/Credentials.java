/*
 * Pairs a credential type with its credential string as a value compared, hashed and printed on
 * both fields.
 */
package app.messaging;

public final class Credentials {
   public String credentialType;
   public String credential;

   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof Credentials) {
            Credentials credentials = (Credentials)other;
            if (!Equality.areEqual(this.credentialType, credentials.credentialType) || !Equality.areEqual(this.credential, credentials.credential)) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   public int hashCode() {
      // The type seeds the hash and the credential is folded in after it, matching the field order
      // equals compares.
      int hash = HashHelper.leadingStringHash(this.credentialType);
      return HashHelper.addHash(this.credential, hash);
   }

   public String toString() {
      String credentialType = this.credentialType;
      String credential = this.credential;
      // The label placed before the credential comes from a shared string table entry rather than
      // a literal.
      return PairFormatter.formatPair("Credentials(credentialType=", credentialType, StringTable.get(35), credential);
   }
}
