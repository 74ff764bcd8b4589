/*
 * Wraps a node with a single pinned flag read by a fixed key; MetadataHolderModel returns it.
 */
package app.messaging;

public final class PinnableModel extends BaseModel2 implements PinnableNode {
    @Override
    public boolean isPinned() {
        return this.modelRuntime.getBoolean(126941351);
    }

    public PinnableModel(ElementNode node) {
        super(node);
    }
}
