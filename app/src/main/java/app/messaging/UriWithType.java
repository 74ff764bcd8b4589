/*
 * Pairs an Android Uri with a StyleKind media type as a value key.
 */
package app.messaging;

import android.net.Uri;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class UriWithType extends DataClassSuper {
   public StyleKind mediaType;
   public Uri uri;

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof UriWithType) {
            UriWithType that = (UriWithType)other;
            // mediaType is compared with ==, so it matches only when both fields hold the same
            // StyleKind instance.
            if (Preconditions2.areEqual(this.uri, that.uri) && this.mediaType == that.mediaType) {
               return true;
            } else {
               return false;
            }
         } else {
            return false;
         }
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      // The Uri hash is the seed into which combineObject folds the media type.
      int seed = CoroutineUtils.hashObject(this.uri);
      return CoroutineUtils.combineObject(this.mediaType, seed);
   }

   public UriWithType() {
      super(0);
   }
}
