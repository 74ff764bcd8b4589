/*
 * Interface for a thread summary store. It offers asynchronous fetches for one id or a list,
 * recent ids for a long argument, asynchronous processing of a set on a caller-supplied executor,
 * and keyed UI state lookup.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function1;

public interface ThreadSummaryStore {
    ListenableFuture fetchSummary(String str);

    ListenableFuture fetchSummaries(ImmutableList immutableList);

    ImmutableList getRecentIds(long j);

    void processAsync(ImmutableSet immutableSet, Executor executor, Function1 function);

    /** The UI state stored under key (e.g. "MULTI_REACT_EXPANSION_UI_STATE" plus a thread key). */
    ThreadSummary3 get(String key, boolean z);
}
