/*
 * Holds thread display fields plus a kind code and a nullable count, and exposes them through the
 * ThreadInfo4 getters. Public fields are assigned after the no-argument constructor runs. equals
 * checks all eleven fields. hashCode feeds them in order into one running value, and kind also
 * picks one of two labels that go into the hash.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.List;

public final class ThreadHeader extends DataClassSuper implements ThreadInfo4, Marker512 {
   public Integer type;
   public String avatarUrl;
   /**
    * kind must be set before hashCode runs, because hashCode unboxes it.
    */
   public Integer kind;
   public String subtitle;
   public String title;
   public String name;
   public List members;
   public Boolean isMuted;
   public Boolean isArchived;
   public Boolean isPinned;
   public Integer count;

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
         if (!(other instanceof ThreadHeader)) {
            return false;
         } else {
            ThreadHeader that = (ThreadHeader)other;
            if (this.type != that.type
               || !Preconditions2.areEqual(this.name, that.name)
               || !Preconditions2.areEqual(this.title, that.title)
               || !Preconditions2.areEqual(this.members, that.members)
               || this.kind != that.kind
               || !Preconditions2.areEqual(this.avatarUrl, that.avatarUrl)
               || !Preconditions2.areEqual(this.count, that.count)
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
      int typeHash = IteratorUtil.combinedHash(typeValue, FolderItemTypeNames.getName(typeValue)) * 31;
      int titleHash = (StringFormatter3.hashStringWithSeed(this.name, typeHash) + BooleanHelper.hashCodeOrZero(this.title)) * 31;
      int membersHash = StringFormatter3.hashListWithSeed(this.members, titleHash);
      // Unboxing throws NullPointerException when kind is null, so hashCode fails on an instance
      // whose kind was never set.
      int kindValue = this.kind.intValue();
      // The label depends only on kind: 1 selects "MESSAGE", and any other value, such as 0 or 2,
      // selects "POKE"; the members hash is the seed.
      int kindHash = BundleReader.hashChoice(1 != kindValue ? "POKE" : "MESSAGE", kindValue, membersHash);
      // The avatar URL is hashed with the kind result as its seed, and the remaining nullable
      // fields are folded in by multiplying by 31 and adding.
      return ((((StringFormatter3.hashStringWithSeed(this.avatarUrl, kindHash) + StringFormatter3.hashNullable(this.count)) * 31
                  + StringFormatter3.hashNullable(this.isMuted)) * 31 + StringFormatter3.hashNullable(this.isArchived)) * 31
               + StringFormatter3.hashNullable(this.isPinned)) * 31
         + IteratorUtil.safeHash(this.subtitle);
   }

   @Override
   public Integer getType() {
      return this.type;
   }

   public ThreadHeader() {
      super(0);
   }
}
