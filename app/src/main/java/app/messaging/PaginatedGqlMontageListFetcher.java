package app.messaging;

/**
 * Pages through the montage (story) buckets: it keeps the latest page's result and the listener
 * that PaginatedMontageListResultRunnable and PaginatedMontageListErrorRunnable hand it on to.
 */
public final class PaginatedGqlMontageListFetcher {
    public AttachListener listener;
    public MontageBucketsResult result;
}
