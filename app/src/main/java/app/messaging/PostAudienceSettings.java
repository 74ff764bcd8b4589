/*
 * Describes a post's audience by post, story, author, page, group and event ids, numeric story and
 * audience types, an AudienceEntity and a list of excluded ids, with equality over all ten fields.
 * hashCode turns each numeric type into a fixed name and hashes the name and the number together
 * through BundleReader before folding in the other fields.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.List;

public final class PostAudienceSettings extends DataClassSuper {
   public String groupId;
   public String postId;
   public Integer storyType;
   public Integer audienceType;
   public String eventId;
   public String pageId;
   public String authorId;
   public String storyId;
   public AudienceEntity audienceEntity;
   public List excludedIds;

   @Override
   public boolean equals(final Object other) {
      if (this != other) {
         if (!(other instanceof PostAudienceSettings)) {
            return false;
         } else {
            PostAudienceSettings that = (PostAudienceSettings)other;
            if (this.storyType != that.storyType) {
               return false;
            } else if (!Preconditions2.areEqual(this.postId, that.postId)) {
               return false;
            } else if (!Preconditions2.areEqual(this.storyId, that.storyId)) {
               return false;
            } else if (!Preconditions2.areEqual(this.authorId, that.authorId)) {
               return false;
            } else if (!Preconditions2.areEqual(this.pageId, that.pageId)) {
               return false;
            } else if (this.audienceType != that.audienceType) {
               return false;
            } else if (!Preconditions2.areEqual(this.groupId, that.groupId)) {
               return false;
            } else if (!Preconditions2.areEqual(this.eventId, that.eventId)) {
               return false;
            } else if (!Preconditions2.areEqual(this.audienceEntity, that.audienceEntity)) {
               return false;
            } else {
               return Preconditions2.areEqual(this.excludedIds, that.excludedIds);
            }
         }
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      // A storyType of 1 selects "ATTACHED_STORY" and any other value selects "OUTER_POST"; both
      // the name and the number are passed to namedOrdinalHash.
      String name = "ATTACHED_STORY";
      // storyType and audienceType must be non-null before hashCode runs, because calling
      // intValue() on a null Integer throws NullPointerException.
      int storyType = this.storyType.intValue();
      if (1 != storyType) {
         name = "OUTER_POST";
      }

      int hash = ((((BundleReader.namedOrdinalHash(name, storyType) + MiscUtils.hashCodeOrZero(this.postId)) * 31
            + MiscUtils.hashCodeOrZero(this.storyId)) * 31 + MiscUtils.hashCodeOrZero(this.authorId)) * 31
            + MiscUtils.hashCodeOrZero(this.pageId)) * 31;
      int audienceType = this.audienceType.intValue();
      // Values 1 through 8 map to their own names, and every other value, including 0 and
      // negatives, falls to "CLOSE_FRIENDS". For example, an audienceType of 3 yields "EVERYONE".
      switch (audienceType) {
         case 1:
            name = "FRIENDS";
            break;
         case 2:
            name = "FRIENDS_OF_FRIENDS";
            break;
         case 3:
            name = "EVERYONE";
            break;
         case 4:
            name = "FAMILY";
            break;
         case 5:
            name = "CUSTOM";
            break;
         case 6:
            name = "ONLY_ME";
            break;
         case 7:
            name = "META_INTERNAL";
            break;
         case 8:
            name = "UNKNOWN";
            break;
         default:
            name = "CLOSE_FRIENDS";
      }

      // The audience name and number are folded into the running hash, and then groupId, eventId
      // and audienceEntity are each added and multiplied by 31.
      hash = (((BundleReader.seededNamedOrdinalHash(name, audienceType, hash) + MiscUtils.hashCodeOrZero(this.groupId)) * 31
            + MiscUtils.hashCodeOrZero(this.eventId)) * 31 + ProviderFactory.nullableHash(this.audienceEntity)) * 31;
      // excludedIds closes the chain. equals checks the same ten fields.
      return CoroutineUtils.combineHash(this.excludedIds, hash);
   }

   /**
    * Fields start null; both Integer types must be assigned before hashing.
    */
   public PostAudienceSettings() {
      super(0);
   }
}
