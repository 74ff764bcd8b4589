/*
 * Pairs a ThreadKey with a text string; equality requires both to match through
 * Preconditions2.areEqual, and the hash is seeded from the key with the text folded in afterward.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;
import com.facebook.messaging.model.threadkey.ThreadKey;

public final class ThreadKeyTextHolder extends DataClassSuper implements ShareMarkerEight {
   public ThreadKey threadKey;
   public String text;

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other instanceof ThreadKeyTextHolder && Preconditions2.areEqual(this.threadKey, ((ThreadKeyTextHolder)other).threadKey) && Preconditions2.areEqual(this.text, ((ThreadKeyTextHolder)other).text)) {
         return true;
      } else {
         return false;
      }
   }

   @Override
   public int hashCode() {
      // The hash reads only threadKey and text, the same fields equals compares, which keeps equal
      // holders on equal hashes.
      int h = CoroutineUtils.hashOf(this.threadKey);
      return MessagingHelpers2.hashWithSeed(this.text, h);
   }

   public ThreadKeyTextHolder() {
      super(0);
   }
}
