/*
 * Read-only view of a child entry. It holds a nested detail node, two integers exposed as index
 * and length, and pinned and hidden flags. Every value comes from a shared helper rather than a
 * keyed runtime lookup.
 */
package app.messaging;

public final class MetaNode7 extends BaseModel2 implements MetaNode7Interface {

    @Override
    public DetailNode11Interface getMeta() {
        ElementNode h = CommonHelpers.getObjectFieldOne(this);
        if (h != null) return new DetailNode11(h);
        return null;
    }

    @Override
    public int getIndex() {
        return CommonHelpers.getIntFieldTwo(this);
    }

    @Override
    public boolean isPinned() {
        return NodeEdgeReader.isPinnedFlag(this);
    }

    @Override
    public boolean isHidden() {
        return NodeEdgeReader.isHiddenFlag(this);
    }

    @Override
    public int getLength() {
        return CommonHelpers.getIntFieldOne(this);
    }

    public MetaNode7(ElementNode h) {
        super(h);
    }
}
