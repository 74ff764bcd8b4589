/*
 * Pairs a long request id with an attachment as a value compared, hashed and printed on both.
 */
package app.messaging;

public final class PendingAttachment {
   public long requestId;
   public Attachment attachment;

   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof app.messaging.PendingAttachment) {
            app.messaging.PendingAttachment pending = (app.messaging.PendingAttachment)other;
            // The primitive request id is compared first, so a mismatch there skips the attachment
            // comparison.
            if (this.requestId != pending.requestId || !Equality.areEqual(this.attachment, pending.attachment)) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   public int hashCode() {
      // The request id's hash and the attachment's hash are summed, each from its own helper.
      return LongHash.hash(this.requestId) + ObjectHelper.hash(this.attachment);
   }

   public String toString() {
      long requestId = this.requestId;
      Attachment attachment = this.attachment;
      StringBuilder builder = StringBuilders.of("PendingAttachment(requestId=").append(requestId);
      // The label placed before the attachment comes from a shared string pool entry, appended
      // after the request id.
      return ToStringHelper.appendLast(attachment, StringPool.get(73), builder);
   }
}
