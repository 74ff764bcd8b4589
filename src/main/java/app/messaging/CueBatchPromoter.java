/*
 * Turns a fetched CueFeed into Cue objects and hands them to the repository's batch submission.
 * Items without an id are dropped, and the presence details become an optional DismissableStatus.
 * The remaining items are converted using the feed's user id and folder. When access is allowed,
 * each cue gets a loader-based SequencedStep future, and these are combined into one list.
 * BumpBatchResultHandler then submits that list together with the cues, the count of failed
 * conversions and the promoter's captured parameters.
 */
package app.messaging;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import androidx.camera.core.impl.utils.futures.AsyncFunction;

public final class CueBatchPromoter implements AsyncFunction {
    public final SocialInboxRepository repository;
    public final long timestampMs;
    public final long sequence;
    public final String viewerId;
    public final long threadId;
    public final boolean force;

    public CueBatchPromoter(SocialInboxRepository repository, String viewerId, long timestampMs, long sequence, long threadId, boolean force) {
        this.repository = repository;
        this.timestampMs = timestampMs;
        this.sequence = sequence;
        this.viewerId = viewerId;
        this.threadId = threadId;
        this.force = force;
    }

    @Override
    public ListenableFuture apply(Object obj) {
        Integer num;

        CueFeed feed = (CueFeed) obj;
        // A null feed is an illegal state and ends the chain with an exception.
        if (feed == null) {
            throw CommonHelpers.throwNullIllegalState();
        }
        // The service must be open before any conversion work starts.
        ServiceLocator.ensureOpen(this.repository.serviceRef);

        // The filtering and conversion below work on a copy of the feed items.
        List copyList = ListCopier.copy(feed.getItems());
        ArrayList arrayList = CommonHelpers.newArrayList();
        for (Object item : copyList) {
            if (((CueItem) item).getId() != null) {
                arrayList.add(item);
            }
        }

        copyList.size();
        arrayList.size();
        copyList.size();
        arrayList.size();
        feed.getFolder();
        feed.getUserId();

        CueConverter converter = CueConverter.INSTANCE;

        // The status stays null when the presence details, the display name or the kind are
        // missing, or when the kind ordinal is neither 1 nor 2.
        DismissableStatus dismissableStatus = null;
        PresenceDetails presenceDetails = feed.getPresenceDetails();
        if (presenceDetails != null) {
            String displayName = presenceDetails.getDisplayName();
            if (displayName != null && displayName.length() > 0) {
                PresenceKind kind = presenceDetails.getPresenceKind();
                if (kind != null) {
                    switch (kind.ordinal()) {
                        // Kind 1 records the display name with status REASON_ALT and no reason.
                        case 1:
                            dismissableStatus = new DismissableStatus();
                            dismissableStatus.lastUpdated = displayName;
                            dismissableStatus.status = LazyMode.REASON_ALT;
                            dismissableStatus.reason = null;
                            break;
                        // Kind 2 uses status STATUS_PRIMARY and takes a reason from the presence
                        // state. Ordinal 1 gives STATUS_PRIMARY, 2 gives REASON_ALT, and any other
                        // ordinal or a null state gives REASON_DEFAULT.
                        case 2:
                            PresenceState presenceState = presenceDetails.getPresenceState();
                            if (presenceState != null) {
                                switch (presenceState.ordinal()) {
                                    case 1:
                                        num = LazyMode.STATUS_PRIMARY;
                                        break;
                                    case 2:
                                        num = LazyMode.REASON_ALT;
                                        break;
                                    default:
                                        num = LazyMode.REASON_DEFAULT;
                                        break;
                                }
                            } else {
                                num = LazyMode.REASON_DEFAULT;
                            }
                            DismissableStatus other = new DismissableStatus();
                            other.lastUpdated = displayName;
                            other.status = LazyMode.STATUS_PRIMARY;
                            other.reason = num;
                            dismissableStatus = other;
                            break;
                    }
                }
            }
        }
        ArrayList cues = CommonHelpers.newArrayList();
        for (Object item : arrayList) {
            // The converter may return null for an item; those items are skipped and counted as
            // failures below.
            Cue cue = converter.convert((CueItem) item, feed.getUserId(), feed.getFolder());
            if (cue != null) {
                cues.add(cue);
            }
        }
        // This counts id-bearing items that the converter rejected. For example, 5 items with ids
        // and 3 converted cues give 2.
        int size = arrayList.size() - cues.size();
        arrayList.size();
        cues.size();
        EmptyResult emptyResult;
        ListenableFuture future;
        // The future's value depends on the case: EMPTY when nothing converted, null when access
        // is denied, and otherwise the combined per-cue results.
        if (cues.isEmpty()) {
            emptyResult = EmptyResult.EMPTY;
            future = FutureCallbacks.immediateFuture(emptyResult);
        } else if (AccessChecker.isAllowed(SocialInboxRepository.getConfig(this.repository))) {
            AbstractCollection futures = ListFactory.newListFor(cues);
            Iterator iterator = cues.iterator();
            while (iterator.hasNext()) {
                Cue cue = (Cue) iterator.next();
                long cueSequence = this.repository.cueFilter.getCueSequence(cue.cueId);
                ListenableFuture loader = SocialInboxRepository.getLoaderForThread(this.repository, cue.cueId);
                // Each cue's sequence is read now and bound into its SequencedStep, which runs
                // once that cue's thread loader completes.
                futures.add(FutureCallbacks.transform(new SequencedStep(cue, cueSequence, 0), loader));
            }
            future = FutureCallbacks.allFutures(futures);
        } else {
            emptyResult = null;
            future = FutureCallbacks.immediateFuture(emptyResult);
        }
        // Inline execution runs the handler on the thread that completes the future. The status,
        // cues and failed count computed above travel with it.
        return FutureCallbacks.transform(new BumpBatchResultHandler(dismissableStatus, this.repository, this.viewerId, cues, size, this.timestampMs, this.sequence, this.threadId, this.force), future, InlineExecutor.INSTANCE);
    }
}
