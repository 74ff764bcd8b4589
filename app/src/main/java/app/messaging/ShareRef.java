package app.messaging;

public final class ShareRef extends BaseModel2 implements ShareRefHolder {
    @Override
    public GraphQlTreeType getShareRef() {
        // Reads the reference through the delegate tree's fragment cache.
        return (GraphQlTreeType) ((CachedTreeNode) delegate).getCachedReinterpret(-1906691332, GraphQlTreeType.class, 243307669);
    }

    public ShareRef(ElementNode node) {
        super(node);
    }
}
