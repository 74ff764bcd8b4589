/*
 * Undoes an optimistic removal from the group member list. It drops the member id from the view
 * data's pending-removal set. It then prepends the saved member item to the current list through
 * the live-data updater, unless an item with the same first value is already there.
 */
package app.messaging;

import androidx.lifecycle.MutableLiveData;

import com.facebook.messaging.data.viewdata.threadsettings.groupmembers.GroupMembersViewData;

import java.util.Collection;
import java.util.List;

public final class GroupMembersRemoveFromListRunnable implements Runnable {
   public static final String __redex_internal_original_name = "GroupMembersViewData$removePendingMKMigrationMember$1$2$1";
   public final GroupMembersViewData viewData;
   public final String memberId;
   public final GroupMemberItem member;

   public GroupMembersRemoveFromListRunnable(GroupMembersViewData viewData, GroupMemberItem member, String memberId) {
      super();
      this.viewData = viewData;
      this.memberId = memberId;
      this.member = member;
   }

   @Override
   public final void run() {
      GroupMembersViewData data = this.viewData;
      data.pendingRemovals.remove(this.memberId);
      MutableLiveData memberList = data.memberList;
      // This list is the one the member is prepended to, so the restored member lands at index 0
      // ahead of the items already present.
      List members = MessagingHelpers.getListValueOrEmpty(memberList);
      GroupMemberItem removed = this.member;
      // Put the member back unless it is already in the list
      if (!(members instanceof Collection) || !members.isEmpty()) {
         for (GroupMemberItem existing : (List<GroupMemberItem>) members) {
            // Items are matched on their first field only; for example, if any item's first equals
            // the saved member's first, the run ends with no update.
            if (Checks.areEqual(existing.first, removed.first)) {
               return;
            }
         }
      }
      LiveDataUpdaters.getUpdater(data.spacingContext).update(memberList, ListUtils.prepend(removed, members));
   }
}
