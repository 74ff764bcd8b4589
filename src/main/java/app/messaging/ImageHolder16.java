/*
 * Wraps an element node and exposes one nested node, looked up by a fixed runtime key, as a
 * MediaThreadList, or null when the lookup finds none.
 */
package app.messaging;

public final class ImageHolder16 extends BaseModel2 implements ImageHolder16Interface {

    @Override
    public MediaThreadListHolder getImage() {
        ElementNode h = modelRuntime.getNode(-1311285127);
        if (h != null) return new MediaThreadList(h);
        return null;
    }

    public ImageHolder16(ElementNode h) {
        super(h);
    }
}
