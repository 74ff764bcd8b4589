/*
 * Static checks on numeric group ids, in which zero or a negative value counts as invalid, used to
 * pick a group id or a community id.
 */
package app.messaging;

import dalvik.annotation.optimization.NeverInline;

import kotlin.ReplaceWith;
import kotlin.text.StringsKt;

public final class GroupIdValidator {
   public static final GroupIdValidator instance = new GroupIdValidator();

   /**
    * Returns communityId only for an unlinked pair. Example: groupId 0 with communityId 42 gives
    * 42, while groupId 7 with communityId 42 gives 7.
    */
   public static final long resolveCommunityId(long groupId, Long communityId) {
      if (!isUnlinkedGroupId(communityId, groupId)) {
         return groupId;
      } else if (communityId != null) {
         return communityId;
      } else {
         throw new IllegalStateException("Required value was null.".toString());
      }
   }

   @NeverInline
   public static final boolean isUnlinkedGroupId(Long communityId, long groupId) {
      boolean result;
      if (communityId != null) {
         label31: {
            if (communityId > 0L && (groupId == 0L || groupId < 0L)) {
               result = true;
               break label31;
            }

            result = false;
         }
      } else {
         result = false;
      }

      return result;
   }

   @kotlin.Deprecated(
      message = "Please check instead by passing in both the `communityId` and the `groupId`",
      replaceWith = @ReplaceWith(
         expression = "isInvalidGroupIdAndIsStandaloneCommunity(groupId, communityId)",
         imports = {}
      )
   )
   public static final boolean isInvalidGroupIdString(String groupId) {
      boolean result;
      label36: {
         if (groupId != null) {
            // Parses in base 10. Null or non-numeric input yields false rather than invalid, so
            // "-5" gives true but "abc" gives false.
            Long parsed = StringsKt.toLongOrNull(groupId, 10);
            if (parsed != null) {
               result = instance.isInvalidGroupId(parsed);
               break label36;
            }
         }

         result = false;
      }

      return result;
   }

   @kotlin.Deprecated(
      message = "Please check instead by passing in both the `communityId` and the `groupId`",
      replaceWith = @ReplaceWith(
         expression = "isInvalidGroupIdAndIsStandaloneCommunity(groupId, communityId)",
         imports = {}
      )
   )
   public final boolean isInvalidGroupId(long groupId) {
      boolean invalid;
      // Zero and negative values are invalid: 0 and -3 give true, 12 gives false.
      if (groupId != 0L && groupId >= 0L) {
         invalid = false;
      } else {
         invalid = true;
      }

      return invalid;
   }
}
