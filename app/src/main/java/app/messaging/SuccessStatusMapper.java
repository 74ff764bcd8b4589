/*
 * Maps a mailbox response to an OperationStatus: SUCCESS when it holds a value that passes
 * Preconditions2.isNotNull, and UNKNOWN for a null wrapper or a value that fails.
 */
package app.messaging;

import com.facebook.msys.mca.MailboxNullable;
import com.google.common.base.Function;

public final class SuccessStatusMapper implements Function<Object, Object> {
    public static final SuccessStatusMapper INSTANCE = new SuccessStatusMapper();

    @Override
    public Object apply(Object obj) {
        MailboxNullable mailboxNullable = (MailboxNullable) obj;
        if (mailboxNullable == null || !Preconditions2.isNotNull(mailboxNullable.value)) {
            return OperationStatus.UNKNOWN;
        }
        return OperationStatus.SUCCESS;
    }
}
