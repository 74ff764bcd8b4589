/*
 * Pairs an id child, built as IdNode25 through getCachedTreeSecond, with a token string.
 * RangeNode6.getRange returns this holder.
 */
package app.messaging;

public final class OwnerHolder6 extends GraphQlTree implements TargetRefSource {
    public OwnerHolder6(int type, int[] data) {
        super(type, data, 0);
    }

    @Override
    public final IdSource2 getIdNode() {
        return (IdSource2) getCachedTreeSecond(IdNode25.class, 684726927);
    }

    @Override
    public final String getToken() {
        return readTokenString();
    }
}
