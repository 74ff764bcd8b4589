/*
 * Presents a node as an IdHolderModel exposing only the id from ContinuationHelper.readId.
 */
package app.messaging;

public final class LinkedIdNode extends BaseModel2 implements IdHolderModel {
    public LinkedIdNode(ElementNode root) {
        super(root);
    }

    @Override
    public String getId() {
        return ContinuationHelper.readId(this);
    }
}
