/*
 * Shows a side chat full screen. Every time the view is created, the host toolbar is replaced with
 * a back-arrow toolbar that has no actions. Only on first creation is a SideChatFragment added,
 * built from the launch arguments: the thread key, the message id, and is_fullscreen set to true.
 */
package app.messaging;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.orca.sheul.R;
import kotlin.collections.EmptyList;

public final class DepSideChatFullscreenFragment extends ViewModelHolder4 {

    public DepSideChatFullscreenFragment() {}

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Preconditions2.checkNotNullArgument(view, 0);
        ScreenModel currentState = ProviderHelpers.getScreenState(screenStateValue);
        ToolbarModel toolbar = new ToolbarModel(IconType.ARROW_BACK,
                ColorToken.PRIMARY_TEXT, null, null, null, ContentAlignment.LEADING, null,
                IntConstants.INDEX_0, FunctionDispatcher.create(), 2132028943);
        // The toolbar is applied on every view creation, including after recreation, and before
        // super.onViewCreated runs.
        applyScreenState(ScreenModel.copyWithToolbar(currentState, toolbar, EmptyList.INSTANCE));
        super.onViewCreated(view, bundle);
        // After recreation the fragment manager restores the existing child, so adding another
        // here would put two side chats in the container.
        if (bundle == null) {
            SideChatArgs sideChatArgs = (SideChatArgs) getLaunchArgs();
            Fragment fragment = new SideChatFragment();
            ThreadKey threadKey = sideChatArgs.threadKey;
            long messageWithRangeId = sideChatArgs.messageId;
            // Fails if the launch arguments have no thread key, before any transaction starts.
            Preconditions2.checkNotNullArgument(threadKey, 0);
            Bundle bundle1 = CollectionFactory.newBundle();
            bundle1.putParcelable("thread_key", threadKey);
            bundle1.putLong(StringTable12.lookupString(588), messageWithRangeId);
            bundle1.putBoolean("is_fullscreen", true);
            fragment.setArguments(bundle1);
            PendingTransaction fragmentTransaction = RuntimeHelpers.beginTransaction(this);
            // Replace rather than add, so the container holds only this child.
            fragmentTransaction.replaceFragment(fragment, R.id.id_0x7f0b0bbc);
            fragmentTransaction.commitTransaction();
        }
    }

    public DepSideChatFullscreenFragment(int i) {}
}
