/*
 * Keeps a tree of saved-state registries: each one holds a Bundle of saved entries per child key,
 * the providers that produce those entries, and weak references to the child registries that
 * claimed each key. A child claims its inherited value lazily through restoreIfNeeded, which asks
 * the parent's restoreValue; a root instead invokes bundleProvider once. registerChild then
 * installs a provider in the parent and recurses upward. Saves snapshot providers under lock, call
 * them unlocked, then use the results; restoreState pushes a late bundle down to live children.
 * Nested locking takes registerLock before lock, and a parent's lock before a child's.
 */
package app.messaging;

import android.os.Bundle;

import dalvik.annotation.optimization.NeverInline;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function0;
import androidx.core.util.Pair;
import kotlin.Triple;

public final class ChildStateRegistry implements AutoCloseable {
    public final ChildStateRegistry parent;
    public final String key;
    public final ClassLoader classLoader;
    public final Function0 bundleProvider;
    /**
     * Guards closed, restoreAllowed, savedState and the key, provider, child and count
     * collections; other registries take it before reading closed or restoreAllowed.
     */
    public final Object lock;
    /**
     * Guards the claim and registration flags and pendingRegistration; it is held across the
     * parent calls that claim or register this registry.
     */
    public final Object registerLock;
    /**
     * Holds one nested Bundle per child key, and restoreValue reads a child's state from that
     * entry's "value" key.
     */
    public final Bundle savedState;
    /**
     * Maps a child key to the provider that registerChild installed; saves call these to produce
     * that child's entry.
     */
    public final Map providers;
    /**
     * Maps a child key to a WeakReference to the registry that claimed it; a cleared reference
     * counts as absent.
     */
    public final Map children;
    /**
     * Holds keys revoked because two live children claimed them; restoreValue and restoreState
     * ignore these keys from then on.
     */
    public final Set removedKeys;
    public final Set ignoredKeys;
    /**
     * When false, the parent leaves this child's key out of its saves and drops its saved entry.
     */
    public boolean restoreAllowed;
    /**
     * Holds keys dropped from savedState when the claim happens; a root also skips them when it
     * merges the fetched bundle.
     */
    public final Set pendingRemovals;
    public final Map registrationCounts;
    public boolean claimed;
    /**
     * Set before the root bundle is fetched, so bundleProvider runs at most once, even when it
     * returns null.
     */
    public boolean fetched;
    public boolean closed;
    public PendingRegistration pendingRegistration;
    /**
     * Set when the parent refused the provider; registerChild returns at once while it is set.
     */
    public boolean deferred;
    /**
     * Set by detach; the next registerChild first calls the parent's restoreValue, which puts this
     * child back into the parent's children map.
     */
    public boolean needsUnregister;
    public boolean detached;
    public boolean wasPending;

    public ChildStateRegistry(Bundle bundle, ChildStateRegistry parent, ClassLoader classLoader, String key, Function0 bundleProvider) {
        this.classLoader = classLoader;
        this.parent = parent;
        this.key = key;
        this.bundleProvider = bundleProvider;
        this.lock = CollectionFactory.newObject();
        this.registerLock = CollectionFactory.newObject();
        if (bundle == null) {
            bundle = CollectionFactory.newBundle();
        }
        // Copying keeps additions to and removals from savedState out of the caller's bundle, and
        // the class loader set here is used to read nested values.
        Bundle safeBundle = new Bundle(bundle);
        safeBundle.setClassLoader(classLoader);
        this.savedState = safeBundle;
        this.providers = CoroutineUtils.newMap();
        this.children = CoroutineUtils.newMap();
        this.removedKeys = CoroutineUtils.newSet();
        this.ignoredKeys = CoroutineUtils.newSet();
        this.restoreAllowed = true;
        this.pendingRemovals = CoroutineUtils.newSet();
        this.registrationCounts = CoroutineUtils.newMap();
    }

