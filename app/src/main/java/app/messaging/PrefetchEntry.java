/*
 * Pairs a coroutine Job with a flow holder as a value compared, hashed and printed on both.
 */
package app.messaging;

import kotlinx.coroutines.Job;

public final class PrefetchEntry {
   public Job job;
   public FlowHolder flow;

   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof app.messaging.PrefetchEntry) {
            app.messaging.PrefetchEntry entry = (app.messaging.PrefetchEntry)other;
            // The flow is compared before the job, and both must match for equality.
            if (!Equality.areEqual(this.flow, entry.flow) || !Equality.areEqual(this.job, entry.job)) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   public int hashCode() {
      int hash = HashHelper.startHash(this.flow);
      // The flow seeds the hash and the job is folded in, the same order equals uses.
      return HashHelper.addHash(this.job, hash);
   }

   public String toString() {
      FlowHolder flow = this.flow;
      // The text form prints the flow first and the job last.
      return ToStringHelper.appendLast(this.job, ", job=", StringBuilders.withObject(flow, "PrefetchEntry(flow="));
   }
}
