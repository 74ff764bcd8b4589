/*
 * Holds a session and a preference store beside a shared user-namespaced key named targeted_tabs.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class TargetedTabsStore {
    public static final PrefKey targetedTabsKey = RuntimeHelpers.prefKey(PrefNamespace.USER, "targeted_tabs");
    public FbUserSession userSession;
    public PrefStore store;
}
