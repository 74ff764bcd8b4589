/*
 * Defers publishing a data item together with its version. On run, the synchronizer, the data and
 * the version captured at construction are passed to DataSynchronizer.publishResult.
 */
package app.messaging;

import dalvik.annotation.optimization.NeverInline;

// Publishes the data with its version through the synchronizer.
public final class DataSyncApplyTask implements Runnable {
    public static final String __redex_internal_original_name = "DataSynchronizer$4";
    public final Object data;
    public final int version;
    public final DataSynchronizer synchronizer;

    @NeverInline
    public DataSyncApplyTask(final DataSynchronizer synchronizer, final Object data, final int version) {
        this.data = data;
        // The version is fixed at construction, not read when the task runs.
        this.version = version;
        this.synchronizer = synchronizer;
    }

    @Override
    public void run() {
        DataSynchronizer.publishResult(this.synchronizer, this.data, this.version);
    }
}
