/*
 * getMetadata wraps the keyed child as a PinnableModel, returning null rather than an empty
 * wrapper when the child is missing.
 */
package app.messaging;

public final class MetadataHolderModel extends BaseModel2 implements MetadataHolder3 {
    public MetadataHolderModel(ElementNode node) {
        super(node);
    }

    @Override
    public PinnableNode getMetadata() {
        ElementNode treeNode = this.modelRuntime.getTreeNode(-1097141669);
        if (treeNode != null) {
            return new PinnableModel(treeNode);
        }
        return null;
    }
}
