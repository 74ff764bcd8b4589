/*
 * Leaf of the caption chain: it wraps the media-info child from getNonNullChild as RankedModel,
 * without a null check.
 */
package app.messaging;

public final class ThreadCaption extends BaseModel2 implements KindLeafView {

    @Override
    public KindView getMediaInfo() {
        ElementNode child = MessagingHelpers2.getNonNullChild(this.node, 418371847);
        return new RankedModel(child);
    }

    public ThreadCaption(ElementNode parent) {
        super(parent);
    }
}
