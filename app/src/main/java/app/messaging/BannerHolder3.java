/*
 * BannerHolder3 wraps a nullable Banner2, giving the path BannerHolder3 to Banner2 to Card5.
 */
package app.messaging;

public final class BannerHolder3 extends GraphQlTree implements BannerHolderInfo {
    public BannerHolder3(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public BannerRefInfo getBannerHolder() {
        return (BannerRefInfo) getCachedNullableTree(1632566307, Banner2.class, -1760816744);
    }
}
