/*
 * Applies one sync-mode archive result to the repository while holding the repository's lock. It
 * acts only if the repository is open, the job is absent or active, the repository is in sync
 * mode, and this request's generation matches the repository's. Without an archive id, the page is
 * merged into the main list. With an id, the items are stored under that id. Results go back to
 * the caller through shared holders: completedFlag, archiveHolder and the onComplete callback,
 * which runs while the lock is still held.
 */
package app.messaging;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.coroutines.Continuation;
import com.facebook.messaging.quicksnap.repository.archive.MsgrQuicksnapArchiveRepositoryImpl;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class QuicksnapArchiveSyncCollector implements FlowEmitter2 {
    public final MsgrQuicksnapArchiveRepositoryImpl repository;
    public final ObjectRef archiveHolder;
    public final Job cancellationToken;
    public final long generation;
    public final BooleanRef completedFlag;
    public final String archiveId;
    public final boolean isRefresh;
    public final Function0 onComplete;

    public QuicksnapArchiveSyncCollector(MsgrQuicksnapArchiveRepositoryImpl msgrQuicksnapArchiveRepositoryImpl,
            String archiveId,
            Function0 function0, BooleanRef completedFlag, ObjectRef objectRef,
            Job job, long generation,
            boolean isRefresh) {
        this.repository = msgrQuicksnapArchiveRepositoryImpl;
        this.archiveHolder = objectRef;
        this.cancellationToken = job;
        this.generation = generation;
        this.completedFlag = completedFlag;
        this.archiveId = archiveId;
        this.isRefresh = isRefresh;
        this.onComplete = function0;
    }

    @Override
    public Object emit(Object obj, Continuation continuation) {
        ArchiveGridMapper rb = (ArchiveGridMapper) obj;

        MsgrQuicksnapArchiveRepositoryImpl repository = this.repository;
        ObjectRef bg = this.archiveHolder;
        Job job = this.cancellationToken;
        long requestGeneration = this.generation;
        BooleanRef h = this.completedFlag;
        String str = this.archiveId;
        boolean refresh = this.isRefresh;
        Function0 function = this.onComplete;
        synchronized (repository) {
            // Cleared first so stats from an earlier emission never survive. It is set again only
            // for a fresh main-list page.
            bg.element = null;
            boolean syncMode = MsgrQuicksnapArchiveRepositoryImpl.isSyncMode(repository);
            // The generation check drops stale responses. For example, a request made at
            // generation 3 that arrives after the repository has moved to generation 4 only sets
            // completedFlag to false.
            if (!repository.isClosed && (job == null || job.isActive()) && syncMode && requestGeneration == repository.generation) {
                // Results that pass the checks but are not plain leave completedFlag unchanged,
                // and onComplete is not called.
                if (rb instanceof ArchiveGridMapperPlain) {
                    TextListFlagHolder rhv = (TextListFlagHolder) ((ArchiveGridMapperPlain) rb).value;
                    List list;
                    boolean handled;
                    if (str == null) {
                        list = rhv.items;
                        handled = MsgrQuicksnapArchiveRepositoryImpl.mergeArchives(repository, list, rhv.hasMore, refresh);
                    } else {
                        ArchiveStore archiveStore = (ArchiveStore) ServiceLocator7.resolve(repository.archiveStoreProvider);
                        list = rhv.items;
                        // The cache timeout is derived from the cachedCount of the resolved
                        // session holder.
                        archiveStore.putArchives(str, list, TimeoutResolver.timeoutFor(
                                ((UserSessionHolderC2) ServiceLocator7.resolve(repository.sessionHolderProvider)).cachedCount));
                        handled = false;
                    }

                    MsgrQuicksnapArchiveRepositoryImpl.notifyArchivesChanged(repository);
                    if (str == null) {
                        // Only the main-list path clears isLoading. Keyed stores leave it as it
                        // was.
                        repository.isLoading = false;
                    }

                    // The keyed path always reaches this block because handled is false there. The
                    // cursor becomes the response text when more pages exist, and null otherwise.
                    if (!handled) {
                        MutableStateFlow cursorFlow = repository.cursorFlow;
                        String str2 = rhv.text;
                        cursorFlow.setValue(rhv.hasMore ? str2 : null);
                    }

                    // Stats are recorded only for fresh main-list pages. They pair the count from
                    // the response with the size of the item list.
                    if (str == null && rhv.isFresh) {
                        int i = rhv.count;
                        int size = list.size();
                        ArchivePageStats stats = new ArchivePageStats();
                        stats.fetchedCount = i;
                        stats.mappedCount = size;
                        // publish the populated fields before the stats object is shared
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        bg.element = stats;
                    }
                    h.element = true;
                    function.invoke();
                }
                return Unit.INSTANCE;
            }
            // Reached when the repository is closed, the job is cancelled, the repository is not
            // in sync mode, or the generation is stale.
            h.element = false;
            return Unit.INSTANCE;
        }
    }
}
