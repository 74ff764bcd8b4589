/*
 * Launcher for the PSI flow, backed by a MetaAIPsiViewModel whose query state lists conversations.
 * Once the data is ready, it routes to a single result screen when exactly one conversation exists
 * and to a conversation list otherwise. If the data is not ready when the view is created, it
 * shows a loading fragment and launches a suspend task in the lifecycle scope. routeAfterQuery
 * applies the same one-versus-many split, but ends by showing the result or popping the back
 * stack.
 */
package app.messaging;

import kotlin.collections.EmptyList;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import com.meta.metaai.psi.model.MetaAIPsiConversationModel;
import com.meta.metaai.psi.model.MetaAIPsiQueryModel;

import java.util.List;

public final class MetaAIPsiBaseLauncherFragment extends ViewModelHolder4 {
    public static final String __redex_internal_original_name = "MetaAIPsiBaseLauncherFragment";
    public final LazyValue4 viewModel;

    public MetaAIPsiBaseLauncherFragment() {
        DeferredTask factoryTask = DeferredTask.of(this, 158);
        DeferredTask ownerTask = DeferredTask.of(this, 156);
        LazyValue4 lazyOwner = DeferredTask.bindTo(LazyMode.NAVIGATION, ownerTask, 157);
        this.viewModel = BundleReader.createViewModel(lazyOwner, new ViewTagHelper(lazyOwner, 138), factoryTask, MessagingHelpers2.newClassKey(MetaAIPsiViewModel.class), 57);
    }

    /**
     * Routing uses the conversation count: exactly one opens MetaAIPsiResultFragment with a
     * bundle, and zero or more than one open MetaAiPsiViewConversationsFragment. A null list
     * counts as empty, so it leads to the list screen.
     */
    public static final void routeToResult(MetaAIPsiBaseLauncherFragment metaAIPsiBaseLauncherFragment) {
        LazyValue4 lazyValue4 = metaAIPsiBaseLauncherFragment.viewModel;
        List list = ((MetaAIPsiQueryModel) ((MetaAIPsiViewModel) lazyValue4.getValue()).queryState.getValue()).conversations;
        if (list == null) {
            list = EmptyList.INSTANCE;
        }
        if (list.size() == 1) {
            // queryState is read a second time here instead of reusing the first read. The prompt
            // falls back to an empty string when it is null.
            MetaAIPsiQueryModel metaAIPsiQueryModel = (MetaAIPsiQueryModel) ((MetaAIPsiViewModel) lazyValue4.getValue()).queryState.getValue();
            String str = metaAIPsiQueryModel.prompt;
            String str2 = str != null ? str : "";
            List list2 = metaAIPsiQueryModel.conversations;
            if (list2 == null) {
                list2 = EmptyList.INSTANCE;
            }
            // first() has an element to return because the size check above found exactly one,
            // provided the state has not changed since the first read.
            MetaAIPsiConversationModel metaAIPsiConversationModel = (MetaAIPsiConversationModel) ListUtils.first(list2);
            Preconditions2.checkNotNullParameter(str2, 0);
            Preconditions2.checkNotNullParameter(metaAIPsiConversationModel, 1);
            // The bundle carries the prompt, the single conversation as a Parcelable, and
            // IS_SINGLE_FRAGMENT set to true.
            Bundle bundle = new Bundle(0);
            bundle.putString("USER_PROMPT_KEY", str2);
            BundleKeys.putParcelable(bundle, metaAIPsiConversationModel, "CONVERSATION_MODEL_KEY");
            bundle.putBoolean("IS_SINGLE_FRAGMENT", true);
            FragmentNavUtils.replaceFragment(bundle, metaAIPsiBaseLauncherFragment, MetaAIPsiResultFragment.class, true);
            return;
        }
        FragmentNavUtils.replaceFragmentAndTag(metaAIPsiBaseLauncherFragment, MetaAiPsiViewConversationsFragment.class);
    }

    @Override
    public String getScreenName() {
        return __redex_internal_original_name;
    }

    @Override
    public Integer getNavigationStyle() {
        return LazyMode.NAVIGATION;
    }

    public final void routeAfterQuery() {
        List list = ((MetaAIPsiQueryModel) ((MetaAIPsiViewModel) this.viewModel.getValue()).queryState.getValue()).conversations;
        if (list == null) {
            list = EmptyList.INSTANCE;
        }
        // With exactly one conversation, the result is shown directly. For zero or several, the
        // back stack is popped back to MetaAIPsiResultFragment.
        if (list.size() == 1) {
            showResult(null);
        } else {
            FragmentNavUtils.popBackToFragment(this, MetaAIPsiResultFragment.class);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Preconditions2.checkNotNull(view);
        super.onViewCreated(view, savedInstanceState);
        // If the ready flag is already set, routing happens at once. Otherwise the loading screen
        // stays until the suspend task does its work.
        if (CollectionFactory.isReady(((MetaAIPsiViewModel) this.viewModel.getValue()).readyFlag.getValue())) {
            routeToResult(this);
        } else {
            FragmentNavUtils.replaceFragmentAndTag(this, MetaAIPsiLoadingFragment.class);
            // getArgs() must be a NuxArgsHolder, or this cast throws.
            NuxController nuxController = ((NuxArgsHolder) getArgs()).controller;
            // The task runs in the fragment's lifecycle scope, which androidx cancels when this
            // fragment's lifecycle is destroyed.
            LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(this);
            CoroutineLauncher2.launch(new SuspendTask(nuxController, this, null, 44), lifecycleScope);
        }
        // This bind runs on both branches, after the routing choice has been made.
        LifecycleHelper.bind(this, LifecycleOwnerKt.getLifecycleScope(this), 10);
    }
}
