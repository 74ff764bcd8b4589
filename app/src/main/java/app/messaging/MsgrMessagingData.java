/*
 * Pairs a bot id with a thread id as a value compared, hashed and printed on both strings.
 */
package app.messaging;

public final class MsgrMessagingData {
   public String botId;
   public String threadId;

   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof app.messaging.MsgrMessagingData) {
            app.messaging.MsgrMessagingData data = (app.messaging.MsgrMessagingData)other;
            if (!Equality.areEqual(this.botId, data.botId) || !Equality.areEqual(this.threadId, data.threadId)) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   public int hashCode() {
      // The bot id's hash is multiplied by 31 before the thread id's hash is added. String hashes
      // 2 and 5 give 2*31+5 = 67, while swapped they give 5*31+2 = 157, so field order matters.
      return StringHashes.hashOrZero(this.botId) * 31 + StringHashes.hashOrZero(this.threadId);
   }

   public String toString() {
      return PairFormatter.formatPair("MsgrMessagingData(botId=", this.botId, ", threadId=", this.threadId);
   }
}
