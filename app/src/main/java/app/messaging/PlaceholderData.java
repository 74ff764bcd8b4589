/*
 * The encrypted-backup placeholder data that the native messaging core hands back for a
 * placeholder payload (its error code is read through a native getter), held as its type id and
 * the native holder.
 */
package app.messaging;

import com.mcftypeholder.McfTypeHolder;

public final class PlaceholderData {
    public final int typeId;
    public final McfTypeHolder holder;

    public PlaceholderData(int typeId, McfTypeHolder holder) {
        this.typeId = typeId;
        this.holder = holder;
    }
}
