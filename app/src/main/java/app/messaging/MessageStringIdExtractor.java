/*
 * Returns a Message's messageId after verifying it is not null; a null Message fails earlier, on
 * the field read.
 */
package app.messaging;

import com.facebook.messaging.model.messages.Message;
import com.google.common.base.Function;

public final class MessageStringIdExtractor implements Function {
    public static final MessageStringIdExtractor INSTANCE = new MessageStringIdExtractor();

    @Override
    public final Object apply(Object obj) {
        String str = ((Message) obj).messageId;
        Preconditions2.verifyNotNull(str);
        return str;
    }
}
