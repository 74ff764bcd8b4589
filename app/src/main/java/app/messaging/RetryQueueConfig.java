/*
 * Queue settings made of a name, six integer tunables and a payload type. Every field takes part
 * in equality, and hashCode folds the name, the five ints from batchSize to timeoutSec, the
 * payload type and finally attempts, in declaration order.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class RetryQueueConfig extends DataClassSuper {
   public String queueName;
   public int batchSize;
   public int limit;
   public int priority;
   public int backoff;
   public int timeoutSec;
   public String payloadType;
   public int attempts;

   public boolean equals(Object other) {
      if(this != other) {
         if(other instanceof RetryQueueConfig) {
            RetryQueueConfig that = (RetryQueueConfig)other;
            if(!Preconditions2.areEqual(this.queueName, that.queueName) || this.batchSize != that.batchSize || this.limit != that.limit || this.priority != that.priority || this.backoff != that.backoff || this.timeoutSec != that.timeoutSec || !Preconditions2.areEqual(this.payloadType, that.payloadType) || this.attempts != that.attempts) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   public int hashCode() {
      int hash = CoroutineUtils.nullSafeHash(this.queueName);
      int batch = this.batchSize;
      int max = this.limit;
      int prio = this.priority;
      int delay = this.backoff;
      int timeout = this.timeoutSec;
      // With a name hash of 0 and the five ints all 1, this step gives 29583455 before payloadType
      // is mixed in.
      hash = (((((hash + batch) * 31 + max) * 31 + prio) * 31 + delay) * 31 + timeout) * 31;
      hash = StringFormatter3.stringHashInto(this.payloadType, hash);
      // attempts is added last, unscaled.
      return this.attempts + hash;
   }

   public RetryQueueConfig() {
      super(0);
   }
}
