/*
 * Passes the params of each thread-view open event to the host's view preloader and does nothing
 * else.
 */
package app.messaging;

import com.facebook.messaging.threadview.params.ThreadViewParams;

public final class ThreadViewPreloader implements ThreadViewListener {
    public final ThreadViewHost host;

    public ThreadViewPreloader(ThreadViewHost threadViewHost) {
        this.host = threadViewHost;
    }

    @Override
    public final void onOpenThreadView(ThreadViewParams threadViewParams) {
        this.host.viewPreloader.preload(threadViewParams);
    }
}
