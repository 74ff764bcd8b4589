/*
 * Audio callbacks for the call engine, backed by RsysBridge. Mic changes are posted to the
 * bridge's executor, so the caller returns before the change is applied, and the call ID argument
 * is ignored.
 */
package app.messaging;

import com.facebook.messaging.wearable.warp.callengine.RsysBridge;
import com.meta.wearable.comms.calling.hera.engine.audio.FeatureAudioProxy;

public final class CallBridgeCallbackB extends FeatureAudioProxy {
    public final RsysBridge bridge;

    public CallBridgeCallbackB(RsysBridge rsysBridge) {
        super(0);
        this.bridge = rsysBridge;
    }

    @Override
    public void requestA2dpProfileSwitch(String str) {
    }

    @Override
    public void setMicOn2(String str, boolean z) {
        RsysBridge rsysBridge = this.bridge;
        ServiceLocator7.resolveExecutor(rsysBridge.executorHolder).execute(new PsP(rsysBridge, z));
    }
}
