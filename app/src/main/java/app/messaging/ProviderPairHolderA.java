package app.messaging;

/**
 * Holder for two providers; the first is located under ID 131129.
 */
public final class ProviderPairHolderA {
    public final Provider4 first;
    public final Provider4 second;

    public ProviderPairHolderA() {
        // first comes from ComponentLocator, second from ThreadViewHelper; both are fixed.
        this.first = ComponentLocator.locate(131129);
        this.second = ThreadViewHelper.getThreadProvider();
    }
}
