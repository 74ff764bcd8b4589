/*
 * The sync info that the native sequence manager hands back (a sequence id and a database id, read
 * through native getters), held as its type id and the native holder.
 */
package app.messaging;

import com.mcftypeholder.McfTypeHolder;

public final class SequenceSyncInfo {
    public final int typeId;
    public final McfTypeHolder holder;

    public SequenceSyncInfo(int typeId, McfTypeHolder holder) {
        this.typeId = typeId;
        this.holder = holder;
    }
}
