/*
 * Exposes ScreenShareUtils.screenSharingPeers as one shared one-argument Kotlin function that maps
 * a ScreenShareModel to its set of screen-sharing peers. When the model has no peer states, or the
 * states hold no set, it falls back to a set from CollectionFactory.newHashSet.
 */
package app.messaging;

import com.facebook.rsys.screenshare.gen.PeerScreenShareStates;
import com.facebook.rsys.screenshare.gen.ScreenShareModel;

import java.util.HashSet;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ScreenSharingPeersFunction extends FunctionReferenceImpl implements Function1 {
    public static final ScreenSharingPeersFunction INSTANCE = new ScreenSharingPeersFunction();

    public ScreenSharingPeersFunction() {
        super(1, ScreenShareUtils.class, "screenSharingPeers",
                "screenSharingPeers(Lcom/facebook/rsys/screenshare/gen/ScreenShareModel;)Ljava/util/HashSet;", 1);
    }

    @Override
    public Object invoke(Object value) {
        ScreenShareModel model = (ScreenShareModel) value;
        Preconditions2.checkNotNull(model);
        PeerScreenShareStates peerStates = model.peerStates;
        HashSet screenSharingPeers;
        if (peerStates != null) {
            screenSharingPeers = peerStates.screenSharingPeers;
            if (screenSharingPeers != null) {
                // The model's own set is returned rather than a copy, so a caller that mutates the
                // result also changes the model's peer states.
                return screenSharingPeers;
            }
        }
        screenSharingPeers = CollectionFactory.newHashSet();
        return screenSharingPeers;
    }
}
