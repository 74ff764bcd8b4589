/*
 * Holds a sync cursor, read as a SyncCursor nested tree and returned as DetailApi.
 */
package app.messaging;

public final class SyncCursorHolder extends BaseModelWithTree implements SlotApi {
    @Override
    public DetailApi getSyncCursor() {
        return (DetailApi) getCachedNullableTree(-293463443, SyncCursor.class, -1307016440);
    }

    public SyncCursorHolder(int i, int[] iArr) {
        super(i, iArr);
    }
}
