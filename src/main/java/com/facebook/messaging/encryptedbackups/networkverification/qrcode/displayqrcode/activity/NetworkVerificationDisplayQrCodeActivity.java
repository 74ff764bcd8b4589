/*
 * Hosts the QR-code display screen. The activity sets its content layout and colours a delegate
 * view's background with the MIG colour scheme taken from viewModelProvider. Only on first
 * creation does it build a NetworkVerificationDisplayQrCodeFragment, give it the activity's extras
 * as arguments, and pass it to the transaction with the string "Setup" and a container id.
 */
package com.facebook.messaging.encryptedbackups.networkverification.qrcode.displayqrcode.activity;

import app.messaging.ArgChecker;
import app.messaging.AppUtils;
import app.messaging.InternalHelpers;
import app.messaging.MessagingUtils2;
import app.messaging.ServiceLocator7;
import app.messaging.ViewHelpers;
import X._0AF;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.messaging.encryptedbackups.networkverification.qrcode.displayqrcode.ui.NetworkVerificationDisplayQrCodeFragment;
import com.facebook.orca.sheul.R;

public final class NetworkVerificationDisplayQrCodeActivity extends FbFragmentActivity {
    /**
     * Locator from which onActivityCreate obtains the colour scheme for the background.
     */
    public final ServiceLocator7 viewModelProvider = ViewHelpers.getServiceHolderB();

    @Override
    public void onActivityCreate(Bundle bundle) {
        super.onActivityCreate(bundle);
        int i = 2132803999;
        setContentView(i);
        MessagingUtils2.setBackgroundFromScheme(findDelegateViewById(R.id.id_0x7f0b06d0), InternalHelpers.getProvidedMigColorScheme(this.viewModelProvider));
        // Saved state is null only on first creation. On recreation the fragment manager restores
        // the existing fragment, so adding another here would duplicate it.
        if (bundle == null) {
            Fragment instance = new NetworkVerificationDisplayQrCodeFragment();
            // Forwarding the extras is how the fragment's getArguments sees the two strings it
            // reads in setUpViewData.
            instance.setArguments(AppUtils.getActivityExtras(this));
            _0AF fragmentTransactionBeginTransaction = ArgChecker.beginTransaction(this);
            fragmentTransactionBeginTransaction.A0R(instance, "Setup", R.id.id_0x7f0b06d1);
            fragmentTransactionBeginTransaction.A06();
        }
    }

    @Override
    public boolean shouldUseDelegate() {
        return true;
    }
}
