/*
 * Pairs an id with a banner image, which is the media sub-tree wrapped as SizedIcon2, or null when
 * absent.
 */
package app.messaging;

public final class BannerNode3 extends BaseModel2 implements BannerNode3Interface {

    @Override
    public SizedIcon2Interface getBanner() {
        ElementNode h = MessengerUtils.getMediaTree(this);
        if (h != null) return new SizedIcon2(h);
        return null;
    }

    @Override
    public String getId() {
        return ContinuationHelper.getIdField(this);
    }

    public BannerNode3(ElementNode h) {
        super(h);
    }
}
