/*
 * Holds two lazy providers obtained from helper lookups when the holder is created.
 */
package app.messaging;

public final class LazyPairHolder {
    public final LazyProvider4 firstLazy = ResultWrapper.getService();
    public final LazyProvider4 secondLazy = ThreadViewHelper.getCoreProvider();
}
