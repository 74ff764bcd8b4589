/*
 * Reads the timespan child of a tree node and returns it as a TimespanNode, or null when the
 * lookup gives no child.
 */
package app.messaging;

public final class TimespanHolder extends BaseModel2 implements TimespanHolderModel {
    @Override
    public TimespanNodeModel getTimespan() {
        ElementNode tree = this.tree.getObjectField(1533433723);
        if (tree != null) {
            return new TimespanNode(tree);
        }
        return null;
    }

    public TimespanHolder(ElementNode tree) {
        super(tree);
    }
}
