/*
 * A sequence sync that the native sequence manager hands back, held as its type id and the native
 * holder.
 */
package app.messaging;

import com.mcftypeholder.McfTypeHolder;

public final class SequenceSync {
    public final int typeId;
    public final McfTypeHolder holder;

    public SequenceSync(int typeId, McfTypeHolder holder) {
        this.typeId = typeId;
        this.holder = holder;
    }
}
