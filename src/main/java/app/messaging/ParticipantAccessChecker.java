/*
 * Decides whether a user and a group of participants may reach each other, using a map from ids to
 * sets of allowed keys. A null map denies access, while an empty map or empty participant list
 * allows it. Otherwise the direction of the check depends on the user's isMessengerUser flag.
 */
package app.messaging;

import com.facebook.user.model.User;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import kotlin.Triple;

public abstract class ParticipantAccessChecker {
    public static final boolean checkParticipantsAccessible(User user, String str, Collection collection, Map map) {
        Preconditions2.checkNotNullAt(user, 0);
        AbstractCollection copy = ListCopier2.copy(collection);
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            User user2 = MessagingUtils.nextUser(it);
            copy.add(new Triple(user2.id, user2.name, user2.isMessengerUser));
        }
        String str2 = user.id;
        if (map != null) {
            if (map.isEmpty() || collection.isEmpty()) {
                return true;
            }
            // For a user with isMessengerUser set, the user's own set must hold every other
            // participant. A missing set denies access.
            if (user.isMessengerUser) {
                java.util.Set set = (java.util.Set) map.get(str2);
                if (set == null) {
                    return false;
                }
                ArrayList newArrayList = CollectionFactory.newArrayList();
                for (Object obj : collection) {
                    User user3 = (User) obj;
                    String str3 = user3.id;
                    if (!Preconditions2.areEqual(str3, str2) && !str.equals(str3)) {
                        newArrayList.add(obj);
                    }
                }
                Collection collection2 = newArrayList;
                // Participants matching the user or str are skipped, and if none remain, access is
                // allowed. For example, user a with set {b}, participants a and b, and str x leave
                // only b, which passes if b's key is in the set.
                if ((collection2 instanceof Collection) && collection2.isEmpty()) {
                    return true;
                }
                Iterator it2 = newArrayList.iterator();
                while (it2.hasNext()) {
                    if (!set.contains(UiFactory.nextUserName(it2))) {
                        return false;
                    }
                }
                return true;
            }
            // For any other user, the participants with isMessengerUser set, after
            // addIfNotMatching filters them with str, each need a set in the map that contains the
            // user's id.
            ArrayList newArrayList2 = CollectionFactory.newArrayList();
            for (Object obj2 : collection) {
                User user4 = (User) obj2;
                if (user4.isMessengerUser) {
                    HatchMessageHelpers.addIfNotMatching(user4.id, obj2, str, newArrayList2);
                }
            }
            // If no such participants remain, there is nothing to check and access is allowed.
            if (newArrayList2.isEmpty()) {
                return true;
            }
            Collection collection3 = newArrayList2;
            if ((collection3 instanceof Collection) && collection3.isEmpty()) {
                return true;
            }
            Iterator it3 = newArrayList2.iterator();
            while (it3.hasNext()) {
                java.util.Set set2 = (java.util.Set) map.get(UiFactory.nextUserName(it3));
                if (set2 == null) {
                    return false;
                }
                if (!set2.contains(str2)) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }
}
