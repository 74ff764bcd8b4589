/*
 * Chooses a title string for a community from its membership status, invite URL, capability checks
 * and member count. The result is either the invite URL, a formatted member-count resource string,
 * or null.
 */
package app.messaging;

import android.content.Context;
import android.content.res.Resources;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.communitymessaging.model.Community;

public abstract class CommunityTitleResolver {
    public static final String resolveCommunityTitle(Context context, FbUserSession fbUserSession, Community community) {
        ConsumptionRepositoryProvider provider = new ConsumptionRepositoryProvider(fbUserSession, 82442);
        PresenceManager presenceManager = (PresenceManager) ServiceLocator6.get(ServiceLocatorKeys.currentScope(), 114938);
        CommunityMembership fromValue = CommunityMembership.fromValue(community.status);
        int i = community.memberCount;
        // Invited, request-pending and added-but-unconfirmed members, and in-community members
        // with a positive joinedCount, skip to the final return of the invite URL, which may
        // itself be null.
        if (!(fromValue == CommunityMembership.INVITED || fromValue == CommunityMembership.REQUEST_PENDING || (fromValue == CommunityMembership.IN_COMMUNITY && community.joinedCount > 0) || fromValue == CommunityMembership.ADDED_BUT_UNCONFIRMED)) {
            String str = community.inviteUrl;
            // An empty or null invite URL skips the capability checks and falls through to the
            // member-count string.
            if (str != null && str.length() > 0) {
                CommunityInviteChecker communityInviteChecker = (CommunityInviteChecker) provider.get();
                String communityId = community.communityId;
                Preconditions2.checkNotNullValue(communityId);
                // Both capability checks, 63 and 10, must pass for the id parsed as a long. A
                // non-numeric communityId throws NumberFormatException here.
                if (communityInviteChecker.hasCapability(63, Long.parseLong(communityId)) && ((CommunityInviteChecker) provider.get()).hasCapability(10, Long.parseLong(communityId))) {
                    return community.inviteUrl;
                }
            }
            // Example: with presence enabled and memberCount 12, the resource string is filled
            // with the formatter's output for 12 in the context locale. With memberCount 0 the
            // method returns null.
            if (presenceManager.isEnabled() && i > 0) {
                Resources resources = context.getResources();
                Object[] objArr = new Object[1];
                Integer valueOf = Integer.valueOf(i);
                objArr[0] = DurationFormatter.format(ProviderFactory.getLocale(context), valueOf, null, true, true, false);
                return resources.getString(2132034580, objArr);
            }
            return null;
        }
        return community.inviteUrl;
    }
}
