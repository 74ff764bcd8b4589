/*
 * Combines three optional children for LinkGroupBase: a StyledMarker, a NamedLink4 and a LinkRef2.
 * Each is read through getCachedNullableTree under its own key and cast to its interface, and the
 * name comes from the superclass. ActionList5.getItems lists these groups.
 */
package app.messaging;

public final class LinkGroup extends TreeWithGraphQL implements LinkGroupBase {
    public LinkGroup(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override // app.messaging.LinkGroupBase
    public final StyledBase getStyle() {
        return (StyledBase) super.getCachedNullableTree(-1051645780, StyledMarker.class, 1197961420);
    }

    @Override // app.messaging.LinkGroupBase
    public final NamedLinkBase getLink() {
        return (NamedLinkBase) super.getCachedNullableTree(1568505326, NamedLink4.class, 216701880);
    }

    @Override // app.messaging.LinkGroupBase
    public final LinkRefBase getRef() {
        return (LinkRefBase) super.getCachedNullableTree(1885402929, LinkRef2.class, -1322075642);
    }

    @Override // app.messaging.LinkGroupBase
    public final String getName() {
        // Forwards to the superclass method of the same name.
        return super.getName();
    }
}
