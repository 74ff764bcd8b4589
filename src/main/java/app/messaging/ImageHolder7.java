/*
 * Wraps an optional keyed child node as ImageNode4, and returns null when that child is missing.
 */
package app.messaging;

final public class ImageHolder7 extends BaseModel2 implements BadgeHolder2 {
    @Override
    public ImageInfo7 getBadge() {
        ElementNode node = ModelRuntime.getTreeValue(1349273982);
        if (node != null) {
            return new ImageNode4(node);
        }
        return null;
    }

    public ImageHolder7(ElementNode elementNode) {
        super(elementNode);
    }
}
