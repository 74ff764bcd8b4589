/*
 * Handles a tap on a group audio call-to-action. It first logs the tap through the handler's call
 * logger, using the thread's primary id as a string. It then starts a group call for the
 * conversation only when self calling is not permitted. Finally it runs the seller call check with
 * the handler's context. Because logging comes first, a tap is logged even when no call starts.
 */
package app.messaging;

import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.xma.template.plugins.core.cta.rtc.groupaudio.GroupAudioRtcCtaHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class GroupAudioCtaCallback extends LambdaBase implements Function0 {
    public final GroupAudioRtcCtaHandler this$0;
    public final ThreadKey $threadKey;
    public final boolean $isSelfCallingPermitted;
    public final String $conversationId;
    public final boolean $isCurrentUserSeller;

    public GroupAudioCtaCallback(ThreadKey threadKey, GroupAudioRtcCtaHandler groupAudioRtcCtaHandler, String str, boolean z, boolean z2) {
        super(0);
        this.this$0 = groupAudioRtcCtaHandler;
        this.$threadKey = threadKey;
        this.$isSelfCallingPermitted = z;
        this.$conversationId = str;
        this.$isCurrentUserSeller = z2;
    }

    @Override
    public Object invoke() {
        ((CallLogger) ServiceLocator7.get(this.this$0.callLoggerProvider)).log(this.this$0.context, String.valueOf(this.$threadKey.primaryId));
        // A call starts only when isSelfCallingPermitted is false. When it is true, only the
        // logging and the seller check run.
        if (!this.$isSelfCallingPermitted) {
            GroupAudioRtcCtaHandler.startGroupCall(this.this$0, this.$conversationId, null, this.$isCurrentUserSeller);
        }
        // Runs whether or not a call was started, and after startGroupCall returns when one was.
        SellerCallChecker.check(this.this$0.context, this.$isCurrentUserSeller);
        return Unit.INSTANCE;
    }
}
