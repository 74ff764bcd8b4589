/*
 * Returns a raw Guava ListenableFuture for a CallerContext and raw ImmutableList, given an
 * Executor and boolean flag.
 */
package app.messaging;

import com.facebook.common.callercontext.CallerContext;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

public interface Fetcher {
    ListenableFuture fetchAll(CallerContext callerContext, ImmutableList immutableList, Executor executor, boolean z);
}
