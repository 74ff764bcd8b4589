/*
 * Builds and owns a HatchRemoteFileCache and exposes it through HatchKitFactory, forwarding each
 * query unchanged. The constructor points the cache's FetcherConfig back at this holder, so
 * fetches started later take their factory from this holder's lazyProvider. It also fills the
 * cache's entry map, path prefixes and name set from the two spec lists before publishing the
 * cache in the final field.
 */
package app.messaging;

import kotlinx.coroutines.CoroutineDispatcher;
import java.io.InputStream;
import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import redex.$StoreFenceHelper;

public final class HatchRemoteFileCacheHolder implements HatchKitFactory {

    /**
     * Read by the cache whenever it starts a fetch, through the FetcherConfig built in the
     * constructor.
     */
    public final LazyProvider4 lazyProvider = ProviderFactory2.create(83127);
    public final HatchRemoteFileCache cache;

    public HatchRemoteFileCacheHolder() {
        FetcherConfig fetcherConfig = new FetcherConfig(this);
        CoroutineDispatcher defaultDispatcher = CoroutineDispatchers.defaultDispatcher();
        LambdaDispatcher9 logger = LambdaDispatcher9.create(68);
        ElapsedRealtimeRef9 clock = ElapsedRealtimeRef9.INSTANCE;
        List fileEntries = FileSpecs.ENTRIES;
        EmptyEntryList pendingEntries = EmptyEntryList.INSTANCE;
        Preconditions2.checkNotNullList(fileEntries);

        HatchRemoteFileCache cache = new HatchRemoteFileCache();
        cache.fetcherConfig = fetcherConfig;
        cache.scope = defaultDispatcher;
        cache.logger = logger;
        cache.clock = clock;

        // Specs from both lists are keyed by their string, so a later spec with the same string
        // replaces an earlier holder. Each holder starts with an empty reference, which fetchEntry
        // reads as "no fetch yet".
        AbstractCollection combined = ListUtils.concat(pendingEntries, fileEntries);
        AbstractMap entries = CoroutineUtils.newHashMap(ListCopier2.copyOf(combined));
        for (RemoteFileSpec pair : (AbstractCollection<RemoteFileSpec>) combined) {
            String name = pair.string;

            AtomicReference ref = new AtomicReference();
            FileEntryHolder holder = new FileEntryHolder();
            holder.spec = pair;
            holder.reference = ref;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;

            entries.put(name, holder);
        }

        cache.entries = entries;
        LinkedHashSet prefixes = CoroutineUtils.newLinkedSet();
        // Only FileSpecs entries add prefixes, each built from StringUtils.beforeLast on the name
        // at '/' and joined with "/". checkFileReadable matches paths against these.
        for (RemoteFileSpec pair : (List<RemoteFileSpec>) fileEntries) {
            String name = pair.string;
            ProviderHelpers.addJoined(StringUtils.beforeLast(name, name, '/'), "/", prefixes);
        }

        cache.prefixes = prefixes;
        LinkedHashSet names = CoroutineUtils.newLinkedSet();
        // Pending spec names are kept for exact-match checks in checkFileReadable.
        for (RemoteFileSpec pair : (Iterable<RemoteFileSpec>) pendingEntries) {
            names.add(pair.string);
        }

        cache.names = names;
        Object lock = CollectionFactory.newLock();
        cache.lock = lock;
        // No background run is claimed at start, and the marked set starts from
        // EmptyNameSet.EMPTY.
        cache.evictionScheduled = CoroutineUtils.newAtomicBoolean(false);
        cache.evicted = EmptyNameSet.EMPTY;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        this.cache = cache;
    }

    @Override
    public boolean checkFileExists(String name) {
        HatchRemoteFileCache cache = this.cache;
        boolean exists = cache.checkFileExists(name);
        return exists;
    }

    @Override
    public InputStream openFile(String name) {
        HatchRemoteFileCache cache = this.cache;
        InputStream stream = cache.openFile(name);
        return stream;
    }

    @Override
    public void deleteFile(String name) {
        HatchRemoteFileCache cache = this.cache;
        cache.deleteFile(name);
    }

    @Override
    public boolean checkFileReadable(String name) {
        boolean readable = false;
        // A null name is rejected before the cache is consulted.
        Preconditions2.checkNotNull(name);
        HatchRemoteFileCache cache = this.cache;
        readable = cache.checkFileReadable(name);
        return readable;
    }
}
