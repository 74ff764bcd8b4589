/*
 * Holds a pending ListenableFuture, starting null, and three ServiceLocator7 values resolved at
 * construction.
 */
package app.messaging;

import com.google.common.util.concurrent.ListenableFuture;

import dalvik.annotation.optimization.NeverInline;

public final class FutureHolder3 {
    public ListenableFuture pendingFuture;
    public final ServiceLocator7 futureA;

    public final ServiceLocator7 futureB;

    public final ServiceLocator7 futureC;

    @NeverInline
    public FutureHolder3() {
        // The first comes from ResultWrapper.defaultLocator(); the other two are looked up by
        // numeric id from ServiceLocator8.
        ServiceLocator7 provider = ResultWrapper.defaultLocator();
        this.futureA = provider;
        ServiceLocator7 provider2 = ServiceLocator8.get(213100);
        this.futureB = provider2;
        ServiceLocator7 providerC = ServiceLocator8.get(83757);
        this.futureC = providerC;
    }
}
