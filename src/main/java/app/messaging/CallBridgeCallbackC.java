/*
 * Forwards codec avatar requests from the call engine to the bridge's current codecAvatarProxy and
 * drops them when that proxy is null. Both methods require a non-null call ID.
 */
package app.messaging;

import com.facebook.messaging.wearable.warp.callengine.RsysBridge;
import com.meta.wearable.comms.calling.hera.engine.codecavatar.CodecAvatarDisableReason;
import com.meta.wearable.comms.calling.hera.engine.codecavatar.FeatureCodecAvatarProxy;

public final class CallBridgeCallbackC extends FeatureCodecAvatarProxy {
    public final RsysBridge bridge;

    public CallBridgeCallbackC(RsysBridge rsysBridge) {
        super(0);
        this.bridge = rsysBridge;
    }

    /**
     * Passes the call ID and flag through unchanged. The proxy is re-read on each call, so a proxy
     * set or cleared later takes effect at once.
     */
    @Override
    public void requestSelfAvatarLiveWindow(String str, boolean z) {
        Preconditions2.checkParamNotNull(str);
        FeatureCodecAvatarProxy featureCodecAvatarProxy = this.bridge.codecAvatarProxy;
        if (featureCodecAvatarProxy != null) {
            featureCodecAvatarProxy.requestSelfAvatarLiveWindow(str, z);
        }
    }

    @Override
    public void setCodecAvatarOn(String str, boolean z, boolean z2, CodecAvatarDisableReason codecAvatarDisableReason) {
        Preconditions2.checkParamNotNull(str);
        FeatureCodecAvatarProxy featureCodecAvatarProxy = this.bridge.codecAvatarProxy;
        if (featureCodecAvatarProxy != null) {
            featureCodecAvatarProxy.setCodecAvatarOn(str, z, z2, codecAvatarDisableReason);
        }
    }
}
