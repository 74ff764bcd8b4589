/*
 * Turns a loaded user list into plain maps for a Garvoria callback. onUsersLoaded converts each
 * user into id, name and profile picture entries and dispatches the list, through the session
 * source, to the success callback. onFailure instead dispatches an empty result to the failure
 * callback. The session source also supplies the current user's id, which is used to leave the
 * viewer out when skipCurrentUser is set.
 */
package app.messaging;

import com.facebook.auth.usersession.manager.FbUserSessionImpl;
import com.facebook.user.model.User;
import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.Iterator;

public final class UserListFetcher implements UserListCallback {
    public final BkGarvoriaEnvironment sessionSource;
    public final boolean skipCurrentUser;
    public final CallbackFunction1 successCallback;
    public final CallbackFunction1 failureCallback;

    public UserListFetcher(BkGarvoriaEnvironment sessionSource, CallbackFunction1 successCallback,
                          CallbackFunction1 failureCallback, boolean skipCurrentUser) {
        this.sessionSource = sessionSource;
        this.skipCurrentUser = skipCurrentUser;
        this.successCallback = successCallback;
        this.failureCallback = failureCallback;
    }

    @Override
    public void onFailure() {
        CallbackFunction1 callback = this.failureCallback;
        // The failure payload is a result built with no fields set.
        GarvoriaCallbackResult result = ProviderHelpers.newAnimationEventBuilder().build();
        BkGarvoriaEnvironment session = this.sessionSource;
        GarvoriaStateHandler.dispatch(session, result, callback);
    }

    @Override
    public void onUsersLoaded(ImmutableList users) {
        BkGarvoriaEnvironment session = this.sessionSource;

        // The resolved session is cast to FbUserSessionImpl to read the current user id, so a
        // session of another type fails the cast before any user is processed.
        FbUserSessionImpl userSession = (FbUserSessionImpl) SessionResolver.resolve(session);
        String currentUserId = userSession.userId;

        AbstractCollection userList = CollectionFactory.newArrayList();
        Iterator iterator = users.iterator();

        while (iterator.hasNext()) {
            Object obj = iterator.next();
            User user = (User) obj;

            // With skipCurrentUser set, the viewer is dropped. For example, users with ids 1 and 2
            // and current id 1 produce one map, for user 2. Input order is kept for the rest.
            if (this.skipCurrentUser) {
                String userId = user.id;
                Preconditions2.requireNonNull(userId);
                if (userId.contentEquals(currentUserId)) {
                    continue;
                }
            }

            AbstractMap userData = CollectionFactory.newHashMap();

            userData.put("id", user.id);

            userData.put("name", user.name.getDisplayName());

            String profilePicUrl = user.getProfilePicUrl();
            // A missing picture URL becomes an empty string, so every map carries all three keys.
            if (profilePicUrl == null) {
                profilePicUrl = "";
            }
            userData.put("profile_pic_url", profilePicUrl);

            userList.add(userData);
        }

        CallbackFunction1 successCallback = this.successCallback;
        GarvoriaStateHandler.dispatch(session, userList, successCallback);
    }
}
