/*
 * Deferred action that reports a reply through two callbacks held by the factory. The message
 * callback receives the message id and AI product first; the result callback then receives the
 * reply result's value and the sender name. Returns Unit.
 */
package app.messaging;

import dalvik.annotation.optimization.NeverInline;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ReplyNotificationAction extends Lambda implements Function0 {
    public final CredentialStoreFactory this$0;
    public final String $messageId;
    public final String $aiProduct;
    public final ReplyResult $result;
    public final String $senderName;

    @NeverInline
    public ReplyNotificationAction(CredentialStoreFactory factory, ReplyResult replyResult, String str, String str2, String str3) {
        this.this$0 = factory;
        this.$messageId = str;
        this.$aiProduct = str2;
        this.$result = replyResult;
        this.$senderName = str3;
        super(0);
    }

    @Override
    public final Object invoke() {
        String str = this.$messageId;
        String str2 = this.$aiProduct;

        this.this$0.messageCallback.invoke(str, str2);
        this.this$0.resultCallback.invoke(this.$result.value, this.$senderName);
        return Unit.INSTANCE;
    }
}
