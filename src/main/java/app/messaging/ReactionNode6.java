/*
 * Exposes the required reaction-info child as an ActionDetailsNode with no null check, sharing
 * both the key and the wrapper with ActionNode10.
 */
package app.messaging;

public final class ReactionNode6 extends BaseModel2 implements ReactionInfoModel {
    public ReactionNode6(ElementNode elementNode) {
        super(elementNode);
    }

    @Override
    public final IdHolder42 getReactionInfo() {
        ElementNode elementNode = MessagingHelpers2.getNonNullChild(this.treeReader, 1460365900);
        return new ActionDetailsNode(elementNode);
    }
}
