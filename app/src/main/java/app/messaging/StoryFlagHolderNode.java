/*
 * Wraps the child found by ContinuationHelper.getChildNode in StoryFlagNode, returning null when
 * no such child exists.
 */
package app.messaging;

public final class StoryFlagHolderNode extends ReactionEntry implements FlagHolderG {
    @Override
    public FlagHolderF getFlagRefB() {
        ElementNode node = ContinuationHelper.getChildNode(this);
        if (node != null) {
            return new StoryFlagNode(node);
        }
        return null;
    }

    public StoryFlagHolderNode(ElementNode node) {
        super(node);
    }
}
