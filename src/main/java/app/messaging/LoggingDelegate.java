/*
 * Log service that wraps a tagged service built in its constructor and forwards every call to it
 * with the same arguments. Each method first checks its leading string argument with a NullChecks
 * helper, and logDebug also checks the third argument. The underlying logger is wrapped in a lazy
 * value from a service-locator thunk rather than being created directly at construction.
 */
package app.messaging;

import kotlin.jvm.functions.Function1;

public final class LoggingDelegate implements LogService {
    public final LogService delegate;

    /**
     * The tag and the locator handles are fixed values. Every instance builds its own
     * TaggedLogService and its own lazy wrapper.
     */
    public LoggingDelegate() {
        ServiceLocatorHandle handle = ServiceLocators.get(131220);
        ServiceThunk thunk = new ServiceThunk(handle, 14);
        TaggedLogService taggedLogService = new TaggedLogService();
        taggedLogService.tag = 554577084;
        taggedLogService.lazyLogger = LazyFactory.lazy(LazyMode.SHARED, ThunkFactory.create(thunk, 159));
        this.delegate = taggedLogService;
    }

    @Override
    public final void logCount(String str, int i) {
        NullChecks.checkNotNull(str);
        this.delegate.logCount(str, i);
    }

    /**
     * Only the first and third arguments are checked here; the second is passed on unchecked.
     */
    @Override
    public final void logDebug(String str, String str2, String str3) {
        NullChecks.checkNotNull(str);
        NullChecks.checkNotNullCaller(str3);
        this.delegate.logDebug(str, str2, str3);
    }

    @Override
    public final void logEvent(String str, String str2) {
        NullChecks.checkNotNullAt(str, 0);
        this.delegate.logEvent(str, str2);
    }

    @Override
    public final void logException(String str, String str2, Throwable th, Function1 function1) {
        NullChecks.checkNotNull(str);
        this.delegate.logException(str, str2, th, function1);
    }

    @Override
    public final void logInfo(String str, String str2, boolean z) {
        NullChecks.checkNotNullAt(str, 0);
        this.delegate.logInfo(str, str2, z);
    }

    @Override
    public final void logLazy(String str, Function1 function1) {
        NullChecks.checkNotNull(str);
        this.delegate.logLazy(str, function1);
    }

    @Override
    public final void logTrace(String str, String str2) {
        NullChecks.checkNotNullAt(str, 0);
        this.delegate.logTrace(str, str2);
    }

    @Override
    public final void logWarn(String str, String str2) {
        NullChecks.checkNotNullAt(str, 0);
        this.delegate.logWarn(str, str2);
    }
}
