/*
 * Refreshes a tab navigation fragment when run. If the fragment is still added, it calls A19(true)
 * on the current LithoView and marks the fragment for the current tab user-visible.
 */
package app.messaging;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.facebook.litho.LithoView;

public final class TabHiddenTask implements Runnable {
    public static final String __redex_internal_original_name = "M4TabNavigationFragment$onHiddenChanged$1";
    public final M4TabNavigationFragment fragment;

    public TabHiddenTask(M4TabNavigationFragment m4TabNavigationFragment) {
        this.fragment = m4TabNavigationFragment;
    }

    @Override
    public final void run() {
        M4TabNavigationFragment tabFragment = this.fragment;
        // All work is skipped if the fragment is no longer added.
        if (tabFragment.isAdded()) {
            LayoutSnapshot layoutSnapshot = tabFragment.layoutResult;
            FragmentManager fragmentManager = null;
            if (layoutSnapshot != null) {
                LithoView lithoView = layoutSnapshot.lithoView;
                if (lithoView != null) {
                    lithoView.A19(true);
                }
            }
            // An unset fragmentPresenter throws here, before any child fragment lookup.
            if (tabFragment.fragmentPresenter == null) {
                NullChecks.throwUninitializedPropertyAccessException("fragmentPresenter");
                throw ExceptionFactory.createAndThrow();
            }
            // With a host, the child manager field is read directly; otherwise the getter is used.
            if (tabFragment.mHost != null) {
                fragmentManager = tabFragment.mChildFragmentManager;
            } else {
                fragmentManager = tabFragment.getChildFragmentManager();
            }
            NullChecks.checkNotNullResult(fragmentManager);
            NavigationTab currentTab = tabFragment.getCurrentTab();
            NullChecks.checkNotNullParameter(currentTab, 1);
            // The lookup uses the tab's enum name as the tag; if no fragment has that tag, nothing
            // is marked visible.
            Fragment findFragmentByTag = fragmentManager.findFragmentByTag(currentTab.name());
            if (findFragmentByTag != null) {
                findFragmentByTag.setUserVisibleHint(true);
            }
        }
    }
}
