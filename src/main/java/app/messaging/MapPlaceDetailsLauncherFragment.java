/*
 * Launcher for map place details. It builds a MapPlaceDetailsViewModel whose owner is resolved
 * under the NAVIGATION mode. When its view is created, it applies a fixed screen config, runs the
 * base setup and then swaps in MapPlaceDetailsFragment.
 */
package app.messaging;

import android.os.Bundle;
import android.view.View;

public final class MapPlaceDetailsLauncherFragment extends ViewModelHolder4 {
    public static final String __redex_internal_original_name = "MetaAIMapPlaceDetailsLauncherFragment";
    public final String screenName;
    public final LazyValue4 viewModel;

    public MapPlaceDetailsLauncherFragment() {
        String str = __redex_internal_original_name;
        this.screenName = str;
        LambdaDispatcher3 lambdaDispatcher3Create = LambdaDispatcher3.create(this, 87);
        LambdaDispatcher3 lambdaDispatcher3Create2 = LambdaDispatcher3.create(this, 85);
        // This one lazy value serves as the view model owner and is also given to ViewTagHelper,
        // so both work from the same resolved owner.
        LazyValue4 lazyCreateLazy = LazyFactory2.createLazy(LazyMode.NAVIGATION, LambdaDispatcher3.create(lambdaDispatcher3Create2, 86));
        this.viewModel = BundleReader.createViewModel(lazyCreateLazy, new ViewTagHelper(lazyCreateLazy, 142), lambdaDispatcher3Create, MessagingHelpers2.newClassKey(MapPlaceDetailsViewModel.class), 63);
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
        // Apart from getBaseConfig(), every argument is a constant, so only the base config can
        // differ between calls. Unlike the model selection launcher, no content alignment is set.
        return ScreenConfig.create(null, null, null, null, getBaseConfig(), null, null, null, null, null, null, null, 1069416439, 0L, true, false, false, false, false, true, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Preconditions2.checkNotNull(view);
        // The config is applied before super.onViewCreated, the reverse of the order
        // AiPlannerFragment uses.
        applyScreenConfig(getScreenConfig());
        super.onViewCreated(view, savedInstanceState);
        FragmentNavUtils.replaceFragmentAndTag(this, MapPlaceDetailsFragment.class);
    }
}
