/*
 * One thumbnail entry: a kind enum, with UNSET_OR_UNRECOGNIZED_ENUM_VALUE passed as the model
 * default, and a child wrapped as LinkHolderWrapper, whose link leads to a URI.
 */
package app.messaging;

public final class ThumbnailWrapper extends BaseModel2 implements ThumbnailProvider {
    @Override
    public final ThumbnailKind getThumbnailKind() {
        return (ThumbnailKind) model.getEnumField(1901937872, ThumbnailKind.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    public ThumbnailWrapper(ElementNode treeNode) {
        super(treeNode);
    }

    @Override
    public final LinkHolderProvider getThumbnail() {
        ElementNode childNode = BaseModel2.getChildNode(this);
        return childNode != null ? new LinkHolderWrapper(childNode) : null;
    }
}
