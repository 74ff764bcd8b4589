/*
 * Resumes the message gesture dispatch after a suspension: it saves the resumed value, sets
 * label's sign bit while keeping its low bits, and re-enters dispatchGesture with itself. It has
 * no kind or receiver, so an instance serves only that one call.
 */
package app.messaging;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.meta.hatch.ui.chat.view.HatchMessageGesturesKt;

public final class MessageGesturesContinuation extends ContinuationImpl {
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public int I$0;
    public int label;
    public long J$0;
    public float F$0;
    public float F$1;
    public float F$2;
    public float F$3;
    public Object result;

    public MessageGesturesContinuation(SuspendContinuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        result = object;
        label |= Integer.MIN_VALUE;
        return HatchMessageGesturesKt.dispatchGesture(null, this, 0.0f, 0.0f);
    }
}
