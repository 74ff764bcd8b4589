/*
 * Wraps one ThreadKey so a thread key can be carried as a value; holders with equal keys are equal
 * and share a hash.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;
import com.facebook.messaging.model.threadkey.ThreadKey;

public final class ThreadKeyHolder8 extends DataClassSuper implements ShareMarkerEight {
   public ThreadKey threadKey;

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other instanceof ThreadKeyHolder8 && Preconditions2.areEqual(this.threadKey, ((ThreadKeyHolder8)other).threadKey)) {
         return true;
      } else {
         return false;
      }
   }

   @Override
   public int hashCode() {
      // Uses ThreadKey's own hashCode, matching the areEqual check in equals; threadKey must be
      // assigned first.
      return this.threadKey.hashCode();
   }

   public ThreadKeyHolder8() {
      super(0);
   }
}