    /**
     * Builds a bundle for the whole registry: copies of the nested entries in savedState, then
     * each provider's result under its key, which replaces a copied entry with the same key. A
     * closed registry returns an empty bundle with the class loader set. Keys of live children
     * that disallow restore are left out of both parts. Example: savedState {a: Bundle, b: String}
     * plus a provider for a gives {a: provider result}, and b is removed from savedState itself.
     */
    public static final Bundle saveState(ChildStateRegistry registry) {
        Bundle bundle2;
        List list;
        synchronized (registry.lock) {
            if (registry.closed) {
                Bundle newBundle = CollectionFactory.newBundle();
                newBundle.setClassLoader(registry.classLoader);
                return newBundle;
            }
            Set set = registry.getChildKeys();
            bundle2 = CollectionFactory.newBundle();
            ClassLoader classLoader2 = registry.classLoader;
            bundle2.setClassLoader(classLoader2);
            // Entries that cannot be read are dropped from the saved state.
            copyState:
            {
                Bundle bundle3;
                List keys;
                // If the key set cannot be read, nothing is copied from savedState, but the
                // providers are still saved.
                try {
                    bundle3 = registry.savedState;
                    Set<String> keySet = bundle3.keySet();
                    keys = ListUtils.toList(keySet);
                } catch (RuntimeException unused) {
                    break copyState;
                }
                Iterator it = keys.iterator();
                while (it.hasNext()) {
                    String str = CollectionFactory.nextString(it);
                    try {
                        Bundle bundle4 = bundle3.getBundle(str);
                        if (bundle4 == null) {
                            try {
                                bundle3.remove(str);
                            } catch (RuntimeException unused) {
                            }
                        } else {
                            Bundle bundle5 = new Bundle(bundle4);
                            bundle5.setClassLoader(classLoader2);
                            bundle2.putBundle(str, bundle5);
                        }
                    } catch (RuntimeException unused2) {
                        try {
                            bundle3.remove(str);
                        } catch (RuntimeException unused3) {
                        }
                    }
                }
            }
            // Old entries of children that disallow restore must not be saved, so their keys are
            // stripped after copying.
            Iterator it2 = set.iterator();
            while (it2.hasNext()) {
                bundle2.remove(CollectionFactory.nextString(it2));
            }
            LinkedHashMap linkedHashMap = CoroutineUtils.newMap();
            Iterator it3 = CollectionFactory.entryIterator(registry.providers);
            while (it3.hasNext()) {
                Map.Entry entry = CollectionFactory.nextEntry(it3);
                if (!set.contains(CollectionFactory.entryKey(entry))) {
                    StringFormatter3.putEntry(linkedHashMap, entry);
                }
            }
            list = MapEntryList.toList(linkedHashMap);
        }
        // Providers run on the snapshot with this registry's lock released, so providers added or
        // removed meanwhile don't change this pass.
        Iterator it4 = list.iterator();
        while (it4.hasNext()) {
            Pair pair = CoroutineUtils.nextPair(it4);
            String str2 = (String) pair.first;
            ChildStateProvider delegate = (ChildStateProvider) pair.second;
            bundle2.putBundle(str2, delegate.saveState(str2));
        }
        return bundle2;
    }

