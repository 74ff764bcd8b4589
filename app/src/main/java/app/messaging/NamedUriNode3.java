/*
 * Same layout as NamedLinkNode3: a keyless id and name, plus a link child built by the keyless
 * link-tree getter, here as UriLinkNodeC.
 */
package app.messaging;

public final class NamedUriNode3 extends TreeWithGraphQL implements NamedUriFields {
    public NamedUriNode3(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override // app.messaging.NamedUriFields
    public final UriLinkFields getUriLink() {
        return (UriLinkFields) getLinkTree(UriLinkNodeC.class, 1282433324);
    }

    @Override // app.messaging.NamedUriFields
    public final String getId() {
        return getCachedId();
    }

    @Override // app.messaging.NamedUriFields
    public final String getName() {
        return getCachedName();
    }
}
