/*
 * Zero-argument function returning a log line of the form SEND_MSG info type=<type>
 * trigger=<trigger>, built from the two constructor strings in that order.
 */
package app.messaging;

import kotlin.jvm.functions.Function0;

public final class SendMsgInfoMessage extends LambdaBase implements Function0 {
    public final String messageSendType;
    public final String messageSendTrigger;

    public SendMsgInfoMessage(String str, String str2) {
        super(0);
        this.messageSendType = str;
        this.messageSendTrigger = str2;
    }

    @Override
    public final Object invoke() {
        return Strings2.concatFourStrings("SEND_MSG info type=", this.messageSendType, " trigger=", this.messageSendTrigger);
    }
}
