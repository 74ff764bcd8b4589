/*
 * Represents one range inside a ContentRangeList. It exposes a referenced node wrapped as
 * ContentNodeHolder, a start offset, a length and leading and trailing flags, each read from the
 * wrapped node by a shared helper.
 */
package app.messaging;

public final class ContentRangeItem extends BaseModel2 implements SliceItem {
    @Override
    public ContentNode9 getNodeRef() {
        // A missing reference gives null; offset, length and flags are read independently of it.
        ElementNode node = ElementNode.getNodeRef(this);
        if (node != null) {
            return new ContentNodeHolder(node);
        }
        return null;
    }

    @Override
    public int getStartOffset() {
        return CommonHelpers.getOffset(this);
    }

    @Override
    public boolean isLeading() {
        return NodeEdgeReader.isLeading(this);
    }

    @Override
    public boolean isTrailing() {
        return NodeEdgeReader.isTrailing(this);
    }

    @Override
    public int getLength() {
        return CommonHelpers.getIntFieldOne(this);
    }

    public ContentRangeItem(ElementNode node) {
        super(node);
    }
}
