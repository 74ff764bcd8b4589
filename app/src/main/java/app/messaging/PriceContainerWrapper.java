/*
 * Outermost price layer. Callers descend through three more nodes, ending at PriceTextNode, to
 * read the price string.
 */
package app.messaging;

public final class PriceContainerWrapper extends TreeWithGraphQL implements FetchData {
    public PriceContainerWrapper(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override // app.messaging.FetchData
    public final FetchDetails getPriceWrapper() {
        return (FetchDetails) getCachedContainerTree(PriceContainerNode.class, 346382575);
    }
}
