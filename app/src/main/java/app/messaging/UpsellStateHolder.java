/*
 * Holds two lazy providers obtained when the holder is created.
 */
package app.messaging;

public final class UpsellStateHolder {
    public final LazyProvider4 firstLazy = ResultWrapper.getService();
    public final LazyProvider4 secondLazy = ServiceLocator4.of(115069);
}
