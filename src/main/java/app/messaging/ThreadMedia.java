/*
 * Wraps a node's media-info child as RankedModel; the child is fetched with getNonNullChild and
 * wrapped without a null check.
 */
package app.messaging;

public final class ThreadMedia extends BaseModel2 implements StatusRefView {

    @Override
    public KindView getMediaInfo() {
        ElementNode child = MessagingHelpers2.getNonNullChild(this.node, 418371847);
        return new RankedModel(child);
    }

    public ThreadMedia(ElementNode parent) {
        super(parent);
    }
}
