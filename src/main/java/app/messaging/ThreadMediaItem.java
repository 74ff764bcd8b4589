/*
 * Exposes the media-info child as RankedModel; the child comes from getNonNullChild and is wrapped
 * without a null check.
 */
package app.messaging;

public final class ThreadMediaItem extends BaseModel2 implements KindRefView {

    @Override
    public KindView getMediaInfo() {
        ElementNode child = MessagingHelpers2.getNonNullChild(this.node, 418371847);
        return new RankedModel(child);
    }

    public ThreadMediaItem(ElementNode parent) {
        super(parent);
    }
}
