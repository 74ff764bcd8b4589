/*
 * Exposes the node chosen by MessagingUiHelpers.getUserNode as an IdNode20, or null when that
 * helper finds none.
 */
package app.messaging;

public final class IdNodeHolder2 extends BaseModel2 implements IdNodeHolderModel {
    public IdNodeHolder2(ElementNode root) {
        super(root);
    }

    @Override
    public IdModel6 getIdNode() {
        ElementNode child = MessagingUiHelpers.getUserNode(this);
        return child != null ? new IdNode20(child) : null;
    }
}
