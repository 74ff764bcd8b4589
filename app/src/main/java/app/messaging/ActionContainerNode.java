/*
 * Groups an action's parts: an ActionListNode2 from NodeAccessHelpers.getChildTree, a LabelNodeAlt
 * and an ActionNode15 under separate numeric keys, and two booleans. Each child getter returns
 * null on its own when its tree is missing, so callers must check each one separately.
 */
package app.messaging;

public final class ActionContainerNode
extends BaseModel2
implements AudioNode2 {
    @Override
    public ActionListNodeInterface getActionList() {
        ElementNode child = NodeAccessHelpers.getChildTree(this);
        if (child == null) {
            return null;
        }
        return new ActionListNode2(child);
    }

    @Override
    public LabelNodeAltInterface getActionLabelAlt() {
        // Reads the same field key as NamedActionNode's label, but wraps the tree as LabelNodeAlt.
        ElementNode child = this.peer.getTreeField(-420572559);
        if (child == null) {
            return null;
        }
        return new LabelNodeAlt(child);
    }

    @Override
    public ActionNodeInterface getActionNode() {
        ElementNode child = this.peer.getTreeField(1090197788);
        if (child == null) {
            return null;
        }
        return new ActionNode15(child);
    }

    @Override
    public boolean isActionEnabled() {
        return this.peer.getBooleanField(-2024077166);
    }

    @Override
    public boolean isActionVisible() {
        return this.peer.getBooleanField(-351255718);
    }

    public ActionContainerNode(ElementNode tree) {
        super(tree);
    }
}
