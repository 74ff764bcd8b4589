/*
 * The users of a session kept in memory, by user id: lookups by key, and the users that a fetch
 * returned put in (a later user with the same id replaces the earlier one).
 */
package app.messaging;

import com.facebook.user.model.User;
import com.facebook.user.model.UserKey;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class UserCache {
    /** Users by their id. */
    public final Map<String, User> usersByKey = new ConcurrentHashMap<>();

    /** The cached user with key's id, or null when none is cached (or key is null). */
    public User getUser(UserKey key) {
        if (key == null || key.id == null) {
            return null;
        }
        return this.usersByKey.get(key.id);
    }

    public User get(UserKey key) {
        return getUser(key);
    }

    public void put(ImmutableList<User> users) {
        for (User user : users) {
            if (user != null && user.id != null) {
                this.usersByKey.put(user.id, user);
            }
        }
    }

    public void updateUsers(ImmutableList users) {
        put(users);
    }

    /** The cached users among keys, in the order of keys; keys with no cached user are left out. */
    public ArrayList<User> getCachedUsers(ImmutableList keys) {
        ArrayList<User> users = new ArrayList<>(keys.size());
        for (Object key : keys) {
            User user = getUser((UserKey) key);
            if (user != null) {
                users.add(user);
            }
        }
        return users;
    }
}
