/*
 * Wraps the node found by MessengerUtils.getSecondaryTree as a StateNode, or returns null when the
 * helper gives none.
 */
package app.messaging;

public final class StateHolder6 extends BaseModel2 implements StateHolderModel {
    @Override
    public StateNodeModel getStateNode() {
        ElementNode tree = MessengerUtils.getSecondaryTree(this);
        if (tree != null) {
            return new StateNode(tree);
        }
        return null;
    }

    public StateHolder6(ElementNode tree) {
        super(tree);
    }
}
