/*
 * Carries one thread's settings as public fields and defines equality and hashing over all eight
 * of them, so records with the same settings compare equal and hash alike. hashCode builds its
 * value step by step through shared hash helpers, in the same field order that equals checks.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class ThreadSettingsRecord extends DataClassSuper {
   public String title;
   public String draftText;
   public Integer priority;
   public String threadName;
   public boolean pinned;
   public Boolean muted;
   public Long lastReadAt;
   public Long lastMessageAt;

   @Override
   public boolean equals(final Object other) {
      if (this != other) {
         if (!(other instanceof ThreadSettingsRecord)) {
            return false;
         } else {
            ThreadSettingsRecord that = (ThreadSettingsRecord)other;
            if (!Preconditions2.areEqual(this.threadName, that.threadName)) {
               return false;
            } else if (!Preconditions2.areEqual(this.title, that.title)) {
               return false;
            } else if (this.pinned != that.pinned) {
               return false;
            } else if (!Preconditions2.areEqual(this.draftText, that.draftText)) {
               return false;
            } else if (!Preconditions2.areEqual(this.lastMessageAt, that.lastMessageAt)) {
               return false;
            } else if (!Preconditions2.areEqual(this.lastReadAt, that.lastReadAt)) {
               return false;
            } else if (this.priority != that.priority) {
               return false;
            } else {
               return Preconditions2.areEqual(this.muted, that.muted);
            }
         }
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      int hash = CoroutineUtils.stringHash(this.threadName);
      hash = StringFormatter3.stringHash(this.title, hash);
      hash = BooleanHashHelper.booleanHashWith(this.pinned, hash);
      hash = ((StringFormatter3.stringHash(this.draftText, hash) + StringFormatter3.objectHash(this.lastMessageAt)) * 31
            + StringFormatter3.objectHash(this.lastReadAt)) * 31;
      // A null priority adds 0; otherwise PromoKindMapper.getPromoKindValue supplies the
      // contribution, so hashCode never unboxes a null priority. For example, with priority null
      // the result is hash * 31 plus the hash of muted.
      Integer priority = this.priority;
      return (hash + (priority == null ? 0 : PromoKindMapper.getPromoKindValue(priority))) * 31
            + ProviderFactory.nullableHash(this.muted);
   }

   /**
    * Leaves every field at its Java default (null or false); the public fields are set afterwards.
    */
   public ThreadSettingsRecord() {
      super(0);
   }
}
