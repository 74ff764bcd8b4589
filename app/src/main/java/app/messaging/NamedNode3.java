/*
 * Pairs a name from ContinuationHelper with an owner child read from ModelRuntime and wrapped as
 * IdNode5, which is null when absent.
 */
package app.messaging;

public final class NamedNode3 extends BaseModel2 implements NamedLike {
    @Override
    public IdProvider4 getOwner() {
        ElementNode node = ModelRuntime.getTreeValue(-320038996);
        if (node == null) {
            return null;
        }
        return new IdNode5(node);
    }

    @Override
    public String getName() {
        return ContinuationHelper.getName(this);
    }

    public NamedNode3(ElementNode graphQlTree) {
        super(graphQlTree);
    }
}
