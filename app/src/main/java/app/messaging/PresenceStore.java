/*
 * The presence entries that the presence manager keeps for each user, in the order they came.
 * Callers lock the store itself while they walk asMap(), whose view changes with the store.
 */
package app.messaging;

import com.facebook.user.model.UserKey;
import com.google.common.collect.ArrayListMultimap;
import com.google.common.collect.ListMultimap;

import java.util.Collection;
import java.util.Map;

public final class PresenceStore {
    private final ListMultimap<UserKey, Object> entries = ArrayListMultimap.create();

    public Map<UserKey, Collection<Object>> asMap() {
        return entries.asMap();
    }
}
