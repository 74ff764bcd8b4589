/*
 * Immutable pairing of a state holder handle with a router; the constructor takes the handle
 * first, in reverse of field order.
 */
package app.messaging;

import dalvik.annotation.optimization.NeverInline;

public final class PairRouter {
    public final RouterImpl router;
    public final MutableStateHolder2 handle;

    @NeverInline
    public PairRouter(MutableStateHolder2 handle, RouterImpl router) {
        this.router = router;
        this.handle = handle;
    }
}
