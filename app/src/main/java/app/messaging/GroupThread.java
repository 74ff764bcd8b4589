/*
 * Holds a group thread's display fields, a kind code, a CardDetails2 state and a description, and
 * serves the ThreadInfo4 getters. The static copy method builds a new instance from a source and
 * lets the caller replace only state and the muted, pinned and archived flags; mask decides which
 * of those four keep the source value. equals compares all thirteen fields, and hashCode folds
 * them into one chain in which kind also picks one of two labels.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.List;

import redex.$StoreFenceHelper;

public final class GroupThread extends DataClassSuper implements ThreadInfo4, Marker512 {
   public Integer type;
   public String avatarUrl;
   public Integer kind;
   public CardDetails2 state;
   public String subtitle;
   public String title;
   public String name;
   public List members;
   public Boolean isMuted;
   public Boolean isArchived;
   public Boolean isPinned;
   public Integer count;
   public String description;

   // Bits set in mask take state and the flags from source instead of the given values.
   public static GroupThread copy(GroupThread source, CardDetails2 state, Boolean isMuted, Boolean isPinned, Boolean isArchived, int mask) {
      // Every field except state and the three flags is taken from source unconditionally, because
      // copy has no parameter for them.
      Integer type = source.type;
      String name = source.name;
      String title = source.title;
      String description = source.description;
      List members = source.members;
      Integer kind = source.kind;
      String avatarUrl = source.avatarUrl;

      // Only bits 128, 512, 1024 and 2048 are tested. For example, mask 1536 (512 | 1024) keeps
      // the source's isMuted and isPinned while state and isArchived come from the arguments; mask
      // 0 uses all four arguments.
      if ((mask & 128) != 0) {
         state = source.state;
      }

      Integer count = source.count;

      if ((mask & 512) != 0) {
         isMuted = source.isMuted;
      }

      if ((mask & 1024) != 0) {
         isPinned = source.isPinned;
      }

      if ((mask & 2048) != 0) {
         isArchived = source.isArchived;
      }

      String subtitle = source.subtitle;
      // These checks run on the chosen values before the new object exists, so if one throws, no
      // partly built result is created.
      UiHelpers.checkThreeNotNull(type, name, members);
      Preconditions2.checkNotNull(kind);
      GroupThread result = new GroupThread();
      result.type = type;
      result.name = name;
      result.title = title;
      result.description = description;
      result.members = members;
      result.kind = kind;
      result.avatarUrl = avatarUrl;
      result.state = state;
      result.count = count;
      result.isMuted = isMuted;
      result.isPinned = isPinned;
      result.isArchived = isArchived;
      result.subtitle = subtitle;
      // This volatile write comes after every field store, so those stores are ordered before it;
      // moving it earlier would leave later assignments outside that ordering.
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      return result;
   }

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
         if (!(other instanceof GroupThread)) {
            return false;
         } else {
            GroupThread that = (GroupThread)other;
            if (this.type != that.type
               || !Preconditions2.areEqual(this.name, that.name)
               || !Preconditions2.areEqual(this.title, that.title)
               || !Preconditions2.areEqual(this.description, that.description)
               || !Preconditions2.areEqual(this.members, that.members)
               || this.kind != that.kind
               || !Preconditions2.areEqual(this.avatarUrl, that.avatarUrl)
               || !Preconditions2.areEqual(this.state, that.state)
               || !Preconditions2.areEqual(this.count, that.count)
               || !Preconditions2.areEqual(this.isMuted, that.isMuted)
               || !Preconditions2.areEqual(this.isPinned, that.isPinned)
               || !Preconditions2.areEqual(this.isArchived, that.isArchived)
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
      int descriptionHash = ((StringFormatter3.hashStringWithSeed(this.name, typeHash) + BooleanHelper.hashCodeOrZero(this.title)) * 31
            + BooleanHelper.hashCodeOrZero(this.description)) * 31;
      int membersHash = StringFormatter3.hashListWithSeed(this.members, descriptionHash);
      // kind must be non-null here, or unboxing throws NullPointerException.
      int kindValue = this.kind.intValue();
      // kind 1 selects the "GROUP" label and any other value selects "SINGLE_CONFIRM", with the
      // members hash as the seed; each remaining field then follows, with the running value
      // multiplied by 31 before its hash is added.
      return ((((((BundleReader.hashChoice(1 != kindValue ? "SINGLE_CONFIRM" : "GROUP", kindValue, membersHash)
                              + BooleanHelper.hashCodeOrZero(this.avatarUrl)) * 31 + StringFormatter3.hashNullable(this.state)) * 31
                        + StringFormatter3.hashNullable(this.count)) * 31 + StringFormatter3.hashNullable(this.isMuted)) * 31
                  + StringFormatter3.hashNullable(this.isPinned)) * 31 + StringFormatter3.hashNullable(this.isArchived)) * 31
         + IteratorUtil.safeHash(this.subtitle);
   }

   @Override
   public Integer getType() {
      return this.type;
   }

   public GroupThread() {
      super(0);
   }
}
