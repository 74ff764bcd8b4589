/*
 * Converts a paged archive response into MsgrQuicksnapArchive items, then applies them to the
 * repository under its lock. The mirror image of the sync collector: it acts only when the
 * repository is not in sync mode, is open, the job is absent or active, and the generation
 * matches. Conversion happens before the lock is taken. Applying merges into the main list, or
 * stores under archiveId, then updates the cursor, the page stats, completedFlag and onComplete.
 */
package app.messaging;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.coroutines.Continuation;
import com.facebook.messaging.quicksnap.data.model.MsgrQuicksnapArchive;
import com.facebook.messaging.quicksnap.repository.archive.MsgrQuicksnapArchiveRepositoryImpl;
import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class QuicksnapArchivePageCollector implements FlowEmitter2 {
    public final MsgrQuicksnapArchiveRepositoryImpl repository;
    public final String archiveId;
    public final boolean isFirstPage;
    public final ObjectRef archiveHolder;
    public final Job cancellationToken;
    public final long generation;
    public final BooleanRef completedFlag;
    public final boolean isLoadingMore;
    public final Function0 onComplete;

    public QuicksnapArchivePageCollector(MsgrQuicksnapArchiveRepositoryImpl msgrQuicksnapArchiveRepositoryImpl,
            String archiveId, Function0 function0,
            BooleanRef booleanRef, ObjectRef objectRef, Job job,
            long generation, boolean isFirstPage,
            boolean isLoadingMore) {
        this.repository = msgrQuicksnapArchiveRepositoryImpl;
        this.archiveId = archiveId;
        this.isFirstPage = isFirstPage;
        this.archiveHolder = objectRef;
        this.cancellationToken = job;
        this.generation = generation;
        this.completedFlag = booleanRef;
        this.isLoadingMore = isLoadingMore;
        this.onComplete = function0;
    }

    @Override
    public Object emit(Object obj, Continuation continuation) {
        ArchiveGridMapper rb = (ArchiveGridMapper) obj;

        // Only plain results count as fresh. Refresh-style results still apply items but never
        // produce page stats.
        boolean isFresh = rb instanceof ArchiveGridMapperPlain;
        ArchiveResponse response;

        if (isFresh) {
            response = (ArchiveResponse) ((ArchiveGridMapperPlain) rb).value;
        } else if (rb instanceof ArchiveGridMapperWithRefresh) {
            Object value = ((ArchiveGridMapperWithRefresh) rb).value;
            // The value of a refresh-style result is used only for a main-list page that is not
            // the first. For example, an archiveId of null with isFirstPage false keeps the value,
            // while either an id or a first page gives null, so nothing is applied.
            response = (ArchiveResponse) (this.archiveId != null || this.isFirstPage ? null : value);
        } else {
            if (!(rb instanceof ErrorResult3)) {
                throw CoroutineUtils.throwUnexpected();
            }
            response = null;
        }

        ArrayList list;
        // Services are resolved and nodes mapped before the repository monitor is taken, so this
        // work never holds the lock.
        if (response != null) {
            MsgrQuicksnapArchiveRepositoryImpl repository = this.repository;
            ArchiveMapperConfig mapperConfig = (ArchiveMapperConfig) ServiceLocator7.resolve(repository.mapperProvider);
            ServiceLocator7.ensureLoaded(repository.contextProvider);
            boolean eligible = ArchiveEligibility.isEligible(repository.appContext);
            ArchiveData data = response.getData();
            ArchiveItems items;
            ArchiveFeed feed;
            ArchiveConnection connection;
            ImmutableList edges;
            // A null anywhere along the data, items, feed, connection, edges chain leaves list
            // null, which later skips the apply.
            if (data != null && (items = data.getItems()) != null && (feed = items.getFeed()) != null
                    && (connection = feed.getConnection()) != null && (edges = connection.getEdges()) != null) {
                list = CollectionFactory.newList();
                Iterator it = edges.iterator();
                while (it.hasNext()) {
                    ArchiveNode node = ((ArchiveEdge) it.next()).getNode();
                    ServiceLocator7.ensureLoaded(mapperConfig.provider);
                    MsgrQuicksnapArchive archive = QuicksnapArchiveMapper2.toQuicksnapArchive(node, eligible);
                    // Nodes the mapper returns null for are dropped, so list can be shorter than
                    // the edges. That gap shows up in the stats as fetchedCount against
                    // mappedCount.
                    if (archive != null) {
                        list.add(archive);
                    }
                }
            } else {
                list = null;
            }
        } else {
            list = null;
        }

        MsgrQuicksnapArchiveRepositoryImpl repository2 = this.repository;
        ObjectRef bg = this.archiveHolder;
        Job job = this.cancellationToken;
        long requestGeneration = this.generation;
        BooleanRef h = this.completedFlag;
        String str3 = this.archiveId;
        boolean loadingMore = this.isLoadingMore;
        Function0 function = this.onComplete;
        synchronized (repository2) {
            bg.element = null;
            boolean syncMode = MsgrQuicksnapArchiveRepositoryImpl.isSyncMode(repository2);
            boolean closed = repository2.isClosed;
            int fetchedCount = 0;
            // The test requires that the repository is not in sync mode, the opposite of the sync
            // collector's test. For a given mode, only one of the two collectors applies results.
            if (!closed && (job == null || job.isActive()) && !syncMode && requestGeneration == repository2.generation) {
                // With no response or no list, the checks pass but nothing is applied.
                // completedFlag keeps its prior value and onComplete is not invoked.
                if (response != null && list != null) {
                    ArchiveData data = response.getData();
                    ArchiveItems items;
                    ArchiveFeed feed;
                    ArchiveConnection connection;
                    // The chain is walked again so that pageInfo can be read. A missing link along
                    // the chain gives a null pageInfo.
                    if (data != null && (items = data.getItems()) != null && (feed = items.getFeed()) != null) {
                        connection = feed.getConnection();
                    } else {
                        connection = null;
                    }
                    ArchivePageInfo pageInfo;
                    if (connection != null) {
                        pageInfo = connection.getPageInfo();
                    } else {
                        pageInfo = null;
                    }

                    boolean handled;
                    if (str3 == null) {
                        // A missing pageInfo counts as no next page, so the merge treats the list
                        // as complete.
                        boolean hasNextPage = pageInfo != null && pageInfo.hasNextPage();
                        handled = MsgrQuicksnapArchiveRepositoryImpl.mergeArchives(repository2, list, hasNextPage, loadingMore);
                    } else {
                        ((ArchiveStore) ServiceLocator7.resolve(repository2.archiveStoreProvider)).putArchives(str3, list,
                                TimeoutResolver.timeoutFor(((UserSessionHolderC2) ServiceLocator7.resolve(repository2.sessionHolderProvider)).cachedCount));
                        handled = false;
                    }

                    MsgrQuicksnapArchiveRepositoryImpl.notifyArchivesChanged(repository2);
                    if (str3 == null) {
                        repository2.isLoading = false;
                    }

                    if (!handled) {
                        MutableStateFlow cursorFlow = repository2.cursorFlow;
                        String endCursor = pageInfo != null ? pageInfo.getEndCursor() : null;
                        boolean hasNextPage = pageInfo != null && pageInfo.hasNextPage();
                        // The cursor becomes the end cursor only when another page exists. For
                        // example, a hasNextPage of false stores null even if the end cursor is
                        // set.
                        cursorFlow.setValue(!ProviderFactory.isTrue(hasNextPage) ? null : endCursor);
                    }

                    // fetchedCount is the raw number of edges and mappedCount is the number of
                    // items kept. For example, 10 edges with 2 unmappable nodes give 10 and 8.
                    // fetchedCount stays 0 when the connection or its edges are missing.
                    if (str3 == null && isFresh) {
                        if (connection != null) {
                            AbstractCollection collection = connection.getEdges();
                            if (collection != null) {
                                fetchedCount = collection.size();
                            }
                        }
                        int size = list.size();
                        ArchivePageStats stats = new ArchivePageStats();
                        stats.fetchedCount = fetchedCount;
                        stats.mappedCount = size;
                        // publish the populated fields before the stats object is shared
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        bg.element = stats;
                    }
                    // completedFlag is set before the callback runs, and the callback runs while
                    // the repository lock is held.
                    h.element = true;
                    function.invoke();
                }
                return Unit.INSTANCE;
            }
            // A stale, cancelled, closed or sync-mode emission reports false.
            h.element = false;
            return Unit.INSTANCE;
        }
    }
}
