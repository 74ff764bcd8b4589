package app.messaging;

/**
 * Wraps the child from BaseModel2.getChildNode as a Thumb layout. getLayout returns null when
 * there is no child.
 */
public final class ThumbOwner extends BaseModel2 implements LayoutHolder {

    @Override
    public ThumbHolder2 getLayout() {
        ElementNode elementNode = BaseModel2.getChildNode(this);
        if (elementNode != null) {
            return new Thumb(elementNode);
        }
        return null;
    }

    public ThumbOwner(ElementNode elementNode) {
        super(elementNode);
    }
}
