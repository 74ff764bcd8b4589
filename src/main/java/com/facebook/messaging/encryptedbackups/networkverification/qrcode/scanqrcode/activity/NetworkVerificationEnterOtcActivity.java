/*
 * Hosts the one-time-code entry screen in the same way as the QR display activity. It sets the
 * layout and colours the delegate view from the MIG scheme. On first creation only, it builds a
 * NetworkVerificationEnterOtcFragment, gives it the activity's extras, and passes it to the
 * transaction with just a container id.
 */
package com.facebook.messaging.encryptedbackups.networkverification.qrcode.scanqrcode.activity;

import app.messaging.AppUtils;
import app.messaging.ArgChecker;
import app.messaging.InternalHelpers;
import app.messaging.MessagingUtils2;
import app.messaging.ServiceLocator7;
import app.messaging.ViewHelpers;
import X._0AF;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.messaging.encryptedbackups.networkverification.qrcode.scanqrcode.ui.NetworkVerificationEnterOtcFragment;
import com.facebook.orca.sheul.R;

public final class NetworkVerificationEnterOtcActivity extends FbFragmentActivity {
    public final ServiceLocator7 viewModelProvider = ViewHelpers.getServiceHolderB();

    @Override
    public void onActivityCreate(Bundle bundle) {
        super.onActivityCreate(bundle);
        int i = 2132803999;
        setContentView(i);
        MessagingUtils2.setBackgroundFromScheme(findDelegateViewById(R.id.id_0x7f0b06d0), InternalHelpers.getProvidedMigColorScheme(this.viewModelProvider));
        // On recreation the fragment manager restores the fragment, so it is created only when
        // there is no saved state.
        if (bundle == null) {
            // The int constructor ignores its argument and, like the no-arg constructor, calls
            // super(0).
            Fragment instance = new NetworkVerificationEnterOtcFragment(0);
            // The extras supply the "one_time_code" argument that the fragment reads in
            // setUpViewData.
            instance.setArguments(AppUtils.getActivityExtras(this));
            _0AF fragmentTransactionBeginTransaction = ArgChecker.beginTransaction(this);
            fragmentTransactionBeginTransaction.A0N(instance, R.id.id_0x7f0b06d1);
            fragmentTransactionBeginTransaction.A06();
        }
    }

    @Override
    public boolean shouldUseDelegate() {
        return true;
    }
}
