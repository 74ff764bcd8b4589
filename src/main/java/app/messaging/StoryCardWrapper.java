/*
 * Story card view that reads its doc child under the same field key LinkedDocNode uses, but wraps
 * it as a StoryBodyNode; an absent child gives null.
 */
package app.messaging;

public final class StoryCardWrapper extends BaseModel2 implements StoryCardView {
    @Override
    public BodyHolderView getDoc() {
        ElementNode child = modelRuntime.getObjectField(-227809387);
        if (child != null) {
            return new StoryBodyNode(child);
        }
        return null;
    }

    public StoryCardWrapper(ElementNode node) {
        super(node);
    }
}
