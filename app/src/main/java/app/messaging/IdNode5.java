/*
 * Wraps a tree node and exposes only its id, taken from ContinuationHelper.getId.
 */
package app.messaging;

public final class IdNode5 extends BaseModel2 implements IdProvider4 {
    @Override
    public String getId() {
        return ContinuationHelper.getId(this);
    }

    public IdNode5(ElementNode graphQlTree) {
        super(graphQlTree);
    }
}
