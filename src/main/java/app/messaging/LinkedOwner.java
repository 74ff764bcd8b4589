/*
 * Exposes an optional LinkedIdNode chosen by MessagingUiHelpers.getUserNode, null when absent, and
 * a text string obtained from MessengerUtils.getLastName.
 */
package app.messaging;

public final class LinkedOwner extends BaseModel2 implements IdRefHolderModel {
    public LinkedOwner(ElementNode root) {
        super(root);
    }

    @Override
    public IdHolderModel getLinkedIdNode() {
        ElementNode child = MessagingUiHelpers.getUserNode(this);
        return child != null ? new LinkedIdNode(child) : null;
    }

    @Override
    public String getLinkedText() {
        return MessengerUtils.getLastName(this);
    }
}
