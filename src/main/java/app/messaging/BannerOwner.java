/*
 * Wraps the single child from BaseModel2.getChildNode as a Banner payload, or returns null when
 * there is no child.
 */
package app.messaging;

public final class BannerOwner extends BaseModel2 implements PayloadSource {

    @Override
    public BannerContentHolder getPayload() {
        ElementNode elementNode = BaseModel2.getChildNode(this);
        if (elementNode != null) {
            return new Banner(elementNode);
        }
        return null;
    }

    public BannerOwner(ElementNode elementNode) {
        super(elementNode);
    }
}
