/*
 * Returns owner info from GraphQlTree.typedInfoOf, a display name from
 * CommonHelpers.getStringFieldOne, a subtitle read by key and a name from
 * ContinuationHelper.readName, all from this wrapper; NameRef shares the last three.
 */
package app.messaging;

public final class CaptionRef extends BaseModel2 implements CaptionRefApi {
    @Override
    public TypedInfo getOwner() {
        return GraphQlTree.typedInfoOf(node);
    }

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

    public CaptionRef(ElementNode elementNode) {
        super(elementNode);
    }
}
