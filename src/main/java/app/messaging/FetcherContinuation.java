/*
 * Resumption object for hydrateMessageListPage: invokeSuspend stores the value it is resumed with
 * and calls the function again on the saved fetcher, passing itself as the continuation and zero
 * for every numeric parameter.
 */
package app.messaging;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.facebook.messaging.modularsync.networkfetcher.MessengerMsysDbNetworkFetcher;
import kotlin.coroutines.Continuation;

/**
 * Suspension points:
 *   0 - MessengerMsysDbNetworkFetcher.hydrateMessageListPage
 */
public final class FetcherContinuation extends ContinuationImpl {

    public final MessengerMsysDbNetworkFetcher fetcher;

    public int label;

    public Object result;

    public long startTime;

    public long endTime;

    public long cursor;

    public int count;

    public Object firstArg;

    public FetcherContinuation(MessengerMsysDbNetworkFetcher fetcher, Continuation completionContinuation) {
        super(completionContinuation);
        this.fetcher = fetcher;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting just the sign bit leaves the lower bits of label unchanged across each resume.
        this.label |= Integer.MIN_VALUE;
        return MessengerMsysDbNetworkFetcher.hydrateMessageListPage(this.fetcher, this, 0, 0L, 0L, 0L);
    }
}
