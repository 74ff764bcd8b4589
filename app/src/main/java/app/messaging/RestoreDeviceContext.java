/*
 * The device context that the native encrypted-backup restore hands back, held as its type id and
 * the native holder.
 */
package app.messaging;

import com.mcftypeholder.McfTypeHolder;

public final class RestoreDeviceContext {
    public final int typeId;
    public final McfTypeHolder holder;

    public RestoreDeviceContext(int typeId, McfTypeHolder holder) {
        this.typeId = typeId;
        this.holder = holder;
    }
}
