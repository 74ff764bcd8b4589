/*
 * Schedules work on AsyncExecutor. It binds a service fetched from the logger's API gateway and an
 * ActionDispatchFunction that captures the scope holder, function0 and the logger.
 */
package app.messaging;

import dalvik.annotation.optimization.NeverInline;

import kotlin.jvm.functions.Function0;

public abstract class ScopedCallbackRunner {
    @NeverInline
    public static final void runScoped(ScopeHolder scopeHolder, DcpSessionLogger dcpSessionLogger, Function0 function0) {
        AsyncExecutor.execute(ThreadViewHelper.createViewHolderBinding(dcpSessionLogger.apiGateway.getService(StringTable11.getString(1425)), 29), new ActionDispatchFunction(17, scopeHolder, function0, dcpSessionLogger));
    }
}
