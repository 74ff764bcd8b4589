/*
 * Describes one item keyed by device, user, cursor, token, version and thread key, with two flags,
 * and gives it value equality. equals and hashCode cover exactly the same eight fields in the same
 * order, which keeps equal items hashing alike.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;
import com.facebook.messaging.model.threadkey.ThreadKey;

public final class ArchiveThreadItem extends DataClassSuper {
   public boolean isDirty;
   public String userId;
   public String cursor;
   public String deviceId;
   public String token;
   public long version;
   public ThreadKey threadKey;
   public boolean isSynced;

   @Override
   public boolean equals(final Object other) {
      if (this != other) {
         if (!(other instanceof ArchiveThreadItem)) {
            return false;
         } else {
            ArchiveThreadItem that = (ArchiveThreadItem)other;
            if (!Preconditions2.areEqual(this.deviceId, that.deviceId)) {
               return false;
            } else if (!Preconditions2.areEqual(this.userId, that.userId)) {
               return false;
            } else if (!Preconditions2.areEqual(this.cursor, that.cursor)) {
               return false;
            } else if (this.version != that.version) {
               return false;
            } else if (!Preconditions2.areEqual(this.token, that.token)) {
               return false;
            } else if (this.isSynced != that.isSynced) {
               return false;
            } else if (!Preconditions2.areEqual(this.threadKey, that.threadKey)) {
               return false;
            } else {
               // Reaching this line means every other field matched, so the result depends only on
               // isDirty.
               return this.isDirty == that.isDirty;
            }
         }
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      // Each helper call after this one receives the running hash together with one field, and
      // booleanHashTail closes the chain with isDirty.
      int hash = CoroutineUtils.stringHash(this.deviceId);
      hash = StringFormatter3.stringHash(this.userId, hash);
      hash = StringFormatter3.stringHash(this.cursor, hash);
      hash = EventMatcher.eventHash(this.version, hash);
      hash = StringFormatter3.stringHash(this.token, hash);
      hash = BooleanHashHelper.booleanHashWith(this.isSynced, hash);
      hash = StringFormatter3.objectHashWith(this.threadKey, hash);
      return BooleanHashHelper.booleanHashTail(this.isDirty, hash);
   }

   /**
    * Leaves all fields at their defaults (null, 0, false); callers assign the public fields
    * afterwards.
    */
   public ArchiveThreadItem() {
      super(0);
   }
}
