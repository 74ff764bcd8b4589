/*
 * Fetches page information for a URL found in text, reusing cached results and merging concurrent
 * requests for the same URL. loadPage extracts the URL and builds request options from runtime
 * config values. It then does one of three things: answers from PageInfoCache.cachedPages, adds
 * its callback to the list already waiting on an in-flight fetch, or registers a new list and
 * starts a PageFetchTask. With immediate set the fetch runs at once on the shared executor;
 * otherwise it runs after a delay on a lazily started handler thread, replacing any pending
 * delayed fetch.
 */
package app.messaging;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;

import com.facebook.quicklog.QuickPerformanceLogger;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.Locale;

import redex.$StoreFenceHelper;

public final class PageInfoLoader {
    /**
     * Shared by all loaders; its handler is created on demand under the scheduler's own lock.
     */
    public static final WorkerScheduler SCHEDULER = new WorkerScheduler(0);
    public long timestamp;
    public final Locale locale;
    public final TitleProvider listener;
    /**
     * Starts true, so fetches run without delay unless a caller clears it.
     */
    public boolean immediate;
    public final ByteArrayUriCache requester;
    public final PageDataLoader resultCallback;

    /**
     * Uses the first locale of the device configuration, falling back to Locale.US when that is
     * null; every fetch task receives this locale.
     */
    public PageInfoLoader(Context context, ParamProvider paramProvider, ExecutorProvider threadPoolExecutor, MediaConfigHolder mediaConfigHolder, TitleProvider listener) {
        Locale locale = LocaleListWrapper.fromConfiguration(context.getResources().getConfiguration()).get(0);
        if (locale == null) {
            locale = Locale.US;
            if (locale == null) {
                Preconditions2.checkNotNull(locale);
                throw ThrowHelper.createAndThrow();
            }
        }
        this.locale = locale;
        this.listener = listener;
        this.immediate = true;
        this.requester = new ByteArrayUriCache(threadPoolExecutor, mediaConfigHolder, listener);
        // Built with this loader, and registered as the callback for every request this loader
        // makes.
        this.resultCallback = new PageDataLoader(paramProvider, this);
    }

