/*
 * Returns a display name from CommonHelpers.getStringFieldOne, a subtitle read by key, and a name
 * from ContinuationHelper.readName; CaptionRef shares these keys and helpers.
 */
package app.messaging;

public final class NameRef extends BaseModel2 implements NameRefApi {
    @Override
    public String getDisplayName() {
        return CommonHelpers.getStringFieldOne(this);
    }

    @Override
    public String getSubtitle() {
        return node.getStringValue(-1548283250);
    }

    @Override
    public String getName() {
        return ContinuationHelper.readName(this);
    }

    public NameRef(ElementNode elementNode) {
        super(elementNode);
    }
}
