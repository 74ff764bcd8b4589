/*
 * Returns owner info, a display name and a name, each computed by a static helper from this
 * wrapper: NodeEdgeReader.getTypedInfo, CommonHelpers.getStringFieldOne and
 * ContinuationHelper.readName.
 */
package app.messaging;

public final class SummaryNode7 extends BaseModel2 implements SummaryNode7Api {
    @Override
    public TypedInfo getOwner() {
        return NodeEdgeReader.getTypedInfo(this);
    }

    @Override
    public String getDisplayName() {
        return CommonHelpers.getStringFieldOne(this);
    }

    @Override
    public String getName() {
        return ContinuationHelper.readName(this);
    }

    public SummaryNode7(ElementNode elementNode) {
        super(elementNode);
    }
}
