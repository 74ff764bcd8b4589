/*
 * Always returns a FrameSet around the edge reader's slot node, with no null branch.
 */
package app.messaging;

public final class SlotHolder extends BaseModel2 implements SlotHolderInterface {

    @Override
    public FrameSetInterface getSlot() {
        ElementNode h = NodeEdgeReader.getSlotNode(this);
        return new FrameSet(h);
    }

    public SlotHolder(ElementNode h) {
        super(h);
    }
}
