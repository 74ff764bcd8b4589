/*
 * Reports whether a mailbox holds a number greater than zero. For example, 3 gives true, while 0,
 * a negative value, a null value or a null mailbox all give false.
 */
package app.messaging;

import com.facebook.msys.mca.MailboxNullable;
import com.google.common.base.Function;

public final class PositiveLongMapper implements Function<Object, Object> {
    public static final PositiveLongMapper INSTANCE = new PositiveLongMapper();

    @Override
    public Object apply(Object obj) {
        MailboxNullable mailboxNullable = (MailboxNullable) obj;
        boolean z = false;
        if (mailboxNullable != null) {
            Number value = (Number) mailboxNullable.value;
            if (value != null && value.longValue() > 0) {
                z = true;
            }
        }
        return Boolean.valueOf(z);
    }
}
