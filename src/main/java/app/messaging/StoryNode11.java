/*
 * Wraps a story node: headline, body and footer text, an id, two enums, and two optional children
 * for the media URL and the caption. Enum reads pass UNSET_OR_UNRECOGNIZED_ENUM_VALUE as their
 * default, and child accessors return null when absent, so callers must handle both cases.
 */
package app.messaging;

public final class StoryNode11 extends ReactionEntry implements StorySpec {
    @Override
    public String getHeadline() {
        // The headline comes from ApprovalFields.readText, whereas the body and footer are read as
        // keyed strings directly.
        return ApprovalFields.readText(this);
    }

    @Override
    public StoryType getStoryType() {
        return (StoryType) this.treeReader.getEnum(-404232252, StoryType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    @Override
    public MediaUrlSpec getMediaUrl() {
        ElementNode node = MessengerUtils.getMediaTree(this);
        if (node != null) {
            return new MediaUrlNode(node);
        }
        return null;
    }

    @Override
    public String getBodyText() {
        return this.treeReader.getString(-707140257);
    }

    @Override
    public MediaCaptionSpec getCaption() {
        // The caption is a keyed child, unlike the media URL, which comes through the media-tree
        // helper.
        ElementNode node = this.treeReader.getTreeNode(-2061635299);
        if (node != null) {
            return new MediaCaptionNode(node);
        }
        return null;
    }

    @Override
    public StoryState getStoryState() {
        return (StoryState) this.treeReader.getEnum(289161851, StoryState.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    @Override
    public String getFooterText() {
        return this.treeReader.getString(1930845088);
    }

    @Override
    public String getId() {
        return ContinuationHelper.readId(this);
    }

    public StoryNode11(ElementNode node) {
        super(node);
    }
}
