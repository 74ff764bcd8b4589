/*
 * Supplies a future by submitting work through a SessionAwareDispatcher's delegate. Tag 0 resolves
 * the dispatcher from a CallDrawerController's dispatcherRef through ServiceLocator7. Any other
 * tag uses the dispatcher held directly by a ComponentArgs.
 */
package app.messaging;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Future provider whose source is selected by the tag.
 */
public final class FutureSupplier implements FutureProvider {
    public final int tag;
    public final Object reference;

    public FutureSupplier(Object reference, int tag) {
        this.tag = tag;
        this.reference = reference;
    }

    @Override
    public final ListenableFuture getFuture() {
        switch (this.tag) {
            case 0: {
                SessionAwareDispatcher sessionAwareDispatcher = (SessionAwareDispatcher) ServiceLocator7.resolve(((CallDrawerController) this.reference).dispatcherRef);
                return sessionAwareDispatcher.getDelegate().submit();
            }
            // Every nonzero tag lands here, so reference must then be a ComponentArgs.
            default: {
                SessionAwareDispatcher sessionAwareDispatcher = ((ComponentArgs) this.reference).dispatcher;
                return sessionAwareDispatcher.getDelegate().submit();
            }
        }
    }

}
