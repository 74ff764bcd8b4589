/*
 * Picks, from a collection of user keys, those without an active presence entry that the presence
 * manager still deems eligible for mode i, and returns them as a set.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.user.model.UserKey;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Map;

public abstract class EligibleUserFilter {
    public static final java.util.Set filterEligibleUsers(FbUserSession fbUserSession, PresenceManager presenceManager, Collection collection, Map map, int i) {
        InternalHelpers.checkIndexedArgsB(1, map, presenceManager, fbUserSession);
        AbstractCollection mutableCollection = CollectionFactory.newCollection();
        for (Object obj : collection) {
            PresenceEntry presenceEntry = (PresenceEntry) map.get((UserKey) obj);
            // Users missing from the map count as not active, so they are also offered to
            // isEligibleUser.
            if (presenceEntry == null || !presenceEntry.isActive) {
                if (presenceManager.isEligibleUser(fbUserSession, (UserKey) obj, i)) {
                    mutableCollection.add(obj);
                }
            }
        }
        // Because the result is a Set, a key given twice appears only once.
        return ListUtils2.toSet(mutableCollection);
    }
}
