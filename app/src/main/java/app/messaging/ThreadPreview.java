/*
 * Stores a thread's display fields like the other ThreadInfo4 records, but keeps the unread count
 * as a nullable Integer, so a preview can leave it unset. Fields are public and assigned after
 * construction, and the getters return them unchanged. equals compares all ten fields, and
 * hashCode folds the same ten into one int, multiplying by 31 between steps.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.List;

public final class ThreadPreview extends DataClassSuper implements ThreadInfo4, Marker512 {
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
    * Because it is boxed, null is a valid "no count" value; equals compares it with areEqual, and
    * hashCode passes it through hashNullable instead of adding the raw number.
    */
   public Integer unreadCount;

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
         // Only another ThreadPreview can be equal; a null argument fails this check and returns
         // false.
         if (!(other instanceof ThreadPreview)) {
            return false;
         } else {
            ThreadPreview that = (ThreadPreview)other;
            if (this.type != that.type
               || !Preconditions2.areEqual(this.name, that.name)
               || !Preconditions2.areEqual(this.title, that.title)
               || !Preconditions2.areEqual(this.members, that.members)
               || !Preconditions2.areEqual(this.avatarUrl, that.avatarUrl)
               || !Preconditions2.areEqual(this.unreadCount, that.unreadCount)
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
      // The chain is seeded from type and its FolderItemTypeNames name, and each later field is
      // mixed in by multiplying by 31 and adding its hash.
      int typeHash = IteratorUtil.combinedHash(typeValue, FolderItemTypeNames.getName(typeValue)) * 31;
      int titleHash = (StringFormatter3.hashStringWithSeed(this.name, typeHash) + BooleanHelper.hashCodeOrZero(this.title)) * 31;
      return (((((StringFormatter3.hashListWithSeed(this.members, titleHash) + BooleanHelper.hashCodeOrZero(this.avatarUrl)) * 31
                     + StringFormatter3.hashNullable(this.unreadCount)) * 31 + StringFormatter3.hashNullable(this.isMuted)) * 31
                  + StringFormatter3.hashNullable(this.isArchived)) * 31 + StringFormatter3.hashNullable(this.isPinned)) * 31
         + IteratorUtil.safeHash(this.subtitle);
   }

   @Override
   public Integer getType() {
      return this.type;
   }

   public ThreadPreview() {
      super(0);
   }
}
