/*
 * Groups a merged sync network fetcher, a merged delta parser and a sync manager as plain fields,
 * with no behavior of its own.
 */
package app.messaging;

import com.facebook.messaging.modularsync.manager.impl.MergedOccamMpsSyncManager;
import com.facebook.messaging.modularsync.networkfetcher.MergedOccamMpsNetworkFetcher;

public final class SyncFetchCallback {
    public MergedOccamMpsNetworkFetcher networkFetcher;
    public MergedOccamMpsDeltaParser callback;
    public MergedOccamMpsSyncManager syncManager;
}
