/*
 * Exposes the required action-info child as an ActionDetailsNode with no null check. ReactionNode6
 * reads the same key into the same wrapper.
 */
package app.messaging;

public final class ActionNode10 extends BaseModel2 implements ActionHolderModel2 {
    public ActionNode10(ElementNode elementNode) {
        super(elementNode);
    }

    @Override
    public final IdHolder42 getActionInfo() {
        ElementNode elementNode = MessagingHelpers2.getNonNullChild(this.treeReader, 1460365900);
        return new ActionDetailsNode(elementNode);
    }
}