    /**
     * markerId serves both as the performance-marker instance and as the options' instanceKey.
     * Results reach the caller only through resultCallback.
     */
    public void loadPage(QuickPerformanceLogger quickPerformanceLogger, String url, int markerId, boolean isGif) {
        Preconditions2.checkNotNullParameter(url, 0);
        WorkerScheduler scheduler = SCHEDULER;
        String pageUrl = LinkDetector.extractUrl(quickPerformanceLogger, url, markerId);
        Locale locale = this.locale;
        boolean immediate = this.immediate;
        PageDataLoader pageDataLoader = this.resultCallback;
        Runnable pendingTask = PageInfoCache.pendingTask;
        if (quickPerformanceLogger != null) {
            quickPerformanceLogger.markerStart(637347993, markerId);
        }
        if (pageUrl != null) {
            int length = pageUrl.length();
            if (length != 0) {
                String defaultAppName = "WhatsApp";
                int limit = 100;
                int connectTimeout = CoroutineUtils.getInt(MobileConfigProvider.get(), 72624727290808493L);
                int readTimeout = CoroutineUtils.getInt(MobileConfigProvider.get(), 72624727290874030L);
                boolean followRedirects = CoroutineUtils.getBoolean(MobileConfigProvider.get(), 72343252314567807L);
                boolean useCache = CoroutineUtils.getBoolean(MobileConfigProvider.get(), 72343252314240124L);
                boolean retryOnFailure = CoroutineUtils.getBoolean(MobileConfigProvider.get(), 72343252313060472L);
                int timeout = CoroutineUtils.getInt(MobileConfigProvider.get(), 72624727290415275L);
                boolean stripTrailingSlash = CoroutineUtils.getBoolean(MobileConfigProvider.get(), 72343252313322617L);
                boolean limitOverridden;
                // The limit override needs both the gate value and the override flag before the
                // configured limit is read. Example: a configured 250 replaces the default 100,
                // while 0 or a negative value keeps 100.
                if (CoroutineUtils.getBoolean(MobileConfigProvider.get(), 2378186261528196222L)) {
                    boolean overrideEnabled = CoroutineUtils.getBoolean(MobileConfigProvider.get(), 72343252313912442L);
                    limitOverridden = true;
                    if (!overrideEnabled) {
                        limitOverridden = false;
                    }
                } else {
                    limitOverridden = false;
                }
                if (limitOverridden) {
                    int configuredLimit = CoroutineUtils.getInt(MobileConfigProvider.get(), 72624727290742956L);
                    if (configuredLimit > 0) {
                        limit = configuredLimit;
                    }
                }
                // The app name is one of two fixed strings, chosen by a config flag.
                String appName = CoroutineUtils.getBoolean(MobileConfigProvider.get(), 72343235134043229L) ? "Messenger" : defaultAppName;
                PageRequestOptions options = new PageRequestOptions();
                options.appName = appName;
                options.followRedirects = followRedirects;
                options.useCache = useCache;
                options.limitOverridden = limitOverridden;
                options.isGif = isGif;
                options.instanceKey = markerId;
                options.timeoutMs = timeout;
                options.connectTimeoutMs = connectTimeout;
                options.readTimeoutMs = readTimeout;
                options.limit = limit;
                options.stripTrailingSlash = stripTrailingSlash;
                options.retryOnFailure = retryOnFailure;
                // The volatile write comes after the option stores, ordering them ahead of the
                // options being handed on.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                // Normalizes the cache key. Example: with stripping on, a 20-character URL ending
                // in a slash becomes its first 19 characters; with it off, the two spellings are
                // cached separately.
                if (stripTrailingSlash && pageUrl.endsWith("/")) {
                    pageUrl = pageUrl.substring(0, length - 1);
                }
                // A cache hit is delivered synchronously to the callback, and the marker ends
                // without any fetch.
                PageInfo pageinfo = (PageInfo) PageInfoCache.cachedPages.get(pageUrl);
                if (pageinfo != null) {
                    if (pageDataLoader != null) {
                        pageDataLoader.loadPage(pageinfo, quickPerformanceLogger, url, markerId);
                    }
                    if (quickPerformanceLogger != null) {
                        quickPerformanceLogger.markerAnnotate(637347993, markerId, "return cachedPageInfo for url", pageUrl);
                        quickPerformanceLogger.markerEnd(637347993, markerId, (short) 2);
                    }
                    return;
                }
                if (quickPerformanceLogger != null) {
                    quickPerformanceLogger.markerPoint(637347993, markerId, "load_page_start");
                }
                // A fetch for this URL is already in flight: only queue the callback
                AbstractMap map = PageInfoCache.pendingCallbacks;
                AbstractCollection callbacks = (AbstractCollection) map.get(pageUrl);
                if (callbacks != null) {
                    callbacks.add(pageDataLoader);
                    return;
                }
                // The first requester's list is registered before the fetch is built, so requests
                // for this URL that arrive meanwhile join it instead of starting a second fetch.
                AbstractCollection newCallbacks = CollectionFactory.newCollection(1);
                newCallbacks.add(pageDataLoader);
                map.put(pageUrl, newCallbacks);
                PageInfo pageinfo2 = new PageInfo();
                pageinfo2.metadata = CoroutineUtils.newContainer();
                pageinfo2.images = CoroutineUtils.newContainer();
                pageinfo2.fetchState = new FetchState(0);
                pageinfo2.url = pageUrl;
                pageinfo2.performanceLogger = quickPerformanceLogger;
                pageinfo2.requestOptions = options;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                PageFetchTask fetchTask = new PageFetchTask(pageinfo2, quickPerformanceLogger, pageUrl, url, locale, markerId);
                if (quickPerformanceLogger != null) {
                    quickPerformanceLogger.markerAnnotate(637347993, markerId, "fetch the url immediately", immediate);
                }
                // In this mode the task goes straight to the shared executor, and pendingTask is
                // left unchanged.
                if (immediate) {
                    WorkerScheduler.EXECUTOR.execute(fetchTask);
                    return;
                }
                // Only one delayed fetch is kept: if one is pending, every queued message on the
                // handler is removed before the new one is posted.
                if (PageInfoCache.pendingTask != null) {
                    synchronized (scheduler) {
                        Handler handler = scheduler.handler;
                        if (handler != null) {
                            handler.removeCallbacksAndMessages(null);
                        }
                    }
                }
                // The handler thread is started on first use and reused afterwards.
                synchronized (scheduler) {
                    Handler handler = scheduler.handler;
                    if (handler == null) {
                        HandlerThread handlerThread = new HandlerThread("WhatsApp Worker Scheduler", 10);
                        ThreadRegistry.start(handlerThread);
                        handler = StringFormatter3.createHandler(handlerThread);
                        scheduler.handler = handler;
                    }
                    DelayedFetchRunnable delayedFetch = new DelayedFetchRunnable(scheduler, fetchTask);
                    Preconditions2.checkNotNull(handler);
                    // The DelayedFetchRunnable runs the fetch after 700 ms.
                    handler.postDelayed(delayedFetch, 700L);
                }
                // Stored so the next delayed request can cancel this one.
                PageInfoCache.pendingTask = fetchTask;
                return;
            }
        }
        // Reached when the extracted URL is null or empty: the callback gets null, and the marker
        // is annotated with the reason and ended.
        if (pageDataLoader != null) {
            pageDataLoader.loadPage(null, quickPerformanceLogger, url, markerId);
        }
        if (quickPerformanceLogger != null) {
            quickPerformanceLogger.markerAnnotate(637347993, "url is not valid", pageUrl == null ? "url is null" : pageUrl);
            quickPerformanceLogger.markerEnd(637347993, (short) 3);
            return;
        }
    }
}
