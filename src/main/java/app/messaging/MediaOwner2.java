/*
 * Wraps the content node from MessengerUtils.getContentNode as a Media view for getColorInfo, or
 * returns null if there is none.
 */
package app.messaging;

public final class MediaOwner2 extends BaseModel2 implements ColorHolder3 {

    @Override
    public MediaHolder27 getColorInfo() {
        ElementNode elementNode = MessengerUtils.getContentNode(this);
        if (elementNode != null) {
            return new Media(elementNode);
        }
        return null;
    }

    public MediaOwner2(ElementNode elementNode) {
        super(elementNode);
    }
}
