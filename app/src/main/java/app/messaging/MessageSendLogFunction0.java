/*
 * Produces one log line when invoked: the message id, send type and send trigger captured by the
 * constructor are joined in that order, each after its own label, into a "SEND_EXP start" entry.
 */
package app.messaging;

import kotlin.jvm.functions.Function0;

public final class MessageSendLogFunction0 extends LambdaBase implements Function0 {
    public final String $messageId;
    public final String $messageSendType;
    public final String $messageSendTrigger;

    public MessageSendLogFunction0(String str, String str2, String str3) {
        super(0);
        this.$messageId = str;
        this.$messageSendType = str2;
        this.$messageSendTrigger = str3;
    }

    @Override
    public Object invoke() {
        String messageId = this.$messageId;
        String messageSendType = this.$messageSendType;
        String messageSendTrigger = this.$messageSendTrigger;
        // The label before the send type comes from a string table lookup, not a literal, and each
        // captured value is read once into a local before the join.
        return StringConcat.concatAll("SEND_EXP start msgId=", messageId, StringTable.lookupString(161), messageSendType, " trigger=", messageSendTrigger);
    }
}
