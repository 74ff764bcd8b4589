/*
 * Host activity for ChatHeadsInterstitialNuxFragment. After super.onActivityCreate, it applies a
 * window theme from a context-scoped controller. It then shows the fragment under a fixed tag
 * unless one already exists, and installs a FinishOnDismissListener on the fragment when it
 * attaches. It does not change the default transition animations.
 */
package com.facebook.messaging.chatheads.interstitialnux;

import shared.BaseDialogFragment;
import shared.ContextHelpers;
import shared.FinishOnDismissListener;
import shared.FragmentHost;
import shared.ScopedInjector;
import app.messaging.StringTable;
import app.messaging.WindowThemeController;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.facebook.base.activity.FbFragmentActivity;

public final class ChatHeadsInterstitialNuxLauncherActivity extends FbFragmentActivity {
    @Override
    public void onFragmentAttached(Fragment fragment) {
        if (fragment instanceof ChatHeadsInterstitialNuxFragment) {
            ((BaseDialogFragment) fragment).setDismissListener(new FinishOnDismissListener(this, 2));
        }
    }

    @Override
    public void onActivityCreate(Bundle bundle) {
        super.onActivityCreate(bundle);
        ((WindowThemeController) ScopedInjector.getInstance(ContextHelpers.getContext(this), 131771)).applyTheme(this);
        FragmentHost fragmentHost = getFragmentHost();
        String tag = StringTable.get(1408);
        // Skipped when a fragment with this tag was restored, so recreation does not show a second
        // copy.
        if (fragmentHost.findFragmentByTag(tag) == null) {
            new ChatHeadsInterstitialNuxFragment().showDialog(fragmentHost, tag);
        }
    }
}
