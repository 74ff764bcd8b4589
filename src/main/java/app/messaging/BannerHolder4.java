/*
 * Wraps the media sub-tree of its node as a SizedBanner, returning null when the helper finds no
 * tree.
 */
package app.messaging;

public final class BannerHolder4 extends BaseModel2 implements BannerHolder4Interface {

    @Override
    public SizedBannerInterface getRaw() {
        ElementNode h = MessengerUtils.getMediaTree(this);
        if (h != null) return new SizedBanner(h);
        return null;
    }

    public BannerHolder4(ElementNode h) {
        super(h);
    }
}
