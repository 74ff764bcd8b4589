/*
 * Four string parts held as one value; equality needs prefix, host, suffix and path each equal,
 * and the hash folds them in that order. NameParts also serves as the header field of
 * ThreadMessage3.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class NameParts extends DataClassSuper {
   public String prefix;
   public String host;
   public String suffix;
   public String path;

   public boolean equals(Object other) {
      if(this != other) {
         if(other instanceof NameParts) {
            NameParts that = (NameParts)other;
            if(!Preconditions2.areEqual(this.prefix, that.prefix) || !Preconditions2.areEqual(this.host, that.host) || !Preconditions2.areEqual(this.suffix, that.suffix) || !Preconditions2.areEqual(this.path, that.path)) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   public int hashCode() {
      int prefixHash = CoroutineUtils.nullSafeHash(this.prefix);
      int hostHash = MiscUtils.hashCodeOrZero(this.host);
      int suffixHash = MiscUtils.hashCodeOrZero(this.suffix);
      int pathHash = StateUtils.safeHash(this.path);
      // With part hashes 1, 2, 3 and 4 this gives ((1 + 2) * 31 + 3) * 31 + 4 = 2980.
      return ((prefixHash + hostHash) * 31 + suffixHash) * 31 + pathHash;
   }

   public NameParts() {
      super(0);
   }
}
