/*
 * Third layer of the price chain, wrapping a PriceTextWrapper child that in turn holds the price
 * text node.
 */
package app.messaging;

public final class PriceContainerNode extends TreeWithGraphQL implements FetchDetails {
    public PriceContainerNode(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override // app.messaging.FetchDetails
    public final FetchInfo getPriceContainer() {
        return (FetchInfo) getCachedNullableTree(484755678, PriceTextWrapper.class, -1217848198);
    }
}
