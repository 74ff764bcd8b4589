/*
 * Starts the label chain: the child found by ContinuationHelper.getChildNode is wrapped in
 * StoryLabelsContainerNode, or null is returned when it is absent.
 */
package app.messaging;

public final class StoryRootNode extends ReactionEntry implements ModeHolderE {
    @Override
    public ModeHolderD getModeRefC() {
        ElementNode node = ContinuationHelper.getChildNode(this);
        if (node != null) {
            return new StoryLabelsContainerNode(node);
        }
        return null;
    }

    public StoryRootNode(ElementNode node) {
        super(node);
    }
}
