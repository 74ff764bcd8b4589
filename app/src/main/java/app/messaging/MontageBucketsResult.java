/*
 * The montage buckets of the active-now list: the snapshot of online contacts with their rankings,
 * and the keys of the contacts that are offline. A frozen result is handed on as it is, with no
 * viewer bucket added.
 */
package app.messaging;

import com.google.common.collect.ImmutableSet;

public final class MontageBucketsResult {

    public final ActiveNowSnapshot snapshot;
    public final ImmutableSet offlineKeys;
    public boolean frozen;

    public MontageBucketsResult(ActiveNowSnapshot snapshot, ImmutableSet offlineKeys) {
        this.snapshot = snapshot;
        this.offlineKeys = offlineKeys;
    }
}
