/*
 * Fetches its LazyProvider4 from ThreadViewHelper.getCoreProvider() once, during construction.
 */
package app.messaging;

public final class CoreProviderHolder {

    public final LazyProvider4 value = ThreadViewHelper.getCoreProvider();
}
