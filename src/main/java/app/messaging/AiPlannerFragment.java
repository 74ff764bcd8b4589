/*
 * Host screen for the AI planner. When its view is created, it swaps in AiPlannerResultFragment
 * through FragmentNavUtils and then applies a screen config built from the base config, a resource
 * string and the embedded flag in its args. It also exposes toolbar state read from a lazily held
 * value and can open links through the shared link launcher.
 */
package app.messaging;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;

import com.meta.foa.linklauncher.FoaLinkLauncher;

public final class AiPlannerFragment extends ViewModelHolder4 {
    public static final String __redex_internal_original_name = "AiPlannerFragment";
    public final String screenName;
    public final LazyValue4 toolbarViewModel;
    public final LazyValue4 viewModel;

    public AiPlannerFragment() {
        String str = __redex_internal_original_name;
        this.screenName = str;
        this.toolbarViewModel = DeferredValueFactory.deferred(DeferredTask.of(this, 63));
        DeferredTask factoryTask = DeferredTask.of(this, 64);
        DeferredTask ownerTask = DeferredTask.of(this, 65);
        LazyValue4 lazyOwner = DeferredTask.bindTo(LazyMode.NAVIGATION, ownerTask, 66);
        // The view model is keyed by StateHolder2's class, and its owner comes from a value bound
        // with the NAVIGATION mode. That same value is also handed to ViewTagHelper.
        this.viewModel = BundleReader.createViewModel(lazyOwner, new ViewTagHelper(lazyOwner, 137), factoryTask, MessagingHelpers2.newClassKey(StateHolder2.class), 34);
    }

    @Override
    public LaunchMode getToolbarState() {
        return (LaunchMode) this.toolbarViewModel.getValue();
    }

    @Override
    public String getScreenName() {
        return this.screenName;
    }

    @Override
    public Integer getNavigationStyle() {
        return LazyMode.NAVIGATION;
    }

    public final ScreenConfig buildScreenConfig() {
        String string;
        Resources resources;
        ScreenConfig baseConfig = getBaseConfig();
        Context context = getContext();
        // A null at any step of the context, resources or string chain falls back to an empty
        // string, so a fragment without a context still gets a config.
        if (context == null || (resources = context.getResources()) == null || (string = resources.getString(2132029448)) == null) {
            string = "";
        }
        // The embedded flag is negated, so embedded params switch that slot off. getArgs() must be
        // an AiPlannerArgs with non-null params, or this line throws.
        return ScreenConfig.create(null, null, null, null, baseConfig, null, null, ContentAlignment.BOTTOM, string, null, null, null, 1069416420, 0L, true, false, false, !((AiPlannerArgs) getArgs()).params.isEmbedded, false, true, false);
    }

    public final void launchLink(String str) {
        // Empty links and one specific table string are ignored. str itself must be non-null,
        // because length() is called on it.
        if (str.length() <= 0 || str.equals(StringTable3.lookupString(13))) {
            return;
        }
        LinkLauncher launcher = FoaLinkLauncher.INSTANCE;
        // requireContext throws when no context is attached, unlike the null-tolerant lookup in
        // buildScreenConfig.
        Context context = requireContext();
        TitleProvider userSession = getUserSession();
        Integer defaultMode = LazyMode.DEFAULT;
        launcher.launch(context, userSession, LazyMode.LINK_SOURCE, defaultMode, str);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Preconditions2.checkNotNull(view);
        super.onViewCreated(view, savedInstanceState);
        FragmentNavUtils.replaceFragmentAndTag(this, AiPlannerResultFragment.class);
        // Here the config is applied after the child swap, whereas the map place and model
        // selection launchers apply theirs before super.onViewCreated.
        applyScreenConfig(buildScreenConfig());
    }
}
