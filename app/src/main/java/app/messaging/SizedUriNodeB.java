/*
 * The same shape as SizedUriNode, with height and width from the RectFactory and ResultWrapper
 * helpers and the uri from readUri; BannerNode4 returns it as its header.
 */
package app.messaging;

public final class SizedUriNodeB extends GraphQlTree implements SizedUriSourceB {
    public SizedUriNodeB(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public int getHeight() {
        return RectFactory.readHeight(this);
    }

    @Override
    public String getUri() {
        return super.readUri();
    }

    @Override
    public int getWidth() {
        return ResultWrapper.getWidthField(this);
    }
}
