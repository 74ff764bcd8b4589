/*
 * Reads the logged-in user's id through ScamSafetyConfig, then walks the ids in input order. Each
 * id is resolved from a session-scoped UserCache, falling back to a User carrying only that id.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.user.model.User;
import com.facebook.user.model.UserKey;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;
import java.util.List;

/**
 * Builds an ImmutableList of users from a list of user ids, skipping the current user.
 */
public final class UserListBuilder {
  public Context context;

  public static ImmutableList buildUserList(final FbUserSession session, final UserListBuilder builder,
      final List list) {
    // builder.context must be set before this call, and the returned user must be non-null because
    // its id is read directly.
    final User loggedInUser =
        ((ScamSafetyConfig) ServiceLocator5.getService(116228))
            .getUser(builder.context);
    final String userId = loggedInUser.id;

    final ImmutableList.Builder b = new ImmutableList.Builder();
    final Iterator iter = list.iterator();

    while (iter.hasNext()) {
      final String relationshipString = CollectionFactory.nextString(iter);

      // Every entry equal to the current id is dropped; other duplicates stay. For example, ids
      // ["1","2","1"] with current id "2" yield two users with id "1".
      if (!userId.equals(relationshipString)) {
        final User existingUser =
            ((UserCache) ServiceLocator4.getService(session, 65589))
                .get(new UserKey(UserIdentityType.FACEBOOK, relationshipString));
        final User user;

        // On a cache miss, callers get a User whose only set field is the id.
        if (existingUser == null) {
          final UserBuilder userBuilder = new UserBuilder();
          userBuilder.setId(relationshipString);
          user = new User(userBuilder);
        } else {
          user = existingUser;
        }

        b.add(user);
      }
    }

    return b.build();
  }
}
