/*
 * Describes an image by its source, style and URL; the URL comes through
 * MessengerUtils.readTextValue, while the other two are direct keyed string reads.
 */
package app.messaging;

final public class ImageNode4 extends BaseModel2 implements ImageInfo7 {
    @Override
    public String getImageSource() {
        return ModelRuntime.getStringValue(3029410);
    }

    @Override
    public String getImageStyle() {
        return ModelRuntime.getStringValue(191375780);
    }

    @Override
    public String getImageUrl() {
        return MessengerUtils.readTextValue(this);
    }

    public ImageNode4(ElementNode elementNode) {
        super(elementNode);
    }
}
