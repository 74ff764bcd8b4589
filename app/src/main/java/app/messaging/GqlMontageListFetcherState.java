package app.messaging;

/**
 * State of a montage list fetch: the listener told about a new result, and that result
 * (GqlMontageListNewResultRunnable hands the result to the listener).
 */
public final class GqlMontageListFetcherState {
    public AttachListener listener;
    public MontageBucketsResult result;
}
