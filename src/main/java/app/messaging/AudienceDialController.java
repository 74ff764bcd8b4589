/*
 * Drives background work behind an audience dial: it launches a coroutine to load a custom list
 * when the selection key points at one, and launches page loads in either direction with at most
 * one load job at a time. A page request that arrives while a load is active is stored as the
 * single pending request, replacing any earlier one, and each new load job gets a completion
 * handler from QuicksnapDispatchLambda. refreshOldestPage guards against requesting the same page
 * index twice in a row.
 */
package app.messaging;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import com.facebook.messaging.quicksnap.creation.audiencedial.audience.repository.MsgrQuicksnapAudienceOptionRepository;

import redex.$StoreFenceHelper;

public final class AudienceDialController {
    public CoroutineScope coroutineScope;
    public SelectionTracker dialState;
    public int lastPageIndex;
    public Job pageLoadJob;
    public PendingPageRequest pendingRequest;
    public MsgrQuicksnapAudienceOptionRepository audienceOptionRepository;
    public DialSession dialSession;
    public String customListId;
    public Job customListJob;

    public final void refreshCustomList() {
        SelectionSnapshot dialState = this.dialState.snapshot;
        AudienceKey key = dialState.key;
        // Only a custom-list key with no pending selection triggers work; any other key leaves the
        // current job as it is.
        if ((key != null ? key.kind : null) == AudienceKind.CUSTOM_LIST && dialState.pending == null) {
            Job job = this.customListJob;
            // A new job starts when none exists, the previous one is no longer active, or the list
            // id changed; an active job for the same id is left running so the same list isn't
            // loaded twice.
            if (job == null || !job.isActive() || !Preconditions2.areEqual(this.customListId, key.id)) {
                Job previous = this.customListJob;
                if (previous != null) {
                    // The old job is told to stop before its replacement is launched.
                    previous.cancel(null);
                }
                // The id is recorded before launching so the next call can compare against it.
                this.customListId = key.id;
                CoroutineScope scope = this.coroutineScope;
                this.customListJob = CoroutineLauncher2.launch(MultiSiteCoroutine.newInstance(this, key, null, 62), scope);
            }
        }
    }

    public final void loadAudiencePage(PageDirection direction, DialBound dialBound) {
        Preconditions2.checkArgument(direction, 1);
        // With a null bound the call returns without loading or queuing anything.
        if (dialBound != null) {
            Job job = this.pageLoadJob;
            // The job is stored so later calls see it active and queue instead of launching a
            // second load.
            if (job == null || !job.isActive()) {
                CoroutineScope scope = this.coroutineScope;
                ResultSink2 resultSink = CoroutineLauncher2.launch(QuicksnapLoadAction.create(direction, dialBound, this, null, 30), scope);
                this.pageLoadJob = resultSink;
                resultSink.addCompletionHandler(QuicksnapDispatchLambda.create(this, 103));
                return;
            }
            // A load is already running; remember the latest request
            PendingPageRequest request = new PendingPageRequest();
            request.dialBound = dialBound;
            request.direction = direction;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            // Each queued request overwrites the field, so only the most recent direction and
            // bound survive.
            this.pendingRequest = request;
        }
    }

    public final void refreshOldestPage(DialBound dialBound, boolean z) {
        if (z) {
            int index = dialBound.pageIndex;
            // Skips when this page index was already requested or there is no older page;
            // lastPageIndex is set before loading, so a second call with index 3 after a first
            // with index 3 does nothing.
            if (index != this.lastPageIndex && dialBound.hasOlderPage) {
                DialConfig dialConfig = dialBound.config;
                // Loading also requires config mode 1, the config enabled and no cursor yet.
                if (dialConfig.mode == 1 && dialConfig.enabled && dialConfig.cursor == null) {
                    this.lastPageIndex = index;
                    loadAudiencePage(PageDirection.OLDEST, dialBound);
                }
            }
        }
    }
}
