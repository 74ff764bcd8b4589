/*
 * Shows an interstitial screen. It inflates the layout and reveals an optional view if the layout
 * has it. It then attaches a listener to the required InterstitialView, and finally places an
 * InstallFb4aInterstitialFragment in a container and commits. The user id from the launching
 * intent travels unchanged into the fragment's arguments under the same key.
 */
package com.facebook.messaging.interstitial;

import androidx.fragment.app.FragmentManager;

import app.messaging.CollectionFactory;
import app.messaging.FragmentOperations;
import app.messaging.InstallFb4aInterstitialFragment;
import app.messaging.InterstitialListener;
import app.messaging.InterstitialView;
import app.messaging.MessagingUtils;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.orca.sheul.R;

public final class InstallFb4aInterstitialActivity extends FbFragmentActivity {
    @Override
    public void onActivityCreate(Bundle bundle) {
        super.onActivityCreate(bundle);
        setContentView(2132804233);
        // Null when the intent lacks the extra; that null is forwarded to the fragment as is,
        // since Bundle.putString accepts null.
        String stringExtra = getIntent().getStringExtra("extra_user_id");
        View findViewById = findViewById(R.id.id_0x7f0b13b0);
        // This view is optional in the layout; when found it is made visible, 0 being
        // View.VISIBLE.
        if (findViewById != null) {
            findViewById.setVisibility(0);
        }
        InterstitialView interstitialView = (InterstitialView) findViewById(R.id.id_0x7f0b13ad);
        FragmentManager fragmentHost = getFragmentHost();
        // Unlike the view above, this one is required, so creation stops with an exception when it
        // is missing instead of reaching setListener on null.
        if (interstitialView == null) {
            throw CollectionFactory.throwNullIllegalState();
        }
        interstitialView.setListener(new InterstitialListener(fragmentHost, this, 13));

        FragmentOperations adapter = MessagingUtils.createAdapter(fragmentHost);
        Fragment installFb4aInterstitialFragment = new InstallFb4aInterstitialFragment();
        Bundle arguments = CollectionFactory.newBundle();
        arguments.putString("extra_user_id", stringExtra);
        // Arguments are set before the fragment is handed to the adapter, because Android rejects
        // setArguments once a fragment is added and its state saved.
        installFb4aInterstitialFragment.setArguments(arguments);
        adapter.replace(installFb4aInterstitialFragment, R.id.id_0x7f0b07fe);
        adapter.commit();
    }
}
