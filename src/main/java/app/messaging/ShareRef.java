package app.messaging;

public final class ShareRef extends BaseModel2 implements ShareRefHolder {
    @Override
    public GraphQlTreeType getShareRef() {
        // Throws ClassCastException unless the delegate is a CachingElementNode.
        return (GraphQlTreeType) ((CachingElementNode) delegate).getCachedReinterpret(-1906691332, GraphQlTreeType.class, 243307669);
    }

    public ShareRef(ElementNode node) {
        super(node);
    }
}
