/*
 * Links an optional ColorInfo, read through the two-key getCachedNullableConcreteReinterpret, with
 * the superclass id; LinkGroup.getRef returns it.
 */
package app.messaging;

public final class LinkRef2 extends TreeWithGraphQL implements LinkRefBase {
    public LinkRef2(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override // app.messaging.LinkRefBase
    public final ColorBase getInfo() {
        return (ColorBase) super.getCachedNullableConcreteReinterpret(-2001844672, 2645995, ColorInfo.class, -320214486);
    }

    @Override // app.messaging.LinkRefBase
    public final String getId() {
        return super.getId();
    }
}
