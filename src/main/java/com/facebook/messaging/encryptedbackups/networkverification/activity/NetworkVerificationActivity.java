/*
 * Hosts the network verification flow. It paints the root view's background from the color scheme
 * and, on first creation only, shows one of two fragments chosen by the is_education_flow extra.
 */
package com.facebook.messaging.encryptedbackups.networkverification.activity;

import app.messaging.BundleReader;
import app.messaging.CollectionFactory;
import app.messaging.InternalHelpers;
import app.messaging.MessagingUtils2;
import app.messaging.NetworkVerificationFragment;
import app.messaging.ServiceLocator7;
import app.messaging.ViewHelpers;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.messaging.encryptedbackups.networkverification.fragment.NetworkVerificationAskQRCodeFragment;
import com.facebook.orca.sheul.R;

public final class NetworkVerificationActivity extends FbFragmentActivity {
    public final ServiceLocator7 viewModelLazy = ViewHelpers.getServiceHolderB();

    @Override
    public void onActivityCreate(Bundle bundle) {
        super.onActivityCreate(bundle);
        setContentView(2132803999);
        MessagingUtils2.setBackgroundFromScheme(findDelegateViewById(R.id.id_0x7f0b06d0), InternalHelpers.getProvidedMigColorScheme(this.viewModelLazy));
        // A missing extra defaults to false, which selects the plain verification fragment.
        boolean booleanExtra = getIntent().getBooleanExtra("is_education_flow", false);
        // A non-null bundle means the activity is being recreated and the fragment manager
        // restores the earlier fragment, so adding one here again would stack a duplicate.
        if (bundle == null) {
            Bundle newBundle = CollectionFactory.newBundle();
            Fragment fragment;
            if (booleanExtra) {
                // Only the education path passes an entrypoint, which
                // NetworkVerificationAskQRCodeFragment reads in onFragmentCreate; the other
                // fragment gets an empty bundle.
                newBundle.putString("entrypoint", "inbox_banner");
                fragment = new NetworkVerificationAskQRCodeFragment();
            } else {
                fragment = new NetworkVerificationFragment();
            }
            fragment.setArguments(newBundle);
            BundleReader.showFragment(fragment, this);
        }
    }
}
