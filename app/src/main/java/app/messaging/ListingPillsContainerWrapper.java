/*
 * Second layer of the pills chain, returning its nested child as a ListingPillsContainerNode seen
 * through the DetailsFields interface.
 */
package app.messaging;

public final class ListingPillsContainerWrapper extends TreeWithGraphQL implements DetailsHolder3 {
    public ListingPillsContainerWrapper(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override // app.messaging.DetailsHolder3
    public final DetailsFields getPillsContainer() {
        return (DetailsFields) getCachedNullableTree(-531202407, ListingPillsContainerNode.class, 997398877);
    }
}
