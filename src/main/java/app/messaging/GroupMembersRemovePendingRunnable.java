/*
 * Removes a pending member from a group. The user id is claimed in the view data's pending-removal
 * set, so only one removal per id runs at a time. The member is found in the live list by its
 * first field and the list is republished without it. A remove-pending-member mutation carrying
 * thread_id and user_id is then sent to an executor looked up from the service locator, and its
 * outcome goes to two callback objects. If sending throws, the id is released and the member is
 * put back at the front of the list.
 */
package app.messaging;

import android.os.Handler;

import androidx.lifecycle.MutableLiveData;

import com.facebook.graphql.query.GraphQlQueryParamSet;
import com.facebook.messaging.data.viewdata.threadsettings.groupmembers.GroupMembersViewData;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class GroupMembersRemovePendingRunnable implements Runnable {
   public static final String __redex_internal_original_name = "GroupMembersViewData$removePendingMKMigrationMember$1";
   public final GroupMembersViewData viewData;
   public final String userId;
   public final Handler handler;

   public GroupMembersRemovePendingRunnable(Handler handler, GroupMembersViewData viewData, String userId) {
      super();
      this.viewData = viewData;
      this.userId = userId;
      this.handler = handler;
   }

   @Override
   public final void run() {
      GroupMembersViewData data = this.viewData;
      java.util.Set pending = data.pendingRemovals;
      String id = this.userId;
      // Set.add returns false when the id is already pending, so a duplicate request for the same
      // user does nothing at all.
      if (pending.add(id)) {
         MutableLiveData memberList = data.memberList;
         List members = (List) memberList.getValue();
         if (members != null) {
            Iterator iterator = members.iterator();
            Object candidate;
            // Linear search: candidate ends as the first item whose first equals the id, or null
            // when no item matches.
            do {
               if (!iterator.hasNext()) {
                  candidate = null;
                  break;
               }
               candidate = iterator.next();
            } while (!Checks.areEqual(((GroupMemberItem) candidate).first, id));
            GroupMemberItem member = (GroupMemberItem) candidate;
            if (member != null) {
               // Optimistically drop the member from the list before the mutation runs
               ArrayList remaining = CollectionFactory.newArrayList();
               // The new list is built item by item from the old one, comparing each item's first
               // value with the id.
               for (Object item : members) {
                  InternalHelpers.addIfNotEqual(((GroupMemberItem) item).first, id, item, remaining);
               }
               LiveDataUpdaters.getUpdater(data.spacingContext).update(memberList, remaining);
               String threadId = ThreadKeyHelpers.threadKeyToString(data.getThreadKey());
               GraphQlQueryParamSet params = ThreadViewHelper.newQueryParamSet();
               params.setParam("thread_id", threadId);
               params.setParam("user_id", id);
               MutationRequest request = RequestFactory.create(params,
                     new QueryDescriptor(RemovePendingMemberResponse.class, "RemovePendingMKMigrationMemberMutation", null, null, "fbandroid",
                     -1738463210, 0, 3546215613L, 3546215613L, false, true));
               try {
                  MutationExecutor executor = (MutationExecutor) ServiceLocator4.get(data.serviceLocator, 65630);
                  Handler callbackHandler = this.handler;
                  // Both callback objects get the same handler, view data, member and id; only
                  // their last constructor argument differs.
                  RemovalCallback removalCallback = new RemovalCallback(callbackHandler, data, member, id, 1);
                  executor.execute(new RemovalResultCallback(callbackHandler, data, member, id, 2), removalCallback, request, DirectExecutor.INSTANCE);
                  // Returning here leaves the id in the pending set, where it stays until other
                  // code removes it.
                  return;
               } catch (Exception e) {
                  Logger4.error("GroupMembersViewData", "Failed to execute remove pending member mutation", e);
                  // The id is released before the list is restored, so a new removal for this user
                  // can start after the failure.
                  pending.remove(id);
                  List current = MessagingHelpers.getListValueOrEmpty(memberList);
                  // Restore the member unless it is already back in the list
                  if (!(current instanceof Collection) || !current.isEmpty()) {
                     for (GroupMemberItem existing : (List<GroupMemberItem>) current) {
                        if (Checks.areEqual(existing.first, member.first)) {
                           return;
                        }
                     }
                  }
                  // The list read just above is used, not the earlier snapshot, so changes made
                  // since the optimistic removal are kept.
                  LiveDataUpdaters.getUpdater(data.spacingContext).update(memberList, ListUtils.prepend(member, current));
                  return;
               }
            }
         }
         // Reached when the list is null or has no matching member; releasing the id keeps the
         // claim above from blocking later requests.
         pending.remove(id);
      }
   }
}
