/*
 * Outer layer of the image chain: its optional child becomes ImageHolder7, which leads to
 * ImageNode4; null when absent.
 */
package app.messaging;

final public class ImageHolderWrapper extends BaseModel2 implements BadgeContainer {
    @Override
    public BadgeHolder2 getBadgeInfo() {
        ElementNode node = ModelRuntime.getTreeValue(1017351721);
        if (node != null) {
            return new ImageHolder7(node);
        }
        return null;
    }

    public ImageHolderWrapper(ElementNode elementNode) {
        super(elementNode);
    }
}
