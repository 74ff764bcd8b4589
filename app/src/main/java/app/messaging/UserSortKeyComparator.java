/*
 * Orders User objects by sortName through Preconditions2.compareLong, with the second user passed
 * first, which reverses compareLong's own order; the int constructor ignores its argument.
 */
package app.messaging;

import com.facebook.user.model.User;

import java.util.Comparator;

public final class UserSortKeyComparator implements Comparator {
    public UserSortKeyComparator() {
    }

    @Override
    public int compare(Object obj, Object obj2) {
        User user = (User) obj;
        User user2 = (User) obj2;
        return Preconditions2.compareLong(user2.sortName, user.sortName);
    }

    public UserSortKeyComparator(int i) {
    }
}
