/*
 * On its accepted event, shows the public broadcast chat join NUX fragment through the fragment
 * manager obtained from the component controller. It passes along the logger entry point value
 * found in the thread preview params stored in the extras map. When no fragment manager is
 * available nothing is shown, and missing params or a missing entry point yield a null value
 * rather than an error.
 */
package app.messaging;

import android.content.Context;

import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.publicchats.broadcastchats.join.DiscoverablePublicBroadcastChatJoinNuxFragment;
import com.facebook.xapp.messaging.feature.threadpreview.params.ThreadPreviewParams;
import com.facebook.xapp.messaging.map.HeterogeneousMap;
import androidx.fragment.app.FragmentManager;

public final class DiscoverablePublicBroadcastChatJoinNuxEventHandler implements EventHandler4 {
    public final Context context;
    public final ThreadKey threadKey;
    public final CallController2 componentController;
    public final HeterogeneousMap extras;

    public DiscoverablePublicBroadcastChatJoinNuxEventHandler(Context context, ThreadKey threadKey, HeterogeneousMap heterogeneousMap, CallController2 componentController) {
        this.context = context;
        this.threadKey = threadKey;
        this.componentController = componentController;
        this.extras = heterogeneousMap;
    }

    @Override // X.EventHandler4
    public String getHandlerName() {
        return "DiscoverablePublicBroadcastChatJoinNuxEventHandler";
    }

    @Override // X.EventHandler4
    public void handleEvent(ComposerEvent3 composerEvent3, String str) {
        // AnimationFinisher.matchesEvent decides whether this event is accepted; a mismatch throws
        // instead of being ignored.
        if (!AnimationFinisher.matchesEvent(composerEvent3, str)) {
            throw MessagingUtils.internalEventError(str);
        }
        FragmentManager fragmentManager = this.componentController.getFragmentManager();
        // The fragment manager is fetched on every event, so a controller that currently has none
        // makes this event a silent no-op.
        if (fragmentManager != null) {
            ThreadPreviewParams threadPreviewParams = (ThreadPreviewParams) this.extras.get(ThreadPreviewParams.descriptor);
            LoggerEntryPoint loggerEntryPoint;
            String mValue;
            // Both the params and their entryPoint may be absent; in either case the fragment is
            // shown with a null value.
            if (threadPreviewParams != null && (loggerEntryPoint = threadPreviewParams.entryPoint) != null) {
                mValue = loggerEntryPoint.mValue;
            } else {
                mValue = null;
            }
            DiscoverablePublicBroadcastChatJoinNuxFragment.show(fragmentManager, mValue);
        }
    }
}