    /**
     * Lets child claim key in this parent and returns the Bundle stored under that entry's
     * "value", or null. It first claims this registry's own state, and returns null when the
     * registry is closed or the key is revoked. If a different live child already holds the key,
     * the key is revoked for good: it is added to removedKeys, dropped from children and
     * providers, and its saved entry is removed. Otherwise child is recorded under key; when child
     * disallows restore, the saved entry is removed before the value that was read is returned.
     */
    private final Bundle restoreValue(ChildStateRegistry child, String str) {
        Object obj3 = null;
        restoreIfNeeded(this);
        Bundle bundle;
        synchronized (this.lock) {
            bundle = null;
            if (!this.closed && !this.removedKeys.contains(str)) {
                WeakReference reference = (WeakReference) this.children.get(str);
                ChildStateRegistry registry = reference != null ? (ChildStateRegistry) reference.get() : null;
                claim:
                {
                    // A different registry that is already closed doesn't block the claim; its
                    // reference is simply replaced.
                    if (registry != null && registry != child) {
                        boolean z2;
                        synchronized (registry.lock) {
                            z2 = registry.closed;
                        }
                        if (!z2) {
                            // Another live child already uses this key.
                            this.removedKeys.add(str);
                            this.children.remove(str);
                            this.providers.remove(str);
                            break claim;
                        }
                    }
                    this.children.put(str, CoroutineUtils.newWeakReference(child));
                    boolean z3;
                    if (!this.closed) {
                        try {
                            Bundle bundle2 = this.savedState;
                            if (bundle2.containsKey(str)) {
                                Bundle bundle3 = bundle2.getBundle(str);
                                if (bundle3 != null) {
                                    Bundle bundle4 = new Bundle(bundle3);
                                    bundle4.setClassLoader(this.classLoader);
                                    obj3 = bundle4.get("value");
                                    z3 = true;
                                } else {
                                    try {
                                        bundle2.remove(str);
                                    } catch (RuntimeException unused) {
                                    }
                                    z3 = false;
                                }
                            } else {
                                z3 = false;
                            }
                        } catch (RuntimeException unused2) {
                            try {
                                this.savedState.remove(str);
                            } catch (RuntimeException unused3) {
                            }
                            z3 = false;
                        }
                    } else {
                        z3 = false;
                    }
                    // z3 is false when the entry is absent, not a Bundle or unreadable, and the
                    // last two are removed from savedState. A "value" that isn't a Bundle also
                    // yields null, but its entry stays.
                    if (!z3) {
                        obj3 = null;
                    }
                    if (obj3 instanceof Bundle) {
                        bundle = (Bundle) obj3;
                    }
                    boolean z;
                    synchronized (child.lock) {
                        z = child.restoreAllowed;
                    }
                    // With restore allowed, the entry stays in savedState, so saveState still
                    // copies it.
                    if (z) {
                        return bundle;
                    }
                }
                try {
                    this.savedState.remove(str);
                } catch (RuntimeException unused4) {
                }
            }
        }
        return bundle;
    }

    // Keys of live children that currently do not allow their state to be restored.
    private final Set getChildKeys() {
        Map map = this.children;
        Set set;
        // Runs under this.lock; with no children it returns the shared empty set, and it skips
        // cleared references and null keys.
        if (map.isEmpty()) {
            set = EmptyImmutableSet.EMPTY;
        } else {
            Set entries = map.entrySet();
            HashSet newHashSet = CollectionFactory.newHashSet();
            set = newHashSet;
            Iterator it = entries.iterator();
            while (it.hasNext()) {
                Map.Entry entry = CollectionFactory.nextEntry(it);
                Object key = entry.getKey();
                ChildStateRegistry registry = (ChildStateRegistry) ((Reference) entry.getValue()).get();
                if (registry != null) {
                    boolean z;
                    synchronized (registry.lock) {
                        z = registry.restoreAllowed;
                    }
                    if (!z && key != null) {
                        newHashSet.add(key);
                    }
                }
            }
        }
        return set;
    }

