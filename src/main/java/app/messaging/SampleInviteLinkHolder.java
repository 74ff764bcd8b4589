/*
 * Supplies sample invite link data built from fixed values, and a helper that returns a copy with
 * member counts set. The constant is built once, when the interface is first initialized.
 * withMemberCounts never changes its input: it returns either that input or a new object.
 */
package app.messaging;

import android.net.Uri;
import android.util.LruCache;

import com.facebook.messaging.communitymessaging.invitelink.model.CommunityMessagingInviteLinkData;
import com.facebook.messaging.communitymessaging.model.CommunityMessagingFbGroupType;

public interface SampleInviteLinkHolder {
    CommunityMessagingInviteLinkData DEFAULT_INVITE_LINK_DATA = createDefaultInviteLinkData();


    static CommunityMessagingInviteLinkData createDefaultInviteLinkData() {
        // Reads the shared cache; the value itself is not used.
        LruCache cache = UriParser.CACHE;
        // Reading UriParser.CACHE just above forces UriParser's class initialization first. Every
        // argument here is a literal or a constant, so each call builds a distinct object with the
        // same field values.
        return new CommunityMessagingInviteLinkData(Uri.parse("https://www.groups.example/images/groups/groups-default-cover-photo-2x.png"), Uri.parse("https://www.groups.example/images/groups/groups-default-cover-photo-2x.png"), InviteLinkThreadType.COMMUNITY, null, CommunityMessagingFbGroupType.OPEN, null, LazyMode.DEFAULT_SIZE, LazyMode.DEFAULT_SIZE, LazyMode.MAX_SIZE, 123L, null, 1234L, null, null, "Discussion, questions, feedback and sharing related to pinnacles biking community.", "LOL", "When you join the chat, you'll be able to send messages and receive notifications. If it becomes full and you're inactive, you may have to join again.", "LOL", "To chat in Desert Rides, join Bay Area Biking", 23456, true, false, false, false, false);
    }

    static CommunityMessagingInviteLinkData withMemberCounts(CommunityMessagingInviteLinkData data, Long memberCount, Long pendingMemberCount) {
        // A memberCount of 5 gives a copy holding 5 and pendingMemberCount in their slots; a null
        // or 0 returns data itself and drops pendingMemberCount even when it is set.
        if (memberCount != null && memberCount.longValue() > 0) {
            // All other fields are copied from data positionally, so this call must follow any
            // change to the constructor's parameter order.
            return new CommunityMessagingInviteLinkData(data.coverUri, data.largeCoverUri, data.threadType, data.linkedCommunity, data.groupType, data.pauseState, data.minCount, data.maxCount, data.limit, data.activeCount, memberCount, data.pendingCount, pendingMemberCount, data.inviteCount, data.description, data.name, data.welcomeMessage, data.buttonLabel, data.inviteText, data.count, data.isPublic, data.isDiscoverable, data.isAnnounced, data.isRequireApproval, data.isFeatured);
        }
        return data;
    }
}
