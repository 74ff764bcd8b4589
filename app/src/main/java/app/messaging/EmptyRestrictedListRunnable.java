/*
 * Runnable that invokes the stored callback with an empty ImmutableList and null, whatever data
 * was fetched.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class EmptyRestrictedListRunnable implements Runnable {
    public static final String __redex_internal_original_name = "RestrictedListFetcher$getRestrictedListViaGraphQL$futureCallback$1$onSuccess$1";
    public final SuspendFunction2 callback;

    public EmptyRestrictedListRunnable(SuspendFunction2 suspendFunction2) {
        this.callback = suspendFunction2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The second argument is always null here, so the callback must accept a null value in
        // that position.
        this.callback.invoke(ImmutableList.of(), null);
    }
}
