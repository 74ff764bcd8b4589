/*
 * Provides a static test over a thread summary's metadata and an instance method that sends an
 * unmute mutation. The test looks up two map entries, a mute record and an invite status, and
 * returns a boolean built from both. The instance method needs all four fields assigned first. It
 * reads the thread's last activity time and gets the mutation from muteMutationProvider. It then
 * builds a request from a session check and executes the mutation with those values.
 */
package com.facebook.messaging.communitymessaging.plugins.communitycontainers.menuitems.unmutecommunitymenuitem;

import app.messaging.CommunityMuteMutation;
import app.messaging.InviteStatus;
import app.messaging.MessagingUtils;
import app.messaging.Preconditions2;
import app.messaging.RuntimeHelpers;
import app.messaging.ServiceLocator7;
import app.messaging.UnmuteRequest;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.communitymessaging.communitynotificationsettings.threadsummary.model.CommunityMutedMetadata;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.xapp.messaging.map.HeterogeneousMap;
import com.facebook.xapp.messaging.msys.threadsummary.metadata.invitestatus.CommunityInviteStatusMetadata;

public final class UnmuteCommunityMenuItemImplementation {
    public Context context;
    public FbUserSession userSession;
    public ThreadSummary threadSummary;
    public ServiceLocator7 muteMutationProvider;

    /**
     * Static and uses only its argument. Traced cases: mute value 0 gives false; mute value 7 with
     * no invite entry gives true; an empty metadata map gives true; an invite status equal to
     * INVITED gives false whatever the mute value.
     */
    public static final boolean get(ThreadSummary summary) {
        Preconditions2.checkNotNull(summary, 0);
        HeterogeneousMap metadataMap = summary.getMetadata();
        // Used as a 0-or-1 flag and set to 1 only by the mute check below.
        int get = 0;
        boolean invited = false;

        // Set when mute metadata is present with a zero value
        CommunityMutedMetadata muteMetadata = (CommunityMutedMetadata) metadataMap.get(CommunityMutedMetadata.KEY);
        if (muteMetadata != null && muteMetadata.value == 0L) {
            get = 1;
        }

        // Determine if the user is invited to the community
        CommunityInviteStatusMetadata inviteMetadata = (CommunityInviteStatusMetadata) metadataMap.get(CommunityInviteStatusMetadata.typeToken);
        // Compares with the numeric value of INVITED, so a missing entry and every other status
        // both leave invited false.
        if (inviteMetadata != null && inviteMetadata.inviteStatus == InviteStatus.INVITED.value) {
            invited = true;
        }

        // True only when neither condition holds
        return get == 0 && !invited;
    }

    // Method to unmute the community
    public final void unmute() {
        // Reads threadSummary first, so threadSummary must be assigned before unmute is called.
        // The same holds for muteMutationProvider, userSession and context, which are used below.
        long lastActivityTime = MessagingUtils.getLastActivityTime(this.threadSummary);

        // Retrieve the mute mutation from its provider
        CommunityMuteMutation mutation = (CommunityMuteMutation) ServiceLocator7.get(this.muteMutationProvider);

        // Create a request to unmute the thread
        UnmuteRequest unmuteRequest = new UnmuteRequest(null, RuntimeHelpers.isSessionValid(userSession, this.context));

        // Sends the session and the request, plus the activity time read at the start; the two
        // null arguments are passed as they stand.
        mutation.execute(userSession, unmuteRequest, null, lastActivityTime);
    }

}
