/*
 * Reads a required time-range child and wraps it in a new TimeValueNode with no null check. It
 * uses the same key and wrapper as AltRangeNode.
 */
package app.messaging;

public final class TimeRangeNode2 extends BaseModel2 implements RangeModel4 {
    public TimeRangeNode2(ElementNode elementNode) {
        super(elementNode);
    }

    @Override
    public final TimeValueLike getTimeRange() {
        ElementNode elementNode = MessagingHelpers2.getNonNullChild(this.treeReader, -2001937414);
        return new TimeValueNode(elementNode);
    }
}
