/*
 * Wraps the media sub-tree of its node as a SizedPhoto thumbnail, or returns null when there is no
 * such tree.
 */
package app.messaging;

public final class ThumbHolder3 extends BaseModel2 implements ThumbHolder3Interface {

    @Override
    public SizedPhotoInterface getThumb() {
        ElementNode h = MessengerUtils.getMediaTree(this);
        if (h != null) return new SizedPhoto(h);
        return null;
    }

    public ThumbHolder3(ElementNode h) {
        super(h);
    }
}
