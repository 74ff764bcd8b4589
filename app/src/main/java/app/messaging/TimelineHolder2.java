/*
 * Wraps the timeline child as Timeline2, or returns null when it is absent. AuthorHolder2 and
 * ActorRef2 look up the same key.
 */
package app.messaging;

public final class TimelineHolder2 extends BaseModel implements StickerWrapperLikeB {
    @Override
    public StickerWrapperLike getStickerWrapper() {
        ElementNode actualNode = this.modelRuntime.getChildNode(92645877);
        if (actualNode != null) {
            return new Timeline2(actualNode);
        }
        return null;
    }

    public TimelineHolder2(ElementNode node) {
        super(node);
    }
}
