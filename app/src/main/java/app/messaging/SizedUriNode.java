/*
 * A sized uri: height and width come from static helpers on RectFactory and ResultWrapper that
 * take this node, and the uri comes from readUri. BannerNode4 returns it as its body.
 */
package app.messaging;

public final class SizedUriNode extends GraphQlTree implements SizedUriSource {
    public SizedUriNode(int i, int[] iArr) {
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
