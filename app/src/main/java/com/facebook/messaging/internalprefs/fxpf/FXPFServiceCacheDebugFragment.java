/*
 * Internal settings screen for the cross-app service cache. Its refresh callbacks show their
 * messages through the context and activity it holds once attached.
 */
package com.facebook.messaging.internalprefs.fxpf;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

public final class FXPFServiceCacheDebugFragment extends Fragment {
    public Context context;
    public Activity activity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        this.activity = requireActivity();
    }
}
