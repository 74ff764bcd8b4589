/*
 * Delegates both media fetches to a ThreadMediaLoader obtained from loaderProvider, passing
 * arguments through unchanged; userSession is not used by these methods.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;

import kotlin.jvm.functions.Function1;

public final class ThreadMediaLoaderProxy implements MediaLoader2 {
    public ServiceLocator7 loaderProvider;
    public FbUserSession userSession;

    @Override
    public void fetchMediaWindow(ThreadKey threadKey, Function1 onCookieReceived, long oldestTimestamp, long newestTimestamp) {
        // The loader is fetched on every call rather than cached, so each call uses whatever the
        // provider returns at that moment.
        ThreadMediaLoader mediaLoader = (ThreadMediaLoader) ServiceLocator7.get(this.loaderProvider);
        mediaLoader.fetchMediaWindow(threadKey, onCookieReceived, oldestTimestamp, newestTimestamp);
    }

    @Override
    public void fetchMediaSince(ThreadKey threadKey, Function1 onCookieReceived, long newestTimestamp) {
        ThreadMediaLoader mediaLoader = (ThreadMediaLoader) ServiceLocator7.get(this.loaderProvider);
        mediaLoader.fetchMediaSince(threadKey, onCookieReceived, newestTimestamp);
    }
}
