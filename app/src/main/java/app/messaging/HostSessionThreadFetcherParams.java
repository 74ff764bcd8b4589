/*
 * Immutable holder for a ScreenHost, a user session, a thread key, a ThreadResultHandler and a
 * ThreadFetcher, reported as always enabled. It starts no fetch itself.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;

public final class HostSessionThreadFetcherParams implements EnabledProvider {
    public final ThreadResultHandler threadResultHandler;
    public final ThreadFetcher threadFetcher;
    public final FbUserSession userSession;
    public final ScreenHost screenHost;
    public final ThreadKey threadKey;

    /**
     * The arguments run host, session, key, handler, fetcher. Each is a plain store with no null
     * check, so the order of assignment does not matter.
     */
    public HostSessionThreadFetcherParams(ScreenHost screenHost, FbUserSession userSession, ThreadKey threadKey, ThreadResultHandler threadResultHandler, ThreadFetcher threadFetcher) {
        this.threadResultHandler = threadResultHandler;
        this.threadFetcher = threadFetcher;
        this.userSession = userSession;
        this.screenHost = screenHost;
        this.threadKey = threadKey;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }
}
