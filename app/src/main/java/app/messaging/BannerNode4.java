/*
 * Three child lookups, each by a different base-class route: the banner via
 * getCachedNullableConcreteReinterpret as EmptyNode6, the body via getCachedNullableTree as
 * SizedUriNode, and the header via readCachedNodeOfKind as SizedUriNodeB. InfoNode4 returns this
 * node from getInfo.
 */
package app.messaging;

public final class BannerNode4 extends GraphQlTree implements BannerSource {
    public BannerNode4(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public EmptySource getBanner() {
        return (EmptySource) super.getCachedNullableConcreteReinterpret(-132595644, -225599203, EmptyNode6.class, 383021232);
    }

    @Override
    public SizedUriSource getBody() {
        return (SizedUriSource) super.getCachedNullableTree(-1421463617, SizedUriNode.class, -836137432);
    }

    @Override
    public SizedUriSourceB getHeader() {
        return (SizedUriSourceB) super.readCachedNodeOfKind(SizedUriNodeB.class, 1289198042);
    }
}
