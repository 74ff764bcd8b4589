/*
 * Presents a node as an IdOnlyModel exposing only the id from ContinuationHelper.readId.
 */
package app.messaging;

public final class IdLeaf3 extends BaseModel2 implements IdOnlyModel {
    public IdLeaf3(ElementNode root) {
        super(root);
    }

    @Override
    public String getId() {
        return ContinuationHelper.readId(this);
    }
}
