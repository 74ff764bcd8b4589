/*
 * Wraps a world node whose single child, its detail, is looked up by key and returned as a
 * SocialWorldDetail, or null if absent.
 */
package app.messaging;

public final class SocialVrWorld extends BaseModel2 implements SocialVrWorldModel {
    public SocialVrWorld(ElementNode elementNode) {
        super(elementNode);
    }

    @Override
    public SocialWorldDetailModel getDetail() {
        ElementNode objectNode = ModelRuntime.getObjectNode(-1336153153);
        if (objectNode != null) {
            return new SocialWorldDetail(objectNode);
        }
        return null;
    }
}
