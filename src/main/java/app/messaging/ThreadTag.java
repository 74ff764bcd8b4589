/*
 * Leaf of the tag chain: the media-info child from getNonNullChild is wrapped as RankedModel with no
 * null check.
 */
package app.messaging;

public final class ThreadTag extends BaseModel2 implements KindLeafRefView {

    @Override
    public KindView getMediaInfo() {
        ElementNode child = MessagingHelpers2.getNonNullChild(this.node, 418371847);
        return new RankedModel(child);
    }

    public ThreadTag(ElementNode parent) {
        super(parent);
    }
}
