/*
 * Pairs a string key with a millisecond timestamp as a value object: equals requires both key and
 * timestampMillis to match, and hashCode mixes both into one int.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class TimestampedKey extends DataClassSuper {
   public long timestampMillis;
   public String key;

   public boolean equals(Object other) {
      if(this != other) {
         if(other instanceof TimestampedKey) {
            TimestampedKey that = (TimestampedKey)other;
            if(!ObjectEquality.areEqual(this.key, that.key) || this.timestampMillis != that.timestampMillis) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   public int hashCode() {
      // The key's hash seeds the result, and the timestamp is passed as a long, not cast to int
      // first.
      return HatchChatUtils.hashLongInto(this.timestampMillis, CoroutineUtils.hashString(this.key));
   }

   public TimestampedKey() {
      super(0);
   }
}
