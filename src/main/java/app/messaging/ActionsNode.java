/*
 * Groups three optional children of an actions node, an action, its detail and a card container,
 * each null when absent.
 */
package app.messaging;

public final class ActionsNode extends ReactionEntry implements ActionsLike {

    @Override
    public ActionLike getActionNode() {
        ElementNode node = tree.getTreeField(289881849);
        return node != null ? new ActionNode12(node) : null;
    }

    @Override
    public ActionDetailLike getActionDetailNode() {
        ElementNode node = tree.getTreeField(-309425751);
        return node != null ? new ActionDetailNode(node) : null;
    }

    @Override
    public CardContainer2 getCardContainer() {
        ElementNode node = tree.getTreeField(110250375);
        // The card container child is wrapped as MediaContainer3, the CardContainer2
        // implementation chosen here.
        return node != null ? new MediaContainer3(node) : null;
    }

    public ActionsNode(ElementNode treeNode) {
        super(treeNode);
    }
}
