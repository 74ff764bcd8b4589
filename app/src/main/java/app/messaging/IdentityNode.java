/*
 * Reports one boolean flag read from the node, together with the id that ContinuationHelper
 * resolves from this model.
 */
package app.messaging;

public final class IdentityNode extends BaseModel2 implements IdFlag {
    public IdentityNode(ElementNode elementNode) {
        super(elementNode);
    }

    @Override
    public final boolean isIdFlagged() {
        return this.treeReader.getBooleanField(-592131571);
    }

    @Override
    public final String getId() {
        return ContinuationHelper.getIdValue(this);
    }
}
