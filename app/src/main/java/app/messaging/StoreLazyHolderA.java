/*
 * Fetches its LazyProvider4 from ThreadViewHelper.getStoreProvider() once, at construction.
 */
package app.messaging;

public final class StoreLazyHolderA {

    public final LazyProvider4 value = ThreadViewHelper.getStoreProvider();
}
