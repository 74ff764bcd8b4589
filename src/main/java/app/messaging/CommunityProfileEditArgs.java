/*
 * Pairs a user session with the community profile editing fragment, so both are passed as one
 * immutable argument object.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.communitymessaging.communityprofile.CommunityEditingProfileFragment;

public final class CommunityProfileEditArgs {
    public final FbUserSession userSession;
    public final CommunityEditingProfileFragment fragment;

    public CommunityProfileEditArgs(FbUserSession userSession, CommunityEditingProfileFragment fragment) {
        this.fragment = fragment;
        this.userSession = userSession;
    }
}
