/*
 * Exposes the child found by the second object-field helper as an ImageHolder16; a null from the
 * helper is returned as null.
 */
package app.messaging;

public final class VideoHolder6 extends BaseModel2 implements VideoHolder6Interface {

    @Override
    public ImageHolder16Interface getVideo() {
        ElementNode h = CommonHelpers.getObjectFieldTwo(this);
        if (h != null) return new ImageHolder16(h);
        return null;
    }

    public VideoHolder6(ElementNode h) {
        super(h);
    }
}
