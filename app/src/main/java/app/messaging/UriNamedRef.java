/*
 * Describes a named entry for UriNamedBase with the same shape as NamedIdRecord: a UriRef2 source
 * read through getNonNullTree, a boolean under the key NamedIdRecord also uses, and the superclass
 * id and name. ItemCollectionAlt.getItems lists these.
 */
package app.messaging;

public final class UriNamedRef extends TreeWithGraphQL implements UriNamedBase {
    public UriNamedRef(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override // app.messaging.UriNamedBase
    public final UriRefBase getSource() {
        return (UriRefBase) super.getNonNullTree(UriRef2.class, -604007178);
    }

    @Override // app.messaging.UriNamedBase
    public final boolean isActive() {
        return super.getBooleanValue(977156827);
    }

    @Override // app.messaging.UriNamedBase
    public final String getId() {
        return super.getId();
    }

    @Override // app.messaging.UriNamedBase
    public final String getName() {
        return super.getName();
    }
}
