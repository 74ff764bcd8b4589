/*
 * Sets up an auth operation listener for the after-logout step by passing fixed labels, two
 * numeric identifiers, the shared counter and a flag to the base class. It also keeps its own
 * enabled flag and the handler it was built with.
 */
package app.messaging;

import com.facebook.quicklog.QuickPerformanceLogger;

import java.util.concurrent.atomic.AtomicInteger;

public final class AfterLogoutOperationListener extends AuthOperationListenerBase {
    public static final String __redex_internal_original_name = "CollectiveAuthOperationListenerImpl$91";
    public final boolean enabled;
    public final CollectiveAuthHandler handler;

    public AfterLogoutOperationListener(CollectiveAuthHandler collectiveAuthHandler, QuickPerformanceLogger quickPerformanceLogger, Class cls, AtomicInteger atomicInteger, boolean z) {
        super(quickPerformanceLogger, cls, "AfterLogout", "FbnsLiteInitializer", "afterLogout", "type", atomicInteger, 9699337, 256977325, true);
        this.enabled = z;
        this.handler = collectiveAuthHandler;
    }
}
