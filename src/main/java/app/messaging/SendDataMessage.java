/*
 * Call operation that sends a stored WebRTC data message through the active call of an Rsys
 * engine. A nonzero kind uses the transacted send and zero uses the plain send. Either path
 * returns a failed future with CallIsNotValidException when no call is active.
 */
package app.messaging;

import com.facebook.webrtc.exceptions.CallIsNotValidException;
import com.facebook.webrtc.models.FbWebrtcDataMessage;
import com.google.common.util.concurrent.ListenableFuture;

public final class SendDataMessage implements CallOperation {
    public final Object message;
    public final int kind;

    public SendDataMessage(FbWebrtcDataMessage message, int kind) {
        this.kind = kind;
        this.message = message;
    }

    @Override
    public ListenableFuture invoke(Object input) {
        // The two branches differ only in the send method used and the warning text.
        if (this.kind != 0) {
            RtcEngine rtcEngine = (RtcEngine) input;
            FbWebrtcDataMessage message = (FbWebrtcDataMessage) this.message;
            // The input must be an RsysRtcEngine; any other RtcEngine throws ClassCastException
            // here.
            ActiveCall activeCall = ((RsysRtcEngine)rtcEngine).activeCall;
            if (activeCall == null) {
                Logger4.warn("RsysRtcEngine", "Cannot send transacted data message without active call");
                return new FailedFuture(new CallIsNotValidException(0));
            }
            activeCall.sendTransactedDataMessage(message);
        } else {
            RtcEngine rtcEngine = (RtcEngine) input;
            FbWebrtcDataMessage message = (FbWebrtcDataMessage) this.message;
            ActiveCall activeCall = ((RsysRtcEngine)rtcEngine).activeCall;
            if (activeCall == null) {
                Logger4.warn("RsysRtcEngine", "Cannot send data message without active call");
                return new FailedFuture(new CallIsNotValidException(0));
            }
            activeCall.sendDataMessage(message);
        }
        // Reached only after a send, so the completed result means the message was handed to the
        // active call.
        return BooleanValue.DONE;
    }
}