    /**
     * Installs child's provider in its parent and then registers the parent the same way, so the
     * chain up to the root gets providers. It claims child's inherited state first. It does
     * nothing for a root, a null key, or a child that is detached, closed, deferred or already
     * registered. The parent accepts the provider only while it is open, maps key to this very
     * child and has no provider for key; otherwise child becomes deferred.
     */
    public static final void registerChild(ChildStateRegistry child) {
        ChildStateRegistry registry = child.parent;
        if (registry == null) {
            return;
        }
        String key = child.key;
        if (key == null) {
            return;
        }
        restoreIfNeeded(child);
        synchronized (child.registerLock) {
            if (child.detached || child.pendingRegistration != null || child.deferred) {
                return;
            }
            boolean z;
            synchronized (child.lock) {
                z = child.closed;
            }
            if (z) {
                return;
            }
            // detach removed child from the parent's children map; restoreValue puts it back so
            // the identity check below can pass, and its returned value is discarded.
            if (child.needsUnregister) {
                registry.restoreValue(child, key);
                child.needsUnregister = false;
            }
            RegistryRef ref = new RegistryRef(child, 0);
            restoreIfNeeded(registry);
            ChildStateProvider provider = new ChildStateProvider(registry, ref);
            boolean z2 = false;
            synchronized (registry.lock) {
                if (!registry.closed) {
                    Reference reference = (WeakReference) registry.children.get(key);
                    if (reference != null && (ChildStateRegistry) reference.get() == child) {
                        Map map = registry.providers;
                        if (!map.containsKey(key)) {
                            map.put(key, provider);
                            try {
                                // The provider now produces this key's entry, so the older saved
                                // entry is dropped.
                                registry.savedState.remove(key);
                            } catch (RuntimeException unused) {
                            }
                            z2 = true;
                        }
                    }
                }
            }
            if (!z2) {
                child.deferred = true;
                return;
            }
            registerChild(registry);
            // detach and close take this record out and close it.
            PendingRegistration pending = new PendingRegistration();
            pending.registry = registry;
            pending.key = key;
            pending.provider = provider;
            pending.done = CoroutineUtils.newAtomicBoolean(false);
            child.pendingRegistration = pending;
        }
    }

    /**
     * Claims this registry's inherited state once. A root with bundleProvider invokes it and adds
     * the nested bundles to savedState, skipping keys already present, keys with a provider and
     * pendingRemovals; a null result or a closed registry ends this for good. A child asks its
     * parent's restoreValue and merges the result with putAll, so the returned keys replace
     * existing ones, then drops the pendingRemovals keys. A detached child returns without
     * claiming, so a later call can still claim.
     */
    public static final void restoreIfNeeded(ChildStateRegistry child) {
        ChildStateRegistry registry = child.parent;
        if (registry == null) {
            Function0 function0 = child.bundleProvider;
            if (function0 == null) {
                return;
            }
            RuntimeException cause;
            synchronized (child.registerLock) {
                if (child.fetched) {
                    return;
                }
                child.fetched = true;
                Object obj2 = child.lock;
                Set set;
                synchronized (obj2) {
                    if (child.closed) {
                        return;
                    }
                    Set pending = child.pendingRemovals;
                    // pendingRemovals is taken and cleared first, and bundleProvider then runs
                    // outside lock but still under registerLock.
                    set = ListUtils.copySet(pending);
                    pending.clear();
                }
                Bundle result = (Bundle) function0.invoke();
                if (result == null) {
                    return;
                }
                synchronized (obj2) {
                    if (child.closed) {
                        return;
                    }
                    try {
                        Bundle safeBundle = new Bundle(result);
                        safeBundle.setClassLoader(child.classLoader);
                        Set<String> keySet = safeBundle.keySet();
                        Iterator it = ListUtils.iteratorOf(keySet);
                        while (it.hasNext()) {
                            String key = CollectionFactory.nextString(it);
                            // Example: the fetched keys are a, b, c and d; a is a pending removal,
                            // b has a provider and c is already saved, so only d is copied.
                            if (!set.contains(key) && !child.providers.containsKey(key)) {
                                Bundle state = child.savedState;
                                if (!state.containsKey(key)) {
                                    Bundle nestedBundle = safeBundle.getBundle(key);
                                    if (nestedBundle != null) {
                                        state.putBundle(key, new Bundle(nestedBundle));
                                    }
                                }
                            }
                        }
                        cause = null;
                    } catch (RuntimeException error) {
                        cause = error;
                    }
                }
            }
            // The error is reported outside both locks, and keys merged before the failure stay in
            // savedState.
            if (cause != null) {
                ErrorReporter3.reportRestoreFailure(cause, "root claim");
            }
        } else {
            String key2 = child.key;
            if (key2 == null) {
                return;
            }
            synchronized (child.registerLock) {
                if (child.claimed || child.detached) {
                    return;
                }
                Object obj5 = child.lock;
                boolean z;
                synchronized (obj5) {
                    z = child.closed;
                }
                if (z) {
                    return;
                }
                // Called without child's lock held: restoreValue takes the parent's lock and then
                // child's lock, which keeps the parent-before-child order.
                Bundle value = registry.restoreValue(child, key2);
                synchronized (obj5) {
                    if (child.closed) {
                        return;
                    }
                    if (value != null) {
                        Bundle safeBundle2 = child.savedState;
                        Bundle incoming = new Bundle(value);
                        incoming.setClassLoader(child.classLoader);
                        safeBundle2.putAll(incoming);
                    }
                    Set set2 = child.pendingRemovals;
                    Iterator it3 = set2.iterator();
                    while (it3.hasNext()) {
                        String key3 = CollectionFactory.nextString(it3);
                        try {
                            child.savedState.remove(key3);
                        } catch (RuntimeException unused) {
                        }
                    }
                    set2.clear();
                }
                // Set even when the parent returned nothing, so the parent is asked only once; the
                // early returns above leave it unset.
                child.claimed = true;
            }
        }
    }

