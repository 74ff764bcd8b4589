/*
 * Pairs an id child, built as IdHolderNode5 through getCachedTreeSecond, with a token string. It
 * mirrors the way OwnerHolder6 serves RangeNode6.
 */
package app.messaging;

public final class IdHolder16 extends GraphQlTree implements SourceLinkSource {
    public IdHolder16(int type, int[] data) {
        super(type, data, 0);
    }

    @Override
    public final IdentitySource getIdHolder() {
        return (IdentitySource) getCachedTreeSecond(IdHolderNode5.class, 1634342531);
    }

    @Override
    public final String getToken() {
        return readTokenString();
    }
}
