/*
 * Holds two Provider4 values: a large spec and a lazy alert builder provider.
 */
package app.messaging;

public final class ProviderPairE {
    public final Provider4 provider = ChatHeadUtils.createLargeSpec();
    public final Provider4 provider2 = AlertBuilderFactory.getLazyProvider();
}
