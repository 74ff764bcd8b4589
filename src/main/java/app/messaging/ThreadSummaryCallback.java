/*
 * Continues the thread-opened work of HomebaseThreadEntryEventHandler once the thread summary
 * loads. It does nothing unless the thread is still current and the summary has capability 328. It
 * then either launches a background job or calls refreshThreadEntry at once with the thread id
 * string. HomebaseThreadEntryEventHandler passes whether the thread is end-to-end encrypted as
 * isFirstOpen, and whether a pending sheet was posted as showWelcome.
 */
package app.messaging;

import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.xapp.messaging.capability.vector.Capabilities;
import com.facebook.xapp.messaging.events.common.threadview.threadlifecycle.OnThreadOpened;

// ThreadSummaryCallback — receives the summary of the opened thread and
// refreshes the Homebase entry when the thread has capability 328.
public final class ThreadSummaryCallback implements ThreadSummaryListener4 {
    public final HomebaseThreadEntryEventHandler handler;
    public final OnThreadOpened event;
    public final boolean isFirstOpen;
    public final boolean showWelcome;

    public ThreadSummaryCallback(
            HomebaseThreadEntryEventHandler handler,
            OnThreadOpened event,
            boolean isFirstOpen,
            boolean showWelcome) {
        this.handler = handler;
        this.event = event;
        this.isFirstOpen = isFirstOpen;
        this.showWelcome = showWelcome;
    }

    @Override
    public final void onThreadUpdated(ThreadSummary threadSummary) {
        final HomebaseThreadEntryEventHandler h = this.handler;
        final ThreadKey threadKey = this.event.threadKey;

        // The current-thread check comes first, so a summary that arrives after another thread was
        // opened is dropped.
        if (!HomebaseThreadEntryEventHandler.isCurrentThread(h, threadKey)) return;
        if (threadSummary == null) return;
        Capabilities capabilities = threadSummary.capabilities;
        if (capabilities == null) return;
        if (!capabilities.has(328)) return;

        // Encrypted threads hand the work to a job on the background scope. Other threads run
        // refreshThreadEntry on the thread that delivers the summary.
        if (isFirstOpen) {
            boolean showNuxInitial = showWelcome;

            JobScope scope = CoroutineScopes.backgroundScope();

            CoroutineLauncher.launchIn(
                    CoroutineScopes.defaultContext(),
                    new RefreshThreadEntryJob(threadKey, h, null, 0, showNuxInitial),
                    scope);
        } else {
            HomebaseThreadEntryEventHandler.refreshThreadEntry(h, threadKey,
                    ThreadKeyStrings.getThreadIdString(threadKey),
                    showWelcome);
        }
    }
}