    /**
     * Drops key only while it still refers to child, so a newer registry that claimed the same key
     * is kept.
     */
    private final void removeChild(ChildStateRegistry child, String key) {
        synchronized (this.lock) {
            Map map = this.children;
            Reference reference = (WeakReference) map.get(key);
            if ((reference != null ? (ChildStateRegistry) reference.get() : null) == child) {
                map.remove(key);
            }
        }
    }

    /**
     * Passes the registrationCounts values, which restoreState bumps for each restored key, to
     * sumInts under lock.
     */
    @NeverInline
    public final int getTotalCount() {
        int total;
        synchronized (this.lock) {
            total = ListUtils.sumInts(this.registrationCounts.values());
        }
        return total;
    }

    /**
     * Makes a child with no initial bundle and no bundleProvider that shares this class loader;
     * its key combines the fixed prefix with the given key. A null key stays null, so
     * registerChild and the child's claim do nothing for it. Nothing is registered here; the child
     * joins children when it first claims.
     */
    @NeverInline
    public final ChildStateRegistry createChild(String key) {
        return new ChildStateRegistry(null, this, this.classLoader, key != null ? Strings2.concatStrings("litho-child-registry:", key) : null, null);
    }

    /**
     * Undoes detach, and only when detached: it clears detached and wasPending, then reruns
     * registerChild after registerLock is released if a registration was pending before detach or
     * this registry holds providers of its own children. deferred is not reset here.
     */
    public final void flushPending() {
        boolean flush;
        synchronized (this.registerLock) {
            if (!this.detached) {
                return;
            }
            flush = false;
            this.detached = false;
            boolean was = this.wasPending;
            this.wasPending = false;
            if (!was) {
                boolean empty;
                synchronized (this.lock) {
                    empty = this.providers.isEmpty();
                }
                if (!empty) {
                    flush = true;
                }
            } else {
                flush = true;
            }
        }
        if (flush) {
            registerChild(this);
        }
    }

    /**
     * Marks the registry detached, takes out any pending registration and closes it outside
     * registerLock, and removes this registry from the parent's children while the parent still
     * maps the key to it. A child's claims return early while it is detached, and the next
     * registerChild puts it back into the parent first.
     */
    public final void detach() {
        PendingRegistration pending;
        synchronized (this.registerLock) {
            this.detached = true;
            this.needsUnregister = true;
            // Accumulates across detaches, so a second detach with nothing pending keeps an
            // earlier true.
            this.wasPending = this.wasPending || this.pendingRegistration != null;
            pending = this.pendingRegistration;
            this.pendingRegistration = null;
        }
        if (pending != null) {
            pending.close();
        }
        String str = this.key;
        if (str != null) {
            ChildStateRegistry owner = this.parent;
            if (owner != null) {
                owner.removeChild(this, str);
            }
        }
    }

