/*
 * Pairs a ThreadKey with its ThreadSummary as one value object, equal only when both parts are
 * equal.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadSummary;

public final class ThreadWithSummary extends DataClassSuper {
   public ThreadKey threadKey;
   public ThreadSummary threadSummary;

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof ThreadWithSummary) {
            ThreadWithSummary that = (ThreadWithSummary)other;
            // The key is compared first, so a key mismatch skips comparing the summary.
            if (Preconditions2.areEqual(this.threadKey, that.threadKey) && Preconditions2.areEqual(this.threadSummary, that.threadSummary)) {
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
      // The key and summary hashes come from different helpers and are added with no multiplier,
      // so the order of the two calls does not change the sum.
      int keyHash = CoroutineUtils.hashObject(this.threadKey);
      return StringFormatter3.hashObject(this.threadSummary) + keyHash;
   }

   public ThreadWithSummary() {
      super(0);
   }
}
