/*
 * Wraps a tree node as a CoverTitleInterface whose text comes from
 * EntrypointRendererHelper.readText.
 */
package app.messaging;

public final class ActionLabelModel extends ReactionEntry implements CoverTitleInterface {
    @Override
    public String getText() {
        return EntrypointRendererHelper.readText(this);
    }

    public ActionLabelModel(ElementNode treeNode) {
        super(treeNode);
    }
}
