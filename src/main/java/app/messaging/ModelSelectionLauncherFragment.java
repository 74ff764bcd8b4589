/*
 * Launcher for the model selection screen. It builds a ModelSelectionViewModel whose owner is
 * resolved under the NAVIGATION mode, applies a bottom-aligned screen config before the base
 * setup, and then swaps in ModelSelectionFragment. When its view is destroyed, it clears the
 * shared ShowGuard.isShowing flag inside a trace span.
 */
package app.messaging;

import android.os.Bundle;
import android.view.View;

public final class ModelSelectionLauncherFragment extends ViewModelHolder4 {
    public static final String __redex_internal_original_name = "ModelSelectionLauncherFragment";
    public final String screenName;
    public final LazyValue4 viewModel;

    public ModelSelectionLauncherFragment() {
        String str = __redex_internal_original_name;
        this.screenName = str;
        LambdaDispatcher3 lambdaDispatcher3Create = LambdaDispatcher3.create(this, 83);
        LambdaDispatcher3 lambdaDispatcher3Create2 = LambdaDispatcher3.create(this, 81);
        LazyValue4 lazyCreateLazy = LazyFactory2.createLazy(LazyMode.NAVIGATION, LambdaDispatcher3.create(lambdaDispatcher3Create2, 82));
        this.viewModel = BundleReader.createViewModel(lazyCreateLazy, new ViewTagHelper(lazyCreateLazy, 141), lambdaDispatcher3Create, MessagingHelpers2.newClassKey(ModelSelectionViewModel.class), 61);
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
        // This call passes the same arguments as SocialEntityProfileLauncherFragment's config:
        // bottom alignment and constant flags around the base config.
        return ScreenConfig.create(null, null, null, null, getBaseConfig(), null, null, ContentAlignment.BOTTOM, null, null, null, null, 1069416437, 0L, true, false, false, false, false, true, false);
    }

    @Override
    public void onDestroyView() {
        // The token returned by start() is handed to end(), so the two calls bracket the whole
        // teardown.
        int iStart = TraceLogger2.start(1632434840);
        super.onDestroyView();
        // The flag is reset after super.onDestroyView, so it still holds its previous value while
        // the base teardown runs.
        ShowGuard.isShowing.set(false);
        TraceLogger2.end(-1198021447, iStart);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Preconditions2.checkNotNull(view);
        // The config is applied before super.onViewCreated, and the child swap comes last.
        applyScreenConfig(getScreenConfig());
        super.onViewCreated(view, savedInstanceState);
        FragmentNavUtils.replaceFragmentAndTag(this, ModelSelectionFragment.class);
    }
}
