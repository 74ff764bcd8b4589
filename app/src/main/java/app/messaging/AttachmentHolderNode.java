/*
 * Returns its action-group subtree read as AttachmentWrapperNode, which leads on to the
 * AttachmentNode7 under it.
 */
package app.messaging;

public final class AttachmentHolderNode extends GraphQlTree implements ActionGroupFields {
    public AttachmentHolderNode(int i, int[] values) {
        super(i, values);
    }

    @Override
    public ActionFields3 getActionGroup() {
        return (ActionFields3) getCachedTree(AttachmentWrapperNode.class, 1270557743);
    }
}
