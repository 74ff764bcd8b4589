/*
 * Returns its edge through getCachedReinterpret as an EmptyNode4, not through the nullable
 * accessor most siblings use.
 */
package app.messaging;

public final class EdgeHolderNode2 extends GraphQlTree implements ProviderHolderData {

    public EdgeHolderNode2(int i, int[] values) {
        super(i, values);
    }

    @Override
    public MarkerLinkD getEdge() {
        return (MarkerLinkD) getCachedReinterpret(571049604, EmptyNode4.class, 358321682);
    }
}
