/*
 * Thin launcher screen that swaps in ConsentNuxFragment once its view exists. It reports a fixed
 * screen name and the NAVIGATION style, and it opts out of full-screen mode.
 */
package app.messaging;

import android.os.Bundle;
import android.view.View;

public final class ConsentNuxLauncherFragment extends ViewModelHolder4 {
    public static final String __redex_internal_original_name = "MetaAIConsentNuxLauncherFragment";
    public final LazyValue4 viewModel = DeferredValueFactory.deferred(DeferredTask.of(this, 164));

    @Override
    public String getScreenName() {
        return "MetaAIConsentNuxLauncherFragment";
    }

    @Override
    public Integer getNavigationStyle() {
        return LazyMode.NAVIGATION;
    }

    @Override
    public boolean isFullScreen() {
        return false;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Preconditions2.checkNotNull(view);
        super.onViewCreated(view, savedInstanceState);
        // The swap runs after super.onViewCreated, so the base view setup has finished before the
        // child fragment is placed.
        FragmentNavUtils.replaceFragmentAndTag(this, ConsentNuxFragment.class);
    }
}
