/*
 * Wraps a thread list so it is loaded through a data source when the messaging config gate
 * supports the session and the list is non-empty. Otherwise it returns the input unchanged. A
 * second config flag chooses a cache-backed source built on the session's recent-thread cache over
 * a plain source. The plain source stores the thread info, the action flag and a feature flag.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class ThreadListLoader {
    public static final ThreadListLoader INSTANCE = new ThreadListLoader(0);

    public ThreadListLoader() {}

    public final ThreadInfo2 wrapWithLoader(FbUserSession fbUserSession, StringListProvider listProvider, ThreadInfo2 threadInfo, ActionFlag actionFlag) {
        // Creating the SessionLazy resolves nothing yet. get is called only inside the branch, so
        // empty lists never touch the cache.
        SessionLazy cacheProvider = new SessionLazy(fbUserSession, 116103);
        if (MessagingConfigGate.isSupported(fbUserSession) && threadInfo.getCount() != 0) {
            RecentThreadListCache cache = (RecentThreadListCache) cacheProvider.get();
            ThreadListDataSource threadListDataSource;
            // The gate is checked again together with the config flag. Only both together pick the
            // cache-backed source.
            if (MessagingConfigGate.isSupported(fbUserSession) && CoroutineUtils.getBoolean(MobileConfigProvider.get(), 36320687294005230L)) {
                threadListDataSource = new CachedThreadListDataSource(fbUserSession, cache, listProvider, threadInfo, actionFlag);
            } else {
                boolean featureEnabled = ThreadListFeature.isEnabled(fbUserSession);
                threadListDataSource = new ThreadListDataSource();
                threadListDataSource.threadInfo = threadInfo;
                threadListDataSource.actionFlag = actionFlag;
                threadListDataSource.featureEnabled = featureEnabled;
            }
            // The returned wrapper takes the place of threadInfo for callers, so the caller's
            // original object is not what they read from.
            ThreadInfoWrapper threadInfoWrapper = new ThreadInfoWrapper();
            threadInfoWrapper.dataSource = threadListDataSource;
            // The lazy initializer is given the wrapper itself. dataSource is assigned on the line
            // before, so the wrapper is fully set when the lazy is created.
            threadInfoWrapper.lazyValue = LazyFactory2.create(LazyMode.PUBLICATION, new Lazy_ThreadListCache(threadInfoWrapper, 78));
            return threadInfoWrapper;
        }
        return threadInfo;
    }

    public ThreadListLoader(int i) {}
}
