/*
 * Groups a user session, a ContactImporter, a LazyProvider4, ContactImportCounters and an enabled
 * flag.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class SessionStateFlag {
    public FbUserSession userSession;
    public ContactImporter first;
    public LazyProvider4 provider;
    public ContactImportCounters counters;
    public boolean enabled;
}
