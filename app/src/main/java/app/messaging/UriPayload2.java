/*
 * Holds a Uri together with an ExternalDataModel source as a value object. Equality and hashing
 * cover both fields, so two instances with matching uri and source compare equal and hash alike.
 */
package app.messaging;

import android.net.Uri;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class UriPayload2 extends DataClassSuper {
   public Uri uri;
   public ExternalDataModel source;

   public boolean equals(Object other) {
      if(this != other) {
         // A null argument fails the instanceof test, so equals(null) returns false.
         if(other instanceof UriPayload2) {
            UriPayload2 that = (UriPayload2)other;
            if(!ObjectEquality.areEqual(this.source, that.source) || !ObjectEquality.areEqual(this.uri, that.uri)) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   public int hashCode() {
      // The source hash seeds the result and uri is folded in after it.
      return CoroutineUtils.combineHash(this.uri, CoroutineUtils.hashObject(this.source));
   }

   public UriPayload2() {
      super(0);
   }
}
