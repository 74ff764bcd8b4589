/*
 * Carries the same thread display fields as the other ThreadInfo4 records (type, name, title,
 * subtitle, avatar URL, members, unread count and the muted, archived and pinned flags) as public
 * fields set after the no-argument constructor runs. The getters return the stored references
 * directly. equals and hashCode both depend on all ten fields, so changing one changes both
 * results for an instance already used as a set element or map key.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.List;

public final class ThreadDraft extends DataClassSuper implements ThreadInfo4, Marker512 {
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
    * Unlike the boxed flags, unreadCount cannot be null; it defaults to 0.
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
      if (this != other) {
         // Any other type is unequal, including null and other ThreadInfo4 records with identical
         // field values.
         if (!(other instanceof ThreadDraft)) {
            return false;
         } else {
            ThreadDraft that = (ThreadDraft)other;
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
      // Hashing starts from type together with its FolderItemTypeNames name, and that value times
      // 31 seeds the name step.
      int typeHash = IteratorUtil.combinedHash(typeValue, FolderItemTypeNames.getName(typeValue)) * 31;
      int titleHash = (StringFormatter3.hashStringWithSeed(this.name, typeHash) + BooleanHelper.hashCodeOrZero(this.title)) * 31;
      // unreadCount enters the chain as its raw int value, while the Boolean flags go through
      // hashNullable.
      return (((((StringFormatter3.hashListWithSeed(this.members, titleHash) + BooleanHelper.hashCodeOrZero(this.avatarUrl)) * 31
                     + this.unreadCount) * 31 + StringFormatter3.hashNullable(this.isMuted)) * 31
                  + StringFormatter3.hashNullable(this.isArchived)) * 31 + StringFormatter3.hashNullable(this.isPinned)) * 31
         + IteratorUtil.safeHash(this.subtitle);
   }

   @Override
   public Integer getType() {
      return this.type;
   }

   public ThreadDraft() {
      super(0);
   }
}
