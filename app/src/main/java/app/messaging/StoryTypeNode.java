/*
 * Reads one enum field as a ViewType, passing UNSET_OR_UNRECOGNIZED_ENUM_VALUE to getEnum as the
 * default.
 */
package app.messaging;

public final class StoryTypeNode extends ReactionEntry implements ViewHolderA2 {
    @Override
    public ViewType getViewA() {
        return (ViewType) this.treeReader.getEnum(-892481550, ViewType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    public StoryTypeNode(ElementNode node) {
        super(node);
    }
}
