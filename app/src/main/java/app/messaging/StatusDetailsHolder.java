/*
 * Mirrors RequestStatusHolder by reading the nested status, the status code and its presence check
 * under the same keys. The nested status is a StatusDetails here, and the interface is
 * CoverHolderTree.
 */
package app.messaging;

public final class StatusDetailsHolder extends BaseModelWithTree implements CoverHolderTree {
    @Override
    public final StampApi getStamp() {
        return (StampApi) getCachedNullableTree(-19951839, StatusDetails.class, -103325582);
    }

    public StatusDetailsHolder(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public final int getNumber() {
        return getIntValue(-2017242462);
    }

    @Override
    public final boolean hasNumber() {
        return hasFieldValue(-2017242462);
    }

    @Override
    public final String getId() {
        return getIdValue();
    }
}
