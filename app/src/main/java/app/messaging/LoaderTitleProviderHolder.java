/*
 * Pairs an ItemLoader with a TitleProvider; both public fields start out null.
 */
package app.messaging;

public final class LoaderTitleProviderHolder {
    public ItemLoader loader;
    public TitleProvider titleProvider;
}
