/*
 * Converts itself to a GraphQlTreeType by handing this node to CardUpdater.toTreeType.
 */
package app.messaging;

public final class RootNode7 extends GraphQlTree implements RootLike {
    public RootNode7(int i, int[] iArr) {
        super(i, iArr);
    }
    @Override
    public GraphQlTreeType getBase() {
        return CardUpdater.toTreeType(this);
    }
}
