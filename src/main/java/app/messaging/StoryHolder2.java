/*
 * StickerInterface view that finds the story child through ContinuationHelper.readChildNode and wraps
 * it as ActorRef2, or returns null.
 */
package app.messaging;

public final class StoryHolder2 extends BaseModel implements StickerInterface {
    @Override
    public PreviewInterface getStory() {
        ElementNode actualNode = ContinuationHelper.readChildNode(this);
        if (actualNode != null) {
            return new ActorRef2(actualNode);
        }
        return null;
    }

    public StoryHolder2(ElementNode node) {
        super(node);
    }
}
