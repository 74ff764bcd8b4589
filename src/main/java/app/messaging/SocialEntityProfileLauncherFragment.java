/*
 * Launcher for the social entity profile screen. It builds a SocialEntityProfileViewModel whose
 * owner is resolved under the NAVIGATION mode, applies a bottom-aligned config before the base
 * setup, and then swaps in SocialEntityProfileFragment.
 */
package app.messaging;

import android.os.Bundle;
import android.view.View;

public final class SocialEntityProfileLauncherFragment extends ViewModelHolder4 {
    public static final String __redex_internal_original_name = "SocialEntityProfileLauncherFragment";
    public final String screenName;
    public final LazyValue4 viewModel;

    public SocialEntityProfileLauncherFragment() {
        String str = __redex_internal_original_name;
        this.screenName = str;
        LambdaDispatcher3 lambdaDispatcher3Create = LambdaDispatcher3.create(this, 90);
        LambdaDispatcher3 lambdaDispatcher3Create2 = LambdaDispatcher3.create(this, 88);
        // This lazy value is both the view model owner and the input to ViewTagHelper, so the two
        // share one owner value.
        LazyValue4 lazyCreateLazy = LazyFactory2.createLazy(LazyMode.NAVIGATION, LambdaDispatcher3.create(lambdaDispatcher3Create2, 89));
        this.viewModel = BundleReader.createViewModel(lazyCreateLazy, new ViewTagHelper(lazyCreateLazy, 143), lambdaDispatcher3Create, MessagingHelpers2.newClassKey(SocialEntityProfileViewModel.class), 64);
    }

    @Override
    public String getScreenName() {
        return this.screenName;
    }

    @Override
    public Integer getNavigationStyle() {
        return LazyMode.NAVIGATION;
    }

    public final ScreenConfig getScreenConfig() {
        // Apart from getBaseConfig(), every argument is constant, and the set matches
        // ModelSelectionLauncherFragment's config exactly.
        return ScreenConfig.create(null, null, null, null, getBaseConfig(), null, null, ContentAlignment.BOTTOM, null, null, null, null, 1069416437, 0L, true, false, false, false, false, true, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Preconditions2.checkNotNull(view);
        // The config is applied before super.onViewCreated. Unlike ModelSelectionLauncherFragment,
        // this class has no onDestroyView cleanup.
        applyScreenConfig(getScreenConfig());
        super.onViewCreated(view, savedInstanceState);
        FragmentNavUtils.replaceFragmentAndTag(this, SocialEntityProfileFragment.class);
    }
}
