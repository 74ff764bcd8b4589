/*
 * Wraps a tree node as a SourceInterface whose content comes from
 * EntrypointRendererHelper.readContent.
 */
package app.messaging;

public final class NodeLabelModel extends ReactionEntry implements SourceInterface {
    @Override
    public String getContent() {
        return EntrypointRendererHelper.readContent(this);
    }

    public NodeLabelModel(ElementNode treeNode) {
        super(treeNode);
    }
}
