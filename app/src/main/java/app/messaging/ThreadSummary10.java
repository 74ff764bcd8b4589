/*
 * Holds the display data of one messaging thread (type, name, title, subtitle, avatar URL, member
 * list, unread count and three nullable flags) in public mutable fields and returns them through
 * the ThreadInfo4 getters. Callers create it with the no-argument constructor and then assign the
 * fields directly. equals and hashCode both read every field, so an instance whose fields change
 * while it sits in a hash-based collection can no longer be found there.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.List;

public final class ThreadSummary10 extends DataClassSuper implements ThreadInfo4, Marker512 {
   public Integer type;
   public String avatarUrl;
   public String subtitle;
   public String title;
   public String name;
   public List members;
   public Boolean isMuted;
   public Boolean isArchived;
   public Boolean isPinned;
   /**
    * This is a primitive int, so it starts at 0 on construction, is compared with != in equals and
    * is added to the hash as its raw value.
    */
   public int unreadCount;

   @Override
   public String getName() {
      return this.name;
   }

   @Override
   public List getMembers() {
      return this.members;
   }

   @Override
   public String getTitle() {
      return this.title;
   }

   @Override
   public boolean equals(Object other) {
      // The same reference returns true at once and skips the field checks.
      if (this != other) {
         if (!(other instanceof ThreadSummary10)) {
            return false;
         } else {
            ThreadSummary10 that = (ThreadSummary10)other;
            if (this.type != that.type
               || !Preconditions2.areEqual(this.name, that.name)
               || !Preconditions2.areEqual(this.title, that.title)
               || !Preconditions2.areEqual(this.members, that.members)
               || !Preconditions2.areEqual(this.avatarUrl, that.avatarUrl)
               || this.unreadCount != that.unreadCount
               || !Preconditions2.areEqual(this.isMuted, that.isMuted)
               || !Preconditions2.areEqual(this.isArchived, that.isArchived)
               || !Preconditions2.areEqual(this.isPinned, that.isPinned)
               || !Preconditions2.areEqual(this.subtitle, that.subtitle)) {
               return false;
            }
         }
      }

      return true;
   }

   @Override
   public String getSubtitle() {
      return this.subtitle;
   }

   @Override
   public Boolean isMuted() {
      return this.isMuted;
   }

   @Override
   public String getAvatarUrl() {
      return this.avatarUrl;
   }

   @Override
   public int hashCode() {
      Integer typeValue = this.type;
      // The type and the name FolderItemTypeNames gives for it are combined first, and that
      // product with 31 seeds the name hash that starts the chain.
      int typeHash = IteratorUtil.combinedHash(typeValue, FolderItemTypeNames.getName(typeValue)) * 31;
      int titleHash = (StringFormatter3.hashStringWithSeed(this.name, typeHash) + BooleanHelper.hashCodeOrZero(this.title)) * 31;
      // Each later step multiplies the running value by 31 and adds the next field's hash, so the
      // order of terms fixes the result; reordering them changes every hash without changing
      // equality.
      return (((((StringFormatter3.hashListWithSeed(this.members, titleHash) + BooleanHelper.hashCodeOrZero(this.avatarUrl)) * 31
                     + this.unreadCount) * 31 + StringFormatter3.hashNullable(this.isMuted)) * 31
                  + StringFormatter3.hashNullable(this.isArchived)) * 31 + StringFormatter3.hashNullable(this.isPinned)) * 31
         + IteratorUtil.safeHash(this.subtitle);
   }

   @Override
   public Integer getType() {
      return this.type;
   }

   public ThreadSummary10() {
      super(0);
   }
}
