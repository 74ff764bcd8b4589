/*
 * Exposes a required action child: getNonNullChild fetches it by key, and the result is always
 * wrapped in a new RankedModel, never null.
 */
package app.messaging;

public final class ThumbnailModel extends BaseModel2 implements ActionProvider2 {
    @Override
    final public KindView getAction ( ) {
        ElementNode rope = (ElementNode) MessagingHelpers2.getNonNullChild(TreeReader, 418371847);
        return new RankedModel(rope);
    }

    public ThumbnailModel(ElementNode node ) {
        super(node);
    }

}
