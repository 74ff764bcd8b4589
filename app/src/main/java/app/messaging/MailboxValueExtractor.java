/*
 * Unwraps a MailboxNullable to the value it holds. It returns null both for a null wrapper and for
 * a wrapper holding null, so callers cannot tell the two apart.
 */
package app.messaging;

import com.facebook.msys.mca.MailboxNullable;
import com.google.common.base.Function;

public final class MailboxValueExtractor implements Function<Object, Object> {
    public static final MailboxValueExtractor INSTANCE = new MailboxValueExtractor();

    @Override
    public Object apply(Object obj) {
        MailboxNullable mailboxNullable = (MailboxNullable) obj;
        if (mailboxNullable != null) {
            return mailboxNullable.value;
        }
        return null;
    }
}
