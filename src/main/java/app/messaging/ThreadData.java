/*
 * Adapts a thread-data node with two optional children, a user wrapped as ThreadUser and media
 * wrapped as ThreadMedia. Each getter returns null when its child is absent.
 */
package app.messaging;

public final class ThreadData extends BaseModel2 implements StatusContainerView {

    @Override
    public ThumbRefView getUser() {
        ElementNode child = node.getNullableNode(-184856909);
        if (child == null) {
            return null;
        }
        return new ThreadUser(child);
    }

    @Override
    public StatusRefView getMedia() {
        ElementNode child = node.getNullableNode(-860066186);
        if (child == null) {
            return null;
        }
        return new ThreadMedia(child);
    }

    public ThreadData(ElementNode parent) {
        super(parent);
    }
}
