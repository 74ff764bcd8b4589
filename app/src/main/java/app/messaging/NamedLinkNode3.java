/*
 * Named link record: an id and a name from the keyless getters, plus a LinkNode49 child, built by
 * the keyless link-tree getter, that carries the URI.
 */
package app.messaging;

public final class NamedLinkNode3 extends TreeWithGraphQL implements NamedLinkFields {
    public NamedLinkNode3(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override // app.messaging.NamedLinkFields
    public final LinkFields getLink() {
        return (LinkFields) getLinkTree(LinkNode49.class, -1491023383);
    }

    @Override // app.messaging.NamedLinkFields
    public final String getId() {
        return getCachedId();
    }

    @Override // app.messaging.NamedLinkFields
    public final String getName() {
        return getCachedName();
    }
}
