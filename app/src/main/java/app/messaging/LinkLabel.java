/*
 * Read-only view exposing one string field of a tree node as its text.
 */
package app.messaging;

public final class LinkLabel extends BaseModel2 implements LinkLabelModel {
    @Override
    public String getText() {
        return tree.getStringField(816450959);
    }

    public LinkLabel(ElementNode tree) {
        super(tree);
    }
}
