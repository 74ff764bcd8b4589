/*
 * Reads a kind string by numeric key and a name child under another key, wrapped as NameNode11 and
 * null when absent; ActionContainerNode exposes it.
 */
package app.messaging;

public final class ActionNode15
extends BaseModel2
implements ActionNodeInterface {
    @Override
    public String getActionKind() {
        return this.peer.getStringField(1472962390);
    }

    @Override
    public NameNodeInterface getActionName() {
        ElementNode child = this.peer.getTreeField(1621168187);
        if (child == null) {
            return null;
        }
        return new NameNode11(child);
    }

    public ActionNode15(ElementNode tree) {
        super(tree);
    }
}
