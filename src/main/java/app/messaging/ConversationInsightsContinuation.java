/*
 * Resumes either an AI bot insights load (kind 0) or a conversation history load (any other kind)
 * after a suspension. invokeSuspend saves the resumed value in result and sets label's sign bit
 * while keeping its lower state bits. It then re-enters the chosen call on this$0 with itself as
 * the continuation.
 */
package app.messaging;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.facebook.messaging.aibot.botpicker.ugcbot.insights.ugcinsightsfragment.AiBotInsightsService;
import com.meta.hatch.ui.chat.client.HatchConversationRepository;

public final class ConversationInsightsContinuation extends ContinuationImpl {
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public Object L$3;
    public Object L$4;
    public int label;
    public int I$0;
    public int I$1;
    public int I$2;
    public Object result;
    public final Object this$0;
    // Selects which suspend call this continuation resumes.
    public final int kind;

    public ConversationInsightsContinuation(Object object, SuspendContinuation continuation, int n2) {
        super(continuation);
        kind = n2;
        this.this$0 = object;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        int n2 = kind;
        Object object2 = this.this$0;
        result = object;
        label |= Integer.MIN_VALUE;
        switch (n2) {
            case 0: {
                return ((AiBotInsightsService)object2).loadInsights(null, null, null, this, 0, 0);
            } 
            default: 
        }
        // Every kind except 0 reaches this line, so a non-zero kind needs a
        // HatchConversationRepository receiver or the cast throws.
        return HatchConversationRepository.loadHistory((HatchConversationRepository)object2, null, this);
    }
}
