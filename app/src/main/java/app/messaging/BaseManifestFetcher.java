/*
 * The base of a live video's manifest fetchers: the lock that guards their prefetch state, the
 * handler that their fetches and prefetch polls are posted on, and the fetch itself
 * (RefreshManifestTask runs fetchManifest(true) when posted).
 */
package app.messaging;

import android.os.Handler;

public abstract class BaseManifestFetcher {
    public final Object lock = new Object();
    public Handler handler;

    public abstract void fetchManifest(boolean refresh);
}
