/*
 * Outermost pills layer. Callers go through ListingPillsContainerWrapper and
 * ListingPillsContainerNode to reach the pill lists in ListingPillsNode.
 */
package app.messaging;

public final class ListingPillsWrapper extends TreeWithGraphQL implements EdgeHolder5 {
    public ListingPillsWrapper(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override // app.messaging.EdgeHolder5
    public final DetailsHolder3 getPillsWrapper() {
        return (DetailsHolder3) getCachedNullableTree(-1983546698, ListingPillsContainerWrapper.class, -301837056);
    }
}