    /**
     * Refreshes savedState from this registry's providers in three steps: snapshot under lock,
     * call each provider unlocked, then write under lock. A result is written only if the registry
     * is still open, the same provider object is still registered under its key, and that child
     * still allows restore. Example: when the provider for key x is replaced while it runs, its
     * bundle is discarded.
     */
    public final void saveChildStates() {
        Object obj = this.lock;
        Map map;
        boolean empty;
        synchronized (obj) {
            map = this.providers;
            empty = map.isEmpty();
        }
        if (empty) {
            return;
        }
        // Claims inherited state first, so a child's putAll merge cannot later replace the entries
        // written below.
        restoreIfNeeded(this);
        List entries;
        synchronized (obj) {
            if (closed) {
                return;
            }
            Set existingKeys = getChildKeys();
            LinkedHashMap linkedHashMap = CoroutineUtils.newMap();
            Iterator it = CollectionFactory.entryIterator(map);
            while (it.hasNext()) {
                Map.Entry entry = CollectionFactory.nextEntry(it);
                if (!existingKeys.contains(CollectionFactory.entryKey(entry))) {
                    StringFormatter3.putEntry(linkedHashMap, entry);
                }
            }
            entries = MapEntryList.toList(linkedHashMap);
        }
        ArrayList list = ListCopier2.arrayListFor(entries);
        Iterator it2 = entries.iterator();
        while (it2.hasNext()) {
            Pair pair = CoroutineUtils.nextPair(it2);
            String str = (String) pair.first;
            ChildStateProvider delegate = (ChildStateProvider) pair.second;
            Bundle bundle = delegate.saveState(str);
            list.add(new Triple(str, delegate, bundle));
        }
        synchronized (obj) {
            if (!closed) {
                Set currentChildren = getChildKeys();
                Iterator it3 = list.iterator();
                while (it3.hasNext()) {
                    Triple triple = (Triple) it3.next();
                    String str2 = (String) triple.getFirst();
                    ChildStateProvider delegate2 = (ChildStateProvider) triple.getSecond();
                    Bundle bundle2 = (Bundle) triple.getThird();
                    if ((ChildStateProvider) map.get(str2) == delegate2 && !currentChildren.contains(str2)) {
                        this.savedState.putBundle(str2, bundle2);
                    }
                }
            }
        }
    }

