/*
 * Returns, boxed, whether a message passes the renderable eligibility check. The answer is false
 * unless the feature is enabled for the session and the thread's cached flag is not true. In that
 * case the answer comes from the eligibility checker, called with the captured capabilities, the
 * message and the wrapper's controller.
 */
package app.messaging;

import com.facebook.xapp.messaging.capability.vector.Capabilities;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RenderableMessageCheck extends Lambda implements Function0 {
    public final SessionHolder2 this$0;
    public final MessageThreadInfo $message;
    public final int $messageIndex;
    public final List $allRenderableMessages;
    public final Capabilities $capabilities;

    public RenderableMessageCheck(Capabilities c, MessageThreadInfo messageThreadInfo, SessionHolder2 wrapper, List list, int i) {
        this.this$0 = wrapper;
        this.$message = messageThreadInfo;
        this.$messageIndex = i;
        this.$allRenderableMessages = list;
        this.$capabilities = c;
        super(0);
    }

    @Override 
    public final Object invoke() {
        boolean z = false;
        if (ResultWrapper5.isEnabled(((SessionState) this.this$0.controller).session)) {
            SessionState state = (SessionState)this.this$0.controller;
            ThreadFlagCache store = state.flagCache;
            // The flag cache is keyed by the thread key id as a string; for example, id 42 looks
            // up "42".
            String valueOf = String.valueOf(state.threadKey.id);
            boolean z2 = true;

            // Only when the cached flag does not count as true does the checker run; a true flag
            // leaves the result false without a check.
            if (!TraceUtils.isTrueEquals(store.flags.get(valueOf))) {
                SessionHolder2 holder = this.this$0;
                MessageEligibilityChecker checker = holder.eligibilityChecker;
                MessageThreadInfo mes = this.$message;

                if (!checker.isEligible(this.$capabilities, mes, holder.controller, false)) {
                    z2 = false;
                }
                z = z2;
            }
        }
        return z;
    }
}
