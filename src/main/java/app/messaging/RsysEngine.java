/*
 * A view that OrcaRsysSdk implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

import app.messaging.CallIntentRequest;
import app.messaging.SdkListener;
import app.messaging.StartCallRequest;
import com.facebook.rsys.audiomodule.gen.AudioModule;
import com.facebook.rsys.transport.gen.SignalingMessage;
import kotlin.coroutines.Continuation;

public interface RsysEngine {
    AudioModule getAudioModule();

    void sendSignalingMessage(SignalingMessage message);

    void setListener(SdkListener listener);

    String createOutgoingCallIntent(CallIntentRequest request);

    Object startCall(StartCallRequest request, Continuation continuation);
}
