/*
 * Launches a coroutine, on the compute dispatcher, that collects the pinned-messages count for the
 * data source, and stores the resulting job on the data source. The scope comes from the data
 * source's scope combined with the default dispatcher. The started flag limits the launch to one
 * per data source, however many times or on however many threads this runnable runs.
 */
package app.messaging;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Starts collecting the pinned-messages count once; later runs do nothing.
 */
public final class PinnedMessagesCountStartRunnable implements Runnable {
    public final CommunityThreadTitleBarPinnedMessagesCountDataSource dataSource;

    public PinnedMessagesCountStartRunnable(CommunityThreadTitleBarPinnedMessagesCountDataSource dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    public final void run() {
        CommunityThreadTitleBarPinnedMessagesCountDataSource dataSource = this.dataSource;
        // getAndSet is atomic, so only the first caller sees false and goes on to launch.
        if (dataSource.started.getAndSet(true)) {
            return;
        }
        CoroutineDispatcher computeDispatcher = DispatcherProvider.getComputeDispatcher();
        dataSource.job = CoroutineLauncher2.launch(FlowFactory.create(DispatcherProvider.getDispatcher(), dataSource.scope), LinkageEvent.createEvent(computeDispatcher, dataSource, null, 63), computeDispatcher);
    }
}
