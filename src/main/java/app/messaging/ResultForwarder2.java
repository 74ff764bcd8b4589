/*
 * A single callback class whose kind selects among three forwarding behaviors on the target. Kind
 * 0 stores a new snapshot pair on a GarvoriaCache and publishes it. Kind 1 wraps a SnapshotLookup's
 * map as a CacheSnapshot for another callback. Any other kind forwards a snapshot event to a
 * dispatcher held through a Reference.
 */
package app.messaging;

import java.lang.ref.Reference;
import java.util.Map;

public final class ResultForwarder2 implements ResultCallback15 {
    // Selects which of the merged callbacks this instance runs.
    public final int kind;
    public final Object target;

    public ResultForwarder2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void accept(Object obj) {
        switch (this.kind) {
            case 0: {
                CacheSnapshotPair pair = (CacheSnapshotPair) obj;
                GarvoriaCache cache = (GarvoriaCache) this.target;
                // Storing and publishing under the cache lock keeps the stored pair and the
                // published events in the same order across threads.
                synchronized (cache.lock) {
                    cache.snapshotPair = pair;
                    cache.snapshotPublisher.publish(new SnapshotEvent(pair));
                }
                return;
            }
            case 1: {
                Map map = ((SnapshotLookup) obj).snapshot;
                Preconditions2.requireNonNull(map);
                ((ResultCallback15) this.target).accept(new CacheSnapshot(map));
                return;
            }
            default: {
                CacheSnapshotPair pair = ((SnapshotEvent) obj).snapshotPair;
                Preconditions2.requireNonNull(pair);
                CacheCallback cacheCallback = (CacheCallback) ((Reference) this.target).get();
                // A cleared reference means the dispatcher is gone, so the event is dropped.
                if (cacheCallback != null) {
                    SnapshotEvent event = new SnapshotEvent(pair);
                    CacheDispatcher dispatcher = (CacheDispatcher) cacheCallback;
                    CacheDispatcher.enqueue(new DispatchTask(dispatcher, event, "acq"));
                }
                return;
            }
        }
    }
}
