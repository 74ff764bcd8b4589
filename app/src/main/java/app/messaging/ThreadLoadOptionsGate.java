/*
 * Bundles a session, thread key, string supplier, callback factory, permission checker, session
 * factory, data source, four nullable flags and a primitive limit into final fields. The gate
 * itself always reports enabled.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;

public final class ThreadLoadOptionsGate implements EnabledProvider {
    public final Boolean flagA;
    public final Boolean flagB;
    public final Boolean flagC;
    public final Boolean flagD;
    public final FbUserSession userSession;
    public final StringSupplier2 filter;
    public final ThreadCallbackFactory2 sorter;
    public final PermissionChecker7 paginator;
    public final ThreadSessionFactory2 mapper;
    public final int limit;
    public final ChatHeadsMenuHelper dataSource;
    public final ThreadKey threadKey;

    /**
     * Parameters are stored under different names: the supplier as filter, the callback factory as
     * sorter, the checker as paginator and the session factory as mapper. The Booleans fill flagA
     * to flagD in order.
     */
    public ThreadLoadOptionsGate(FbUserSession session, ThreadKey key, StringSupplier2 w, ThreadCallbackFactory2 x, PermissionChecker7 checker, ThreadSessionFactory2 factory, ChatHeadsMenuHelper dci, Boolean b, Boolean b2, Boolean b3, Boolean b4, int i) {
        this.flagA = b;
        this.flagB = b2;
        this.flagC = b3;
        this.flagD = b4;
        this.userSession = session;
        this.filter = w;
        this.sorter = x;
        this.mapper = factory;
        this.paginator = checker;
        this.limit = i;
        this.dataSource = dci;
        this.threadKey = key;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }
}
