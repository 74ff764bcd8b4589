/*
 * Resumes one of five suspend calls through a single continuation type, picked by tag.
 * invokeSuspend records the value it is resumed with, sets the high bit of resumeFlags, and calls
 * the chosen function again with itself as the continuation. Tag 0 re-enters the logger's
 * logStart, 1 logStep, 2 emitThemeColors and 3 resolveMessageId; any other tag goes to
 * scrollToBottom. The spilled fields are not touched here and stay with the object between
 * suspensions.
 */
package app.messaging;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.meta.hatch.activation.HatchActivationQplLogger;
import com.meta.hatch.ui.chat.client.HatchChatClient$themeColorsPersistence$1$1;
import com.meta.hatch.ui.chat.view.HatchChatViewModel;
import com.meta.hatch.ui.chat.view.HatchConversationViewportKt;

public final class ActivationLogSuspendState extends ContinuationImpl {
    /**
     * For tags 0 to 3, the object whose method is resumed. For any other tag it holds the resumed
     * value instead.
     */
    public Object receiver;
    public Object resumeValue;
    // Selects which suspend call this continuation belongs to.
    public final int tag;
    public int spilledInt0;
    // Label of the suspended call; the sign bit marks a resumption.
    public int resumeFlags;
    public Object spilledLocal0;
    public Object spilledLocal1;
    public Object spilledLocal2;

    public ActivationLogSuspendState(Object obj, Continuation continuation, int i) {
        super(continuation);
        this.tag = i;
        this.receiver = obj;
    }

    /**
     * Tag 4 selects the scrollToBottom branch, which takes no receiver and fills this field on
     * resumption.
     */
    public ActivationLogSuspendState(Continuation continuation) {
        super(continuation);
        this.tag = 4;
    }

    @Override // ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        int i = this.tag;
        if (i != 0) {
            if (i == 1) {
                this.resumeValue = obj;
                // OR-ing in Integer.MIN_VALUE sets bit 31 and keeps the label bits, so label 2
                // becomes 0x80000002.
                this.resumeFlags |= Integer.MIN_VALUE;
                return ((HatchActivationQplLogger) this.receiver).logStep(null, null, this, null);
            } else if (i == 2) {
                this.resumeValue = obj;
                this.resumeFlags |= Integer.MIN_VALUE;
                return ((HatchChatClient$themeColorsPersistence$1$1) this.receiver).emitThemeColors(null, this);
            } else if (i == 3) {
                this.resumeValue = obj;
                this.resumeFlags |= Integer.MIN_VALUE;
                return HatchChatViewModel.resolveMessageId((HatchChatViewModel) this.receiver, null, this);
            } else {
                this.receiver = obj;
                this.resumeFlags |= Integer.MIN_VALUE;
                return HatchConversationViewportKt.scrollToBottom(null, this);
            }
        } else {
            this.resumeValue = obj;
            this.resumeFlags |= Integer.MIN_VALUE;
            return ((HatchActivationQplLogger) this.receiver).logStart(null, this, null);
        }
    }
}
