/*
 * Decorator that passes every SyncStoreDelegate call to an inner delegate and rewrites thread
 * bundles on the way in. Before fetchSyncState and reportSyncCompletion reach the delegate,
 * withWrappedValues replaces each snapshot holder in the bundle with an Entity. Fetch results then
 * go through ApplicatorWrapper.wrap before they are returned. The store key, delta source and tag
 * are passed through unchanged.
 */
package app.messaging;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class DeltaApplicatorWrapper implements SyncStoreDelegate {
    public final SyncStoreDelegate delegate;

    public DeltaApplicatorWrapper(SyncStoreDelegate syncStoreDelegate) {
        this.delegate = syncStoreDelegate;
    }

    // Copies the bundle, replacing each snapshot holder value with its entity.
    public static final ThreadAttributeBundle withWrappedValues(ThreadAttributeBundle threadAttributeBundle) {
        Map map = threadAttributeBundle.values;
        // A LinkedHashMap keeps the source key order, and its capacity is sized from the source
        // map's entry count.
        LinkedHashMap linkedHashMap = new LinkedHashMap(MapFactory.initialCapacity(map.size()));
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            Object obj = entry.getKey();
            ValueWithAttributes wrappedValue = (ValueWithAttributes) entry.getValue();
            // Each value must be a SnapshotKeyHolder or null; any other type throws
            // ClassCastException here.
            SnapshotKeyHolder thread = (SnapshotKeyHolder) wrappedValue.value;
            // A SnapshotKey already holds its entity in key, other holders go through
            // SnapshotConverters, and null stays null; source and attributes are carried over
            // unchanged.
            Entity threadEntry = thread != null ? thread instanceof SnapshotKey ? ((SnapshotKey) thread).key : SnapshotConverters.toEntity(thread) : null;
            linkedHashMap.put(obj, new ValueWithAttributes(wrappedValue.source, threadEntry, wrappedValue.attributes));
        }
        // The new bundle shares the input bundle's metadata reference.
        return new ThreadAttributeBundle(linkedHashMap, threadAttributeBundle.metadata);
    }

    @Override
    public final ThreadKeyResult getSyncStore() {
        return this.delegate.getSyncStore();
    }

    @Override
    public final DeltaSource getDeltaFlow() {
        return this.delegate.getDeltaFlow();
    }

    @Override
    public final ResolutionResult fetchSyncState(ThreadAttributeBundle threadAttributeBundle, String reason) {
        // A null bundle is passed on as null instead of being rewritten, while
        // reportSyncCompletion requires a non-null bundle.
        ResolutionResult fetchSyncState = this.delegate.fetchSyncState(threadAttributeBundle != null ? withWrappedValues(threadAttributeBundle) : null, reason);
        // The delegate's result is always wrapped, using a ValueExtractor built with the argument
        // 8.
        return ApplicatorWrapper.wrap(fetchSyncState, new ValueExtractor(8));
    }

    @Override
    public final void reportSyncCompletion(ThreadAttributeBundle threadAttributeBundle, MessageCache2 cache, String threadId, String path, long presentationSamples) {
        // The bundle, cache and path are required, and the second argument gives each one's
        // parameter position; threadId is not checked.
        Preconditions2.checkNotNullAt(threadAttributeBundle, 0);
        Preconditions2.checkNotNullAt(cache, 1);
        Preconditions2.checkNotNullAt(path, 4);
        this.delegate.reportSyncCompletion(withWrappedValues(threadAttributeBundle), cache, threadId, path, presentationSamples);
    }

    @Override
    public final String getTAG() {
        return this.delegate.getTAG();
    }
}
