/*
 * Implements a callback that, once given a timestamp, sends a notification for the captured thread
 * and notification message id, using the captured message's text, through
 * ThrottledTask.sendNotification.
 */
package app.messaging;

import com.facebook.messaging.model.messages.Message;
import com.facebook.messaging.model.threadkey.ThreadKey;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NotificationMessageFunction extends LambdaBase implements Function1 {
    public final ThrottledTask this$0;
    public final ThreadKey $threadKey;
    public final String $notificationMessageId;
    public final Message $message;

    public NotificationMessageFunction(ThrottledTask tmp0_this_, Message message, ThreadKey threadKey, String notificationMessageId) {
        super(1);
        this.this$0 = tmp0_this_;
        this.$threadKey = threadKey;
        this.$notificationMessageId = notificationMessageId;
        this.$message = message;
    }

    @Override
    public Object invoke(Object value) {
        Number timestampMs = (Number) value;
        // A null timestamp sends nothing. Any Number is converted to long before sending, so, for
        // example, an Integer 1500 becomes 1500L.
        if (timestampMs != null) {
            ThrottledTask.sendNotification(this.this$0, this.$threadKey, this.$notificationMessageId, LambdaUtils.toLong(timestampMs), this.$message.text);
        }
        return Unit.INSTANCE;
    }
}
