/*
 * A slot's detail: the nested node that holds its sync cursor. The tree view (SyncCursorHolder)
 * names the getter getSyncCursor and the element wrapper (Slot) getDetail, for the same field;
 * each answers for the other.
 */
package app.messaging;

public interface SlotApi {
    default DetailApi getDetail() {
        return getSyncCursor();
    }

    default DetailApi getSyncCursor() {
        return getDetail();
    }
}
