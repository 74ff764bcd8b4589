/*
 * Tag view combining an optional owner, a count with a presence check, a following flag and a
 * length. Owner and count are keyed fields on this node, while isFollowing and getLength are read
 * through NodeEdgeReader and CommonHelpers.
 */
package app.messaging;

public final class TagNode14 extends BaseModel2 implements TagView {
    @Override
    public IdHolderView getOwner() {
        ElementNode child = modelRuntime.getObjectField(-1198593471);
        if (child != null) {
            return new IdHolderNode4(child);
        }
        return null;
    }

    @Override
    public int getOffset() {
        return modelRuntime.getIntField(-1519987610);
    }

    @Override
    public boolean isFollowing() {
        return NodeEdgeReader.isFollowing(this);
    }

    /**
     * Uses the same key as getOffset, so check it before treating a returned count as set.
     */
    @Override
    public boolean hasCount() {
        return modelRuntime.hasFieldValue(-1519987610);
    }

    @Override
    public int getLength() {
        return CommonHelpers.getIntFieldOne(this);
    }

    public TagNode14(ElementNode node) {
        super(node);
    }
}
