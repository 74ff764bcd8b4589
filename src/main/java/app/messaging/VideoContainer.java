/*
 * Outer video wrapper: the node from AlertBuilderFactory.getRefNode becomes a VideoHolder7, or
 * null is returned when that reference is missing.
 */
package app.messaging;

public final class VideoContainer extends BaseModel2 implements VideoContainerApi {
    @Override
    public VideoHolderApi getVideoHolder() {
        ElementNode refNode = AlertBuilderFactory.getRefNode(this);
        if (refNode != null) {
            return new VideoHolder7(refNode);
        }
        return null;
    }

    public VideoContainer(ElementNode node) {
        super(node);
    }
}
