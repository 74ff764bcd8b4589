/*
 * Resumes one of four suspend calls chosen by kind: a selection-gesture routine, a chat client
 * connect, a conversation refresh or a file load. The one-argument constructor fixes kind 0 and
 * leaves this$0 unset, and that branch then uses this$0 to hold the resumed value rather than a
 * receiver. The three-argument constructor supplies the receiver for the other kinds. Each branch
 * flags the resume in label's sign bit before re-entering its call.
 */
package app.messaging;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import androidx.compose.foundation.text.selection.SelectionGesturesKt;

import com.meta.hatch.ui.chat.client.HatchChatClient;
import com.meta.hatch.ui.chat.client.HatchConversationRepository;
import com.meta.hatch.ui.fileviewer.data.HatchFileRepository;

public final class ChatClientFileContinuation extends ContinuationImpl {
    public Object L$0;
    public Object L$1;
    public int label;
    public long J$0;
    public Object result;
    // Selects which suspend call this continuation resumes.
    public final int kind;
    // Receiver for kinds 1-3; holds the resumed result for kind 0.
    public Object this$0;

    public ChatClientFileContinuation(SuspendContinuation continuation) {
        super(continuation);
        kind = 0;
    }

    public ChatClientFileContinuation(Object object, SuspendContinuation continuation, int n2) {
        super(continuation);
        kind = n2;
        this.this$0 = object;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        switch (kind) {
            case 0: {
                // Kind 0 has no receiver, so the resumed value goes into this$0 and result is left
                // untouched.
                this.this$0 = object;
                label |= Integer.MIN_VALUE;
                return SelectionGesturesKt.A02(null, null, null, this, 0);
            } 
            case 1: {
                result = object;
                label |= Integer.MIN_VALUE;
                return ((HatchChatClient)this.this$0).connect(this);
            } 
            case 2: {
                result = object;
                label |= Integer.MIN_VALUE;
                return HatchConversationRepository.refreshConversation((HatchConversationRepository)this.this$0, null, this, null, 0L);
            } 
            // Any kind other than 0, 1 or 2 loads a file, so this$0 must be a HatchFileRepository.
            default: {
                result = object;
                label |= Integer.MIN_VALUE;
                Object object12 = ((HatchFileRepository)this.this$0).loadFile(null, null, this, 0L);
                // A suspension marker is returned as it is; only a completed load is passed to
                // ResultWrapper.wrap.
                if (object12 == CoroutineSingletons.COROUTINE_SUSPENDED) return object12;
                return ResultWrapper.wrap(object12);
            } 
        }
    }
}
