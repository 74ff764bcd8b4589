/*
 * Pairs a url string with a MessageThreadInfo action; equality and hash cover both fields.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class XmaActionLink extends DataClassSuper implements Marker46 {
   public String url;
   public MessageThreadInfo action;

   public XmaActionLink() {
      super(0);
   }

   public int hashCode() {
      // The url hash is the seed passed with action into combineHash.
      return CoroutineUtils.combineHash(this.action, CoroutineUtils.nullSafeHash(this.url));
   }

   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof XmaActionLink) {
            XmaActionLink that = (XmaActionLink)other;
            // Both fields are compared by value through areEqual, unlike the style fields in this
            // package, which are compared by reference.
            if (Preconditions2.areEqual(this.url, that.url) && Preconditions2.areEqual(this.action, that.action)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }
}
