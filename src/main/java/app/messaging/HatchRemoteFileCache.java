/*
 * Keeps one lazily started remote fetch per known file name and records, in the volatile evicted
 * set, which names have been seen as real files. fetchEntry installs at most one fetch record per
 * entry through compare-and-set. openFile, checkFileExists and deleteFile (which re-checks through
 * checkFiles) all go through fetchEntry or the evicted set. Writers of evicted hold lock, while
 * readers use the volatile field directly.
 */
package app.messaging;

import kotlinx.coroutines.CoroutineScope;
import dalvik.annotation.optimization.NeverInline;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class HatchRemoteFileCache implements HatchKitFactory {

    public FetcherConfig fetcherConfig;
    public Map entries;
    public java.util.Set prefixes;
    public java.util.Set names;
    public CoroutineScope scope;
    public Function1 logger;
    public Function0 clock;
    /**
     * Claimed by checkFileExists so that only the claiming caller launches the background block.
     */
    public AtomicBoolean evictionScheduled;
    /**
     * Holds names marked by markPresent after a real file was seen. A name is unmarked when a
     * fetch yields no file or a marked file fails to open.
     */
    public volatile java.util.Set evicted;
    public Object lock;

    /**
     * Returns the entry's current fetch or installs a new one. A record is built at most once per
     * call and reused across retries. If another thread wins the compare-and-set, the loop rereads
     * the reference and returns the winner's fetch, dropping the local record. The stored time
     * comes from clock and lets checkFiles judge the record's age.
     */
    private final RemoteFetch fetchEntry(FileEntryHolder entry) {
        FetchRecord cached = null;
        AtomicReference ctrl;
        do {
            ctrl = entry.reference;
            FetchRecord current = (FetchRecord) ctrl.get();
            if(current != null) {
                RemoteFetch result = current.fetch;
                return result;
            }
            if(cached == null) {
                FetcherConfig config = this.fetcherConfig;
                RemoteFileSpec spec = entry.spec;
                WrapperHolder descriptor = spec.descriptor;
                DispatchTask task = DispatchTask.create(this, entry, 53);
                LazyProvider4 provider = config.holder.lazyProvider;
                FetchFactory factory = (FetchFactory) LazyProvider4.get(provider);
                RemoteFetch lazyFetch = factory.create(descriptor, FetchOptions.DEFAULT);
                FetchCallback callback = new FetchCallback(task);
                lazyFetch.callback = callback;
                Function0 clock = this.clock;
                long time = MessagingUtils2.invokeAsLong(clock);
                cached = new FetchRecord();
                cached.fetch = lazyFetch;
                cached.time = time;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
            }
        } while(!AtomicRefUtils.compareAndSet(ctrl, null, cached));

        return cached.fetch;
    }

    /**
     * Names containing '/' act as prefixes: for "a/b", keys "a/b/c" and "a/bx" both match. Any
     * other name matches only an identical key, so the list holds at most one entry.
     */
    private final List findEntries(String name) {
        List matching;
        Map entries = this.entries;
        if(StringUtils.containsChar(name, '/')) {
            java.util.Set keySet = entries.keySet();
            ArrayList matchingList = CollectionFactory.newArrayList();
            matching = matchingList;

            for (Object element : keySet) {
                if(ResultWrapper.toStr(element).startsWith(name)) {
                    matchingList.add(element);
                }
            }
        } else {
            boolean found = entries.containsKey(name);
            String finalKey = found?name:null;
            matching = IterationGuard.singletonOrEmpty(finalKey);
        }

        return matching;
    }

    @NeverInline
    public static final void markPresent(HatchRemoteFileCache cache, String entryName) {
        synchronized (cache.lock) {
            cache.evicted = SetHelpers.plus(entryName, cache.evicted);
        }
    }

    /**
     * Re-checks each name on the calling thread; names without an entry are skipped.
     */
    public static final void checkFiles(HatchRemoteFileCache cache, Collection names) {
        Iterator nameIter = names.iterator();

        while(nameIter.hasNext()) {
            String name = (String) CollectionFactory.next(nameIter);
            FileEntryHolder entry = (FileEntryHolder) cache.entries.get(name);
            if(entry != null) {
                try {
                    AtomicReference reference = entry.reference;
                    FetchRecord cached = (FetchRecord) reference.get();
                    // Restart a fetch that is at least five seconds old and whose file is still missing.
                    if(cached != null && !cache.evicted.contains(name)) {
                        Function0 clock = cache.clock;
                        long now = MessagingUtils2.invokeAsLong(clock);
                        // Example: for a record stamped at 1000, a clock reading of 6000 gives
                        // delta 5000, so the record is cleared and fetchEntry below starts a new
                        // fetch. At 5999 the record is kept.
                        long delta = now - cached.time;
                        if(delta >= 5000L) {
                            // Clears the reference only if no other thread has replaced the record
                            // in the meantime.
                            AtomicRefUtils.compareAndSet(reference, cached, null);
                        }
                    }

                    RemoteFetch fetch = cache.fetchEntry(entry);
                    Object present = fetch.get();
                    File file = (File) present;
                    // Only a regular file marks the name; a null result or a directory leaves it
                    // unmarked.
                    if(file != null && file.isFile()) {
                        markPresent(cache, name);
                    }
                } catch (Exception e) {
                    // Failures are logged per name, so the remaining names are still checked.
                    Logger4.warn("HatchRemoteFileCache", e, "Checking %s failed; the next retry checks it again", name);
                }
            }

        }

    }

    @Override
    public boolean checkFileExists(String path) {
        boolean exists = false;
        // Returns true only when at least one entry matches and every match is marked. An unknown
        // path gives false without scheduling anything.
        List entries = this.findEntries(path);
        if(!entries.isEmpty()) {
            java.util.Set evicted = this.evicted;
            exists = evicted.containsAll(entries);
            if(!exists) {
                AtomicBoolean scheduled = this.evictionScheduled;
                // Otherwise a background block is launched on scope, but only by the caller that
                // claims evictionScheduled.
                if(RuntimeHelpers.tryClaim(scheduled)) {
                    CoroutineScope scope = this.scope;
                    LaunchBlock block = LaunchBlock.create(this, null, 77);
                    SwitchContinuation continuation = SwitchContinuation.create(this, 166);
                    CoroutineLauncher2.launch(block, scope).subscribe(continuation);
                }
            }
        }

        return exists;
    }

    @Override
    public InputStream openFile(String path) {
        InputStream stream = null;
        // Exact key lookup only, unlike findEntries; an unknown path returns null.
        FileEntryHolder entry = (FileEntryHolder) this.entries.get(path);
        if(entry != null) {
            RemoteFetch fetch = this.fetchEntry(entry);
            Object present = fetch.get();
            File file = (File) present;
            // The fetch produced no file, so the path is unmarked and null is returned.
            if(file == null) {
                synchronized (this.lock) {
                    this.evicted = SetHelpers.without(path, this.evicted);
                }
                return stream;
            }

            try {
                FileInputStream input = new FileInputStream(file);
                // The name is marked only after the stream has opened successfully.
                markPresent(this, path);
                stream = (InputStream) input;
            } catch (FileNotFoundException notFound) {
                RemoteFileSpec spec = entry.spec;
                String name = spec.string;
                java.util.Set evicted = this.evicted;
                boolean wasPresent = evicted.contains(name);
                // A missing file for a name that was never marked counts as not yet downloaded and
                // simply yields null.
                if(!wasPresent) {
                    return stream;
                }

                Function1 logger = this.logger;
                String message = Strings2.concatStrings(name, " was evicted; downloading it again");
                logger.invoke(message);
                AtomicReference reference = entry.reference;
                // Clearing the reference forces fetchEntry to start a new fetch instead of
                // returning the stale one.
                reference.set(null);

                try {
                    RemoteFetch fetch2 = this.fetchEntry(entry);
                    fetch2.get();
                } catch (Exception e) {
                    Logger4.warn("HatchRemoteFileCache", e, "Restarting %s failed; the next retry checks it again", name);
                }

                synchronized (this.lock) {
                    this.evicted = SetHelpers.without(name, this.evicted);
                }
                // Even after a restart this call returns null; the caller must ask again to get a
                // stream.
                return stream;
            }
        }

        return stream;
    }

    @Override
    public void deleteFile(String name) {
        // Runs checkFiles on the calling thread over every entry that findEntries matches. This
        // restarts stale fetches and marks names whose files exist.
        List entries = this.findEntries(name);
        checkFiles(this, entries);
    }

    @Override
    public boolean checkFileReadable(String path) {
        boolean readable = false;
        Preconditions2.checkIndex(path, 0);
        // A path is readable if it is an exact pending name or starts with a stored prefix. For
        // example, prefix "x/" accepts "x/y" but not "xy".
        boolean nameMatch = this.names.contains(path);
        if(nameMatch) {
            readable = true;
        } else {
            java.util.Set prefixes = this.prefixes;
            Iterator prefixIter = prefixes.iterator();
            while(true) {
                boolean hasMore = prefixIter.hasNext();
                if(!hasMore) {
                    break;
                }

                String prefix = (String) CollectionFactory.next(prefixIter);
                Preconditions2.checkNotNullElement(prefix);
                readable = path.startsWith(prefix);
                if(readable) {
                    break;
                }
            }

        }
        return readable;
    }

}
