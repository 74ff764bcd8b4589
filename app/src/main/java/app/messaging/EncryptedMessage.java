/*
 * An encrypted message that the native encrypted-backup core creates, held as its type id and the
 * native holder.
 */
package app.messaging;

import com.mcftypeholder.McfTypeHolder;

public final class EncryptedMessage {
    public final int typeId;
    public final McfTypeHolder holder;

    public EncryptedMessage(int typeId, McfTypeHolder holder) {
        this.typeId = typeId;
        this.holder = holder;
    }
}
