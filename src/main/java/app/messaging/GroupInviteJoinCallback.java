/*
 * Decides whether a user can join a group from invite link data, and receives the loaded thread
 * summary and join failures with a message.
 */
package app.messaging;

import com.facebook.messaging.groups.invitelink.join.model.GroupInviteLinkData;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.user.model.User;

public interface GroupInviteJoinCallback {
    boolean canJoinGroup(ThreadKeyUserHolder userHolder, GroupInviteLinkData inviteLinkData, ThreadSummary threadSummary, OmnipickerRowType rowType, ThreadViewMode viewMode, User user, String text, int firstIndex, int secondIndex);

    void onThreadSummaryLoaded(ThreadSummary threadSummary);

    void onJoinFailed(ThreadViewMode viewMode, String message);
}
