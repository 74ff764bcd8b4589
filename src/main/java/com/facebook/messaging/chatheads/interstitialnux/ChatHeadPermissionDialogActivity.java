/*
 * Host activity that shows ChatHeadPermissionDialogFragment with no transition animations. When
 * the fragment attaches, it installs a FinishOnDismissListener as the fragment's dismiss listener.
 * onActivityCreate shows a new dialog only when no fragment with the tag exists, so after
 * recreation the restored fragment is reused instead of being doubled.
 */
package com.facebook.messaging.chatheads.interstitialnux;

import app.messaging.ActivityHooks;
import shared.BaseDialogFragment;
import shared.FinishOnDismissListener;
import shared.FragmentHost;
import app.messaging.StringTable;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.facebook.base.activity.FbFragmentActivity;

public final class ChatHeadPermissionDialogActivity extends FbFragmentActivity {
    @Override
    public void onFragmentAttached(Fragment fragment) {
        if (fragment instanceof ChatHeadPermissionDialogFragment) {
            ((BaseDialogFragment) fragment).setDismissListener(new FinishOnDismissListener(this, 1));
        }
    }

    @Override
    public void onActivityCreate(Bundle bundle) {
        overridePendingTransition(0, 0);
        super.onActivityCreate(bundle);
        FragmentHost fragmentHost = getFragmentHost();
        String tag = StringTable.get(1407);
        if (fragmentHost.findFragmentByTag(tag) == null) {
            new ChatHeadPermissionDialogFragment().showDialog(fragmentHost, tag);
        }
    }

    @Override
    public void finish() {
        ActivityHooks.onFinish(this);
        super.finish();
        // Zero animations on exit, matching the call made before super.onActivityCreate.
        overridePendingTransition(0, 0);
    }
}
