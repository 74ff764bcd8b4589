/*
 * Converts a fetched user list into id, name and profile-picture maps and dispatches them to a
 * Garvoria success callback. On failure it dispatches an empty result to the failure callback.
 * Both paths go through GarvoriaStateHandler with the stored session source, which also yields the
 * current user's id for optional self-filtering.
 */
package app.messaging;

import com.facebook.auth.usersession.manager.FbUserSessionImpl;
import com.facebook.user.model.User;
import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.Iterator;

public final class UserListLoader implements UserListCallback {
    public final BkGarvoriaEnvironment sessionSource;
    public final boolean skipCurrentUser;
    public final CallbackFunction1 successCallback;
    public final CallbackFunction1 failureCallback;

    public UserListLoader(BkGarvoriaEnvironment bkbloksvalue, CallbackFunction1 success,
                         CallbackFunction1 failure, boolean skipCurrentUser) {
        this.sessionSource = bkbloksvalue;
        this.skipCurrentUser = skipCurrentUser;
        this.successCallback = success;
        this.failureCallback = failure;
    }

    @Override
    public void onFailure() {
        CallbackFunction1 callback = this.failureCallback;
        // The failure callback receives a freshly built result with nothing set.
        GarvoriaCallbackResult data = ProviderHelpers.newAnimationEventBuilder().build();
        BkGarvoriaEnvironment environment = this.sessionSource;
        GarvoriaStateHandler.dispatch(environment, data, callback);
    }

    @Override
    public void onUsersLoaded(ImmutableList users) {
        BkGarvoriaEnvironment environment = this.sessionSource;
        // The cast to FbUserSessionImpl is needed to read userId; any other session type throws
        // here.
        String currentUserId = ((FbUserSessionImpl) SessionResolver.resolve(environment)).userId;

        AbstractCollection result = CollectionFactory.newArrayList();
        Iterator iter = users.iterator();

        while (iter.hasNext()) {
            User user = (User) iter.next();

            // When skipCurrentUser is true, a user whose id equals the current id is skipped. For
            // example, with current id 7, the list [7, 9] yields only user 9's map.
            if (this.skipCurrentUser) {
                String stupidFix = user.id;
                Preconditions2.requireNonNull(stupidFix);
                if (stupidFix.contentEquals(currentUserId)) {
                    continue;
                }
            }

            AbstractMap<String, String> userMap = CollectionFactory.newHashMap();
            userMap.put("id", user.id);
            userMap.put("name", user.name.getDisplayName());

            String profilePicUrl = user.getProfilePicUrl();
            // A null picture URL is stored as an empty string so consumers always find the key.
            if (profilePicUrl == null) {
                profilePicUrl = "";
            }
            userMap.put("profile_pic_url", profilePicUrl);

            result.add(userMap);
        }

        // The list is dispatched in input order, minus any skipped viewer; an empty input yields
        // an empty list on the success path.
        Object localResult = result;
        GarvoriaStateHandler.dispatch(environment, localResult, this.successCallback);
    }
}
