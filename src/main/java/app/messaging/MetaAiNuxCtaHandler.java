/*
 * When bound to a MetaAiNuxBinding, shows a feature NUX bottom sheet in the host fragment's parent
 * fragment manager.
 */
package app.messaging;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.facebook.messaging.aibot.nux.MetaAiMessageSharingFeatureNuxFragment;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.mig.bottomsheet.MigBottomSheetDialogFragment;

public final class MetaAiNuxCtaHandler implements ContextCallback {
    public BaseFragment4 fragment;
    public ThreadKey threadKey;

    @Override
    public void onContextReady(Context context, Binding binding) {
        Preconditions2.requireNotNull(binding);
        if (binding instanceof MetaAiNuxBinding) {
            FragmentManager parentFragmentManager = this.fragment.getParentFragmentManager();
            // Looking up the tag first keeps a second copy from being added while one with this
            // tag already exists.
            if (parentFragmentManager.findFragmentByTag("MetaAiFeatureNuxFragment") == null) {
                MigBottomSheetCompanion bottomSheetConfig = MigBottomSheetDialogFragment.companion;
                // Uses the THREAD surface, default NuxOptions, the stored thread key and the
                // learn-more summary mode, and shows under the same tag that the lookup above
                // checks.
                MetaAiMessageSharingFeatureNuxFragment.newInstance(AgentSurface.THREAD, new NuxOptions(), this.threadKey, ThreadSummaryMode.META_AI_AS_PARTICIPANT_LEARN_MORE).show(parentFragmentManager, "MetaAiFeatureNuxFragment");
            }
        }
    }
}
