/*
 * Handles a callback result in one of two modes chosen by type. Type 0 resets the runner in holder
 * and passes the result to the optional Function1 in state. Any other type treats the result as an
 * ActivityResult on the main thread. If the result answers the pending send with the same request
 * id, the pending send is cleared, and on success a send event with the pending text, or its
 * fallback, goes to the target; with no target, the reason is stored on the flow state instead.
 */
package app.messaging;

import androidx.activity.result.ActivityResult;

import com.facebook.xapp.messaging.composer.send.event.SendMessageEvent;

import kotlin.jvm.functions.Function1;

public final class SendResultConsumer implements ResultCallback6 {
    public final int type;
    public final Object holder;
    public final Object state;

    public SendResultConsumer(Object obj, Object obj2, int i) {
        this.type = i;
        this.holder = obj;
        this.state = obj2;
    }

    @Override // X.ResultCallback6
    public void onResult(Object subscription) {
        if (this.type != 0) {
            ActivityResult activityResult = (ActivityResult) subscription;
            Preconditions2.checkNotNullAt(activityResult, 0);
            SendFlowState flowState = (SendFlowState) this.state;
            String requestId = ((LongStringQuintHolder) this.holder).requestId;
            // Must run on the main thread; otherwise it throws before reading or changing the flow
            // state.
            if (!ThreadChecks.isMainThread()) {
                throw CoroutineErrors.mainThreadError();
            }
            LongStringQuintHolder pendingSend = SendFlowState.getPending(flowState);
            // A result for a different request, or one that arrives after the pending send was
            // cleared, is ignored.
            if (pendingSend != null && Preconditions2.areEqual(pendingSend.requestId, requestId)) {
                // The pending send is cleared and reset before the result code is checked, so a
                // failed result also ends it.
                SendFlowState.clearPending(null, flowState);
                SendFlowState.reset(flowState);
                // Success means the result code equals -1, the value of Activity.RESULT_OK.
                boolean isOk = CollectionUtils2.isOk(activityResult.getResultCode(), -1);
                String fallbackText = pendingSend.fallbackText;
                String text = pendingSend.text;
                if (isOk) {
                    // Null or blank text falls back to fallbackText. If both are null or blank,
                    // nothing is sent, although the pending send is already cleared.
                    if (text == null || StringUtils.isBlank(text)) {
                        if (fallbackText == null || StringUtils.isBlank(fallbackText)) {
                            return;
                        }
                        text = fallbackText;
                    }
                    HotLikeSendReason reason = new HotLikeSendReason(0);
                    reason.text = text;
                    EmojiTarget target = flowState.target;
                    if (target != null) {
                        target.emit(SendMessageEvent.createWithDefaults(reason, "unknown"));
                        return;
                    }
                    // With no target yet, the reason is kept on the flow state instead of being
                    // sent.
                    flowState.pendingReason = reason;
                }
            }
        } else {
            ((Runner) this.holder).reset();
            Function1 function1 = (Function1) this.state;
            // A null Function1 means the result is dropped after the reset.
            if (function1 != null) {
                function1.invoke(subscription);
                return;
            }
        }
    }
}