    /**
     * Applies a late bundle: each nested entry whose key is neither ignored nor revoked is stored
     * in savedState and counted. When a live child holds that key, its "value" Bundle is handed to
     * queueRestore. The queued pairs are restored after the lock is released, so each child takes
     * its own lock without this one held, and the bundle flows down the tree. A failure stops the
     * scan, but the entries stored so far stay, the error is reported, and the queued children are
     * still restored.
     */
    public final void restoreState(Bundle bundle) {
        AbstractCollection pendingLateReclaims = CollectionFactory.newCollection();
        RuntimeException cause = null;
        synchronized (this.lock) {
            if (closed) {
                return;
            }
            try {
                Bundle safeBundle = new Bundle(bundle);
                ClassLoader classLoader = this.classLoader;
                safeBundle.setClassLoader(classLoader);
                Set<String> keySet = safeBundle.keySet();
                Iterator it = ListUtils.iteratorOf(keySet);
                while (it.hasNext()) {
                    String key = CollectionFactory.nextString(it);
                    if (!ignoredKeys.contains(key) && !removedKeys.contains(key)) {
                        Bundle nestedBundle = safeBundle.getBundle(key);
                        if (nestedBundle != null) {
                            Bundle state = this.savedState;
                            state.putBundle(key, new Bundle(nestedBundle));
                            Map counts = this.registrationCounts;
                            Integer count = (Integer) counts.get(key);
                            int intValue;
                            if (count != null) {
                                intValue = count.intValue();
                            } else {
                                intValue = 0;
                            }
                            // The previous count plus one goes to putCount, so a key seen for the
                            // first time passes 1.
                            intValue++;
                            ProviderFactory.putCount(key, counts, intValue);
                            WeakReference reference = (WeakReference) this.children.get(key);
                            if (reference != null) {
                                ChildStateRegistry registry = (ChildStateRegistry) reference.get();
                                if (registry != null) {
                                    boolean childClosed;
                                    synchronized (registry.lock) {
                                        childClosed = registry.closed;
                                    }
                                    if (!childClosed) {
                                        Object obj3 = null;
                                        if (!closed) {
                                            try {
                                                // Reads back the entry just stored; a "value" that
                                                // isn't a Bundle queues nothing.
                                                if (state.containsKey(key)) {
                                                    Bundle bundle3 = state.getBundle(key);
                                                    if (bundle3 == null) {
                                                        try {
                                                            state.remove(key);
                                                        } catch (RuntimeException unused) {
                                                        }
                                                    } else {
                                                        Bundle clean = new Bundle(bundle3);
                                                        clean.setClassLoader(classLoader);
                                                        obj3 = clean.get("value");
                                                    }
                                                }
                                            } catch (RuntimeException unused2) {
                                                try {
                                                    state.remove(key);
                                                } catch (RuntimeException unused3) {
                                                }
                                            }
                                        }
                                        if (obj3 instanceof Bundle) {
                                            ProviderFactory.queueRestore(registry, (Bundle) obj3, pendingLateReclaims);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            } catch (RuntimeException error) {
                cause = error;
            }
        }
        if (cause != null) {
            ErrorReporter3.reportRestoreFailure(cause, "late restore");
        }
        Iterator it3 = pendingLateReclaims.iterator();
        while (it3.hasNext()) {
            Pair pair = CoroutineUtils.nextPair(it3);
            ChildStateRegistry childStateRegistry = (ChildStateRegistry) pair.first;
            Bundle safeBundle2 = (Bundle) pair.second;
            childStateRegistry.restoreState(safeBundle2);
        }
    }

    /**
     * Records whether this registry's state may be restored; a closed registry or an unchanged
     * value is ignored, and a root or a keyless registry stops after setting the flag. Turning it
     * off removes this key's entry from the parent's savedState, but only while the parent still
     * maps the key to this registry and the flag, rechecked under the parent's lock, is still off.
     * Turning it on reruns registerChild once the state has been claimed.
     */
    public final void setRestoreAllowed(boolean allowed) {
        Object obj = this.lock;
        synchronized (obj) {
            if (closed || this.restoreAllowed == allowed) {
                return;
            }
            this.restoreAllowed = allowed;
        }
        ChildStateRegistry owner = this.parent;
        if (owner == null) {
            return;
        }
        String k = this.key;
        if (k == null) {
            return;
        }
        if (!allowed) {
            synchronized (owner.lock) {
                Reference reference = (WeakReference) owner.children.get(k);
                if (reference != null && (ChildStateRegistry) reference.get() == this) {
                    boolean stillAllowed;
                    synchronized (obj) {
                        stillAllowed = this.restoreAllowed;
                    }
                    if (!stillAllowed) {
                        try {
                            owner.savedState.remove(k);
                        } catch (RuntimeException unused) {
                        }
                    }
                }
            }
            return;
        }
        boolean wasClaimed;
        synchronized (this.registerLock) {
            wasClaimed = this.claimed;
        }
        if (wasClaimed) {
            registerChild(this);
        }
    }

    /**
     * Marks the registry closed and clears providers, savedState and children under both locks, so
     * claims, saves, restores and registrations then see it closed and stop. The pending
     * registration is closed, and the parent's mapping removed, after the locks are released.
     * removedKeys, ignoredKeys and registrationCounts are not cleared.
     */
    @Override
    public void close() {
        PendingRegistration pending;
        synchronized (this.registerLock) {
            synchronized (this.lock) {
                this.closed = true;
                this.providers.clear();
                this.savedState.clear();
                this.children.clear();
            }
            pending = this.pendingRegistration;
            this.pendingRegistration = null;
        }
        if (pending != null) {
            pending.close();
        }
        String str = this.key;
        if (str != null) {
            ChildStateRegistry owner = this.parent;
            if (owner != null) {
                owner.removeChild(this, str);
            }
        }
    }
}
