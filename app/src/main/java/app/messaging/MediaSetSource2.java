/*
 * Builds a GraphQLOperationModel from the wrapped node through CardUpdater. The node must be a
 * GraphQlTree, or the cast throws.
 */
package app.messaging;

public final class MediaSetSource2 extends BaseModel2 implements MediaSetSourceLike {
    @Override
    public GraphQLOperationModel getSource() {
        return CardUpdater.getOperationModel((GraphQlTree) this.node);
    }

    public MediaSetSource2(ElementNode elementNode) {
        super(elementNode);
    }
}
