/*
 * Zero-argument function returning a log line of the form SEND_MSG tag=<tag> msgId=<id>.
 */
package app.messaging;

import kotlin.jvm.functions.Function0;

public final class SendMsgTagMessage extends LambdaBase implements Function0 {
    public final String messageId;
    public final String tag;

    /**
     * The first argument is the tag and the second the message id.
     */
    public SendMsgTagMessage(String str, String str2) {
        super(0);
        this.tag = str;
        this.messageId = str2;
    }

    @Override
    public final Object invoke() {
        return Strings2.concatFourStrings("SEND_MSG tag=", this.tag, " msgId=", this.messageId);
    }
}
