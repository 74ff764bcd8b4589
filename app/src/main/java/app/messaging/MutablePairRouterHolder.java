/*
 * Mutable PairRouter slot, null after either constructor; the int argument is ignored.
 */
package app.messaging;

public final class MutablePairRouterHolder {
    public PairRouter element;

    public MutablePairRouterHolder() {}

    public MutablePairRouterHolder(int i) {}
}
