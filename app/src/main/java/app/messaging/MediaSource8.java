/*
 * Turns the wrapped node into a GraphQLOperationModel through CardUpdater. The cast requires the
 * node to be a GraphQlTree.
 */
package app.messaging;

public final class MediaSource8 extends BaseModel2 implements RootLike {
    @Override
    public GraphQLOperationModel getOperation() {
        return CardUpdater.getOperationModel((GraphQlTree) this.node);
    }

    public MediaSource8(ElementNode elementNode) {
        super(elementNode);
    }
}
