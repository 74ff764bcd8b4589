/*
 * Exposes the watcher API for one user session by wrapping a ViewWatcher. The watcher is built
 * from an ActivityTracker for that session, a no-op bind callback, the current-activity supplier
 * and the shared default registry provider. Unwatching is always forwarded. Watching is forwarded
 * only while a mobile config flag is on.
 */
package app.messaging;

import android.view.View;

import com.facebook.auth.usersession.FbUserSession;

import dalvik.annotation.optimization.NeverInline;

public final class ViewWatcherFacade implements WatcherApi {
    public static final WatcherConfig DEFAULT_WATCHER;
    public final FbUserSession userSession;
    public final ViewWatcher watcher;

    @NeverInline
    public ViewWatcherFacade(FbUserSession fbUserSession) {
        // The session is required because it seeds the ActivityTracker used for every
        // registration.
        Preconditions2.checkNotNull(fbUserSession);
        this.userSession = fbUserSession;
        this.watcher = new ViewWatcher(new ActivityTracker(fbUserSession), new NoopBindCallback(0), CurrentActivitySupplier.INSTANCE, DefaultWatcherProvider.INSTANCE);
    }

    @Override
    public void unwatchView(View view, String str) {
        // Not gated by the flag, so targets watched earlier can still be removed after the flag
        // turns off.
        this.watcher.unwatchView(view, str);
    }

    // Only watches when the mobile config flag is on; the incoming request is replaced by a default one
    @Override
    @NeverInline
    public void watchView(WatchRequest watchRequest, WatchCallback watchCallback, Watchable watchable) {
        // The log point is recorded before the flag check, so it appears even when watching is
        // skipped.
        QuickLogProvider.logPoint(230180);
        if (CoroutineUtils.isFlagEnabled(MobileConfigProvider.getInstance(), 72340211475944665L)) {
            this.watcher.watchView(new WatchRequest(0), watchCallback, watchable);
        }
    }

    static {
        Integer num = LazyMode.DEFAULT;
        WatchOptions options = new WatchOptions(true);
        DEFAULT_WATCHER = new WatcherConfig(options, num);
    }
}
