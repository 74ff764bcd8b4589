/*
 * Defers the start of a call. It captures a peer id, a thread summary, a video flag and a trigger
 * string, then on invoke passes them, boxed, to the startCall function of the given
 * CallActionHolder.
 */
package app.messaging;

import com.facebook.messaging.model.threads.ThreadSummary;

import kotlin.jvm.functions.Function0;

public final class PeerCallInvoker extends LambdaBase implements Function0 {
    public final CallActionHolder this$0;
    public final long $peerId;
    public final ThreadSummary $threadSummary;
    public final boolean $isVideo;
    public final String $trigger;

    public PeerCallInvoker(CallActionHolder holder, ThreadSummary threadSummary, String str, long j, boolean z) {
        super(0);
        this.this$0 = holder;
        this.$peerId = j;
        this.$threadSummary = threadSummary;
        this.$isVideo = z;
        this.$trigger = str;
    }

    @Override
    public Object invoke() {
        // startCall is read from the holder when invoke runs, not when this object is built. The
        // arguments go in this order: peer id, thread, video flag, trigger.
        return this.this$0.startCall.invoke(Long.valueOf(this.$peerId), this.$threadSummary, Boolean.valueOf(this.$isVideo), this.$trigger);
    }
}
