/*
 * Builds the list of six call feature holders in a fixed order: audio module, connect funnel, Meta
 * AI voice state, call info, app state and video input. The inputs are checked and a service is
 * required first, then each factory result is checked as it is stored in its slot.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.rsys.appdrivenaudio.gen.AudioStateManagerProxy;
import com.facebook.rsys.appstate.gen.AppstateFeatureFactory$CProxy;
import com.facebook.rsys.audiomodule.gen.AudioModule;
import com.facebook.rsys.audiomodule.gen.AudioModuleFeatureFactory$CProxy;
import com.facebook.rsys.base.gen.FeatureHolder;
import com.facebook.rsys.callinfo.gen.CallInfoFeatureFactory$CProxy;
import com.facebook.rsys.callinfo.gen.CallInfoStore;
import com.facebook.rsys.connectfunnel.gen.ConnectFunnelFeatureFactory$CProxy;
import com.facebook.rsys.metaaivoicestate.feature.gen.MetaAiVoiceStateFeatureFactory$CProxy;
import com.facebook.rsys.metaaivoicestate.gen.MetaAiVoiceStateProxy;
import com.facebook.rsys.videoinput.feature.gen.VideoInputFeatureFactory$CProxy;

import java.util.ArrayList;

public abstract class FeatureHolders {
    
    public static final ArrayList createFeatures(FbUserSession sessionViewModel, AudioStateManagerProxy audioStateManagerProxy, AudioModule audioModule, CallInfoStore callInfoStore, MetaAiVoiceStateProxy metaAiVoiceStateProxy) {
        FeatureHolder[] featureHolderArr = new FeatureHolder[6];
        // The audio feature receives this flag, computed from the session and the audio module.
        boolean enabled = RuntimeHelpers.isEnabled(sessionViewModel, audioModule);
        Preconditions2.checkIndex(metaAiVoiceStateProxy, 3);
        Preconditions2.checkIndex(callInfoStore, 4);
        // Its return value is not kept.
        ServiceLocator5.requireService(230106);
        // The connect funnel config is built from the session alone.
        ConnectFunnelConfig connectFunnelConfig = new ConnectFunnelConfig(sessionViewModel);
        // Each slot is assigned inside Preconditions2.checkNotNullValue, which receives the stored
        // factory result.
        Preconditions2.checkNotNullValue(featureHolderArr[0] = AudioModuleFeatureFactory$CProxy.create(audioModule, audioStateManagerProxy, enabled));
        Preconditions2.checkNotNullValue(featureHolderArr[1] = ConnectFunnelFeatureFactory$CProxy.create(connectFunnelConfig, false));
        Preconditions2.checkNotNullValue(featureHolderArr[2] = MetaAiVoiceStateFeatureFactory$CProxy.create(metaAiVoiceStateProxy, null, null, null));
        Preconditions2.checkNotNullValue(featureHolderArr[3] = CallInfoFeatureFactory$CProxy.create(callInfoStore));
        Preconditions2.checkNotNullValue(featureHolderArr[4] = AppstateFeatureFactory$CProxy.create());
        Preconditions2.checkNotNullValue(featureHolderArr[5] = VideoInputFeatureFactory$CProxy.create());
        // The six-slot array is handed to IterationGuard.listOf to form the returned list.
        return IterationGuard.listOf(featureHolderArr);
    }
}
