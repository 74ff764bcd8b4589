/*
 * Refreshes a thread's message range in the background. startRefresh registers refreshRunnable
 * with the user provider's change notifier unless a preload has started or a refresh is already
 * registered, and stopRefresh removes it. refreshRange logs, then subscribes to the repository's
 * loadRange for the thread with this preloader as the target. The refreshing flag is read and
 * written only under the object's monitor, so start and stop calls pair up.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class TamPreloader {
    public volatile boolean cancelled;
    public volatile boolean paused;
    public volatile boolean preloadStarted;
    public final ServiceLocator7 repoProvider;
    public boolean refreshing;
    public volatile Long lastRefreshMs;
    public final ChangeListener refreshRunnable;
    public final ServiceLocator7 userProvider;
    public final long threadPk;

    public TamPreloader(FbUserSession fbUserSession, long threadPk) {
        this.threadPk = threadPk;
        this.userProvider = ThreadSettingsHelpers.userScopedProvider(fbUserSession);
        this.repoProvider = ServiceLocator4.lazyInstance(fbUserSession, 65573);
        this.refreshRunnable = new RangeChangeListener(this, 8);
    }

    public static final void refreshRange(TamPreloader preloader) {
        Logger7 checker = Logger7.instance;
        long flowPk = preloader.threadPk;
        checker.d("TamMessagePreloader", Strings2.concat("[TamPreload] Refreshing range, threadPk=", flowPk));
        Logger10.subscribe(((EventLogger12) ServiceLocator7.getInstance(preloader.repoProvider)).loadRange(flowPk), preloader, 33);
    }

    public static final void startRefresh(TamPreloader preloader) {
        synchronized (preloader) {
            // Skipping when refreshing is already true keeps the listener from being added twice.
            if (!preloader.preloadStarted && !preloader.refreshing) {
                preloader.refreshing = true;
                ChangeNotifier notifier = ProviderHelpers.getNotifier(preloader.userProvider);
                SubscriptionHelpersKt.addListener(preloader.refreshRunnable, notifier);
            }
        }
    }

    public static final void stopRefresh(TamPreloader preloader) {
        synchronized (preloader) {
            // Removes the listener only when one was added, so repeated stop calls do nothing.
            if (preloader.refreshing) {
                preloader.refreshing = false;
                ChangeNotifier notifier = ProviderHelpers.getNotifier(preloader.userProvider);
                SubscriptionHelpersKt.removeListener(preloader.refreshRunnable, notifier);
            }
        }
    }
}
