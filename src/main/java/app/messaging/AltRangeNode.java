/*
 * Mirrors TimeRangeNode2, reading the same required time-range key into a new TimeValueNode, but
 * it does so under the AltRangeModel interface.
 */
package app.messaging;

public final class AltRangeNode extends BaseModel2 implements AltRangeModel {
    public AltRangeNode(ElementNode elementNode) {
        super(elementNode);
    }

    @Override
    public final TimeValueLike getTimeRange() {
        ElementNode elementNode = MessagingHelpers2.getNonNullChild(this.treeReader, -2001937414);
        return new TimeValueNode(elementNode);
    }
}
