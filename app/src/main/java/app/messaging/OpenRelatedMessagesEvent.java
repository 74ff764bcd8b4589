/*
 * MessageEvent carrying a raw List of message ids; equality goes through ObjectChecks.areEqual,
 * and the hash is the list's own hash.
 */
package app.messaging;

import java.util.List;

public final class OpenRelatedMessagesEvent implements MessageEvent {
   public List messageIds;

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         return other instanceof OpenRelatedMessagesEvent && ObjectChecks.areEqual(this.messageIds, ((OpenRelatedMessagesEvent) other).messageIds);
      }
   }

   @Override
   public int hashCode() {
      // List hashing depends on element order, so the same ids in another order usually hash
      // differently; messageIds must be non-null here.
      return this.messageIds.hashCode();
   }

   @Override
   public String toString() {
      return MessagingUtils2.formatWithParen("OpenRelatedMessages(messageIds=", this.messageIds);
   }
}
