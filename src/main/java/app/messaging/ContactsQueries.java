/*
 * Builds a ContactsFetcher either for all Messenger contacts or for an explicit list of user ids.
 * The session argument is only null-checked; neither result depends on it.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.google.common.collect.ImmutableList;

import java.util.EnumSet;

public final class ContactsQueries {
    public ContactsQueries() {
    }

    public final ContactsFetcher allMessengerContacts(final FbUserSession fbUserSession) {
        Checks.checkNotNull(fbUserSession);
        // Passes -1 in the slot where specificUsersContacts passes the caller's n.
        return ContactsQuery.create(EnumSet.of(ContactsScope.ALL_MESSENGER_CONTACTS), -1);
    }

    public final ContactsFetcher specificUsersContacts(final FbUserSession obj, final ImmutableList immutableList, final int n) {
        Checks.checkNotNullArg(obj, 0);
        Checks.checkNotNullArg(immutableList, 1);
        final EnumSet<ContactsScope> complement = EnumSet.of(ContactsScope.SPECIFIC_USERS);
        final ContactsQuery instance = new ContactsQuery((EnumSet)complement, n);
        // The fetcher returned by the locator is changed in place: its query and its filter's
        // userIds are overwritten. If the locator hands out the same instance twice, a later call
        // replaces an earlier call's settings.
        final ContactsFetcher contactsFetcher = (ContactsFetcher)ServiceLocator.getService(147472);
        contactsFetcher.query = instance;
        ((ContactsFilter)contactsFetcher.filterHolder.provider.get()).userIds = immutableList;
        return contactsFetcher;
    }

    public ContactsQueries(final int i) {
    }
}
