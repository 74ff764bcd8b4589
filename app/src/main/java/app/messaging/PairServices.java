/*
 * Pairs a lazy service locator with a PreviewService fetched eagerly and cast when an instance is
 * constructed.
 */
package app.messaging;

public final class PairServices {
    public final ServiceLocator7 lazyService = ProviderFactory2.provideLazy(131832);
    public final PreviewService previewService = (PreviewService) ServiceLocator5.getService(148388);
}
