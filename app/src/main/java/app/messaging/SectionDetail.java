/*
 * Pairs an optional section id node with a section source enum read from the same element.
 */
package app.messaging;

public final class SectionDetail extends ReactionEntry implements SectionHolder {
    public SectionDetail(ElementNode node) {
        super(node);
    }

    @Override
    public IdSource getSectionId() {
        var child = treeReader.getChildNode(-327412998);
        return child != null ? new SectionIdNode(child) : null;
    }

    @Override
    public DisplayType getSectionSource() {
        // getEnum receives UNSET_OR_UNRECOGNIZED_ENUM_VALUE as its fallback, and the cast relies
        // on the stored value being a DisplayType.
        return (DisplayType) treeReader.getEnum(1092748278, DisplayType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }
}
