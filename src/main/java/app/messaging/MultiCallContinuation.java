/*
 * Lets a single continuation class resume suspending calls on four unrelated host types. The kind
 * chosen at construction picks the method and the type that owner is cast to. Each resumption
 * stores the incoming result, marks the label with the sign bit and re-enters the chosen method
 * with this continuation, so the spilled fields are read back there.
 */
package app.messaging;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.facebook.messaging.wearable.warp.plugins.host.impl.WarpMessengerPluginImplementation;
import com.facebook.wearable.common.comms.rtc.hera.video.mixer.RawVideoMixer;
import com.meta.wearable.acdc.common.binderclient.BinderClient;
import com.meta.wearable.warp.core.api.transport.acdc.Transport;
import kotlin.coroutines.Continuation;

/**
 * Shared continuation that resumes one of four suspending methods on
 * different hosts, selected by an int "kind" tag.
 */
public final class MultiCallContinuation extends ContinuationImpl {

    /** Spilled int local. */
    public int spillInt;

    /** Resume label; the sign bit marks a re-entry. */
    public int spillIndex;

    /** Spilled object local. */
    public Object savedValue;

    /** Resolved result once the suspension completes. */
    public Object result;

    /**
     * The "which variant am I" index:
     * 0 = WarpMessengerPluginImplementation,
     * 1 = RawVideoMixer,
     * 2 = BinderClient,
     * otherwise Transport.
     */
    public final int kind;

    /** Host object the suspend method was called on (type varies by kind). */
    public final Object owner;

    public MultiCallContinuation(Object host, Continuation completion, int selector) {
        super(completion);
        kind = selector;
        owner = host;
    }

    @Override
    public final Object invokeSuspend(Object stashed) {
        int kind = this.kind;
        this.result = stashed;
        // Here spillIndex is the resume label; for example, 3 becomes -2147483645 once the sign
        // bit is set.
        spillIndex |= Integer.MIN_VALUE;
        Object owner = this.owner;
        // Only 0, 1 and 2 have their own branches. Any other value, such as 3 or -1, reaches the
        // default branch, and an owner of the wrong type throws ClassCastException at the cast.
        return switch (kind) {
            case 0 -> ((WarpMessengerPluginImplementation) owner).handleRequest(this);
            // The mixer call is re-entered with 0 as its first argument on every resumption.
            case 1 -> ((RawVideoMixer) owner).mixFrames(0, this);
            case 2 -> ((BinderClient) owner).call(this);
            default -> ((Transport) owner).send(this);
        };
    }
}
