/*
 * Exposes one shared single-value flow and a store wrapper built around it.
 */
package app.messaging;

public abstract class ThrottledStore {
    public static final InvalidationObserver store = SingleValueFlow.create(LazyMode.defaultMode, 1, 1);
    public static final StoreFlow storeProvider = new StoreFlowImpl(null, store);
}
