/*
 * Base activity that hosts a PatternFragment configured by a Bundle of extras. On create it uses
 * the saved state, or else the launch extras, and keeps that bundle. It then colors the status bar
 * for light or dark mode, reads the request id, and adds the fragment under the tag "fragment"
 * unless one is already there. onApplyThemeResource picks a light or dark style from the launch
 * extras, and onSaveInstanceState writes the kept bundle back so a recreated activity reads the
 * same keys.
 */
package com.facebook.fds.patterns.common;

import app.messaging.AppUtils;
import app.messaging.ColorResolver6;
import app.messaging.ColorResolver7;
import app.messaging.FragmentEdit;
import app.messaging.FragmentRegistry;
import app.messaging.HatchKitTab;
import app.messaging.MessagingUtils;
import app.messaging.PatternFragment;
import app.messaging.Preconditions2;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.Window;

import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.navigation.statusbar.StatusBarUtil;

public abstract class FDSPatternActivity extends FbFragmentActivity implements HatchKitTab {
    public int requestId;
    public Bundle extras;

    @Override
    public boolean isStatusBarEnabled() {
        return true;
    }

    @Override
    public void onActivityCreate(Bundle bundle) {
        super.onActivityCreate(bundle);
        // Saved state is preferred. Because onSaveInstanceState copies the extras into it, a
        // recreated activity sees the same keys as at launch.
        if (bundle == null) {
            bundle = AppUtils.getActivityExtras(this);
        }
        if (bundle == null) {
            // With no bundle at all, and likewise with no window below, the activity finishes
            // instead of building the fragment.
            finish();
            return;
        }
        this.extras = bundle;
        Window window = getWindow();
        if (window == null) {
            finish();
            return;
        }
        ColorResolver7 colorResolver7 = ColorResolver6.INSTANCE;
        StatusBarUtil.setStatusBarColor(window, colorResolver7.getStatusBarColor(this));
        StatusBarUtil.applyDarkMode(window, colorResolver7.isDarkMode(this));
        // A missing key reads as 0.
        this.requestId = bundle.getInt("request-id");
        Bundle bundle2 = this.extras;
        if (bundle2 != null) {
            FragmentRegistry fragmentRegistry = getFragmentRegistry();
            // After recreation the registry may already hold the fragment under this tag; adding
            // it only when absent avoids a second copy.
            if (fragmentRegistry.findByTag("fragment") == null) {
                FragmentEdit fragmentEdit = MessagingUtils.createAdapter(fragmentRegistry);
                PatternFragment patternFragment = new PatternFragment();
                patternFragment.setArguments(bundle2);
                fragmentEdit.addToContainer(patternFragment, "fragment", android.R.id.content);
                fragmentEdit.commit();
            }
        }
    }

    @Override
    public void onApplyThemeResource(Resources.Theme theme, int i, boolean z) {
        Preconditions2.checkNotNullParameter(theme, 0);
        super.onApplyThemeResource(theme, i, z);
        Bundle activityExtras = AppUtils.getActivityExtras(this);
        if (activityExtras != null) {
            int i3 = activityExtras.getInt("light-mode-style");
            int i4 = activityExtras.getInt("dark-mode-style");
            // Both styles must be nonzero: a light style of 0 applies nothing, whatever the dark
            // value. Otherwise dark mode swaps in the dark style before it is applied.
            if (!(i3 == 0 || i4 == 0)) {
                if (ColorResolver6.INSTANCE.isDarkMode(this)) {
                    i3 = i4;
                }
                theme.applyStyle(i3, true);
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        Preconditions2.checkNotNull(bundle);
        super.onSaveInstanceState(bundle);
        Bundle bundle2 = this.extras;
        if (bundle2 != null) {
            // The saved state receives every launch key, so the next onActivityCreate finds
            // request-id and the fragment arguments in it.
            bundle.putAll(bundle2);
        }
    }
}
